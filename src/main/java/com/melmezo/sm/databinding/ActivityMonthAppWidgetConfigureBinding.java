/*
 * Declares the month widget configuration binding: a public final field for each named view in
 * R.layout.activity_month_app_widget_configure, plus the bindable IsDark flag. The static inflate
 * overloads create the layout and return its binding; the bind overloads wrap a view that is
 * already inflated. Each overload without a component argument forwards to its deprecated twin
 * with DataBindingUtil.getDefaultComponent(). Subclasses supply setIsDark, and getIsDark reads the
 * stored field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melmezo.sm.R;

public abstract class ActivityMonthAppWidgetConfigureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addTask;

  @NonNull
  public final ConstraintLayout alpha;

  @NonNull
  public final AppCompatTextView alphaTitle;

  @NonNull
  public final LinearLayout appBar;

  @NonNull
  public final ConstraintLayout appWidget;

  @NonNull
  public final AppCompatImageView done;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView gridLayout;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatTextView seekValue;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final TextView taskListTitle;

  @NonNull
  public final ConstraintLayout theme;

  @NonNull
  public final LinearLayout themeColors;

  @NonNull
  public final AppCompatTextView themeTitle;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected Boolean mIsDark;

  /**
   * Only stores the views passed in; _localFieldCount goes to ViewDataBinding and tells it how
   * many observable fields the subclass tracks.
   */
  protected ActivityMonthAppWidgetConfigureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addTask, ConstraintLayout alpha,
      AppCompatTextView alphaTitle, LinearLayout appBar, ConstraintLayout appWidget,
      AppCompatImageView done, FrameLayout frameLayout, RecyclerView gridLayout,
      ImageView refresh, AppCompatSeekBar seekBar, AppCompatTextView seekValue, ImageView settings,
      TextView taskListTitle, ConstraintLayout theme, LinearLayout themeColors,
      AppCompatTextView themeTitle, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTask = addTask;
    this.alpha = alpha;
    this.alphaTitle = alphaTitle;
    this.appBar = appBar;
    this.appWidget = appWidget;
    this.done = done;
    this.frameLayout = frameLayout;
    this.gridLayout = gridLayout;
    this.refresh = refresh;
    this.seekBar = seekBar;
    this.seekValue = seekValue;
    this.settings = settings;
    this.taskListTitle = taskListTitle;
    this.theme = theme;
    this.themeColors = themeColors;
    this.themeTitle = themeTitle;
    this.title = title;
  }

  /**
   * Subclasses store the value and schedule a rebind; null is allowed by the annotation.
   */
  public abstract void setIsDark(@Nullable Boolean isDark);

  /**
   * Returns the stored field, which may be null if setIsDark was never called or was called with
   * null.
   */
  @Nullable
  public Boolean getIsDark() {
    return mIsDark;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityMonthAppWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed on to inflateInternal with the fixed layout id, so the type of the
   * binding returned depends on that layout.
   */
  @Deprecated
  @NonNull
  public static ActivityMonthAppWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMonthAppWidgetConfigureBinding>inflateInternal(inflater, R.layout.activity_month_app_widget_configure, null, false, component);
  }

  /**
   * The caller chooses the parent; with attachToRoot true the root view is added to it.
   */
  @NonNull
  public static ActivityMonthAppWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonthAppWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMonthAppWidgetConfigureBinding>inflateInternal(inflater, R.layout.activity_month_app_widget_configure, root, attachToRoot, component);
  }

  /**
   * Uses the default component; the view should be the root of this layout, since the result is
   * cast to this binding type.
   */
  @NonNull
  public static ActivityMonthAppWidgetConfigureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast happens after ViewDataBinding.bind returns, so binding a view from another layout
   * fails with ClassCastException here rather than inside the library.
   */
  @Deprecated
  @NonNull
  public static ActivityMonthAppWidgetConfigureBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMonthAppWidgetConfigureBinding)bind(component, view, R.layout.activity_month_app_widget_configure);
  }
}
