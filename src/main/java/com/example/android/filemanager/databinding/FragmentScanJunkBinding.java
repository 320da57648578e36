/*
 * Holds typed references to the views of the scan-junk screen's layout, a back image and a
 * ScanView inside a ConstraintLayout root. inflate builds the tree from
 * R.layout.fragment_scan_junk and hands its root to bind. bind looks up each required child by id
 * and throws a NullPointerException naming the first id it cannot find. getRoot returns that root
 * for the screen to show.
 */
package com.example.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.filemanager.R;
import com.example.android.filemanager.ui.custom.ScanView;

public final class FragmentScanJunkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ScanView scanVew;

  private FragmentScanJunkBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgBack, @NonNull ScanView scanVew) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.scanVew = scanVew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanJunkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanJunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means bind always receives the layout's own root rather than the
    // parent. Attaching, when the caller asks for it, is done by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_scan_junk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanJunkBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path, and id still holds the last
    // id tried, which is the missing one.
    missingId: {
      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.scanVew;
      ScanView scanVew = ViewBindings.findChildViewById(rootView, id);
      if (scanVew == null) {
        break missingId;
      }

      // Both children were found. The cast requires the layout's top element to be a
      // ConstraintLayout; any other root type throws a ClassCastException here.
      return new FragmentScanJunkBinding((ConstraintLayout) rootView, imgBack, scanVew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
