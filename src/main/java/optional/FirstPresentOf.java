/*
 * Wraps a set of optionals in one optional by delegating to a FirstPresent adapter built over the
 * given sources.
 */
package optional;

import org.dmfs.optional.decorators.DelegatingOptional;
import org.dmfs.iterables.ArrayIterable;
import org.dmfs.optional.adapters.FirstPresent;
import org.dmfs.optional.Optional;

@Deprecated
public final class FirstPresentOf<T>
        extends DelegatingOptional<T>
{
    @SafeVarargs
    public FirstPresentOf(final Optional<T>... sources)
    {
        // Varargs are wrapped in an ArrayIterable so both constructors share one path.
        this(new ArrayIterable<>(sources));
    }

    public FirstPresentOf(final Iterable<Optional<T>> sources)
    {
        super(new FirstPresent<>(sources));
    }
}
