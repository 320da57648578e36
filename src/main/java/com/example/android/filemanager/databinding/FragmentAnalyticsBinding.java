/*
 * Binds the views of the fragment_analytics layout to typed final fields so callers can reach them
 * without their own findViewById calls. Control enters either through an inflate overload, which
 * inflates R.layout.fragment_analytics and passes the new root to bind, or directly through bind
 * for a view that is already inflated. bind looks up every required id below the root in a fixed
 * order and calls the private constructor only when all of them are found. The first missing id
 * ends the lookups and throws a NullPointerException that names that id's resource, so a binding
 * object never holds a null field. The toolbar id is wrapped in its own ToolbarBinding rather than
 * kept as a raw View.
 */
package com.example.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.android.filemanager.R;
import com.example.android.filemanager.utils.customView.AnalyticsProgressBar;

/**
 * Holds one final reference for each required view id, plus the root. Nothing is reassigned after
 * construction, so if the fragment inflates a new hierarchy, this object still points at the old
 * views and a new binding has to be made with inflate or bind.
 */
public final class FragmentAnalyticsBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root to that class; getRoot
   * is the only way out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnShowDuplicate;

  @NonNull
  public final AppCompatButton btnShowLarge;

  /**
   * Each field from here down is assigned once in the constructor from a lookup in bind. Its
   * declared class is the class bind casts the found view to, so changing a view's class in the
   * layout means changing the field, the constructor parameter and the bind local together.
   */
  @NonNull
  public final AppCompatImageView imgThumbnailsApp;

  @NonNull
  public final AppCompatImageView imgThumbnailsImage;

  @NonNull
  public final AppCompatImageView imgThumbnailsMusic;

  @NonNull
  public final AppCompatImageView imgThumbnailsOthers;

  @NonNull
  public final AppCompatImageView imgThumbnailsVideo;

  /**
   * These five are declared as plain ImageView rather than the AppCompat variant used for the
   * thumbnails, so only ImageView methods are available through them.
   */
  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ImageView imgView1;

  @NonNull
  public final ImageView imgView2;

  @NonNull
  public final ImageView imgView3;

  @NonNull
  public final ImageView imgView4;

  @NonNull
  public final ConstraintLayout layoutApp;

  @NonNull
  public final ConstraintLayout layoutDuplicate;

  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final ConstraintLayout layoutLargeFile;

  @NonNull
  public final ConstraintLayout layoutMusic;

  @NonNull
  public final ConstraintLayout layoutOthers;

  @NonNull
  public final ConstraintLayout layoutVideo;

  /**
   * Declared as the app's AnalyticsProgressBar, so the view with this id must be that class or a
   * subclass, otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AnalyticsProgressBar progressAnalytics;

  /**
   * Despite its name, this field is a LottieAnimationView, as are the two that follow; it is not a
   * platform ProgressBar.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final LottieAnimationView progressDuplicateFile;

  @NonNull
  public final LottieAnimationView progressLargeFile;

  /**
   * Both lists are only located here; this class sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView rcvDuplicate;

  @NonNull
  public final RecyclerView rcvLarge;

  /**
   * Holds the nested ToolbarBinding built in bind rather than a View, so the toolbar's child views
   * are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAmountItemApp;

  @NonNull
  public final AppCompatTextView tvAmountItemImage;

  @NonNull
  public final AppCompatTextView tvAmountItemMusic;

  @NonNull
  public final AppCompatTextView tvAmountItemOthers;

  @NonNull
  public final AppCompatTextView tvAmountItemVideo;

  @NonNull
  public final AppCompatTextView tvDuplicateFile;

  @NonNull
  public final AppCompatTextView tvLargeFile;

  @NonNull
  public final AppCompatTextView tvLoading;

  @NonNull
  public final AppCompatTextView tvNotify;

  @NonNull
  public final AppCompatTextView tvSizeApp;

  @NonNull
  public final AppCompatTextView tvSizeImage;

  @NonNull
  public final AppCompatTextView tvSizeMusic;

  @NonNull
  public final AppCompatTextView tvSizeOthers;

  @NonNull
  public final AppCompatTextView tvSizeVideo;

  @NonNull
  public final AppCompatTextView tvTitleApp;

  @NonNull
  public final AppCompatTextView tvTitleImage;

  @NonNull
  public final AppCompatTextView tvTitleMusic;

  @NonNull
  public final AppCompatTextView tvTitleOther;

  @NonNull
  public final AppCompatTextView tvTitleVideo;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final AppCompatTextView tvUsed;

  /**
   * Private, so a binding can only come from bind, which passes a non-null value for every
   * parameter. Long runs of parameters share the same type, so swapping two names here or in the
   * call at the end of bind still compiles but wires the wrong view to a field; the order must
   * match that call position by position.
   */
  private FragmentAnalyticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnShowDuplicate, @NonNull AppCompatButton btnShowLarge,
      @NonNull AppCompatImageView imgThumbnailsApp, @NonNull AppCompatImageView imgThumbnailsImage,
      @NonNull AppCompatImageView imgThumbnailsMusic,
      @NonNull AppCompatImageView imgThumbnailsOthers,
      @NonNull AppCompatImageView imgThumbnailsVideo, @NonNull ImageView imgView,
      @NonNull ImageView imgView1, @NonNull ImageView imgView2, @NonNull ImageView imgView3,
      @NonNull ImageView imgView4, @NonNull ConstraintLayout layoutApp,
      @NonNull ConstraintLayout layoutDuplicate, @NonNull ConstraintLayout layoutImage,
      @NonNull ConstraintLayout layoutLargeFile, @NonNull ConstraintLayout layoutMusic,
      @NonNull ConstraintLayout layoutOthers, @NonNull ConstraintLayout layoutVideo,
      @NonNull AnalyticsProgressBar progressAnalytics,
      @NonNull LottieAnimationView progressBar,
      @NonNull LottieAnimationView progressDuplicateFile,
      @NonNull LottieAnimationView progressLargeFile, @NonNull RecyclerView rcvDuplicate,
      @NonNull RecyclerView rcvLarge, @NonNull ToolbarBinding toolbar,
      @NonNull AppCompatTextView tvAmountItemApp, @NonNull AppCompatTextView tvAmountItemImage,
      @NonNull AppCompatTextView tvAmountItemMusic, @NonNull AppCompatTextView tvAmountItemOthers,
      @NonNull AppCompatTextView tvAmountItemVideo, @NonNull AppCompatTextView tvDuplicateFile,
      @NonNull AppCompatTextView tvLargeFile, @NonNull AppCompatTextView tvLoading,
      @NonNull AppCompatTextView tvNotify, @NonNull AppCompatTextView tvSizeApp,
      @NonNull AppCompatTextView tvSizeImage, @NonNull AppCompatTextView tvSizeMusic,
      @NonNull AppCompatTextView tvSizeOthers, @NonNull AppCompatTextView tvSizeVideo,
      @NonNull AppCompatTextView tvTitleApp, @NonNull AppCompatTextView tvTitleImage,
      @NonNull AppCompatTextView tvTitleMusic, @NonNull AppCompatTextView tvTitleOther,
      @NonNull AppCompatTextView tvTitleVideo, @NonNull AppCompatTextView tvTotal,
      @NonNull AppCompatTextView tvUsed) {
    this.rootView = rootView;
    this.btnShowDuplicate = btnShowDuplicate;
    this.btnShowLarge = btnShowLarge;
    this.imgThumbnailsApp = imgThumbnailsApp;
    this.imgThumbnailsImage = imgThumbnailsImage;
    this.imgThumbnailsMusic = imgThumbnailsMusic;
    this.imgThumbnailsOthers = imgThumbnailsOthers;
    this.imgThumbnailsVideo = imgThumbnailsVideo;
    this.imgView = imgView;
    this.imgView1 = imgView1;
    this.imgView2 = imgView2;
    this.imgView3 = imgView3;
    this.imgView4 = imgView4;
    this.layoutApp = layoutApp;
    this.layoutDuplicate = layoutDuplicate;
    this.layoutImage = layoutImage;
    this.layoutLargeFile = layoutLargeFile;
    this.layoutMusic = layoutMusic;
    this.layoutOthers = layoutOthers;
    this.layoutVideo = layoutVideo;
    this.progressAnalytics = progressAnalytics;
    this.progressBar = progressBar;
    this.progressDuplicateFile = progressDuplicateFile;
    this.progressLargeFile = progressLargeFile;
    this.rcvDuplicate = rcvDuplicate;
    this.rcvLarge = rcvLarge;
    this.toolbar = toolbar;
    this.tvAmountItemApp = tvAmountItemApp;
    this.tvAmountItemImage = tvAmountItemImage;
    this.tvAmountItemMusic = tvAmountItemMusic;
    this.tvAmountItemOthers = tvAmountItemOthers;
    this.tvAmountItemVideo = tvAmountItemVideo;
    this.tvDuplicateFile = tvDuplicateFile;
    this.tvLargeFile = tvLargeFile;
    this.tvLoading = tvLoading;
    this.tvNotify = tvNotify;
    this.tvSizeApp = tvSizeApp;
    this.tvSizeImage = tvSizeImage;
    this.tvSizeMusic = tvSizeMusic;
    this.tvSizeOthers = tvSizeOthers;
    this.tvSizeVideo = tvSizeVideo;
    this.tvTitleApp = tvTitleApp;
    this.tvTitleImage = tvTitleImage;
    this.tvTitleMusic = tvTitleMusic;
    this.tvTitleOther = tvTitleOther;
    this.tvTitleVideo = tvTitleVideo;
    this.tvTotal = tvTotal;
    this.tvUsed = tvUsed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received. For a binding made by inflate, this is the newly
    // inflated layout root, never the parent group passed to inflate.
    return rootView;
  }

  /**
   * Inflates without a parent. The root element's layout_ attributes then have no parent to be
   * resolved against, so callers that need them should use the three-argument overload with a
   * parent.
   */
  @NonNull
  public static FragmentAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is added to any view group.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method itself calls
   * parent.addView on it.
   */
  @NonNull
  public static FragmentAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attaching. With false, LayoutInflater returns
    // the inflated layout root, which bind needs; with true, it would return the parent instead. A
    // non-null parent still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.fragment_analytics, parent, false);
    // Attaching is done by hand after inflation, so the returned root is the layout's own view in
    // both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view in the freshly inflated layout surfaces here as the NullPointerException
    // thrown by bind.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout and must contain every id listed below. The
   * lookups search below rootView, so the root's own id is not one of the required ids.
   */
  @NonNull
  public static FragmentAnalyticsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order, so when several views are missing, only the earliest is
    // reported. For example, if both btnShowLarge and tvUsed are absent, the exception names
    // btnShowLarge and tvUsed is never looked up.
    missingId: {
      id = R.id.btnShowDuplicate;
      // findChildViewById returns a generic type, so the cast to AppCompatButton happens at this
      // assignment. A view that exists under this id but has another class throws
      // ClassCastException here instead of taking the missing-id path.
      AppCompatButton btnShowDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (btnShowDuplicate == null) {
        break missingId;
      }

      id = R.id.btnShowLarge;
      AppCompatButton btnShowLarge = ViewBindings.findChildViewById(rootView, id);
      if (btnShowLarge == null) {
        break missingId;
      }

      id = R.id.imgThumbnailsApp;
      AppCompatImageView imgThumbnailsApp = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnailsApp == null) {
        break missingId;
      }

      id = R.id.imgThumbnailsImage;
      AppCompatImageView imgThumbnailsImage = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnailsImage == null) {
        break missingId;
      }

      id = R.id.imgThumbnailsMusic;
      AppCompatImageView imgThumbnailsMusic = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnailsMusic == null) {
        break missingId;
      }

      id = R.id.imgThumbnailsOthers;
      AppCompatImageView imgThumbnailsOthers = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnailsOthers == null) {
        break missingId;
      }

      id = R.id.imgThumbnailsVideo;
      AppCompatImageView imgThumbnailsVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnailsVideo == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.imgView1;
      ImageView imgView1 = ViewBindings.findChildViewById(rootView, id);
      if (imgView1 == null) {
        break missingId;
      }

      id = R.id.imgView2;
      ImageView imgView2 = ViewBindings.findChildViewById(rootView, id);
      if (imgView2 == null) {
        break missingId;
      }

      id = R.id.imgView3;
      ImageView imgView3 = ViewBindings.findChildViewById(rootView, id);
      if (imgView3 == null) {
        break missingId;
      }

      id = R.id.imgView4;
      ImageView imgView4 = ViewBindings.findChildViewById(rootView, id);
      if (imgView4 == null) {
        break missingId;
      }

      id = R.id.layoutApp;
      ConstraintLayout layoutApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutApp == null) {
        break missingId;
      }

      id = R.id.layoutDuplicate;
      ConstraintLayout layoutDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuplicate == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      ConstraintLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layoutLargeFile;
      ConstraintLayout layoutLargeFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutLargeFile == null) {
        break missingId;
      }

      id = R.id.layoutMusic;
      ConstraintLayout layoutMusic = ViewBindings.findChildViewById(rootView, id);
      if (layoutMusic == null) {
        break missingId;
      }

      id = R.id.layoutOthers;
      ConstraintLayout layoutOthers = ViewBindings.findChildViewById(rootView, id);
      if (layoutOthers == null) {
        break missingId;
      }

      id = R.id.layoutVideo;
      ConstraintLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.progressAnalytics;
      AnalyticsProgressBar progressAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (progressAnalytics == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressDuplicateFile;
      LottieAnimationView progressDuplicateFile = ViewBindings.findChildViewById(rootView, id);
      if (progressDuplicateFile == null) {
        break missingId;
      }

      id = R.id.progressLargeFile;
      LottieAnimationView progressLargeFile = ViewBindings.findChildViewById(rootView, id);
      if (progressLargeFile == null) {
        break missingId;
      }

      id = R.id.rcvDuplicate;
      RecyclerView rcvDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (rcvDuplicate == null) {
        break missingId;
      }

      id = R.id.rcvLarge;
      RecyclerView rcvLarge = ViewBindings.findChildViewById(rootView, id);
      if (rcvLarge == null) {
        break missingId;
      }

      // The toolbar id is looked up as a plain View because the result is only used as the
      // argument to ToolbarBinding.bind.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so ToolbarBinding.bind never receives null. Nothing
      // here catches an exception thrown inside it, so such an exception leaves this bind before
      // any later ids are looked up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAmountItemApp;
      AppCompatTextView tvAmountItemApp = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountItemApp == null) {
        break missingId;
      }

      id = R.id.tvAmountItemImage;
      AppCompatTextView tvAmountItemImage = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountItemImage == null) {
        break missingId;
      }

      id = R.id.tvAmountItemMusic;
      AppCompatTextView tvAmountItemMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountItemMusic == null) {
        break missingId;
      }

      id = R.id.tvAmountItemOthers;
      AppCompatTextView tvAmountItemOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountItemOthers == null) {
        break missingId;
      }

      id = R.id.tvAmountItemVideo;
      AppCompatTextView tvAmountItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountItemVideo == null) {
        break missingId;
      }

      id = R.id.tvDuplicateFile;
      AppCompatTextView tvDuplicateFile = ViewBindings.findChildViewById(rootView, id);
      if (tvDuplicateFile == null) {
        break missingId;
      }

      id = R.id.tvLargeFile;
      AppCompatTextView tvLargeFile = ViewBindings.findChildViewById(rootView, id);
      if (tvLargeFile == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      AppCompatTextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvNotify;
      AppCompatTextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tvSizeApp;
      AppCompatTextView tvSizeApp = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeApp == null) {
        break missingId;
      }

      id = R.id.tvSizeImage;
      AppCompatTextView tvSizeImage = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeImage == null) {
        break missingId;
      }

      id = R.id.tvSizeMusic;
      AppCompatTextView tvSizeMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeMusic == null) {
        break missingId;
      }

      id = R.id.tvSizeOthers;
      AppCompatTextView tvSizeOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeOthers == null) {
        break missingId;
      }

      id = R.id.tvSizeVideo;
      AppCompatTextView tvSizeVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeVideo == null) {
        break missingId;
      }

      id = R.id.tvTitleApp;
      AppCompatTextView tvTitleApp = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleApp == null) {
        break missingId;
      }

      id = R.id.tvTitleImage;
      AppCompatTextView tvTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleImage == null) {
        break missingId;
      }

      id = R.id.tvTitleMusic;
      AppCompatTextView tvTitleMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMusic == null) {
        break missingId;
      }

      id = R.id.tvTitleOther;
      AppCompatTextView tvTitleOther = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOther == null) {
        break missingId;
      }

      id = R.id.tvTitleVideo;
      AppCompatTextView tvTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVideo == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvUsed;
      AppCompatTextView tvUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvUsed == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast of rootView to ConstraintLayout happens
      // here, so a root of another class passes every lookup and then fails with
      // ClassCastException rather than the missing-id exception.
      return new FragmentAnalyticsBinding((ConstraintLayout) rootView, btnShowDuplicate,
          btnShowLarge, imgThumbnailsApp, imgThumbnailsImage, imgThumbnailsMusic,
          imgThumbnailsOthers, imgThumbnailsVideo, imgView, imgView1, imgView2, imgView3, imgView4,
          layoutApp, layoutDuplicate, layoutImage, layoutLargeFile, layoutMusic, layoutOthers,
          layoutVideo, progressAnalytics, progressBar, progressDuplicateFile, progressLargeFile,
          rcvDuplicate, rcvLarge, binding_toolbar, tvAmountItemApp, tvAmountItemImage,
          tvAmountItemMusic, tvAmountItemOthers, tvAmountItemVideo, tvDuplicateFile, tvLargeFile,
          tvLoading, tvNotify, tvSizeApp, tvSizeImage, tvSizeMusic, tvSizeOthers, tvSizeVideo,
          tvTitleApp, tvTitleImage, tvTitleMusic, tvTitleOther, tvTitleVideo, tvTotal, tvUsed);
    }
    // Reached only through a break, when id holds the first id whose lookup returned null.
    // getResourceName gives the full name in package:type/entry form, so a missing tvUsed is
    // reported with an entry of id/tvUsed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that resource name, so the failure reports which
    // layout id is absent instead of a later null dereference somewhere in the fragment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
