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
 * A view binding class for the layout {@link R.layout#item_four_quadrant_task}.
 */
public final class ItemFourQuadrantTaskBinding implements ViewBinding {
    /**
     * The root view.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view for {@link R.id#checkbox}.
     */
    @NonNull
    public final ImageView checkbox;

    /**
     * The view for {@link R.id#date}.
     */
    @NonNull
    public final TextView date;

    /**
     * The view for {@link R.id#name}.
     */
    @NonNull
    public final TextView name;

    /**
     * The view for {@link R.id#sub_content}.
     */
    @NonNull
    public final LinearLayout subContent;

    /**
     * The view for {@link R.id#widget_item}.
     */
    @NonNull
    public final LinearLayout widgetItem;

    /**
     * Constructor for a view binding class for the layout {@link R.layout#item_four_quadrant_task}.
     *
     * @param rootView    The root view.
     * @param checkbox    The view for {@link R.id#checkbox}.
     * @param date        The view for {@link R.id#date}.
     * @param name        The view for {@link R.id#name}.
     * @param subContent  The view for {@link R.id#sub_content}.
     * @param widgetItem  The view for {@link R.id#widget_item}.
     *
     * @see ViewBinding
     */
    private ItemFourQuadrantTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkbox,
            @NonNull TextView date, @NonNull TextView name, @NonNull LinearLayout subContent,
            @NonNull LinearLayout widgetItem) {
        // Private, so instances come only from bind, after every required view has been found.
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.date = date;
        this.name = name;
        this.subContent = subContent;
        this.widgetItem = widgetItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates an instance of {@link ItemFourQuadrantTaskBinding} carrying a LinearLayout.
     *
     * @param inflater      The inflater to use in order to inflate the layout.
     *
     * @return A new instance of {@link ItemFourQuadrantTaskBinding} that carries a View.
     */
    @NonNull
    public static ItemFourQuadrantTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes get no LayoutParams from a parent, and the
        // view is left detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@link ItemFourQuadrantTaskBinding} carrying a LinearLayout.
     *
     * @param inflater      The inflater to use in order to inflate the layout.
     * @param parent        A view group, in the view hierarchy of which the inflated layout
     *                      shall be present.
     * @param attachToParent A boolean value which determines if the inflated layout shall be added
     *                      to the given parent view group as a child.
     *
     * @return A new instance of {@link ItemFourQuadrantTaskBinding} that carries a View.
     */
    @NonNull
    public static ItemFourQuadrantTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout attributes resolve against it. Attaching
        // is done by hand so that bind always gets the inflated root, not the parent. With
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.item_four_quadrant_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@code View} to an instance of {@link ItemFourQuadrantTaskBinding}.
     *
     * @param rootView The view to which
     * {@link ItemFourQuadrantTaskBinding} shall bound.
     *
     * @return An instance of {@link ItemFourQuadrantTaskBinding} which carries
     * {@code View} passed into this method call.
     */
    @NonNull
    public static ItemFourQuadrantTaskBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup leaves its ID in id and breaks out. The exception below then names
        // the first missing view in this order, and later views are never checked.
        missingId: {
            id = R.id.checkbox;
            ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.sub_content;
            LinearLayout subContent = ViewBindings.findChildViewById(rootView, id);
            if (subContent == null) {
                break missingId;
            }

            // widget_item is the root itself, so there is no lookup. A root that is not a
            // LinearLayout fails here with ClassCastException rather than with the missing-view
            // error.
            LinearLayout widgetItem = (LinearLayout) rootView;

            return new ItemFourQuadrantTaskBinding((LinearLayout) rootView, checkbox, date, name,
                    subContent, widgetItem);
        }
        // Reached only through a break, so id holds the first ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
