/*
 * Gives typed access to the view_preference_line_switch layout: a RelativeLayout row with a
 * SwitchCompat and two TextViews. The inflate overloads create the row and pass it to bind. bind
 * finds pref_enabled, pref_text and pref_time in that order and builds the binding only when all
 * three are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.ixvaren.medication.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvaren.medication.reminder.R;

public final class ViewPreferenceLineSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat prefEnabled;

  @NonNull
  public final TextView prefText;

  @NonNull
  public final TextView prefTime;

  private ViewPreferenceLineSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat prefEnabled, @NonNull TextView prefText, @NonNull TextView prefTime) {
    this.rootView = rootView;
    this.prefEnabled = prefEnabled;
    this.prefText = prefText;
    this.prefTime = prefTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreferenceLineSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPreferenceLineSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against parent but not attached by the inflater. The addView below
    // attaches it, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_preference_line_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreferenceLineSwitchBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that the failure path below can name it. For example, if
    // pref_enabled is missing, the block exits with that id and neither TextView is searched.
    missingId: {
      id = R.id.pref_enabled;
      SwitchCompat prefEnabled = ViewBindings.findChildViewById(rootView, id);
      if (prefEnabled == null) {
        break missingId;
      }

      id = R.id.pref_text;
      TextView prefText = ViewBindings.findChildViewById(rootView, id);
      if (prefText == null) {
        break missingId;
      }

      id = R.id.pref_time;
      TextView prefTime = ViewBindings.findChildViewById(rootView, id);
      if (prefTime == null) {
        break missingId;
      }

      // The cast assumes that the root is a RelativeLayout and throws a ClassCastException for any
      // other root type.
      return new ViewPreferenceLineSwitchBinding((RelativeLayout) rootView, prefEnabled, prefText,
          prefTime);
    }
    // The numeric id of the missing view is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
