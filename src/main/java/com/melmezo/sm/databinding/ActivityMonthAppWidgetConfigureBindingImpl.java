/*
 * Binds the month widget configuration screen to a single Boolean, isDark, which switches icons
 * between two drawable sets and text colors between white and black. The constructor takes a
 * 27-slot view array from mapBindings, passes 17 of the views to the superclass constructor and
 * keeps 10 in private fields, then calls invalidateAll so the first pass paints every view.
 * setIsDark and invalidateAll only record dirty bits in mDirtyFlags while holding the lock on
 * this, and then request a rebind. executeBindings later takes and clears those bits under the
 * same lock, picks every resource from the unboxed isDark, and applies them all in one final step.
 */
package com.melmezo.sm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.melmezo.sm.R;

/**
 * The views addTask, refresh, settings and taskListTitle are used in executeBindings but are not
 * declared here; they are superclass fields filled by the super call in the private constructor.
 */
public class ActivityMonthAppWidgetConfigureBindingImpl extends ActivityMonthAppWidgetConfigureBinding  {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's layout id to its slot in the bindings array, so slots 14 to 26 are filled by
     * looking views up by id. The constructor reads slots 0 to 13 straight from the array, so the
     * array needs 27 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // SparseIntArray keeps one slot per id, so putting the same id twice would overwrite the
        // earlier slot.
        sViewsWithIds.put(R.id.done, 14);
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.frame_layout, 16);
        sViewsWithIds.put(R.id.app_widget, 17);
        sViewsWithIds.put(R.id.app_bar, 18);
        sViewsWithIds.put(R.id.grid_layout, 19);
        sViewsWithIds.put(R.id.theme, 20);
        sViewsWithIds.put(R.id.theme_title, 21);
        sViewsWithIds.put(R.id.theme_colors, 22);
        sViewsWithIds.put(R.id.alpha, 23);
        sViewsWithIds.put(R.id.alpha_title, 24);
        sViewsWithIds.put(R.id.seek_bar, 25);
        sViewsWithIds.put(R.id.seek_value, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityMonthAppWidgetConfigureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the private constructor with the array that mapBindings builds by walking
        // root. The count 27 must exceed the highest slot read below, 26, or those reads would go
        // out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityMonthAppWidgetConfigureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields this binding watches; there are none,
        // which is why onFieldChange always returns false. Each slot is cast to the type the
        // superclass expects in this argument order, so a layout with a different view type at a
        // slot fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Each mapped view's tag is reset to null once the view is placed in a field. Only the
        // root keeps a tag, set by setRootTag below.
        this.addTask.setTag(null);
        // The mboundView fields keep slots 0, 1, 3 and 7 to 13 private to this class. Every one of
        // them except slot 0 gets an image or text color in executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.refresh.setTag(null);
        this.settings.setTag(null);
        this.taskListTitle.setTag(null);
        // Stores this binding as the root's tag, so code holding only the view can get the binding
        // back.
        setRootTag(root);
        // Requests the first rebind so every bound view gets a color or image even if setIsDark is
        // never called; in that case isDark counts as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending isDark bit is replaced by flag 1
                // (rebind everything). Nothing is lost, because the 0x3 mask in executeBindings
                // accepts either bit.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; it only queues a rebind, and executeBindings reads the flags
        // when it runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock its writers use, so a flag set on another thread
        // is seen; a nonzero value means a rebind is still pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1, isDark, is known. Any other id leaves state untouched and returns
        // false, so the caller can tell the variable was not accepted.
        boolean variableSet = true;
        // variable id 1: isDark
        if (1 == variableId) {
            // Throws ClassCastException if a non-Boolean is passed under id 1; null is accepted
            // and binds as false.
            setIsDark((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDark(@Nullable java.lang.Boolean IsDark) {
        // The value is stored before the dirty bit is set, so a pass triggered by this call reads
        // the new value.
        this.mIsDark = IsDark;
        synchronized(this) {
            // ORs in flag 0 (isDark) under the lock, keeping any flags that are already pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners that bindable property 1 has changed; this is the same id that
        // setVariable uses for isDark.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is registered, so no field change
        // ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setIsDark call that arrives while this
        // pass runs sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mIsDark once, so every view in this pass uses the same value even if setIsDark
        // runs meanwhile.
        java.lang.Boolean isDark = mIsDark;
        // When the mask below misses, these zero and null defaults are never applied, because the
        // final setter block is guarded by the same mask.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsDark = false;
        android.graphics.drawable.Drawable isDarkAddTaskAndroidDrawableAddAndroidDrawableAddDarkAndroidTrueIsDarkDone = null;
        android.graphics.drawable.Drawable isDarkMBoundView1AndroidDrawableLeftAndroidDrawableLeftDarkAndroidTrueIsDarkDone = null;
        android.graphics.drawable.Drawable isDarkMBoundView3AndroidDrawableRightAndroidDrawableRightDarkAndroidTrueIsDarkDone = null;
        int getColorFromResourceAndroidMboundViewmBoundView12AndroidColorBlackAndroidMboundViewmBoundView12AndroidColorWhiteIsDark = 0;
        android.graphics.drawable.Drawable isDarkRefreshAndroidDrawableRefreshAndroidDrawableRefreshDarkAndroidTrueIsDarkDone = null;
        android.graphics.drawable.Drawable isDarkSettingsAndroidDrawableSettingsAndroidDrawableSettingsDarkAndroidTrueIsDarkDone = null;
        int getColorFromResourceMboundView7AndroidColorBlackAndroidMboundView7AndroidColorWhiteIsDark = 0;
        int getColorFromResourceMboundView10AndroidColorBlackAndroidMboundView10AndroidColorWhiteIsDark = 0;
        int getColorFromResourceTaskListTitleAndroidColorBlackAndroidTaskListTitleAndroidColorWhiteIsDark = 0;
        int getColorFromResourceMboundView13AndroidColorBlackAndroidMboundView13AndroidColorWhiteIsDark = 0;
        int getColorFromResourceMboundView9AndroidColorBlackAndroidMboundView9AndroidColorWhiteIsDark = 0;
        int getColorFromResourceMboundView11AndroidColorBlackAndroidMboundView11AndroidColorWhiteIsDark = 0;
        int getColorFromResourceMboundView8AndroidColorBlackAndroidMboundView8AndroidColorWhiteIsDark = 0;

        // Bit 0x1 (isDark changed) and bit 0x2 (rebind everything) both require work. For example,
        // after only setIsDark the flags are 0x1, and 0x1 & 0x3 = 1 lets the pass run; a result of
        // 0 skips every step. safeUnbox turns a null isDark into false.
        if ((dirtyFlags & 0x3L) != 0) {



                // isDark
                androidxDatabindingViewDataBindingSafeUnboxIsDark = androidx.databinding.ViewDataBinding.safeUnbox(isDark);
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
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsDark) {
                    // getColorFromResource resolves the color resource through the given view.
                    // True gives white text and false, including null, gives black; for example,
                    // isDark = TRUE makes mboundView12 white.
                    getColorFromResourceAndroidMboundViewmBoundView12AndroidColorBlackAndroidMboundViewmBoundView12AndroidColorWhiteIsDark = getColorFromResource(mboundView12, R.color.white);
                } else {
                    getColorFromResourceAndroidMboundViewmBoundView12AndroidColorBlackAndroidMboundViewmBoundView12AndroidColorWhiteIsDark = getColorFromResource(mboundView12, R.color.black);
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsDark) {
                    // Drawables load through AppCompatResources with each view's own context. True
                    // picks ic_left, ic_right and ic_refresh, and false picks the _dark variants
                    // of the same three.
                    isDarkMBoundView1AndroidDrawableLeftAndroidDrawableLeftDarkAndroidTrueIsDarkDone = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_left);
                    isDarkMBoundView3AndroidDrawableRightAndroidDrawableRightDarkAndroidTrueIsDarkDone = AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_right);
                    isDarkRefreshAndroidDrawableRefreshAndroidDrawableRefreshDarkAndroidTrueIsDarkDone = AppCompatResources.getDrawable(refresh.getContext(), R.drawable.ic_refresh);
                } else {
                    isDarkMBoundView1AndroidDrawableLeftAndroidDrawableLeftDarkAndroidTrueIsDarkDone = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_left_dark);
                    isDarkMBoundView3AndroidDrawableRightAndroidDrawableRightDarkAndroidTrueIsDarkDone = AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_right_dark);
                    isDarkRefreshAndroidDrawableRefreshAndroidDrawableRefreshDarkAndroidTrueIsDarkDone = AppCompatResources.getDrawable(refresh.getContext(), R.drawable.ic_refresh_dark);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsDark) {
                    // Same choice as for mboundView12: white when isDark is true, black otherwise,
                    // resolved against this view.
                    getColorFromResourceMboundView7AndroidColorBlackAndroidMboundView7AndroidColorWhiteIsDark = getColorFromResource(mboundView7, R.color.white);
                } else {
                    getColorFromResourceMboundView7AndroidColorBlackAndroidMboundView7AndroidColorWhiteIsDark = getColorFromResource(mboundView7, R.color.black);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsDark) {
                    // The settings icon follows the same rule: ic_settings when true,
                    // ic_settings_dark when false.
                    isDarkSettingsAndroidDrawableSettingsAndroidDrawableSettingsDarkAndroidTrueIsDarkDone = AppCompatResources.getDrawable(settings.getContext(), R.drawable.ic_settings);
                } else {
                    isDarkSettingsAndroidDrawableSettingsAndroidDrawableSettingsDarkAndroidTrueIsDarkDone = AppCompatResources.getDrawable(settings.getContext(), R.drawable.ic_settings_dark);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsDark) {
                        // The add icon uses ic_add when true and ic_add_dark when false.
                        isDarkAddTaskAndroidDrawableAddAndroidDrawableAddDarkAndroidTrueIsDarkDone = AppCompatResources.getDrawable(addTask.getContext(), R.drawable.ic_add);
                } else {
                        isDarkAddTaskAndroidDrawableAddAndroidDrawableAddDarkAndroidTrueIsDarkDone = AppCompatResources.getDrawable(addTask.getContext(), R.drawable.ic_add_dark);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsDark) {
                    getColorFromResourceMboundView10AndroidColorBlackAndroidMboundView10AndroidColorWhiteIsDark = getColorFromResource(mboundView10, R.color.white);
                } else {
                    getColorFromResourceMboundView10AndroidColorBlackAndroidMboundView10AndroidColorWhiteIsDark = getColorFromResource(mboundView10, R.color.black);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsDark) {
                    // taskListTitle is a superclass field, colored by the same white or black rule
                    // as the private text views.
                    getColorFromResourceTaskListTitleAndroidColorBlackAndroidTaskListTitleAndroidColorWhiteIsDark = getColorFromResource(taskListTitle, R.color.white);
                } else {
                    getColorFromResourceTaskListTitleAndroidColorBlackAndroidTaskListTitleAndroidColorWhiteIsDark = getColorFromResource(taskListTitle, R.color.black);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsDark) {
                    getColorFromResourceMboundView13AndroidColorBlackAndroidMboundView13AndroidColorWhiteIsDark = getColorFromResource(mboundView13, R.color.white);
                } else {
                    getColorFromResourceMboundView13AndroidColorBlackAndroidMboundView13AndroidColorWhiteIsDark = getColorFromResource(mboundView13, R.color.black);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsDark) {
                    getColorFromResourceMboundView9AndroidColorBlackAndroidMboundView9AndroidColorWhiteIsDark = getColorFromResource(mboundView9, R.color.white);
                } else {
                    getColorFromResourceMboundView9AndroidColorBlackAndroidMboundView9AndroidColorWhiteIsDark = getColorFromResource(mboundView9, R.color.black);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsDark) {
                    getColorFromResourceMboundView11AndroidColorBlackAndroidMboundView11AndroidColorWhiteIsDark = getColorFromResource(mboundView11, R.color.white);
                } else {
                    getColorFromResourceMboundView11AndroidColorBlackAndroidMboundView11AndroidColorWhiteIsDark = getColorFromResource(mboundView11, R.color.black);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsDark) {
                    getColorFromResourceMboundView8AndroidColorBlackAndroidMboundView8AndroidColorWhiteIsDark = getColorFromResource(mboundView8, R.color.white);
                } else {
                    getColorFromResourceMboundView8AndroidColorBlackAndroidMboundView8AndroidColorWhiteIsDark = getColorFromResource(mboundView8, R.color.black);
                }
        }

        // Views are updated only here, after every value is chosen, and under the same 0x3 mask
        // that guarded the computation, so no view ever receives the unset defaults.
        if ((dirtyFlags & 0x3L) != 0) {
            // Image views take the drawables picked above, replacing whatever image they held
            // before.
            this.addTask.setImageDrawable(isDarkAddTaskAndroidDrawableAddAndroidDrawableAddDarkAndroidTrueIsDarkDone);
            this.mboundView1.setImageDrawable(isDarkMBoundView1AndroidDrawableLeftAndroidDrawableLeftDarkAndroidTrueIsDarkDone);
            // Text views get only a color; this binding never changes their text.
            this.mboundView10.setTextColor(getColorFromResourceMboundView10AndroidColorBlackAndroidMboundView10AndroidColorWhiteIsDark);
            this.mboundView11.setTextColor(getColorFromResourceMboundView11AndroidColorBlackAndroidMboundView11AndroidColorWhiteIsDark);
            this.mboundView12.setTextColor(getColorFromResourceAndroidMboundViewmBoundView12AndroidColorBlackAndroidMboundViewmBoundView12AndroidColorWhiteIsDark);
            this.mboundView13.setTextColor(getColorFromResourceMboundView13AndroidColorBlackAndroidMboundView13AndroidColorWhiteIsDark);
            this.mboundView3.setImageDrawable(isDarkMBoundView3AndroidDrawableRightAndroidDrawableRightDarkAndroidTrueIsDarkDone);
            this.mboundView7.setTextColor(getColorFromResourceMboundView7AndroidColorBlackAndroidMboundView7AndroidColorWhiteIsDark);
            this.mboundView8.setTextColor(getColorFromResourceMboundView8AndroidColorBlackAndroidMboundView8AndroidColorWhiteIsDark);
            this.mboundView9.setTextColor(getColorFromResourceMboundView9AndroidColorBlackAndroidMboundView9AndroidColorWhiteIsDark);
            this.refresh.setImageDrawable(isDarkRefreshAndroidDrawableRefreshAndroidDrawableRefreshDarkAndroidTrueIsDarkDone);
            this.settings.setImageDrawable(isDarkSettingsAndroidDrawableSettingsAndroidDrawableSettingsDarkAndroidTrueIsDarkDone);
            this.taskListTitle.setTextColor(getColorFromResourceTaskListTitleAndroidColorBlackAndroidTaskListTitleAndroidColorWhiteIsDark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDark
        flag 1 (0x2L): rebind everything
    */
}
