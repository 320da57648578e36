/*
 * Wraps one inflated layout_sub view tree and keeps direct references to twenty-seven of its child
 * views, so callers reach them as fields instead of repeated lookups. Control enters through
 * either inflate overload, which builds the tree from R.layout.layout_sub, or through bind when
 * the tree already exists. Both paths end in bind, which looks up each id in a fixed order and
 * passes the views to the private constructor. No instance exists unless every lookup succeeds, so
 * each field is set once and is never null. The root must be a ConstraintLayout, because bind
 * casts it before construction.
 */
package com.example.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.filemanager.R;

public final class LayoutSubBinding implements ViewBinding {
  /**
   * The top node of the tree. It is kept private, exposed through getRoot, and is the same object
   * that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBuy;

  @NonNull
  public final ConstraintLayout ctlHaftYear;

  @NonNull
  public final ConstraintLayout ctlHaftYearChild;

  @NonNull
  public final ConstraintLayout ctlLifeTime;

  @NonNull
  public final ConstraintLayout ctlLifeTimeChild;

  @NonNull
  public final ConstraintLayout ctlYear;

  @NonNull
  public final ConstraintLayout ctlYearChild;

  /**
   * Both Guideline fields are bound the same way as the visible views. A layout without either id
   * therefore fails in bind as well.
   */
  @NonNull
  public final Guideline glChild;

  @NonNull
  public final Guideline glPercent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCheck1;

  @NonNull
  public final ImageView imgCheck2;

  @NonNull
  public final ImageView imgCheck3;

  @NonNull
  public final ImageView imgCheck4;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvFreeTime;

  @NonNull
  public final TextView tvLifeTime;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvPriceLifeTime;

  @NonNull
  public final TextView tvPriceSixMonth;

  @NonNull
  public final TextView tvPriceYear;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvSixMonth;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final TextView tvYear;

  /**
   * Private so that instances only come from bind, which has already null-checked every argument.
   * The constructor stores the references without any further checks.
   */
  private LayoutSubBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnBuy,
      @NonNull ConstraintLayout ctlHaftYear, @NonNull ConstraintLayout ctlHaftYearChild,
      @NonNull ConstraintLayout ctlLifeTime, @NonNull ConstraintLayout ctlLifeTimeChild,
      @NonNull ConstraintLayout ctlYear, @NonNull ConstraintLayout ctlYearChild,
      @NonNull Guideline glChild, @NonNull Guideline glPercent, @NonNull ImageView imgBack,
      @NonNull ImageView imgCheck1, @NonNull ImageView imgCheck2, @NonNull ImageView imgCheck3,
      @NonNull ImageView imgCheck4, @NonNull TextView tvDot, @NonNull TextView tvFree,
      @NonNull TextView tvFreeTime, @NonNull TextView tvLifeTime, @NonNull TextView tvPolicy,
      @NonNull TextView tvPriceLifeTime, @NonNull TextView tvPriceSixMonth,
      @NonNull TextView tvPriceYear, @NonNull TextView tvRestore, @NonNull TextView tvSixMonth,
      @NonNull TextView tvTerm, @NonNull TextView tvUnlock, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.ctlHaftYear = ctlHaftYear;
    this.ctlHaftYearChild = ctlHaftYearChild;
    this.ctlLifeTime = ctlLifeTime;
    this.ctlLifeTimeChild = ctlLifeTimeChild;
    this.ctlYear = ctlYear;
    this.ctlYearChild = ctlYearChild;
    this.glChild = glChild;
    this.glPercent = glPercent;
    this.imgBack = imgBack;
    this.imgCheck1 = imgCheck1;
    this.imgCheck2 = imgCheck2;
    this.imgCheck3 = imgCheck3;
    this.imgCheck4 = imgCheck4;
    this.tvDot = tvDot;
    this.tvFree = tvFree;
    this.tvFreeTime = tvFreeTime;
    this.tvLifeTime = tvLifeTime;
    this.tvPolicy = tvPolicy;
    this.tvPriceLifeTime = tvPriceLifeTime;
    this.tvPriceSixMonth = tvPriceSixMonth;
    this.tvPriceYear = tvPriceYear;
    this.tvRestore = tvRestore;
    this.tvSixMonth = tvSixMonth;
    this.tvTerm = tvTerm;
    this.tvUnlock = tvUnlock;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call. A caller that adds the binding's UI to a container uses
    // this view, not one of the child fields.
    return rootView;
  }

  @NonNull
  public static LayoutSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false). With no parent, the root's layout attributes
    // have no container to build LayoutParams from, and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so parent only supplies layout params. Attaching happens on
    // the next line because LayoutInflater with true would return parent, and bind must receive
    // the inflated root itself.
    View root = inflater.inflate(R.layout.layout_sub, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id. Throws ClassCastException if
   * rootView, or a view found under one of the ids, is not of the declared type.
   */
  @NonNull
  public static LayoutSubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the error code below, with id
    // still holding the id that failed. Control can only leave the block normally through its
    // closing return.
    missingId: {
      // Lookups run in this fixed order. When several ids are absent, the exception reports the
      // earliest one in the sequence; for example, a layout missing both btnBuy and tvYear reports
      // btnBuy.
      id = R.id.btnBuy;
      AppCompatButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.ctlHaftYear;
      ConstraintLayout ctlHaftYear = ViewBindings.findChildViewById(rootView, id);
      if (ctlHaftYear == null) {
        break missingId;
      }

      id = R.id.ctlHaftYearChild;
      ConstraintLayout ctlHaftYearChild = ViewBindings.findChildViewById(rootView, id);
      if (ctlHaftYearChild == null) {
        break missingId;
      }

      id = R.id.ctlLifeTime;
      ConstraintLayout ctlLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (ctlLifeTime == null) {
        break missingId;
      }

      id = R.id.ctlLifeTimeChild;
      ConstraintLayout ctlLifeTimeChild = ViewBindings.findChildViewById(rootView, id);
      if (ctlLifeTimeChild == null) {
        break missingId;
      }

      id = R.id.ctlYear;
      ConstraintLayout ctlYear = ViewBindings.findChildViewById(rootView, id);
      if (ctlYear == null) {
        break missingId;
      }

      id = R.id.ctlYearChild;
      ConstraintLayout ctlYearChild = ViewBindings.findChildViewById(rootView, id);
      if (ctlYearChild == null) {
        break missingId;
      }

      // Guidelines are looked up like any other child, so removing either one from the layout
      // makes every bind call fail.
      id = R.id.glChild;
      Guideline glChild = ViewBindings.findChildViewById(rootView, id);
      if (glChild == null) {
        break missingId;
      }

      id = R.id.glPercent;
      Guideline glPercent = ViewBindings.findChildViewById(rootView, id);
      if (glPercent == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCheck1;
      ImageView imgCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck1 == null) {
        break missingId;
      }

      id = R.id.imgCheck2;
      ImageView imgCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck2 == null) {
        break missingId;
      }

      id = R.id.imgCheck3;
      ImageView imgCheck3 = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck3 == null) {
        break missingId;
      }

      id = R.id.imgCheck4;
      ImageView imgCheck4 = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck4 == null) {
        break missingId;
      }

      id = R.id.tvDot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvFree;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tvFreeTime;
      TextView tvFreeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTime == null) {
        break missingId;
      }

      id = R.id.tvLifeTime;
      TextView tvLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeTime == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvPriceLifeTime;
      TextView tvPriceLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLifeTime == null) {
        break missingId;
      }

      id = R.id.tvPriceSixMonth;
      TextView tvPriceSixMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSixMonth == null) {
        break missingId;
      }

      id = R.id.tvPriceYear;
      TextView tvPriceYear = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYear == null) {
        break missingId;
      }

      id = R.id.tvRestore;
      TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tvSixMonth;
      TextView tvSixMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvSixMonth == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tvUnlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned non-null. The root cast comes last, so
      // a top element that is not a ConstraintLayout fails here with ClassCastException even
      // though every child was found.
      return new LayoutSubBinding((ConstraintLayout) rootView, btnBuy, ctlHaftYear,
          ctlHaftYearChild, ctlLifeTime, ctlLifeTimeChild, ctlYear, ctlYearChild, glChild, glPercent,
          imgBack, imgCheck1, imgCheck2, imgCheck3, imgCheck4, tvDot, tvFree, tvFreeTime, tvLifeTime,
          tvPolicy, tvPriceLifeTime, tvPriceSixMonth, tvPriceYear, tvRestore, tvSixMonth, tvTerm,
          tvUnlock, tvYear);
    }
    // id still holds the last value assigned, which is the id whose lookup returned null.
    // getResourceName turns it into a readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
