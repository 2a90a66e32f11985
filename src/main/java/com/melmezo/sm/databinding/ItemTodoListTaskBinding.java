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
 * A view binding class for the layout {@link R.layout#item_todo_list_task}.
 */
public final class ItemTodoListTaskBinding implements ViewBinding {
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
     * The view for {@link R.id#list_item_checkbox}.
     */
    @NonNull
    public final ImageView listItemCheckbox;

    /**
     * The view for {@link R.id#list_widget_item}.
     */
    @NonNull
    public final LinearLayout listWidgetItem;

    /**
     * The view for {@link R.id#name}.
     */
    @NonNull
    public final TextView name;

    /**
     * The view for {@link R.id#priority}.
     */
    @NonNull
    public final TextView priority;

    /**
     * The view for {@link R.id#repeat}.
     */
    @NonNull
    public final ImageView repeat;

    /**
     * The view for {@link R.id#sub_content}.
     */
    @NonNull
    public final LinearLayout subContent;

    /**
     * The view for {@link R.id#tag}.
     */
    @NonNull
    public final TextView tag;

    /**
     * Constructor for a view binding class for the layout {@link R.layout#item_todo_list_task}.
     *
     * @param rootView          The root view.
     * @param date              The view for {@link R.id#date}.
     * @param listItemCheckbox  The view for {@link R.id#list_item_checkbox}.
     * @param listWidgetItem    The view for {@link R.id#list_widget_item}.
     * @param name              The view for {@link R.id#name}.
     * @param priority          The view for {@link R.id#priority}.
     * @param repeat            The view for {@link R.id#repeat}.
     * @param subContent        The view for {@link R.id#sub_content}.
     * @param tag               The view for {@link R.id#tag}.
     *
     * @see ViewBinding
     */
    private ItemTodoListTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
            @NonNull ImageView listItemCheckbox, @NonNull LinearLayout listWidgetItem,
            @NonNull TextView name, @NonNull TextView priority, @NonNull ImageView repeat,
            @NonNull LinearLayout subContent, @NonNull TextView tag) {
        // Private, so instances come only from bind, after all seven child lookups have succeeded.
        this.rootView = rootView;
        this.date = date;
        this.listItemCheckbox = listItemCheckbox;
        this.listWidgetItem = listWidgetItem;
        this.name = name;
        this.priority = priority;
        this.repeat = repeat;
        this.subContent = subContent;
        this.tag = tag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates an instance of {@link ItemTodoListTaskBinding} carrying a LinearLayout.
     *
     * @param inflater      The inflater to use in order to inflate the layout.
     *
     * @return A new instance of {@link ItemTodoListTaskBinding} that carries a View.
     */
    @NonNull
    public static ItemTodoListTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes get no LayoutParams from a parent, and the
        // view is left detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@link ItemTodoListTaskBinding} carrying a LinearLayout.
     *
     * @param inflater      The inflater to use in order to inflate the layout.
     * @param parent        A view group, in the view hierarchy of which the inflated layout
     *                      shall be present.
     * @param attachToParent A boolean value which determines if the inflated layout shall be added
     *                      to the given parent view group as a child.
     *
     * @return A new instance of {@link ItemTodoListTaskBinding} that carries a View.
     */
    @NonNull
    public static ItemTodoListTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout attributes resolve against it. Attaching
        // is done by hand so that bind always gets the inflated root, not the parent. With
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.item_todo_list_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@code View} to an instance of {@link ItemTodoListTaskBinding}.
     *
     * @param rootView The view to which {@link ItemTodoListTaskBinding} shall bound.
     *
     * @return An instance of {@link ItemTodoListTaskBinding} which carries
     * {@code View} passed into this method call.
     */
    @NonNull
    public static ItemTodoListTaskBinding bind(@NonNull View rootView) {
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

            id = R.id.list_item_checkbox;
            ImageView listItemCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (listItemCheckbox == null) {
                break missingId;
            }

            // list_widget_item is the root itself, cast without a lookup. It runs after date and
            // the checkbox are found, so those are reported missing before a wrong root type.
            LinearLayout listWidgetItem = (LinearLayout) rootView;

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.priority;
            TextView priority = ViewBindings.findChildViewById(rootView, id);
            if (priority == null) {
                break missingId;
            }

            id = R.id.repeat;
            ImageView repeat = ViewBindings.findChildViewById(rootView, id);
            if (repeat == null) {
                break missingId;
            }

            id = R.id.sub_content;
            LinearLayout subContent = ViewBindings.findChildViewById(rootView, id);
            if (subContent == null) {
                break missingId;
            }

            id = R.id.tag;
            TextView tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            // rootView is passed twice, so getRoot() and listWidgetItem always return the same
            // object.
            return new ItemTodoListTaskBinding((LinearLayout) rootView, date, listItemCheckbox,
                    listWidgetItem, name, priority, repeat, subContent, tag);
        }
        // Reached only through a break, so id holds the first ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
