/*
 * Gives typed access to the four views of the fragment_today layout: a RecyclerView, an ImageView
 * and two TextViews. Both inflate overloads build the layout and pass its root to bind. bind looks
 * each view up by id in order and throws a NullPointerException naming the first missing one, so a
 * constructed instance holds no null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvaren.medication.reminder.R;

public final class FragmentTodayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the reference only; nothing in this class sets an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView alarmsListView;

  @NonNull
  public final ImageView btnProfile;

  @NonNull
  public final TextView homeScreenSubtitle;

  @NonNull
  public final TextView homeScreenTitle;

  private FragmentTodayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView alarmsListView, @NonNull ImageView btnProfile,
      @NonNull TextView homeScreenSubtitle, @NonNull TextView homeScreenTitle) {
    this.rootView = rootView;
    this.alarmsListView = alarmsListView;
    this.btnProfile = btnProfile;
    this.homeScreenSubtitle = homeScreenSubtitle;
    this.homeScreenTitle = homeScreenTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflated root, not the parent, is returned; addView
    // attaches it afterwards when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id set to the failing id. For example, a missing btn_profile
    // stops the checks there, skips home_screen_subtitle and home_screen_title, and is the id
    // reported.
    missingId: {
      id = R.id.alarms_list_view;
      RecyclerView alarmsListView = ViewBindings.findChildViewById(rootView, id);
      if (alarmsListView == null) {
        break missingId;
      }

      id = R.id.btn_profile;
      ImageView btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.home_screen_subtitle;
      TextView homeScreenSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenSubtitle == null) {
        break missingId;
      }

      id = R.id.home_screen_title;
      TextView homeScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new FragmentTodayBinding((ConstraintLayout) rootView, alarmsListView, btnProfile,
          homeScreenSubtitle, homeScreenTitle);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
