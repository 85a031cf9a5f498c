/*
 * Wraps the top toolbar layout. inflate builds the view tree from the layout resource and hands
 * its root to bind. bind finds the nine required child views by id and keeps them in public final
 * fields next to the Toolbar root, so callers use these fields and getRoot instead of repeated
 * lookups. Binding stops with a NullPointerException that names the first id with no view.
 */
package com.ixvaren.medication.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvaren.medication.reminder.R;

public final class ViewTopToolbarBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it already typed as Toolbar.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarClose;

  @NonNull
  public final View toolbarLeftNone;

  @NonNull
  public final ImageView toolbarMenu;

  @NonNull
  public final View toolbarRightNone;

  @NonNull
  public final ImageView toolbarSearchLeft;

  @NonNull
  public final SearchView toolbarSearchRight;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView toolbarTrophy;

  private ViewTopToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView toolbarBack,
      @NonNull ImageView toolbarClose, @NonNull View toolbarLeftNone,
      @NonNull ImageView toolbarMenu, @NonNull View toolbarRightNone,
      @NonNull ImageView toolbarSearchLeft, @NonNull SearchView toolbarSearchRight,
      @NonNull TextView toolbarTitle, @NonNull ImageView toolbarTrophy) {
    this.rootView = rootView;
    this.toolbarBack = toolbarBack;
    this.toolbarClose = toolbarClose;
    this.toolbarLeftNone = toolbarLeftNone;
    this.toolbarMenu = toolbarMenu;
    this.toolbarRightNone = toolbarRightNone;
    this.toolbarSearchLeft = toolbarSearchLeft;
    this.toolbarSearchRight = toolbarSearchRight;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTrophy = toolbarTrophy;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a root with no parent, and the root gets no layout params from
    // one; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with true it would return the parent
    // instead of the inflated root, and bind would then search the wrong view. Passing parent
    // still gives the root layout params that fit that parent.
    View root = inflater.inflate(R.layout.view_top_toolbar, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any check below skips the return and lands after the block, with id still
    // holding the failed id. If toolbar_menu is absent, the three earlier lookups succeed, the
    // last five are never tried, and the message names toolbar_menu.
    missingId: {
      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_close;
      ImageView toolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (toolbarClose == null) {
        break missingId;
      }

      id = R.id.toolbar_left_none;
      View toolbarLeftNone = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftNone == null) {
        break missingId;
      }

      id = R.id.toolbar_menu;
      ImageView toolbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMenu == null) {
        break missingId;
      }

      id = R.id.toolbar_right_none;
      View toolbarRightNone = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightNone == null) {
        break missingId;
      }

      id = R.id.toolbar_search_left;
      ImageView toolbarSearchLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_search_right;
      SearchView toolbarSearchRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchRight == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_trophy;
      ImageView toolbarTrophy = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTrophy == null) {
        break missingId;
      }

      // The cast runs only after every child is found, and rootView must be a Toolbar or this
      // throws ClassCastException.
      return new ViewTopToolbarBinding((Toolbar) rootView, toolbarBack, toolbarClose,
          toolbarLeftNone, toolbarMenu, toolbarRightNone, toolbarSearchLeft, toolbarSearchRight,
          toolbarTitle, toolbarTrophy);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
