/*
 * Binds one goods row of an order list: four inputs (member-order flag, order status, click holder
 * and the goods record) are stored by their setters, each marking its own dirty bit and requesting
 * a rebind. executeBindings later takes a snapshot of those bits and recomputes only the view
 * values that depend on the changed inputs: title, image, count or after-sale label, spec tabs,
 * price, pledge, brand row and the nested key-value delivery binding. A click on the after-sale
 * view comes back through _internalCallbackOnClick, which hands the goods' refund status to the
 * holder.
 */
package com.pelvalin.model.pelvalin.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import android.util.SparseIntArray;
import android.view.View;

import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.generated.callback.OnClickListener;
import com.pelvalin.model.pelvalin.v2.model.GoodsListPack;
import com.pelvalin.model.pelvalin.v2.net.HttpParameters;
import com.pelvalin.model.pelvalin.v2.ui.adapter.OrderGoodsListAdapter;
import com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;

/**
 * Dirty bits used throughout: 0x1 member flag, 0x2 order status, 0x4 holder, 0x8 goods, 0x10 full
 * invalidation; the masks combine them, e.g. 0x19 = 0x10|0x8|0x1 means "goods, member flag or
 * everything changed".
 */
public class ItemGoodsBDImpl extends ItemGoodsBD implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x10
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final Group deliveryGroup;
    @NonNull
    private final Group brandGroup;
    @Nullable
    private final ItemKeyValueBinding deliveryInfo;
    @Nullable
    private final View.OnClickListener clickCallback;

    static {
        // Eighteen slots, indices 0 to 17, one per view or include that mapBindings locates in the
        // row layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The LinearLayout at slot 9 hosts the item_key_value include, whose binding object is
        // stored at slot 12 and later cast to ItemKeyValueBinding.
        sIncludes.setIncludes(9, new String[] {"item_key_value"}, new int[] {12}, new int[] {R.layout.item_key_value});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bound expressions are located by id and stored at slots 13 to
        // 17; the constructor passes them to the superclass as the three lines, the remark and its
        // title.
        sViewsWithIds.put(R.id.line0, 13);
        sViewsWithIds.put(R.id.line1, 14);
        sViewsWithIds.put(R.id.line2, 15);
        sViewsWithIds.put(R.id.remark_title, 16);
        sViewsWithIds.put(R.id.remark, 17);
    }

    public ItemGoodsBDImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills the 18-slot array that the private
        // constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemGoodsBDImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that were used to locate each bound view, once the view is held in a
        // field.
        this.afterSale.setTag(null);
        this.brandName.setTag(null);
        this.count.setTag(null);
        this.expressage.setTag(null);
        this.img.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deliveryGroup = (Group) bindings[10];
        this.deliveryGroup.setTag(null);
        this.brandGroup = (Group) bindings[11];
        this.brandGroup.setTag(null);
        this.deliveryInfo = (ItemKeyValueBinding) bindings[12];
        // Registers the included binding as a child of this one, so it follows this binding's
        // lifecycle owner and rebind scheduling.
        setContainedBinding(this.deliveryInfo);
        this.pledge.setTag(null);
        this.price.setTag(null);
        this.tabs.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new OnClickListener(this, 1);
        // Forces a first full pass: 0x10 satisfies every mask in executeBindings, so all values
        // are computed and the click listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending partial bits are subsumed by the
                // full-invalidation bit.
                mDirtyFlags = 0x10L;
        }
        // The child binding is invalidated too, so both refresh together on the next pass.
        deliveryInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reported as pending if this binding or the nested delivery binding still has unprocessed
        // changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (deliveryInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each recognised id maps to the setter that notifies the same id; the cast throws
        // ClassCastException if the value has the wrong type.
        if (49 == variableId) {
            setIsMemberOrder((Boolean) variable);
        }
        else if (41 == variableId) {
            setOrderStatus((String) variable);
        }
        else if (56 == variableId) {
            setHolder((com.pelvalin.model.pelvalin.v2.ui.adapter.OrderGoodsListAdapter.GoodsHodler) variable);
        }
        else if (6 == variableId) {
            setGoods((com.pelvalin.model.pelvalin.v2.model.GoodsListPack) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable is not declared on this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMemberOrder(@Nullable Boolean IsMemberOrder) {
        // The field is written before the dirty bit is set, so the next executeBindings pass reads
        // the new value.
        this.mIsMemberOrder = IsMemberOrder;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setOrderStatus(@Nullable String OrderStatus) {
        this.mOrderStatus = OrderStatus;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setHolder(@Nullable OrderGoodsListAdapter.GoodsHodler Holder) {
        this.mHolder = Holder;
        synchronized(this) {
                // Bit 0x4 appears in no mask in executeBindings; the holder is read only when a
                // click arrives, so changing it redraws nothing.
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setGoods(@Nullable GoodsListPack Goods) {
        this.mGoods = Goods;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagated so the included delivery binding observes the same lifecycle as this row.
        deliveryInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field change events never cause a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs while binding is in progress sets
        // fresh bits that trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isRentOrder = false;
        java.lang.String goodsSerOrderType = null;
        boolean cashDepositNoNull = false;
        String strGooGoodsName = null;
        boolean pointDepositNoNull = false;
        boolean isMemberOrderValue = false;
        boolean showAfterSale = false;
        java.lang.String cashDeposit = null;
        boolean rentWithCashDeposit = false;
        int goodsCountVisibility = 0;
        java.lang.String tabs1Count = null;
        java.lang.String specificationName = null;
        java.lang.Boolean isMemberOrder = mIsMemberOrder;
        java.lang.String strGooGoodsDefaultImgUrl = null;
        java.lang.String pointDeposit = null;
        java.lang.String goodsCount = null;
        boolean orderTypeIsRent = false;
        java.lang.String orderStatus = mOrderStatus;
        boolean isRent = false;
        java.lang.String typeDelivery = null;
        int typeDeliveryGroupVisibility = 0;
        java.lang.String strRefundStatus = null;
        java.lang.String countText = null;
        int afterSaleVisibility = 0;
        java.lang.String[] typeDeliveryParams = null;
        java.lang.String tabs1 = null;
        java.lang.String refundStatus = null;
        int brandGroupVisibility = 0;
        java.lang.String goodsBrandName = null;
        GoodsListPack goods = mGoods;
        int pledgeVisibility = 0;
        java.lang.String currentPrice = null;

        // bits above 0x10 record which branch each conditional expression takes
        if ((dirtyFlags & 0x19L) != 0) {
            // safeUnbox turns a null member flag into false.
            isMemberOrderValue = ViewDataBinding.safeUnbox(isMemberOrder);
        }
        // Order type feeds the after-sale check (0x1a), the rent check (0x18) and the price
        // (0x19), so it is read when any of those masks match.
        if ((dirtyFlags & 0x1bL) != 0) {

                if (goods != null) {
                    // read goods.serOrderType
                    goodsSerOrderType = goods.getSerOrderType();
                }
            if ((dirtyFlags & 0x1aL) != 0) {
                // After-sale visibility depends on both order type and order status; the extra
                // bits record which branch was taken so dependent values below know what to
                // compute.
                showAfterSale = MSUtils.isShowAfterSale(goodsSerOrderType, orderStatus);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(showAfterSale) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // Count and after-sale label are mutually exclusive: when after-sale is shown,
                    // the count text is hidden and the quantity moves into the tabs text instead.
                    goodsCountVisibility = showAfterSale ? View.GONE : View.VISIBLE;
                    afterSaleVisibility = showAfterSale ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18L) != 0) {

                        // read StringUtil.equals("RENT", goods.serOrderType)
                        isRent = StringUtil.equals("RENT", goodsSerOrderType);
            if((dirtyFlags & 0x18L) != 0) {
                if(isRent) {
                        // 0x40 marks a rent order by type; 0x20 means the type string differs from
                        // "RENT", which makes the code below fall back to the mapped order type.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    // With a null goods record every read value stays null, so the row binds empty
                    // texts and hidden groups.
                    if (goods != null) {
                        // read goods.gooGoodsName
                        strGooGoodsName = goods.getGooGoodsName();
                        // read goods.serCashDeposit
                        cashDeposit = goods.getSerCashDeposit();
                        // read goods.gooGoodsDefaultImgUrl
                        strGooGoodsDefaultImgUrl = goods.getGooGoodsDefaultImgUrl();
                        // read goods.serPointDeposit
                        pointDeposit = goods.getSerPointDeposit();
                        // read goods.count
                        goodsCount = goods.getCount();
                        // read goods.typeDelivery
                        typeDelivery = goods.getTypeDelivery();
                        // read goods.refundStatus
                        refundStatus = goods.getRefundStatus();
                        // read goods.brandName
                        goodsBrandName = goods.getBrandName();
                    }


                    // read @string/text_number_x + goods.count
                    countText = count.getResources().getString(R.string.text_number_x) + goodsCount;
                        // read StringUtil.noNull(goods.typeDelivery)
                        boolean typeDeliveryNoNull = StringUtil.noNull(typeDelivery);
                    // Combines the delivery title resource with the delivery type into the string
                    // array handed to the nested key-value binding.
                    typeDeliveryParams = DataBindingUtils.getStringArrays(getRoot().getResources().getString(R.string.title_type_delivery), typeDelivery);
                    // The refund status is turned into display text for the after-sale label.
                    strRefundStatus = HttpParameters.getRefundStatusText(refundStatus);
                        // read StringUtil.noNull(goods.brandName)
                        boolean brandNameNoNull = StringUtil.noNull(goodsBrandName);
            if((dirtyFlags & 0x18L) != 0) {
                if(typeDeliveryNoNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(brandNameNoNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                    // The delivery and brand groups are shown only when their text passes
                    // StringUtil.noNull; otherwise they are GONE.
                    typeDeliveryGroupVisibility = typeDeliveryNoNull ? View.VISIBLE : View.GONE;
                    brandGroupVisibility = brandNameNoNull ? View.VISIBLE : View.GONE;
            }
            // Specification name is read whenever goods or order status changes, since it is
            // appended to the tabs text.
            if ((dirtyFlags & 0x1aL) != 0 && goods != null) {
                    // read goods.specificationName
                    specificationName = goods.getSpecificationName();
            }
            // Current price is only needed for showGoodsPrice, which also depends on the member
            // flag.
            if ((dirtyFlags & 0x19L) != 0 && goods != null) {
                    // read goods.gooGoodsCurrentPrice
                    currentPrice = goods.getGooGoodsCurrentPrice();
            }
        }

        // Runs only when the raw type was not "RENT": e.g. a type that HttpParameters.getOrderType
        // maps to "RENT" still counts as a rent order.
        if ((dirtyFlags & 0x20L) != 0) {


                // read StringUtil.equals("RENT", HttpParameters.getOrderType(goods.serOrderType))
                orderTypeIsRent = StringUtil.equals("RENT", HttpParameters.getOrderType(goodsSerOrderType));
        }
        // Built only when after-sale is shown; if goods.count is null, string concatenation
        // inserts the text "null".
        if ((dirtyFlags & 0x40000L) != 0) {


                if (goods != null) {
                    // read goods.count
                    goodsCount = goods.getCount();
                }


                // read @string/title_count
                tabs1Count = tabs.getResources().getString(R.string.title_count);
                tabs1Count = tabs1Count + goodsCount;
                // read (@string/title_count + goods.count) + @string/t_string
                tabs1Count = tabs1Count + tabs.getResources().getString(R.string.t_string);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                    // A rent order is either a raw "RENT" type or one whose mapped order type is
                    // "RENT".
                    isRentOrder = isRent ? true : orderTypeIsRent;
            if((dirtyFlags & 0x18L) != 0) {
                if(isRentOrder) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // With after-sale hidden the tabs text starts from the null_string resource, and
                // the count prefix is unused.
                if(showAfterSale) {
                    tabs1 = tabs1Count;
                }
                else {
                    // read @string/null_string
                    tabs1 = tabs.getResources().getString(R.string.null_string);
                }
            tabs1 = tabs1 + specificationName;
        }

        // The cash deposit is checked only for rent orders; for others cashDepositNoNull stays
        // false.
        if ((dirtyFlags & 0x100L) != 0) {


                    // read StringUtil.noNull(goods.serCashDeposit)
                    cashDepositNoNull = StringUtil.noNull(cashDeposit);
        }



        if ((dirtyFlags & 0x18L) != 0) {

                if(isRentOrder) {
                    // Short-circuits like a logical AND: non-rent orders never count as having a
                    // cash deposit.
                    rentWithCashDeposit = cashDepositNoNull;
                }
                else {
                    rentWithCashDeposit = false;
                }
            if ((dirtyFlags & 0x18L) != 0) {
                if(rentWithCashDeposit) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // The point deposit is checked only when the rent order already has a cash deposit.
        if ((dirtyFlags & 0x1000L) != 0) {


                    // read StringUtil.noNull(goods.serPointDeposit)
                    pointDepositNoNull = StringUtil.noNull(pointDeposit);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                    // Pledge shows only if all three hold: e.g. a rent order with cash deposit
                    // present but no point deposit leaves it GONE.
                    boolean showPledge = rentWithCashDeposit ? pointDepositNoNull : false;
            if ((dirtyFlags & 0x18L) != 0) {
                if(showPledge) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

                    pledgeVisibility = showPledge ? View.VISIBLE : View.GONE;
        }

        // Attached only on full invalidation, since the callback object never changes after
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {


                this.afterSale.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.afterSale, strRefundStatus);
            TextViewBindingAdapter.setText(this.brandName, goodsBrandName);
            TextViewBindingAdapter.setText(this.count, countText);
            // Loads the default image URL into the image view through the helper, with the two
            // size arguments given.
            DataBindingUtils.loadImageUrl(this.img, strGooGoodsDefaultImgUrl, 100, 100);
            deliveryGroup.setVisibility(typeDeliveryGroupVisibility);
            brandGroup.setVisibility(brandGroupVisibility);
            // Supplies the delivery strings to the nested binding, which applies them during
            // executeBindingsOn below.
            this.deliveryInfo.setArrays(typeDeliveryParams);
            this.pledge.setVisibility(pledgeVisibility);
            // Pledge text is built from the title resource and both deposit strings even when the
            // pledge view is hidden.
            DataBindingUtils.showPledgeText(this.pledge, pledge.getResources().getString(R.string.title_pledge), cashDeposit, pointDeposit);
            TextViewBindingAdapter.setText(this.title, strGooGoodsName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.afterSale.setVisibility(afterSaleVisibility);
            this.count.setVisibility(goodsCountVisibility);
            TextViewBindingAdapter.setText(this.tabs, tabs1);
        }
        if ((dirtyFlags & 0x19L) != 0) {


                // Price display depends on price, order type and member flag, so it refreshes when
                // goods or the member flag changes.
                DataBindingUtils.showGoodsPrice(this.price, currentPrice, goodsSerOrderType, isMemberOrderValue);
        }
        // Runs any pending bindings of the included delivery row after this row's values are set.
        executeBindingsOn(deliveryInfo);

    }

    /**
     * Only one callback, id 1, is created, so sourceId is not checked; the click view argument is
     * unused.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // holder != null
        boolean holderJavaLangObjectNull = false;
        // holder
        com.pelvalin.model.pelvalin.v2.ui.adapter.OrderGoodsListAdapter.GoodsHodler holder = mHolder;
        // goods != null
        boolean goodsJavaLangObjectNull = false;
        // goods.refundStatus
        java.lang.String goodsRefundStatus = null;
        // goods
        com.pelvalin.model.pelvalin.v2.model.GoodsListPack goods = mGoods;



        // Nothing happens unless both goods and holder are set; the refund status is read at click
        // time, not taken from the bound text.
        goodsJavaLangObjectNull = (goods) != (null);
        if (goodsJavaLangObjectNull) {
            holderJavaLangObjectNull = (holder) != (null);
            if (holderJavaLangObjectNull) {
                goodsRefundStatus = goods.getRefundStatus();
                holder.afterSale(goodsRefundStatus);
            }
        }
    }
}
