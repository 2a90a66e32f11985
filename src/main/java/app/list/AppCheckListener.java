/*
 * Checkbox callback that syncs one app's package name with a shared selection list according to
 * the checked value it receives.
 */
package app.list;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class AppCheckListener implements Function1 {
    public final SnapshotStateList<String> selection;
    public final AppInfo app;

    public AppCheckListener(SnapshotStateList<String> selection, AppInfo app) {
        this.selection = selection;
        this.app = app;
    }

    public final void setChecked(boolean checked) {
        if (checked) {
            // The contains check stops repeated true values from adding the same package twice;
            // false removes one occurrence.
            if (!this.selection.contains(this.app.packageName())) {
                this.selection.add(this.app.packageName());
            }
            return;
        }
        this.selection.remove(this.app.packageName());
    }

    @Override
    public Object invoke(Object checked) {
        setChecked((Boolean) checked);
        return Unit.INSTANCE;
    }
}
