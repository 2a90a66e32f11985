/*
 * Draws one row of the app list for a given index. It looks up the app, reads whether its package
 * is in the shared selection, and lays out an optional icon, the label, a flexible gap and a
 * checkbox. The icon, its bitmap and both click handlers sit in the composer's remembered slots,
 * and each is rebuilt only when the value it is keyed on changes. A tap on the row goes through
 * AppToggleAction and a tap on the checkbox through AppCheckListener. Both write to the same
 * SnapshotStateList, so the row redraws when that list changes.
 */
package app.list;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.core.graphics.drawable.DrawableKt;

import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nLazyDsl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LazyDsl.kt\nandroidx/compose/foundation/lazy/LazyDslKt$items$4\n+ 2 AppListBottomSheet.kt\ncom/melmezo/sm/sheet/AppListBottomSheetKt\n+ 3 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 4 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 5 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 6 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 7 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 8 Composer.kt\nandroidx/compose/runtime/Updater\n+ 9 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,433:1\n213#2,3:434\n216#2:440\n218#2:445\n219#2:449\n223#2,3:453\n228#2:462\n222#2:463\n230#2,5:500\n236#2:506\n240#2,5:508\n248#2:519\n249#2:524\n1225#3,3:437\n1228#3,3:442\n1225#3,3:446\n1228#3,3:450\n1225#3,6:456\n1225#3,6:513\n1#4:441\n98#5:464\n95#5,6:465\n101#5:499\n105#5:523\n78#6,6:471\n85#6,4:486\n89#6,2:496\n93#6:522\n368#7,9:477\n377#7:498\n378#7,2:520\n4032#8,6:490\n148#9:505\n148#9:507\n*S KotlinDebug\n*F\n+ 1 AppListBottomSheet.kt\ncom/melmezo/sm/sheet/AppListBottomSheetKt\n*L\n215#1:437,3\n215#1:442,3\n218#1:446,3\n218#1:450,3\n225#1:456,6\n244#1:513,6\n222#1:464\n222#1:465,6\n222#1:499\n222#1:523\n222#1:471,6\n222#1:486,4\n222#1:496,2\n222#1:522\n222#1:477,9\n222#1:498\n222#1:520,2\n222#1:490,6\n234#1:505\n236#1:507\n*E\n"})
public final class AppItemContent extends Lambda implements Function4 {
    // Apps in display order. The index from the lazy list is applied directly to this list, so it
    // must match the count given to items.
    public final List apps;
    // Package names currently chosen; the sheet shares this list and reads it when Save is tapped.
    public final SnapshotStateList selection;
    // Used only to fetch each row's application icon.
    public final PackageManager packageManager;

    public AppItemContent(List apps, SnapshotStateList selection, PackageManager packageManager) {
        super(4);
        this.apps = apps;
        this.selection = selection;
        this.packageManager = packageManager;
    }

    @Composable
    public final void content(@NotNull LazyItemScope itemScope, int index, @Nullable Composer composer, int changed) {
        int dirty;
        // Flag bits from the caller say whether each argument is known to have changed. When they
        // are unset for itemScope, the composer is asked, and 4 (changed) or 2 (same) is recorded.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The same check for index in the next bit pair: 32 means changed and 16 means same.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Skips the whole body only when the flags mark both arguments unchanged and the composer
        // permits skipping, which leaves the previous row as drawn.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
        }
        // An index past the end would throw IndexOutOfBoundsException; appList passes this list's
        // size to items, so indexes stay in range.
        AppInfo app = (AppInfo) this.apps.get(index);
        composer.startReplaceGroup(-1440950337);
        // Reading the snapshot list during composition subscribes this row to later selection
        // changes.
        boolean isSelected = this.selection.contains(app.packageName());
        String packageName = app.packageName();
        composer.startReplaceGroup(1061898913);
        // Keyed on the package name, so a slot reused for a different app reloads its icon.
        boolean packageChanged = composer.changed(packageName);
        Object iconValue = composer.rememberedValue();
        if (packageChanged || iconValue == Composer.Companion.getEmpty()) {
            // The icon is loaded once per package; a failed lookup shows no icon.
            Object result;
            try {
                Result.Companion resultCompanion = Result.Companion;
                result = this.packageManager.getApplicationIcon(app.packageName());
            } catch (Throwable e) {
                Result.Companion resultCompanion = Result.Companion;
                result = ResultKt.createFailure(e);
            }
            // Result.Failure marks the caught case, which becomes null; any other result is the
            // loaded Drawable.
            iconValue = (Drawable) (result instanceof Result.Failure ? null : result);
            composer.updateRememberedValue(iconValue);
        }
        Drawable icon = (Drawable) iconValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1061904305);
        boolean iconChanged = composer.changed(icon);
        Object bitmapValue = composer.rememberedValue();
        // Keyed on the Drawable, so the 48 by 48 pixel conversion runs once per icon and not on
        // every recomposition.
        if (iconChanged || bitmapValue == Composer.Companion.getEmpty()) {
            Bitmap bitmap;
            // A null icon gives a null bitmap, and that later suppresses both the image and its
            // spacer.
            if (icon != null && (bitmap = DrawableKt.toBitmap(icon, 48, 48, null)) != null) {
                bitmapValue = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
            } else {
                bitmapValue = null;
            }
            composer.updateRememberedValue(bitmapValue);
        }
        ImageBitmap iconBitmap = (ImageBitmap) bitmapValue;
        composer.endReplaceGroup();
        Modifier.Companion modifier = Modifier.Companion;
        Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
        composer.startReplaceGroup(1061912453);
        // The toggle action captures isSelected at this moment, so it is rebuilt whenever that
        // value or the app changes; otherwise a tap would act on the old state.
        boolean clickChanged = composer.changed(isSelected) | composer.changed(app);
        Object clickValue = composer.rememberedValue();
        if (clickChanged || clickValue == Composer.Companion.getEmpty()) {
            clickValue = new AppToggleAction(isSelected, this.selection, app);
            composer.updateRememberedValue(clickValue);
        }
        Function0 onClick = (Function0) clickValue;
        composer.endReplaceGroup();
        // The whole full-width row is clickable and enabled, so a tap anywhere on it toggles the
        // app.
        Modifier clickable = ComposeCalls.clickable(rowModifier, true, null, null, onClick);
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        // Row children start at the left edge and are centered vertically.
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                centerVertically, composer, 48);
        // The key hash, the current composition locals and the materialized modifier are read
        // before the node is opened, then written into it below.
        int compositeKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickable);
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory = node.getConstructor();
        // Stops with an error if the composer has no applier.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // When inserting, a new layout node is created; on recomposition the existing node is
        // reused and only changed properties are set.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Composer updater = ComposeCalls.updater(composer);
        ComposeCalls.set(updater, rowPolicy, node.getSetMeasurePolicy());
        ComposeCalls.set(updater, locals, node.getSetResolvedCompositionLocals());
        Function2 setKey = node.getSetCompositeKeyHash();
        // The key hash is written only on first insertion or when it differs from the remembered
        // one, which avoids needless node updates.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKey)) {
            updater.updateRememberedValue(compositeKey);
            updater.apply(compositeKey, setKey);
        }
        ComposeCalls.set(updater, materialized, node.getSetModifier());
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        composer.startReplaceGroup(-1846223507);
        // The icon and its spacer get their own replace group, so the row keeps a stable structure
        // whether or not an icon is present.
        if (iconBitmap != null) {
            ComposeCalls.Image(iconBitmap, null, ComposeCalls.size(modifier, ComposeCalls.Dp(32)), null, null, 0.0F, null, 0, composer, 432, 248);
            SpacerKt.Spacer(ComposeCalls.size(modifier, ComposeCalls.Dp(8)), composer, 6);
        }
        composer.endReplaceGroup();
        // Label at 16 sp, with all other text options left at their defaults.
        ComposeCalls.Text(app.label(), null, 0L, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                3072, 0, 131062);
        // A weighted filler takes the leftover width and pushes the checkbox to the row's end.
        SpacerKt.Spacer(rowScope.weight(modifier, 1.0F, true), composer, 0);
        composer.startReplaceGroup(-1846203757);
        boolean appChanged = composer.changed(app);
        Object checkValue = composer.rememberedValue();
        // Rebuilt only when the app changes, because AppCheckListener receives the checked state
        // as an argument instead of capturing it.
        if (appChanged || checkValue == Composer.Companion.getEmpty()) {
            checkValue = new AppCheckListener(this.selection, app);
            composer.updateRememberedValue(checkValue);
        }
        Function1 onCheckedChange = (Function1) checkValue;
        composer.endReplaceGroup();
        // The checked state comes from the selection list. A tap on the checkbox goes to the
        // listener, separately from the row click.
        CheckboxKt.Checkbox(isSelected, onCheckedChange, null, false, null, null, composer, 0, 60);
        composer.endNode();
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        content((LazyItemScope) itemScope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
