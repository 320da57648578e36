/*
 * Binds the menu_account layout to typed fields for two image views and two nested layouts. The
 * root ConstraintLayout itself also serves as the layoutMenu field. inflate leads to bind, which
 * checks four child ids in order, throws on the first one missing, and otherwise builds the
 * instance.
 */
package com.example.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.filemanager.R;

public final class MenuAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgRemove;

  @NonNull
  public final AppCompatImageView imgRenameAccount;

  /**
   * The same object as the root that getRoot returns. It comes from a cast, not a lookup.
   */
  @NonNull
  public final ConstraintLayout layoutMenu;

  @NonNull
  public final ConstraintLayout layoutRemove;

  @NonNull
  public final ConstraintLayout layoutRename;

  private MenuAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgRemove, @NonNull AppCompatImageView imgRenameAccount,
      @NonNull ConstraintLayout layoutMenu, @NonNull ConstraintLayout layoutRemove,
      @NonNull ConstraintLayout layoutRename) {
    this.rootView = rootView;
    this.imgRemove = imgRemove;
    this.imgRenameAccount = imgRenameAccount;
    this.layoutMenu = layoutMenu;
    this.layoutRemove = layoutRemove;
    this.layoutRename = layoutRename;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that root is the layout's own top view. Attaching, if
    // requested, happens just below.
    View root = inflater.inflate(R.layout.menu_account, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of here, with id naming the view that was not found.
    missingId: {
      id = R.id.imgRemove;
      AppCompatImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.imgRenameAccount;
      AppCompatImageView imgRenameAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgRenameAccount == null) {
        break missingId;
      }

      // The root itself is layoutMenu, so there is no lookup, no null check, and id is left
      // unchanged. A root that is not a ConstraintLayout throws ClassCastException at this cast,
      // after imgRemove and imgRenameAccount were already found.
      ConstraintLayout layoutMenu = (ConstraintLayout) rootView;

      id = R.id.layoutRemove;
      ConstraintLayout layoutRemove = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemove == null) {
        break missingId;
      }

      id = R.id.layoutRename;
      ConstraintLayout layoutRename = ViewBindings.findChildViewById(rootView, id);
      if (layoutRename == null) {
        break missingId;
      }

      return new MenuAccountBinding((ConstraintLayout) rootView, imgRemove, imgRenameAccount,
          layoutMenu, layoutRemove, layoutRename);
    }
    // Reports the id from the failed lookup. layoutMenu can never be the one named, since it
    // assigns no id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
