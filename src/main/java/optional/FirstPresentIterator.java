package optional;

import java.util.Iterator;

import base.OptionalBase;
import optional.FirstPresentFromIterator;
import optional.Optional;
import iteration.IteratorIterable;

@Deprecated
public final class FirstPresentIterator<T>
        extends OptionalBase<T>
{
    public FirstPresentIterator(final Iterator<Optional<T>> source)
    {
        // Wraps the iterator as an Iterable for FirstPresentFromIterator.
        super(new FirstPresentFromIterator<>(new IteratorIterable<>(source)));
    }
}
