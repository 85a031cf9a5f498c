/*
 * Wraps the history_list_item layout. Its root LinearLayout is exposed both as the root and as
 * historyContainer, along with an inner LinearLayout found by id. Only one child needs a lookup,
 * so bind checks it directly and throws a NullPointerException with the resource name when it is
 * missing.
 */
package com.ixvaren.medication.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvaren.medication.reminder.R;

public final class HistoryListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind casts the root itself rather than searching for it, because
   * the child lookup searches only below the root.
   */
  @NonNull
  public final LinearLayout historyContainer;

  @NonNull
  public final LinearLayout llyIntakesContainer;

  private HistoryListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout historyContainer, @NonNull LinearLayout llyIntakesContainer) {
    this.rootView = rootView;
    this.historyContainer = historyContainer;
    this.llyIntakesContainer = llyIntakesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.history_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryListItemBinding bind(@NonNull View rootView) {
    // The root plays the container role, so it is cast, not looked up; a root that is not a
    // LinearLayout throws ClassCastException.
    LinearLayout historyContainer = (LinearLayout) rootView;

    int id = R.id.lly_intakes_container;
    // Searched below the root; a null result means the layout has no lly_intakes_container, and
    // bind fails at once.
    LinearLayout llyIntakesContainer = ViewBindings.findChildViewById(rootView, id);
    if (llyIntakesContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new HistoryListItemBinding((LinearLayout) rootView, historyContainer, llyIntakesContainer
    );
  }
}
