/*
 * Binds the menu_favorite layout. Eight icons, nine containers and five text views are looked up
 * by id under a ConstraintLayout root and kept as final fields. inflate builds the view tree and
 * passes its root to bind. bind tries the 22 lookups in field order and creates the binding only
 * when every one succeeds. Otherwise it throws a NullPointerException naming the first missing id.
 * Unlike the root, layoutMenu here is a HorizontalScrollView found as a child, so it is a separate
 * view from getRoot. No other state is kept.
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

public final class MenuFavoriteBinding implements ViewBinding {
  /**
   * This must be a ConstraintLayout, because bind casts the given root to that type after all
   * lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCopy;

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
  public final AppCompatImageView imgUnFavorite;

  /**
   * Copy, move and delete have no bound text view; only open, properties, rename, share and
   * unfavorite bind one.
   */
  @NonNull
  public final ConstraintLayout layoutCopy;

  @NonNull
  public final ConstraintLayout layoutDelete;

  /**
   * This is a HorizontalScrollView inside the root, found by id, so it is a different view from
   * the one getRoot returns.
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
  public final ConstraintLayout layoutUnFavorite;

  @NonNull
  public final AppCompatTextView tvOpen;

  @NonNull
  public final AppCompatTextView tvProperties;

  @NonNull
  public final AppCompatTextView tvRename;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvUnFavorite;

  /**
   * This is private, so instances come only from bind, after all 22 child references have been
   * checked for null.
   */
  private MenuFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCopy, @NonNull AppCompatImageView imgMove,
      @NonNull AppCompatImageView imgOpen, @NonNull AppCompatImageView imgProperties,
      @NonNull AppCompatImageView imgRecycleBinDelete, @NonNull AppCompatImageView imgRename,
      @NonNull AppCompatImageView imgShare, @NonNull AppCompatImageView imgUnFavorite,
      @NonNull ConstraintLayout layoutCopy, @NonNull ConstraintLayout layoutDelete,
      @NonNull HorizontalScrollView layoutMenu, @NonNull ConstraintLayout layoutMove,
      @NonNull ConstraintLayout layoutOpen, @NonNull ConstraintLayout layoutProperties,
      @NonNull ConstraintLayout layoutRename, @NonNull ConstraintLayout layoutShare,
      @NonNull ConstraintLayout layoutUnFavorite, @NonNull AppCompatTextView tvOpen,
      @NonNull AppCompatTextView tvProperties, @NonNull AppCompatTextView tvRename,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvUnFavorite) {
    this.rootView = rootView;
    this.imgCopy = imgCopy;
    this.imgMove = imgMove;
    this.imgOpen = imgOpen;
    this.imgProperties = imgProperties;
    this.imgRecycleBinDelete = imgRecycleBinDelete;
    this.imgRename = imgRename;
    this.imgShare = imgShare;
    this.imgUnFavorite = imgUnFavorite;
    this.layoutCopy = layoutCopy;
    this.layoutDelete = layoutDelete;
    this.layoutMenu = layoutMenu;
    this.layoutMove = layoutMove;
    this.layoutOpen = layoutOpen;
    this.layoutProperties = layoutProperties;
    this.layoutRename = layoutRename;
    this.layoutShare = layoutShare;
    this.layoutUnFavorite = layoutUnFavorite;
    this.tvOpen = tvOpen;
    this.tvProperties = tvProperties;
    this.tvRename = tvRename;
    this.tvShare = tvShare;
    this.tvUnFavorite = tvUnFavorite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies the root's layout params; attaching
    // is done below.
    View root = inflater.inflate(R.layout.menu_favorite, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuFavoriteBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.imgCopy;
      // The found view is cast to the variable's type, so a view of another class under this id
      // raises ClassCastException rather than counting as missing.
      AppCompatImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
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

      // The lookups continue in field order, so a missing view here is reported only if all four
      // earlier icons were found.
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

      id = R.id.imgUnFavorite;
      AppCompatImageView imgUnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgUnFavorite == null) {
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

      id = R.id.layoutMenu;
      // This lookup must yield a HorizontalScrollView and can fail like any other child, unlike
      // the root-derived layoutMenu in other menus.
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

      id = R.id.layoutUnFavorite;
      ConstraintLayout layoutUnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnFavorite == null) {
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

      id = R.id.tvUnFavorite;
      AppCompatTextView tvUnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvUnFavorite == null) {
        break missingId;
      }

      // All 22 lookups have succeeded here; the cast throws ClassCastException if the layout root
      // is not a ConstraintLayout.
      return new MenuFavoriteBinding((ConstraintLayout) rootView, imgCopy, imgMove, imgOpen,
          imgProperties, imgRecycleBinDelete, imgRename, imgShare, imgUnFavorite, layoutCopy,
          layoutDelete, layoutMenu, layoutMove, layoutOpen, layoutProperties, layoutRename,
          layoutShare, layoutUnFavorite, tvOpen, tvProperties, tvRename, tvShare, tvUnFavorite);
    }
    // id holds the id of the lookup that returned null. For example, if only tvOpen is absent, the
    // previous 17 lookups succeeded and the message names R.id.tvOpen.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout does not match this binding, and no instance is created, so callers never receive
    // one with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
