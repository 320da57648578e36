/*
 * Holds typed references to the views of the dialog_sorted layout, so callers reach the sort
 * dialog's buttons, radio buttons, radio groups and title without doing their own lookups. Callers
 * either inflate the layout through one of the inflate overloads or hand an existing root to bind.
 * Both routes end in bind, which resolves all fourteen child views by id before it builds the
 * instance. Once built, every field is final and non-null, and getRoot returns the same
 * ConstraintLayout that bind received.
 */
package com.example.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.filemanager.R;

public final class DialogSortedBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is how callers get the view tree to show
   * or attach.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatRadioButton rbDate;

  @NonNull
  public final AppCompatRadioButton rbName;

  @NonNull
  public final AppCompatRadioButton rbNameFromAToZ;

  @NonNull
  public final AppCompatRadioButton rbNameFromZToA;

  @NonNull
  public final AppCompatRadioButton rbSize;

  @NonNull
  public final AppCompatRadioButton rbType;

  @NonNull
  public final AppCompatRadioButton rbTypeFromAToZ;

  @NonNull
  public final AppCompatRadioButton rbTypeFromZToA;

  @NonNull
  public final RadioGroup rgName;

  @NonNull
  public final RadioGroup rgSorted;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor itself does no checking.
   */
  private DialogSortedBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnOk, @NonNull AppCompatRadioButton rbDate,
      @NonNull AppCompatRadioButton rbName, @NonNull AppCompatRadioButton rbNameFromAToZ,
      @NonNull AppCompatRadioButton rbNameFromZToA, @NonNull AppCompatRadioButton rbSize,
      @NonNull AppCompatRadioButton rbType, @NonNull AppCompatRadioButton rbTypeFromAToZ,
      @NonNull AppCompatRadioButton rbTypeFromZToA, @NonNull RadioGroup rgName,
      @NonNull RadioGroup rgSorted, @NonNull RadioGroup rgType,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.rbDate = rbDate;
    this.rbName = rbName;
    this.rbNameFromAToZ = rbNameFromAToZ;
    this.rbNameFromZToA = rbNameFromZToA;
    this.rbSize = rbSize;
    this.rbType = rbType;
    this.rbTypeFromAToZ = rbTypeFromAToZ;
    this.rbTypeFromZToA = rbTypeFromZToA;
    this.rgName = rgName;
    this.rgSorted = rgSorted;
    this.rgType = rgType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSortedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params generated by a container and comes
    // back detached, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSortedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself rather than
    // the parent. A given parent still supplies layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.dialog_sorted, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing view fails the same way on both
    // paths.
    return bind(root);
  }

  @NonNull
  public static DialogSortedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Lookups run in the listed order and each one sets id before it searches. If several views
    // are missing, only the first in this order is reported.
    missingId: {
      id = R.id.btnCancel;
      // The view type is inferred from the assignment target. A view with this id but a different
      // class therefore fails with ClassCastException here instead of being reported as missing.
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.rbDate;
      AppCompatRadioButton rbDate = ViewBindings.findChildViewById(rootView, id);
      if (rbDate == null) {
        break missingId;
      }

      id = R.id.rbName;
      AppCompatRadioButton rbName = ViewBindings.findChildViewById(rootView, id);
      if (rbName == null) {
        break missingId;
      }

      id = R.id.rbNameFromAToZ;
      AppCompatRadioButton rbNameFromAToZ = ViewBindings.findChildViewById(rootView, id);
      if (rbNameFromAToZ == null) {
        break missingId;
      }

      id = R.id.rbNameFromZToA;
      AppCompatRadioButton rbNameFromZToA = ViewBindings.findChildViewById(rootView, id);
      if (rbNameFromZToA == null) {
        break missingId;
      }

      // Example: if the layout lacked rbSize, the six lookups above succeed, id is left as
      // R.id.rbSize at the break, and the exception message ends in id/rbSize.
      id = R.id.rbSize;
      AppCompatRadioButton rbSize = ViewBindings.findChildViewById(rootView, id);
      if (rbSize == null) {
        break missingId;
      }

      id = R.id.rbType;
      AppCompatRadioButton rbType = ViewBindings.findChildViewById(rootView, id);
      if (rbType == null) {
        break missingId;
      }

      id = R.id.rbTypeFromAToZ;
      AppCompatRadioButton rbTypeFromAToZ = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeFromAToZ == null) {
        break missingId;
      }

      id = R.id.rbTypeFromZToA;
      AppCompatRadioButton rbTypeFromZToA = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeFromZToA == null) {
        break missingId;
      }

      id = R.id.rgName;
      RadioGroup rgName = ViewBindings.findChildViewById(rootView, id);
      if (rgName == null) {
        break missingId;
      }

      id = R.id.rgSorted;
      RadioGroup rgSorted = ViewBindings.findChildViewById(rootView, id);
      if (rgSorted == null) {
        break missingId;
      }

      id = R.id.rgType;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A root of another type throws
      // ClassCastException even after every child was found.
      return new DialogSortedBinding((ConstraintLayout) rootView, btnCancel, btnOk, rbDate, rbName,
          rbNameFromAToZ, rbNameFromZToA, rbSize, rbType, rbTypeFromAToZ, rbTypeFromZToA, rgName,
          rgSorted, rgType, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
