/*
 * Wraps the item_rcv_menu_parent layout: inflate builds the view tree from that layout and passes
 * it to bind, which looks up five child views by id and keeps them in final fields beside the
 * ConstraintLayout root returned by getRoot. Callers either inflate a new tree or call bind on one
 * they already have. Both paths end in bind, so a layout that lacks any of the ids fails the same
 * way, with a NullPointerException naming the first id not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.filemanager.R;

public final class ItemRcvMenuParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDivider;

  @NonNull
  public final AppCompatImageView imgExpanded;

  @NonNull
  public final AppCompatImageView imgThumbnails;

  @NonNull
  public final RecyclerView rcvMenu;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemRcvMenuParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgDivider, @NonNull AppCompatImageView imgExpanded,
      @NonNull AppCompatImageView imgThumbnails, @NonNull RecyclerView rcvMenu,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgDivider = imgDivider;
    this.imgExpanded = imgExpanded;
    this.imgThumbnails = imgThumbnails;
    this.rcvMenu = rcvMenu;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcvMenuParentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcvMenuParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root to parent afterwards only when asked, so
    // parent still supplies the root's layout params; bind runs in both cases.
    View root = inflater.inflate(R.layout.item_rcv_menu_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcvMenuParentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.imgDivider;
      AppCompatImageView imgDivider = ViewBindings.findChildViewById(rootView, id);
      if (imgDivider == null) {
        break missingId;
      }

      id = R.id.imgExpanded;
      AppCompatImageView imgExpanded = ViewBindings.findChildViewById(rootView, id);
      if (imgExpanded == null) {
        break missingId;
      }

      id = R.id.imgThumbnails;
      AppCompatImageView imgThumbnails = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnails == null) {
        break missingId;
      }

      id = R.id.rcvMenu;
      RecyclerView rcvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rcvMenu == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view; the cast requires the passed root to
      // be a ConstraintLayout and throws ClassCastException otherwise.
      return new ItemRcvMenuParentBinding((ConstraintLayout) rootView, imgDivider, imgExpanded,
          imgThumbnails, rcvMenu, tvTitle);
    }
    // Reached only through a break, so id holds the lookup that returned null. For example, if
    // imgDivider and imgExpanded are found but imgThumbnails is not, id is R.id.imgThumbnails here
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
