/*
 * Concrete binding for activity_main_second that maps the inflated view tree into the parent's
 * fields and keeps the network-error overlay's visibility in step with
 * MainSecondViewModel.getIsError(). Changes are recorded as bits in mDirtyFlags while holding this
 * object's lock: setting the view model sets 0x2, a whole-object change reported by the included
 * binding sets 0x1, and invalidateAll sets 0x4. executeBindings copies and clears the bits,
 * recomputes the visibility only when 0x2 or 0x4 is set, and then runs the included binding's
 * pending bindings. The meaning of each bit is listed beside mDirtyFlags.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.module.MainSecondViewModel;

public class ActivityMainSecondBindingImpl extends ActivityMainSecondBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are 12 bound slots; the include sits inside the view in slot 1 (rlCenterContent),
    // takes slot 2 and uses the include_layout_network_error layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1, 
        new String[] {"include_layout_network_error"},
        new int[] {2},
        new int[] {R.layout.include_layout_network_error});
    // Views with ids go to fixed slots 3 to 11; slots 0 and 1 have no entry here, and the
    // constructor clears the tags that locate them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_top, 3);
    sViewsWithIds.put(R.id.iv_sign, 4);
    sViewsWithIds.put(R.id.trefreshlayout, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
    sViewsWithIds.put(R.id.view_bottom_line, 7);
    sViewsWithIds.put(R.id.ll_bottom, 8);
    sViewsWithIds.put(R.id.tv_shopping_bag, 9);
    sViewsWithIds.put(R.id.tv_explore, 10);
    sViewsWithIds.put(R.id.tv_user, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityMainSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and fills a 12-slot array, which the private constructor
    // then casts into the typed fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityMainSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: one observable slot, index 0, which onFieldChange uses for
    // the included binding.
    super(bindingComponent, root, 1
        , (com.pelvalin.model.pelvalin.databinding.IncludeLayoutNetworkErrorBinding) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[8]
        , (com.chad.library.adapter.base.parallaxrecyclerview.ParallaxRecyclerView) bindings[6]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[3]
        , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[7]
        );
    // Registers the included binding as contained in this one, so it is linked to slot 0.
    setContainedBinding(this.includeLayoutNetworkError);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tags that located mboundView0 and rlCenterContent during mapping are cleared; setRootTag
    // then marks the root as owned by this binding.
    this.mboundView0.setTag(null);
    this.rlCenterContent.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first executeBindings applies the initial visibility even
    // before a model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns instead of ORing. 0x4 is enough on its own because executeBindings tests the
            // mask 0x6, and 0x4 & 0x6 = 0x4, which is non-zero.
            mDirtyFlags = 0x4L;
    }
    includeLayoutNetworkError.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeLayoutNetworkError.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 43 is the only variable this binding accepts; any other id returns false and changes
    // nothing.
    if (43 == variableId) {
      setMainSecondViewModel((MainSecondViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * A null model is allowed: executeBindings then leaves isError false and sets the overlay to
   * GONE.
   */
  public void setMainSecondViewModel(@Nullable MainSecondViewModel MainSecondViewModel) {
    this.mMainSecondViewModel = MainSecondViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of bindable property 43 before scheduling the rebind that sets the view
    // state.
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeLayoutNetworkError.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeLayoutNetworkError((com.pelvalin.model.pelvalin.databinding.IncludeLayoutNetworkErrorBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeLayoutNetworkError(com.pelvalin.model.pelvalin.databinding.IncludeLayoutNetworkErrorBinding IncludeLayoutNetworkError, int fieldId) {
    // Only fieldId 0, a change of the whole object, sets 0x1. Because 0x1 & 0x6 = 0, this bit does
    // not recompute the visibility; it only triggers a pass that runs the include's bindings.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared under the lock, so a change made while bindings run lands
      // in a fresh mDirtyFlags for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pelvalin.model.pelvalin.v2.module.MainSecondViewModel mainSecondViewModel = mMainSecondViewModel;
    boolean mainSecondViewModelIsError = false;
    int mainSecondViewModelIsErrorViewVISIBLEViewGONE = 0;

    // 0x6 means the model was replaced (0x2) or everything was invalidated (0x4).
    if ((dirtyFlags & 0x6L) != 0) {



        if (mainSecondViewModel != null) {
          // read mainSecondViewModel.isError
          mainSecondViewModelIsError = mainSecondViewModel.getIsError();
        }
      // The branch bits 0x10 and 0x8 are set only on the local copy, and nothing later in this
      // method reads them.
      if((dirtyFlags & 0x6L) != 0) {
        if(mainSecondViewModelIsError) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
      }


        // read mainSecondViewModel.isError ? View.VISIBLE : View.GONE
        mainSecondViewModelIsErrorViewVISIBLEViewGONE = ((mainSecondViewModelIsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

      // For example, getIsError() true makes the include's root VISIBLE; false, or a null model,
      // makes it GONE.
      this.includeLayoutNetworkError.getRoot().setVisibility(mainSecondViewModelIsErrorViewVISIBLEViewGONE);
    }
    // Runs on every pass, after this binding's own work, even when none of this binding's bits
    // were set.
    executeBindingsOn(includeLayoutNetworkError);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeLayoutNetworkError
      flag 1 (0x2L): mainSecondViewModel
      flag 2 (0x4L): null
      flag 3 (0x8L): mainSecondViewModel.isError ? View.VISIBLE : View.GONE (false branch)
      flag 4 (0x10L): mainSecondViewModel.isError ? View.VISIBLE : View.GONE (true branch)
    flag mapping end*/
}
