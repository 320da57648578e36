/*
 * Concrete binding for the settings screen. It resolves the view tree into a sixteen-slot array,
 * hands the typed views to the parent constructor and keeps one long of dirty bits. Bits 0 to 10
 * are set when one of the eleven included row bindings reports a whole-object change. Bit 11
 * requests the setup of every row's icon and label. invalidateAll sets bit 11 and schedules a
 * rebind; executeBindings reads and clears the bits under the object lock and then runs each row's
 * own pending bindings. Lifecycle owners, invalidation and pending-binding checks are forwarded to
 * all eleven rows.
 */
package com.example.android.filemanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.android.filemanager.BR;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

  /**
   * Describes the includes: slots 2 through 12 of the binding array are layout_item_setting rows
   * that sit inside the view held in slot 1.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views that are found only by id get fixed slots so mapBindings can place them: imgBanner goes
   * to 13, tvPreview to 14 and tvUpdateNow to 15.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 16 is the total slot count: 0 is the root, 1 the row container, 2 to 12 the rows and 13 to
    // 15 the id-only views.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    // The three arrays line up by position. The first entry pairs an include name with slot 2 and
    // the layout_item_setting resource, and so on through slot 12.
    sIncludes.setIncludes(1, 
        new String[] {"layout_item_setting", "layout_item_setting", "layout_item_setting", "layout_item_setting", "layout_item_setting", "layout_item_setting", "layout_item_setting", "layout_item_setting", "layout_item_setting", "layout_item_setting", "layout_item_setting"},
        new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
        new int[] {com.example.android.filemanager.R.layout.layout_item_setting, com.example.android.filemanager.R.layout.layout_item_setting, com.example.android.filemanager.R.layout.layout_item_setting, com.example.android.filemanager.R.layout.layout_item_setting, com.example.android.filemanager.R.layout.layout_item_setting, com.example.android.filemanager.R.layout.layout_item_setting, com.example.android.filemanager.R.layout.layout_item_setting, com.example.android.filemanager.R.layout.layout_item_setting, com.example.android.filemanager.R.layout.layout_item_setting, com.example.android.filemanager.R.layout.layout_item_setting, com.example.android.filemanager.R.layout.layout_item_setting});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.example.android.filemanager.R.id.imgBanner, 13);
    sViewsWithIds.put(com.example.android.filemanager.R.id.tvPreview, 14);
    sViewsWithIds.put(com.example.android.filemanager.R.id.tvUpdateNow, 15);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * The slot 1 container, where sIncludes places the rows. It has no typed field in the parent, so
   * it is held here to clear its tag.
   */
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

  /**
   * mapBindings walks the root's tree once and fills a 16-slot array guided by sIncludes and
   * sViewsWithIds. The private constructor then reads that array.
   */
  public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 11 is the local field count, one for each row binding, matching ids 0 to 10 in
    // onFieldChange. Slots do not follow field order: llContacts comes from slot 10, llLanguage
    // from slot 2 and llReview from slot 12.
    super(bindingComponent, root, 11
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (com.example.android.filemanager.databinding.LayoutItemSettingBinding) bindings[10]
        , (com.example.android.filemanager.databinding.LayoutItemSettingBinding) bindings[7]
        , (com.example.android.filemanager.databinding.LayoutItemSettingBinding) bindings[3]
        , (com.example.android.filemanager.databinding.LayoutItemSettingBinding) bindings[2]
        , (com.example.android.filemanager.databinding.LayoutItemSettingBinding) bindings[8]
        , (com.example.android.filemanager.databinding.LayoutItemSettingBinding) bindings[6]
        , (com.example.android.filemanager.databinding.LayoutItemSettingBinding) bindings[12]
        , (com.example.android.filemanager.databinding.LayoutItemSettingBinding) bindings[5]
        , (com.example.android.filemanager.databinding.LayoutItemSettingBinding) bindings[11]
        , (com.example.android.filemanager.databinding.LayoutItemSettingBinding) bindings[4]
        , (com.example.android.filemanager.databinding.LayoutItemSettingBinding) bindings[9]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        );
    // Marks each row as contained in this binding, so a rebind requested by a row is routed
    // through this parent.
    setContainedBinding(this.llContacts);
    setContainedBinding(this.llDeleteSetting);
    setContainedBinding(this.llHidden);
    setContainedBinding(this.llLanguage);
    setContainedBinding(this.llPrivacy);
    setContainedBinding(this.llResetPass);
    setContainedBinding(this.llReview);
    setContainedBinding(this.llSetPass);
    setContainedBinding(this.llShare);
    setContainedBinding(this.llShowRecently);
    setContainedBinding(this.llTerm);
    // Clearing the tags on the root and the container removes the marker text that mapBindings
    // used to match these views.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root view, so a later lookup of the binding from that view
    // returns this instance.
    setRootTag(root);
    // Must come after every field is assigned, because invalidateAll touches all eleven rows. It
    // also replaces the all-ones initial value of mDirtyFlags with 0x800.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so pending row bits 0 to 10 are cleared. Bit 11 alone makes
        // executeBindings redo all row content, and each row is invalidated directly below.
        mDirtyFlags = 0x800L;
    }
    llLanguage.invalidateAll();
    llHidden.invalidateAll();
    llShowRecently.invalidateAll();
    llSetPass.invalidateAll();
    llResetPass.invalidateAll();
    llDeleteSetting.invalidateAll();
    llPrivacy.invalidateAll();
    llTerm.invalidateAll();
    llContacts.invalidateAll();
    llShare.invalidateAll();
    llReview.invalidateAll();
    // Schedules a binding pass instead of running executeBindings inside this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // This binding's own bits are checked first, under the lock. Any nonzero value counts as
    // pending, even a single row bit such as 0x4 for llHidden.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Each row is asked in turn and the first true answer ends the check. false is returned only
    // when this binding and all eleven rows are clean.
    if (llLanguage.hasPendingBindings()) {
        return true;
    }
    if (llHidden.hasPendingBindings()) {
        return true;
    }
    if (llShowRecently.hasPendingBindings()) {
        return true;
    }
    if (llSetPass.hasPendingBindings()) {
        return true;
    }
    if (llResetPass.hasPendingBindings()) {
        return true;
    }
    if (llDeleteSetting.hasPendingBindings()) {
        return true;
    }
    if (llPrivacy.hasPendingBindings()) {
        return true;
    }
    if (llTerm.hasPendingBindings()) {
        return true;
    }
    if (llContacts.hasPendingBindings()) {
        return true;
    }
    if (llShare.hasPendingBindings()) {
        return true;
    }
    if (llReview.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is stored: the value is ignored and true is returned for every id.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The base call records the owner for this binding, and every row then receives the same
    // owner.
    super.setLifecycleOwner(lifecycleOwner);
    llLanguage.setLifecycleOwner(lifecycleOwner);
    llHidden.setLifecycleOwner(lifecycleOwner);
    llShowRecently.setLifecycleOwner(lifecycleOwner);
    llSetPass.setLifecycleOwner(lifecycleOwner);
    llResetPass.setLifecycleOwner(lifecycleOwner);
    llDeleteSetting.setLifecycleOwner(lifecycleOwner);
    llPrivacy.setLifecycleOwner(lifecycleOwner);
    llTerm.setLifecycleOwner(lifecycleOwner);
    llContacts.setLifecycleOwner(lifecycleOwner);
    llShare.setLifecycleOwner(lifecycleOwner);
    llReview.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids 0 to 10 each select one row's handler. This order differs from the
    // constructor's, so the flag mapping at the end of the class is the reference. Any other id
    // returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeLlContacts((com.example.android.filemanager.databinding.LayoutItemSettingBinding) object, fieldId);
      case 1 :
        return onChangeLlDeleteSetting((com.example.android.filemanager.databinding.LayoutItemSettingBinding) object, fieldId);
      case 2 :
        return onChangeLlHidden((com.example.android.filemanager.databinding.LayoutItemSettingBinding) object, fieldId);
      case 3 :
        return onChangeLlSetPass((com.example.android.filemanager.databinding.LayoutItemSettingBinding) object, fieldId);
      case 4 :
        return onChangeLlLanguage((com.example.android.filemanager.databinding.LayoutItemSettingBinding) object, fieldId);
      case 5 :
        return onChangeLlResetPass((com.example.android.filemanager.databinding.LayoutItemSettingBinding) object, fieldId);
      case 6 :
        return onChangeLlPrivacy((com.example.android.filemanager.databinding.LayoutItemSettingBinding) object, fieldId);
      case 7 :
        return onChangeLlShare((com.example.android.filemanager.databinding.LayoutItemSettingBinding) object, fieldId);
      case 8 :
        return onChangeLlTerm((com.example.android.filemanager.databinding.LayoutItemSettingBinding) object, fieldId);
      case 9 :
        return onChangeLlReview((com.example.android.filemanager.databinding.LayoutItemSettingBinding) object, fieldId);
      case 10 :
        return onChangeLlShowRecently((com.example.android.filemanager.databinding.LayoutItemSettingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLlContacts(com.example.android.filemanager.databinding.LayoutItemSettingBinding LlContacts, int fieldId) {
    // Only a whole-object change (BR._all) marks the row. For llContacts this ORs in 0x1, which
    // makes mDirtyFlags nonzero, so hasPendingBindings reports true. Any other field id is
    // ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // A true result tells the base class the change matters and a rebind should follow.
      return true;
    }
    return false;
  }
  private boolean onChangeLlDeleteSetting(com.example.android.filemanager.databinding.LayoutItemSettingBinding LlDeleteSetting, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLlHidden(com.example.android.filemanager.databinding.LayoutItemSettingBinding LlHidden, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLlSetPass(com.example.android.filemanager.databinding.LayoutItemSettingBinding LlSetPass, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLlLanguage(com.example.android.filemanager.databinding.LayoutItemSettingBinding LlLanguage, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLlResetPass(com.example.android.filemanager.databinding.LayoutItemSettingBinding LlResetPass, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLlPrivacy(com.example.android.filemanager.databinding.LayoutItemSettingBinding LlPrivacy, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLlShare(com.example.android.filemanager.databinding.LayoutItemSettingBinding LlShare, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLlTerm(com.example.android.filemanager.databinding.LayoutItemSettingBinding LlTerm, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLlReview(com.example.android.filemanager.databinding.LayoutItemSettingBinding LlReview, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLlShowRecently(com.example.android.filemanager.databinding.LayoutItemSettingBinding LlShowRecently, int fieldId) {
    // 0x400 is the highest row bit. 0x800 belongs only to invalidateAll, so a row change never
    // re-applies the static row content.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed under the lock, so a change reported while this pass runs
    // sets new bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only bit 11 gates the row content; row bits alone skip this block and just let the
    // executeBindingsOn calls below run. Example: after invalidateAll dirtyFlags is 0x800, so the
    // block runs; after llHidden reports a change it is 0x4, so the block is skipped.
    if ((dirtyFlags & 0x800L) != 0) {
        // Each drawable and string is resolved from the root view's context whenever this block
        // runs, so current resource settings such as locale are read at bind time.
        llContacts.setIdDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.example.android.filemanager.R.drawable.ic_contact));
        llContacts.setNameIcon(getRoot().getContext().getString(com.example.android.filemanager.R.string.contact));
        llDeleteSetting.setIdDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.example.android.filemanager.R.drawable.ic_setting_setting));
        llDeleteSetting.setNameIcon(getRoot().getContext().getString(com.example.android.filemanager.R.string.setting_default));
        llHidden.setIdDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.example.android.filemanager.R.drawable.ic_hide_menu));
        llHidden.setNameIcon(getRoot().getContext().getString(com.example.android.filemanager.R.string.hidden_file));
        llLanguage.setIdDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.example.android.filemanager.R.drawable.ic_language));
        llLanguage.setNameIcon(getRoot().getContext().getString(com.example.android.filemanager.R.string.language));
        // Extra flags go only to some rows: arrows to the language, reset-passcode and
        // set-passcode rows, the language display to the language row, and a switch to the
        // show-recently row. The other rows never get these calls here.
        llLanguage.setShowArrow(true);
        llLanguage.setShowLanguage(true);
        llPrivacy.setIdDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.example.android.filemanager.R.drawable.ic_privacy));
        llPrivacy.setNameIcon(getRoot().getContext().getString(com.example.android.filemanager.R.string.privavy_policy));
        llResetPass.setIdDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.example.android.filemanager.R.drawable.ic_reset_pass));
        llResetPass.setNameIcon(getRoot().getContext().getString(com.example.android.filemanager.R.string.reset_passcode));
        llResetPass.setShowArrow(true);
        llReview.setIdDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.example.android.filemanager.R.drawable.ic_review));
        llReview.setNameIcon(getRoot().getContext().getString(com.example.android.filemanager.R.string.review));
        llSetPass.setIdDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.example.android.filemanager.R.drawable.ic_lock_setting));
        llSetPass.setNameIcon(getRoot().getContext().getString(com.example.android.filemanager.R.string.set_passcode));
        llSetPass.setShowArrow(true);
        llShare.setIdDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.example.android.filemanager.R.drawable.ic_share));
        llShare.setNameIcon(getRoot().getContext().getString(com.example.android.filemanager.R.string.share_file));
        llShowRecently.setIdDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.example.android.filemanager.R.drawable.ic_recently));
        llShowRecently.setNameIcon(getRoot().getContext().getString(com.example.android.filemanager.R.string.show_recently));
        llShowRecently.setShowSwitch(true);
        llTerm.setIdDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.example.android.filemanager.R.drawable.ic_tem_use));
        llTerm.setNameIcon(getRoot().getContext().getString(com.example.android.filemanager.R.string.term));
    }
    // Runs each row's pending bindings now, in the same order invalidateAll uses, so the values
    // set above reach the row views during this pass.
    executeBindingsOn(llLanguage);
    executeBindingsOn(llHidden);
    executeBindingsOn(llShowRecently);
    executeBindingsOn(llSetPass);
    executeBindingsOn(llResetPass);
    executeBindingsOn(llDeleteSetting);
    executeBindingsOn(llPrivacy);
    executeBindingsOn(llTerm);
    executeBindingsOn(llContacts);
    executeBindingsOn(llShare);
    executeBindingsOn(llReview);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): llContacts
        flag 1 (0x2L): llDeleteSetting
        flag 2 (0x4L): llHidden
        flag 3 (0x8L): llSetPass
        flag 4 (0x10L): llLanguage
        flag 5 (0x20L): llResetPass
        flag 6 (0x40L): llPrivacy
        flag 7 (0x80L): llShare
        flag 8 (0x100L): llTerm
        flag 9 (0x200L): llReview
        flag 10 (0x400L): llShowRecently
        flag 11 (0x800L): null
    flag mapping end*/
}
