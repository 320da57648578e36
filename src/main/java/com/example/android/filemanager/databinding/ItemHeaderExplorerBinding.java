/*
 * Binds the item_header_explorer layout, keeping its ConstraintLayout root plus two child views.
 * Either inflate overload inflates the layout and hands the root to bind, and bind can also be
 * called on an existing view. bind checks imgNext and then tvFolderName and throws with the first
 * missing ID's name.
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

/**
 * Fields are final and filled once, so repeated calls to getRoot and the view fields return the
 * same objects.
 */
public final class ItemHeaderExplorerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final TextView tvFolderName;

  private ItemHeaderExplorerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgNext, @NonNull TextView tvFolderName) {
    this.rootView = rootView;
    this.imgNext = imgNext;
    this.tvFolderName = tvFolderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderExplorerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root's layout_ attributes take effect only once a container
    // applies its own parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderExplorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the line below, so the value returned here is the header root.
    View root = inflater.inflate(R.layout.item_header_explorer, parent, false);
    if (attachToParent) {
      // The parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderExplorerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.imgNext;
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.tvFolderName;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root class throws
      // ClassCastException.
      return new ItemHeaderExplorerBinding((ConstraintLayout) rootView, imgNext, tvFolderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a root lacking tvFolderName gives a message ending in ":id/tvFolderName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
