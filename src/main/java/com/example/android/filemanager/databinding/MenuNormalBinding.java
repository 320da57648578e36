/*
 * Gives typed access to the 29 child views of the menu_normal layout plus its root: eleven images,
 * eleven containers, one HorizontalScrollView and six text views. inflate builds the tree from
 * that layout and ends in bind, which searches for each child by ID in a fixed order, stops at the
 * first one not found and otherwise passes all of them to the private constructor. Unlike the
 * root, layoutMenu is a HorizontalScrollView found inside the tree, so the scrolling container and
 * the root are different views. All references are final and set once.
 */
package com.example.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.filemanager.R;

public final class MenuNormalBinding implements ViewBinding {
  /**
   * This is the root passed to bind and returned by getRoot; its children, including layoutMenu,
   * are reached through the public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgConvert;

  @NonNull
  public final AppCompatImageView imgCopy;

  @NonNull
  public final AppCompatImageView imgFavorite;

  @NonNull
  public final AppCompatImageView imgHide;

  @NonNull
  public final AppCompatImageView imgMove;

  @NonNull
  public final AppCompatImageView imgOpen;

  @NonNull
  public final AppCompatImageView imgProperties;

  @NonNull
  public final AppCompatImageView imgRecycleBinDelete;

  @NonNull
  public final AppCompatImageView imgRename;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final AppCompatImageView imgZipFiles;

  @NonNull
  public final ConstraintLayout layoutConvert;

  @NonNull
  public final ConstraintLayout layoutCopy;

  @NonNull
  public final ConstraintLayout layoutDelete;

  @NonNull
  public final ConstraintLayout layoutFavorite;

  @NonNull
  public final ConstraintLayout layoutHide;

  /**
   * Looked up as a child rather than taken from the root, so it is a separate view from rootView
   * and has a different type.
   */
  @NonNull
  public final HorizontalScrollView layoutMenu;

  @NonNull
  public final ConstraintLayout layoutMove;

  @NonNull
  public final ConstraintLayout layoutOpen;

  @NonNull
  public final ConstraintLayout layoutProperties;

  @NonNull
  public final ConstraintLayout layoutRename;

  @NonNull
  public final ConstraintLayout layoutShare;

  @NonNull
  public final ConstraintLayout layoutZipFiles;

  @NonNull
  public final AppCompatTextView tvFavorites;

  @NonNull
  public final AppCompatTextView tvOpen;

  @NonNull
  public final AppCompatTextView tvProperties;

  @NonNull
  public final AppCompatTextView tvRename;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvZip;

  /**
   * Reached only from bind. Many parameters share AppCompatImageView, ConstraintLayout or
   * AppCompatTextView, so a swapped argument here or in the call in bind compiles yet wires a
   * field to the wrong view.
   */
  private MenuNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgConvert, @NonNull AppCompatImageView imgCopy,
      @NonNull AppCompatImageView imgFavorite, @NonNull AppCompatImageView imgHide,
      @NonNull AppCompatImageView imgMove, @NonNull AppCompatImageView imgOpen,
      @NonNull AppCompatImageView imgProperties, @NonNull AppCompatImageView imgRecycleBinDelete,
      @NonNull AppCompatImageView imgRename, @NonNull AppCompatImageView imgShare,
      @NonNull AppCompatImageView imgZipFiles, @NonNull ConstraintLayout layoutConvert,
      @NonNull ConstraintLayout layoutCopy, @NonNull ConstraintLayout layoutDelete,
      @NonNull ConstraintLayout layoutFavorite, @NonNull ConstraintLayout layoutHide,
      @NonNull HorizontalScrollView layoutMenu, @NonNull ConstraintLayout layoutMove,
      @NonNull ConstraintLayout layoutOpen, @NonNull ConstraintLayout layoutProperties,
      @NonNull ConstraintLayout layoutRename, @NonNull ConstraintLayout layoutShare,
      @NonNull ConstraintLayout layoutZipFiles, @NonNull AppCompatTextView tvFavorites,
      @NonNull AppCompatTextView tvOpen, @NonNull AppCompatTextView tvProperties,
      @NonNull AppCompatTextView tvRename, @NonNull AppCompatTextView tvShare,
      @NonNull AppCompatTextView tvZip) {
    this.rootView = rootView;
    this.imgConvert = imgConvert;
    this.imgCopy = imgCopy;
    this.imgFavorite = imgFavorite;
    this.imgHide = imgHide;
    this.imgMove = imgMove;
    this.imgOpen = imgOpen;
    this.imgProperties = imgProperties;
    this.imgRecycleBinDelete = imgRecycleBinDelete;
    this.imgRename = imgRename;
    this.imgShare = imgShare;
    this.imgZipFiles = imgZipFiles;
    this.layoutConvert = layoutConvert;
    this.layoutCopy = layoutCopy;
    this.layoutDelete = layoutDelete;
    this.layoutFavorite = layoutFavorite;
    this.layoutHide = layoutHide;
    this.layoutMenu = layoutMenu;
    this.layoutMove = layoutMove;
    this.layoutOpen = layoutOpen;
    this.layoutProperties = layoutProperties;
    this.layoutRename = layoutRename;
    this.layoutShare = layoutShare;
    this.layoutZipFiles = layoutZipFiles;
    this.tvFavorites = tvFavorites;
    this.tvOpen = tvOpen;
    this.tvProperties = tvProperties;
    this.tvRename = tvRename;
    this.tvShare = tvShare;
    this.tvZip = tvZip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to bind, not the scroll view held in layoutMenu.
    return rootView;
  }

  @NonNull
  public static MenuNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not turned into layout
    // params; the caller supplies them when the view is added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so root is the layout's own top view and parent only
    // supplies layout params. When attachToParent is true the view is added by hand, which needs a
    // non-null parent, and because bind runs after the add, a missing child throws with the view
    // already in parent.
    View root = inflater.inflate(R.layout.menu_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuNormalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before every search so that, when a search returns null and the labeled block is
      // left, id still names the view that was missing.
      id = R.id.imgConvert;
      AppCompatImageView imgConvert = ViewBindings.findChildViewById(rootView, id);
      if (imgConvert == null) {
        break missingId;
      }

      id = R.id.imgCopy;
      AppCompatImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.imgFavorite;
      AppCompatImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = R.id.imgHide;
      AppCompatImageView imgHide = ViewBindings.findChildViewById(rootView, id);
      if (imgHide == null) {
        break missingId;
      }

      id = R.id.imgMove;
      AppCompatImageView imgMove = ViewBindings.findChildViewById(rootView, id);
      if (imgMove == null) {
        break missingId;
      }

      id = R.id.imgOpen;
      AppCompatImageView imgOpen = ViewBindings.findChildViewById(rootView, id);
      if (imgOpen == null) {
        break missingId;
      }

      id = R.id.imgProperties;
      AppCompatImageView imgProperties = ViewBindings.findChildViewById(rootView, id);
      if (imgProperties == null) {
        break missingId;
      }

      id = R.id.imgRecycleBinDelete;
      AppCompatImageView imgRecycleBinDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgRecycleBinDelete == null) {
        break missingId;
      }

      id = R.id.imgRename;
      AppCompatImageView imgRename = ViewBindings.findChildViewById(rootView, id);
      if (imgRename == null) {
        break missingId;
      }

      id = R.id.imgShare;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgZipFiles;
      AppCompatImageView imgZipFiles = ViewBindings.findChildViewById(rootView, id);
      if (imgZipFiles == null) {
        break missingId;
      }

      id = R.id.layoutConvert;
      ConstraintLayout layoutConvert = ViewBindings.findChildViewById(rootView, id);
      if (layoutConvert == null) {
        break missingId;
      }

      id = R.id.layoutCopy;
      ConstraintLayout layoutCopy = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopy == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      ConstraintLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layoutFavorite;
      ConstraintLayout layoutFavorite = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavorite == null) {
        break missingId;
      }

      id = R.id.layoutHide;
      ConstraintLayout layoutHide = ViewBindings.findChildViewById(rootView, id);
      if (layoutHide == null) {
        break missingId;
      }

      // Unlike MenuHandlerBinding, MenuHideFileBinding and MenuMoveToBinding, layoutMenu here is
      // searched for by ID instead of being the root, so it can be missing and trigger the error
      // path like any other child.
      id = R.id.layoutMenu;
      HorizontalScrollView layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.layoutMove;
      ConstraintLayout layoutMove = ViewBindings.findChildViewById(rootView, id);
      if (layoutMove == null) {
        break missingId;
      }

      id = R.id.layoutOpen;
      ConstraintLayout layoutOpen = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpen == null) {
        break missingId;
      }

      id = R.id.layoutProperties;
      ConstraintLayout layoutProperties = ViewBindings.findChildViewById(rootView, id);
      if (layoutProperties == null) {
        break missingId;
      }

      id = R.id.layoutRename;
      ConstraintLayout layoutRename = ViewBindings.findChildViewById(rootView, id);
      if (layoutRename == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      ConstraintLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layoutZipFiles;
      ConstraintLayout layoutZipFiles = ViewBindings.findChildViewById(rootView, id);
      if (layoutZipFiles == null) {
        break missingId;
      }

      // The six text views come last, so a layout missing only text views still passes every image
      // and container search before failing.
      id = R.id.tvFavorites;
      AppCompatTextView tvFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorites == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      AppCompatTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvProperties;
      AppCompatTextView tvProperties = ViewBindings.findChildViewById(rootView, id);
      if (tvProperties == null) {
        break missingId;
      }

      id = R.id.tvRename;
      AppCompatTextView tvRename = ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // tvZip is the last of the 29 searches; passing it means every required child was found.
      id = R.id.tvZip;
      AppCompatTextView tvZip = ViewBindings.findChildViewById(rootView, id);
      if (tvZip == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. The root is cast only
      // here, so a root that is not a ConstraintLayout fails with ClassCastException only after
      // all 29 searches succeed.
      return new MenuNormalBinding((ConstraintLayout) rootView, imgConvert, imgCopy, imgFavorite,
          imgHide, imgMove, imgOpen, imgProperties, imgRecycleBinDelete, imgRename, imgShare,
          imgZipFiles, layoutConvert, layoutCopy, layoutDelete, layoutFavorite, layoutHide,
          layoutMenu, layoutMove, layoutOpen, layoutProperties, layoutRename, layoutShare,
          layoutZipFiles, tvFavorites, tvOpen, tvProperties, tvRename, tvShare, tvZip);
    }
    // Example: if every view up to layoutHide is found but layoutMenu is not, id is
    // R.id.layoutMenu and the message ends with a name of the form package:id/layoutMenu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
