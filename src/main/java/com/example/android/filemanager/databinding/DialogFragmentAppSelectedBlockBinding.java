/*
 * Binds the back image and the app list of the dialog_fragment_app_selected_block layout as
 * non-null fields. inflate passes the new root to bind, which finds imgBack and then rcvApp and
 * throws on the first one absent.
 */
package com.example.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.filemanager.R;

public final class DialogFragmentAppSelectedBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RecyclerView rcvApp;

  /**
   * Only bind calls this, after both lookups succeed.
   */
  private DialogFragmentAppSelectedBlockBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgBack, @NonNull RecyclerView rcvApp) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.rcvApp = rcvApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAppSelectedBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAppSelectedBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root, not parent, comes back; parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_app_selected_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAppSelectedBlockBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this block leaves id at the lookup that failed.
    missingId: {
      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rcvApp;
      RecyclerView rcvApp = ViewBindings.findChildViewById(rootView, id);
      if (rcvApp == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast.
      return new DialogFragmentAppSelectedBlockBinding((ConstraintLayout) rootView, imgBack, rcvApp);
    }
    // For example, a layout without rcvApp fails with com.example.android.filemanager:id/rcvApp in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
