/*
 * Binds the five required children of the menu_drop_box layout to final fields, along with its
 * ConstraintLayout root. inflate builds the view tree and passes it to bind. bind looks up the
 * children in field order and creates the binding only if all five are found. Otherwise the first
 * missing one ends the lookups with a NullPointerException that names its id.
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

public final class MenuDropBoxBinding implements ViewBinding {
  /**
   * This must be a ConstraintLayout, because bind casts the given root to that type when creating
   * the instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDownload;

  @NonNull
  public final AppCompatImageView imgProperties;

  @NonNull
  public final ConstraintLayout layoutDownload;

  @NonNull
  public final ConstraintLayout layoutProperties;

  /**
   * Only the properties entry has a bound text view; the download entry exposes just its icon and
   * container.
   */
  @NonNull
  public final AppCompatTextView tvProperties;

  private MenuDropBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgDownload, @NonNull AppCompatImageView imgProperties,
      @NonNull ConstraintLayout layoutDownload, @NonNull ConstraintLayout layoutProperties,
      @NonNull AppCompatTextView tvProperties) {
    this.rootView = rootView;
    this.imgDownload = imgDownload;
    this.imgProperties = imgProperties;
    this.layoutDownload = layoutDownload;
    this.layoutProperties = layoutProperties;
    this.tvProperties = tvProperties;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuDropBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuDropBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params. Attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.menu_drop_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuDropBoxBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.imgDownload;
      // The result is cast to AppCompatImageView, so a view of another class under this id throws
      // ClassCastException rather than counting as missing.
      AppCompatImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.imgProperties;
      AppCompatImageView imgProperties = ViewBindings.findChildViewById(rootView, id);
      if (imgProperties == null) {
        break missingId;
      }

      id = R.id.layoutDownload;
      ConstraintLayout layoutDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownload == null) {
        break missingId;
      }

      id = R.id.layoutProperties;
      ConstraintLayout layoutProperties = ViewBindings.findChildViewById(rootView, id);
      if (layoutProperties == null) {
        break missingId;
      }

      id = R.id.tvProperties;
      AppCompatTextView tvProperties = ViewBindings.findChildViewById(rootView, id);
      if (tvProperties == null) {
        break missingId;
      }

      // All five lookups have succeeded at this point; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new MenuDropBoxBinding((ConstraintLayout) rootView, imgDownload, imgProperties,
          layoutDownload, layoutProperties, tvProperties);
    }
    // id holds the id of the lookup that returned null. For example, it is R.id.layoutDownload
    // when only that container is absent, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
