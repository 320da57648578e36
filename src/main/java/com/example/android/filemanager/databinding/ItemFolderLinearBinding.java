/*
 * Wraps the item_folder_linear layout in an object holding its root and four child views. Both
 * inflate overloads inflate the layout and pass the root to bind. bind resolves imgSelected,
 * imgThumbnails, tvDetail and tvTitle in that order and throws on the first one that is absent.
 * The fields and the lookup order are the same as in ItemFolderGridBinding; only the layout
 * resource differs.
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

import com.example.android.filemanager.R;

/**
 * Every instance is immutable, and each of its view fields was confirmed non-null in bind.
 */
public final class ItemFolderLinearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSelected;

  @NonNull
  public final AppCompatImageView imgThumbnails;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemFolderLinearBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSelected, @NonNull AppCompatImageView imgThumbnails,
      @NonNull AppCompatTextView tvDetail, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.imgThumbnails = imgThumbnails;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, now typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemFolderLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ width, height and margins from the XML are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFolderLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent size the root while still returning the
    // root itself.
    View root = inflater.inflate(R.layout.item_folder_linear, parent, false);
    if (attachToParent) {
      // Attaching is done only on request, and it needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFolderLinearBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.imgSelected;
      AppCompatImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.imgThumbnails;
      // A view with this ID but of another class fails at this assignment with ClassCastException,
      // not through the missing-ID path.
      AppCompatImageView imgThumbnails = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnails == null) {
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemFolderLinearBinding((ConstraintLayout) rootView, imgSelected, imgThumbnails,
          tvDetail, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields "<package>:id/<name>", so the message identifies the first ID that
    // failed to resolve.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
