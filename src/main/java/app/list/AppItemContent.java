package app.list;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.compose.foundation.layout.b0_2;
import androidx.compose.ui.Modifier;

import d6.a0_2;

import e4.z_2;

import e5.e0_2;

import g2.b2_2;
import g2.w1_2;
import g2.x1_2;

import g5.g_2;

import i2.c_2;

import java.util.List;

import ky.NotNull;
import ky.Nullable;

import l3.j0_2;
import l3.y7_2;

import m7.e_2;

import n4.u0_2;
import n4.x4_2;

import q3.Composable;
import q3.Composer;
import q3.ComposerKt;
import q3.i0_2;
import q3.s5_2;

import vq.h1_2;
import vq.i1_2;
import vq.Unit;

import vr.Function0;
import vr.Function1;
import vr.Function2;
import vr.Function4;

import wr.Intrinsics;
import wr.Lambda;
import wr.SourceDebugExtension;

import x1.f1_2;

/**
 * Draws one app row: optional icon, label, a flexible gap and a checkbox. Tapping the row or the
 * checkbox changes the shared selection.
 */
@SourceDebugExtension({"SMAP\nLazyDsl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LazyDsl.kt\nandroidx/compose/foundation/lazy/LazyDslKt$items$4\n+ 2 AppListBottomSheet.kt\ncom/melmezo/sm/sheet/AppListBottomSheetKt\n+ 3 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 4 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 5 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 6 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 7 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 8 Composer.kt\nandroidx/compose/runtime/Updater\n+ 9 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,433:1\n213#2,3:434\n216#2:440\n218#2:445\n219#2:449\n223#2,3:453\n228#2:462\n222#2:463\n230#2,5:500\n236#2:506\n240#2,5:508\n248#2:519\n249#2:524\n1225#3,3:437\n1228#3,3:442\n1225#3,3:446\n1228#3,3:450\n1225#3,6:456\n1225#3,6:513\n1#4:441\n98#5:464\n95#5,6:465\n101#5:499\n105#5:523\n78#6,6:471\n85#6,4:486\n89#6,2:496\n93#6:522\n368#7,9:477\n377#7:498\n378#7,2:520\n4032#8,6:490\n148#9:505\n148#9:507\n*S KotlinDebug\n*F\n+ 1 AppListBottomSheet.kt\ncom/melmezo/sm/sheet/AppListBottomSheetKt\n*L\n215#1:437,3\n215#1:442,3\n218#1:446,3\n218#1:450,3\n225#1:456,6\n244#1:513,6\n222#1:464\n222#1:465,6\n222#1:499\n222#1:523\n222#1:471,6\n222#1:486,4\n222#1:496,2\n222#1:522\n222#1:477,9\n222#1:498\n222#1:520,2\n222#1:490,6\n234#1:505\n236#1:507\n*E\n"})
public final class AppItemContent extends Lambda implements Function4 {
    public final List apps;
    public final z_2 selection;
    public final PackageManager packageManager;

    public AppItemContent(List apps, z_2 selection, PackageManager packageManager) {
        super(4);
        this.apps = apps;
        this.selection = selection;
        this.packageManager = packageManager;
    }

    @Composable
    public final void content(@NotNull c_2 itemScope, int index, @Nullable Composer composer, int changed) {
        int dirty;
        // The item scope and the index each get a bit pair. When the caller leaves a pair
        // undecided, the composer checks it, recording 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.s0(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(index) ? 32 : 16;
        }
        // 146 (0x92) means both are unchanged and the pass is not forced, so the row is skipped
        // when allowed.
        if ((dirty & 0x93) == 146 && composer.r()) {
            composer.d0();
            return;
        }
        if (ComposerKt.c0()) {
            ComposerKt.p0(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
        }
        // The index comes from the same list used for the row count, so it is in range.
        AppInfo app = (AppInfo) this.apps.get(index);
        composer.t0(-1440950337);
        boolean isSelected = this.selection.contains(app.packageName());
        String packageName = app.packageName();
        composer.t0(1061898913);
        // The icon lookup is cached per package name. Recycling the row for another package
        // reloads it.
        boolean packageChanged = composer.s0(packageName);
        Object iconValue = composer.P();
        if (packageChanged || iconValue == Composer.a.a()) {
            // The icon is loaded once per package; a failed lookup shows no icon.
            Object result;
            try {
                h1_2.a_2 resultCompanion = h1_2.b;
                result = h1_2.b(this.packageManager.getApplicationIcon(app.packageName()));
            } catch (Throwable e) {
                h1_2.a_2 resultCompanion = h1_2.b;
                result = h1_2.b(i1_2.a(e));
            }
            iconValue = (Drawable) (h1_2.i(result) ? null : result);
            composer.F(iconValue);
        }
        Drawable icon = (Drawable) iconValue;
        composer.l0();
        composer.t0(1061904305);
        // The bitmap is rebuilt only when the icon object changes. A null icon gives a null
        // bitmap.
        boolean iconChanged = composer.s0(icon);
        Object bitmapValue = composer.P();
        if (iconChanged || bitmapValue == Composer.a.a()) {
            Bitmap bitmap;
            // The Bitmap is requested at 48 by 48 px and drawn in a 32 dp box. At density 3 that
            // box is 96 px, so the image is scaled up.
            if (icon != null && (bitmap = e_2.b(icon, 48, 48, null, 4, null)) != null) {
                bitmapValue = u0_2.c(bitmap);
            } else {
                bitmapValue = null;
            }
            composer.F(bitmapValue);
        }
        x4_2 iconBitmap = (x4_2) bitmapValue;
        composer.l0();
        Modifier.Companion modifier = Modifier.t;
        Modifier rowModifier = b0_2.h(modifier, 0.0F, 1, null);
        composer.t0(1061912453);
        // Keyed on isSelected as well as the app, because AppToggleAction captures the selected
        // flag. A stale action would repeat the old add or remove.
        boolean clickChanged = composer.b(isSelected) | composer.s0(app);
        Object clickValue = composer.P();
        if (clickChanged || clickValue == Composer.a.a()) {
            clickValue = new AppToggleAction(isSelected, this.selection, app);
            composer.F(clickValue);
        }
        Function0 onClick = (Function0) clickValue;
        composer.l0();
        Modifier clickable = androidx.compose.foundation.c_2.e(rowModifier, false, null, null, onClick, 7, null);
        g4.c_2.c_3 centerVertically = g4.c_2.a.q();
        e0_2 rowPolicy = androidx.compose.foundation.layout.y_2.e(androidx.compose.foundation.layout.c_2.a.p(),
                centerVertically, composer, 48);
        int compositeKey = q3.r_2.j(composer, 0);
        i0_2 locals = composer.B();
        Modifier materialized = androidx.compose.ui.c_2.n(composer, clickable);
        g_2.a_2 node = g_2.F;
        Function0<g_2> factory = node.a();
        if (composer.u() == null) {
            q3.r_2.n();
        }
        composer.V();
        if (composer.m()) {
            composer.l(factory);
        } else {
            composer.D();
        }
        Composer updater = s5_2.b(composer);
        s5_2.j(updater, rowPolicy, node.f());
        s5_2.j(updater, locals, node.h());
        Function2 setKey = node.b();
        if (updater.m() || !Intrinsics.g(updater.P(), compositeKey)) {
            updater.F(compositeKey);
            updater.i0(compositeKey, setKey);
        }
        s5_2.j(updater, materialized, node.g());
        x1_2 rowScope = x1_2.a;
        composer.t0(-1846223507);
        // Without an icon both the image and its 8 dp gap are left out, so the label starts at the
        // row's edge.
        if (iconBitmap != null) {
            f1_2.d(iconBitmap, null, b0_2.w(modifier, d6.h_2.g(32)), null, null, 0.0F, null, 0, composer, 432, 248);
            b2_2.a(b0_2.w(modifier, d6.h_2.g(8)), composer, 6);
        }
        composer.l0();
        y7_2.b(app.label(), null, 0L, a0_2.m(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                3072, 0, 131062);
        // The weighted spacer pushes the checkbox to the row's end.
        b2_2.a(w1_2.p(rowScope, modifier, 1.0F, false, 2, null), composer, 0);
        composer.t0(-1846203757);
        boolean appChanged = composer.s0(app);
        Object checkValue = composer.P();
        // Keyed on the app only, because the listener takes the new checked value from its
        // argument.
        if (appChanged || checkValue == Composer.a.a()) {
            checkValue = new AppCheckListener(this.selection, app);
            composer.F(checkValue);
        }
        Function1 onCheckedChange = (Function1) checkValue;
        composer.l0();
        j0_2.a(isSelected, onCheckedChange, null, false, null, null, composer, 0, 60);
        // Closes the row node, then the group opened before the selection lookup.
        composer.H();
        composer.l0();
        if (ComposerKt.c0()) {
            ComposerKt.o0();
        }
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        content((c_2) itemScope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }
}
