/*
 * Holds typed references to the item_app_block layout: a Switch, an ImageView and a TextView
 * inside a CardView root. The inflate methods inflate the layout and pass its root to bind. bind
 * finds the three children by id in order and throws NullPointerException naming the first one it
 * cannot find. The constructor is private, so instances come only from inflate or bind.
 */
package com.example.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.filemanager.R;

public final class ItemAppBlockBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Uses the platform android.widget.Switch, so the layout must declare that type or the lookup's
   * implicit cast fails.
   */
  @NonNull
  public final Switch btnOnOff;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final TextView tvTitle;

  private ItemAppBlockBinding(@NonNull CardView rootView, @NonNull Switch btnOnOff,
      @NonNull ImageView imgPreview, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOnOff = btnOnOff;
    this.imgPreview = imgPreview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller adds getRoot() to a container, such as a list, itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns this layout's root, which bind needs;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_app_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppBlockBinding bind(@NonNull View rootView) {
    // Tracks the id in progress so the error message can report it after a break.
    int id;
    missingId: {
      id = R.id.btnOnOff;
      Switch btnOnOff = ViewBindings.findChildViewById(rootView, id);
      if (btnOnOff == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView.
      return new ItemAppBlockBinding((CardView) rootView, btnOnOff, imgPreview, tvTitle);
    }
    // Example: if imgPreview is missing, btnOnOff passed, id is R.id.imgPreview, and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
