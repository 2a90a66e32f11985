package com.melmezo.sm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmezo.sm.R;

/**
 * A view binding class for the layout {@link R.layout#item_month_list_task}.
 */
public final class ItemMonthListTaskBinding implements ViewBinding {
    /**
     * The root view.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view for {@link R.id#date}.
     */
    @NonNull
    public final TextView date;

    /**
     * The view for {@link R.id#root}.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * The view for {@link R.id#strike1}.
     */
    @NonNull
    public final ImageView strike1;

    /**
     * The view for {@link R.id#strike2}.
     */
    @NonNull
    public final ImageView strike2;

    /**
     * The view for {@link R.id#task1}.
     */
    @NonNull
    public final TextView task1;

    /**
     * The view for {@link R.id#task1_bg}.
     */
    @NonNull
    public final ImageView task1Bg;

    /**
     * The view for {@link R.id#task2}.
     */
    @NonNull
    public final TextView task2;

    /**
     * The view for {@link R.id#task2_bg}.
     */
    @NonNull
    public final ImageView task2Bg;

    /**
     * The view for {@link R.id#task_layout}.
     */
    @NonNull
    public final LinearLayout taskLayout;

    /**
     * Constructor for a view binding class for the layout {@link R.layout#item_month_list_task}.
     *
     * @param rootView    The root view.
     * @param date        The view for {@link R.id#date}.
     * @param root        The view for {@link R.id#root}.
     * @param strike1     The view for {@link R.id#strike1}.
     * @param strike2     The view for {@link R.id#strike2}.
     * @param task1       The view for {@link R.id#task1}.
     * @param task1Bg     The view for {@link R.id#task1_bg}.
     * @param task2       The view for {@link R.id#task2}.
     * @param task2Bg     The view for {@link R.id#task2_bg}.
     * @param taskLayout  The view for {@link R.id#task_layout}.
     *
     * @see ViewBinding
     */
    private ItemMonthListTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
            @NonNull LinearLayout root, @NonNull ImageView strike1, @NonNull ImageView strike2,
            @NonNull TextView task1, @NonNull ImageView task1Bg, @NonNull TextView task2,
            @NonNull ImageView task2Bg, @NonNull LinearLayout taskLayout) {
        // Private, so instances come only from bind, after all eight child lookups have succeeded.
        this.rootView = rootView;
        this.date = date;
        this.root = root;
        this.strike1 = strike1;
        this.strike2 = strike2;
        this.task1 = task1;
        this.task1Bg = task1Bg;
        this.task2 = task2;
        this.task2Bg = task2Bg;
        this.taskLayout = taskLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates an instance of {@link ItemMonthListTaskBinding} carrying a LinearLayout.
     *
     * @param inflater      The inflater to use in order to inflate the layout.
     *
     * @return A new instance of {@link ItemMonthListTaskBinding} that carries a View.
     */
    @NonNull
    public static ItemMonthListTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes get no LayoutParams from a parent, and the
        // view is left detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@link ItemMonthListTaskBinding} carrying a LinearLayout.
     *
     * @param inflater      The inflater to use in order to inflate the layout.
     * @param parent        A view group, in the view hierarchy of which the inflated layout
     *                      shall be present.
     * @param attachToParent A boolean value which determines if the inflated layout shall be added
     *                      to the given parent view group as a child.
     *
     * @return A new instance of {@link ItemMonthListTaskBinding} that carries a View.
     */
    @NonNull
    public static ItemMonthListTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout attributes resolve against it. Attaching
        // is done by hand so that bind always gets the inflated root, not the parent. With
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.item_month_list_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@code View} to an instance of {@link ItemMonthListTaskBinding}.
     *
     * @param rootView The view to which {@link ItemMonthListTaskBinding} shall bound.
     *
     * @return An instance of {@link ItemMonthListTaskBinding} which carries
     * {@code View} passed into this method call.
     */
    @NonNull
    public static ItemMonthListTaskBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup leaves its ID in id and breaks out, so the exception names the first
        // missing view in this order. Every assignment to id must come before its lookup, or the
        // wrong name is reported.
        missingId: {
            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            // The root field is the root view itself, cast without a lookup. The cast comes after
            // date is found, so a missing date is reported before a wrong root type.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.strike1;
            ImageView strike1 = ViewBindings.findChildViewById(rootView, id);
            if (strike1 == null) {
                break missingId;
            }

            id = R.id.strike2;
            ImageView strike2 = ViewBindings.findChildViewById(rootView, id);
            if (strike2 == null) {
                break missingId;
            }

            id = R.id.task1;
            TextView task1 = ViewBindings.findChildViewById(rootView, id);
            if (task1 == null) {
                break missingId;
            }

            id = R.id.task1_bg;
            ImageView task1Bg = ViewBindings.findChildViewById(rootView, id);
            if (task1Bg == null) {
                break missingId;
            }

            id = R.id.task2;
            TextView task2 = ViewBindings.findChildViewById(rootView, id);
            if (task2 == null) {
                break missingId;
            }

            id = R.id.task2_bg;
            ImageView task2Bg = ViewBindings.findChildViewById(rootView, id);
            if (task2Bg == null) {
                break missingId;
            }

            id = R.id.task_layout;
            LinearLayout taskLayout = ViewBindings.findChildViewById(rootView, id);
            if (taskLayout == null) {
                break missingId;
            }

            // rootView is passed twice, so getRoot() and the root field always return the same
            // object.
            return new ItemMonthListTaskBinding((LinearLayout) rootView, date, root, strike1, strike2,
                    task1, task1Bg, task2, task2Bg, taskLayout);
        }
        // Reached only through a break, so id holds the first ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
