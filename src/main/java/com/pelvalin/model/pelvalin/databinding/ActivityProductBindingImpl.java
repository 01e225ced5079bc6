/*
 * Binds a ProductViewModule to the product details screen. On each rebind it reads a fixed set of
 * values through the model's getters and turns them into visibilities, a text color, a collection
 * icon, a web page URL and a capped cart-count label. No listener is registered on the model, so
 * the screen refreshes only when setProductVM or invalidateAll raises a dirty bit and
 * executeBindings runs. The network-error include is the only observed child; its changes set a
 * bit that triggers no model reads and only lead to executeBindingsOn for that child.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;

/**
 * 商品详情数据绑定
 */
public class ActivityProductBindingImpl extends ActivityProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes ;
  @Nullable
  private static final SparseIntArray sViewsWithIds ;
  static {
    // Nineteen slots: 0 is the root LinearLayout, 1 to 6 the tagged views that receive bound
    // values, 7 the network-error include, and 8 to 18 the views looked up by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(0, 
        new String[] {"include_layout_network_error"},
        new int[] {7},
        new int[] {com.pelvalin.model.pelvalin.R.layout.include_layout_network_error});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.prod_raturn, 8);
    sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.tv, 9);
    sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.ll_collection, 10);
    sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.ll_server, 11);
    sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.btn_server, 12);
    sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.rl_shoppingcar, 13);
    sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.order_2x, 14);
    sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.tv_shoppingcar, 15);
    sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.bu_cjhd, 16);
    sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.bu_gocart, 17);
    sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.bu_gobuy, 18);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 covers only the network-error include, handled as id 0 in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (android.webkit.WebView) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.Button) bindings[16]
        , (android.widget.Button) bindings[18]
        , (android.widget.Button) bindings[17]
        , (android.widget.Button) bindings[5]
        , (com.pelvalin.model.pelvalin.databinding.IncludeLayoutNetworkErrorBinding) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[6]
        );
    this.actWebviewSp.setTag(null);
    this.buXqcollect.setTag(null);
    setContainedBinding(this.includeLayoutNetworkError);
    this.ivCollection.setTag(null);
    this.ivShare.setTag(null);
    this.llBottom.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvShoppingcarCount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the catch-all bit; with 0x2 it forms the 0x6 mask that every model-driven step
      // checks, so the next pass refreshes everything.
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
    // Only id 55 maps to setProductVM; any other id returns false, and a value of the wrong type
    // fails the cast.
    if (55 == variableId) {
      setProductVM((com.pelvalin.model.pelvalin.ui.product.ProductViewModule) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProductVM(@Nullable com.pelvalin.model.pelvalin.ui.product.ProductViewModule ProductVM) {
    this.mProductVM = ProductVM;
    synchronized(this) {
      // 0x2 lies inside the 0x6 mask, so a new model, or null, makes the next pass reread every
      // value.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.includeLayoutNetworkError.setLifecycleOwner(lifecycleOwner);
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
    if (fieldId == 0) {
      synchronized(this) {
        // 0x1 is outside 0x6, so this only marks the binding pending; the include itself is
        // refreshed by executeBindingsOn.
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
      // Copying and clearing under the lock lets a change made during binding schedule a fresh
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int productVMShoppingCount = 0;
    int productVMCollectColor = 0;
    java.lang.String productVMShoppingCountString = null;
    boolean productVMIsShowShoppingCarCount = false;
    boolean productVMIsShowShare = false;
    boolean productVMShoppingCountMoreThan99 = false;
    boolean productVMIsError = false;
    com.pelvalin.model.pelvalin.ui.product.ProductViewModule productVM = mProductVM;
    java.lang.String productVMGoodsMyUrl = null;
    java.lang.String productVMShoppingcarCount99ResourcesGetStringP99 = null;
    int productVMCollectionState = 0;
    com.pelvalin.model.pelvalin.v2.model.GoodsModel productVMGoods = null;
    int productVMIsErrorViewVISIBLEViewGONE = 0;
    int productVMIsErrorViewGONEViewVISIBLE = 0;
    int productVMIsShowShareViewGONEViewVISIBLE = 0;
    int productVMIsShowShoppingCarCountViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x6L) != 0) {

      // With a null model every read is skipped and defaults apply: web view and bottom bar shown,
      // error layout hidden, ivShare shown, count 0, no URL, and the count label hidden.
      if (productVM != null) {
        // read productVM.collectionState
        productVMCollectionState = productVM.getCollectionState();
        // read productVM.isError
        productVMIsError = productVM.getIsError();
        // read productVM.shoppingCount
        productVMShoppingCount = productVM.getShoppingCount();
        // read productVM.isShowShare
        productVMIsShowShare = productVM.getIsShowShare();
        // read productVM.collectColor
        productVMCollectColor = productVM.getCollectColor();
        // read productVM.goods
        productVMGoods = productVM.getGoods();
        // read productVM.isShowShoppingCarCount
        productVMIsShowShoppingCarCount = productVM.getIsShowShoppingCarCount();
      }
    // isError drives two opposite visibilities computed below: true hides the web view and bottom
    // bar and shows the error layout, false does the reverse.
    if((dirtyFlags & 0x6L) != 0) {
        if(productVMIsError) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
    }
    // Note the inversion below: isShowShare true gives GONE for ivShare, false gives VISIBLE.
    if((dirtyFlags & 0x6L) != 0) {
        if(productVMIsShowShare) {
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x200L;
        }
    }
    if((dirtyFlags & 0x6L) != 0) {
        if(productVMIsShowShoppingCarCount) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
    }


    // read productVM.isError ? View.VISIBLE : View.GONE
    productVMIsErrorViewVISIBLEViewGONE = ((productVMIsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    // read productVM.isError ? View.GONE : View.VISIBLE
    productVMIsErrorViewGONEViewVISIBLE = ((productVMIsError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    // read productVM.shoppingCount > 99
    productVMShoppingCountMoreThan99 = (productVMShoppingCount) > (99);
    // read productVM.isShowShare ? View.GONE : View.VISIBLE
    productVMIsShowShareViewGONEViewVISIBLE = ((productVMIsShowShare) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    // read productVM.isShowShoppingCarCount ? View.VISIBLE : View.GONE
    productVMIsShowShoppingCarCountViewVISIBLEViewGONE = ((productVMIsShowShoppingCarCount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


    if((dirtyFlags & 0x6L) != 0) {
        if(productVMShoppingCountMoreThan99) {
            dirtyFlags |= 0x1000L;
        }
        else {
            dirtyFlags |= 0x800L;
        }
    }
      // goods may be null, which leaves the URL null for loadWebUrl.
      if (productVMGoods != null) {
        // read productVM.goods.myUrl
        productVMGoodsMyUrl = productVMGoods.getMyUrl();
      }
    }
    // 0x800 is set above only when the count is 99 or less, so the plain label is built only when
    // it will be used: the null_string resource text followed by the number, e.g. 42 gives that
    // text then "42".
    if ((dirtyFlags & 0x800L) != 0) {

      productVMShoppingCountString = tvShoppingcarCount.getResources().getString(R.string.null_string) + productVMShoppingCount;
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Counts above 99 show the p99 resource text instead, e.g. 150 gives the p99 text while 99
      // still gives the plain label.
      if (productVMShoppingCountMoreThan99) {
        productVMShoppingcarCount99ResourcesGetStringP99 = tvShoppingcarCount.getResources().getString(R.string.p99);
      } else {
        productVMShoppingcarCount99ResourcesGetStringP99 = productVMShoppingCountString;
      }
    }
    // All model-driven writes share the 0x6 mask, so they happen together or not at all.
    if ((dirtyFlags & 0x6L) != 0) {

      this.actWebviewSp.setVisibility(productVMIsErrorViewGONEViewVISIBLE);
      com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadWebUrl(this.actWebviewSp, productVMGoodsMyUrl);
      this.buXqcollect.setTextColor(productVMCollectColor);
      this.includeLayoutNetworkError.getRoot().setVisibility(productVMIsErrorViewVISIBLEViewGONE);
      // The icon chosen for each collectionState is decided by checkProductCollectionIcon, and the
      // button color is taken from the model as is.
      com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.checkProductCollectionIcon(this.ivCollection, productVMCollectionState);
      this.ivShare.setVisibility(productVMIsShowShareViewGONEViewVISIBLE);
      this.llBottom.setVisibility(productVMIsErrorViewGONEViewVISIBLE);
      // The label text is set even when isShowShoppingCarCount hides it, so it is current when the
      // label reappears.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShoppingcarCount, productVMShoppingcarCount99ResourcesGetStringP99);
      this.tvShoppingcarCount.setVisibility(productVMIsShowShoppingCarCountViewVISIBLEViewGONE);
    }
    // The include runs its own pending bindings after its root visibility has been set above.
    executeBindingsOn(includeLayoutNetworkError);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeLayoutNetworkError
      flag 1 (0x2L): productVM
      flag 3 (0x8L): productVM.isError
      flag 4 (0x10L): productVM.isError
      flag 5 (0x20L): productVM.isError
      flag 6 (0x40L): productVM.isError
      flag 7 (0x80L): productVM.isShowShoppingCarCount ? View.VISIBLE : View.GONE
      flag 8 (0x100L): productVM.isShowShoppingCarCount ? View.VISIBLE : View.GONE
      flag 9 (0x200L): productVM.isShowShare ? View.GONE : View.VISIBLE
      flag 10 (0x400L): productVM.isShowShare ? View.GONE : View.VISIBLE
      flag 11 (0x800L): productVM.shoppingCount > 99
      flag 12 (0x1000L): productVM.shoppingCount > 99
    flag mapping end*/
}
