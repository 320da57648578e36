/*
 * Gives typed access to twelve child views of the menu_album layout: five image views, five nested
 * ConstraintLayouts and two text views. Both inflate overloads create the tree and hand its root
 * to bind, and bind may also be called on an existing tree. Either way, bind searches each id in a
 * fixed order, stops at the first one absent, and otherwise passes all twelve views plus the root
 * to the private constructor. Fields are final and assigned once, so a view later removed from the
 * tree stays referenced by its field.
 */
package com.example.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.filemanager.R;

public final class MenuAlbumBinding implements ViewBinding {
  /**
   * The top node of the tree, returned by getRoot and cast to ConstraintLayout in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCopy;

  @NonNull
  public final AppCompatImageView imgMove;

  @NonNull
  public final AppCompatImageView imgOpen;

  @NonNull
  public final AppCompatImageView imgProperties;

  @NonNull
  public final AppCompatImageView imgRecycleBinDelete;

  @NonNull
  public final ConstraintLayout layoutCopy;

  @NonNull
  public final ConstraintLayout layoutDelete;

  @NonNull
  public final ConstraintLayout layoutMove;

  @NonNull
  public final ConstraintLayout layoutOpen;

  @NonNull
  public final ConstraintLayout layoutProperties;

  @NonNull
  public final AppCompatTextView tvOpen;

  @NonNull
  public final AppCompatTextView tvProperties;

  /**
   * Reached only from bind once all twelve lookups succeeded. The constructor stores each
   * reference as given.
   */
  private MenuAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgCopy,
      @NonNull AppCompatImageView imgMove, @NonNull AppCompatImageView imgOpen,
      @NonNull AppCompatImageView imgProperties, @NonNull AppCompatImageView imgRecycleBinDelete,
      @NonNull ConstraintLayout layoutCopy, @NonNull ConstraintLayout layoutDelete,
      @NonNull ConstraintLayout layoutMove, @NonNull ConstraintLayout layoutOpen,
      @NonNull ConstraintLayout layoutProperties, @NonNull AppCompatTextView tvOpen,
      @NonNull AppCompatTextView tvProperties) {
    this.rootView = rootView;
    this.imgCopy = imgCopy;
    this.imgMove = imgMove;
    this.imgOpen = imgOpen;
    this.imgProperties = imgProperties;
    this.imgRecycleBinDelete = imgRecycleBinDelete;
    this.layoutCopy = layoutCopy;
    this.layoutDelete = layoutDelete;
    this.layoutMove = layoutMove;
    this.layoutOpen = layoutOpen;
    this.layoutProperties = layoutProperties;
    this.tvOpen = tvOpen;
    this.tvProperties = tvProperties;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so root is the menu_album top view rather than
    // parent. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.menu_album, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id. Throws ClassCastException when the
   * root or a found view has a different type than declared.
   */
  @NonNull
  public static MenuAlbumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks out of this block, and id keeps the value of the lookup that
    // failed.
    missingId: {
      id = R.id.imgCopy;
      AppCompatImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.imgMove;
      AppCompatImageView imgMove = ViewBindings.findChildViewById(rootView, id);
      if (imgMove == null) {
        break missingId;
      }

      id = R.id.imgOpen;
      AppCompatImageView imgOpen = ViewBindings.findChildViewById(rootView, id);
      if (imgOpen == null) {
        break missingId;
      }

      id = R.id.imgProperties;
      AppCompatImageView imgProperties = ViewBindings.findChildViewById(rootView, id);
      if (imgProperties == null) {
        break missingId;
      }

      // imgRecycleBinDelete is checked before layoutDelete. If both are missing, the error names
      // imgRecycleBinDelete.
      id = R.id.imgRecycleBinDelete;
      AppCompatImageView imgRecycleBinDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgRecycleBinDelete == null) {
        break missingId;
      }

      id = R.id.layoutCopy;
      ConstraintLayout layoutCopy = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopy == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      ConstraintLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layoutMove;
      ConstraintLayout layoutMove = ViewBindings.findChildViewById(rootView, id);
      if (layoutMove == null) {
        break missingId;
      }

      id = R.id.layoutOpen;
      ConstraintLayout layoutOpen = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpen == null) {
        break missingId;
      }

      id = R.id.layoutProperties;
      ConstraintLayout layoutProperties = ViewBindings.findChildViewById(rootView, id);
      if (layoutProperties == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      AppCompatTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvProperties;
      AppCompatTextView tvProperties = ViewBindings.findChildViewById(rootView, id);
      if (tvProperties == null) {
        break missingId;
      }

      // Runs only when every lookup returned non-null. The root cast here throws
      // ClassCastException if the top element is not a ConstraintLayout.
      return new MenuAlbumBinding((ConstraintLayout) rootView, imgCopy, imgMove, imgOpen,
          imgProperties, imgRecycleBinDelete, layoutCopy, layoutDelete, layoutMove, layoutOpen,
          layoutProperties, tvOpen, tvProperties);
    }
    // Turns the failed id into its resource name for the message. For example, a layout lacking
    // tvOpen reports R.id.tvOpen's name, because the lookup for tvProperties never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
