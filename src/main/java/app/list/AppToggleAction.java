/*
 * Row click handler that flips one app's membership in the shared selection list, going by the
 * selected flag captured when the handler was built.
 */
package app.list;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class AppToggleAction implements Function0 {
    public final boolean selected;
    public final SnapshotStateList<String> selection;
    public final AppInfo app;

    public AppToggleAction(boolean selected, SnapshotStateList<String> selection, AppInfo app) {
        this.selected = selected;
        this.selection = selection;
        this.app = app;
    }

    public final void toggle() {
        if (this.selected) {
            this.selection.remove(this.app.packageName());
            return;
        }
        // Adds without a contains check; this relies on selected being false only when the package
        // was absent at composition.
        this.selection.add(this.app.packageName());
    }

    @Override
    public Object invoke() {
        toggle();
        return Unit.INSTANCE;
    }
}
