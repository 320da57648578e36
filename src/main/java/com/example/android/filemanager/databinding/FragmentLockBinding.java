/*
 * Binds the fragment_lock layout, holding typed references to its root ConstraintLayout and 21
 * descendant views. The inflate overloads inflate the layout and pass the result to bind. bind
 * looks up each child by resource ID in a fixed order and stops at the first one that is missing.
 * All fields are final and set once by the private constructor, so a binding reflects the view
 * tree at the moment bind ran and never refreshes. Callers read the public fields directly and get
 * the tree itself through getRoot.
 */
package com.example.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.filemanager.R;

public final class FragmentLockBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies ViewBinding; it is the same view
   * passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgNumberEight;

  @NonNull
  public final AppCompatImageView imgNumberFive;

  @NonNull
  public final AppCompatImageView imgNumberFour;

  @NonNull
  public final AppCompatImageView imgNumberNine;

  @NonNull
  public final AppCompatImageView imgNumberOne;

  @NonNull
  public final AppCompatImageView imgNumberSeven;

  @NonNull
  public final AppCompatImageView imgNumberSix;

  @NonNull
  public final AppCompatImageView imgNumberThree;

  @NonNull
  public final AppCompatImageView imgNumberTwo;

  @NonNull
  public final AppCompatImageView imgNumberZero;

  @NonNull
  public final AppCompatImageView imgPasscodeFive;

  @NonNull
  public final AppCompatImageView imgPasscodeFour;

  @NonNull
  public final AppCompatImageView imgPasscodeOne;

  @NonNull
  public final AppCompatImageView imgPasscodeSix;

  @NonNull
  public final AppCompatImageView imgPasscodeThree;

  @NonNull
  public final AppCompatImageView imgPasscodeTwo;

  @NonNull
  public final ConstraintLayout layoutShowNumber;

  @NonNull
  public final ConstraintLayout layoutShowPasscode;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvEnterPassword;

  private FragmentLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgDelete, @NonNull AppCompatImageView imgNumberEight,
      @NonNull AppCompatImageView imgNumberFive, @NonNull AppCompatImageView imgNumberFour,
      @NonNull AppCompatImageView imgNumberNine, @NonNull AppCompatImageView imgNumberOne,
      @NonNull AppCompatImageView imgNumberSeven, @NonNull AppCompatImageView imgNumberSix,
      @NonNull AppCompatImageView imgNumberThree, @NonNull AppCompatImageView imgNumberTwo,
      @NonNull AppCompatImageView imgNumberZero, @NonNull AppCompatImageView imgPasscodeFive,
      @NonNull AppCompatImageView imgPasscodeFour, @NonNull AppCompatImageView imgPasscodeOne,
      @NonNull AppCompatImageView imgPasscodeSix, @NonNull AppCompatImageView imgPasscodeThree,
      @NonNull AppCompatImageView imgPasscodeTwo,
      @NonNull ConstraintLayout layoutShowNumber,
      @NonNull ConstraintLayout layoutShowPasscode, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvEnterPassword) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgNumberEight = imgNumberEight;
    this.imgNumberFive = imgNumberFive;
    this.imgNumberFour = imgNumberFour;
    this.imgNumberNine = imgNumberNine;
    this.imgNumberOne = imgNumberOne;
    this.imgNumberSeven = imgNumberSeven;
    this.imgNumberSix = imgNumberSix;
    this.imgNumberThree = imgNumberThree;
    this.imgNumberTwo = imgNumberTwo;
    this.imgNumberZero = imgNumberZero;
    this.imgPasscodeFive = imgPasscodeFive;
    this.imgPasscodeFour = imgPasscodeFour;
    this.imgPasscodeOne = imgPasscodeOne;
    this.imgPasscodeSix = imgPasscodeSix;
    this.imgPasscodeThree = imgPasscodeThree;
    this.imgPasscodeTwo = imgPasscodeTwo;
    this.layoutShowNumber = layoutShowNumber;
    this.layoutShowPasscode = layoutShowPasscode;
    this.tvCancel = tvCancel;
    this.tvEnterPassword = tvEnterPassword;
  }

  /**
   * Returns the inflated or bound root view, which a caller such as a fragment can hand back as
   * its content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no parent to generate
   * LayoutParams from, and the view is left detached.
   */
  @NonNull
  public static FragmentLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to parent
    // without attaching yet. Attaching is done explicitly below so that the value returned from
    // inflate is the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a lookup failure in bind leaves the view already added
    // to parent.
    return bind(root);
  }

  /**
   * Resolves every required child, or throws. For example, if imgNumberFive is absent, id holds
   * R.id.imgNumberFive when the block is left. The thrown message then names that resource, and
   * none of the later IDs are checked.
   */
  @NonNull
  public static FragmentLockBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the last ID tried is still in scope after a break.
    int id;
    // Each failed lookup breaks out of this block instead of returning. The single error path
    // below therefore serves all 21 checks.
    missingId: {
      id = R.id.imgDelete;
      // findChildViewById searches the descendants of rootView, not rootView itself. The result is
      // cast to the declared type, so a view with this ID but a different class would fail with
      // ClassCastException rather than the missing-view error.
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgNumberEight;
      AppCompatImageView imgNumberEight = ViewBindings.findChildViewById(rootView, id);
      if (imgNumberEight == null) {
        break missingId;
      }

      id = R.id.imgNumberFive;
      AppCompatImageView imgNumberFive = ViewBindings.findChildViewById(rootView, id);
      if (imgNumberFive == null) {
        break missingId;
      }

      id = R.id.imgNumberFour;
      AppCompatImageView imgNumberFour = ViewBindings.findChildViewById(rootView, id);
      if (imgNumberFour == null) {
        break missingId;
      }

      id = R.id.imgNumberNine;
      AppCompatImageView imgNumberNine = ViewBindings.findChildViewById(rootView, id);
      if (imgNumberNine == null) {
        break missingId;
      }

      id = R.id.imgNumberOne;
      AppCompatImageView imgNumberOne = ViewBindings.findChildViewById(rootView, id);
      if (imgNumberOne == null) {
        break missingId;
      }

      id = R.id.imgNumberSeven;
      AppCompatImageView imgNumberSeven = ViewBindings.findChildViewById(rootView, id);
      if (imgNumberSeven == null) {
        break missingId;
      }

      id = R.id.imgNumberSix;
      AppCompatImageView imgNumberSix = ViewBindings.findChildViewById(rootView, id);
      if (imgNumberSix == null) {
        break missingId;
      }

      id = R.id.imgNumberThree;
      AppCompatImageView imgNumberThree = ViewBindings.findChildViewById(rootView, id);
      if (imgNumberThree == null) {
        break missingId;
      }

      id = R.id.imgNumberTwo;
      AppCompatImageView imgNumberTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgNumberTwo == null) {
        break missingId;
      }

      id = R.id.imgNumberZero;
      AppCompatImageView imgNumberZero = ViewBindings.findChildViewById(rootView, id);
      if (imgNumberZero == null) {
        break missingId;
      }

      id = R.id.imgPasscodeFive;
      AppCompatImageView imgPasscodeFive = ViewBindings.findChildViewById(rootView, id);
      if (imgPasscodeFive == null) {
        break missingId;
      }

      id = R.id.imgPasscodeFour;
      AppCompatImageView imgPasscodeFour = ViewBindings.findChildViewById(rootView, id);
      if (imgPasscodeFour == null) {
        break missingId;
      }

      id = R.id.imgPasscodeOne;
      AppCompatImageView imgPasscodeOne = ViewBindings.findChildViewById(rootView, id);
      if (imgPasscodeOne == null) {
        break missingId;
      }

      id = R.id.imgPasscodeSix;
      AppCompatImageView imgPasscodeSix = ViewBindings.findChildViewById(rootView, id);
      if (imgPasscodeSix == null) {
        break missingId;
      }

      id = R.id.imgPasscodeThree;
      AppCompatImageView imgPasscodeThree = ViewBindings.findChildViewById(rootView, id);
      if (imgPasscodeThree == null) {
        break missingId;
      }

      id = R.id.imgPasscodeTwo;
      AppCompatImageView imgPasscodeTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgPasscodeTwo == null) {
        break missingId;
      }

      // The two ConstraintLayout children are looked up like the image views. Nesting does not
      // matter, since the search covers all descendants.
      id = R.id.layoutShowNumber;
      ConstraintLayout layoutShowNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowNumber == null) {
        break missingId;
      }

      id = R.id.layoutShowPasscode;
      ConstraintLayout layoutShowPasscode = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowPasscode == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means every field can be filled.
      id = R.id.tvEnterPassword;
      AppCompatTextView tvEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPassword == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed. A root that is not a
      // ConstraintLayout therefore surfaces as ClassCastException, not as a missing-ID error.
      return new FragmentLockBinding((ConstraintLayout) rootView, imgDelete, imgNumberEight,
          imgNumberFive, imgNumberFour, imgNumberNine, imgNumberOne, imgNumberSeven, imgNumberSix,
          imgNumberThree, imgNumberTwo, imgNumberZero, imgPasscodeFive, imgPasscodeFour,
          imgPasscodeOne, imgPasscodeSix, imgPasscodeThree, imgPasscodeTwo, layoutShowNumber,
          layoutShowPasscode, tvCancel, tvEnterPassword);
    }
    // Reached only through a break. id still holds the ID of the first view not found, and the
    // resource name turns it into a readable package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so the failure reads as a null required view. The message
    // carries the resource name to show which ID in the layout is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
