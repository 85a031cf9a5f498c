/*
 * Binds the view_horizontal_ruler_item layout and exposes one TextView inside a ConstraintLayout
 * root. Both inflate overloads lead into bind, which finds the text view among the root's
 * descendants or throws NullPointerException naming the missing id.
 */
package com.ixvaren.medication.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvaren.medication.reminder.R;

public final class ViewHorizontalRulerItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the single child that bind resolves; it is never null in a constructed binding.
     */
    @NonNull
    public final TextView horizontalRulerValue;

    private ViewHorizontalRulerItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView horizontalRulerValue) {
        this.rootView = rootView;
        this.horizontalRulerValue = horizontalRulerValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHorizontalRulerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument overload with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHorizontalRulerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; that happens in the next step, so attachToParent true with
        // a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.view_horizontal_ruler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHorizontalRulerItemBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the error.
        int id;
        missingId: {
            id = R.id.horizontal_ruler_value;
            // If the id exists but belongs to a view that is not a TextView, this assignment
            // throws ClassCastException instead of the missing-view error.
            TextView horizontalRulerValue = ViewBindings.findChildViewById(rootView, id);
            if (horizontalRulerValue == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws.
            return new ViewHorizontalRulerItemBinding((ConstraintLayout) rootView,
                    horizontalRulerValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
