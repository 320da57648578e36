/*
 * Binds the recycle bin screen: a clear-all button, a not-found image, a RecyclerView of files and
 * an included toolbar under a ConstraintLayout root. inflate builds the layout and always passes
 * its root to bind. bind resolves the four children in order, turns the toolbar view into a
 * ToolbarBinding and constructs the binding. A missing child aborts with a NullPointerException
 * carrying its resource name, so a returned binding never holds a null view.
 */
package com.example.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.android.filemanager.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentRecycleBinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatButton, so bind's lookup under R.id.btnClearAll throws ClassCastException if
   * the view there is of another type.
   */
  @NonNull
  public final AppCompatButton btnClearAll;

  @NonNull
  public final AppCompatImageView imgFileNotFound;

  @NonNull
  public final RecyclerView rcvFiles;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so instances exist only after bind has checked all four children.
   */
  private FragmentRecycleBinBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnClearAll, @NonNull AppCompatImageView imgFileNotFound, @NonNull RecyclerView rcvFiles, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnClearAll = btnClearAll;
    this.imgFileNotFound = imgFileNotFound;
    this.rcvFiles = rcvFiles;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecycleBinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the method returns the layout's own root and not the
    // parent. The explicit addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recycle_bin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecycleBinBinding bind(@NonNull View rootView) {
    int id;
    // The search order is btnClearAll, imgFileNotFound, rcvFiles, toolbar. Each id is stored
    // before its lookup, so if both rcvFiles and toolbar were missing, the exception would name
    // rcvFiles and the toolbar would never be searched.
    missingId: {
      id = R.id.btnClearAll;
      AppCompatButton btnClearAll = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAll == null) {
        break missingId;
      }

      id = R.id.imgFileNotFound;
      AppCompatImageView imgFileNotFound = ViewBindings.findChildViewById(rootView, id);
      if (imgFileNotFound == null) {
        break missingId;
      }

      id = R.id.rcvFiles;
      RecyclerView rcvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rcvFiles == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Called only after the toolbar null check, so the nested binding is built on an existing
      // view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the layout root to be a ConstraintLayout, matching the type getRoot
      // returns.
      return new FragmentRecycleBinBinding((ConstraintLayout) rootView, btnClearAll, imgFileNotFound, rcvFiles, binding_toolbar);
    }
    // id here is always the resource whose lookup failed, converted to a name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
