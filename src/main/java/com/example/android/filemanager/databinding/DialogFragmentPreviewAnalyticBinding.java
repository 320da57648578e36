/*
 * Holds non-null references to a delete button, an animation view, a list and the toolbar of the
 * layout. bind resolves them in that order, wraps the toolbar in ToolbarBinding, and throws naming
 * the first absent id, so a returned binding always has every field set.
 */
package com.example.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.android.filemanager.R;

/** View binding for R.layout.dialog_fragment_preview_analytic. */
public final class DialogFragmentPreviewAnalyticBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RecyclerView rcvPrev;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private: every instance comes from bind with all four views present.
   */
  private DialogFragmentPreviewAnalyticBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDelete,
      @NonNull LottieAnimationView progressBar,
      @NonNull RecyclerView rcvPrev,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.progressBar = progressBar;
    this.rcvPrev = rcvPrev;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPreviewAnalyticBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPreviewAnalyticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root itself; attaching, if asked, follows with
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_preview_analytic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPreviewAnalyticBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here straight to the throw, leaving id on the failed lookup.
    missingId: {
      id = R.id.btnDelete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Typed as LottieAnimationView, so another view class under progressBar fails the cast
      // instead of reaching the missing-id error.
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcvPrev;
      RecyclerView rcvPrev = ViewBindings.findChildViewById(rootView, id);
      if (rcvPrev == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Stored as a ToolbarBinding built from the included root view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new DialogFragmentPreviewAnalyticBinding((ConstraintLayout) rootView, btnDelete, progressBar, rcvPrev, binding_toolbar);
    }
    // For example, without rcvPrev the message ends com.example.android.filemanager:id/rcvPrev.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
