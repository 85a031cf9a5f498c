/*
 * Binds the two TextViews of the history_entry layout, a name and a timestamp, under a
 * ConstraintLayout root. Both inflate overloads lead into bind, the one place where views are
 * found, and bind throws a NullPointerException naming the first id it cannot find.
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

public final class HistoryEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set by bind from entry_name; this class only holds the reference and never sets its text.
   */
  @NonNull
  public final TextView entryName;

  @NonNull
  public final TextView entryTimestamp;

  private HistoryEntryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView entryName,
      @NonNull TextView entryTimestamp) {
    this.rootView = rootView;
    this.entryName = entryName;
    this.entryTimestamp = entryTimestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.history_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryEntryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // entry_name is checked before entry_timestamp, so if both are missing, only entry_name
    // appears in the message.
    missingId: {
      id = R.id.entry_name;
      TextView entryName = ViewBindings.findChildViewById(rootView, id);
      if (entryName == null) {
        break missingId;
      }

      id = R.id.entry_timestamp;
      TextView entryTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (entryTimestamp == null) {
        break missingId;
      }

      // Both views exist at this point; the root itself must be a ConstraintLayout for the cast to
      // succeed.
      return new HistoryEntryBinding((ConstraintLayout) rootView, entryName, entryTimestamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
