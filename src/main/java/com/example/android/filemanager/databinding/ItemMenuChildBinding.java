/*
 * Binds the item_menu_child layout, holding its ConstraintLayout root together with a SwitchCompat
 * and two text views. Callers obtain an instance through inflate, which inflates and then binds,
 * or through bind on a view they already have. bind checks btnOnOff, tvLanguage and tvTitle in
 * turn and throws on the first missing one, so a returned instance always has all three.
 */
package com.example.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.filemanager.R;

/**
 * The constructor is private and all fields are final, so instances exist only after a complete
 * bind.
 */
public final class ItemMenuChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as SwitchCompat, so the layout must declare that class or a subclass under this ID.
   */
  @NonNull
  public final SwitchCompat btnOnOff;

  @NonNull
  public final AppCompatTextView tvLanguage;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemMenuChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat btnOnOff, @NonNull AppCompatTextView tvLanguage,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnOnOff = btnOnOff;
    this.tvLanguage = tvLanguage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so it returns the new root for bind.
    View root = inflater.inflate(R.layout.item_menu_child, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuChildBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btnOnOff;
      SwitchCompat btnOnOff = ViewBindings.findChildViewById(rootView, id);
      if (btnOnOff == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      AppCompatTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      // A null result here sends control to the throw with id equal to R.id.tvLanguage.
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemMenuChildBinding((ConstraintLayout) rootView, btnOnOff, tvLanguage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource entry name, for example ":id/btnOnOff" when the switch is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
