package optional;

import base.OptionalBase;
import array.ArrayIterable;
import source.IterableSource;
import optional.FirstPresent;
import optional.Optional;

@Deprecated
public final class FirstPresentOf<T>
        extends OptionalBase<T>
{
    @SafeVarargs
    public FirstPresentOf(final Optional<T>... sources)
    {
        // Wraps the varargs array so both constructors build the same FirstPresent.
        this(new ArrayIterable<>(sources));
    }

    public FirstPresentOf(final Iterable<Optional<T>> sources)
    {
        super(new FirstPresent<>(new IterableSource<>(sources)));
    }
}
