/*
 * Binds the fragment_all_recent layout: two RecyclerViews, a Lottie animation view held under the
 * id progressBar, and an included toolbar, all under a ConstraintLayout root. inflate creates the
 * tree and passes it to bind. bind finds each child in order and, for the toolbar, wraps the found
 * view in its own ToolbarBinding. Callers reach the toolbar's widgets through the nested toolbar
 * field rather than through this class.
 */
package com.example.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.android.filemanager.R;

public final class FragmentAllRecentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView headerRecycler;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RecyclerView rcvFiles;

  /**
   * A nested binding rather than a view; its root is the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentAllRecentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView headerRecycler, @NonNull LottieAnimationView progressBar,
      @NonNull RecyclerView rcvFiles, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.headerRecycler = headerRecycler;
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
  public static FragmentAllRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself is returned; a non-null parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_all_recent, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllRecentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.headerRecycler;
      RecyclerView headerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (headerRecycler == null) {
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

      // The included layout is first found as a plain View. Only after the null check is it handed
      // to ToolbarBinding.bind, which does its lookups on that subtree.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding__toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast to ConstraintLayout, and the nested toolbar binding is stored in place of
      // the raw toolbar view.
      return new FragmentAllRecentBinding((ConstraintLayout) rootView, headerRecycler, progressBar,
          rcvFiles, binding__toolbar);
    }
    // Example: if rcvFiles were absent, headerRecycler and progressBar are found, id is
    // R.id.rcvFiles at the break, and the toolbar is never looked up or bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
