/*
 * Binds the layout_popup_menu_dialog tree: a LinearLayout root plus eight child views (three texts
 * for title, subtitle and address, a split line, two buttons, a state image and its hint). inflate
 * creates the tree and hands it to bind. bind looks up each child by id in a fixed order and stops
 * at the first one missing, so a binding exists only when all eight were found. Each field is
 * final and is set once by the private constructor, which only bind calls.
 */
package me.elravel.filetransfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.elravel.filetransfer.R;

/**
 * Views for a linear layout
 */
public final class LayoutPopupMenuDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popupMenuSubtitle;

  @NonNull
  public final TextView popupMenuTitle;

  @NonNull
  public final TextView sharedWifiAddress;

  @NonNull
  public final View sharedWifiButtonSplitLine;

  @NonNull
  public final Button sharedWifiCancel;

  @NonNull
  public final Button sharedWifiSettings;

  @NonNull
  public final ImageView sharedWifiState;

  @NonNull
  public final TextView sharedWifiStateHint;

  /**
   * Reached only from bind after every lookup succeeded, which is what makes the NonNull fields
   * hold.
   */
  private LayoutPopupMenuDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popupMenuSubtitle, @NonNull TextView popupMenuTitle,
      @NonNull TextView sharedWifiAddress, @NonNull View sharedWifiButtonSplitLine,
      @NonNull Button sharedWifiCancel, @NonNull Button sharedWifiSettings,
      @NonNull ImageView sharedWifiState, @NonNull TextView sharedWifiStateHint) {
    this.rootView = rootView;
    this.popupMenuSubtitle = popupMenuSubtitle;
    this.popupMenuTitle = popupMenuTitle;
    this.sharedWifiAddress = sharedWifiAddress;
    this.sharedWifiButtonSplitLine = sharedWifiButtonSplitLine;
    this.sharedWifiCancel = sharedWifiCancel;
    this.sharedWifiSettings = sharedWifiSettings;
    this.sharedWifiState = sharedWifiState;
    this.sharedWifiStateHint = sharedWifiStateHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens in the next step, so
    // attachToParent set to true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_popup_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupMenuDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // Any failed lookup breaks out of this labeled block to the error code after it. Full success
    // returns from inside, so that code runs only when a view is missing and id still holds the
    // failing one.
    missingId: {
      id = R.id.popup_menu_subtitle;
      // Searches the descendants of rootView for the id and yields null when none matches.
      TextView popupMenuSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (popupMenuSubtitle == null) {
        break missingId;
      }

      id = R.id.popup_menu_title;
      TextView popupMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupMenuTitle == null) {
        break missingId;
      }

      id = R.id.shared_wifi_address;
      TextView sharedWifiAddress = ViewBindings.findChildViewById(rootView, id);
      if (sharedWifiAddress == null) {
        break missingId;
      }

      id = R.id.shared_wifi_button_split_line;
      View sharedWifiButtonSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (sharedWifiButtonSplitLine == null) {
        break missingId;
      }

      id = R.id.shared_wifi_cancel;
      Button sharedWifiCancel = ViewBindings.findChildViewById(rootView, id);
      if (sharedWifiCancel == null) {
        break missingId;
      }

      id = R.id.shared_wifi_settings;
      Button sharedWifiSettings = ViewBindings.findChildViewById(rootView, id);
      if (sharedWifiSettings == null) {
        break missingId;
      }

      id = R.id.shared_wifi_state;
      ImageView sharedWifiState = ViewBindings.findChildViewById(rootView, id);
      if (sharedWifiState == null) {
        break missingId;
      }

      id = R.id.shared_wifi_state_hint;
      TextView sharedWifiStateHint = ViewBindings.findChildViewById(rootView, id);
      if (sharedWifiStateHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutPopupMenuDialogBinding((LinearLayout) rootView, popupMenuSubtitle,
          popupMenuTitle, sharedWifiAddress, sharedWifiButtonSplitLine, sharedWifiCancel,
          sharedWifiSettings, sharedWifiState, sharedWifiStateHint);
    }
    // Gives the qualified name, for example me.elravel.filetransfer:id/popup_menu_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported: if both title and subtitle are
    // absent, the message names popup_menu_subtitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
