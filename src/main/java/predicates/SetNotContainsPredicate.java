/*
 * A predicate that accepts elements absent from a fixed set.
 */
package predicates;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import java.util.function.Predicate;

public final class SetNotContainsPredicate<E>
        implements Predicate<E>
{
    public final Set<E> set;

    @SafeVarargs
    public SetNotContainsPredicate(final E... elements)
    {
        // Varargs go through a list into the Collection constructor, which copies them.
        this(Arrays.asList(elements));
    }

    public SetNotContainsPredicate(final Collection<E> elements)
    {
        // The copy drops duplicates, and later changes to the source collection are not seen.
        this(new HashSet<>(elements));
    }

    /**
     * The given set is kept as is, so its later changes affect test.
     */
    public SetNotContainsPredicate(final Set<E> set)
    {
        this.set = set;
    }

    @Override
    public boolean test(final E element)
    {
        return !this.set.contains(element);
    }
}
