/*
 * Wraps the view_context_menu_item layout with typed references to its icon and its text. Both
 * inflate overloads end in bind, which can also be called on a root inflated elsewhere. bind looks
 * up each required child and throws rather than return a binding with a missing view.
 */
package com.ixvaren.medication.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvaren.medication.reminder.R;

/**
 * Instances are created only through bind, because the constructor is private.
 */
public final class ViewContextMenuItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView contextMenuItemIcon;

    @NonNull
    public final TextView contextMenuItemText;

    private ViewContextMenuItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView contextMenuItemIcon, @NonNull TextView contextMenuItemText) {
        this.rootView = rootView;
        this.contextMenuItemIcon = contextMenuItemIcon;
        this.contextMenuItemText = contextMenuItemText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewContextMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewContextMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout parameters, and addView below
        // does the attaching. So attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.view_context_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewContextMenuItemBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the error.
        int id;
        missingId: {
            // Lookups run in field order, so when both children are missing the error names
            // context_menu_item_icon, the first one tried.
            id = R.id.context_menu_item_icon;
            ImageView contextMenuItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (contextMenuItemIcon == null) {
                break missingId;
            }

            id = R.id.context_menu_item_text;
            TextView contextMenuItemText = ViewBindings.findChildViewById(rootView, id);
            if (contextMenuItemText == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new ViewContextMenuItemBinding((RelativeLayout) rootView, contextMenuItemIcon,
                    contextMenuItemText);
        }
        // getResourceName gives the full package:type/entry form of the id, so the message points
        // at the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
