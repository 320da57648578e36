/*
 * Holds typed references to the eighteen id-bearing child views of the toolbar layout plus its
 * root. inflate creates the tree from R.layout.toolbar and hands it to bind. bind looks up each
 * child by id in a fixed order and stops at the first one it cannot find; otherwise it builds one
 * holder whose fields are final and non-null. Callers then read these fields instead of calling
 * findViewById, and place getRoot in a window or parent.
 */
package com.example.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.filemanager.R;

public final class ToolbarBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlArrow;

  @NonNull
  public final ConstraintLayout ctlSwitch;

  @NonNull
  public final ConstraintLayout ctlView;

  @NonNull
  public final FrameLayout fmDisplay;

  @NonNull
  public final ImageView imgArrowRight;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgChangeView;

  @NonNull
  public final AppCompatImageView imgOpenMenu;

  @NonNull
  public final AppCompatImageView imgSelectAll;

  @NonNull
  public final ConstraintLayout layoutMenu;

  @NonNull
  public final AppCompatTextView tvCreateFolder;

  @NonNull
  public final TextView tvDisplay;

  @NonNull
  public final TextView tvGrid;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final AppCompatTextView tvSelectAll;

  @NonNull
  public final AppCompatTextView tvSortBy;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvView;

  /**
   * Private and reached only from bind; adding a view means changing the field, this parameter
   * list and the lookup in bind together, keeping argument order aligned.
   */
  private ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ctlArrow,
      @NonNull ConstraintLayout ctlSwitch, @NonNull ConstraintLayout ctlView,
      @NonNull FrameLayout fmDisplay, @NonNull ImageView imgArrowRight,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgChangeView,
      @NonNull AppCompatImageView imgOpenMenu, @NonNull AppCompatImageView imgSelectAll,
      @NonNull ConstraintLayout layoutMenu, @NonNull AppCompatTextView tvCreateFolder,
      @NonNull TextView tvDisplay, @NonNull TextView tvGrid, @NonNull TextView tvList,
      @NonNull AppCompatTextView tvSelectAll, @NonNull AppCompatTextView tvSortBy,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.ctlArrow = ctlArrow;
    this.ctlSwitch = ctlSwitch;
    this.ctlView = ctlView;
    this.fmDisplay = fmDisplay;
    this.imgArrowRight = imgArrowRight;
    this.imgBack = imgBack;
    this.imgChangeView = imgChangeView;
    this.imgOpenMenu = imgOpenMenu;
    this.imgSelectAll = imgSelectAll;
    this.layoutMenu = layoutMenu;
    this.tvCreateFolder = tvCreateFolder;
    this.tvDisplay = tvDisplay;
    this.tvGrid = tvGrid;
    this.tvList = tvList;
    this.tvSelectAll = tvSelectAll;
    this.tvSortBy = tvSortBy;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to resolve the root's layout_ attributes
    // against and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the layout params come from parent, then adds the root by hand
    // when asked; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
    // each result is cast to the declared type on assignment. A view with a matching id but
    // another class therefore throws ClassCastException at that line instead of taking the
    // missing-view path.
    missingId: {
      id = R.id.ctlArrow;
      ConstraintLayout ctlArrow = ViewBindings.findChildViewById(rootView, id);
      if (ctlArrow == null) {
        break missingId;
      }

      id = R.id.ctlSwitch;
      ConstraintLayout ctlSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ctlSwitch == null) {
        break missingId;
      }

      id = R.id.ctlView;
      ConstraintLayout ctlView = ViewBindings.findChildViewById(rootView, id);
      if (ctlView == null) {
        break missingId;
      }

      id = R.id.fmDisplay;
      FrameLayout fmDisplay = ViewBindings.findChildViewById(rootView, id);
      if (fmDisplay == null) {
        break missingId;
      }

      id = R.id.imgArrowRight;
      // Declared as a plain ImageView, so any ImageView subclass passes; the fields typed
      // AppCompatImageView need the inflated view to be at least that subclass.
      ImageView imgArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRight == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgChangeView;
      AppCompatImageView imgChangeView = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeView == null) {
        break missingId;
      }

      id = R.id.imgOpenMenu;
      AppCompatImageView imgOpenMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenMenu == null) {
        break missingId;
      }

      id = R.id.imgSelectAll;
      AppCompatImageView imgSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectAll == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      // Here layoutMenu is a child found by id, unlike the recycle-bin menu binding where
      // layoutMenu is the root itself.
      ConstraintLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.tvCreateFolder;
      AppCompatTextView tvCreateFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateFolder == null) {
        break missingId;
      }

      id = R.id.tvDisplay;
      TextView tvDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplay == null) {
        break missingId;
      }

      id = R.id.tvGrid;
      TextView tvGrid = ViewBindings.findChildViewById(rootView, id);
      if (tvGrid == null) {
        break missingId;
      }

      id = R.id.tvList;
      TextView tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      AppCompatTextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tvSortBy;
      AppCompatTextView tvSortBy = ViewBindings.findChildViewById(rootView, id);
      if (tvSortBy == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvView;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // The root cast runs only after all eighteen lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new ToolbarBinding((ConstraintLayout) rootView, ctlArrow, ctlSwitch, ctlView,
          fmDisplay, imgArrowRight, imgBack, imgChangeView, imgOpenMenu, imgSelectAll, layoutMenu,
          tvCreateFolder, tvDisplay, tvGrid, tvList, tvSelectAll, tvSortBy, tvTitle, tvView);
    }
    // If tvSortBy is absent, id was last set to R.id.tvSortBy; getResourceName yields its full
    // package:type/entry name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
