/*
 * Concrete binding for activity_member_buy that pushes MemberBuyModel state into the buy button
 * (tvBuy) and the web view. The model's observable fields serContent, txtBuy and isBuy, together
 * with the two included bindings, each take one local slot from 0 to 4. When one of them reports a
 * change, onFieldChange sets its dirty bit; setting the model sets 0x20 and invalidateAll sets
 * 0x40. executeBindings copies and clears the bits, re-reads and re-registers only the fields
 * whose masks match, applies the results to tvBuy and web, and then runs both included bindings.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.module.MemberBuyModel;

public class ActivityMemberBuyDataBindingImpl extends ActivityMemberBuyDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are 11 slots; both includes sit directly in the root view in slot 0 and take slots 3
    // and 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"include_layout_network_error", "layout_mycollect_tab"},
        new int[] {3, 4},
        new int[] {R.layout.include_layout_network_error,
            R.layout.layout_mycollect_tab});
    // Views with ids go to slots 5 to 10; slot 1 (web) and slot 2 (tvBuy) have no entry here, and
    // the constructor clears the tags that locate them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_top, 5);
    sViewsWithIds.put(R.id.cards, 6);
    sViewsWithIds.put(R.id.buy_container, 7);
    sViewsWithIds.put(R.id.check, 8);
    sViewsWithIds.put(R.id.vip_protocol_title, 9);
    sViewsWithIds.put(R.id.vip_protocol, 10);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityMemberBuyDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityMemberBuyDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 local slots are: 0 serContent, 1 txtBuy, 2 the network-error include, 3 the title
    // include, 4 isBuy. They match the cases in onFieldChange.
    super(bindingComponent, root, 5
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.CheckBox) bindings[8]
        , (com.pelvalin.model.pelvalin.databinding.IncludeLayoutNetworkErrorBinding) bindings[3]
        , (com.pelvalin.model.pelvalin.databinding.LayoutMycollectTabBinding) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.webkit.WebView) bindings[1]
        );
    // Both included bindings are registered as contained in this one, in slots 2 and 3.
    setContainedBinding(this.includeLayoutNetworkError);
    setContainedBinding(this.layoutTitle);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvBuy.setTag(null);
    this.web.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first executeBindings reads every field and registers it
    // for change events.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns 0x40 alone. The masks 0x73, 0x61, 0x62 and 0x70 all contain 0x40, so a full
            // invalidate recomputes all three sections.
            mDirtyFlags = 0x40L;
    }
    includeLayoutNetworkError.invalidateAll();
    layoutTitle.invalidateAll();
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
    if (layoutTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 66 is the only variable this binding accepts; any other id returns false and changes
    // nothing.
    if (66 == variableId) {
      setViewModel((MemberBuyModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets 0x20, which every section mask contains, so a new model re-reads and re-registers all
   * three fields. With a null model, tvBuy ends up with null text, a black background, white text
   * and enabled, and loadRichWeb receives null.
   */
  public void setViewModel(@Nullable MemberBuyModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeLayoutNetworkError.setLifecycleOwner(lifecycleOwner);
    layoutTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each slot's handler sets one dirty bit: 0 gives 0x1, 1 gives 0x2, 2 gives 0x4, 3 gives 0x8
    // and 4 gives 0x10. An unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSerContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelTxtBuy((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeIncludeLayoutNetworkError((com.pelvalin.model.pelvalin.databinding.IncludeLayoutNetworkErrorBinding) object, fieldId);
      case 3 :
        return onChangeLayoutTitle((com.pelvalin.model.pelvalin.databinding.LayoutMycollectTabBinding) object, fieldId);
      case 4 :
        return onChangeViewModelIsBuy((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSerContent(androidx.databinding.ObservableField<java.lang.String> ViewModelSerContent, int fieldId) {
    // Only fieldId 0, a change of the whole value, marks the bit; other field ids return false and
    // schedule nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTxtBuy(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtBuy, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeLayoutNetworkError(com.pelvalin.model.pelvalin.databinding.IncludeLayoutNetworkErrorBinding IncludeLayoutNetworkError, int fieldId) {
    // Neither 0x4 nor 0x8 appears in any mask in executeBindings, so a change in an include only
    // causes a pass that runs the includes' pending bindings.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutTitle(com.pelvalin.model.pelvalin.databinding.LayoutMycollectTabBinding LayoutTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsBuy(androidx.databinding.ObservableBoolean ViewModelIsBuy, int fieldId) {
    // For example, isBuy changing sets 0x10: 0x10 & 0x70 is non-zero, but 0x10 & 0x61 and 0x10 &
    // 0x62 are zero, so only the button's style section runs.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared under the lock, so changes that arrive during binding are
      // kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> viewModelSerContent = null;
    com.pelvalin.model.pelvalin.v2.module.MemberBuyModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelTxtBuy = null;
    java.lang.String viewModelSerContentGet = null;
    androidx.databinding.ObservableBoolean viewModelIsBuy = null;
    int viewModelIsBuyTvBuyColorGray999999ColorBlack = 0;
    java.lang.String viewModelTxtBuyGet = null;
    boolean viewModelIsBuyGet = false;
    boolean viewModelIsBuyGetNot = false;
    int viewModelIsBuyTvBuyColorGrayE6e6e6ColorWhite = 0;

    // 0x73 is the union of the three section masks below; when none of its bits are set, all the
    // local values keep their defaults and nothing is applied.
    if ((dirtyFlags & 0x73L) != 0) {


        // 0x61 is serContent changed (0x1), model replaced (0x20) or full invalidate (0x40).
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.serContent
                    viewModelSerContent = viewModel.serContent;
                }
                // Points slot 0 at the current serContent field, so later changes to that field
                // come back through onFieldChange; a null field leaves the slot without an
                // observable.
                updateRegistration(0, viewModelSerContent);


                if (viewModelSerContent != null) {
                    // read viewModel.serContent.get()
                    viewModelSerContentGet = viewModelSerContent.get();
                }
        }
        // 0x62 is txtBuy changed (0x2), model replaced or full invalidate.
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.txtBuy
                    viewModelTxtBuy = viewModel.txtBuy;
                }
                updateRegistration(1, viewModelTxtBuy);


                if (viewModelTxtBuy != null) {
                    // read viewModel.txtBuy.get()
                    viewModelTxtBuyGet = viewModelTxtBuy.get();
                }
        }
        // 0x70 is isBuy changed (0x10), model replaced or full invalidate; a null model or field
        // leaves isBuy false.
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isBuy
                    viewModelIsBuy = viewModel.isBuy;
                }
                updateRegistration(4, viewModelIsBuy);


                if (viewModelIsBuy != null) {
                    // read viewModel.isBuy.get()
                    viewModelIsBuyGet = viewModelIsBuy.get();
                }
            // The branch bits 0x80 to 0x1000 are set only on the local copy, and nothing later in
            // this method reads them.
            if((dirtyFlags & 0x70L) != 0) {
                if(viewModelIsBuyGet) {
                        dirtyFlags |= 0x100L;
                    if((dirtyFlags & 0x70L) != 0) {
                        if(viewModelIsBuyGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                    if((dirtyFlags & 0x70L) != 0) {
                        if(viewModelIsBuyGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                        dirtyFlags |= 0x800L;
                }
            }


                // read viewModel.isBuy.get() ? @color/gray_999999 : @color/black
                viewModelIsBuyTvBuyColorGray999999ColorBlack = ((viewModelIsBuyGet) ? (getColorFromResource(tvBuy, R.color.gray_999999)) : (getColorFromResource(tvBuy, R.color.black)));
                // read !viewModel.isBuy.get()
                viewModelIsBuyGetNot = !viewModelIsBuyGet;
                // read viewModel.isBuy.get() ? @color/gray_e6e6e6 : @color/white
                viewModelIsBuyTvBuyColorGrayE6e6e6ColorWhite = ((viewModelIsBuyGet) ? (getColorFromResource(tvBuy, R.color.gray_e6e6e6)) : (getColorFromResource(tvBuy, R.color.white)));
        }
    }
    // batch finished
    if ((dirtyFlags & 0x70L) != 0) {

        // The color int is turned into a Drawable so it can be set as the background.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvBuy, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelIsBuyTvBuyColorGray999999ColorBlack));
        // Both enabled and clickable follow !isBuy, so tvBuy cannot be pressed while isBuy is
        // true.
        this.tvBuy.setEnabled(viewModelIsBuyGetNot);
        this.tvBuy.setClickable(viewModelIsBuyGetNot);
        this.tvBuy.setTextColor(viewModelIsBuyTvBuyColorGrayE6e6e6ColorWhite);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        // The text is null when the model or its txtBuy field is null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuy, viewModelTxtBuyGet);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        // Receives null when the model or serContent is null; how a null is rendered is up to
        // DataBindingUtils.
        com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadRichWeb(this.web, viewModelSerContentGet);
    }
    // Both includes run their pending bindings after this binding's own work on every pass.
    executeBindingsOn(includeLayoutNetworkError);
    executeBindingsOn(layoutTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.serContent
      flag 1 (0x2L): viewModel.txtBuy
      flag 2 (0x4L): includeLayoutNetworkError
      flag 3 (0x8L): layoutTitle
      flag 4 (0x10L): viewModel.isBuy
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
      flags 7-12 (0x80L-0x1000L): branches of viewModel.isBuy.get()
    flag mapping end*/
}
