/*
 * Binds the view_labeled_progress layout, exposing a TextView stripe and a plain View stripe under
 * a LinearLayout root. The inflate overloads build the hierarchy and then call bind. bind looks up
 * the active stripe, then the passive one, and throws with the name of the first that is missing.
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

public final class ViewLabeledProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView activeStripe;

    /**
     * Declared as View, so a view of any class with this id is accepted.
     */
    @NonNull
    public final View passiveStripe;

    private ViewLabeledProgressBinding(@NonNull LinearLayout rootView,
            @NonNull TextView activeStripe, @NonNull View passiveStripe) {
        this.rootView = rootView;
        this.activeStripe = activeStripe;
        this.passiveStripe = passiveStripe;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLabeledProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLabeledProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; addView below handles the flag, and it needs a non-null parent
        // when the flag is true.
        View root = inflater.inflate(R.layout.view_labeled_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLabeledProgressBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the error.
        int id;
        missingId: {
            // If both stripes are missing, this first lookup fails and the message names
            // active_stripe.
            id = R.id.active_stripe;
            TextView activeStripe = ViewBindings.findChildViewById(rootView, id);
            if (activeStripe == null) {
                break missingId;
            }

            id = R.id.passive_stripe;
            View passiveStripe = ViewBindings.findChildViewById(rootView, id);
            if (passiveStripe == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ViewLabeledProgressBinding((LinearLayout) rootView, activeStripe,
                    passiveStripe);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
