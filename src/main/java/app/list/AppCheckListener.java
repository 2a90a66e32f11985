package app.list;

import e4.z_2;

import vq.Unit;

import vr.Function1;

/**
 * Checkbox handler. It sets membership to match the new checked value, so repeated identical calls
 * change nothing.
 */
public final class AppCheckListener implements Function1 {
    public final z_2<String> selection;
    public final AppInfo app;

    public AppCheckListener(z_2<String> selection, AppInfo app) {
        this.selection = selection;
        this.app = app;
    }

    public final void setChecked(boolean checked) {
        if (checked) {
            this.selection.add(this.app.packageName());
            return;
        }
        this.selection.remove(this.app.packageName());
    }

    @Override
    public Object invoke(Object checked) {
        setChecked((Boolean) checked);
        return Unit.a;
    }
}
