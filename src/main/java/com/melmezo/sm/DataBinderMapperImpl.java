/*
 * Turns a data-binding layout's root view into its generated binding. getLayoutId maps the root's
 * tag to a layout resource id, and getDataBinder builds a binding only when that id matches the
 * one the caller asked for. convertBrIdToString names the ids in BR. collectDependencies hands
 * back the base adapters' mapper, so that one is consulted as well.
 */
package com.melmezo.sm;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmezo.sm.databinding.ActivityFourQuadrantAppWidgetConfigureBindingImpl;
import com.melmezo.sm.databinding.ActivityMonthAppWidgetConfigureBindingImpl;
import com.melmezo.sm.databinding.ActivityTodoListAppWidgetConfigureBindingImpl;
import com.melmezo.sm.databinding.ItemFilterBindingImpl;

import java.util.Collections;
import java.util.List;

/**
 * The app's data-binding mapper (written by the data-binding compiler in a Gradle build): from a
 * data-binding layout's root, tagged "layout/NAME_0", to its generated binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    // A view with no tag gives String.valueOf(null), which is "null". That matches no case, so
    // getLayoutId returns 0 and the method returns null. The layoutId == 0 test also rejects a
    // caller that asks for 0, which the first test alone would let through.
    if (getLayoutId(String.valueOf(tag)) != layoutId || layoutId == 0) {
      return null;
    }
    if (layoutId == R.layout.activity_four_quadrant_app_widget_configure) {
      return new ActivityFourQuadrantAppWidgetConfigureBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_month_app_widget_configure) {
      return new ActivityMonthAppWidgetConfigureBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_todo_list_app_widget_configure) {
      return new ActivityTodoListAppWidgetConfigureBindingImpl(component, view);
    } else {
      // This branch is reached only for R.layout.item_filter. The guard above proved that layoutId
      // is one of the four ids getLayoutId returns, and that it is not 0.
      return new ItemFilterBindingImpl(component, view);
    }
  }

  /**
   * This returns null for every id, so this mapper never builds a binding from several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    switch (tag) {
      case "layout/activity_four_quadrant_app_widget_configure_0":
        return R.layout.activity_four_quadrant_app_widget_configure;
      case "layout/activity_month_app_widget_configure_0":
        return R.layout.activity_month_app_widget_configure;
      case "layout/activity_todo_list_app_widget_configure_0":
        return R.layout.activity_todo_list_app_widget_configure;
      case "layout/item_filter_0":
        return R.layout.item_filter;
      // Any tag other than the four "_0" tags, including "null", maps to 0.
      default:
        return 0;
    }
  }

  @Override
  public String convertBrIdToString(int id) {
    // An id that is not in BR gives null.
    return id == BR.isDark ? "isDark" : id == BR.name ? "name" : id == BR._all ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is immutable and holds one new mapper on each call.
    return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
