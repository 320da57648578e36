/*
 * Declares the binding type for layout_item_setting: four public view fields, five @Bindable
 * variables with getters, and abstract setters that a subclass implements to store each value and
 * schedule a rebind. The static inflate and bind methods pass the layout id to ViewDataBinding,
 * which resolves the concrete binding for that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The getters only read the protected fields, so they
 * return the last value a setter stored, even before the views have been updated.
 */
package com.example.android.filemanager.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.android.filemanager.R;

public abstract class LayoutItemSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEnd;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final Switch swEnable;

  @NonNull
  public final TextView tvLanguage;

  /**
   * The five m-prefixed fields are written by the subclass setters and read by the getters below;
   * each stays null until its setter is called.
   */
  @Bindable
  protected Drawable mIdDrawable;

  @Bindable
  protected String mNameIcon;

  @Bindable
  protected Boolean mShowArrow;

  @Bindable
  protected Boolean mShowLanguage;

  @Bindable
  protected Boolean mShowSwitch;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this binding;
   * the views are stored as given, with no lookup here.
   */
  protected LayoutItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEnd, ImageView imgStart, Switch swEnable, TextView tvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEnd = imgEnd;
    this.imgStart = imgStart;
    this.swEnable = swEnable;
    this.tvLanguage = tvLanguage;
  }

  /**
   * Implementations must store the value in mIdDrawable and request a rebind; the getter reads
   * that field directly.
   */
  public abstract void setIdDrawable(@Nullable Drawable idDrawable);

  @Nullable
  public Drawable getIdDrawable() {
    return mIdDrawable;
  }

  public abstract void setNameIcon(@Nullable String nameIcon);

  @Nullable
  public String getNameIcon() {
    return mNameIcon;
  }

  public abstract void setShowArrow(@Nullable Boolean showArrow);

  @Nullable
  public Boolean getShowArrow() {
    return mShowArrow;
  }

  public abstract void setShowSwitch(@Nullable Boolean showSwitch);

  @Nullable
  public Boolean getShowSwitch() {
    return mShowSwitch;
  }

  public abstract void setShowLanguage(@Nullable Boolean showLanguage);

  @Nullable
  public Boolean getShowLanguage() {
    return mShowLanguage;
  }

  @NonNull
  public static LayoutItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so most callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_item_setting into root, attaching it if
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<LayoutItemSettingBinding>inflateInternal(inflater, R.layout.layout_item_setting, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemSettingBinding>inflateInternal(inflater, R.layout.layout_item_setting, null, false, component);
  }

  @NonNull
  public static LayoutItemSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding registered for layout_item_setting; the cast
    // assumes the view was inflated from that layout.
    return (LayoutItemSettingBinding)bind(component, view, R.layout.layout_item_setting);
  }
}
