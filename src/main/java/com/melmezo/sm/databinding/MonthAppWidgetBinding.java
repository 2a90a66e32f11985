package com.melmezo.sm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmezo.sm.R;

/**
 * A view binding class for the layout {@link R.layout#month_app_widget}.
 */
public final class MonthAppWidgetBinding implements ViewBinding {
    /**
     * The root view.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The view for {@link R.id#add_task}.
     */
    @NonNull
    public final ImageView addTask;

    /**
     * The view for {@link R.id#app_bar}.
     */
    @NonNull
    public final LinearLayout appBar;

    /**
     * The view for {@link R.id#bg}.
     */
    @NonNull
    public final ImageView bg;

    /**
     * The view for {@link R.id#empty_view}.
     */
    @NonNull
    public final TextView emptyView;

    /**
     * The view for {@link R.id#fri}.
     */
    @NonNull
    public final TextView fri;

    /**
     * The view for {@link R.id#grid_layout}.
     */
    @NonNull
    public final GridView gridLayout;

    /**
     * The view for {@link R.id#left_img}.
     */
    @NonNull
    public final ImageView leftImg;

    /**
     * The view for {@link R.id#mon}.
     */
    @NonNull
    public final TextView mon;

    /**
     * The view for {@link R.id#refresh}.
     */
    @NonNull
    public final ImageView refresh;

    /**
     * The view for {@link R.id#right_img}.
     */
    @NonNull
    public final ImageView rightImg;

    /**
     * The view for {@link R.id#sat}.
     */
    @NonNull
    public final TextView sat;

    /**
     * The view for {@link R.id#settings}.
     */
    @NonNull
    public final ImageView settings;

    /**
     * The view for {@link R.id#sun}.
     */
    @NonNull
    public final TextView sun;

    /**
     * The view for {@link R.id#task_list_title}.
     */
    @NonNull
    public final TextView taskListTitle;

    /**
     * The view for {@link R.id#thur}.
     */
    @NonNull
    public final TextView thur;

    /**
     * The view for {@link R.id#tues}.
     */
    @NonNull
    public final TextView tues;

    /**
     * The view for {@link R.id#wed}.
     */
    @NonNull
    public final TextView wed;

    /**
     * Constructor for a view binding class for the layout {@link R.layout#month_app_widget}.
     *
     * @param rootView     The root view.
     * @param addTask      The view for {@link R.id#add_task}.
     * @param appBar       The view for {@link R.id#app_bar}.
     * @param bg           The view for {@link R.id#bg}.
     * @param emptyView    The view for {@link R.id#empty_view}.
     * @param fri          The view for {@link R.id#fri}.
     * @param gridLayout   The view for {@link R.id#grid_layout}.
     * @param leftImg      The view for {@link R.id#left_img}.
     * @param mon          The view for {@link R.id#mon}.
     * @param refresh      The view for {@link R.id#refresh}.
     * @param rightImg     The view for {@link R.id#right_img}.
     * @param sat          The view for {@link R.id#sat}.
     * @param settings     The view for {@link R.id#settings}.
     * @param sun          The view for {@link R.id#sun}.
     * @param taskListTitle The view for {@link R.id#task_list_title}.
     * @param thur         The view for {@link R.id#thur}.
     * @param tues         The view for {@link R.id#tues}.
     * @param wed          The view for {@link R.id#wed}.
     *
     * @see ViewBinding
     */
    private MonthAppWidgetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addTask,
            @NonNull LinearLayout appBar, @NonNull ImageView bg, @NonNull TextView emptyView,
            @NonNull TextView fri, @NonNull GridView gridLayout, @NonNull ImageView leftImg,
            @NonNull TextView mon, @NonNull ImageView refresh, @NonNull ImageView rightImg,
            @NonNull TextView sat, @NonNull ImageView settings, @NonNull TextView sun,
            @NonNull TextView taskListTitle, @NonNull TextView thur, @NonNull TextView tues,
            @NonNull TextView wed) {
        // Private, so instances come only from bind, after all seventeen child lookups have
        // succeeded.
        this.rootView = rootView;
        this.addTask = addTask;
        this.appBar = appBar;
        this.bg = bg;
        this.emptyView = emptyView;
        this.fri = fri;
        this.gridLayout = gridLayout;
        this.leftImg = leftImg;
        this.mon = mon;
        this.refresh = refresh;
        this.rightImg = rightImg;
        this.sat = sat;
        this.settings = settings;
        this.sun = sun;
        this.taskListTitle = taskListTitle;
        this.thur = thur;
        this.tues = tues;
        this.wed = wed;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Always returns the same RelativeLayout that was handed to bind.
        return rootView;
    }

    /**
     * Inflates an instance of {@link MonthAppWidgetBinding} carrying a RelativeLayout.
     *
     * @param inflater      The inflater to use in order to inflate the layout.
     *
     * @return A new instance of {@link MonthAppWidgetBinding} that carries a View.
     */
    @NonNull
    public static MonthAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes get no LayoutParams from a parent, and the
        // view is left detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@link MonthAppWidgetBinding} carrying a RelativeLayout.
     *
     * @param inflater      The inflater to use in order to inflate the layout.
     * @param parent        A view group, in the view hierarchy of which the inflated layout
     *                      shall be present.
     * @param attachToParent A boolean value which determines if the inflated layout shall be added
     *                      to the given parent view group as a child.
     *
     * @return A new instance of {@link MonthAppWidgetBinding} that carries a View.
     */
    @NonNull
    public static MonthAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout attributes resolve against it. Attaching
        // is done by hand so that bind always gets the inflated root, not the parent. With
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.month_app_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@code View} to an instance of {@link MonthAppWidgetBinding}.
     *
     * @param rootView The view to which {@link MonthAppWidgetBinding} shall bound.
     *
     * @return An instance of {@link MonthAppWidgetBinding} which carries
     * {@code View} passed into this method call.
     */
    @NonNull
    public static MonthAppWidgetBinding bind(@NonNull View rootView) {
        int id;
        // Seventeen required children, checked in alphabetical order of their ID names. The first
        // one not found breaks out with its ID in id; none after it are checked, so only one
        // missing view is reported per failure.
        missingId: {
            // Every assignment to id must come before its lookup. A lookup added without one would
            // report the previous view's name when it fails.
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

            id = R.id.fri;
            TextView fri = ViewBindings.findChildViewById(rootView, id);
            if (fri == null) {
                break missingId;
            }

            id = R.id.grid_layout;
            GridView gridLayout = ViewBindings.findChildViewById(rootView, id);
            if (gridLayout == null) {
                break missingId;
            }

            id = R.id.left_img;
            ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
            if (leftImg == null) {
                break missingId;
            }

            id = R.id.mon;
            TextView mon = ViewBindings.findChildViewById(rootView, id);
            if (mon == null) {
                break missingId;
            }

            id = R.id.refresh;
            ImageView refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.right_img;
            ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
            if (rightImg == null) {
                break missingId;
            }

            id = R.id.sat;
            TextView sat = ViewBindings.findChildViewById(rootView, id);
            if (sat == null) {
                break missingId;
            }

            id = R.id.settings;
            ImageView settings = ViewBindings.findChildViewById(rootView, id);
            if (settings == null) {
                break missingId;
            }

            id = R.id.sun;
            TextView sun = ViewBindings.findChildViewById(rootView, id);
            if (sun == null) {
                break missingId;
            }

            id = R.id.task_list_title;
            TextView taskListTitle = ViewBindings.findChildViewById(rootView, id);
            if (taskListTitle == null) {
                break missingId;
            }

            id = R.id.thur;
            TextView thur = ViewBindings.findChildViewById(rootView, id);
            if (thur == null) {
                break missingId;
            }

            id = R.id.tues;
            TextView tues = ViewBindings.findChildViewById(rootView, id);
            if (tues == null) {
                break missingId;
            }

            id = R.id.wed;
            TextView wed = ViewBindings.findChildViewById(rootView, id);
            if (wed == null) {
                break missingId;
            }

            // The root is cast only after every lookup has succeeded. A layout that is both
            // missing a view and has the wrong root type therefore reports the missing view, and a
            // wrong root alone fails here with ClassCastException.
            return new MonthAppWidgetBinding((RelativeLayout) rootView, addTask, appBar, bg, emptyView,
                    fri, gridLayout, leftImg, mon, refresh, rightImg, sat, settings, sun,
                    taskListTitle, thur, tues, wed);
        }
        // Reached only through a break, so id holds the first ID that was not found.
        // getResourceName gives the full package:type/entry form of that ID, which ends up in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, the same type callers would get
        // from using an absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
