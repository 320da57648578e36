/*
 * Entry points for binding the menu-file layout through the data-binding library rather than plain
 * view binding. Every overload fills in DataBindingUtil's default component when none is given.
 * Inflating overloads go to ViewDataBinding.inflateInternal with R.layout.fragment_menu_file, and
 * the bind overloads go to ViewDataBinding.bind with the same layout. Instances are created by
 * that library path, never by a public constructor here.
 */
package com.example.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.android.filemanager.R;

public abstract class FragmentMenuFileBinding extends ViewDataBinding {
  /**
   * Passes the component, root and count of observed local fields straight to ViewDataBinding.
   * Subclasses decide the count.
   */
  protected FragmentMenuFileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMenuFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged, so unlike the view-binding classes, attaching is left
    // to the inflater itself.
    return ViewDataBinding.<FragmentMenuFileBinding>inflateInternal(inflater, R.layout.fragment_menu_file, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root has no layout params from a
    // container.
    return ViewDataBinding.<FragmentMenuFileBinding>inflateInternal(inflater, R.layout.fragment_menu_file, null, false, component);
  }

  public static FragmentMenuFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns a general ViewDataBinding. The
    // layout id tells it which binding to build for the view.
    return (FragmentMenuFileBinding)bind(component, view, R.layout.fragment_menu_file);
  }
}
