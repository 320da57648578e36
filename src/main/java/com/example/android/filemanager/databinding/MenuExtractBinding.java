/*
 * Binds the menu_extract layout: three icons and three containers found by id, plus a layoutMenu
 * field that is the root itself. inflate builds the view tree and passes it to bind. bind checks
 * the six children in field order and creates the binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first missing id. Instances hold nothing but these
 * final references.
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

public final class MenuExtractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCancel;

  @NonNull
  public final AppCompatImageView imgExtract;

  @NonNull
  public final AppCompatImageView imgExtractCreate;

  @NonNull
  public final ConstraintLayout layoutCancel;

  @NonNull
  public final ConstraintLayout layoutCreate;

  @NonNull
  public final ConstraintLayout layoutExtract;

  /**
   * This is the same object as rootView, not a looked-up child, so getRoot and this field return
   * one view.
   */
  @NonNull
  public final ConstraintLayout layoutMenu;

  private MenuExtractBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCancel, @NonNull AppCompatImageView imgExtract,
      @NonNull AppCompatImageView imgExtractCreate, @NonNull ConstraintLayout layoutCancel,
      @NonNull ConstraintLayout layoutCreate, @NonNull ConstraintLayout layoutExtract,
      @NonNull ConstraintLayout layoutMenu) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.imgExtract = imgExtract;
    this.imgExtractCreate = imgExtractCreate;
    this.layoutCancel = layoutCancel;
    this.layoutCreate = layoutCreate;
    this.layoutExtract = layoutExtract;
    this.layoutMenu = layoutMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuExtractBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent only supplies layout params; attaching is done
    // by addView below.
    View root = inflater.inflate(R.layout.menu_extract, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuExtractBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.imgCancel;
      // The lookups run in field order. When several views are missing, the error names the
      // earliest one, imgCancel before imgExtract, and so on.
      AppCompatImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgExtract;
      AppCompatImageView imgExtract = ViewBindings.findChildViewById(rootView, id);
      if (imgExtract == null) {
        break missingId;
      }

      id = R.id.imgExtractCreate;
      AppCompatImageView imgExtractCreate = ViewBindings.findChildViewById(rootView, id);
      if (imgExtractCreate == null) {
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

      id = R.id.layoutExtract;
      ConstraintLayout layoutExtract = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtract == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so this entry cannot cause the missing-view
      // error; the root must be a ConstraintLayout.
      ConstraintLayout layoutMenu = (ConstraintLayout) rootView;

      // This runs only after all six lookups succeed; rootView is passed twice, as the root and as
      // layoutMenu.
      return new MenuExtractBinding((ConstraintLayout) rootView, imgCancel, imgExtract,
          imgExtractCreate, layoutCancel, layoutCreate, layoutExtract, layoutMenu);
    }
    // id still holds the id of the failed lookup. For example, it is R.id.layoutCreate when the
    // three icons and layoutCancel were found but layoutCreate was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
