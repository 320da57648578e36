/*
 * Binds the bottom menu layout, whose children are a ConstraintLayout Group and ten included
 * sections, each wrapped in its own binding type. bind finds each section's root view by id and
 * passes it at once to that section's bind. The result is a tree of bindings, reached through
 * paths such as layoutRecycleBin.imgDelete. Lookups run in a fixed order, and the first failure
 * throws before any later section is checked, whether a section is missing here or a child is
 * missing inside a section's bind.
 */
package com.example.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.filemanager.R;

public final class ViewBottomMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group helper, stored as found and not wrapped in a nested binding.
   */
  @NonNull
  public final Group group;

  /**
   * The section fields hold bindings rather than raw views; a section's own root is its getRoot,
   * and its children are its fields.
   */
  @NonNull
  public final MenuAccountBinding layoutAccount;

  @NonNull
  public final MenuAppBinding layoutApk;

  @NonNull
  public final MenuHandlerBinding layoutHandler;

  @NonNull
  public final MenuAlbumBinding layoutMenuAlbum;

  @NonNull
  public final MenuDropBoxBinding layoutMenuDropBox;

  @NonNull
  public final MenuExtractBinding layoutMenuExtract;

  @NonNull
  public final MenuHideFileBinding layoutMenuHide;

  @NonNull
  public final MenuMoveToBinding layoutMoveTo;

  @NonNull
  public final MenuNormalBinding layoutNormal;

  @NonNull
  public final MenuRecycleBinBinding layoutRecycleBin;

  private ViewBottomMenuBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull MenuAccountBinding layoutAccount, @NonNull MenuAppBinding layoutApk,
      @NonNull MenuHandlerBinding layoutHandler, @NonNull MenuAlbumBinding layoutMenuAlbum,
      @NonNull MenuDropBoxBinding layoutMenuDropBox,
      @NonNull MenuExtractBinding layoutMenuExtract, @NonNull MenuHideFileBinding layoutMenuHide,
      @NonNull MenuMoveToBinding layoutMoveTo, @NonNull MenuNormalBinding layoutNormal,
      @NonNull MenuRecycleBinBinding layoutRecycleBin) {
    this.rootView = rootView;
    this.group = group;
    this.layoutAccount = layoutAccount;
    this.layoutApk = layoutApk;
    this.layoutHandler = layoutHandler;
    this.layoutMenuAlbum = layoutMenuAlbum;
    this.layoutMenuDropBox = layoutMenuDropBox;
    this.layoutMenuExtract = layoutMenuExtract;
    this.layoutMenuHide = layoutMenuHide;
    this.layoutNormal = layoutNormal;
    this.layoutMoveTo = layoutMoveTo;
    this.layoutRecycleBin = layoutRecycleBin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent only when asked, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomMenuBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.group;
      // As in the other bindings, the lookup covers only views below rootView, and a view of
      // another class fails the cast on assignment.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.layoutAccount;
      // Found as a plain View, because the section's own bind decides what type its root must be.
      View layoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccount == null) {
        break missingId;
      }
      // Runs before the next lookup, so a child missing inside this section throws from
      // MenuAccountBinding.bind with that child's id, not from the handler at the end of this
      // method.
      MenuAccountBinding binding_layoutAccount = MenuAccountBinding.bind(layoutAccount);

      id = R.id.layoutApk;
      View layoutApk = ViewBindings.findChildViewById(rootView, id);
      if (layoutApk == null) {
        break missingId;
      }
      MenuAppBinding binding_layoutApk = MenuAppBinding.bind(layoutApk);

      id = R.id.layoutHandler;
      View layoutHandler = ViewBindings.findChildViewById(rootView, id);
      if (layoutHandler == null) {
        break missingId;
      }
      MenuHandlerBinding binding_layoutHandler = MenuHandlerBinding.bind(layoutHandler);

      id = R.id.layoutMenuAlbum;
      View layoutMenuAlbum = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuAlbum == null) {
        break missingId;
      }
      MenuAlbumBinding binding_layoutMenuAlbum = MenuAlbumBinding.bind(layoutMenuAlbum);

      id = R.id.layoutMenuDropBox;
      View layoutMenuDropBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuDropBox == null) {
        break missingId;
      }
      MenuDropBoxBinding binding_layoutMenuDropBox = MenuDropBoxBinding.bind(layoutMenuDropBox);

      id = R.id.layoutMenuExtract;
      View layoutMenuExtract = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuExtract == null) {
        break missingId;
      }
      MenuExtractBinding binding_layoutMenuExtract = MenuExtractBinding.bind(layoutMenuExtract);

      id = R.id.layoutMenuHide;
      View layoutMenuHide = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuHide == null) {
        break missingId;
      }
      MenuHideFileBinding binding_layoutMenuHide = MenuHideFileBinding.bind(layoutMenuHide);

      id = R.id.layoutMoveTo;
      View layoutMoveTo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoveTo == null) {
        break missingId;
      }
      MenuMoveToBinding binding_layoutMoveTo = MenuMoveToBinding.bind(layoutMoveTo);

      id = R.id.layoutNormal;
      View layoutNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormal == null) {
        break missingId;
      }
      MenuNormalBinding binding_layoutNormal = MenuNormalBinding.bind(layoutNormal);

      id = R.id.layoutRecycleBin;
      View layoutRecycleBin = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecycleBin == null) {
        break missingId;
      }
      // MenuRecycleBinBinding.bind casts this view to ConstraintLayout and uses it as its
      // layoutMenu, so the included recycle-bin section must have a ConstraintLayout root.
      MenuRecycleBinBinding binding_layoutRecycleBin = MenuRecycleBinBinding.bind(layoutRecycleBin);

      // The holder is built only after the Group and all ten section bindings exist, so a partly
      // bound menu is never returned.
      return new ViewBottomMenuBinding((ConstraintLayout) rootView, group, binding_layoutAccount,
          binding_layoutApk, binding_layoutHandler, binding_layoutMenuAlbum,
          binding_layoutMenuDropBox, binding_layoutMenuExtract, binding_layoutMenuHide,
          binding_layoutMoveTo, binding_layoutNormal, binding_layoutRecycleBin);
    }
    // id names the last id tried here, for example R.id.layoutMoveTo when that section is absent.
    // A failure inside a section's bind never reaches this line, because that bind throws its own
    // exception first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
