/*
 * Binds the dialog_delete_reminder layout: a CardView root with confirm and reject Buttons and
 * title and body texts. bind looks up the four children in order, and the private constructor
 * means an instance exists only when all of them were found.
 */
package com.ixvaren.medication.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvaren.medication.reminder.R;

public final class DialogDeleteReminderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * These ids are camelCase, so the R.id names in bind match the field names exactly.
   */
  @NonNull
  public final Button btnDeleteConfirm;

  @NonNull
  public final Button btnDeleteReject;

  @NonNull
  public final TextView tvDeleteBody;

  @NonNull
  public final TextView tvDeleteTitle;

  private DialogDeleteReminderBinding(@NonNull CardView rootView,
      @NonNull Button btnDeleteConfirm, @NonNull Button btnDeleteReject,
      @NonNull TextView tvDeleteBody, @NonNull TextView tvDeleteTitle) {
    this.rootView = rootView;
    this.btnDeleteConfirm = btnDeleteConfirm;
    this.btnDeleteReject = btnDeleteReject;
    this.tvDeleteBody = tvDeleteBody;
    this.tvDeleteTitle = tvDeleteTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root keeps no container layout parameters and is left unattached, for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the CardView itself; attaching, when
    // requested, happens through addView.
    View root = inflater.inflate(R.layout.dialog_delete_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteReminderBinding bind(@NonNull View rootView) {
    // Example: if both buttons are found but tvDeleteBody is missing, the break leaves id at
    // R.id.tvDeleteBody, the message names it, and tvDeleteTitle is never looked up.
    int id;
    missingId: {
      id = R.id.btnDeleteConfirm;
      Button btnDeleteConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteConfirm == null) {
        break missingId;
      }

      id = R.id.btnDeleteReject;
      Button btnDeleteReject = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteReject == null) {
        break missingId;
      }

      id = R.id.tvDeleteBody;
      TextView tvDeleteBody = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteBody == null) {
        break missingId;
      }

      id = R.id.tvDeleteTitle;
      TextView tvDeleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the root must be a CardView or the cast
      // throws.
      return new DialogDeleteReminderBinding((CardView) rootView, btnDeleteConfirm, btnDeleteReject,
          tvDeleteBody, tvDeleteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
