/*
 * Binds the folder-contents screen: a Lottie progress animation, a RecyclerView and an included
 * toolbar under a ConstraintLayout root. Both inflate overloads funnel into bind. bind resolves
 * progressBar, recycler and toolbar in that order, turns the toolbar view into a ToolbarBinding
 * and constructs the object. If any lookup returns null, it throws a NullPointerException carrying
 * that view's resource name.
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

public final class FragmentListFileFromFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so every instance passes through bind's null checks and the ConstraintLayout cast.
   */
  private FragmentListFileFromFolderBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView progressBar, @NonNull RecyclerView recycler, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListFileFromFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListFileFromFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. A true attachToParent with a null parent
    // therefore fails at addView, not here.
    View root = inflater.inflate(R.layout.fragment_list_file_from_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListFileFromFolderBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the last id assigned. Because each assignment precedes its search, that
    // is the view that was not found; a layout missing only toolbar reports R.id.toolbar.
    missingId: {
      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Safe to call here because the null check above has already routed a missing toolbar to the
      // exception path.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new FragmentListFileFromFolderBinding((ConstraintLayout) rootView, progressBar, recycler, binding_toolbar);
    }
    // Builds the message from the resource name so a crash shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
