/*
 * Holds typed references to the views of the menu_hide_file layout, built in one pass. inflate
 * creates the tree from that layout and delegates to bind, which resolves six children by ID, uses
 * the root as layoutMenu and constructs the binding; callers with an existing tree call bind
 * directly. getRoot returns the same root that bind received.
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

public final class MenuHideFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgHide;

  @NonNull
  public final AppCompatImageView imgRename;

  @NonNull
  public final ConstraintLayout layoutDelete;

  @NonNull
  public final ConstraintLayout layoutMenu;

  @NonNull
  public final ConstraintLayout layoutRename;

  @NonNull
  public final ConstraintLayout layoutUnHide;

  private MenuHideFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgDelete, @NonNull AppCompatImageView imgHide,
      @NonNull AppCompatImageView imgRename, @NonNull ConstraintLayout layoutDelete,
      @NonNull ConstraintLayout layoutMenu, @NonNull ConstraintLayout layoutRename,
      @NonNull ConstraintLayout layoutUnHide) {
    // Every field is final and assigned once here, so replacing a view in the tree later is not
    // reflected in this binding.
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgHide = imgHide;
    this.imgRename = imgRename;
    this.layoutDelete = layoutDelete;
    this.layoutMenu = layoutMenu;
    this.layoutRename = layoutRename;
    this.layoutUnHide = layoutUnHide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuHideFileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not turned into layout params;
    // whoever adds the view later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuHideFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only shapes layout params. attachToParent set to true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.menu_hide_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuHideFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null; the break skips the constructor
      // and lands on the error path with id still set to the ID that failed.
      id = R.id.imgDelete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgHide;
      AppCompatImageView imgHide = ViewBindings.findChildViewById(rootView, id);
      if (imgHide == null) {
        break missingId;
      }

      id = R.id.imgRename;
      AppCompatImageView imgRename = ViewBindings.findChildViewById(rootView, id);
      if (imgRename == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      ConstraintLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      // layoutMenu is the root cast, not a child lookup, and id is left unchanged because this
      // step cannot come up empty.
      ConstraintLayout layoutMenu = (ConstraintLayout) rootView;

      id = R.id.layoutRename;
      ConstraintLayout layoutRename = ViewBindings.findChildViewById(rootView, id);
      if (layoutRename == null) {
        break missingId;
      }

      id = R.id.layoutUnHide;
      ConstraintLayout layoutUnHide = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnHide == null) {
        break missingId;
      }

      return new MenuHideFileBinding((ConstraintLayout) rootView, imgDelete, imgHide, imgRename,
          layoutDelete, layoutMenu, layoutRename, layoutUnHide);
    }
    // Example: imgDelete and imgHide found but imgRename absent gives id R.id.imgRename and a
    // message naming package:id/imgRename.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
