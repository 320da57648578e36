/*
 * Gives typed access to the views of the fragment_main layout, whose root is a DrawerLayout, so
 * callers use fields instead of repeated ID lookups. Callers get an instance in one of two ways:
 * through one of the inflate overloads, which inflate the layout and pass its root to bind, or by
 * calling bind on a root that was already inflated. bind looks up each required child by ID in a
 * fixed order, wraps the banner subtree in its own nested binding, and hands everything to the
 * private constructor, which only stores references. After that the object holds nothing but these
 * final references into one view hierarchy.
 */
package com.example.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.android.filemanager.R;
import com.example.android.filemanager.utils.CircleTextProgressbar;
import com.google.android.material.navigation.NavigationView;
import com.priberio.mytools.databinding.ItemBannerBinding;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Because bind throws
 * before it reaches the constructor whenever a required view is absent, every public field of a
 * built instance refers to a real view.
 */
public final class FragmentMainBinding implements ViewBinding {
  /**
   * The same object as drawerLayout. bind casts the given root to DrawerLayout for both, so a root
   * of any other class fails with ClassCastException at that cast, unless an earlier lookup has
   * already failed.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LottieAnimationView animScanning;

  @NonNull
  public final ConstraintLayout btnScan;

  /**
   * Not found by ID. bind takes the root itself, because ViewBindings.findChildViewById searches
   * only the root's descendants and would never return the root.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatImageView imgApp;

  @NonNull
  public final AppCompatImageView imgAudio;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgDocument;

  @NonNull
  public final AppCompatImageView imgDownload;

  @NonNull
  public final AppCompatImageView imgDropbox;

  @NonNull
  public final AppCompatImageView imgGoogleDrive;

  @NonNull
  public final AppCompatImageView imgImage;

  @NonNull
  public final AppCompatImageView imgInternal;

  @NonNull
  public final AppCompatImageView imgOpenSetting;

  @NonNull
  public final AppCompatImageView imgThumbnailsAnalytics;

  @NonNull
  public final AppCompatImageView imgVideo;

  @NonNull
  public final AppCompatImageView imgVipPro;

  @NonNull
  public final AppCompatImageView imgWifi;

  @NonNull
  public final AppCompatImageView imgZipFiles;

  @NonNull
  public final ConstraintLayout layoutApp;

  @NonNull
  public final ConstraintLayout layoutAudio;

  @NonNull
  public final ConstraintLayout layoutDocument;

  @NonNull
  public final ConstraintLayout layoutDownload;

  @NonNull
  public final ConstraintLayout layoutDropbox;

  @NonNull
  public final ConstraintLayout layoutGoogle;

  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final ConstraintLayout layoutInternal;

  /**
   * Despite the layout prefix, this holds an AppCompatImageView, not a ConstraintLayout like the
   * other layout fields, so code using it gets only image view APIs.
   */
  @NonNull
  public final AppCompatImageView layoutSearch;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final ConstraintLayout layoutTotal;

  @NonNull
  public final ConstraintLayout layoutVideo;

  @NonNull
  public final ConstraintLayout layoutWifi;

  @NonNull
  public final ConstraintLayout layoutZipFiles;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final LottieAnimationView progressBar;

  /**
   * bind accepts the view with ID progressStorage only if it is assignable to
   * CircleTextProgressbar; the lookup's unchecked cast throws ClassCastException otherwise.
   */
  @NonNull
  public final CircleTextProgressbar progressStorage;

  @NonNull
  public final RecyclerView rcvFavorites;

  @NonNull
  public final RecyclerView rcvMenu;

  @NonNull
  public final RecyclerView rcvRecently;

  @NonNull
  public final AppCompatTextView tvFavorites;

  @NonNull
  public final AppCompatTextView tvInternalStorage;

  @NonNull
  public final AppCompatTextView tvLoading;

  @NonNull
  public final AppCompatTextView tvNetwork;

  @NonNull
  public final AppCompatTextView tvRecently;

  @NonNull
  public final AppCompatTextView tvScanning;

  @NonNull
  public final AppCompatTextView tvSeeAllFavorites;

  @NonNull
  public final AppCompatTextView tvSeeAllRecently;

  @NonNull
  public final AppCompatTextView tvStorage;

  @NonNull
  public final AppCompatTextView tvStoragePercentUsed;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final AppCompatTextView tvTotalCapacity;

  /**
   * Despite the tv prefix this is an AppCompatButton. It still extends TextView, so text setters
   * work the same as on the other tv fields.
   */
  @NonNull
  public final AppCompatButton tvTotalFiles;

  @NonNull
  public final AppCompatTextView tvTotalPercent;

  @NonNull
  public final AppCompatTextView tvUnknow;

  @NonNull
  public final AppCompatTextView tvUsed;

  @NonNull
  public final AppCompatTextView tvUsedCapacity;

  /**
   * Holds the nested binding that ItemBannerBinding.bind built from the view with ID viewBanner,
   * not that view itself.
   */
  @NonNull
  public final ItemBannerBinding viewBanner;

  /**
   * Private, so instances come only from bind. Arguments are positional and many share a type, so
   * the call in bind must keep exactly this order; swapping two ConstraintLayout arguments, for
   * example, would still compile but cross the fields.
   */
  private FragmentMainBinding(@NonNull DrawerLayout rootView,
      @NonNull LottieAnimationView animScanning, @NonNull ConstraintLayout btnScan,
      @NonNull DrawerLayout drawerLayout, @NonNull AppCompatImageView imgApp,
      @NonNull AppCompatImageView imgAudio, @NonNull AppCompatImageView imgDelete,
      @NonNull AppCompatImageView imgDocument, @NonNull AppCompatImageView imgDownload,
      @NonNull AppCompatImageView imgDropbox, @NonNull AppCompatImageView imgGoogleDrive,
      @NonNull AppCompatImageView imgImage, @NonNull AppCompatImageView imgInternal,
      @NonNull AppCompatImageView imgOpenSetting,
      @NonNull AppCompatImageView imgThumbnailsAnalytics, @NonNull AppCompatImageView imgVideo,
      @NonNull AppCompatImageView imgVipPro, @NonNull AppCompatImageView imgWifi,
      @NonNull AppCompatImageView imgZipFiles, @NonNull ConstraintLayout layoutApp,
      @NonNull ConstraintLayout layoutAudio, @NonNull ConstraintLayout layoutDocument,
      @NonNull ConstraintLayout layoutDownload, @NonNull ConstraintLayout layoutDropbox,
      @NonNull ConstraintLayout layoutGoogle, @NonNull ConstraintLayout layoutImage,
      @NonNull ConstraintLayout layoutInternal, @NonNull AppCompatImageView layoutSearch,
      @NonNull ConstraintLayout layoutToolbar, @NonNull ConstraintLayout layoutTotal,
      @NonNull ConstraintLayout layoutVideo, @NonNull ConstraintLayout layoutWifi,
      @NonNull ConstraintLayout layoutZipFiles, @NonNull NavigationView navView,
      @NonNull LottieAnimationView progressBar, @NonNull CircleTextProgressbar progressStorage,
      @NonNull RecyclerView rcvFavorites, @NonNull RecyclerView rcvMenu,
      @NonNull RecyclerView rcvRecently, @NonNull AppCompatTextView tvFavorites,
      @NonNull AppCompatTextView tvInternalStorage, @NonNull AppCompatTextView tvLoading,
      @NonNull AppCompatTextView tvNetwork, @NonNull AppCompatTextView tvRecently,
      @NonNull AppCompatTextView tvScanning,
      @NonNull AppCompatTextView tvSeeAllFavorites, @NonNull AppCompatTextView tvSeeAllRecently,
      @NonNull AppCompatTextView tvStorage, @NonNull AppCompatTextView tvStoragePercentUsed,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTotal,
      @NonNull AppCompatTextView tvTotalCapacity, @NonNull AppCompatButton tvTotalFiles,
      @NonNull AppCompatTextView tvTotalPercent, @NonNull AppCompatTextView tvUnknow,
      @NonNull AppCompatTextView tvUsed, @NonNull AppCompatTextView tvUsedCapacity,
      @NonNull ItemBannerBinding viewBanner) {
    // Only stores references: no view is changed, given a listener or copied here.
    this.rootView = rootView;
    this.animScanning = animScanning;
    this.btnScan = btnScan;
    this.drawerLayout = drawerLayout;
    this.imgApp = imgApp;
    this.imgAudio = imgAudio;
    this.imgDelete = imgDelete;
    this.imgDocument = imgDocument;
    this.imgDownload = imgDownload;
    this.imgDropbox = imgDropbox;
    this.imgGoogleDrive = imgGoogleDrive;
    this.imgImage = imgImage;
    this.imgInternal = imgInternal;
    this.imgOpenSetting = imgOpenSetting;
    this.imgThumbnailsAnalytics = imgThumbnailsAnalytics;
    this.imgVideo = imgVideo;
    this.imgVipPro = imgVipPro;
    this.imgWifi = imgWifi;
    this.imgZipFiles = imgZipFiles;
    this.layoutApp = layoutApp;
    this.layoutAudio = layoutAudio;
    this.layoutDocument = layoutDocument;
    this.layoutDownload = layoutDownload;
    this.layoutDropbox = layoutDropbox;
    this.layoutGoogle = layoutGoogle;
    this.layoutImage = layoutImage;
    this.layoutInternal = layoutInternal;
    this.layoutSearch = layoutSearch;
    this.layoutToolbar = layoutToolbar;
    this.layoutTotal = layoutTotal;
    this.layoutVideo = layoutVideo;
    this.layoutWifi = layoutWifi;
    this.layoutZipFiles = layoutZipFiles;
    this.navView = navView;
    this.progressBar = progressBar;
    this.progressStorage = progressStorage;
    this.rcvFavorites = rcvFavorites;
    this.rcvMenu = rcvMenu;
    this.rcvRecently = rcvRecently;
    this.tvFavorites = tvFavorites;
    this.tvInternalStorage = tvInternalStorage;
    this.tvLoading = tvLoading;
    this.tvNetwork = tvNetwork;
    this.tvRecently = tvRecently;
    this.tvScanning = tvScanning;
    this.tvSeeAllFavorites = tvSeeAllFavorites;
    this.tvSeeAllRecently = tvSeeAllRecently;
    this.tvStorage = tvStorage;
    this.tvStoragePercentUsed = tvStoragePercentUsed;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotalCapacity = tvTotalCapacity;
    this.tvTotalFiles = tvTotalFiles;
    this.tvTotalPercent = tvTotalPercent;
    this.tvUnknow = tvUnknow;
    this.tvUsed = tvUsed;
    this.tvUsedCapacity = tvUsedCapacity;
    this.viewBanner = viewBanner;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is not attached anywhere and the caller must add
   * it to a container. With no parent, LayoutInflater also drops the layout_ attributes declared
   * on the root.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise parent.addView throws a
   * NullPointerException. When attachToParent is false, parent may be null or not; if given, it
   * only affects the root's layout params.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that LayoutInflater returns the inflated root instead of the parent.
    // Passing true would return parent, which bind would then cast to DrawerLayout and search
    // instead of the new root.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // The root is added before bind runs, so if bind throws, the root is still left attached to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind any already inflated view, for example a fragment's view, provided it is a
   * DrawerLayout and every required ID below exists among its descendants with a compatible class.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends in an exception.
    int id;
    // The success path returns from inside this labeled block, so the statements after it run only
    // after a break. At that point id still holds the ID of the lookup that failed, which is why
    // each step assigns id before calling findChildViewById.
    missingId: {
      id = R.id.animScanning;
      // findChildViewById returns a generic type, so a view that has this ID but the wrong class
      // fails with ClassCastException on this assignment rather than with the missing-view
      // exception below.
      LottieAnimationView animScanning = ViewBindings.findChildViewById(rootView, id);
      if (animScanning == null) {
        break missingId;
      }

      id = R.id.btnScan;
      ConstraintLayout btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      // The root is cast here, after two lookups. If animScanning or btnScan is missing, the
      // missing-view exception comes first; only once both are found does a non-DrawerLayout root
      // fail here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.imgApp;
      AppCompatImageView imgApp = ViewBindings.findChildViewById(rootView, id);
      if (imgApp == null) {
        break missingId;
      }

      id = R.id.imgAudio;
      AppCompatImageView imgAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgAudio == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgDocument;
      AppCompatImageView imgDocument = ViewBindings.findChildViewById(rootView, id);
      if (imgDocument == null) {
        break missingId;
      }

      id = R.id.imgDownload;
      AppCompatImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.imgDropbox;
      AppCompatImageView imgDropbox = ViewBindings.findChildViewById(rootView, id);
      if (imgDropbox == null) {
        break missingId;
      }

      id = R.id.imgGoogleDrive;
      AppCompatImageView imgGoogleDrive = ViewBindings.findChildViewById(rootView, id);
      if (imgGoogleDrive == null) {
        break missingId;
      }

      id = R.id.imgImage;
      AppCompatImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }

      id = R.id.imgInternal;
      AppCompatImageView imgInternal = ViewBindings.findChildViewById(rootView, id);
      if (imgInternal == null) {
        break missingId;
      }

      id = R.id.imgOpenSetting;
      AppCompatImageView imgOpenSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenSetting == null) {
        break missingId;
      }

      id = R.id.imgThumbnailsAnalytics;
      AppCompatImageView imgThumbnailsAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnailsAnalytics == null) {
        break missingId;
      }

      id = R.id.imgVideo;
      AppCompatImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.imgVipPro;
      AppCompatImageView imgVipPro = ViewBindings.findChildViewById(rootView, id);
      if (imgVipPro == null) {
        break missingId;
      }

      id = R.id.imgWifi;
      AppCompatImageView imgWifi = ViewBindings.findChildViewById(rootView, id);
      if (imgWifi == null) {
        break missingId;
      }

      id = R.id.imgZipFiles;
      AppCompatImageView imgZipFiles = ViewBindings.findChildViewById(rootView, id);
      if (imgZipFiles == null) {
        break missingId;
      }

      id = R.id.layoutApp;
      ConstraintLayout layoutApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutApp == null) {
        break missingId;
      }

      id = R.id.layoutAudio;
      ConstraintLayout layoutAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudio == null) {
        break missingId;
      }

      id = R.id.layoutDocument;
      ConstraintLayout layoutDocument = ViewBindings.findChildViewById(rootView, id);
      if (layoutDocument == null) {
        break missingId;
      }

      id = R.id.layoutDownload;
      ConstraintLayout layoutDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownload == null) {
        break missingId;
      }

      id = R.id.layoutDropbox;
      ConstraintLayout layoutDropbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutDropbox == null) {
        break missingId;
      }

      id = R.id.layoutGoogle;
      ConstraintLayout layoutGoogle = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoogle == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      ConstraintLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layoutInternal;
      ConstraintLayout layoutInternal = ViewBindings.findChildViewById(rootView, id);
      if (layoutInternal == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      // Looked up as an image view, matching the field's type rather than the ConstraintLayout
      // used by the other layout lookups.
      AppCompatImageView layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.layoutTotal;
      ConstraintLayout layoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotal == null) {
        break missingId;
      }

      id = R.id.layoutVideo;
      ConstraintLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.layoutWifi;
      ConstraintLayout layoutWifi = ViewBindings.findChildViewById(rootView, id);
      if (layoutWifi == null) {
        break missingId;
      }

      id = R.id.layoutZipFiles;
      ConstraintLayout layoutZipFiles = ViewBindings.findChildViewById(rootView, id);
      if (layoutZipFiles == null) {
        break missingId;
      }

      id = R.id.navView;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressStorage;
      CircleTextProgressbar progressStorage = ViewBindings.findChildViewById(rootView, id);
      if (progressStorage == null) {
        break missingId;
      }

      id = R.id.rcvFavorites;
      RecyclerView rcvFavorites = ViewBindings.findChildViewById(rootView, id);
      if (rcvFavorites == null) {
        break missingId;
      }

      id = R.id.rcvMenu;
      RecyclerView rcvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rcvMenu == null) {
        break missingId;
      }

      id = R.id.rcvRecently;
      RecyclerView rcvRecently = ViewBindings.findChildViewById(rootView, id);
      if (rcvRecently == null) {
        break missingId;
      }

      id = R.id.tvFavorites;
      AppCompatTextView tvFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorites == null) {
        break missingId;
      }

      id = R.id.tvInternalStorage;
      AppCompatTextView tvInternalStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvInternalStorage == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      AppCompatTextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvNetwork;
      AppCompatTextView tvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork == null) {
        break missingId;
      }

      id = R.id.tvRecently;
      AppCompatTextView tvRecently = ViewBindings.findChildViewById(rootView, id);
      if (tvRecently == null) {
        break missingId;
      }

      id = R.id.tvScanning;
      AppCompatTextView tvScanning = ViewBindings.findChildViewById(rootView, id);
      if (tvScanning == null) {
        break missingId;
      }

      id = R.id.tvSeeAllFavorites;
      AppCompatTextView tvSeeAllFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllFavorites == null) {
        break missingId;
      }

      id = R.id.tvSeeAllRecently;
      AppCompatTextView tvSeeAllRecently = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllRecently == null) {
        break missingId;
      }

      id = R.id.tvStorage;
      AppCompatTextView tvStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvStorage == null) {
        break missingId;
      }

      id = R.id.tvStoragePercentUsed;
      AppCompatTextView tvStoragePercentUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvStoragePercentUsed == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalCapacity;
      AppCompatTextView tvTotalCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCapacity == null) {
        break missingId;
      }

      id = R.id.tvTotalFiles;
      // Looked up as AppCompatButton; a plain text view with this ID in the layout would fail the
      // cast at this assignment.
      AppCompatButton tvTotalFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFiles == null) {
        break missingId;
      }

      id = R.id.tvTotalPercent;
      AppCompatTextView tvTotalPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPercent == null) {
        break missingId;
      }

      id = R.id.tvUnknow;
      AppCompatTextView tvUnknow = ViewBindings.findChildViewById(rootView, id);
      if (tvUnknow == null) {
        break missingId;
      }

      id = R.id.tvUsed;
      AppCompatTextView tvUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvUsed == null) {
        break missingId;
      }

      id = R.id.tvUsedCapacity;
      AppCompatTextView tvUsedCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedCapacity == null) {
        break missingId;
      }

      id = R.id.viewBanner;
      // Typed only as View because the code here needs nothing from it beyond passing it to
      // ItemBannerBinding.bind.
      View viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }
      // Hands the banner subtree's own lookups to ItemBannerBinding.bind, so this class keeps only
      // the resulting nested binding. This runs last, after every direct lookup above has already
      // succeeded.
      ItemBannerBinding binding_viewBanner = ItemBannerBinding.bind(viewBanner);

      // rootView is cast again for the root field, so both the first and fourth arguments are the
      // same DrawerLayout object.
      return new FragmentMainBinding((DrawerLayout) rootView, animScanning, btnScan, drawerLayout, imgApp,
          imgAudio, imgDelete, imgDocument, imgDownload, imgDropbox, imgGoogleDrive, imgImage,
          imgInternal, imgOpenSetting, imgThumbnailsAnalytics, imgVideo, imgVipPro, imgWifi,
          imgZipFiles, layoutApp, layoutAudio, layoutDocument, layoutDownload, layoutDropbox,
          layoutGoogle, layoutImage, layoutInternal, layoutSearch, layoutToolbar, layoutTotal,
          layoutVideo, layoutWifi, layoutZipFiles, navView, progressBar, progressStorage,
          rcvFavorites, rcvMenu, rcvRecently, tvFavorites, tvInternalStorage, tvLoading, tvNetwork,
          tvRecently, tvScanning, tvSeeAllFavorites, tvSeeAllRecently, tvStorage, tvStoragePercentUsed, tvTitle,
          tvTotal, tvTotalCapacity, tvTotalFiles, tvTotalPercent, tvUnknow, tvUsed, tvUsedCapacity,
          binding_viewBanner);
    }
    // Turns the numeric ID into a readable resource name of the form package:id/entry. For
    // example, if imgWifi is absent, id was set to R.id.imgWifi just before its lookup and the
    // break left it there, so the message ends in id/imgWifi. When several views are missing, only
    // the first one in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the resource name, so a layout that lacks a
    // required view fails as soon as it is bound rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
