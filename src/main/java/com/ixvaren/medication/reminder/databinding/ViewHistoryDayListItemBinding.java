/*
 * Binds the view_history_day_list_item layout, giving typed access to a date label, a delete icon,
 * a separator and a volume label under a ConstraintLayout root. Callers either inflate through one
 * of two overloads or pass an existing root to bind. Either way, bind resolves the four children
 * in a fixed order, stops at the first one it cannot find, and throws with that view's resource
 * name. The only state is the final set of view references captured at construction.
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

public final class ViewHistoryDayListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView historyDayListDate;

    @NonNull
    public final ImageView historyDayListDelete;

    /**
     * Typed as plain View, so bind accepts any view class under this id.
     */
    @NonNull
    public final View historyDayListSeparator;

    @NonNull
    public final TextView historyDayListVolume;

    private ViewHistoryDayListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView historyDayListDate, @NonNull ImageView historyDayListDelete,
            @NonNull View historyDayListSeparator, @NonNull TextView historyDayListVolume) {
        this.rootView = rootView;
        this.historyDayListDate = historyDayListDate;
        this.historyDayListDelete = historyDayListDelete;
        this.historyDayListSeparator = historyDayListSeparator;
        this.historyDayListVolume = historyDayListVolume;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHistoryDayListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes are not turned into layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHistoryDayListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout parameters that fit parent. The root is
        // then attached only if attachToParent is true.
        View root = inflater.inflate(R.layout.view_history_day_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHistoryDayListItemBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the error.
        int id;
        missingId: {
            // Each step reassigns id before its lookup, so a break leaves id naming the view that
            // was not found. For example, if only the volume text is absent, the first three
            // lookups succeed and the message names history_day_list_volume.
            id = R.id.history_day_list_date;
            TextView historyDayListDate = ViewBindings.findChildViewById(rootView, id);
            if (historyDayListDate == null) {
                break missingId;
            }

            id = R.id.history_day_list_delete;
            ImageView historyDayListDelete = ViewBindings.findChildViewById(rootView, id);
            if (historyDayListDelete == null) {
                break missingId;
            }

            id = R.id.history_day_list_separator;
            View historyDayListSeparator = ViewBindings.findChildViewById(rootView, id);
            if (historyDayListSeparator == null) {
                break missingId;
            }

            id = R.id.history_day_list_volume;
            TextView historyDayListVolume = ViewBindings.findChildViewById(rootView, id);
            if (historyDayListVolume == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root is a ConstraintLayout.
            return new ViewHistoryDayListItemBinding((ConstraintLayout) rootView,
                    historyDayListDate, historyDayListDelete, historyDayListSeparator,
                    historyDayListVolume);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
