/*
 * Binds the view_history_graph_list_item layout, whose ConstraintLayout root holds nine plain
 * views: top and bottom bars, the padding views around each, and a goal line. bind looks up the
 * nine children in declaration order. When one is missing it throws with that id's resource name;
 * only after all nine are found does it build the binding. The root is stored twice, as rootView
 * and as historyGraphParentLayout, so both refer to the same object.
 */
package com.ixvaren.medication.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvaren.medication.reminder.R;

/**
 * All nine child fields are typed as View, so any view class with the matching id satisfies bind.
 */
public final class ViewHistoryGraphListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View historyGraphBarBottom;

    @NonNull
    public final View historyGraphBarBottomLeftPadding;

    @NonNull
    public final View historyGraphBarBottomPadding;

    @NonNull
    public final View historyGraphBarBottomRightPadding;

    @NonNull
    public final View historyGraphBarGoalLine;

    @NonNull
    public final View historyGraphBarTop;

    @NonNull
    public final View historyGraphBarTopLeftPadding;

    @NonNull
    public final View historyGraphBarTopPadding;

    @NonNull
    public final View historyGraphBarTopRightPadding;

    /**
     * Not a child: bind assigns the root itself here, so this field and getRoot always return the
     * same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout historyGraphParentLayout;

    /**
     * Arguments are matched by position, and the ten after the root are all View or
     * ConstraintLayout. Swapping two of them in the call below would still compile but assign the
     * wrong fields.
     */
    private ViewHistoryGraphListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull View historyGraphBarBottom, @NonNull View historyGraphBarBottomLeftPadding,
            @NonNull View historyGraphBarBottomPadding,
            @NonNull View historyGraphBarBottomRightPadding,
            @NonNull View historyGraphBarGoalLine, @NonNull View historyGraphBarTop,
            @NonNull View historyGraphBarTopLeftPadding, @NonNull View historyGraphBarTopPadding,
            @NonNull View historyGraphBarTopRightPadding,
            @NonNull ConstraintLayout historyGraphParentLayout) {
        this.rootView = rootView;
        this.historyGraphBarBottom = historyGraphBarBottom;
        this.historyGraphBarBottomLeftPadding = historyGraphBarBottomLeftPadding;
        this.historyGraphBarBottomPadding = historyGraphBarBottomPadding;
        this.historyGraphBarBottomRightPadding = historyGraphBarBottomRightPadding;
        this.historyGraphBarGoalLine = historyGraphBarGoalLine;
        this.historyGraphBarTop = historyGraphBarTop;
        this.historyGraphBarTopLeftPadding = historyGraphBarTopLeftPadding;
        this.historyGraphBarTopPadding = historyGraphBarTopPadding;
        this.historyGraphBarTopRightPadding = historyGraphBarTopRightPadding;
        this.historyGraphParentLayout = historyGraphParentLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHistoryGraphListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHistoryGraphListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching. parent only shapes the layout parameters, and
        // addView attaches when asked, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.view_history_graph_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHistoryGraphListItemBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the error.
        int id;
        missingId: {
            // Checks run from the bottom bar through its padding views, then the goal line, then
            // the top bar and its padding, and the first failure wins. For example, if both
            // history_graph_bar_goal_line and history_graph_bar_top are absent, only the goal line
            // is named.
            id = R.id.history_graph_bar_bottom;
            View historyGraphBarBottom = ViewBindings.findChildViewById(rootView, id);
            if (historyGraphBarBottom == null) {
                break missingId;
            }

            id = R.id.history_graph_bar_bottom_left_padding;
            View historyGraphBarBottomLeftPadding = ViewBindings.findChildViewById(rootView, id);
            if (historyGraphBarBottomLeftPadding == null) {
                break missingId;
            }

            id = R.id.history_graph_bar_bottom_padding;
            View historyGraphBarBottomPadding = ViewBindings.findChildViewById(rootView, id);
            if (historyGraphBarBottomPadding == null) {
                break missingId;
            }

            id = R.id.history_graph_bar_bottom_right_padding;
            View historyGraphBarBottomRightPadding = ViewBindings.findChildViewById(rootView, id);
            if (historyGraphBarBottomRightPadding == null) {
                break missingId;
            }

            id = R.id.history_graph_bar_goal_line;
            View historyGraphBarGoalLine = ViewBindings.findChildViewById(rootView, id);
            if (historyGraphBarGoalLine == null) {
                break missingId;
            }

            id = R.id.history_graph_bar_top;
            View historyGraphBarTop = ViewBindings.findChildViewById(rootView, id);
            if (historyGraphBarTop == null) {
                break missingId;
            }

            id = R.id.history_graph_bar_top_left_padding;
            View historyGraphBarTopLeftPadding = ViewBindings.findChildViewById(rootView, id);
            if (historyGraphBarTopLeftPadding == null) {
                break missingId;
            }

            id = R.id.history_graph_bar_top_padding;
            View historyGraphBarTopPadding = ViewBindings.findChildViewById(rootView, id);
            if (historyGraphBarTopPadding == null) {
                break missingId;
            }

            id = R.id.history_graph_bar_top_right_padding;
            View historyGraphBarTopRightPadding = ViewBindings.findChildViewById(rootView, id);
            if (historyGraphBarTopRightPadding == null) {
                break missingId;
            }

            // The root itself serves as the parent layout, and this cast throws ClassCastException
            // if the root is not a ConstraintLayout. It runs after all nine lookups, so a missing
            // child is reported before any type mismatch at the root.
            ConstraintLayout historyGraphParentLayout = (ConstraintLayout) rootView;

            // This second cast of the same object cannot fail once the one above has succeeded.
            return new ViewHistoryGraphListItemBinding((ConstraintLayout) rootView,
                    historyGraphBarBottom, historyGraphBarBottomLeftPadding,
                    historyGraphBarBottomPadding, historyGraphBarBottomRightPadding,
                    historyGraphBarGoalLine, historyGraphBarTop, historyGraphBarTopLeftPadding,
                    historyGraphBarTopPadding, historyGraphBarTopRightPadding,
                    historyGraphParentLayout);
        }
        // id still holds the value set just before the failing lookup, so the message matches that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
