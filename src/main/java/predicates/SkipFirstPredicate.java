/*
 * A stateful predicate that rejects the first N tested elements.
 */
package predicates;

import java.util.function.Predicate;

public final class SkipFirstPredicate<E>
        implements Predicate<E>
{
    public int number;

    public SkipFirstPredicate(final int firstN)
    {
        this.number = firstN;
    }

    @Override
    public boolean test(E tested)
    {
        int number = this.number;
        // With firstN 2, calls return false, false, then true; zero or negative never rejects.
        if (number > 0)
        {
            this.number = number - 1;
            return false;
        }
        return true;
    }
}
