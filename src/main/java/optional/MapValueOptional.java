/*
 * Presents one map entry as an optional value, where a null mapping counts as absent.
 */
package optional;

import java.util.Map;
import java.util.NoSuchElementException;

import org.dmfs.optional.Optional;

@Deprecated
public final class MapValueOptional<K, V>
        implements Optional<V>
{
    public final Map<K, V> map;
    public final K key;

    public MapValueOptional(final Map<K, V> map, final K key)
    {
        super();
        this.map = map;
        this.key = key;
    }

    /**
     * Looks the key up on each call, so later changes to the map are seen.
     */
    @Override
    public V value(final V provided)
    {
        final V value = this.map.get(this.key);
        // A key mapped to null is treated the same as a missing key.
        if (value == null)
        {
            return provided;
        }
        return value;
    }

    @Override
    public boolean isPresent()
    {
        return this.map.get(this.key) != null;
    }

    @Override
    public V value() throws NoSuchElementException
    {
        final V value = this.map.get(this.key);
        if(value == null)
        {
            // The message names the key, formatted with its toString.
            throw new NoSuchElementException(String.format("No element for key \"%s\" found", this.key.toString()));
        }
        return value;
    }

}
