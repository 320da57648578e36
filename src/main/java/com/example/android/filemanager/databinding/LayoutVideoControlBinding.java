/*
 * Holds typed references to seven child views of an inflated layout_video_control tree, among them
 * a SurfaceView, a ProgressBar and three TextViews. Either inflate overload builds the tree and
 * passes its root to bind. bind looks up each child by id in a fixed order and only then calls the
 * private constructor, so every field is set and non-null once an instance exists.
 */
package com.example.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.filemanager.R;

public final class LayoutVideoControlBinding implements ViewBinding {
  /**
   * The top node of the tree. getRoot returns it, and bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlPreview;

  @NonNull
  public final ImageView imgControls;

  @NonNull
  public final ProgressBar prTime;

  @NonNull
  public final SurfaceView sfVideo;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private LayoutVideoControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlPreview, @NonNull ImageView imgControls,
      @NonNull ProgressBar prTime, @NonNull SurfaceView sfVideo, @NonNull TextView tvEnd,
      @NonNull TextView tvStart, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ctlPreview = ctlPreview;
    this.imgControls = imgControls;
    this.prTime = prTime;
    this.sfVideo = sfVideo;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below keeps root pointing at the inflated layout. With
    // true, LayoutInflater would return parent instead.
    View root = inflater.inflate(R.layout.layout_video_control, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoControlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block and leaves id set to the failed id for the message
    // below.
    missingId: {
      id = R.id.ctlPreview;
      ConstraintLayout ctlPreview = ViewBindings.findChildViewById(rootView, id);
      if (ctlPreview == null) {
        break missingId;
      }

      id = R.id.imgControls;
      ImageView imgControls = ViewBindings.findChildViewById(rootView, id);
      if (imgControls == null) {
        break missingId;
      }

      id = R.id.prTime;
      ProgressBar prTime = ViewBindings.findChildViewById(rootView, id);
      if (prTime == null) {
        break missingId;
      }

      id = R.id.sfVideo;
      SurfaceView sfVideo = ViewBindings.findChildViewById(rootView, id);
      if (sfVideo == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes after the seven lookups. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException only after all children were found.
      return new LayoutVideoControlBinding((ConstraintLayout) rootView, ctlPreview, imgControls,
          prTime, sfVideo, tvEnd, tvStart, tvTitle);
    }
    // Builds the error text from the id that failed. For example, a missing tvEnd reports the name
    // of R.id.tvEnd, not tvTitle, the last id in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
