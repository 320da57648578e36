/*
 * Gives typed access to seven child views of the item_junk_type layout, among them a nested
 * ConstraintLayout named layoutHeader and a RecyclerView. Inflating through either inflate
 * overload always ends in bind, which can also be called on a root the caller already has. bind
 * looks up the IDs in alphabetical order, leaves the labelled block at the first null result and
 * throws with that ID's resource name. When every view resolves, it returns an instance whose
 * final fields keep those views for as long as the binding is kept.
 */
package com.example.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.filemanager.R;

/**
 * Has no setters and a private constructor, so every field keeps the view it got in bind.
 */
public final class ItemJunkTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgMore;

  @NonNull
  public final AppCompatImageView imgSelected;

  @NonNull
  public final AppCompatImageView imgThumbnails;

  /**
   * This ConstraintLayout is a child found by ID and is a separate object from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutHeader;

  /**
   * Exposed as a platform RecyclerView, so callers set its adapter and layout manager on this
   * field.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemJunkTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgMore, @NonNull AppCompatImageView imgSelected,
      @NonNull AppCompatImageView imgThumbnails, @NonNull ConstraintLayout layoutHeader,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSize,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.imgSelected = imgSelected;
    this.imgThumbnails = imgThumbnails;
    this.layoutHeader = layoutHeader;
    this.recyclerView = recyclerView;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJunkTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the XML's layout_ attributes on the root are not turned into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJunkTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that the inflater returns the item root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_junk_type, parent, false);
    if (attachToParent) {
      // Manual attaching needs a non-null parent; a null parent with true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJunkTypeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.imgMore;
      AppCompatImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.imgSelected;
      AppCompatImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.imgThumbnails;
      AppCompatImageView imgThumbnails = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnails == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      // Declared as ConstraintLayout, so a view of another class under this ID fails with
      // ClassCastException at this assignment.
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        // Example: if the first four lookups succeed and recyclerView is missing, id holds
        // R.id.recyclerView. The message ends with ":id/recyclerView", and tvSize and tvTitle are
        // never looked up.
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The argument order follows the constructor's
      // parameters, not the order of the lookups.
      return new ItemJunkTypeBinding((ConstraintLayout) rootView, imgMore, imgSelected,
          imgThumbnails, layoutHeader, recyclerView, tvSize, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing ID ends bind with this exception, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
