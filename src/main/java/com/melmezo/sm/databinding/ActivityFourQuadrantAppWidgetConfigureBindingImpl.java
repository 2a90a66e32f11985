/*
 * Binds the four-quadrant widget configuration layout to one nullable Boolean, IsDark, which
 * switches the text colour of eleven text views and the drawable of three image views between a
 * dark and a light set. The constructor maps the inflated hierarchy into a 29-slot array, hands
 * the named views to the superclass, keeps the unnamed text views in its own fields and then calls
 * invalidateAll so the first pass applies every value. setIsDark and invalidateAll only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, derives each colour or drawable from IsDark and pushes it to its view. No
 * observable fields are tracked, so the dirty bits are the only state shared between the setters
 * and the binding pass.
 */
package com.melmezo.sm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmezo.sm.R;

public class ActivityFourQuadrantAppWidgetConfigureBindingImpl extends ActivityFourQuadrantAppWidgetConfigureBinding  {

    /**
     * Stays null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the IDs of views that carry no binding expression to fixed slots 15 to 28 of the
     * bindings array; slots 0 to 14 are the root and the bound views, which mapBindings finds by
     * their tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once in the static initializer and shared by every instance, so the slot numbers
        // must agree with the indices read in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.done, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.frame_layout, 17);
        sViewsWithIds.put(R.id.app_widget, 18);
        sViewsWithIds.put(R.id.app_bar, 19);
        sViewsWithIds.put(R.id.center, 20);
        sViewsWithIds.put(R.id.center2, 21);
        sViewsWithIds.put(R.id.theme, 22);
        sViewsWithIds.put(R.id.theme_title, 23);
        sViewsWithIds.put(R.id.theme_colors, 24);
        sViewsWithIds.put(R.id.alpha, 25);
        sViewsWithIds.put(R.id.alpha_title, 26);
        sViewsWithIds.put(R.id.seek_bar, 27);
        sViewsWithIds.put(R.id.seek_value, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These text views have no ID entry and only take a colour binding, so they are reached
     * through their slots and held here rather than in the superclass.
     */
    @Nullable
    private final android.widget.TextView mboundView10;
    @Nullable
    private final android.widget.TextView mboundView11;
    @Nullable
    private final android.widget.TextView mboundView12;
    @Nullable
    private final android.widget.TextView mboundView13;
    @Nullable
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.widget.TextView mboundView6;
    @Nullable
    private final android.widget.TextView mboundView7;
    @Nullable
    private final android.widget.TextView mboundView8;
    @Nullable
    private final android.widget.TextView mboundView9;

    /**
     * 29 is the array size, one more than the highest slot used (28); a smaller count would leave
     * views out of the array.
     */
    public ActivityFourQuadrantAppWidgetConfigureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass constructor's parameter order and each slot's real view
     * type; a wrong index passes the wrong view or throws ClassCastException. The 0 tells the base
     * class that no observable local fields are tracked.
     */
    private ActivityFourQuadrantAppWidgetConfigureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // Clears the tag that mapBindings used to find each bound view, so later lookups in this
        // hierarchy do not see it as unbound.
        this.addTask.setTag(null);
        this.emptyView4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.refresh.setTag(null);
        this.settings.setTag(null);
        // Links the root view to this binding so the library can find the binding again from the
        // view.
        setRootTag(root);
        // Runs last, after every field is assigned, because executeBindings dereferences all of
        // these views on the first pass.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x2 instead of OR-ing it in; this is enough because
     * executeBindings applies everything whenever either bit of 0x3 is set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is set; true from construction until the first executeBindings
     * clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is IsDark and the only one this binding accepts; any other id returns false
     * and changes nothing. A non-Boolean value for id 1 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setIsDark((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; executeBindings then unboxes it to false and shows the light set. The bit
     * is OR-ed in so a pending full invalidation is kept.
     */
    public void setIsDark(@Nullable java.lang.Boolean IsDark) {
        this.mIsDark = IsDark;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 1, that setVariable matches, so listeners on the bindable property are
        // told about the new value.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Always false: no observable fields are registered (local field count 0), so no field change
     * can make this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Called by the library after a rebind request; each call applies either every value or
     * nothing, since the only test is against 0x3.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setIsDark that arrives after the
        // copy sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every colour and drawable in this pass comes from the same value, even
        // if setIsDark runs meanwhile.
        java.lang.Boolean isDark = mIsDark;
        // Stays false unless the block below runs; safeUnbox also gives false for a null IsDark.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsDark = false;
        android.graphics.drawable.Drawable addTaskAndroidxAppcompatContentResResourcesGetDrawableAddTaskContextDrKtIcAddDark = null;
        android.graphics.drawable.Drawable refreshAndroidxAppcompatContentResResourcesGetDrawableRefreshContextDrKtIcRefreshDark = null;
        int emptyView4AndroidxDatabindingViewDataBindingSafeUnboxIsDarkEmptyView4AndroidColorWhiteEmptyView4AndroidColorBlack = 0;
        int mboundView10AndroidxDatabindingViewDataBindingSafeUnboxIsDarkMboundView10AndroidColorWhiteMboundView10AndroidColorBlack = 0;
        int mboundView12AndroidxDatabindingViewDataBindingSafeUnboxIsDarkMboundView12AndroidColorWhite_56MboundView12AndroidColorBlack_56 = 0;
        int mboundView13AndroidxDatabindingViewDataBindingSafeUnboxIsDarkViewMboundView13AndroidColorWhiteViewMboundView13AndroidColorBlack = 0;
        android.graphics.drawable.Drawable settingsAndroidxAppcompatContentResResourcesGetDrawableSettingsContextDrKtIcSettingsDark = null;
        int mboundView4AndroidxDatabindingViewDataBindingSafeUnboxIsDarkMboundView4AndroidColorWhiteMboundView4AndroidColorBlack = 0;
        int mboundView5AndroidxDatabindingViewDataBindingSafeUnboxIsDarkMboundView5AndroidColorWhiteMboundView5AndroidColorBlack = 0;
        int mboundView6AndroidxDatabindingViewDataBindingSafeUnboxIsDarkMboundView6AndroidColorWhite_56MboundView6AndroidColorBlack_56 = 0;
        int mboundView7AndroidxDatabindingViewDataBindingSafeUnboxIsDarkMboundView7AndroidColorWhiteMboundView7AndroidColorBlack = 0;
        int mboundView8AndroidxDatabindingViewDataBindingSafeUnboxIsDarkViewMboundView8AndroidColorWhiteViewMboundView8AndroidColorBlack = 0;
        int mboundView9AndroidxDatabindingViewDataBindingSafeUnboxIsDarkMboundView9AndroidColorWhite_56MboundView9AndroidColorBlack_56 = 0;
        int mboundView11AndroidxDatabindingViewDataBindingSafeUnboxIsDarkViewMboundView11AndroidColorWhiteViewMboundView11AndroidColorBlack = 0;

        // True after invalidateAll (0x2) or setIsDark (0x1). Example: setIsDark(true) gives flags
        // 0x1, 0x1 & 0x3 is nonzero, so the text turns white or white_56 and the icons become
        // ic_settings, ic_add and ic_refresh; setIsDark(null) or false picks black, black_56 and
        // the _dark drawables.
        if ((dirtyFlags & 0x3L) != 0) {


                // read IsDark
                androidxDatabindingViewDataBindingSafeUnboxIsDark = androidx.databinding.ViewDataBinding.safeUnbox(isDark);
            // Marks in the local copy which side of IsDark was taken, with fourteen bits per side;
            // the check that guards the view updates tests only 0x3, so these bits do not change
            // what is applied.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsDark) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        // The false side sets the fourteen bits below each true-side bit; a null
                        // IsDark lands here too.
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                }
            }


                // read IsDark ? @color/white : @color/black
                mboundView13AndroidxDatabindingViewDataBindingSafeUnboxIsDarkViewMboundView13AndroidColorWhiteViewMboundView13AndroidColorBlack = ((androidxDatabindingViewDataBindingSafeUnboxIsDark) ? (getColorFromResource(mboundView13, R.color.white)) : (getColorFromResource(mboundView13, R.color.black)));
                // read AppCompatResources.getDrawable(settings.getContext(), IsDark ? R.drawable.ic_settings : R.drawable.ic_settings_dark)
                settingsAndroidxAppcompatContentResResourcesGetDrawableSettingsContextDrKtIcSettingsDark = androidx.appcompat.content.res.AppCompatResources.getDrawable(settings.getContext(), androidxDatabindingViewDataBindingSafeUnboxIsDark ? R.drawable.ic_settings : R.drawable.ic_settings_dark);
                // read IsDark ? @color/white : @color/black
                mboundView4AndroidxDatabindingViewDataBindingSafeUnboxIsDarkMboundView4AndroidColorWhiteMboundView4AndroidColorBlack = ((androidxDatabindingViewDataBindingSafeUnboxIsDark) ? (getColorFromResource(mboundView4, R.color.white)) : (getColorFromResource(mboundView4, R.color.black)));
                // read IsDark ? @color/white_56 : @color/black_56
                mboundView6AndroidxDatabindingViewDataBindingSafeUnboxIsDarkMboundView6AndroidColorWhite_56MboundView6AndroidColorBlack_56 = ((androidxDatabindingViewDataBindingSafeUnboxIsDark) ? (getColorFromResource(mboundView6, R.color.white_56)) : (getColorFromResource(mboundView6, R.color.black_56)));
                // read IsDark ? @color/white : @color/black
                mboundView5AndroidxDatabindingViewDataBindingSafeUnboxIsDarkMboundView5AndroidColorWhiteMboundView5AndroidColorBlack = ((androidxDatabindingViewDataBindingSafeUnboxIsDark) ? (getColorFromResource(mboundView5, R.color.white)) : (getColorFromResource(mboundView5, R.color.black)));
                // read IsDark ? @color/white_56 : @color/black_56
                mboundView9AndroidxDatabindingViewDataBindingSafeUnboxIsDarkMboundView9AndroidColorWhite_56MboundView9AndroidColorBlack_56 = ((androidxDatabindingViewDataBindingSafeUnboxIsDark) ? (getColorFromResource(mboundView9, R.color.white_56)) : (getColorFromResource(mboundView9, R.color.black_56)));
                // read IsDark ? @color/white : @color/black
                mboundView11AndroidxDatabindingViewDataBindingSafeUnboxIsDarkViewMboundView11AndroidColorWhiteViewMboundView11AndroidColorBlack = ((androidxDatabindingViewDataBindingSafeUnboxIsDark) ? (getColorFromResource(mboundView11, R.color.white)) : (getColorFromResource(mboundView11, R.color.black)));
                // read AppCompatResources.getDrawable(addTask.getContext(), IsDark ? R.drawable.ic_add : R.drawable.ic_add_dark)
                addTaskAndroidxAppcompatContentResResourcesGetDrawableAddTaskContextDrKtIcAddDark = androidx.appcompat.content.res.AppCompatResources.getDrawable(addTask.getContext(), androidxDatabindingViewDataBindingSafeUnboxIsDark ? R.drawable.ic_add : R.drawable.ic_add_dark);
                // read IsDark ? AppCompatResources.getDrawable(refresh.getContext(), R.drawable.ic_refresh) : AppCompatResources.getDrawable(refresh.getContext(), R.drawable.ic_refresh_dark)
                refreshAndroidxAppcompatContentResResourcesGetDrawableRefreshContextDrKtIcRefreshDark = ((androidxDatabindingViewDataBindingSafeUnboxIsDark) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(refresh.getContext(), R.drawable.ic_refresh)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(refresh.getContext(), R.drawable.ic_refresh_dark)));
                // read IsDark ? @color/white : @color/black
                emptyView4AndroidxDatabindingViewDataBindingSafeUnboxIsDarkEmptyView4AndroidColorWhiteEmptyView4AndroidColorBlack = ((androidxDatabindingViewDataBindingSafeUnboxIsDark) ? (getColorFromResource(emptyView4, R.color.white)) : (getColorFromResource(emptyView4, R.color.black)));
                // read IsDark ? @color/white : @color/black
                mboundView8AndroidxDatabindingViewDataBindingSafeUnboxIsDarkViewMboundView8AndroidColorWhiteViewMboundView8AndroidColorBlack = ((androidxDatabindingViewDataBindingSafeUnboxIsDark) ? (getColorFromResource(mboundView8, R.color.white)) : (getColorFromResource(mboundView8, R.color.black)));
                // read IsDark ? @color/white : @color/black
                mboundView10AndroidxDatabindingViewDataBindingSafeUnboxIsDarkMboundView10AndroidColorWhiteMboundView10AndroidColorBlack = ((androidxDatabindingViewDataBindingSafeUnboxIsDark) ? (getColorFromResource(mboundView10, R.color.white)) : (getColorFromResource(mboundView10, R.color.black)));
                // read IsDark ? @color/white_56 : @color/black_56
                mboundView12AndroidxDatabindingViewDataBindingSafeUnboxIsDarkMboundView12AndroidColorWhite_56MboundView12AndroidColorBlack_56 = ((androidxDatabindingViewDataBindingSafeUnboxIsDark) ? (getColorFromResource(mboundView12, R.color.white_56)) : (getColorFromResource(mboundView12, R.color.black_56)));
                // read IsDark ? @color/white : @color/black
                mboundView7AndroidxDatabindingViewDataBindingSafeUnboxIsDarkMboundView7AndroidColorWhiteMboundView7AndroidColorBlack = ((androidxDatabindingViewDataBindingSafeUnboxIsDark) ? (getColorFromResource(mboundView7, R.color.white)) : (getColorFromResource(mboundView7, R.color.black)));
        }
        // The same 0x3 test as above, so views are updated only in a pass that also computed the
        // values; otherwise they would be given the zero and null defaults.
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter sets the drawable on the ImageView; the drawable was loaded with
            // addTask's own context, so it resolves against that view's theme.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.addTask, addTaskAndroidxAppcompatContentResResourcesGetDrawableAddTaskContextDrKtIcAddDark);
            // Colours were resolved through getColorFromResource on each view, so these are ARGB
            // ints ready for setTextColor, not resource ids.
            this.emptyView4.setTextColor(emptyView4AndroidxDatabindingViewDataBindingSafeUnboxIsDarkEmptyView4AndroidColorWhiteEmptyView4AndroidColorBlack);
            this.mboundView10.setTextColor(mboundView10AndroidxDatabindingViewDataBindingSafeUnboxIsDarkMboundView10AndroidColorWhiteMboundView10AndroidColorBlack);
            this.mboundView11.setTextColor(mboundView11AndroidxDatabindingViewDataBindingSafeUnboxIsDarkViewMboundView11AndroidColorWhiteViewMboundView11AndroidColorBlack);
            this.mboundView12.setTextColor(mboundView12AndroidxDatabindingViewDataBindingSafeUnboxIsDarkMboundView12AndroidColorWhite_56MboundView12AndroidColorBlack_56);
            this.mboundView13.setTextColor(mboundView13AndroidxDatabindingViewDataBindingSafeUnboxIsDarkViewMboundView13AndroidColorWhiteViewMboundView13AndroidColorBlack);
            this.mboundView4.setTextColor(mboundView4AndroidxDatabindingViewDataBindingSafeUnboxIsDarkMboundView4AndroidColorWhiteMboundView4AndroidColorBlack);
            this.mboundView5.setTextColor(mboundView5AndroidxDatabindingViewDataBindingSafeUnboxIsDarkMboundView5AndroidColorWhiteMboundView5AndroidColorBlack);
            this.mboundView6.setTextColor(mboundView6AndroidxDatabindingViewDataBindingSafeUnboxIsDarkMboundView6AndroidColorWhite_56MboundView6AndroidColorBlack_56);
            this.mboundView7.setTextColor(mboundView7AndroidxDatabindingViewDataBindingSafeUnboxIsDarkMboundView7AndroidColorWhiteMboundView7AndroidColorBlack);
            this.mboundView8.setTextColor(mboundView8AndroidxDatabindingViewDataBindingSafeUnboxIsDarkViewMboundView8AndroidColorWhiteViewMboundView8AndroidColorBlack);
            this.mboundView9.setTextColor(mboundView9AndroidxDatabindingViewDataBindingSafeUnboxIsDarkMboundView9AndroidColorWhite_56MboundView9AndroidColorBlack_56);
            // refresh's drawable was chosen by loading both resources conditionally, unlike
            // addTask and settings, which pick the resource id first; both give the same result
            // per branch.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.refresh, refreshAndroidxAppcompatContentResResourcesGetDrawableRefreshContextDrKtIcRefreshDark);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.settings, settingsAndroidxAppcompatContentResResourcesGetDrawableSettingsContextDrKtIcSettingsDark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
