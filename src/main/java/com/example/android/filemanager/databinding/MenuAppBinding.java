/*
 * Binds the views of the menu_app layout to final fields, so callers can reach them without
 * looking up ids themselves. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child by id and creates the binding only when every one is present;
 * otherwise it throws, naming the first id that is absent. The object holds only these references,
 * so one instance belongs to one inflated tree.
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

public final class MenuAppBinding implements ViewBinding {
  /**
   * getRoot returns this view. It must be a ConstraintLayout, because bind casts its argument to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgPropertiesApk;

  @NonNull
  public final AppCompatImageView imgShareApk;

  @NonNull
  public final AppCompatImageView imgUninstall;

  /**
   * This is the root view itself, not a separate child; bind assigns it from rootView without a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout layoutMenu;

  @NonNull
  public final ConstraintLayout layoutProperties;

  @NonNull
  public final ConstraintLayout layoutShare;

  @NonNull
  public final ConstraintLayout layoutUninstall;

  @NonNull
  public final AppCompatTextView tvProperties;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvUninstall;

  private MenuAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgPropertiesApk, @NonNull AppCompatImageView imgShareApk,
      @NonNull AppCompatImageView imgUninstall, @NonNull ConstraintLayout layoutMenu,
      @NonNull ConstraintLayout layoutProperties, @NonNull ConstraintLayout layoutShare,
      @NonNull ConstraintLayout layoutUninstall, @NonNull AppCompatTextView tvProperties,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvUninstall) {
    this.rootView = rootView;
    this.imgPropertiesApk = imgPropertiesApk;
    this.imgShareApk = imgShareApk;
    this.imgUninstall = imgUninstall;
    this.layoutMenu = layoutMenu;
    this.layoutProperties = layoutProperties;
    this.layoutShare = layoutShare;
    this.layoutUninstall = layoutUninstall;
    this.tvProperties = tvProperties;
    this.tvShare = tvShare;
    this.tvUninstall = tvUninstall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so a given parent only supplies the root's layout params;
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.menu_app, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuAppBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.imgPropertiesApk;
      // The found view is cast to the variable's type, so a view of another class under this id
      // raises ClassCastException instead of taking the missing path.
      AppCompatImageView imgPropertiesApk = ViewBindings.findChildViewById(rootView, id);
      if (imgPropertiesApk == null) {
        break missingId;
      }

      id = R.id.imgShareApk;
      AppCompatImageView imgShareApk = ViewBindings.findChildViewById(rootView, id);
      if (imgShareApk == null) {
        break missingId;
      }

      id = R.id.imgUninstall;
      AppCompatImageView imgUninstall = ViewBindings.findChildViewById(rootView, id);
      if (imgUninstall == null) {
        break missingId;
      }

      // No lookup is needed, so this entry can never cause the missing-view error, but the root
      // must be a ConstraintLayout.
      ConstraintLayout layoutMenu = (ConstraintLayout) rootView;

      id = R.id.layoutProperties;
      ConstraintLayout layoutProperties = ViewBindings.findChildViewById(rootView, id);
      if (layoutProperties == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      ConstraintLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layoutUninstall;
      ConstraintLayout layoutUninstall = ViewBindings.findChildViewById(rootView, id);
      if (layoutUninstall == null) {
        break missingId;
      }

      id = R.id.tvProperties;
      AppCompatTextView tvProperties = ViewBindings.findChildViewById(rootView, id);
      if (tvProperties == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvUninstall;
      AppCompatTextView tvUninstall = ViewBindings.findChildViewById(rootView, id);
      if (tvUninstall == null) {
        break missingId;
      }

      // This runs only after all nine lookups succeed, and rootView is passed as both the root and
      // layoutMenu.
      return new MenuAppBinding((ConstraintLayout) rootView, imgPropertiesApk, imgShareApk,
          imgUninstall, layoutMenu, layoutProperties, layoutShare, layoutUninstall, tvProperties,
          tvShare, tvUninstall);
    }
    // id still holds the last id assigned, which is the lookup that returned null. For example, if
    // only imgShareApk is absent, the message names R.id.imgShareApk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
