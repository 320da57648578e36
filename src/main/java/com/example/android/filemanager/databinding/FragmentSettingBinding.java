/*
 * Declares the typed handle for the settings screen layout: a banner image, two text views and
 * eleven nested row bindings, each kept in a final field. Every static inflate or bind method ends
 * in the data binding library's inflateInternal or bind and always passes the fragment_setting
 * layout id, so the library picks the concrete subclass that gets built. The shorter overloads
 * fill in DataBindingUtil's default component. The overloads that take a component explicitly are
 * marked deprecated.
 */
package com.example.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.android.filemanager.R;

/**
 * Abstract, so instances come only from the library-selected subclass. The eleven row fields share
 * one type, LayoutItemSettingBinding, so every settings row is handled through the same nested
 * binding class.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final LayoutItemSettingBinding llContacts;

  @NonNull
  public final LayoutItemSettingBinding llDeleteSetting;

  @NonNull
  public final LayoutItemSettingBinding llHidden;

  @NonNull
  public final LayoutItemSettingBinding llLanguage;

  @NonNull
  public final LayoutItemSettingBinding llPrivacy;

  @NonNull
  public final LayoutItemSettingBinding llResetPass;

  @NonNull
  public final LayoutItemSettingBinding llReview;

  @NonNull
  public final LayoutItemSettingBinding llSetPass;

  @NonNull
  public final LayoutItemSettingBinding llShare;

  @NonNull
  public final LayoutItemSettingBinding llShowRecently;

  @NonNull
  public final LayoutItemSettingBinding llTerm;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvUpdateNow;

  /**
   * Only stores views that the subclass has already resolved. _localFieldCount is handed to the
   * base class, which uses it for the local fields it observes.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBanner, LayoutItemSettingBinding llContacts,
      LayoutItemSettingBinding llDeleteSetting, LayoutItemSettingBinding llHidden,
      LayoutItemSettingBinding llLanguage, LayoutItemSettingBinding llPrivacy,
      LayoutItemSettingBinding llResetPass, LayoutItemSettingBinding llReview,
      LayoutItemSettingBinding llSetPass, LayoutItemSettingBinding llShare,
      LayoutItemSettingBinding llShowRecently, LayoutItemSettingBinding llTerm, TextView tvPreview,
      TextView tvUpdateNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBanner = imgBanner;
    this.llContacts = llContacts;
    this.llDeleteSetting = llDeleteSetting;
    this.llHidden = llHidden;
    this.llLanguage = llLanguage;
    this.llPrivacy = llPrivacy;
    this.llResetPass = llResetPass;
    this.llReview = llReview;
    this.llSetPass = llSetPass;
    this.llShare = llShare;
    this.llShowRecently = llShowRecently;
    this.llTerm = llTerm;
    this.tvPreview = tvPreview;
    this.tvUpdateNow = tvUpdateNow;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one. The root and
    // attachToRoot arguments are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The returned root has no layout params from a
    // parent until a caller adds it somewhere.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class by the fragment_setting id. The cast only holds when
    // the view was inflated from that layout.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
