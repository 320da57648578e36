/*
 * Binds the button and back image of dialog_launcher_block_notifi to non-null fields. bind fails
 * fast with the absent view's name when the layout lacks either one.
 */
package com.example.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.filemanager.R;

public final class DialogLauncherBlockNotifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBlock;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * Called only from bind, once btnBlock and imgBack are both found.
   */
  private DialogLauncherBlockNotifiBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnBlock, @NonNull AppCompatImageView imgBack) {
    this.rootView = rootView;
    this.btnBlock = btnBlock;
    this.imgBack = imgBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLauncherBlockNotifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLauncherBlockNotifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root for bind; addView then attaches it, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_launcher_block_notifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLauncherBlockNotifiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBlock;
      AppCompatButton btnBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnBlock == null) {
        break missingId;
      }

      // Checked second, so with both views absent the message names btnBlock.
      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogLauncherBlockNotifiBinding((ConstraintLayout) rootView, btnBlock, imgBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, com.example.android.filemanager:id/imgBack when only the image is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
