/*
 * Collects the title, a RadioGroup, two RadioButton options and the OK and Cancel buttons of
 * R.layout.dialog_setup_language into final fields over a LinearLayout root. inflate creates the
 * tree and passes its root to bind. bind resolves six IDs in a fixed order and fails on the first
 * one that is absent. The radio buttons are bound separately from the group, so callers can reach
 * rbEnglish or rbVietnamese directly as well as through rgSelectedLanguage. The binding itself
 * keeps no selection state.
 */
package com.example.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.filemanager.R;

public final class DialogSetupLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  /**
   * Found by a search of the whole tree under the root, so this reference does not depend on where
   * in the layout the button sits.
   */
  @NonNull
  public final RadioButton rbEnglish;

  @NonNull
  public final RadioButton rbVietnamese;

  @NonNull
  public final RadioGroup rgSelectedLanguage;

  @NonNull
  public final TextView tvTitle;

  private DialogSetupLanguageBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnOk, @NonNull RadioButton rbEnglish, @NonNull RadioButton rbVietnamese, @NonNull RadioGroup rgSelectedLanguage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.rbEnglish = rbEnglish;
    this.rbVietnamese = rbVietnamese;
    this.rgSelectedLanguage = rgSelectedLanguage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetupLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false). The tree is created detached, and the caller
    // must add it to a container or dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetupLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_setup_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetupLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.rbEnglish;
      RadioButton rbEnglish = ViewBindings.findChildViewById(rootView, id);
      if (rbEnglish == null) {
        break missingId;
      }

      id = R.id.rbVietnamese;
      RadioButton rbVietnamese = ViewBindings.findChildViewById(rootView, id);
      if (rbVietnamese == null) {
        break missingId;
      }

      // The group is looked up after its buttons. If both a button and the group were missing, the
      // button's ID is the one reported.
      id = R.id.rgSelectedLanguage;
      RadioGroup rgSelectedLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rgSelectedLanguage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast, and that same object is what getRoot later
      // returns.
      return new DialogSetupLanguageBinding((LinearLayout) rootView, btnCancel, btnOk, rbEnglish, rbVietnamese, rgSelectedLanguage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
