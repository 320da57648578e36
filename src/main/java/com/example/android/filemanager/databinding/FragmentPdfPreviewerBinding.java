/*
 * Binds the PDF previewer screen: a LinearLayout container named pdfView and an included toolbar
 * under a ConstraintLayout root. inflate builds the view tree and always routes it through bind.
 * bind checks pdfView and then toolbar, wraps the toolbar in its own binding and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.example.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.filemanager.R;

public final class FragmentPdfPreviewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout because that is the view found under R.id.pdfView. Any content placed
   * inside it is managed elsewhere.
   */
  @NonNull
  public final LinearLayout pdfView;

  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentPdfPreviewerBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout pdfView,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfPreviewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfPreviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_pdf_previewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfPreviewerBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup. After a break, it identifies the missing view; for
    // example, a layout without pdfView stops at the first check.
    missingId: {
      id = R.id.pdfView;
      LinearLayout pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only when the toolbar view exists, so its inner views are bound against a non-null
      // root.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast assumes a ConstraintLayout root, as the field type requires.
      return new FragmentPdfPreviewerBinding((ConstraintLayout) rootView, pdfView, binding_toolbar);
    }
    // Builds the message from the resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
