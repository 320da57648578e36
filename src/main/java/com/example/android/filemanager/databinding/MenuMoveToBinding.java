/*
 * Binds the menu_move_to layout to typed fields: two images, two containers, three text views and
 * the root. inflate builds the tree and always ends in bind, which looks up the seven children by
 * ID in declaration order, reuses the root as layoutMenu and creates the instance; bind can also
 * wrap a tree produced elsewhere. A view missing from the layout stops binding at the first gap,
 * with an exception naming that view.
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

public final class MenuMoveToBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDropbox;

  @NonNull
  public final AppCompatImageView imgInternal;

  @NonNull
  public final ConstraintLayout layoutDropbox;

  @NonNull
  public final ConstraintLayout layoutInternal;

  @NonNull
  public final ConstraintLayout layoutMenu;

  @NonNull
  public final AppCompatTextView tvDropbox;

  @NonNull
  public final AppCompatTextView tvInternal;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so every instance comes from bind with all nine references filled; layoutMenu and
   * rootView refer to the same view.
   */
  private MenuMoveToBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgDropbox, @NonNull AppCompatImageView imgInternal,
      @NonNull ConstraintLayout layoutDropbox, @NonNull ConstraintLayout layoutInternal,
      @NonNull ConstraintLayout layoutMenu, @NonNull AppCompatTextView tvDropbox,
      @NonNull AppCompatTextView tvInternal, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgDropbox = imgDropbox;
    this.imgInternal = imgInternal;
    this.layoutDropbox = layoutDropbox;
    this.layoutInternal = layoutInternal;
    this.layoutMenu = layoutMenu;
    this.tvDropbox = tvDropbox;
    this.tvInternal = tvInternal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuMoveToBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from its layout_* attributes until it
    // is added somewhere with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuMoveToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that root is the layout's top view. When
    // attachToParent is true, the view is added to parent by hand, which requires parent to be
    // non-null, and this happens before bind checks the children.
    View root = inflater.inflate(R.layout.menu_move_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuMoveToBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step sets id before searching, so id always identifies the lookup in progress if the
      // block is left early.
      id = R.id.imgDropbox;
      AppCompatImageView imgDropbox = ViewBindings.findChildViewById(rootView, id);
      if (imgDropbox == null) {
        break missingId;
      }

      id = R.id.imgInternal;
      AppCompatImageView imgInternal = ViewBindings.findChildViewById(rootView, id);
      if (imgInternal == null) {
        break missingId;
      }

      id = R.id.layoutDropbox;
      ConstraintLayout layoutDropbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutDropbox == null) {
        break missingId;
      }

      id = R.id.layoutInternal;
      ConstraintLayout layoutInternal = ViewBindings.findChildViewById(rootView, id);
      if (layoutInternal == null) {
        break missingId;
      }

      // The root is reused here without a lookup, so the cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      ConstraintLayout layoutMenu = (ConstraintLayout) rootView;

      id = R.id.tvDropbox;
      AppCompatTextView tvDropbox = ViewBindings.findChildViewById(rootView, id);
      if (tvDropbox == null) {
        break missingId;
      }

      id = R.id.tvInternal;
      AppCompatTextView tvInternal = ViewBindings.findChildViewById(rootView, id);
      if (tvInternal == null) {
        break missingId;
      }

      // tvTitle is the last lookup; getting past it means all seven children were found.
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MenuMoveToBinding((ConstraintLayout) rootView, imgDropbox, imgInternal,
          layoutDropbox, layoutInternal, layoutMenu, tvDropbox, tvInternal, tvTitle);
    }
    // Example: all views up to tvInternal found but tvTitle absent leaves id at R.id.tvTitle, so
    // the message ends with a name of the form package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
