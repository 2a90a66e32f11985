/*
 * A stateful predicate that accepts each distinct value only once.
 */
package predicates;

import java.util.HashSet;
import java.util.Set;

import java.util.function.Predicate;

public final class UniqueFilter<E>
        implements Predicate<E>
{
    public final Set<E> set = new HashSet<>(32);

    @Override
    public boolean test(E value)
    {
        // add returns false when the value is already present.
        return this.set.add(value);
    }
}
