/*
 * Wraps the fragment_cpu_cooler layout, a ConstraintLayout root holding a CpuCoolerView, a back
 * image, a top container and three text views. Either inflate overload produces the view tree and
 * hands it to bind. bind finds the six children in declaration order and stops at the first one
 * that is missing, reporting its ID in a NullPointerException, so a returned instance always has
 * every field set.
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
import com.example.android.filemanager.ui.custom.CpuCoolerView;

public final class FragmentCpuCoolerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under R.id.cpuCoolerView must be a CpuCoolerView, or the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final CpuCoolerView cpuCoolerView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final TextView tvHibernating;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; only bind calls it, once all six children are confirmed non-null.
   */
  private FragmentCpuCoolerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CpuCoolerView cpuCoolerView, @NonNull AppCompatImageView imgBack,
      @NonNull ConstraintLayout layoutTop, @NonNull TextView tvHibernating,
      @NonNull TextView tvProgress, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cpuCoolerView = cpuCoolerView;
    this.imgBack = imgBack;
    this.layoutTop = layoutTop;
    this.tvHibernating = tvHibernating;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCpuCoolerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the root with no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCpuCoolerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout's own root instead of parent depends on attachToRoot being false; bind
    // then casts that root to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_cpu_cooler, parent, false);
    // A null parent together with a true flag throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCpuCoolerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Because id is reassigned before each search, a break leaves the ID that failed; e.g. a
    // layout lacking only tvProgress passes the first four checks and reports tvProgress.
    missingId: {
      id = R.id.cpuCoolerView;
      // Looks only below rootView, not at rootView itself, and returns null for an absent ID.
      CpuCoolerView cpuCoolerView = ViewBindings.findChildViewById(rootView, id);
      if (cpuCoolerView == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tvHibernating;
      TextView tvHibernating = ViewBindings.findChildViewById(rootView, id);
      if (tvHibernating == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // passed in is not a ConstraintLayout.
      return new FragmentCpuCoolerBinding((ConstraintLayout) rootView, cpuCoolerView, imgBack,
          layoutTop, tvHibernating, tvProgress, tvTitle);
    }
    // Turns the numeric ID into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
