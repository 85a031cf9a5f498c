/*
 * Binds the three views of the part_top_bar layout: a back ImageView, a title TextView and a
 * delete TextView. It is used alone through inflate, and also nested, since
 * FragmentReminderConfigBinding passes its top_bar view to bind here. bind checks the ids in order
 * and throws a NullPointerException naming the first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvaren.medication.reminder.R;

public final class PartTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView topBarBackBtn;

  @NonNull
  public final TextView topBarTitle;

  /**
   * Required like the other views: a top bar layout without tv_delete makes this bind throw, and
   * the enclosing screen's bind fails with it.
   */
  @NonNull
  public final TextView tvDelete;

  private PartTopBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView topBarBackBtn,
      @NonNull TextView topBarTitle, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.topBarBackBtn = topBarBackBtn;
    this.topBarTitle = topBarTitle;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.part_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartTopBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first missing id. For example, with top_bar_title absent, tv_delete is
    // never checked and the message names top_bar_title.
    missingId: {
      id = R.id.top_bar_back_btn;
      ImageView topBarBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (topBarBackBtn == null) {
        break missingId;
      }

      id = R.id.top_bar_title;
      TextView topBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (topBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; when nested, that root is the included view found
      // under top_bar.
      return new PartTopBarBinding((ConstraintLayout) rootView, topBarBackBtn, topBarTitle,
          tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
