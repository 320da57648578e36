/*
 * Implements the setting-row binding by recording changed variables as bits in mDirtyFlags and
 * applying only those on the next executeBindings pass. Each setter stores its value, sets its bit
 * under the instance lock, notifies property listeners and requests a rebind. executeBindings
 * copies and clears the mask, then tests each view update against its variable's bit combined with
 * 0x20, the bit invalidateAll sets, so a full invalidation refreshes every view. The constructor
 * maps the layout's six views, clears their tags and ends with invalidateAll, so the first pass
 * writes all of them.
 */
package com.example.android.filemanager.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.android.filemanager.BR;
import com.example.android.filemanager.utils.BindingUtilsKt;

public class LayoutItemSettingBindingImpl extends LayoutItemSettingBinding {

  /**
   * Both stay null: mapBindings gets no included layouts and no views found by id alone, so only
   * the layout's tagged views fill the array.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final CardView cardView;
  /**
   * Receives nameIcon text in executeBindings; private because the base class exposes only four
   * views.
   */
  @NonNull
  private final TextView nameIconView;

  public LayoutItemSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns an array of six views whose index order must match the casts in the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutItemSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 0 means no observable fields are tracked. Indices: 0 card, 1 imgStart, 2
    // name text, 3 switch, 4 imgEnd, 5 tvLanguage.
    super(bindingComponent, root, 0
      , (ImageView) bindings[4]
      , (ImageView) bindings[1]
      , (Switch) bindings[3]
      , (TextView) bindings[5]
      );
    // Clears the tags that mapBindings used to locate each view; setRootTag then ties this binding
    // to the root so it can be found from that view.
    this.imgEnd.setTag(null);
    this.imgStart.setTag(null);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.nameIconView = (TextView) bindings[2];
    this.nameIconView.setTag(null);
    this.swEnable.setTag(null);
    this.tvLanguage.setTag(null);
    setRootTag(root);
    // Leaves only bit 0x20 set, so the first pass updates all five views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing, because 0x20 alone satisfies every mask tested in
        // executeBindings.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit means a setter or invalidateAll ran since the last executeBindings pass
        // cleared the mask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown ids return false without changing state; a value of the wrong type for a known id
    // throws ClassCastException at its cast.
    boolean variableSet = true;
    if (BR.idDrawable == variableId) {
      setIdDrawable((Drawable) variable);
    }
    else if (BR.showArrow == variableId) {
      setShowArrow((Boolean) variable);
    }
    else if (BR.nameIcon == variableId) {
      setNameIcon((String) variable);
    }
    else if (BR.showSwitch == variableId) {
      setShowSwitch((Boolean) variable);
    }
    else if (BR.showLanguage == variableId) {
      setShowLanguage((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIdDrawable(@Nullable Drawable IdDrawable) {
    // Sets bit 0x1 under the lock executeBindings also takes, then notifies listeners of
    // BR.idDrawable and schedules a rebind. The setters below repeat this with bits 0x2, 0x4, 0x8
    // and 0x10.
    this.mIdDrawable = IdDrawable;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.idDrawable);
    super.requestRebind();
  }
  @Override
  public void setShowArrow(@Nullable Boolean ShowArrow) {
    this.mShowArrow = ShowArrow;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.showArrow);
    super.requestRebind();
  }
  @Override
  public void setNameIcon(@Nullable String NameIcon) {
    this.mNameIcon = NameIcon;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.nameIcon);
    super.requestRebind();
  }
  @Override
  public void setShowSwitch(@Nullable Boolean ShowSwitch) {
    this.mShowSwitch = ShowSwitch;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.showSwitch);
    super.requestRebind();
  }
  @Override
  public void setShowLanguage(@Nullable Boolean ShowLanguage) {
    this.mShowLanguage = ShowLanguage;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.showLanguage);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields there is nothing to match, so every change is reported as not
    // handled.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the mask in one locked step means a setter running after this point
    // marks its bit for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each field is read once into a local so all updates in this pass use the same values.
    Drawable idDrawable = mIdDrawable;
    Boolean showArrow = mShowArrow;
    String nameIcon = mNameIcon;
    Boolean showSwitch = mShowSwitch;
    Boolean showLanguage = mShowLanguage;

    boolean androidxDatabindingViewDataBindingSafeUnboxShowArrow = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxShowSwitch = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxShowLanguage = false;

    // safeUnbox turns a null Boolean into false, so an unset showArrow is passed on as false.
    // Example: setShowArrow(true) alone leaves the mask at 0x2; 0x2 & 0x22 is nonzero, so imgEnd
    // is updated, while 0x2 & 0x21 is zero, so imgStart keeps its drawable.
    if ((dirtyFlags & 0x22L) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(showArrow)
        androidxDatabindingViewDataBindingSafeUnboxShowArrow = ViewDataBinding.safeUnbox(showArrow);
    }
    if ((dirtyFlags & 0x28L) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(showSwitch)
        androidxDatabindingViewDataBindingSafeUnboxShowSwitch = ViewDataBinding.safeUnbox(showSwitch);
    }
    if ((dirtyFlags & 0x30L) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(showLanguage)
        androidxDatabindingViewDataBindingSafeUnboxShowLanguage = ViewDataBinding.safeUnbox(showLanguage);
    }
    if ((dirtyFlags & 0x22L) != 0) {
        BindingUtilsKt.showOrHide(this.imgEnd, androidxDatabindingViewDataBindingSafeUnboxShowArrow);
    }
    // idDrawable and nameIcon are passed on without conversion, so a null drawable or null text
    // goes straight to the adapter.
    if ((dirtyFlags & 0x21L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.imgStart, idDrawable);
    }
    if ((dirtyFlags & 0x24L) != 0) {
        TextViewBindingAdapter.setText(this.nameIconView, nameIcon);
    }
    if ((dirtyFlags & 0x28L) != 0) {
        BindingUtilsKt.showOrHide(this.swEnable, androidxDatabindingViewDataBindingSafeUnboxShowSwitch);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        BindingUtilsKt.showOrHide(this.tvLanguage, androidxDatabindingViewDataBindingSafeUnboxShowLanguage);
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x20 before any
   * pass can run.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): idDrawable
      flag 1 (0x2L): showArrow
      flag 2 (0x4L): nameIcon
      flag 3 (0x8L): showSwitch
      flag 4 (0x10L): showLanguage
      flag 5 (0x20L): null
    flag mapping end*/
}
