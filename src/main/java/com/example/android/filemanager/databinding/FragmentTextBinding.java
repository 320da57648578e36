/*
 * Wraps the fragment_text layout: a ConstraintLayout root with a ScrollView, an included toolbar
 * and a text view. bind checks the children in the order scrollText, toolbar, tvText. It turns the
 * toolbar view into a nested ToolbarBinding before moving on and throws naming the first missing
 * id. inflate builds the tree and hands its root to bind.
 */
package com.example.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.filemanager.R;

public final class FragmentTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView scrollText;

  /**
   * Nested binding for the included toolbar, so the toolbar's own child views are reached through
   * this field.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvText;

  private FragmentTextBinding(@NonNull ConstraintLayout rootView, @NonNull ScrollView scrollText,
      @NonNull ToolbarBinding toolbar, @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.scrollText = scrollText;
    this.toolbar = toolbar;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scrollText;
      ScrollView scrollText = ViewBindings.findChildViewById(rootView, id);
      if (scrollText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View, because the root type of the include comes from the toolbar layout;
      // ToolbarBinding.bind then wraps it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before tvText is looked up, so any exception from ToolbarBinding.bind is raised ahead
      // of a check for a missing tvText.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvText;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new FragmentTextBinding((ConstraintLayout) rootView, scrollText, binding_toolbar,
          tvText);
    }
    // Reached only through break, with id set to the lookup that failed. For example, it is
    // R.id.tvText when only the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
