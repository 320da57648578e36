/*
 * Wraps the fragment_cleaning layout, a ConstraintLayout root with five child views: two images, a
 * success container and two text views. inflate creates the tree and passes it to bind. bind looks
 * up the five children in order and either builds the instance or throws a NullPointerException
 * naming the first child it could not find.
 */
package com.example.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.filemanager.R;

public final class FragmentCleaningBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCleanSuccess;

  @NonNull
  public final AppCompatImageView imgCleaning;

  @NonNull
  public final ConstraintLayout layoutCleanSuccess;

  @NonNull
  public final TextView tvCleanPercent;

  @NonNull
  public final TextView tvCleanSuccess;

  /**
   * Private, so bind, which has already checked all five views for null, is the only caller.
   */
  private FragmentCleaningBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCleanSuccess, @NonNull AppCompatImageView imgCleaning,
      @NonNull ConstraintLayout layoutCleanSuccess, @NonNull TextView tvCleanPercent,
      @NonNull TextView tvCleanSuccess) {
    this.rootView = rootView;
    this.imgCleanSuccess = imgCleanSuccess;
    this.imgCleaning = imgCleaning;
    this.layoutCleanSuccess = layoutCleanSuccess;
    this.tvCleanPercent = tvCleanPercent;
    this.tvCleanSuccess = tvCleanSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCleaningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCleaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root rather than parent, and bind needs that
    // root; parent is still used to create the root's layout params.
    View root = inflater.inflate(R.layout.fragment_cleaning, parent, false);
    // With true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCleaningBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it holds the failed ID; e.g. if
    // imgCleanSuccess and imgCleaning are present but layoutCleanSuccess is not, the error names
    // layoutCleanSuccess and the two text views are not searched.
    missingId: {
      id = R.id.imgCleanSuccess;
      AppCompatImageView imgCleanSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgCleanSuccess == null) {
        break missingId;
      }

      id = R.id.imgCleaning;
      AppCompatImageView imgCleaning = ViewBindings.findChildViewById(rootView, id);
      if (imgCleaning == null) {
        break missingId;
      }

      id = R.id.layoutCleanSuccess;
      ConstraintLayout layoutCleanSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutCleanSuccess == null) {
        break missingId;
      }

      id = R.id.tvCleanPercent;
      TextView tvCleanPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanPercent == null) {
        break missingId;
      }

      id = R.id.tvCleanSuccess;
      TextView tvCleanSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanSuccess == null) {
        break missingId;
      }

      // Runs only when all five lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentCleaningBinding((ConstraintLayout) rootView, imgCleanSuccess, imgCleaning,
          layoutCleanSuccess, tvCleanPercent, tvCleanSuccess);
    }
    // Converts the ID left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
