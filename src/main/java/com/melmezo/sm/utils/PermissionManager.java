/*
 * Checks and requests two special permissions for this app's package through the injected
 * application Context. The request methods only open system settings screens and return at once,
 * so callers have to check again later to learn whether the user granted access.
 */
package com.melmezo.sm.utils;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

/**
 * Overlay (draw over other apps) and usage-access permissions, which the focus overlays and the app
 * lock need. The requests open the system settings screens; the user grants them there.
 */
@Singleton
public final class PermissionManager {
    @NotNull
    private final Context context;

    @Inject
    public PermissionManager(@ApplicationContext @NotNull Context context) {
        this.context = context;
    }

    public final boolean canShowOverlay() {
        // Before Android 6.0 the overlay permission was granted at install, so the check returns
        // true there without calling Settings.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    public final boolean hasUsageAccess() {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        // Only MODE_ALLOWED counts as granted; any other mode, MODE_DEFAULT included, reports no
        // access.
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    public final void requestOverlayPermission() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
        // FLAG_ACTIVITY_NEW_TASK is required because the application context is not an activity,
        // and the "package:" URI opens this app's own entry.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public final void requestUsageAccess() {
        context.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
