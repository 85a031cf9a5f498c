/*
 * Binds the view_discrete_progress layout and exposes its single ProgressBar under the
 * LinearLayout root. Inflation through either overload finishes in bind, which finds the bar among
 * the root's descendants and throws when it is absent.
 */
package com.ixvaren.medication.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvaren.medication.reminder.R;

public final class ViewDiscreteProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar discreteProgressBrick;

    private ViewDiscreteProgressBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar discreteProgressBrick) {
        this.rootView = rootView;
        this.discreteProgressBrick = discreteProgressBrick;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDiscreteProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the inflated root carries no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDiscreteProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater, and the root is attached by hand
        // afterward. So parent must be non-null whenever the flag is true.
        View root = inflater.inflate(R.layout.view_discrete_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDiscreteProgressBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the error.
        int id;
        missingId: {
            id = R.id.discrete_progress_brick;
            // If a view has this id but is not a ProgressBar, the assignment throws
            // ClassCastException.
            ProgressBar discreteProgressBrick = ViewBindings.findChildViewById(rootView, id);
            if (discreteProgressBrick == null) {
                break missingId;
            }

            return new ViewDiscreteProgressBinding((LinearLayout) rootView, discreteProgressBrick);
        }
        // Reached only through break, with id still holding the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
