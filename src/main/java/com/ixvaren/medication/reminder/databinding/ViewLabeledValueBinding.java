/*
 * Binds the view_labeled_value layout, pairing a bottom label and a top value, both TextViews,
 * under a LinearLayout root. Inflation through either overload ends in bind, which requires both
 * children and throws NullPointerException naming the first one it cannot find.
 */
package com.ixvaren.medication.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvaren.medication.reminder.R;

/**
 * The references never change after construction: every field is final and set once by the private
 * constructor that bind calls.
 */
public final class ViewLabeledValueBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bottomLabel;

    @NonNull
    public final TextView topValue;

    private ViewLabeledValueBinding(@NonNull LinearLayout rootView,
            @NonNull TextView bottomLabel, @NonNull TextView topValue) {
        this.rootView = rootView;
        this.bottomLabel = bottomLabel;
        this.topValue = topValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLabeledValueBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLabeledValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs the layout parameters here; addView does the attaching, so
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_labeled_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLabeledValueBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the error.
        int id;
        missingId: {
            // bottom_label is looked up before top_value, so it is the one reported when both are
            // absent.
            id = R.id.bottom_label;
            TextView bottomLabel = ViewBindings.findChildViewById(rootView, id);
            if (bottomLabel == null) {
                break missingId;
            }

            id = R.id.top_value;
            TextView topValue = ViewBindings.findChildViewById(rootView, id);
            if (topValue == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ViewLabeledValueBinding((LinearLayout) rootView, bottomLabel, topValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
