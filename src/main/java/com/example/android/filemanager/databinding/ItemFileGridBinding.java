/*
 * Holds typed references to the item_file_grid layout: a selection image, a RoundedImageView
 * thumbnail, a Lottie animation view and two text views under a ConstraintLayout root. The inflate
 * methods inflate the layout and pass its root to bind. bind looks up the five children by id in a
 * fixed order and builds the holder only if all are present. A missing view stops the lookups and
 * causes a NullPointerException naming its id. ItemFileGridNewBinding has the same fields and
 * lookup order but inflates item_file_grid_new.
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

import com.airbnb.lottie.LottieAnimationView;
import com.example.android.filemanager.R;
import com.example.android.filemanager.ui.custom.RoundedImageView;

public final class ItemFileGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSelected;

  @NonNull
  public final RoundedImageView imgThumbnails;

  /**
   * A LottieAnimationView rather than a platform ProgressBar, so progress is driven with Lottie
   * calls.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemFileGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSelected, @NonNull RoundedImageView imgThumbnails,
      @NonNull LottieAnimationView progressBar, @NonNull AppCompatTextView tvDetail,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.imgThumbnails = imgThumbnails;
    this.progressBar = progressBar;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply until the root is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the result is this layout's root; bind needs that root, not
    // parent.
    View root = inflater.inflate(R.layout.item_file_grid, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileGridBinding bind(@NonNull View rootView) {
    // The id being tried is kept here so the shared error path can report it.
    int id;
    // Any failed lookup breaks out of this labeled block to the single throw below.
    missingId: {
      id = R.id.imgSelected;
      AppCompatImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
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

      // Reached only when all five lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new ItemFileGridBinding((ConstraintLayout) rootView, imgSelected, imgThumbnails,
          progressBar, tvDetail, tvTitle);
    }
    // Example: if only tvDetail is missing, the first three lookups pass, id holds R.id.tvDetail,
    // and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
