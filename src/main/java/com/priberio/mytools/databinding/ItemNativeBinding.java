/*
 * Gives typed access to the item_native layout. bind finds the native_ad_view child, wraps it in a
 * NativeSmallLayoutBinding, then finds the shimmer child, and throws naming the first id it cannot
 * find. inflate builds the tree and goes through bind, and the root must be a ConstraintLayout for
 * the final cast.
 */
package com.priberio.mytools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.priberio.mytools.R;

public final class ItemNativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeSmallLayoutBinding nativeAdView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private ItemNativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeSmallLayoutBinding nativeAdView, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.nativeAdView = nativeAdView;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so parent's layout params apply. If
    // attachToParent is true and parent is null, this fails with NullPointerException.
    View root = inflater.inflate(R.layout.item_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.native_ad_view;
      View nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }
      // The child is bound as its own layout, which casts it to ConstraintLayout. If shimmer is
      // then missing, this nested binding is simply dropped.
      NativeSmallLayoutBinding binding_nativeAdView = NativeSmallLayoutBinding.bind(nativeAdView);

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      return new ItemNativeBinding((ConstraintLayout) rootView, binding_nativeAdView, shimmer);
    }
    // id holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
