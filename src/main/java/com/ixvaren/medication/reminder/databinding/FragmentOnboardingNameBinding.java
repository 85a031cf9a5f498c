/*
 * Binds the fragment_onboarding_name layout, made up of an EditText for input and two TextViews
 * under a ConstraintLayout root. inflate produces the view tree and passes its root to bind. bind
 * fetches the three children by id in a fixed order and either returns a full binding or throws
 * naming the first missing id.
 */
package com.ixvaren.medication.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvaren.medication.reminder.R;

public final class FragmentOnboardingNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as EditText, so the view with this id in the layout must be an EditText or a
   * subclass.
   */
  @NonNull
  public final EditText onboardingNameInput;

  @NonNull
  public final TextView onboardingSubTitle;

  @NonNull
  public final TextView onboardingTitle;

  private FragmentOnboardingNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText onboardingNameInput, @NonNull TextView onboardingSubTitle,
      @NonNull TextView onboardingTitle) {
    this.rootView = rootView;
    this.onboardingNameInput = onboardingNameInput;
    this.onboardingSubTitle = onboardingSubTitle;
    this.onboardingTitle = onboardingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root for binding. The optional
    // attachment below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingNameBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Checks run in the order input, subtitle, title. If the input is missing,
    // onboarding_name_input is reported even when the others are also absent.
    missingId: {
      id = R.id.onboarding_name_input;
      EditText onboardingNameInput = ViewBindings.findChildViewById(rootView, id);
      if (onboardingNameInput == null) {
        break missingId;
      }

      id = R.id.onboarding_sub_title;
      TextView onboardingSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSubTitle == null) {
        break missingId;
      }

      id = R.id.onboarding_title;
      TextView onboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root view is not a ConstraintLayout.
      return new FragmentOnboardingNameBinding((ConstraintLayout) rootView, onboardingNameInput,
          onboardingSubTitle, onboardingTitle);
    }
    // Only reached via break, so id names the view that was not found, translated to its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
