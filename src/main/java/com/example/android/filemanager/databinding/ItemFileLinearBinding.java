/*
 * Binds the item_file_linear layout: it looks up seven child views once and keeps them as final
 * fields for repeated use. Control always ends in bind, whether the caller starts from a
 * LayoutInflater through inflate or from a ready root view. bind checks the IDs in a fixed order
 * and stops at the first lookup that returns null, so only that one ID is reported. Two of the
 * fields use classes outside the platform: a RoundedImageView from the app's ui.custom package and
 * a LottieAnimationView.
 */
package com.example.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.android.filemanager.R;
import com.example.android.filemanager.ui.custom.RoundedImageView;

/**
 * All fields are final and non-null once constructed, so a holder can keep one instance per row
 * and reuse it.
 */
public final class ItemFileLinearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbSelected;

  @NonNull
  public final AppCompatImageView imgPlay;

  /**
   * The field is typed as the app's RoundedImageView, so the layout must declare that exact class
   * or a subclass under this ID.
   */
  @NonNull
  public final RoundedImageView imgThumbnails;

  /**
   * Typed as LottieAnimationView, so callers get that class's animation API directly.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemFileLinearBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbSelected, @NonNull AppCompatImageView imgPlay,
      @NonNull RoundedImageView imgThumbnails, @NonNull LottieAnimationView progressBar,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDetail,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.imgPlay = imgPlay;
    this.imgThumbnails = imgThumbnails;
    this.progressBar = progressBar;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout_ attributes are not applied until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the new root; parent still provides
    // layout parameters when it is non-null.
    View root = inflater.inflate(R.layout.item_file_linear, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileLinearBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.cbSelected;
      // A lookup returns null when no view under rootView has this ID, which triggers the break.
      AppCompatCheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      AppCompatImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        // Example: if cbSelected is found but imgPlay is not, id still holds R.id.imgPlay at the
        // break. The message then ends with ":id/imgPlay", and the remaining five lookups never
        // run.
        break missingId;
      }

      id = R.id.imgThumbnails;
      RoundedImageView imgThumbnails = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnails == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      AppCompatTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a ConstraintLayout. The order of the arguments
      // must match the constructor's parameter list.
      return new ItemFileLinearBinding((ConstraintLayout) rootView, cbSelected, imgPlay,
          imgThumbnails, progressBar, tvDate, tvDetail, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException that carries the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
