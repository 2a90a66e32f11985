/*
 * Holds the views of activity_four_quadrant_app_widget_configure and its isDark variable. The
 * subclass constructor passes each view in, in the order of this constructor's parameters, and
 * each is kept in a final field. getIsDark reads back whatever the subclass stored. inflate and
 * bind are the entry points; both use the default DataBindingComponent and reach the generated
 * subclass through the data-binding mapper.
 */
package com.melmezo.sm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmezo.sm.R;

/**
 * Base type for the four-quadrant widget configuration layout (its Impl supplies setIsDark and the
 * rebinding), written from ActivityFourQuadrantAppWidgetConfigureBindingImpl's constructor.
 */
public abstract class ActivityFourQuadrantAppWidgetConfigureBinding extends ViewDataBinding {
  /**
   * Each field is one view of the layout and is named after its id. All are assigned once, in the
   * constructor, and never change.
   */
  @NonNull public final ImageView addTask;
  @NonNull public final ConstraintLayout alpha;
  @NonNull public final AppCompatTextView alphaTitle;
  @NonNull public final LinearLayout appBar;
  @NonNull public final ConstraintLayout appWidget;
  @NonNull public final FrameLayout center;
  @NonNull public final FrameLayout center2;
  @NonNull public final AppCompatImageView done;
  @NonNull public final TextView emptyView4;
  @NonNull public final FrameLayout frameLayout;
  @NonNull public final ImageView refresh;
  @NonNull public final AppCompatSeekBar seekBar;
  @NonNull public final AppCompatTextView seekValue;
  @NonNull public final ImageView settings;
  @NonNull public final ConstraintLayout theme;
  @NonNull public final LinearLayout themeColors;
  @NonNull public final AppCompatTextView themeTitle;
  @NonNull public final AppCompatTextView title;

  @Bindable
  protected Boolean mIsDark;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the views arrive in the same order as
   * the fields above.
   */
  protected ActivityFourQuadrantAppWidgetConfigureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addTask, ConstraintLayout alpha,
      AppCompatTextView alphaTitle, LinearLayout appBar, ConstraintLayout appWidget,
      FrameLayout center, FrameLayout center2, AppCompatImageView done, TextView emptyView4,
      FrameLayout frameLayout, ImageView refresh, AppCompatSeekBar seekBar,
      AppCompatTextView seekValue, ImageView settings, ConstraintLayout theme,
      LinearLayout themeColors, AppCompatTextView themeTitle, AppCompatTextView title) {
    // Java requires the base constructor to run first, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addTask = addTask;
    this.alpha = alpha;
    this.alphaTitle = alphaTitle;
    this.appBar = appBar;
    this.appWidget = appWidget;
    this.center = center;
    this.center2 = center2;
    this.done = done;
    this.emptyView4 = emptyView4;
    this.frameLayout = frameLayout;
    this.refresh = refresh;
    this.seekBar = seekBar;
    this.seekValue = seekValue;
    this.settings = settings;
    this.theme = theme;
    this.themeColors = themeColors;
    this.themeTitle = themeTitle;
    this.title = title;
  }

  /**
   * The base class only declares this setter; the subclass that stores the value and triggers the
   * rebind provides it.
   */
  public abstract void setIsDark(@Nullable Boolean isDark);

  @Nullable
  public Boolean getIsDark() {
    // This returns the last value stored, or null if none has been.
    return mIsDark;
  }

  @NonNull
  public static ActivityFourQuadrantAppWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view becomes the binding's root. root may be null, and it is used for layout
    // parameters and, when attachToRoot is true, as the parent.
    return ViewDataBinding.<ActivityFourQuadrantAppWidgetConfigureBinding>inflateInternal(inflater,
        R.layout.activity_four_quadrant_app_widget_configure, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFourQuadrantAppWidgetConfigureBinding bind(@NonNull View view) {
    // The com.melmezo.sm mapper returns a binding only when the view's tag is
    // "layout/activity_four_quadrant_app_widget_configure_0". A null result passes through the
    // cast as null.
    return (ActivityFourQuadrantAppWidgetConfigureBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_four_quadrant_app_widget_configure);
  }
}
