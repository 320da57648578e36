/*
 * Binds native_small_layout, which exposes no child views, so the object only carries its
 * ConstraintLayout root. inflate creates the layout and calls bind, and ItemNativeBinding calls
 * bind directly on a view it has already found.
 */
package com.priberio.mytools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priberio.mytools.R;

public final class NativeSmallLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private NativeSmallLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeSmallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeSmallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_small_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeSmallLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check on the argument. The cast below throws
    // ClassCastException for any root that is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NativeSmallLayoutBinding((ConstraintLayout) rootView);
  }
}
