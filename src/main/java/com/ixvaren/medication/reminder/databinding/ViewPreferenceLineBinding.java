/*
 * Maps the view_preference_line layout, a RelativeLayout row with two ImageViews and two
 * TextViews, onto one binding object. inflate creates the views and passes the root to bind. bind
 * resolves pref_icon, pref_more, pref_text and pref_value in that order, and all four must exist
 * or bind throws before any binding is made. The fields are final and set once in the private
 * constructor, so a binding refers only to the views it was created with.
 */
package com.ixvaren.medication.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvaren.medication.reminder.R;

public final class ViewPreferenceLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView prefIcon;

  @NonNull
  public final ImageView prefMore;

  @NonNull
  public final TextView prefText;

  @NonNull
  public final TextView prefValue;

  private ViewPreferenceLineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView prefIcon,
      @NonNull ImageView prefMore, @NonNull TextView prefText, @NonNull TextView prefValue) {
    this.rootView = rootView;
    this.prefIcon = prefIcon;
    this.prefMore = prefMore;
    this.prefText = prefText;
    this.prefValue = prefValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreferenceLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPreferenceLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate(inflater) reaches this point with a null parent and false, so the row is built
    // unattached. When a parent is given, the addView below is the only place the row is attached,
    // and it needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_preference_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreferenceLineBinding bind(@NonNull View rootView) {
    int id;
    // Each failing lookup breaks to the code after the block with id still set to that lookup's
    // id. For example, if pref_text is absent, the message names pref_text and pref_value is never
    // searched.
    missingId: {
      id = R.id.pref_icon;
      ImageView prefIcon = ViewBindings.findChildViewById(rootView, id);
      if (prefIcon == null) {
        break missingId;
      }

      id = R.id.pref_more;
      ImageView prefMore = ViewBindings.findChildViewById(rootView, id);
      if (prefMore == null) {
        break missingId;
      }

      id = R.id.pref_text;
      TextView prefText = ViewBindings.findChildViewById(rootView, id);
      if (prefText == null) {
        break missingId;
      }

      id = R.id.pref_value;
      TextView prefValue = ViewBindings.findChildViewById(rootView, id);
      if (prefValue == null) {
        break missingId;
      }

      // The cast assumes that the layout root is a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new ViewPreferenceLineBinding((RelativeLayout) rootView, prefIcon, prefMore, prefText,
          prefValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
