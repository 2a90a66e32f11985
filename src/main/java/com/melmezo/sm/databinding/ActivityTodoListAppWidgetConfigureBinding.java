/*
 * Declares the data-binding base for the to-do list widget configuration layout: sixteen public
 * views handed in through the constructor and one bindable Boolean, isDark, whose setter a
 * subclass must supply. Each inflate and bind method uses DataBindingUtil's default component
 * unless one is passed in. Each then hands the activity_todo_list_app_widget_configure layout id
 * to ViewDataBinding, which creates the binding for that layout.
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

public abstract class ActivityTodoListAppWidgetConfigureBinding extends ViewDataBinding {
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
  public final ImageView refresh;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatTextView seekValue;

  @NonNull
  public final TextView selectFilter;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final ConstraintLayout theme;

  @NonNull
  public final LinearLayout themeColors;

  @NonNull
  public final AppCompatTextView themeTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stays null until a setIsDark implementation stores a value. getIsDark returns it as is, so
   * callers must handle null.
   */
  @Bindable
  protected Boolean mIsDark;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields are tracked.
   * Every view argument is stored exactly as given, so callers must pass the views in this
   * parameter order.
   */
  protected ActivityTodoListAppWidgetConfigureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addTask, ConstraintLayout alpha,
      AppCompatTextView alphaTitle, LinearLayout appBar, ConstraintLayout appWidget,
      AppCompatImageView done, FrameLayout frameLayout, ImageView refresh,
      AppCompatSeekBar seekBar, AppCompatTextView seekValue, TextView selectFilter,
      ImageView settings, ConstraintLayout theme, LinearLayout themeColors,
      AppCompatTextView themeTitle, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTask = addTask;
    this.alpha = alpha;
    this.alphaTitle = alphaTitle;
    this.appBar = appBar;
    this.appWidget = appWidget;
    this.done = done;
    this.frameLayout = frameLayout;
    this.refresh = refresh;
    this.seekBar = seekBar;
    this.seekValue = seekValue;
    this.selectFilter = selectFilter;
    this.settings = settings;
    this.theme = theme;
    this.themeColors = themeColors;
    this.themeTitle = themeTitle;
    this.title = title;
  }

  /**
   * Abstract, so the concrete binding decides how a new value reaches the views.
   */
  public abstract void setIsDark(@Nullable Boolean isDark);

  @Nullable
  public Boolean getIsDark() {
    return mIsDark;
  }

  @NonNull
  public static ActivityTodoListAppWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTodoListAppWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as the parent, attaching it when attachToRoot
    // is true, and returns the binding created for it.
    return ViewDataBinding.<ActivityTodoListAppWidgetConfigureBinding>inflateInternal(inflater, R.layout.activity_todo_list_app_widget_configure, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTodoListAppWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTodoListAppWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the layout is inflated detached, so no parent's layout
    // params are applied.
    return ViewDataBinding.<ActivityTodoListAppWidgetConfigureBinding>inflateInternal(inflater, R.layout.activity_todo_list_app_widget_configure, null, false, component);
  }

  @NonNull
  public static ActivityTodoListAppWidgetConfigureBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTodoListAppWidgetConfigureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the base class builds the binding for this layout; the cast assumes
    // the returned binding is of this type.
    return (ActivityTodoListAppWidgetConfigureBinding)bind(component, view, R.layout.activity_todo_list_app_widget_configure);
  }
}
