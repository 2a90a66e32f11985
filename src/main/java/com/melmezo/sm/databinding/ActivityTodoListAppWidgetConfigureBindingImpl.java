package com.melmezo.sm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmezo.sm.R;

/**
 * Generated Data Binding class.
 */
public class ActivityTodoListAppWidgetConfigureBindingImpl extends ActivityTodoListAppWidgetConfigureBinding {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each listed layout id to its slot in the array that mapBindings returns; these views
     * fill slots 14 to 25.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.done, 14);
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.frame_layout, 16);
        sViewsWithIds.put(R.id.app_widget, 17);
        sViewsWithIds.put(R.id.app_bar, 18);
        sViewsWithIds.put(R.id.theme, 19);
        sViewsWithIds.put(R.id.theme_title, 20);
        sViewsWithIds.put(R.id.theme_colors, 21);
        sViewsWithIds.put(R.id.alpha, 22);
        sViewsWithIds.put(R.id.alpha_title, 23);
        sViewsWithIds.put(R.id.seek_bar, 24);
        sViewsWithIds.put(R.id.seek_value, 25);
    }
    /**
     * The root layout, held only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text views with no id of their own, reachable only through these fields; executeBindings
     * sets the text colour of each of them.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the tree under root and fills one slot per view; the size 26 must cover
     * the highest slot index, 25.
     */
    public ActivityTodoListAppWidgetConfigureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityTodoListAppWidgetConfigureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; with none, onFieldChange is never used to
        // schedule a rebind.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Once mapBindings has found a tagged view, its tag is set to null so the tag no longer
        // marks it.
        this.addTask.setTag(null);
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
        this.selectFilter.setTag(null);
        this.settings.setTag(null);
        // Records this binding on the root view so the binding can later be found from the view.
        setRootTag(root);
        // Forces a first pass even if setIsDark is never called; mIsDark is then null, and null
        // counts as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "redo everything"; together with bit 0x1 from setIsDark it forms
                // the 0x3 mask in executeBindings, so either call triggers the recolouring. Plain
                // assignment drops other pending bits, but only these two are ever tested.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from a setIsDark or invalidateAll call until the next executeBindings clears the
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 (isDark) is accepted; any other id leaves the binding unchanged and
        // returns false. A non-Boolean value for id 1 fails the cast with ClassCastException.
        boolean variableSet = true;
        // 1 is the variable id of isDark
        if (1 == variableId) {
            setIsDark((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDark(@Nullable Boolean IsDark) {
        // The field is written outside the lock; executeBindings reads it only after taking and
        // clearing the flags.
        this.mIsDark = IsDark;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 1 has changed, before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setIsDark arriving mid-pass sets
        // fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every view in this pass follows the same value.
        java.lang.Boolean isDark = mIsDark;
        int rootViewColor = 0;
        int taskColor = 0;
        int workDateColor = 0;
        int alphaColor = 0;
        android.graphics.drawable.Drawable settingsDrawable = null;
        android.graphics.drawable.Drawable selectFilterDrawable = null;
        int titleColor = 0;
        int tagColor = 0;
        int tip_important_not_urgent = 0;
        int tip_important_urgent = 0;
        int doneColor = 0;
        android.graphics.drawable.Drawable addTaskDrawable = null;
        int descriptionColor = 0;
        android.graphics.drawable.Drawable refreshDrawable = null;

        // For example, setIsDark(true) leaves flags at 0x1, and construction leaves them at 0x2;
        // both give a non-zero result under 0x3.
        if ((dirtyFlags & 0x3L) != 0) {

                // read isDark, null counts as false
                boolean safeUnboxIsDark = ViewDataBinding.safeUnbox(isDark);

                if((dirtyFlags & 0x3L) != 0) {
                    // True selects white, white_87 and the icons without the _dark suffix; false
                    // or null selects black, black_87 and the _dark icons. Each colour is resolved
                    // through the context of the view that shows it.
                    if(safeUnboxIsDark) {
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


                    // read (isDark) ? @color/white : @color/black
                    rootViewColor = ((safeUnboxIsDark) ? (getColorFromResource(mboundView13, R.color.white)) : (getColorFromResource(mboundView13, R.color.black)));
                    // read (isDark) ? @drawable/ic_settings : @drawable/ic_settings_dark
                    settingsDrawable = ((safeUnboxIsDark) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(settings.getContext(), R.drawable.ic_settings)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(settings.getContext(), R.drawable.ic_settings_dark)));
                    // read (isDark) ? @drawable/ic_down : @drawable/ic_down_dark
                    selectFilterDrawable = ((safeUnboxIsDark) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(selectFilter.getContext(), R.drawable.ic_down)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(selectFilter.getContext(), R.drawable.ic_down_dark)));
                    // read (isDark) ? @color/white : @color/black
                    workDateColor = ((safeUnboxIsDark) ? (getColorFromResource(mboundView5, R.color.white)) : (getColorFromResource(mboundView5, R.color.black)));
                    // read (isDark) ? @color/white : @color/black
                    tagColor = ((safeUnboxIsDark) ? (getColorFromResource(mboundView7, R.color.white)) : (getColorFromResource(mboundView7, R.color.black)));
                    // read (isDark) ? @color/white_87 : @color/black_87
                    tip_important_urgent = ((safeUnboxIsDark) ? (getColorFromResource(mboundView9, R.color.white_87)) : (getColorFromResource(mboundView9, R.color.black_87)));
                    // read (isDark) ? @drawable/ic_refresh : @drawable/ic_refresh_dark
                    refreshDrawable = ((safeUnboxIsDark) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(refresh.getContext(), R.drawable.ic_refresh)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(refresh.getContext(), R.drawable.ic_refresh_dark)));
                    // read (isDark) ? @color/white_87 : @color/black_87
                    tip_important_not_urgent = ((safeUnboxIsDark) ? (getColorFromResource(mboundView12, R.color.white_87)) : (getColorFromResource(mboundView12, R.color.black_87)));
                    // read (isDark) ? @drawable/ic_add : @drawable/ic_add_dark
                    addTaskDrawable = ((safeUnboxIsDark) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(addTask.getContext(), R.drawable.ic_add)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(addTask.getContext(), R.drawable.ic_add_dark)));
                    // read (isDark) ? @color/white : @color/black
                    alphaColor = ((safeUnboxIsDark) ? (getColorFromResource(mboundView8, R.color.white)) : (getColorFromResource(mboundView8, R.color.black)));
                    // read (isDark) ? @color/white : @color/black
                    titleColor = ((safeUnboxIsDark) ? (getColorFromResource(mboundView10, R.color.white)) : (getColorFromResource(mboundView10, R.color.black)));
                    // read (isDark) ? @color/white : @color/black
                    taskColor = ((safeUnboxIsDark) ? (getColorFromResource(mboundView11, R.color.white)) : (getColorFromResource(mboundView11, R.color.black)));
                    // read (isDark) ? @color/white_87 : @color/black_87
                    doneColor = ((safeUnboxIsDark) ? (getColorFromResource(mboundView6, R.color.white_87)) : (getColorFromResource(mboundView6, R.color.black_87)));
                    // read (isDark) ? @color/white : @color/black
                    descriptionColor = ((safeUnboxIsDark) ? (getColorFromResource(selectFilter, R.color.white)) : (getColorFromResource(selectFilter, R.color.black)));
        }
        // Uses the same mask as the block above, so views are only written when the values were
        // actually computed; otherwise the zero colours and null drawables would blank them.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.addTask, addTaskDrawable);
            this.mboundView10.setTextColor(titleColor);
            this.mboundView11.setTextColor(taskColor);
            this.mboundView12.setTextColor(tip_important_not_urgent);
            this.mboundView13.setTextColor(rootViewColor);
            this.mboundView5.setTextColor(workDateColor);
            this.mboundView6.setTextColor(doneColor);
            this.mboundView7.setTextColor(tagColor);
            this.mboundView8.setTextColor(alphaColor);
            this.mboundView9.setTextColor(tip_important_urgent);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.refresh, refreshDrawable);
            // selectFilter is styled twice: once with an end drawable beside its text, and once
            // with a text colour.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.selectFilter, selectFilterDrawable);
            this.selectFilter.setTextColor(descriptionColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.settings, settingsDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
