/*
 * Binds the suggest-update dialog layout, exposing cancel and confirm buttons, a logo image and
 * two text views as final fields under a ConstraintLayout root. inflate builds the view tree from
 * dialog_suggest_update and delegates to bind. bind can also be called directly on a root inflated
 * elsewhere. An instance is built only after all five children are found, so no field of a
 * returned binding is null.
 */
package com.example.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.filemanager.R;

public final class DialogSuggestUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatTextView tvDecs;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; bind is the sole caller and passes only views it has already null-checked.
   */
  private DialogSuggestUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConfirm,
      @NonNull AppCompatImageView imgLogo, @NonNull AppCompatTextView tvDecs,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.imgLogo = imgLogo;
    this.tvDecs = tvDecs;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuggestUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without layout params derived from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuggestUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_suggest_update, parent, false);
    // A true attachToParent needs a non-null parent, because addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuggestUpdateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The logo is looked up as AppCompatImageView. A view with this id but another class fails
      // with ClassCastException at this assignment instead of being reported as missing.
      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tvDecs;
      AppCompatTextView tvDecs = ViewBindings.findChildViewById(rootView, id);
      if (tvDecs == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind fails when handed a root of another type,
      // even when all children exist.
      return new DialogSuggestUpdateBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          imgLogo, tvDecs, tvTitle);
    }
    // id still holds the value from the failing lookup. For example, it is R.id.imgLogo if only
    // the logo were absent, and getResourceName renders that as a readable id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
