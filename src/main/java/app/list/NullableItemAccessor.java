/*
 * The same index-to-item adapter as ItemContentAccessor, but its result may be null. appList pairs
 * it with NullKeyFunction and passes it to LazyListScope.items as the content-type lookup.
 */
package app.list;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NullableItemAccessor extends Lambda implements Function1 {
    public final Function1 function;
    public final List items;

    public NullableItemAccessor(Function1 function, List items) {
        super(1);
        this.function = function;
        this.items = items;
    }

    @Nullable
    public final Object valueAt(int index) {
        // An out-of-range index throws before function runs.
        return this.function.invoke(this.items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return valueAt(((Number) index).intValue());
    }
}
