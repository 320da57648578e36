/*
 * Holds typed references to the item_file_favorite layout: a selection image, a RoundedImageView
 * thumbnail, a Lottie animation view and a title text view under a ConstraintLayout root. The
 * inflate methods inflate the layout and pass its root to bind. bind finds the four children by id
 * in order and builds the holder only if each is present. Otherwise it throws NullPointerException
 * naming the first id it could not find.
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

public final class ItemFileFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Along with the other fields, assigned once in the constructor and never null once bind
   * returns.
   */
  @NonNull
  public final AppCompatImageView imgSelected;

  @NonNull
  public final RoundedImageView imgThumbnails;

  /**
   * A LottieAnimationView, so progress is shown through Lottie animation calls rather than a
   * platform ProgressBar.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemFileFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSelected, @NonNull RoundedImageView imgThumbnails,
      @NonNull LottieAnimationView progressBar, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.imgThumbnails = imgThumbnails;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so container layout params are applied only once the caller adds
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the inflater returns this layout's root and not parent; bind needs
    // the layout root.
    View root = inflater.inflate(R.layout.item_file_favorite, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileFavoriteBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that failed.
    int id;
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

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new ItemFileFavoriteBinding((ConstraintLayout) rootView, imgSelected, imgThumbnails,
          progressBar, tvTitle);
    }
    // Example: if progressBar is absent, imgSelected and imgThumbnails are found, id is
    // R.id.progressBar, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
