/*
 * Binds the view_play_button layout: a ConstraintLayout root with an ImageView and a Material
 * CircularProgressIndicator. inflate builds the tree, optionally adds it to a parent, and
 * delegates to bind. bind resolves play_button and then play_progress, and either returns the
 * binding or throws a NullPointerException naming the missing id.
 */
package com.ixvaren.medication.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ixvaren.medication.reminder.R;

public final class ViewPlayButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final CircularProgressIndicator playProgress;

  private ViewPlayButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView playButton,
      @NonNull CircularProgressIndicator playProgress) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.playProgress = playProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means the root is attached at most once,
    // and only when attachToParent is set. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.view_play_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayButtonBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block early skips the constructor. The code after the block then reports
    // the id held in id, which is the last one looked up; if play_button is missing, play_progress
    // is never searched.
    missingId: {
      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.play_progress;
      CircularProgressIndicator playProgress = ViewBindings.findChildViewById(rootView, id);
      if (playProgress == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so this binding works only for a view whose root is
      // of that type.
      return new ViewPlayButtonBinding((ConstraintLayout) rootView, playButton, playProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
