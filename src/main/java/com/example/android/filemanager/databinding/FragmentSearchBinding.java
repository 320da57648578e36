/*
 * Gives typed access to the nine views of the search screen: the query field, back and delete
 * images, a Lottie progress animation, two RecyclerViews and three text views. inflate reads
 * R.layout.fragment_search, optionally adds the result to a parent, and passes the root to bind.
 * bind looks every view up by id in a fixed order and stops at the first one that is absent. A
 * layout that drops any of them therefore fails when the binding is made, not later on first use.
 * The instance then exposes the views as final fields.
 */
package com.example.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.android.filemanager.R;

/** View binding for R.layout.fragment_search. */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editSearch;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final RecyclerView rcvSearch;

  @NonNull
  public final AppCompatTextView tvClearHistory;

  @NonNull
  public final AppCompatTextView tvNoFindResult;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editSearch,
      @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgDelete,
      @NonNull LottieAnimationView progressBar,
      @NonNull RecyclerView rcvHistory,
      @NonNull RecyclerView rcvSearch,
      @NonNull AppCompatTextView tvClearHistory,
      @NonNull AppCompatTextView tvNoFindResult,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imgBack = imgBack;
    this.imgDelete = imgDelete;
    this.progressBar = progressBar;
    this.rcvHistory = rcvHistory;
    this.rcvSearch = rcvSearch;
    this.tvClearHistory = tvClearHistory;
    this.tvNoFindResult = tvNoFindResult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root's layout parameters are resolved against it. false
    // keeps the returned view the layout root, and the view is added to the parent below only when
    // the caller asked for that.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Declared outside the block so the error path after it can read the id whose lookup failed.
    int id;
    missingId: {
      // Lookups run in the constructor's parameter order and the first null breaks out. For
      // example, a layout without tvTitle passes eight checks and then reports tvTitle's resource
      // name.
      id = R.id.editSearch;
      AppCompatEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcvHistory;
      RecyclerView rcvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvHistory == null) {
        break missingId;
      }

      id = R.id.rcvSearch;
      RecyclerView rcvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rcvSearch == null) {
        break missingId;
      }

      id = R.id.tvClearHistory;
      AppCompatTextView tvClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvClearHistory == null) {
        break missingId;
      }

      id = R.id.tvNoFindResult;
      AppCompatTextView tvNoFindResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFindResult == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine views were found. The root is cast to ConstraintLayout, so the layout's top
      // element must have that type.
      return new FragmentSearchBinding((ConstraintLayout) rootView, editSearch, imgBack, imgDelete, progressBar, rcvHistory, rcvSearch, tvClearHistory, tvNoFindResult, tvTitle);
    }
    // getResourceName turns the numeric id back into its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
