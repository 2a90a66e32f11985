/*
 * Turns an item-level function into an index-level one: given an index, it fetches that element of
 * items and passes it to function, returning the non-null result.
 */
package app.list;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ItemContentAccessor extends Lambda implements Function1 {
    public final Function1 function;
    public final List items;

    public ItemContentAccessor(Function1 function, List items) {
        super(1);
        this.function = function;
        this.items = items;
    }

    @NotNull
    public final Object valueAt(int index) {
        // An index outside the list throws IndexOutOfBoundsException.
        return this.function.invoke(this.items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return valueAt(((Number) index).intValue());
    }
}
