package com.melmezo.sm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmezo.sm.R;

public final class AppWidgetTodoListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addTask;

  @NonNull
  public final LinearLayout appBar;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ListView list;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final TextView taskListTitle;

  /**
   * Private, so every instance comes from bind, with all nine views present.
   */
  private AppWidgetTodoListBinding(@NonNull FrameLayout rootView, @NonNull ImageView addTask,
      @NonNull LinearLayout appBar, @NonNull ImageView bg, @NonNull TextView emptyView,
      @NonNull ListView list, @NonNull ImageView refresh, @NonNull ImageView settings,
      @NonNull TextView taskListTitle) {
    this.rootView = rootView;
    this.addTask = addTask;
    this.appBar = appBar;
    this.bg = bg;
    this.emptyView = emptyView;
    this.list = list;
    this.refresh = refresh;
    this.settings = settings;
    this.taskListTitle = taskListTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidgetTodoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWidgetTodoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand, so bind gets the layout root. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.app_widget_todo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWidgetTodoListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A miss breaks out with id set to the view that was not found; otherwise all eight lookups
    // succeed and the binding is returned.
    missingId: {
      id = R.id.add_task;
      ImageView addTask = ViewBindings.findChildViewById(rootView, id);
      if (addTask == null) {
        break missingId;
      }

      id = R.id.app_bar;
      LinearLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.task_list_title;
      TextView taskListTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskListTitle == null) {
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException.
      return new AppWidgetTodoListBinding((FrameLayout) rootView, addTask, appBar, bg, emptyView,
          list, refresh, settings, taskListTitle);
    }
    // Produces a readable resource name for the error message, for example the name for empty_view
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
