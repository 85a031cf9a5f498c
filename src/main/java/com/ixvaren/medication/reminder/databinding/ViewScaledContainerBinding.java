/*
 * Binds the view_scaled_container layout: a ConstraintLayout root that holds the app's
 * WaterContainer and VerticalSeekBar components, a RecyclerView and a TextView. inflate builds the
 * tree, optionally attaches it, and passes the root to bind. bind resolves the container, ruler,
 * slider and volume views in that order. If all four are found, it returns a binding whose final
 * public fields point at them; at the first missing one, it throws a NullPointerException with
 * that id's resource name.
 */
package com.ixvaren.medication.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvaren.medication.reminder.R;
import com.ixvaren.medication.reminder.components.VerticalSeekBar;
import com.ixvaren.medication.reminder.components.WaterContainer;

public final class ViewScaledContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WaterContainer scaledContainerContainer;

  @NonNull
  public final RecyclerView scaledContainerRuler;

  @NonNull
  public final VerticalSeekBar scaledContainerSlider;

  @NonNull
  public final TextView scaledContainerVolume;

  private ViewScaledContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull WaterContainer scaledContainerContainer,
      @NonNull RecyclerView scaledContainerRuler,
      @NonNull VerticalSeekBar scaledContainerSlider,
      @NonNull TextView scaledContainerVolume) {
    this.rootView = rootView;
    this.scaledContainerContainer = scaledContainerContainer;
    this.scaledContainerRuler = scaledContainerRuler;
    this.scaledContainerSlider = scaledContainerSlider;
    this.scaledContainerVolume = scaledContainerVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScaledContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScaledContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent but is told not to attach. The addView below attaches the root
    // only when attachToParent is true, and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.view_scaled_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScaledContainerBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in a fixed order, and each one sets id first. Example: if the container
    // and the ruler are found but scaled_container_slider is not, the block exits with id equal to
    // scaled_container_slider, and the volume TextView is never searched.
    missingId: {
      id = R.id.scaled_container_container;
      WaterContainer scaledContainerContainer = ViewBindings.findChildViewById(rootView, id);
      if (scaledContainerContainer == null) {
        break missingId;
      }

      id = R.id.scaled_container_ruler;
      RecyclerView scaledContainerRuler = ViewBindings.findChildViewById(rootView, id);
      if (scaledContainerRuler == null) {
        break missingId;
      }

      id = R.id.scaled_container_slider;
      VerticalSeekBar scaledContainerSlider = ViewBindings.findChildViewById(rootView, id);
      if (scaledContainerSlider == null) {
        break missingId;
      }

      id = R.id.scaled_container_volume;
      TextView scaledContainerVolume = ViewBindings.findChildViewById(rootView, id);
      if (scaledContainerVolume == null) {
        break missingId;
      }

      // The cast assumes that the layout root is a ConstraintLayout; any other type throws a
      // ClassCastException here, after all four children were found.
      return new ViewScaledContainerBinding((ConstraintLayout) rootView, scaledContainerContainer,
          scaledContainerRuler, scaledContainerSlider, scaledContainerVolume);
    }
    // Turns the numeric id into its resource name for the message, so the error shows which of the
    // four views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
