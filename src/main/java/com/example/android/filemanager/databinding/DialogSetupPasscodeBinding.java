/*
 * Binds R.layout.dialog_setup_passcode: two AppCompatEditText inputs, two inner LinearLayout
 * sections, a title and Cancel and Confirm buttons. inflate hands the new tree to bind, which
 * looks up seven IDs in field order. It constructs the binding only when all seven are present.
 * Keeping the two sections as fields gives callers a handle on each layout block without a second
 * search. No state beyond these final references is held.
 */
package com.example.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.filemanager.R;

public final class DialogSetupPasscodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * This layout uses btnConfirm where the other dialog bindings use btnOk, so code written against
   * those bindings cannot expect an btnOk field here.
   */
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatEditText editPassword;

  @NonNull
  public final AppCompatEditText editRePasscode;

  @NonNull
  public final LinearLayout layoutPasscode;

  @NonNull
  public final LinearLayout layoutRePasscode;

  @NonNull
  public final TextView tvTitle;

  private DialogSetupPasscodeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConfirm, @NonNull AppCompatEditText editPassword, @NonNull AppCompatEditText editRePasscode, @NonNull LinearLayout layoutPasscode, @NonNull LinearLayout layoutRePasscode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.editPassword = editPassword;
    this.editRePasscode = editRePasscode;
    this.layoutPasscode = layoutPasscode;
    this.layoutRePasscode = layoutRePasscode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetupPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetupPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_setup_passcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetupPasscodeBinding bind(@NonNull View rootView) {
    int id;
    // With seven required views, the lookup order decides what is reported. If both layoutPasscode
    // and tvTitle were absent, only layoutPasscode appears in the message, because the block exits
    // on the first null.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.editPassword;
      AppCompatEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.editRePasscode;
      AppCompatEditText editRePasscode = ViewBindings.findChildViewById(rootView, id);
      if (editRePasscode == null) {
        break missingId;
      }

      id = R.id.layoutPasscode;
      LinearLayout layoutPasscode = ViewBindings.findChildViewById(rootView, id);
      if (layoutPasscode == null) {
        break missingId;
      }

      id = R.id.layoutRePasscode;
      LinearLayout layoutRePasscode = ViewBindings.findChildViewById(rootView, id);
      if (layoutRePasscode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast, and that same object is what getRoot returns.
      return new DialogSetupPasscodeBinding((LinearLayout) rootView, btnCancel, btnConfirm, editPassword, editRePasscode, layoutPasscode, layoutRePasscode, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
