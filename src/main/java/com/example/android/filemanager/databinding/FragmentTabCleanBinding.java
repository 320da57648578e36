/*
 * Wraps the fragment_tab_clean layout: a ConstraintLayout root holding a single
 * FragmentContainerView with id navController. inflate creates the tree and passes its root to
 * bind, which resolves that one child or throws an exception naming it.
 */
package com.example.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.filemanager.R;

public final class FragmentTabCleanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navController;

  private FragmentTabCleanBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navController) {
    this.rootView = rootView;
    this.navController = navController;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent still provides layout params; addView runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tab_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabCleanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, id is assigned just on the failure path, unlike the bindings that
      // check several views.
      FragmentContainerView navController = ViewBindings.findChildViewById(rootView, R.id.navController);
      if (navController == null) {
        id = R.id.navController;
        break missingId;
      }
      // The cast assumes the root view is a ConstraintLayout; any other root type fails here.
      return new FragmentTabCleanBinding((ConstraintLayout) rootView, navController);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
