/*
 * Gives typed, non-null access to the views of the menu_handler layout. Each inflate variant
 * builds the view tree and passes its root to bind, which finds six child views by ID, takes the
 * root itself as layoutMenu and hands them all to the private constructor; bind also works on a
 * tree inflated elsewhere. Nothing changes after construction, so a binding always points at the
 * tree it was made from.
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

public final class MenuHandlerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCancel;

  @NonNull
  public final AppCompatImageView imgCreate;

  @NonNull
  public final AppCompatImageView imgPaste;

  @NonNull
  public final ConstraintLayout layoutCancel;

  @NonNull
  public final ConstraintLayout layoutCreate;

  @NonNull
  public final ConstraintLayout layoutMenu;

  @NonNull
  public final ConstraintLayout layoutPaste;

  /**
   * Reached only from bind. Several parameters share a type, so a swapped argument would compile
   * yet bind a field to the wrong view.
   */
  private MenuHandlerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCancel, @NonNull AppCompatImageView imgCreate,
      @NonNull AppCompatImageView imgPaste, @NonNull ConstraintLayout layoutCancel,
      @NonNull ConstraintLayout layoutCreate, @NonNull ConstraintLayout layoutMenu,
      @NonNull ConstraintLayout layoutPaste) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.imgCreate = imgCreate;
    this.imgPaste = imgPaste;
    this.layoutCancel = layoutCancel;
    this.layoutCreate = layoutCreate;
    this.layoutMenu = layoutMenu;
    this.layoutPaste = layoutPaste;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuHandlerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params, so whoever
    // adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuHandlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so root is the layout's own top view and parent only
    // supplies layout params. Attaching by hand needs a non-null parent, and bind runs after the
    // add, so a missing child throws with the view already attached.
    View root = inflater.inflate(R.layout.menu_handler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuHandlerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup, so when a lookup returns null and control breaks out of
      // the block, id names the first missing view in this order.
      id = R.id.imgCancel;
      AppCompatImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgCreate;
      AppCompatImageView imgCreate = ViewBindings.findChildViewById(rootView, id);
      if (imgCreate == null) {
        break missingId;
      }

      id = R.id.imgPaste;
      AppCompatImageView imgPaste = ViewBindings.findChildViewById(rootView, id);
      if (imgPaste == null) {
        break missingId;
      }

      id = R.id.layoutCancel;
      ConstraintLayout layoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancel == null) {
        break missingId;
      }

      id = R.id.layoutCreate;
      ConstraintLayout layoutCreate = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreate == null) {
        break missingId;
      }

      // No lookup here: layoutMenu is the root itself, so a root that is not a ConstraintLayout
      // fails at this cast with ClassCastException.
      ConstraintLayout layoutMenu = (ConstraintLayout) rootView;

      id = R.id.layoutPaste;
      ConstraintLayout layoutPaste = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaste == null) {
        break missingId;
      }

      return new MenuHandlerBinding((ConstraintLayout) rootView, imgCancel, imgCreate, imgPaste,
          layoutCancel, layoutCreate, layoutMenu, layoutPaste);
    }
    // Example: imgCancel found but imgCreate absent leaves id at R.id.imgCreate, and the message
    // ends with a name of the form package:id/imgCreate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
