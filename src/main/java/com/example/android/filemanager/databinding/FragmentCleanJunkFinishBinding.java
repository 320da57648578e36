/*
 * Holds the inflated fragment_clean_junk_finish layout, whose root is a ConstraintLayout, together
 * with sixteen of its child views. Both inflate overloads create the tree without attaching it,
 * attach it by hand only if asked, and then delegate to bind. bind resolves every child in
 * declaration order and stops at the first ID it cannot find, reporting that ID in a
 * NullPointerException. The private constructor just stores the resolved views, so every field is
 * final and non-null for the life of the instance.
 */
package com.example.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.filemanager.R;

public final class FragmentCleanJunkFinishBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; callers use this view as the fragment's content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * R.id.imgBlockNoti is also resolved by FragmentCleanBinding, but each binding searches only
   * under its own root, so the two fields refer to different view objects.
   */
  @NonNull
  public final AppCompatImageView imgBlockNoti;

  /**
   * The same ID is bound in FragmentCleaningBinding; here it is found only within this layout's
   * tree.
   */
  @NonNull
  public final AppCompatImageView imgCleanSuccess;

  @NonNull
  public final AppCompatImageView imgCooler;

  @NonNull
  public final ConstraintLayout layoutBlockNoti;

  /**
   * layoutCpuCooled and layoutCpuCooler differ by one letter but are separate fields bound to
   * separate IDs, so swapping them in bind would silently wire the wrong container.
   */
  @NonNull
  public final ConstraintLayout layoutCpuCooled;

  @NonNull
  public final ConstraintLayout layoutCpuCooler;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final AppCompatTextView tvBlockNoti;

  @NonNull
  public final AppCompatTextView tvBlockNotiDec;

  @NonNull
  public final TextView tvBlockNow;

  @NonNull
  public final TextView tvCleaned;

  @NonNull
  public final TextView tvCoolNow;

  @NonNull
  public final AppCompatTextView tvCpuCool;

  @NonNull
  public final AppCompatTextView tvCpuCoolDec;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, and only after all sixteen views have been found non-null.
   */
  private FragmentCleanJunkFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgBlockNoti,
      @NonNull AppCompatImageView imgCleanSuccess, @NonNull AppCompatImageView imgCooler,
      @NonNull ConstraintLayout layoutBlockNoti, @NonNull ConstraintLayout layoutCpuCooled,
      @NonNull ConstraintLayout layoutCpuCooler, @NonNull ConstraintLayout layoutTop,
      @NonNull AppCompatTextView tvBlockNoti, @NonNull AppCompatTextView tvBlockNotiDec,
      @NonNull TextView tvBlockNow, @NonNull TextView tvCleaned, @NonNull TextView tvCoolNow,
      @NonNull AppCompatTextView tvCpuCool, @NonNull AppCompatTextView tvCpuCoolDec,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgBlockNoti = imgBlockNoti;
    this.imgCleanSuccess = imgCleanSuccess;
    this.imgCooler = imgCooler;
    this.layoutBlockNoti = layoutBlockNoti;
    this.layoutCpuCooled = layoutCpuCooled;
    this.layoutCpuCooler = layoutCpuCooler;
    this.layoutTop = layoutTop;
    this.tvBlockNoti = tvBlockNoti;
    this.tvBlockNotiDec = tvBlockNotiDec;
    this.tvBlockNow = tvBlockNow;
    this.tvCleaned = tvCleaned;
    this.tvCoolNow = tvCoolNow;
    this.tvCpuCool = tvCpuCool;
    this.tvCpuCoolDec = tvCpuCoolDec;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCleanJunkFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's layout params
    // come only from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCleanJunkFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root, which bind casts to
    // ConstraintLayout; passing true would return parent instead.
    View root = inflater.inflate(R.layout.fragment_clean_junk_finish, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCleanJunkFinishBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Since id is overwritten before every search, a break leaves the ID that just failed; e.g. if
    // imgBack and imgBlockNoti are found but imgCleanSuccess is not, the message names
    // imgCleanSuccess.
    missingId: {
      id = R.id.imgBack;
      // Searches only below rootView, not rootView itself, and yields null for an absent ID.
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBlockNoti;
      AppCompatImageView imgBlockNoti = ViewBindings.findChildViewById(rootView, id);
      if (imgBlockNoti == null) {
        break missingId;
      }

      id = R.id.imgCleanSuccess;
      AppCompatImageView imgCleanSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgCleanSuccess == null) {
        break missingId;
      }

      id = R.id.imgCooler;
      AppCompatImageView imgCooler = ViewBindings.findChildViewById(rootView, id);
      if (imgCooler == null) {
        break missingId;
      }

      id = R.id.layoutBlockNoti;
      ConstraintLayout layoutBlockNoti = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlockNoti == null) {
        break missingId;
      }

      id = R.id.layoutCpuCooled;
      ConstraintLayout layoutCpuCooled = ViewBindings.findChildViewById(rootView, id);
      if (layoutCpuCooled == null) {
        break missingId;
      }

      id = R.id.layoutCpuCooler;
      ConstraintLayout layoutCpuCooler = ViewBindings.findChildViewById(rootView, id);
      if (layoutCpuCooler == null) {
        break missingId;
      }

      // layoutTop is also the name of a child in FragmentCpuCoolerBinding; each lookup is scoped
      // to the root passed to this bind.
      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tvBlockNoti;
      AppCompatTextView tvBlockNoti = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockNoti == null) {
        break missingId;
      }

      id = R.id.tvBlockNotiDec;
      AppCompatTextView tvBlockNotiDec = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockNotiDec == null) {
        break missingId;
      }

      id = R.id.tvBlockNow;
      TextView tvBlockNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockNow == null) {
        break missingId;
      }

      id = R.id.tvCleaned;
      TextView tvCleaned = ViewBindings.findChildViewById(rootView, id);
      if (tvCleaned == null) {
        break missingId;
      }

      id = R.id.tvCoolNow;
      TextView tvCoolNow = ViewBindings.findChildViewById(rootView, id);
      if (tvCoolNow == null) {
        break missingId;
      }

      id = R.id.tvCpuCool;
      AppCompatTextView tvCpuCool = ViewBindings.findChildViewById(rootView, id);
      if (tvCpuCool == null) {
        break missingId;
      }

      id = R.id.tvCpuCoolDec;
      AppCompatTextView tvCpuCoolDec = ViewBindings.findChildViewById(rootView, id);
      if (tvCpuCoolDec == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when none of the sixteen checks broke out; the root must be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new FragmentCleanJunkFinishBinding((ConstraintLayout) rootView, imgBack, imgBlockNoti,
          imgCleanSuccess, imgCooler, layoutBlockNoti, layoutCpuCooled, layoutCpuCooler, layoutTop,
          tvBlockNoti, tvBlockNotiDec, tvBlockNow, tvCleaned, tvCoolNow, tvCpuCool, tvCpuCoolDec,
          tvTitle);
    }
    // Resolves the failing numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
