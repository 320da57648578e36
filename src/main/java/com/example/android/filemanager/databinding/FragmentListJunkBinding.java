/*
 * Binds the junk list screen: a back image, a RecyclerView and two TextViews for the clean action
 * and the junk size, under a ConstraintLayout root. Unlike the other list screens, it has no
 * toolbar or progress view to bind. inflate hands the inflated tree to bind, which finds the four
 * children in order. bind builds the binding only when every one exists and otherwise throws with
 * the missing view's name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.filemanager.R;

public final class FragmentListJunkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvJunkSize;

  /**
   * Private, because bind is the only caller and has already confirmed each argument is non-null.
   */
  private FragmentListJunkBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgBack, @NonNull RecyclerView recycler, @NonNull TextView tvClean, @NonNull TextView tvJunkSize) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.recycler = recycler;
    this.tvClean = tvClean;
    this.tvJunkSize = tvJunkSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListJunkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListJunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root suitable layout params, while false keeps the returned view as
    // the layout root that bind expects. attachToParent then adds it separately, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_list_junk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListJunkBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is imgBack, recycler, tvClean, tvJunkSize. Each id is stored before its
    // search, so a break leaves id set to the first view that is missing and skips the rest.
    missingId: {
      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvClean;
      // tvClean and tvJunkSize are both plain TextViews. The result type is inferred from the
      // assignment, so a view under this id that is not a TextView causes a ClassCastException.
      TextView tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tvJunkSize;
      TextView tvJunkSize = ViewBindings.findChildViewById(rootView, id);
      if (tvJunkSize == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new FragmentListJunkBinding((ConstraintLayout) rootView, imgBack, recycler, tvClean, tvJunkSize);
    }
    // Only reachable through a break, so id is always a resource the layout failed to supply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
