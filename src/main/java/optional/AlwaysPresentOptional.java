package optional;

import java.util.NoSuchElementException;

import org.dmfs.jems.single.Single;
import org.dmfs.optional.Optional;

/**
 * A trivial case of Optional implementation.
 * The instance will always act as if it is present.
 */

@Deprecated
public final class AlwaysPresentOptional<T>
        implements Optional<T>
{

    public final Single<T> value;

    public AlwaysPresentOptional(final Single<T> value)
    {
        this.value = value;
    }

    @Override
    public T value(final T provided)
    {
        // The fallback is ignored; the provider is asked on every call, never cached.
        return this.value.value();
    }

    @Override
    public boolean isPresent()
    {
        // Present no matter what the provider returns, even null.
        return true;
    }

    @Override
    public T value() throws NoSuchElementException
    {
        return this.value.value();
    }

}
