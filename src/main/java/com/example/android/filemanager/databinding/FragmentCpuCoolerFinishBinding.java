/*
 * Gives typed access to the back image and the two text views of
 * R.layout.fragment_cpu_cooler_finish over a ConstraintLayout root. inflate creates the tree and
 * calls bind, which checks imgBack, tvBlockNoti and tvHibernating in that order. bind either
 * returns a fully populated binding or throws. Only the final view references are kept, so a newly
 * inflated tree needs a new binding.
 */
package com.example.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.filemanager.R;

public final class FragmentCpuCoolerFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatImageView, so the view under R.id.imgBack must be one or a subclass of
   * it. A plain ImageView would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final TextView tvBlockNoti;

  @NonNull
  public final TextView tvHibernating;

  private FragmentCpuCoolerFinishBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgBack, @NonNull TextView tvBlockNoti, @NonNull TextView tvHibernating) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tvBlockNoti = tvBlockNoti;
    this.tvHibernating = tvHibernating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCpuCoolerFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCpuCoolerFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given. Attaching is left to the addView call
    // below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_cpu_cooler_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCpuCoolerFinishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tvBlockNoti;
      TextView tvBlockNoti = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockNoti == null) {
        break missingId;
      }

      id = R.id.tvHibernating;
      TextView tvHibernating = ViewBindings.findChildViewById(rootView, id);
      if (tvHibernating == null) {
        break missingId;
      }

      return new FragmentCpuCoolerFinishBinding((ConstraintLayout) rootView, imgBack, tvBlockNoti, tvHibernating);
    }
    // Runs only after a break, when id holds the first missing ID. For example, it holds
    // tvHibernating when the image and tvBlockNoti were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
