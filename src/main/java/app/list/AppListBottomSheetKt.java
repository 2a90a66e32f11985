package app.list;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.foundation.layout.b0_2;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ComposeView;

import app.widget.CalendarConstants;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.melmezo.sm.utils.AppLockManager;

import d6.a0_2;

import e4.z_2;

import e5.e0_2;

import g2.b2_2;
import g2.o_2;
import g2.w1_2;
import g2.x1_2;

import g5.g_2;

import i2.b_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import ks.p0_2;

import ky.NotNull;

import l3.h3_2;
import l3.y7_2;

import l5.j_2;

import n4.l2_2;

import p5.h1_2;

import q3.Composable;
import q3.ComposableInferredTarget;
import q3.ComposableTarget;
import q3.Composer;
import q3.ComposerKt;
import q3.b4_2;
import q3.i0_2;
import q3.n3_2;
import q3.q2_2;
import q3.r_2;
import q3.s4_2;
import q3.s5_2;

import vq.Unit;

import vr.Function0;
import vr.Function1;
import vr.Function2;
import vr.Function3;
import vr.Function4;

import wr.Intrinsics;
import wr.SourceDebugExtension;

import xq.r0_2;
import xq.y1_2;

@SourceDebugExtension({"SMAP\nAppListBottomSheet.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppListBottomSheet.kt\ncom/melmezo/sm/sheet/AppListBottomSheetKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 4 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 5 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 6 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 7 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 8 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 9 Composer.kt\nandroidx/compose/runtime/Updater\n+ 10 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 11 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 12 SnapshotState.kt\nandroidx/compose/runtime/SnapshotStateKt__SnapshotStateKt\n+ 13 LazyDsl.kt\nandroidx/compose/foundation/lazy/LazyDslKt\n*L\n1#1,252:1\n774#2:253\n865#2,2:254\n1563#2:256\n1634#2,3:257\n1056#2:260\n774#2:261\n865#2,2:262\n774#2:280\n865#2,2:281\n1225#3,6:264\n1225#3,3:270\n1228#3,3:274\n1225#3,3:277\n1228#3,3:283\n1225#3,6:359\n1225#3,6:366\n1225#3,6:378\n1225#3,6:386\n1#4:273\n148#5:286\n148#5:365\n148#5:372\n148#5:377\n148#5:384\n85#6:287\n82#6,6:288\n88#6:322\n92#6:395\n78#7,6:294\n85#7,4:309\n89#7,2:319\n78#7,6:330\n85#7,4:345\n89#7,2:355\n93#7:375\n93#7:394\n368#8,9:300\n377#8:321\n368#8,9:336\n377#8:357\n378#8,2:373\n378#8,2:392\n4032#9,6:313\n4032#9,6:349\n98#10:323\n95#10,6:324\n101#10:358\n105#10:376\n77#11:385\n81#12:396\n107#12,2:397\n143#13,12:399\n*S KotlinDebug\n*F\n+ 1 AppListBottomSheet.kt\ncom/melmezo/sm/sheet/AppListBottomSheetKt\n*L\n59#1:253\n59#1:254,2\n62#1:256\n62#1:257,3\n70#1:260\n79#1:261\n79#1:262,2\n141#1:280\n141#1:281,2\n135#1:264,6\n136#1:270,3\n136#1:274,3\n138#1:277,3\n138#1:283,3\n158#1:359,6\n166#1:366,6\n177#1:378,6\n211#1:386,6\n152#1:286\n159#1:365\n167#1:372\n172#1:377\n206#1:384\n149#1:287\n149#1:288,6\n149#1:322\n149#1:395\n149#1:294,6\n149#1:309,4\n149#1:319,2\n154#1:330,6\n154#1:345,4\n154#1:355,2\n154#1:375\n149#1:394\n149#1:300,9\n149#1:321\n154#1:336,9\n154#1:357\n154#1:373,2\n149#1:392,2\n149#1:313,6\n154#1:349,6\n154#1:323\n154#1:324,6\n154#1:358\n154#1:376\n208#1:385\n135#1:396\n135#1:397,2\n212#1:399,12\n*E\n"})
public final class AppListBottomSheetKt {
    // Bottom-sheet body. It has a search field, a Cancel/Save row and a checkbox list of apps. The
    // selection starts as a copy of whitelist, and Save hands onConfirm a Set built from it.
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void AppSelectionSheet(List<AppInfo> apps, Set<String> whitelist, Function0<Unit> onDismiss,
            Function1<? super Set<String>, Unit> onConfirm, Composer composer, int changed) {
        List<AppInfo> allApps = apps;
        int dirty = changed;
        Composer sheetComposer = composer.q(-1418195977);
        // Each argument owns a bit pair in changed, shifted left by three per argument. When the
        // caller leaves the pair at zero, the composer compares the argument itself and records 4
        // for different or 2 for same.
        if ((changed & 6) == 0) {
            dirty = (sheetComposer.R(apps) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= sheetComposer.R(whitelist) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= sheetComposer.R(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= sheetComposer.R(onConfirm) ? 2048 : 1024;
        }
        // 0x493 keeps the four "same" bits plus bit 0. A result of 1170 (0x492) means every
        // argument matched and no pass was forced, so the body is skipped when the composer allows
        // it.
        if ((dirty & 0x493) == 1170 && sheetComposer.r()) {
            sheetComposer.d0();
        } else {
            if (ComposerKt.c0()) {
                ComposerKt.p0(-1418195977, dirty, -1, "com.melmezo.sm.sheet.AppSelectionSheet (AppListBottomSheet.kt:133)");
            }
            // The query state is created only on the first composition and then read back from the
            // slot table. It starts empty, so the full list shows first.
            sheetComposer.t0(-1773003360);
            Object queryValue = sheetComposer.P();
            Composer.Companion companion = Composer.a;
            if (queryValue == companion.a()) {
                queryValue = s4_2.l("", null, 2, null);
                sheetComposer.F(queryValue);
            }
            q2_2 queryState = (q2_2) queryValue;
            sheetComposer.l0();
            // The selection is seeded from whitelist only once. A whitelist that changes on later
            // passes does not reset choices already made in the sheet.
            sheetComposer.t0(-1773001682);
            Object selectionValue = sheetComposer.P();
            if (selectionValue == companion.a()) {
                z_2 newSelection = s4_2.g();
                selectionValue = newSelection;
                newSelection.addAll((Collection) whitelist);
                sheetComposer.F(selectionValue);
            }
            z_2 selection = (z_2) selectionValue;
            sheetComposer.l0();
            String query = getQuery(queryState);
            sheetComposer.t0(-1772998342);
            // The filtered list is recomputed only when the query text or the apps list differs
            // from the last pass.
            boolean filterChanged = sheetComposer.s0(query) | sheetComposer.s0(apps);
            Object filteredValue = sheetComposer.P();
            if (filterChanged || filteredValue == companion.a()) {
                CharSequence trimmed = p0_2.b6(getQuery(queryState)).toString();
                if (trimmed.length() == 0) {
                    // A query that trims to nothing yields the apps list object itself rather than
                    // a filtered copy.
                    filteredValue = allApps;
                } else {
                    // Match the query against the label or the package name, ignoring case.
                    ArrayList<AppInfo> matches = new ArrayList<>();
                    filteredValue = matches;
                    Iterator<AppInfo> iterator = apps.iterator();
                    while (iterator.hasNext()) {
                        AppInfo app = iterator.next();
                        if (!p0_2.k3(app.label(), trimmed, true) && !p0_2.k3(app.packageName(), trimmed, true)) {
                            continue;
                        }
                        matches.add(app);
                    }
                }
                sheetComposer.F(filteredValue);
            }
            List filtered = (List) filteredValue;
            sheetComposer.l0();
            Modifier.Companion modifier = Modifier.t;
            Modifier columnModifier = x_2.k(b0_2.h(modifier, 0.0F, 1, null), d6.h_2.g(16));
            c_2 arrangement = c_2.a;
            c_2.m_2 vertical = arrangement.r();
            g4.c_2.a_2 alignment = g4.c_2.a;
            e0_2 columnPolicy = f_2.b(vertical, alignment.u(), sheetComposer, 0);
            int columnKey = r_2.j(sheetComposer, 0);
            i0_2 columnLocals = sheetComposer.B();
            Modifier columnMaterialized = androidx.compose.ui.c_2.n(sheetComposer, columnModifier);
            g_2.a_2 node = g_2.F;
            Function0<g_2> columnFactory = node.a();
            if (sheetComposer.u() == null) {
                r_2.n();
            }
            sheetComposer.V();
            if (sheetComposer.m()) {
                sheetComposer.l(columnFactory);
            } else {
                sheetComposer.D();
            }
            Composer columnUpdater = s5_2.b(sheetComposer);
            s5_2.j(columnUpdater, columnPolicy, node.f());
            s5_2.j(columnUpdater, columnLocals, node.h());
            Function2 columnSetKey = node.b();
            if (columnUpdater.m() || !Intrinsics.g(columnUpdater.P(), columnKey)) {
                columnUpdater.F(columnKey);
                columnUpdater.i0(columnKey, columnSetKey);
            }
            s5_2.j(columnUpdater, columnMaterialized, node.g());
            o_2 columnScope = o_2.a;
            Modifier rowModifier = b0_2.h(modifier, 0.0F, 1, null);
            e0_2 rowPolicy = androidx.compose.foundation.layout.y_2.e(arrangement.p(), alignment.w(), sheetComposer, 0);
            int rowKey = r_2.j(sheetComposer, 0);
            i0_2 rowLocals = sheetComposer.B();
            Modifier rowMaterialized = androidx.compose.ui.c_2.n(sheetComposer, rowModifier);
            Function0<g_2> rowFactory = node.a();
            if (sheetComposer.u() == null) {
                r_2.n();
            }
            sheetComposer.V();
            if (sheetComposer.m()) {
                sheetComposer.l(rowFactory);
            } else {
                sheetComposer.D();
            }
            Composer rowUpdater = s5_2.b(sheetComposer);
            s5_2.j(rowUpdater, rowPolicy, node.f());
            s5_2.j(rowUpdater, rowLocals, node.h());
            Function2 rowSetKey = node.b();
            if (rowUpdater.m() || !Intrinsics.g(rowUpdater.P(), rowKey)) {
                rowUpdater.F(rowKey);
                rowUpdater.i0(rowKey, rowSetKey);
            }
            s5_2.j(rowUpdater, rowMaterialized, node.g());
            x1_2 rowScope = x1_2.a;
            String cancelText = j_2.d(CalendarConstants.String.cancel, sheetComposer, 0);
            sheetComposer.t0(305816589);
            // The dismiss lambda is rebuilt only when onDismiss was reported as changed (bits
            // 0x380 equal to 256). Otherwise the remembered one is reused.
            int dismissChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object dismissValue = sheetComposer.P();
            if (dismissChanged != 0 || dismissValue == Composer.a.a()) {
                dismissValue = (Function0<Unit>) () -> invokeDismiss(onDismiss);
                sheetComposer.F(dismissValue);
            }
            Function0 dismissAction = (Function0) dismissValue;
            sheetComposer.l0();
            Modifier dismissClickable = androidx.compose.foundation.c_2.e(modifier, false, null, null, dismissAction, 7, null);
            float buttonPadding = 8;
            Modifier dismissModifier = x_2.k(dismissClickable, d6.h_2.g(buttonPadding));
            long textSize = a0_2.m(16);
            z_2 selectedApps = selection;
            List shownApps = filtered;
            y7_2.b(cancelText, dismissModifier, 0L, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    sheetComposer, 3072, 0, 131060);
            // This weighted spacer takes all free width, which pushes Save to the far end of the
            // row from Cancel.
            b2_2.a(w1_2.p(rowScope, modifier, 1.0F, false, 2, null), sheetComposer, 0);
            String saveText = j_2.d(CalendarConstants.String.save, sheetComposer, 0);
            sheetComposer.t0(305826107);
            // The same rule as the dismiss lambda, applied to onConfirm's bit pair (0x1c00 equal
            // to 2048).
            int confirmChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object confirmValue = sheetComposer.P();
            if (confirmChanged != 0 || confirmValue == Composer.a.a()) {
                // The selection is read when Save is tapped, not when the lambda is built. It
                // therefore always reflects the latest toggles.
                confirmValue = (Function0<Unit>) () -> confirmSelection(onConfirm, selectedApps);
                sheetComposer.F(confirmValue);
            }
            Function0 confirmAction = (Function0) confirmValue;
            sheetComposer.l0();
            y7_2.b(saveText, x_2.k(androidx.compose.foundation.c_2.e(modifier, false, null, null, confirmAction, 7, null),
                    d6.h_2.g(buttonPadding)), 0L, a0_2.m(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    sheetComposer, 3072, 0, 131060);
            // Closes the Cancel/Save row opened above. Every node start must be matched by exactly
            // one end, or later siblings nest wrongly.
            sheetComposer.H();
            float spacing = 12;
            b2_2.a(b0_2.w(modifier, d6.h_2.g(spacing)), sheetComposer, 6);
            String currentText = getQuery(queryState);
            h1_2 textStyle = new h1_2(0L, a0_2.m(16), null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213, null);
            // Remembered with no key because it only captures queryState, which is itself
            // remembered for the life of the sheet.
            sheetComposer.t0(-1480024338);
            Object valueChangeValue = sheetComposer.P();
            Composer.Companion companion2 = Composer.a;
            if (valueChangeValue == companion2.a()) {
                valueChangeValue = (Function1<String, Unit>) text -> updateQuery(queryState, text);
                sheetComposer.F(valueChangeValue);
            }
            Function1 onValueChange = (Function1) valueChangeValue;
            sheetComposer.l0();
            q2.f_2.a(currentText, onValueChange, null, false, false, textStyle, null, null, true, 0, 0, null, null, null, null,
                    (Function3) b4.c_2.e(-348243484, true, new Function3() {
                // Draws the field's rounded background, a search icon, the placeholder and the
                // editable text. Typed text only appears where innerTextField is invoked.
                @Composable
                @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
                public final void decorationBox(Function2<? super Composer, ? super Integer, Unit> innerTextField,
                        Composer fieldComposer, int fieldChanged) {
                    Intrinsics.p(innerTextField, "innerTextField");
                    if ((fieldChanged & 6) == 0) {
                        fieldChanged |= fieldComposer.R(innerTextField) ? 4 : 2;
                    }
                    if ((fieldChanged & 0x13) == 18 && fieldComposer.r()) {
                        fieldComposer.d0();
                        return;
                    }
                    if (ComposerKt.c0()) {
                        ComposerKt.p0(-348243484, fieldChanged, -1,
                                "com.melmezo.sm.sheet.AppSelectionSheet.<anonymous>.<anonymous> (AppListBottomSheet.kt:180)");
                    }
                    Modifier.Companion fieldModifier = Modifier.t;
                    Modifier background = androidx.compose.foundation.a_2.d(k4.h_2.a(b0_2.h(fieldModifier, 0.0F, 1, null),
                            p2.o_2.h(d6.h_2.g(10))), l2_2.d(4293980400L), null, 2, null);
                    float horizontalPadding = d6.h_2.g(12);
                    float iconGap = 8;
                    Modifier padded = x_2.l(background, horizontalPadding, d6.h_2.g(iconGap));
                    g4.c_2.a_2 fieldAlignment = g4.c_2.a;
                    g4.c_2.c_3 centerVertically = fieldAlignment.q();
                    q2_2<String> fieldQuery = queryState;
                    e0_2 fieldRowPolicy = androidx.compose.foundation.layout.y_2.e(c_2.a.p(), centerVertically, fieldComposer, 48);
                    int fieldRowKey = r_2.j(fieldComposer, 0);
                    i0_2 fieldRowLocals = fieldComposer.B();
                    Modifier fieldRowMaterialized = androidx.compose.ui.c_2.n(fieldComposer, padded);
                    g_2.a_2 fieldNode = g_2.F;
                    Function0<g_2> fieldRowFactory = fieldNode.a();
                    if (fieldComposer.u() == null) {
                        r_2.n();
                    }
                    fieldComposer.V();
                    if (fieldComposer.m()) {
                        fieldComposer.l(fieldRowFactory);
                    } else {
                        fieldComposer.D();
                    }
                    Composer fieldRowUpdater = s5_2.b(fieldComposer);
                    s5_2.j(fieldRowUpdater, fieldRowPolicy, fieldNode.f());
                    s5_2.j(fieldRowUpdater, fieldRowLocals, fieldNode.h());
                    Function2 fieldRowSetKey = fieldNode.b();
                    if (fieldRowUpdater.m() || !Intrinsics.g(fieldRowUpdater.P(), fieldRowKey)) {
                        fieldRowUpdater.F(fieldRowKey);
                        fieldRowUpdater.i0(fieldRowKey, fieldRowSetKey);
                    }
                    s5_2.j(fieldRowUpdater, fieldRowMaterialized, fieldNode.g());
                    x1_2 fieldRowScope = x1_2.a;
                    t4.e_2 searchIcon = l5.f_2.c(android.R.drawable.ic_menu_search, fieldComposer, 6);
                    long hintColor = l2_2.d(4288585374L);
                    h3_2.c(searchIcon, null, b0_2.w(fieldModifier, d6.h_2.g(18)), hintColor, fieldComposer, 3504, 0);
                    b2_2.a(b0_2.w(fieldModifier, d6.h_2.g(iconGap)), fieldComposer, 6);
                    Modifier weighted = w1_2.p(fieldRowScope, fieldModifier, 1.0F, false, 2, null);
                    e0_2 boxPolicy = g2.h_2.j(fieldAlignment.C(), false);
                    int boxKey = r_2.j(fieldComposer, 0);
                    i0_2 boxLocals = fieldComposer.B();
                    Modifier boxMaterialized = androidx.compose.ui.c_2.n(fieldComposer, weighted);
                    Function0<g_2> boxFactory = fieldNode.a();
                    if (fieldComposer.u() == null) {
                        r_2.n();
                    }
                    fieldComposer.V();
                    if (fieldComposer.m()) {
                        fieldComposer.l(boxFactory);
                    } else {
                        fieldComposer.D();
                    }
                    Composer boxUpdater = s5_2.b(fieldComposer);
                    s5_2.j(boxUpdater, boxPolicy, fieldNode.f());
                    s5_2.j(boxUpdater, boxLocals, fieldNode.h());
                    Function2 boxSetKey = fieldNode.b();
                    if (boxUpdater.m() || !Intrinsics.g(boxUpdater.P(), boxKey)) {
                        boxUpdater.F(boxKey);
                        boxUpdater.i0(boxKey, boxSetKey);
                    }
                    s5_2.j(boxUpdater, boxMaterialized, fieldNode.g());
                    androidx.compose.foundation.layout.e_2 boxScope = androidx.compose.foundation.layout.e_2.a;
                    fieldComposer.t0(1061878156);
                    // Placeholder shown while the query is empty.
                    if (AppListBottomSheetKt.currentQuery(fieldQuery).length() == 0) {
                        y7_2.b(j_2.d(CalendarConstants.String.search_apps, fieldComposer, 0), null, l2_2.d(4288585374L),
                                a0_2.m(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, fieldComposer,
                                3456, 0, 131058);
                    }
                    fieldComposer.l0();
                    // Invoked inside the same box as the placeholder, so the hint and the typed
                    // text share one spot. The hint is drawn only while the query is empty.
                    innerTextField.invoke(fieldComposer, fieldChanged & 0xe);
                    // Two ends close the inner box and then the outer row, in reverse order of
                    // opening.
                    fieldComposer.H();
                    fieldComposer.H();
                    if (ComposerKt.c0()) {
                        ComposerKt.o0();
                    }
                }

                @Override
                public Object invoke(Object innerTextField, Object fieldComposer, Object fieldChanged) {
                    decorationBox((Function2) innerTextField, (Composer) fieldComposer, ((Number) fieldChanged).intValue());
                    return Unit.a;
                }
            }, sheetComposer, 54), sheetComposer, 100859952, 196608, 32476);
            b2_2.a(b0_2.w(modifier, d6.h_2.g(spacing)), sheetComposer, 6);
            // The PackageManager comes from the current Android context. It is passed down for
            // icon lookup in every row.
            PackageManager packageManager = sheetComposer.n(AndroidCompositionLocals_androidKt.g()).getPackageManager();
            Modifier listModifier = b0_2.h(modifier, 0.0F, 1, null);
            sheetComposer.t0(-1479977034);
            // The list content is rebuilt when the shown apps or the manager change. The selection
            // is not a key, because the remembered object is the same on every pass.
            boolean listChanged = sheetComposer.R(shownApps) | sheetComposer.R(packageManager);
            Object listContentValue = sheetComposer.P();
            if (listChanged || listContentValue == companion2.a()) {
                listContentValue = (Function1<i2.y_2, Unit>) lazyScope -> appList(shownApps, selectedApps, packageManager,
                        lazyScope);
                sheetComposer.F(listContentValue);
            }
            Function1 listContent = (Function1) listContentValue;
            sheetComposer.l0();
            b_2.b(listModifier, null, null, false, null, null, null, false, listContent, sheetComposer, 6, 254);
            sheetComposer.H();
            if (ComposerKt.c0()) {
                ComposerKt.o0();
            }
        }
        // Registers how to rerun this sheet alone. It reuses the same arguments and the changed
        // value from this pass.
        b4_2 updateScope = sheetComposer.v();
        if (updateScope != null) {
            updateScope.a((restartComposer, force) -> restartSheet(apps, whitelist, onDismiss, onConfirm, changed,
                    restartComposer, (int) force));
        }
    }

    // Runs when Cancel is tapped.
    public static final Unit invokeDismiss(Function0 onDismiss) {
        onDismiss.invoke();
        return Unit.a;
    }

    // Runs when Save is tapped. It hands onConfirm the result of r0_2.f6 over the selection.
    public static final Unit confirmSelection(Function1 onConfirm, z_2 selection) {
        onConfirm.invoke(r0_2.f6(selection));
        return Unit.a;
    }

    // Called on every edit; the new text replaces the stored query as is. Trimming happens only
    // when filtering.
    public static final Unit updateQuery(q2_2 queryState, String it) {
        Intrinsics.p(it, "it");
        setQuery(queryState, it);
        return Unit.a;
    }

    // Adds one lazy row per entry in apps. The row count and the per-index lookups use the same
    // list, so indices stay in range.
    public static final Unit appList(List apps, z_2 selection, PackageManager manager, i2.y_2 lazyColumn) {
        Intrinsics.p(lazyColumn, "$this$LazyColumn");
        NullKeyFunction keyFunction = NullKeyFunction.INSTANCE;
        // The per-index accessor reports null for every app. Rows are therefore told apart by
        // position only.
        lazyColumn.l(apps.size(), null, new NullableItemAccessor(keyFunction, apps),
                (Function4) b4.c_2.c(-632812321, true, new AppItemContent(apps, selection, manager)));
        return Unit.a;
    }

    // Reruns the sheet from its restart scope. Bit 0 is set in changed before the call.
    public static final Unit restartSheet(List apps, Set whitelist, Function0 onDismiss, Function1 onConfirm, int changed,
            Composer composer, int force) {
        AppSelectionSheet(apps, whitelist, onDismiss, onConfirm, composer, n3_2.b(changed | 1));
        return Unit.a;
    }

    public static final String getQuery(q2_2<String> queryState) {
        return queryState.getValue();
    }

    public static final void setQuery(q2_2<String> queryState, String query) {
        queryState.setValue(query);
    }

    // Forwards unchanged to AppSelectionSheet.
    public static final void renderSelectionSheet(List apps, Set whitelist, Function0 onDismiss, Function1 onConfirm,
            Composer composer, int changed) {
        AppSelectionSheet(apps, whitelist, onDismiss, onConfirm, composer, changed);
    }

    public static final String currentQuery(q2_2 queryState) {
        return getQuery(queryState);
    }

    // Builds the app list, loads the saved whitelist and shows it in a bottom-sheet dialog. Saving
    // writes the chosen packages back through appLockManager.
    public static final void showAppListBottomSheet(@NotNull Activity activity, @NotNull AppLockManager appLockManager) {
        Intrinsics.p(activity, "activity");
        Intrinsics.p(appLockManager, "appLockManager");
        PackageManager packageManager = activity.getPackageManager();
        Intrinsics.o(packageManager, "getPackageManager(...)");
        String ownPackage = activity.getPackageName();
        // Which packages are returned depends on the app's package-visibility declarations on
        // newer Android versions.
        Iterable installedApplications = packageManager.getInstalledApplications(0);
        Intrinsics.o(installedApplications, "getInstalledApplications(...)");
        // Only launchable apps other than this one are listed.
        ArrayList launchable = new ArrayList<>();
        for (Object item : installedApplications) {
            ApplicationInfo info = (ApplicationInfo) item;
            if (packageManager.getLaunchIntentForPackage(info.packageName) != null
                    && !Intrinsics.g(info.packageName, ownPackage)) {
                launchable.add(item);
            }
        }
        int capacity = xq.i0_2.d0(launchable, 10);
        Collection collection = new ArrayList<>(capacity);
        Iterator iterator = launchable.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            boolean isSystem = true;
            if (!hasNext) {
                break;
            }
            ApplicationInfo info = (ApplicationInfo) iterator.next();
            String label = packageManager.getApplicationLabel(info).toString();
            String packageName = info.packageName;
            Intrinsics.o(packageName, "packageName");
            int flags = info.flags;
            // An app counts as a system app if FLAG_SYSTEM (1) or FLAG_UPDATED_SYSTEM_APP (0x80)
            // is set. It counts as non-system only when both are clear.
            if ((flags & 1) == 0 && (flags & 0x80) == 0) {
                isSystem = false;
            }
            collection.add(new AppInfo(packageName, label, isSystem));
        }
        // Apps are ordered by label lowercased with Locale.ROOT, so the order does not shift with
        // the device language.
        List sortedApps = r0_2.z5(collection, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                String firstLabel = ((AppInfo) first).label();
                Locale locale = Locale.ROOT;
                String firstLower = firstLabel.toLowerCase(locale);
                Intrinsics.o(firstLower, "toLowerCase(...)");
                String secondLower = ((AppInfo) second).label().toLowerCase(locale);
                Intrinsics.o(secondLower, "toLowerCase(...)");
                return br.g_2.l(firstLower, secondLower);
            }
        });
        Set savedWhitelist;
        // Any exception while reading the saved list is swallowed. The sheet then opens with
        // y1_2.k() as the saved list.
        try {
            savedWhitelist = r0_2.f6(appLockManager.getWhiteListApps());
        } catch (Exception e) {
            savedWhitelist = y1_2.k();
        }
        // Drop whitelisted packages that can no longer be launched.
        Iterable saved = (Iterable) savedWhitelist;
        Collection launchableSaved = new ArrayList<>();
        for (Object item : saved) {
            if (packageManager.getLaunchIntentForPackage((String) item) != null) {
                launchableSaved.add(item);
            }
        }
        // Only launchable saved packages seed the sheet, and Save writes exactly the sheet's
        // selection. Saved {a, b} with b no longer launchable opens as {a}, and Save stores {a}.
        Set whitelist = r0_2.f6(launchableSaved);
        int theme = CalendarConstants.Style.bottom_sheet_dialog;
        BottomSheetDialog dialog = new BottomSheetDialog(activity, theme);
        ComposeView view = new ComposeView(activity, null, 0, 6, null);
        view.setBackgroundResource(CalendarConstants.Drawable2.bottom_sheet_background);
        view.setContent((Function2) b4.c_2.c(65887994, true, new Function2() {
            public static final Unit dismissDialog(BottomSheetDialog sheetDialog) {
                sheetDialog.dismiss();
                return Unit.a;
            }

            // Stores the chosen packages and then closes the dialog. The dialog is closed whether
            // or not the store succeeds.
            public static final Unit saveSelection(AppLockManager manager, BottomSheetDialog sheetDialog, Set selected) {
                Intrinsics.p(selected, "selected");
                try {
                    manager.setWhiteListApps(r0_2.a6((Iterable) selected));
                } catch (Exception e) {
                    // A failed save still closes the sheet.
                }
                sheetDialog.dismiss();
                return Unit.a;
            }

            @Composable
            @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
            public final void content(Composer composer, int changed) {
                // Skips when the composer reports nothing changed (low bits equal to 2) and
                // skipping is allowed.
                if ((changed & 3) == 2 && composer.r()) {
                    composer.d0();
                    return;
                }
                if (ComposerKt.c0()) {
                    ComposerKt.p0(65887994, changed, -1,
                            "com.melmezo.sm.sheet.showAppListBottomSheet.<anonymous> (AppListBottomSheet.kt:85)");
                }
                List<AppInfo> apps = sortedApps;
                Set<String> selected = whitelist;
                composer.t0(222432771);
                // The dismiss callback is rebuilt only if the dialog differs from the last pass.
                boolean dialogChanged = composer.R(dialog);
                BottomSheetDialog dismissTarget = dialog;
                Object dismissValue = composer.P();
                if (dialogChanged || dismissValue == Composer.a.a()) {
                    dismissValue = (Function0<Unit>) () -> dismissDialog(dismissTarget);
                    composer.F(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                composer.l0();
                composer.t0(222434691);
                // The save callback is rebuilt if either the manager or the dialog differs.
                boolean saveChanged = composer.R(appLockManager) | composer.R(dialog);
                AppLockManager manager = appLockManager;
                BottomSheetDialog saveTarget = dialog;
                Object saveValue = composer.P();
                if (saveChanged || saveValue == Composer.a.a()) {
                    saveValue = (Function1<Set, Unit>) chosen -> saveSelection(manager, saveTarget, chosen);
                    composer.F(saveValue);
                }
                Function1 onConfirm = (Function1) saveValue;
                composer.l0();
                // Passing 0 leaves every argument's change bits undecided, so the sheet compares
                // each argument itself.
                AppListBottomSheetKt.renderSelectionSheet(apps, selected, onDismiss, onConfirm, composer, 0);
                if (ComposerKt.c0()) {
                    ComposerKt.o0();
                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                content((Composer) composer, ((Number) changed).intValue());
                return Unit.a;
            }
        }));
        dialog.setContentView(view);
        // Sizing is deferred until the dialog is shown, when its sheet container can be looked up.
        dialog.setOnShowListener(dialogInterface -> onSheetShown(dialog, activity, dialogInterface));
        dialog.show();
    }

    // Gives the sheet a fixed height and an expanded state. If the container view is not found,
    // nothing is changed.
    public static final void onSheetShown(BottomSheetDialog dialog, Activity activity, DialogInterface dialogInterface) {
        View sheet = (FrameLayout) dialog.findViewById(ni.a_2.h_2.I);
        if (sheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.x0(sheet);
            Intrinsics.o(behavior, "from(...)");
            behavior.j1(false);
            // The sheet opens expanded at 70% of the screen height.
            int height = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.7F);
            ViewGroup.LayoutParams layoutParams = sheet.getLayoutParams();
            // For example, a 2400 px tall display gives a sheet 1680 px high; the product is
            // truncated to an int.
            layoutParams.height = height;
            sheet.setLayoutParams(layoutParams);
            behavior.e(3);
        }
    }
}
