/*
 * Binds one weight scale item. inflate builds the layout, and bind finds four required children by
 * id (a LinearLayout, a TextView and two plain Views) and keeps them with the ConstraintLayout
 * root in public final fields. Lookups run in a fixed order, and the first absent child stops
 * binding with a NullPointerException that names its id.
 */
package com.ixvaren.medication.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvaren.medication.reminder.R;

public final class ViewWeightScaleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout scaleBricks;

  @NonNull
  public final View scaleDecimal;

  @NonNull
  public final TextView scaleDecimalNumber;

  @NonNull
  public final View scaleLong;

  private ViewWeightScaleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout scaleBricks, @NonNull View scaleDecimal,
      @NonNull TextView scaleDecimalNumber, @NonNull View scaleLong) {
    this.rootView = rootView;
    this.scaleBricks = scaleBricks;
    this.scaleDecimal = scaleDecimal;
    this.scaleDecimalNumber = scaleDecimalNumber;
    this.scaleLong = scaleLong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeightScaleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeightScaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflated root as the value passed to bind. When attachToParent is
    // true, the root is added to parent next, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_weight_scale_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeightScaleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order is scale_bricks, scale_decimal, scale_decimal_number, then scale_long. If
    // scale_decimal is missing, only scale_bricks has been found, the last two are never searched,
    // and id still holds scale_decimal when control leaves the block.
    missingId: {
      id = R.id.scale_bricks;
      LinearLayout scaleBricks = ViewBindings.findChildViewById(rootView, id);
      if (scaleBricks == null) {
        break missingId;
      }

      id = R.id.scale_decimal;
      View scaleDecimal = ViewBindings.findChildViewById(rootView, id);
      if (scaleDecimal == null) {
        break missingId;
      }

      id = R.id.scale_decimal_number;
      TextView scaleDecimalNumber = ViewBindings.findChildViewById(rootView, id);
      if (scaleDecimalNumber == null) {
        break missingId;
      }

      id = R.id.scale_long;
      View scaleLong = ViewBindings.findChildViewById(rootView, id);
      if (scaleLong == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, and the cast runs only after all four lookups
      // succeed.
      return new ViewWeightScaleItemBinding((ConstraintLayout) rootView, scaleBricks, scaleDecimal,
          scaleDecimalNumber, scaleLong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
