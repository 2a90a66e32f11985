/*
 * A predicate that accepts any non-null element, with one shared instance.
 */
package predicates;

import java.util.function.Predicate;

public final class NotNullPredicate<T>
        implements Predicate<T>
{
    public static final Predicate<Object> INSTANCE = new NotNullPredicate<>();

    /**
     * The unchecked cast holds because test never uses the element's type, only compares it to
     * null.
     */
    @SuppressWarnings("unchecked")
    public static <T> NotNullPredicate<T> getInstance()
    {
        return (NotNullPredicate<T>) INSTANCE;
    }

    @Override
    public boolean test(T instance)
    {
        return instance != null;
    }
}
