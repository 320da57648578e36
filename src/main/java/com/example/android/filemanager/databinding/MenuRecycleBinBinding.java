/*
 * Binds the views of the menu_recycle_bin layout to typed fields, so callers reach them without
 * repeated id lookups. Either inflate overload builds the view tree and passes it to bind. bind
 * can also run on a tree inflated elsewhere, which is how the bottom-menu binding handles its
 * included recycle-bin section. bind resolves each required child by id and returns one immutable
 * holder, or throws, so a holder never has a null field.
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

public final class MenuRecycleBinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgRestock;

  @NonNull
  public final ConstraintLayout layoutDelete;

  @NonNull
  public final ConstraintLayout layoutMenu;

  @NonNull
  public final ConstraintLayout layoutRestock;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private MenuRecycleBinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgDelete, @NonNull AppCompatImageView imgRestock,
      @NonNull ConstraintLayout layoutDelete, @NonNull ConstraintLayout layoutMenu,
      @NonNull ConstraintLayout layoutRestock) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgRestock = imgRestock;
    this.layoutDelete = layoutDelete;
    this.layoutMenu = layoutMenu;
    this.layoutRestock = layoutRestock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuRecycleBinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so parent still supplies the root's
    // layout params, then adds the view itself; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.menu_recycle_bin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuRecycleBinBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imgDelete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgRestock;
      AppCompatImageView imgRestock = ViewBindings.findChildViewById(rootView, id);
      if (imgRestock == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      ConstraintLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      // layoutMenu is the root view itself rather than a looked-up child, so it and getRoot return
      // the same object. A root that is not a ConstraintLayout fails here with ClassCastException,
      // before layoutRestock is checked.
      ConstraintLayout layoutMenu = (ConstraintLayout) rootView;

      id = R.id.layoutRestock;
      ConstraintLayout layoutRestock = ViewBindings.findChildViewById(rootView, id);
      if (layoutRestock == null) {
        break missingId;
      }

      return new MenuRecycleBinBinding((ConstraintLayout) rootView, imgDelete, imgRestock,
          layoutDelete, layoutMenu, layoutRestock);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null; a tree
    // without layoutDelete, for example, is reported by that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
