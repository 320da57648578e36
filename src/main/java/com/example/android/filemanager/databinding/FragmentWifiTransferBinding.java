/*
 * Holds typed references to the fragment_wifi_transfer layout: two text views, a button, an image,
 * a switch and a nested toolbar binding, all under a ConstraintLayout root. The inflate methods
 * inflate the layout and pass its root to bind. bind looks up each child by id in a fixed order
 * and builds the holder only when all six are found. If a lookup returns null, bind stops there
 * and throws NullPointerException naming that id. The toolbar is stored as a ToolbarBinding rather
 * than a raw view, so its inner views are reached through it.
 */
package com.example.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.filemanager.R;

public final class FragmentWifiTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView alertText;

  @NonNull
  public final AppCompatButton btnSetting;

  @NonNull
  public final AppCompatImageView imgWifi;

  @NonNull
  public final SwitchCompat swOnOff;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvCopyIp;

  private FragmentWifiTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView alertText, @NonNull AppCompatButton btnSetting,
      @NonNull AppCompatImageView imgWifi, @NonNull SwitchCompat swOnOff,
      @NonNull ToolbarBinding toolbar, @NonNull AppCompatTextView tvCopyIp) {
    this.rootView = rootView;
    this.alertText = alertText;
    this.btnSetting = btnSetting;
    this.imgWifi = imgWifi;
    this.swOnOff = swOnOff;
    this.toolbar = toolbar;
    this.tvCopyIp = tvCopyIp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and the view is added below instead, so the inflater returns
    // the layout's own root and never parent; bind relies on that.
    View root = inflater.inflate(R.layout.fragment_wifi_transfer, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiTransferBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the one shared throw below.
    missingId: {
      id = R.id.alertText;
      AppCompatTextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      AppCompatButton btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.imgWifi;
      AppCompatImageView imgWifi = ViewBindings.findChildViewById(rootView, id);
      if (imgWifi == null) {
        break missingId;
      }

      id = R.id.swOnOff;
      SwitchCompat swOnOff = ViewBindings.findChildViewById(rootView, id);
      if (swOnOff == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because the included toolbar is bound separately on the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding__toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvCopyIp;
      AppCompatTextView tvCopyIp = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyIp == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout; any other root
      // type throws ClassCastException.
      return new FragmentWifiTransferBinding((ConstraintLayout) rootView, alertText, btnSetting,
          imgWifi, swOnOff, binding__toolbar, tvCopyIp);
    }
    // Example: if swOnOff is absent, id still holds R.id.swOnOff at the break, so the message ends
    // with a name of the form package:id/swOnOff.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
