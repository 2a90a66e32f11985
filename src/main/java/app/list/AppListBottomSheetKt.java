/*
 * Builds and shows a bottom sheet where the user picks which launchable apps go on the lock
 * manager's whitelist. showAppListBottomSheet gathers installed apps that have a launch intent,
 * leaves out this app, turns them into AppInfo entries sorted by lowercased label, and loads the
 * saved whitelist, keeping only packages that can still be launched. It hosts AppSelectionSheet in
 * a ComposeView inside a BottomSheetDialog, which is sized and expanded once shown.
 * AppSelectionSheet keeps a search query and a selection list in remembered state, filters the
 * apps by the query, and feeds them to a lazy list of AppItemContent rows. Save passes the
 * selection back as a set, which is written to the manager before the dialog closes.
 */
package app.list;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableInferredTarget;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.melmezo.sm.R;
import com.melmezo.sm.utils.AppLockManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nAppListBottomSheet.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppListBottomSheet.kt\ncom/melmezo/sm/sheet/AppListBottomSheetKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 4 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 5 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 6 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 7 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 8 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 9 Composer.kt\nandroidx/compose/runtime/Updater\n+ 10 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 11 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 12 SnapshotState.kt\nandroidx/compose/runtime/SnapshotStateKt__SnapshotStateKt\n+ 13 LazyDsl.kt\nandroidx/compose/foundation/lazy/LazyDslKt\n*L\n1#1,252:1\n774#2:253\n865#2,2:254\n1563#2:256\n1634#2,3:257\n1056#2:260\n774#2:261\n865#2,2:262\n774#2:280\n865#2,2:281\n1225#3,6:264\n1225#3,3:270\n1228#3,3:274\n1225#3,3:277\n1228#3,3:283\n1225#3,6:359\n1225#3,6:366\n1225#3,6:378\n1225#3,6:386\n1#4:273\n148#5:286\n148#5:365\n148#5:372\n148#5:377\n148#5:384\n85#6:287\n82#6,6:288\n88#6:322\n92#6:395\n78#7,6:294\n85#7,4:309\n89#7,2:319\n78#7,6:330\n85#7,4:345\n89#7,2:355\n93#7:375\n93#7:394\n368#8,9:300\n377#8:321\n368#8,9:336\n377#8:357\n378#8,2:373\n378#8,2:392\n4032#9,6:313\n4032#9,6:349\n98#10:323\n95#10,6:324\n101#10:358\n105#10:376\n77#11:385\n81#12:396\n107#12,2:397\n143#13,12:399\n*S KotlinDebug\n*F\n+ 1 AppListBottomSheet.kt\ncom/melmezo/sm/sheet/AppListBottomSheetKt\n*L\n59#1:253\n59#1:254,2\n62#1:256\n62#1:257,3\n70#1:260\n79#1:261\n79#1:262,2\n141#1:280\n141#1:281,2\n135#1:264,6\n136#1:270,3\n136#1:274,3\n138#1:277,3\n138#1:283,3\n158#1:359,6\n166#1:366,6\n177#1:378,6\n211#1:386,6\n152#1:286\n159#1:365\n167#1:372\n172#1:377\n206#1:384\n149#1:287\n149#1:288,6\n149#1:322\n149#1:395\n149#1:294,6\n149#1:309,4\n149#1:319,2\n154#1:330,6\n154#1:345,4\n154#1:355,2\n154#1:375\n149#1:394\n149#1:300,9\n149#1:321\n154#1:336,9\n154#1:357\n154#1:373,2\n149#1:392,2\n149#1:313,6\n154#1:349,6\n154#1:323\n154#1:324,6\n154#1:358\n154#1:376\n208#1:385\n135#1:396\n135#1:397,2\n212#1:399,12\n*E\n"})
public final class AppListBottomSheetKt {
    // Composable body of the sheet. whitelist only seeds the selection on first composition;
    // onDismiss runs on Cancel, and onConfirm runs on Save with the chosen package names. changed
    // carries the caller's per-argument change flags.
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void AppSelectionSheet(List<AppInfo> apps, Set<String> whitelist, Function0<Unit> onDismiss,
            Function1<? super Set<String>, Unit> onConfirm, Composer composer, int changed) {
        List<AppInfo> allApps = apps;
        int dirty = changed;
        // The restart group opened here is closed at endRestartGroup below, whether or not the
        // body is skipped, so Compose can later re-run just this function.
        Composer sheetComposer = composer.startRestartGroup(-1418195977);
        // There are four bit pairs, one per argument. apps uses 4/2, whitelist 32/16, onDismiss
        // 256/128 and onConfirm 2048/1024, the higher value meaning changed and the lower one
        // same. Each pair is filled in only where the caller left it unset.
        if ((changed & 6) == 0) {
            dirty = (sheetComposer.changedInstance(apps) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= sheetComposer.changedInstance(whitelist) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= sheetComposer.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= sheetComposer.changedInstance(onConfirm) ? 2048 : 1024;
        }
        // Skips the body only when all four arguments are flagged unchanged and the composer
        // allows skipping.
        if ((dirty & 0x493) == 1170 && sheetComposer.getSkipping()) {
            sheetComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1418195977, dirty, -1, "com.melmezo.sm.sheet.AppSelectionSheet (AppListBottomSheet.kt:133)");
            }
            sheetComposer.startReplaceGroup(-1773003360);
            Object queryValue = sheetComposer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Remembered with no key, so the query survives recomposition and starts as an empty
            // string on first composition.
            if (queryValue == companion.getEmpty()) {
                queryValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                sheetComposer.updateRememberedValue(queryValue);
            }
            MutableState queryState = (MutableState) queryValue;
            sheetComposer.endReplaceGroup();
            sheetComposer.startReplaceGroup(-1773001682);
            Object selectionValue = sheetComposer.rememberedValue();
            // The whitelist is copied in only while the slot is empty, so a later call with a
            // different whitelist does not reset choices already made in this sheet.
            if (selectionValue == companion.getEmpty()) {
                SnapshotStateList newSelection = SnapshotStateKt.mutableStateListOf();
                selectionValue = newSelection;
                newSelection.addAll((Collection) whitelist);
                sheetComposer.updateRememberedValue(selectionValue);
            }
            SnapshotStateList selection = (SnapshotStateList) selectionValue;
            sheetComposer.endReplaceGroup();
            // Reading the state here makes the sheet recompose whenever the query changes.
            String query = getQuery(queryState);
            sheetComposer.startReplaceGroup(-1772998342);
            // The filtered list is recomputed only when the query text or the apps list differs
            // from the previous composition.
            boolean filterChanged = sheetComposer.changed(query) | sheetComposer.changed(apps);
            Object filteredValue = sheetComposer.rememberedValue();
            if (filterChanged || filteredValue == companion.getEmpty()) {
                CharSequence trimmed = StringsKt.trim((CharSequence) getQuery(queryState)).toString();
                // A query that is blank after trimming reuses the full list object itself rather
                // than a copy.
                if (trimmed.length() == 0) {
                    filteredValue = allApps;
                } else {
                    // Match the query against the label or the package name, ignoring case.
                    ArrayList<AppInfo> matches = new ArrayList<>();
                    filteredValue = matches;
                    Iterator<AppInfo> iterator = apps.iterator();
                    while (iterator.hasNext()) {
                        AppInfo app = iterator.next();
                        // For example, the query " cam " is trimmed to "cam". It keeps an app
                        // labelled "Camera" and also any app whose package name contains "cam" in
                        // any case.
                        if (!StringsKt.contains(app.label(), trimmed, true) && !StringsKt.contains(app.packageName(), trimmed, true)) {
                            continue;
                        }
                        matches.add(app);
                    }
                }
                sheetComposer.updateRememberedValue(filteredValue);
            }
            // This list object is captured by the list lambda below, so a new object here leads to
            // a new lambda.
            List filtered = (List) filteredValue;
            sheetComposer.endReplaceGroup();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier columnModifier = ComposeCalls.padding(SizeKt.fillMaxWidth(modifier, 1.0F), ComposeCalls.Dp(16));
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical vertical = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(vertical, alignment.getStart(), sheetComposer, 0);
            int columnKey = ComposablesKt.getCurrentCompositeKeyHash(sheetComposer, 0);
            CompositionLocalMap columnLocals = sheetComposer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(sheetComposer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = node.getConstructor();
            if (sheetComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the outer column node. It stays open until the final endNode, so the header
            // row, the search field and the list are all its children.
            sheetComposer.startReusableNode();
            if (sheetComposer.getInserting()) {
                sheetComposer.createNode(columnFactory);
            } else {
                sheetComposer.useNode();
            }
            Composer columnUpdater = ComposeCalls.updater(sheetComposer);
            ComposeCalls.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeCalls.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnSetKey = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKey)) {
                columnUpdater.updateRememberedValue(columnKey);
                columnUpdater.apply(columnKey, columnSetKey);
            }
            ComposeCalls.set(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            // Header row that holds Cancel at the start and Save at the end.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), sheetComposer, 0);
            int rowKey = ComposablesKt.getCurrentCompositeKeyHash(sheetComposer, 0);
            CompositionLocalMap rowLocals = sheetComposer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(sheetComposer, rowModifier);
            Function0<ComposeUiNode> rowFactory = node.getConstructor();
            if (sheetComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the header row node, which is closed by the endNode after the Save text.
            sheetComposer.startReusableNode();
            if (sheetComposer.getInserting()) {
                sheetComposer.createNode(rowFactory);
            } else {
                sheetComposer.useNode();
            }
            Composer rowUpdater = ComposeCalls.updater(sheetComposer);
            ComposeCalls.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            ComposeCalls.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 rowSetKey = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKey)) {
                rowUpdater.updateRememberedValue(rowKey);
                rowUpdater.apply(rowKey, rowSetKey);
            }
            ComposeCalls.set(rowUpdater, rowMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Button labels come from string resources, so they follow the device language.
            String cancelText = StringResources_androidKt.stringResource(R.string.cancel, sheetComposer, 0);
            sheetComposer.startReplaceGroup(305816589);
            // Reads the onDismiss bit pair from dirty. 256 means the caller's onDismiss differs,
            // so the cached lambda is replaced; 128 keeps the cached one.
            int dismissChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object dismissValue = sheetComposer.rememberedValue();
            if (dismissChanged != 0 || dismissValue == Composer.Companion.getEmpty()) {
                dismissValue = (Function0<Unit>) () -> invokeDismiss(onDismiss);
                sheetComposer.updateRememberedValue(dismissValue);
            }
            Function0 dismissAction = (Function0) dismissValue;
            sheetComposer.endReplaceGroup();
            // Cancel is a plain clickable text with padding around it, not a button widget.
            Modifier dismissClickable = ComposeCalls.clickable(modifier, true, null, null, dismissAction);
            float buttonPadding = 8;
            Modifier dismissModifier = ComposeCalls.padding(dismissClickable, ComposeCalls.Dp(buttonPadding));
            long textSize = TextUnitKt.getSp(16);
            // Aliases captured by the lambdas below; they hold the remembered selection and the
            // current filtered list.
            SnapshotStateList selectedApps = selection;
            List shownApps = filtered;
            ComposeCalls.Text(cancelText, dismissModifier, 0L, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    sheetComposer, 3072, 0, 131060);
            // A weighted spacer takes the leftover width and pushes Save to the far edge of the
            // row.
            SpacerKt.Spacer(rowScope.weight(modifier, 1.0F, true), sheetComposer, 0);
            String saveText = StringResources_androidKt.stringResource(R.string.save, sheetComposer, 0);
            sheetComposer.startReplaceGroup(305826107);
            // The same check for onConfirm, using its bit pair in which 2048 means changed.
            int confirmChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object confirmValue = sheetComposer.rememberedValue();
            if (confirmChanged != 0 || confirmValue == Composer.Companion.getEmpty()) {
                // Captures the remembered selection list, which stays the same object for the
                // sheet's lifetime, so only a new onConfirm forces a rebuild.
                confirmValue = (Function0<Unit>) () -> confirmSelection(onConfirm, selectedApps);
                sheetComposer.updateRememberedValue(confirmValue);
            }
            Function0 confirmAction = (Function0) confirmValue;
            sheetComposer.endReplaceGroup();
            ComposeCalls.Text(saveText, ComposeCalls.padding(ComposeCalls.clickable(modifier, true, null, null, confirmAction),
                    ComposeCalls.Dp(buttonPadding)), 0L, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    sheetComposer, 3072, 0, 131060);
            // Closes the header row; the children after this belong to the column.
            sheetComposer.endNode();
            float spacing = 12;
            SpacerKt.Spacer(ComposeCalls.size(modifier, ComposeCalls.Dp(spacing)), sheetComposer, 6);
            // The field shows the current query, and each edit comes back through onValueChange.
            String currentText = getQuery(queryState);
            TextStyle textStyle = ComposeCalls.TextStyle(TextUnitKt.getSp(16));
            sheetComposer.startReplaceGroup(-1480024338);
            Object valueChangeValue = sheetComposer.rememberedValue();
            Composer.Companion companion2 = Composer.Companion;
            // Remembered without a key, because it only captures queryState, which is itself
            // remembered for the sheet's lifetime.
            if (valueChangeValue == companion2.getEmpty()) {
                valueChangeValue = (Function1<String, Unit>) text -> updateQuery(queryState, text);
                sheetComposer.updateRememberedValue(valueChangeValue);
            }
            Function1 onValueChange = (Function1) valueChangeValue;
            sheetComposer.endReplaceGroup();
            // Text field bound to the query. Each edit writes the new text into queryState, which
            // refilters the list on the next composition.
            BasicTextFieldKt.BasicTextField(currentText, onValueChange, null, false, false, textStyle, null, null, true, 0, 0, null, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-348243484, true, new Function3() {
                @Composable
                @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
                public final void decorationBox(Function2<? super Composer, ? super Integer, Unit> innerTextField,
                        Composer fieldComposer, int fieldChanged) {
                    Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
                    // Only innerTextField is tracked, with 4 meaning changed and 2 meaning same.
                    if ((fieldChanged & 6) == 0) {
                        fieldChanged |= fieldComposer.changedInstance(innerTextField) ? 4 : 2;
                    }
                    // Skipped when innerTextField is unchanged and skipping is allowed.
                    if ((fieldChanged & 0x13) == 18 && fieldComposer.getSkipping()) {
                        fieldComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-348243484, fieldChanged, -1,
                                "com.melmezo.sm.sheet.AppSelectionSheet.<anonymous>.<anonymous> (AppListBottomSheet.kt:180)");
                    }
                    Modifier.Companion fieldModifier = Modifier.Companion;
                    // Background: full width, clipped to a 10 dp rounded shape, then filled with a
                    // fixed color.
                    Modifier background = ComposeCalls.background(ClipKt.clip(SizeKt.fillMaxWidth(fieldModifier, 1.0F),
                            ComposeCalls.RoundedCornerShape(ComposeCalls.Dp(10))), ColorKt.Color(4293980400L), RectangleShapeKt.getRectangleShape());
                    float horizontalPadding = ComposeCalls.Dp(12);
                    float iconGap = 8;
                    Modifier padded = ComposeCalls.padding(background, horizontalPadding, ComposeCalls.Dp(iconGap));
                    Alignment.Companion fieldAlignment = Alignment.Companion;
                    Alignment.Vertical centerVertically = fieldAlignment.getCenterVertically();
                    // Captured so the placeholder below reads the live query.
                    MutableState<String> fieldQuery = queryState;
                    MeasurePolicy fieldRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, fieldComposer, 48);
                    int fieldRowKey = ComposablesKt.getCurrentCompositeKeyHash(fieldComposer, 0);
                    CompositionLocalMap fieldRowLocals = fieldComposer.getCurrentCompositionLocalMap();
                    Modifier fieldRowMaterialized = ComposedModifierKt.materializeModifier(fieldComposer, padded);
                    ComposeUiNode.Companion fieldNode = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> fieldRowFactory = fieldNode.getConstructor();
                    if (fieldComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // Opens the decorated row. The box opened later is nested inside it, and the
                    // two endNode calls at the end close the box and then the row.
                    fieldComposer.startReusableNode();
                    if (fieldComposer.getInserting()) {
                        fieldComposer.createNode(fieldRowFactory);
                    } else {
                        fieldComposer.useNode();
                    }
                    Composer fieldRowUpdater = ComposeCalls.updater(fieldComposer);
                    ComposeCalls.set(fieldRowUpdater, fieldRowPolicy, fieldNode.getSetMeasurePolicy());
                    ComposeCalls.set(fieldRowUpdater, fieldRowLocals, fieldNode.getSetResolvedCompositionLocals());
                    Function2 fieldRowSetKey = fieldNode.getSetCompositeKeyHash();
                    if (fieldRowUpdater.getInserting() || !Intrinsics.areEqual(fieldRowUpdater.rememberedValue(), fieldRowKey)) {
                        fieldRowUpdater.updateRememberedValue(fieldRowKey);
                        fieldRowUpdater.apply(fieldRowKey, fieldRowSetKey);
                    }
                    ComposeCalls.set(fieldRowUpdater, fieldRowMaterialized, fieldNode.getSetModifier());
                    RowScopeInstance fieldRowScope = RowScopeInstance.INSTANCE;
                    // A platform search drawable, drawn at 18 dp and tinted with the same color as
                    // the placeholder text.
                    Painter searchIcon = PainterResources_androidKt.painterResource(android.R.drawable.ic_menu_search, fieldComposer, 6);
                    long hintColor = ColorKt.Color(4288585374L);
                    ComposeCalls.Icon(searchIcon, null, ComposeCalls.size(fieldModifier, ComposeCalls.Dp(18)), hintColor, fieldComposer, 3504, 0);
                    SpacerKt.Spacer(ComposeCalls.size(fieldModifier, ComposeCalls.Dp(iconGap)), fieldComposer, 6);
                    // The weighted box takes all the width left after the icon and its gap.
                    Modifier weighted = fieldRowScope.weight(fieldModifier, 1.0F, true);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(fieldAlignment.getTopStart(), false);
                    int boxKey = ComposablesKt.getCurrentCompositeKeyHash(fieldComposer, 0);
                    CompositionLocalMap boxLocals = fieldComposer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(fieldComposer, weighted);
                    Function0<ComposeUiNode> boxFactory = fieldNode.getConstructor();
                    if (fieldComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    fieldComposer.startReusableNode();
                    if (fieldComposer.getInserting()) {
                        fieldComposer.createNode(boxFactory);
                    } else {
                        fieldComposer.useNode();
                    }
                    Composer boxUpdater = ComposeCalls.updater(fieldComposer);
                    ComposeCalls.set(boxUpdater, boxPolicy, fieldNode.getSetMeasurePolicy());
                    ComposeCalls.set(boxUpdater, boxLocals, fieldNode.getSetResolvedCompositionLocals());
                    Function2 boxSetKey = fieldNode.getSetCompositeKeyHash();
                    if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKey)) {
                        boxUpdater.updateRememberedValue(boxKey);
                        boxUpdater.apply(boxKey, boxSetKey);
                    }
                    ComposeCalls.set(boxUpdater, boxMaterialized, fieldNode.getSetModifier());
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    fieldComposer.startReplaceGroup(1061878156);
                    // Placeholder shown while the query is empty.
                    if (AppListBottomSheetKt.currentQuery(fieldQuery).length() == 0) {
                        ComposeCalls.Text(StringResources_androidKt.stringResource(R.string.search_apps, fieldComposer, 0), null, ColorKt.Color(4288585374L),
                                TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, fieldComposer,
                                3456, 0, 131058);
                    }
                    fieldComposer.endReplaceGroup();
                    // The editable text is drawn after the placeholder in the same box, so it lies
                    // on top of it. Its own flag pair is passed on through the 0xe mask.
                    innerTextField.invoke(fieldComposer, fieldChanged & 0xe);
                    // The first endNode closes the box, the second the decorated row.
                    fieldComposer.endNode();
                    fieldComposer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object innerTextField, Object fieldComposer, Object fieldChanged) {
                    decorationBox((Function2) innerTextField, (Composer) fieldComposer, ((Number) fieldChanged).intValue());
                    return Unit.INSTANCE;
                }
            }, sheetComposer, 54), sheetComposer, 100859952, 196608, 32476);
            SpacerKt.Spacer(ComposeCalls.size(modifier, ComposeCalls.Dp(spacing)), sheetComposer, 6);
            // The package manager comes from the composition's current Context, so rows fetch
            // icons through the hosting activity's manager.
            PackageManager packageManager = ((Context) sheetComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getPackageManager();
            Modifier listModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            sheetComposer.startReplaceGroup(-1479977034);
            // The list lambda is rebuilt when the filtered list object or the package manager
            // changes. Since filtering makes a new list for each new non-blank query, each such
            // edit gives a new lambda.
            boolean listChanged = sheetComposer.changedInstance(shownApps) | sheetComposer.changedInstance(packageManager);
            Object listContentValue = sheetComposer.rememberedValue();
            if (listChanged || listContentValue == companion2.getEmpty()) {
                listContentValue = (Function1<LazyListScope, Unit>) lazyScope -> appList(shownApps, selectedApps, packageManager,
                        lazyScope);
                sheetComposer.updateRememberedValue(listContentValue);
            }
            Function1 listContent = (Function1) listContentValue;
            sheetComposer.endReplaceGroup();
            // The lazy column fills the width and composes only the rows in view.
            LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, listContent, sheetComposer, 6, 254);
            // Closes the outer column node opened near the start.
            sheetComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Non-null when this body read state that can change. The lambda lets Compose re-run
        // AppSelectionSheet on its own with the same arguments.
        ScopeUpdateScope updateScope = sheetComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((restartComposer, force) -> restartSheet(apps, whitelist, onDismiss, onConfirm, changed,
                    restartComposer, (int) force));
        }
    }

    // Adapter that runs onDismiss and returns Unit, so it can serve as a Function0.
    public static final Unit invokeDismiss(Function0 onDismiss) {
        onDismiss.invoke();
        return Unit.INSTANCE;
    }

    // Runs when Save is tapped. It hands onConfirm the result of toSet over the selection.
    public static final Unit confirmSelection(Function1 onConfirm, SnapshotStateList selection) {
        // toSet collapses any duplicate package names before they reach the caller.
        onConfirm.invoke(CollectionsKt.toSet(selection));
        return Unit.INSTANCE;
    }

    // Stores each edit from the text field. A null argument fails the check with an exception
    // before the state is touched.
    public static final Unit updateQuery(MutableState queryState, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        setQuery(queryState, it);
        return Unit.INSTANCE;
    }

    // Registers one lazy item per app, with no key function, a content type from
    // NullableItemAccessor, and rows drawn by AppItemContent.
    public static final Unit appList(List apps, SnapshotStateList selection, PackageManager manager, LazyListScope lazyColumn) {
        Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
        NullKeyFunction keyFunction = NullKeyFunction.INSTANCE;
        // The second argument to items is the key function, left null, so rows are identified by
        // position. The third is the content type, which here yields null for every index.
        lazyColumn.items(apps.size(), null, new NullableItemAccessor(keyFunction, apps),
                (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new AppItemContent(apps, selection, manager)));
        return Unit.INSTANCE;
    }

    // Restart entry used by the recompose scope. It sets the lowest bit of changed before
    // updateChangedFlags adjusts the flags, then redraws the sheet with the original arguments.
    public static final Unit restartSheet(List apps, Set whitelist, Function0 onDismiss, Function1 onConfirm, int changed,
            Composer composer, int force) {
        AppSelectionSheet(apps, whitelist, onDismiss, onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static final String getQuery(MutableState<String> queryState) {
        return queryState.getValue();
    }

    public static final void setQuery(MutableState<String> queryState, String query) {
        queryState.setValue(query);
    }

    // Pass-through used by the dialog content to draw the sheet.
    public static final void renderSelectionSheet(List apps, Set whitelist, Function0 onDismiss, Function1 onConfirm,
            Composer composer, int changed) {
        AppSelectionSheet(apps, whitelist, onDismiss, onConfirm, composer, changed);
    }

    // Query reader used inside the decoration box.
    public static final String currentQuery(MutableState queryState) {
        return getQuery(queryState);
    }

    // Queries the package manager, builds the dialog and shows it, all on the calling thread
    // before returning.
    public static final void showAppListBottomSheet(@NotNull Activity activity, @NotNull AppLockManager appLockManager) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(appLockManager, "appLockManager");
        PackageManager packageManager = activity.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
        String ownPackage = activity.getPackageName();
        // Flags 0 request the plain list, without optional metadata.
        Iterable installedApplications = packageManager.getInstalledApplications(0);
        Intrinsics.checkNotNullExpressionValue(installedApplications, "getInstalledApplications(...)");
        // Only launchable apps other than this one are listed.
        ArrayList launchable = new ArrayList<>();
        for (Object item : installedApplications) {
            ApplicationInfo info = (ApplicationInfo) item;
            // An app is listed only when the package manager returns a launch intent for it.
            if (packageManager.getLaunchIntentForPackage(info.packageName) != null
                    && !Intrinsics.areEqual(info.packageName, ownPackage)) {
                launchable.add(item);
            }
        }
        // Sizes the target list to the filtered count; 10 is the fallback only for collections of
        // unknown size.
        int capacity = CollectionsKt.collectionSizeOrDefault(launchable, 10);
        Collection collection = new ArrayList<>(capacity);
        Iterator iterator = launchable.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            // Reset to true for each element before the flag test below.
            boolean isSystem = true;
            if (!hasNext) {
                break;
            }
            ApplicationInfo info = (ApplicationInfo) iterator.next();
            String label = packageManager.getApplicationLabel(info).toString();
            String packageName = info.packageName;
            Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
            int flags = info.flags;
            // Bits 1 and 0x80 are ApplicationInfo.FLAG_SYSTEM and FLAG_UPDATED_SYSTEM_APP, and the
            // app is marked as system if either is set. For example, flags of 0x80 alone still
            // give true, and flags of 0 give false.
            if ((flags & 1) == 0 && (flags & 0x80) == 0) {
                isSystem = false;
            }
            collection.add(new AppInfo(packageName, label, isSystem));
        }
        // Sorts by label lowercased with Locale.ROOT, so the order does not depend on the device
        // locale. sortedWith is stable, so equal labels keep their installed-list order.
        List sortedApps = CollectionsKt.sortedWith(collection, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                String firstLabel = ((AppInfo) first).label();
                Locale locale = Locale.ROOT;
                String firstLower = firstLabel.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(firstLower, "toLowerCase(...)");
                String secondLower = ((AppInfo) second).label().toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(secondLower, "toLowerCase(...)");
                return ComparisonsKt.compareValues(firstLower, secondLower);
            }
        });
        Set savedWhitelist;
        // Any exception while reading the saved list is swallowed. The sheet then opens with
        // SetsKt.emptySet() as the saved list.
        try {
            savedWhitelist = CollectionsKt.toSet(appLockManager.getWhiteListApps());
        } catch (Exception e) {
            savedWhitelist = SetsKt.emptySet();
        }
        // Drop whitelisted packages that can no longer be launched.
        Iterable saved = (Iterable) savedWhitelist;
        Collection launchableSaved = new ArrayList<>();
        for (Object item : saved) {
            // A package that was uninstalled or lost its launcher entry is dropped here, so it
            // also leaves the saved list the next time Save is tapped.
            if (packageManager.getLaunchIntentForPackage((String) item) != null) {
                launchableSaved.add(item);
            }
        }
        // This set seeds the sheet's selection.
        Set whitelist = CollectionsKt.toSet(launchableSaved);
        int theme = R.style.bottom_sheet_dialog;
        // The dialog uses the app's bottom sheet style, and the ComposeView set below is its whole
        // content.
        BottomSheetDialog dialog = new BottomSheetDialog(activity, theme);
        ComposeView view = new ComposeView(activity);
        view.setBackgroundResource(R.drawable.bottom_sheet_background);
        // The content lambda captures sortedApps, whitelist, dialog and appLockManager. The dialog
        // must exist first because both callbacks close it.
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(65887994, true, new Function2() {
            public static final Unit dismissDialog(BottomSheetDialog sheetDialog) {
                sheetDialog.dismiss();
                return Unit.INSTANCE;
            }

            // Writes the chosen packages as a list in the set's iteration order, then closes the
            // dialog.
            public static final Unit saveSelection(AppLockManager manager, BottomSheetDialog sheetDialog, Set selected) {
                Intrinsics.checkNotNullParameter(selected, "selected");
                try {
                    manager.setWhiteListApps(CollectionsKt.toList((Iterable) selected));
                } catch (Exception e) {
                    // A failed save still closes the sheet.
                }
                sheetDialog.dismiss();
                return Unit.INSTANCE;
            }

            @Composable
            @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
            public final void content(Composer composer, int changed) {
                // It has no parameters beyond the flags, so it skips whenever the caller marks it
                // unchanged and skipping is allowed.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(65887994, changed, -1,
                            "com.melmezo.sm.sheet.showAppListBottomSheet.<anonymous> (AppListBottomSheet.kt:85)");
                }
                List<AppInfo> apps = sortedApps;
                Set<String> selected = whitelist;
                composer.startReplaceGroup(222432771);
                // Rebuilt only if a different dialog instance appears; this lambda always captures
                // the same one.
                boolean dialogChanged = composer.changedInstance(dialog);
                BottomSheetDialog dismissTarget = dialog;
                Object dismissValue = composer.rememberedValue();
                if (dialogChanged || dismissValue == Composer.Companion.getEmpty()) {
                    dismissValue = (Function0<Unit>) () -> dismissDialog(dismissTarget);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(222434691);
                // The save callback depends on both the manager and the dialog, so a change to
                // either rebuilds it.
                boolean saveChanged = composer.changedInstance(appLockManager) | composer.changedInstance(dialog);
                AppLockManager manager = appLockManager;
                BottomSheetDialog saveTarget = dialog;
                Object saveValue = composer.rememberedValue();
                if (saveChanged || saveValue == Composer.Companion.getEmpty()) {
                    saveValue = (Function1<Set, Unit>) chosen -> saveSelection(manager, saveTarget, chosen);
                    composer.updateRememberedValue(saveValue);
                }
                Function1 onConfirm = (Function1) saveValue;
                composer.endReplaceGroup();
                // Flags of 0 leave all four arguments for the sheet itself to compare.
                AppListBottomSheetKt.renderSelectionSheet(apps, selected, onDismiss, onConfirm, composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                content((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }));
        dialog.setContentView(view);
        // Sizing is deferred to the show listener, which runs after dialog.show below.
        dialog.setOnShowListener(dialogInterface -> onSheetShown(dialog, activity, dialogInterface));
        dialog.show();
    }

    public static final void onSheetShown(BottomSheetDialog dialog, Activity activity, DialogInterface dialogInterface) {
        // Looks up the Material bottom sheet container inside the dialog. If it is missing, the
        // sheet keeps its default size and behavior.
        View sheet = (FrameLayout) dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(sheet);
            Intrinsics.checkNotNullExpressionValue(behavior, "from(...)");
            // With dragging off, the sheet cannot be swiped down, so Cancel and Save are the ways
            // to close it from inside the sheet.
            behavior.setDraggable(false);
            // The sheet opens expanded at 70% of the screen height.
            int height = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.7F);
            ViewGroup.LayoutParams layoutParams = sheet.getLayoutParams();
            layoutParams.height = height;
            // Setting the params back on the view applies the new height.
            sheet.setLayoutParams(layoutParams);
            behavior.setState(3);
        }
    }
}
