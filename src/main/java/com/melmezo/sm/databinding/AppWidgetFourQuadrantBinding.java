/*
 * Holds direct references to the views of the four-quadrant widget layout: add-task, refresh,
 * settings and background images, an app bar, two centre frames, and four lists, each with an
 * empty-state text and a priority label. inflate builds the layout and hands the root to bind.
 * bind looks up nineteen views by id in a fixed order and either returns a binding holding all of
 * them or throws, naming the first id it did not find. The root must be a FrameLayout, because
 * bind casts it.
 */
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

public final class AppWidgetFourQuadrantBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addTask;

  @NonNull
  public final LinearLayout appBar;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final FrameLayout center;

  @NonNull
  public final FrameLayout center2;

  @NonNull
  public final TextView emptyView1;

  @NonNull
  public final TextView emptyView2;

  @NonNull
  public final TextView emptyView3;

  @NonNull
  public final TextView emptyView4;

  @NonNull
  public final ListView list1;

  @NonNull
  public final ListView list2;

  @NonNull
  public final ListView list3;

  @NonNull
  public final ListView list4;

  @NonNull
  public final TextView priorityImportantNotUrgent;

  @NonNull
  public final TextView priorityImportantUrgent;

  @NonNull
  public final TextView priorityNotImportantNotUrgent;

  @NonNull
  public final TextView priorityNotImportantUrgent;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final ImageView settings;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every field.
   */
  private AppWidgetFourQuadrantBinding(@NonNull FrameLayout rootView, @NonNull ImageView addTask,
      @NonNull LinearLayout appBar, @NonNull ImageView bg, @NonNull FrameLayout center,
      @NonNull FrameLayout center2, @NonNull TextView emptyView1, @NonNull TextView emptyView2,
      @NonNull TextView emptyView3, @NonNull TextView emptyView4, @NonNull ListView list1,
      @NonNull ListView list2, @NonNull ListView list3, @NonNull ListView list4,
      @NonNull TextView priorityImportantNotUrgent, @NonNull TextView priorityImportantUrgent,
      @NonNull TextView priorityNotImportantNotUrgent, @NonNull TextView priorityNotImportantUrgent,
      @NonNull ImageView refresh, @NonNull ImageView settings) {
    this.rootView = rootView;
    this.addTask = addTask;
    this.appBar = appBar;
    this.bg = bg;
    this.center = center;
    this.center2 = center2;
    this.emptyView1 = emptyView1;
    this.emptyView2 = emptyView2;
    this.emptyView3 = emptyView3;
    this.emptyView4 = emptyView4;
    this.list1 = list1;
    this.list2 = list2;
    this.list3 = list3;
    this.list4 = list4;
    this.priorityImportantNotUrgent = priorityImportantNotUrgent;
    this.priorityImportantUrgent = priorityImportantUrgent;
    this.priorityNotImportantNotUrgent = priorityNotImportantNotUrgent;
    this.priorityNotImportantUrgent = priorityNotImportantUrgent;
    this.refresh = refresh;
    this.settings = settings;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidgetFourQuadrantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWidgetFourQuadrantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so bind receives the
    // layout's own root rather than the parent. The parent still supplies layout params. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.app_widget_four_quadrant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWidgetFourQuadrantBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id still holding that view's id. Reaching the return
    // means all nineteen views were found.
    missingId: {
      id = R.id.add_task;
      // Searches the descendants of rootView. A view with the right id but the wrong type fails
      // the assignment with ClassCastException, not the missing-view path.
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

      id = R.id.center;
      FrameLayout center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.center2;
      FrameLayout center2 = ViewBindings.findChildViewById(rootView, id);
      if (center2 == null) {
        break missingId;
      }

      id = R.id.empty_view_1;
      TextView emptyView1 = ViewBindings.findChildViewById(rootView, id);
      if (emptyView1 == null) {
        break missingId;
      }

      id = R.id.empty_view_2;
      TextView emptyView2 = ViewBindings.findChildViewById(rootView, id);
      if (emptyView2 == null) {
        break missingId;
      }

      id = R.id.empty_view_3;
      TextView emptyView3 = ViewBindings.findChildViewById(rootView, id);
      if (emptyView3 == null) {
        break missingId;
      }

      id = R.id.empty_view_4;
      TextView emptyView4 = ViewBindings.findChildViewById(rootView, id);
      if (emptyView4 == null) {
        break missingId;
      }

      id = R.id.list1;
      ListView list1 = ViewBindings.findChildViewById(rootView, id);
      if (list1 == null) {
        break missingId;
      }

      id = R.id.list2;
      ListView list2 = ViewBindings.findChildViewById(rootView, id);
      if (list2 == null) {
        break missingId;
      }

      id = R.id.list3;
      ListView list3 = ViewBindings.findChildViewById(rootView, id);
      if (list3 == null) {
        break missingId;
      }

      id = R.id.list4;
      ListView list4 = ViewBindings.findChildViewById(rootView, id);
      if (list4 == null) {
        break missingId;
      }

      id = R.id.priority_important_not_urgent;
      TextView priorityImportantNotUrgent = ViewBindings.findChildViewById(rootView, id);
      if (priorityImportantNotUrgent == null) {
        break missingId;
      }

      id = R.id.priority_important_urgent;
      TextView priorityImportantUrgent = ViewBindings.findChildViewById(rootView, id);
      if (priorityImportantUrgent == null) {
        break missingId;
      }

      id = R.id.priority_not_important_not_urgent;
      TextView priorityNotImportantNotUrgent = ViewBindings.findChildViewById(rootView, id);
      if (priorityNotImportantNotUrgent == null) {
        break missingId;
      }

      id = R.id.priority_not_important_urgent;
      TextView priorityNotImportantUrgent = ViewBindings.findChildViewById(rootView, id);
      if (priorityNotImportantUrgent == null) {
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

      // A root that is not a FrameLayout throws ClassCastException here.
      return new AppWidgetFourQuadrantBinding((FrameLayout) rootView, addTask, appBar, bg, center,
          center2, emptyView1, emptyView2, emptyView3, emptyView4, list1, list2, list3, list4,
          priorityImportantNotUrgent, priorityImportantUrgent, priorityNotImportantNotUrgent,
          priorityNotImportantUrgent, refresh, settings);
    }
    // Turns the numeric id into its resource name, in package:type/entry form. For example, if
    // list3 is absent, the message names list3's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
