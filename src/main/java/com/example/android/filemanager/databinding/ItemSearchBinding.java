/*
 * Wraps the item_search layout: two AppCompatImageViews and an AppCompatTextView found by id under
 * a ConstraintLayout root. inflate builds the tree from the layout and passes it to bind, which
 * tries the ids in field order and either returns the binding or throws a NullPointerException
 * naming the first id not found. getRoot hands back the root that was bound.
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

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemSearchBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgDelete,
      @NonNull AppCompatImageView imgSearch, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgSearch = imgSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; the root is added to parent only when attachToParent is
    // true, so bind always receives the layout's root rather than parent.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.imgDelete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      AppCompatImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all three views were found; a root that is not a ConstraintLayout
      // throws ClassCastException at the cast.
      return new ItemSearchBinding((ConstraintLayout) rootView, imgDelete, imgSearch, tvTitle);
    }
    // A break is the only way here, so id names the failed lookup, e.g. R.id.imgSearch if
    // imgDelete was found and imgSearch was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
