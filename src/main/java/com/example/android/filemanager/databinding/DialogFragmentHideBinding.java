/*
 * Gives non-null access to the views of dialog_fragment_hide: three text actions, the row holding
 * them, a progress bar, the list and the toolbar. inflate hands the new root to bind, which finds
 * the seven views in order, wraps the toolbar in ToolbarBinding, and builds the object only when
 * all are present. The first absent id stops the search and is reported in the thrown exception.
 */
package com.example.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.android.filemanager.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class DialogFragmentHideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView layoutDelete;

  @NonNull
  public final LinearLayout layoutFunction;

  @NonNull
  public final AppCompatTextView layoutRename;

  @NonNull
  public final AppCompatTextView layoutUnHide;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvHide;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Only bind calls this, with every view already checked.
   */
  private DialogFragmentHideBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView layoutDelete, @NonNull LinearLayout layoutFunction, @NonNull AppCompatTextView layoutRename, @NonNull AppCompatTextView layoutUnHide, @NonNull ProgressBar progressBar, @NonNull RecyclerView rcvHide, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.layoutDelete = layoutDelete;
    this.layoutFunction = layoutFunction;
    this.layoutRename = layoutRename;
    this.layoutUnHide = layoutUnHide;
    this.progressBar = progressBar;
    this.rcvHide = rcvHide;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentHideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view; when attachToParent is true,
    // addView attaches it and parent must not be null.
    View root = inflater.inflate(R.layout.dialog_fragment_hide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentHideBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing id for the message below.
    missingId: {
      id = R.id.layoutDelete;
      AppCompatTextView layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layoutFunction;
      LinearLayout layoutFunction = ViewBindings.findChildViewById(rootView, id);
      if (layoutFunction == null) {
        break missingId;
      }

      id = R.id.layoutRename;
      AppCompatTextView layoutRename = ViewBindings.findChildViewById(rootView, id);
      if (layoutRename == null) {
        break missingId;
      }

      id = R.id.layoutUnHide;
      AppCompatTextView layoutUnHide = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnHide == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // A view of another class under this id fails with ClassCastException rather than with the
      // missing-view error.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcvHide;
      RecyclerView rcvHide = ViewBindings.findChildViewById(rootView, id);
      if (rcvHide == null) {
        break missingId;
      }

      // Looked up last, so the toolbar is checked only after the six other views exist.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is stored as its ToolbarBinding, built from the included view's root.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root must be a ConstraintLayout for this cast to pass.
      return new DialogFragmentHideBinding((ConstraintLayout) rootView, layoutDelete, layoutFunction, layoutRename, layoutUnHide, progressBar, rcvHide, binding_toolbar);
    }
    // For example, an absent rcvHide gives com.example.android.filemanager:id/rcvHide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
