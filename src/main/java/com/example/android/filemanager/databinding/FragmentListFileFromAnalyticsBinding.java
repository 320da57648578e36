/*
 * Exposes the views of the screen that lists files reached from analytics: a not-found image, a
 * Lottie progress animation, a RecyclerView of files and an included toolbar. inflate inflates the
 * layout and always finishes in bind. bind looks up the four children in declaration order, wraps
 * the toolbar in its own ToolbarBinding and constructs the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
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

/** View binding for R.layout.fragment_list_file_from_analytics. */
public final class FragmentListFileFromAnalyticsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view a fragment or dialog should attach, not any of the child
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgFileNotFound;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RecyclerView rcvFiles;

  /**
   * Accessed as a nested binding, so its inner views are reached through toolbar's own fields
   * rather than through this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentListFileFromAnalyticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgFileNotFound,
      @NonNull LottieAnimationView progressBar,
      @NonNull RecyclerView rcvFiles,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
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
  public static FragmentListFileFromAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListFileFromAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root even when a parent is given.
    // bind needs that root, because the parent would not be a ConstraintLayout with these
    // children.
    View root = inflater.inflate(R.layout.fragment_list_file_from_analytics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListFileFromAnalyticsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order imgFileNotFound, progressBar, rcvFiles, toolbar. id is reassigned
    // before each search so that the code after the block reports exactly the first absent view.
    missingId: {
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
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Called only after the null check above, so the included toolbar's own children are
      // resolved against a view known to exist.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new FragmentListFileFromAnalyticsBinding((ConstraintLayout) rootView, imgFileNotFound, progressBar, rcvFiles, binding_toolbar);
    }
    // Reached only by a break out of missingId. Looking up the name keeps the exception readable
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
