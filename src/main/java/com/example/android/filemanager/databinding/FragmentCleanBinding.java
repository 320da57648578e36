/*
 * Wraps the fragment_clean layout, whose root is a NestedScrollView, and keeps direct references
 * to thirteen of its child views so callers need no repeated lookups. Both inflate overloads build
 * the view tree and pass it to bind. bind finds each required child by ID in a fixed order and
 * only then calls the private constructor with the root and every child. If any ID is absent, bind
 * throws a NullPointerException naming the first absent ID, so an instance never holds a null
 * field.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.filemanager.R;
import com.example.android.filemanager.ui.custom.CleanView;

public final class FragmentCleanBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as NestedScrollView rather
   * than plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The view found under R.id.cleaner must actually be a CleanView, or the typed assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final CleanView cleaner;

  @NonNull
  public final AppCompatImageView imgBlockNoti;

  @NonNull
  public final AppCompatImageView imgCooler;

  @NonNull
  public final ConstraintLayout layoutBlockNoti;

  @NonNull
  public final ConstraintLayout layoutCpuCooler;

  @NonNull
  public final AppCompatTextView tvBlockNoti;

  @NonNull
  public final AppCompatTextView tvBlockNotiDec;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvCoolNow;

  @NonNull
  public final AppCompatTextView tvCpuCool;

  @NonNull
  public final AppCompatTextView tvCpuCoolDec;

  @NonNull
  public final TextView tvJunk;

  @NonNull
  public final TextView tvTap;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * argument has been found non-null.
   */
  private FragmentCleanBinding(@NonNull NestedScrollView rootView, @NonNull CleanView cleaner,
      @NonNull AppCompatImageView imgBlockNoti, @NonNull AppCompatImageView imgCooler,
      @NonNull ConstraintLayout layoutBlockNoti, @NonNull ConstraintLayout layoutCpuCooler,
      @NonNull AppCompatTextView tvBlockNoti, @NonNull AppCompatTextView tvBlockNotiDec,
      @NonNull TextView tvClean, @NonNull TextView tvCoolNow,
      @NonNull AppCompatTextView tvCpuCool, @NonNull AppCompatTextView tvCpuCoolDec,
      @NonNull TextView tvJunk, @NonNull TextView tvTap) {
    this.rootView = rootView;
    this.cleaner = cleaner;
    this.imgBlockNoti = imgBlockNoti;
    this.imgCooler = imgCooler;
    this.layoutBlockNoti = layoutBlockNoti;
    this.layoutCpuCooler = layoutCpuCooler;
    this.tvBlockNoti = tvBlockNoti;
    this.tvBlockNotiDec = tvBlockNotiDec;
    this.tvClean = tvClean;
    this.tvCoolNow = tvCoolNow;
    this.tvCpuCool = tvCpuCool;
    this.tvCpuCoolDec = tvCpuCoolDec;
    this.tvJunk = tvJunk;
    this.tvTap = tvTap;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached to anything and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's own root rather than parent, and bind needs
    // that root in order to cast it; parent is still passed so the root's layout params are
    // generated from it.
    View root = inflater.inflate(R.layout.fragment_clean, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCleanBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step assigns id before it searches, so when a break leaves the block, id holds exactly
    // the ID that failed. For example, if cleaner is found but imgBlockNoti is not, the message
    // names imgBlockNoti and the remaining eleven IDs are never checked.
    missingId: {
      id = R.id.cleaner;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the ID.
      CleanView cleaner = ViewBindings.findChildViewById(rootView, id);
      if (cleaner == null) {
        break missingId;
      }

      id = R.id.imgBlockNoti;
      AppCompatImageView imgBlockNoti = ViewBindings.findChildViewById(rootView, id);
      if (imgBlockNoti == null) {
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

      id = R.id.layoutCpuCooler;
      ConstraintLayout layoutCpuCooler = ViewBindings.findChildViewById(rootView, id);
      if (layoutCpuCooler == null) {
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

      id = R.id.tvClean;
      TextView tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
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

      id = R.id.tvJunk;
      TextView tvJunk = ViewBindings.findChildViewById(rootView, id);
      if (tvJunk == null) {
        break missingId;
      }

      id = R.id.tvTap;
      TextView tvTap = ViewBindings.findChildViewById(rootView, id);
      if (tvTap == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast requires the view given to bind
      // to be a NestedScrollView, otherwise it throws ClassCastException.
      return new FragmentCleanBinding((NestedScrollView) rootView, cleaner, imgBlockNoti, imgCooler,
          layoutBlockNoti, layoutCpuCooler, tvBlockNoti, tvBlockNotiDec, tvClean, tvCoolNow,
          tvCpuCool, tvCpuCoolDec, tvJunk, tvTap);
    }
    // Turns the numeric ID into its full resource name so the exception message is readable
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
