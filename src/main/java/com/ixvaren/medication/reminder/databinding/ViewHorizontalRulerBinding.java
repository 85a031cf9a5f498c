/*
 * Binds the view_horizontal_ruler layout, whose LinearLayout root is the only view it exposes.
 * bind does no child lookups: it checks the root for null and casts it, so horizontalRulerRoot and
 * getRoot return the same object.
 */
package com.ixvaren.medication.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvaren.medication.reminder.R;

public final class ViewHorizontalRulerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout horizontalRulerRoot;

    private ViewHorizontalRulerBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout horizontalRulerRoot) {
        this.rootView = rootView;
        this.horizontalRulerRoot = horizontalRulerRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHorizontalRulerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHorizontalRulerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached; addView below attaches when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_horizontal_ruler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHorizontalRulerBinding bind(@NonNull View rootView) {
        // A cast of null succeeds in Java, so without this check bind would build a binding with
        // null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        LinearLayout horizontalRulerRoot = (LinearLayout) rootView;

        return new ViewHorizontalRulerBinding((LinearLayout) rootView, horizontalRulerRoot);
    }
}
