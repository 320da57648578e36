/*
 * Binds R.layout.fragment_details_folder to two RecyclerView fields, an AppCompatImageView, a
 * LottieAnimationView and a nested ToolbarBinding. inflate produces the tree, and bind resolves
 * each required child in turn. bind hands the included toolbar's view to ToolbarBinding.bind and
 * stores the result instead of the raw view. Anything that makes bind throw stops construction, so
 * a returned binding has every reference in place. getRoot gives back the same ConstraintLayout
 * that bind cast.
 */
package com.example.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.android.filemanager.R;

/**
 * View binding for R.layout.fragment_details_folder. bind() guarantees all five views are present, so no
 * field is ever null.
 */
public final class FragmentDetailsFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView headerRecycler;

  @NonNull
  public final AppCompatImageView imgFileNotFound;

  /**
   * Typed as LottieAnimationView despite the name progressBar. The view with this ID must be a
   * Lottie view, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RecyclerView rcvFiles;

  /**
   * Holds the nested binding rather than the toolbar view itself. The view found under
   * R.id.toolbar is passed to ToolbarBinding.bind, and only the result is kept.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentDetailsFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView headerRecycler, @NonNull AppCompatImageView imgFileNotFound,
      @NonNull LottieAnimationView progressBar, @NonNull RecyclerView rcvFiles,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.headerRecycler = headerRecycler;
    this.imgFileNotFound = imgFileNotFound;
    this.progressBar = progressBar;
    this.rcvFiles = rcvFiles;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailsFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. Layout parameters on the root element are then
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching is done by the addView call below, so the
    // inflated view is returned either way.
    View root = inflater.inflate(R.layout.fragment_details_folder, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsFolderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each one sets id first. A break therefore reports the first
    // absent view, for example headerRecycler before rcvFiles.
    missingId: {
      id = R.id.headerRecycler;
      RecyclerView headerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (headerRecycler == null) {
        break missingId;
      }

      id = R.id.imgFileNotFound;
      AppCompatImageView imgFileNotFound = ViewBindings.findChildViewById(rootView, id);
      if (imgFileNotFound == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcvFiles;
      RecyclerView rcvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rcvFiles == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because its only use is as the argument to ToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar layout gets its own binding. Callers reach its children through
      // toolbar, not through this class.
      ToolbarBinding binding__toolbar = ToolbarBinding.bind(toolbar);

      // Only a ConstraintLayout root passes this cast. Any other root type throws
      // ClassCastException.
      return new FragmentDetailsFolderBinding((ConstraintLayout) rootView, headerRecycler, imgFileNotFound,
          progressBar, rcvFiles, binding__toolbar);
    }
    // Only a missing view leads here. Its resource name is looked up for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
