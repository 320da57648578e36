/*
 * Describes the data-binding class for the fragment_clean_up layout, exposing its loading image
 * and its RecyclerView. Every inflate and bind overload ends in ViewDataBinding, passing
 * R.layout.fragment_clean_up, and the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.android.filemanager.R;

public abstract class FragmentCleanUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final RecyclerView rcvClean;

  /**
   * Passes the component, root and local field count up to ViewDataBinding, then stores the two
   * child views.
   */
  protected FragmentCleanUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLoading, RecyclerView rcvClean) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoading = imgLoading;
    this.rcvClean = rcvClean;
  }

  @NonNull
  public static FragmentCleanUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this equals the deprecated four-argument form called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCleanUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCleanUpBinding>inflateInternal(inflater, R.layout.fragment_clean_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCleanUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCleanUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the inflated root has no container.
    return ViewDataBinding.<FragmentCleanUpBinding>inflateInternal(inflater, R.layout.fragment_clean_up, null, false, component);
  }

  public static FragmentCleanUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCleanUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding made for R.layout.fragment_clean_up.
    return (FragmentCleanUpBinding)bind(component, view, R.layout.fragment_clean_up);
  }
}
