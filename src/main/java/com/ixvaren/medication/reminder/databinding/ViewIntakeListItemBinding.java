/*
 * Binds the view_intake_list_item layout: three ImageViews, a label and a WaterContainer from the
 * components package, all under a ConstraintLayout root. Either inflate overload builds the
 * hierarchy and hands it to bind. bind resolves the five children in a fixed order and builds the
 * binding only when every one is present. A missing child ends in NullPointerException carrying
 * the resource name of the first absent id.
 */
package com.ixvaren.medication.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvaren.medication.reminder.R;
import com.ixvaren.medication.reminder.components.WaterContainer;

public final class ViewIntakeListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView intakeAdd;

    @NonNull
    public final ImageView intakeAddIcon;

    /**
     * Typed as WaterContainer, so the view with this id must be that class or a subclass.
     */
    @NonNull
    public final WaterContainer intakeContainer;

    @NonNull
    public final ImageView intakeDeleteIcon;

    @NonNull
    public final TextView intakeLabel;

    private ViewIntakeListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView intakeAdd, @NonNull ImageView intakeAddIcon,
            @NonNull WaterContainer intakeContainer, @NonNull ImageView intakeDeleteIcon,
            @NonNull TextView intakeLabel) {
        this.rootView = rootView;
        this.intakeAdd = intakeAdd;
        this.intakeAddIcon = intakeAddIcon;
        this.intakeContainer = intakeContainer;
        this.intakeDeleteIcon = intakeDeleteIcon;
        this.intakeLabel = intakeLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewIntakeListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root's own layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewIntakeListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps addView below as the only attach point. With
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.view_intake_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewIntakeListItemBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the error.
        int id;
        missingId: {
            // Checks run in the order intake_add, intake_add_icon, intake_container,
            // intake_delete_icon, intake_label. For example, if only intake_label is present, the
            // error names intake_add.
            id = R.id.intake_add;
            ImageView intakeAdd = ViewBindings.findChildViewById(rootView, id);
            if (intakeAdd == null) {
                break missingId;
            }

            id = R.id.intake_add_icon;
            ImageView intakeAddIcon = ViewBindings.findChildViewById(rootView, id);
            if (intakeAddIcon == null) {
                break missingId;
            }

            id = R.id.intake_container;
            // findChildViewById is generic, so the assignment casts the found view and throws
            // ClassCastException if it is not a WaterContainer.
            WaterContainer intakeContainer = ViewBindings.findChildViewById(rootView, id);
            if (intakeContainer == null) {
                break missingId;
            }

            id = R.id.intake_delete_icon;
            ImageView intakeDeleteIcon = ViewBindings.findChildViewById(rootView, id);
            if (intakeDeleteIcon == null) {
                break missingId;
            }

            id = R.id.intake_label;
            TextView intakeLabel = ViewBindings.findChildViewById(rootView, id);
            if (intakeLabel == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root is a ConstraintLayout.
            return new ViewIntakeListItemBinding((ConstraintLayout) rootView, intakeAdd,
                    intakeAddIcon, intakeContainer, intakeDeleteIcon, intakeLabel);
        }
        // Reached only by break, with id left at the failing lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
