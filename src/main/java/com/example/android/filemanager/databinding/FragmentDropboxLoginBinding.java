/*
 * Binds R.layout.fragment_dropbox_login, giving final references to an add-account button, a
 * RecyclerView and the included toolbar's binding over a ConstraintLayout root. Both inflate
 * overloads end in bind, which resolves btnAddAccount, rcvDropbox and toolbar in that order. It
 * wraps the toolbar view with ToolbarBinding.bind before constructing the instance. A missing view
 * stops bind with a NullPointerException that carries the view's resource name.
 */
package com.example.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.android.filemanager.R;

public final class FragmentDropboxLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddAccount;

  @NonNull
  public final RecyclerView rcvDropbox;

  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentDropboxLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddAccount, @NonNull RecyclerView rcvDropbox,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnAddAccount = btnAddAccount;
    this.rcvDropbox = rcvDropbox;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDropboxLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDropboxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dropbox_login, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this throws NullPointerException before
      // any view lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDropboxLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAddAccount;
      AppCompatButton btnAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAccount == null) {
        break missingId;
      }

      id = R.id.rcvDropbox;
      RecyclerView rcvDropbox = ViewBindings.findChildViewById(rootView, id);
      if (rcvDropbox == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because ToolbarBinding.bind is its only consumer. The binding it
      // returns is what gets stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Only a ConstraintLayout root passes this cast. The ToolbarBinding is stored in place of
      // the raw toolbar view.
      return new FragmentDropboxLoginBinding((ConstraintLayout) rootView, btnAddAccount,
          rcvDropbox, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
