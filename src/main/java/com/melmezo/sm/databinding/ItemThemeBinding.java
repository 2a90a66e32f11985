package com.melmezo.sm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.melmezo.sm.R;

/**
 * A view binding class for the layout {@link R.layout#item_theme}.
 */
public final class ItemThemeBinding implements ViewBinding {
    /**
     * The root view.
     */
    @NonNull
    private final AppCompatImageView rootView;

    /**
     * Constructor for a view binding class for the layout {@link R.layout#item_theme}.
     *
     * @param rootView  The root view.
     *
     * @see ViewBinding
     */
    private ItemThemeBinding(@NonNull AppCompatImageView rootView) {
        // No child fields: the layout is a single AppCompatImageView.
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public AppCompatImageView getRoot() {
        return rootView;
    }

    /**
     * Inflates an instance of {@link ItemThemeBinding} carrying a AppCompatImageView.
     *
     * @param inflater      The inflater to use in order to inflate the layout.
     *
     * @return A new instance of {@link ItemThemeBinding} that carries a View.
     */
    @NonNull
    public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@link ItemThemeBinding} carrying a AppCompatImageView.
     *
     * @param inflater      The inflater to use in order to inflate the layout.
     * @param parent        A view group, in the view hierarchy of which the inflated layout
     *                      shall be present.
     * @param attachToParent A boolean value which determines if the inflated layout shall be added
     *                      to the given parent view group as a child.
     *
     * @return A new instance of {@link ItemThemeBinding} that carries a View.
     */
    @NonNull
    public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout attributes resolve against it. With
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.item_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@code View} to an instance of {@link ItemThemeBinding}.
     *
     * @param rootView The view to which {@link ItemThemeBinding} shall bound.
     *
     * @return An instance of {@link ItemThemeBinding} which carries
     * {@code View} passed into this method call.
     */
    @NonNull
    public static ItemThemeBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so a null root is rejected here with a message
        // naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There are no child views to look up. A root that is not an AppCompatImageView fails here
        // with ClassCastException.
        return new ItemThemeBinding((AppCompatImageView) rootView);
    }
}
