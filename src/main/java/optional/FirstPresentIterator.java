package optional;

import java.util.Iterator;

import org.dmfs.optional.decorators.DelegatingOptional;
import org.dmfs.optional.adapters.NextPresent;
import org.dmfs.optional.Optional;

@Deprecated
public final class FirstPresentIterator<T>
        extends DelegatingOptional<T>
{
    public FirstPresentIterator(final Iterator<Optional<T>> source)
    {
        // jems' NextPresent takes the first present element straight from the iterator.
        super(new NextPresent<>(source));
    }
}
