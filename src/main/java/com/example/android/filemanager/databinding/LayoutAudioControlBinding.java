/*
 * Wraps the layout_audio_control layout: two ImageViews, a ProgressBar and three TextViews found
 * by id under a ConstraintLayout root. inflate creates the view tree from the layout and always
 * passes it to bind, which checks the six ids one after another. If all are present it builds the
 * binding; otherwise it throws a NullPointerException naming the first id that was not found.
 * getRoot returns the bound root.
 */
package com.example.android.filemanager.databinding;

import android.view.LayoutInflater;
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

public final class LayoutAudioControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgControls;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ProgressBar prTime;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  private LayoutAudioControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgControls, @NonNull ImageView imgPreview, @NonNull ProgressBar prTime,
      @NonNull TextView tvEnd, @NonNull TextView tvStart, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgControls = imgControls;
    this.imgPreview = imgPreview;
    this.prTime = prTime;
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
  public static LayoutAudioControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; it joins parent only when
    // attachToParent is true, and only after inflation.
    View root = inflater.inflate(R.layout.layout_audio_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioControlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.imgControls;
      ImageView imgControls = ViewBindings.findChildViewById(rootView, id);
      if (imgControls == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.prTime;
      ProgressBar prTime = ViewBindings.findChildViewById(rootView, id);
      if (prTime == null) {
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

      // All six lookups returned a view; the cast throws ClassCastException if the bound root is
      // not a ConstraintLayout.
      return new LayoutAudioControlBinding((ConstraintLayout) rootView, imgControls, imgPreview,
          prTime, tvEnd, tvStart, tvTitle);
    }
    // Reached only through a break, so id is the id whose lookup failed. For example, if
    // imgControls, imgPreview and prTime were found but tvEnd was not, id is R.id.tvEnd and its
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
