/*
 * Binds an OrderModel to an order information block. Six TextViews show the order number, creation
 * time, payment type, payment time, delivery time and receiver time, and an included key/value row
 * shows the memo. Setting the model or invalidating marks bits in mDirtyFlags and schedules a
 * rebind. executeBindings later takes those bits, reads every field from the model once, builds
 * labelled texts and hides each row whose value fails StringUtil.noNull. The included binding is
 * invalidated, given the lifecycle owner, checked for pending work and executed together with this
 * one.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils;

public class LayoutOrderInformationBindingImpl extends LayoutOrderInformationBinding {

    /**
     * Describes one include: inside the view at index 7 (the LinearLayout also exposed as
     * tenancy), the item_key_value_2 layout is inflated and its binding lands at index 8 of the
     * nine-entry bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(7, 
            new String[] {"item_key_value_2"},
            new int[] {8},
            new int[] {R.layout.item_key_value_2});
        sViewsWithIds = null;
    }
    /**
     * Root LinearLayout; in this class it is referenced only to clear its tag in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView6 hold, in order, the order number, creation time, payment type,
     * payment time, delivery time and receiver time rows, as executeBindings fills them.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Binding of the included item_key_value_2 layout; it receives the memo array and is
     * invalidated, checked and executed alongside this binding.
     */
    @NonNull
    private final com.pelvalin.model.pelvalin.databinding.ItemKeyValue2Binding mboundView7;

    /**
     * mapBindings walks the root view and collects the nine tagged or included entries that the
     * private constructor then casts.
     */
    public LayoutOrderInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Index 7 is the LinearLayout handed to the superclass as tenancy and index 8 is the included
     * binding; each plain view's tag is cleared once captured, and invalidateAll at the end queues
     * the first full bind.
     */
    private LayoutOrderInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.pelvalin.model.pelvalin.databinding.ItemKeyValue2Binding) bindings[8];
        // Makes the included binding a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView7);
        this.tenancy.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2, the full-invalidation bit; since executeBindings tests
     * mask 0x3, this alone forces every row to be recomputed. The child is invalidated too, so
     * both rebuild in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView7.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or when the included binding still
     * has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 44 is accepted, as the model; any other id returns false and leaves state
     * untouched. A value of another type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setModel((com.pelvalin.model.pelvalin.v2.model.OrderModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock and notifies property 44 before scheduling. The rebind runs
     * later, so several calls made before it collapse into one executeBindings pass that reads the
     * last model stored.
     */
    @Override
    public void setModel(@Nullable com.pelvalin.model.pelvalin.v2.model.OrderModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included binding uses the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are tracked (the superclass is given zero local fields), so a field
     * change never triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the deferred bind. It takes and clears the dirty bits, updates all seven targets when
     * bit 0x1 or 0x2 is set, and always lets the included binding execute.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during this pass sets fresh
        // bits for a later pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvalin.model.pelvalin.v2.model.OrderModel model = mModel;
        java.lang.String modelGetSerReceiverTime = null;
        java.lang.String modelGetSerMemo = null;
        java.lang.String modelGetSerOrderNo = null;
        java.lang.String modelGetSerPaymentType = null;
        java.lang.String modelGetSerCreateTime = null;
        java.lang.String modelGetSerDeliveryTime = null;
        java.lang.String modelGetSerPaymentTime = null;
        boolean hasReceiverTime = false;
        boolean hasMemo = false;
        boolean hasOrderNo = false;
        boolean hasPaymentType = false;
        boolean hasCreateTime = false;
        boolean hasDeliveryTime = false;
        boolean hasPaymentTime = false;
        java.lang.String[] modelArray = null;
        java.lang.String orderNoText = null;
        java.lang.String createTimeText = null;
        java.lang.String paymentTimeText = null;
        java.lang.String deliveryTimeText = null;
        java.lang.String receiverTimeText = null;
        int orderNoVisibility = 0;
        int createTimeVisibility = 0;
        int paymentTypeVisibility = 0;
        int paymentTimeVisibility = 0;
        int deliveryTimeVisibility = 0;
        int receiverTimeVisibility = 0;
        int memoVisibility = 0;

        // Example: after only setModel, the snapshot is 0x1, and 0x1 & 0x3 is nonzero, so every
        // field is reread; a null model leaves all seven values null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.serReceiverTime
                    modelGetSerReceiverTime = model.getSerReceiverTime();
                    // read model.serMemo
                    modelGetSerMemo = model.getSerMemo();
                    // read model.serOrderNo
                    modelGetSerOrderNo = model.getSerOrderNo();
                    // read model.serPaymentType
                    modelGetSerPaymentType = model.getSerPaymentType();
                    // read model.serCreateTime
                    modelGetSerCreateTime = model.getSerCreateTime();
                    // read model.serDeliveryTime
                    modelGetSerDeliveryTime = model.getSerDeliveryTime();
                    // read model.serPaymentTime
                    modelGetSerPaymentTime = model.getSerPaymentTime();
                }


                // Each label is its title string followed by the raw value. With a null value,
                // Java string concatenation appends the text null, so whether the row shows is
                // decided by StringUtil.noNull alone.
                receiverTimeText = mboundView6.getResources().getString(R.string.title_order_information_time_take) + modelGetSerReceiverTime;
                hasReceiverTime = com.calnodor.light.utils.StringUtil.noNull(modelGetSerReceiverTime);
                // The memo is not concatenated: DataBindingUtils.getStringArrays builds an array
                // from the remark title and the memo for the included row.
                modelArray = DataBindingUtils.getStringArrays(getRoot().getResources().getString(R.string.title_order_information_remark), modelGetSerMemo);
                hasMemo = com.calnodor.light.utils.StringUtil.noNull(modelGetSerMemo);
                orderNoText = mboundView1.getResources().getString(R.string.title_order_information_id) + modelGetSerOrderNo;
                hasOrderNo = com.calnodor.light.utils.StringUtil.noNull(modelGetSerOrderNo);
                hasPaymentType = com.calnodor.light.utils.StringUtil.noNull(modelGetSerPaymentType);
                createTimeText = mboundView2.getResources().getString(R.string.title_order_information_time_subscibe) + modelGetSerCreateTime;
                hasCreateTime = com.calnodor.light.utils.StringUtil.noNull(modelGetSerCreateTime);
                deliveryTimeText = mboundView5.getResources().getString(R.string.title_order_information_time_shipping) + modelGetSerDeliveryTime;
                hasDeliveryTime = com.calnodor.light.utils.StringUtil.noNull(modelGetSerDeliveryTime);
                paymentTimeText = mboundView4.getResources().getString(R.string.title_order_information_time_pay) + modelGetSerPaymentTime;
                hasPaymentTime = com.calnodor.light.utils.StringUtil.noNull(modelGetSerPaymentTime);
            // Each test below repeats the enclosing mask, so it holds here. The two bits per field
            // only record the chosen branch in this local copy; mDirtyFlags is already cleared, so
            // they do not carry into the next pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(hasReceiverTime) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasMemo) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasOrderNo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasPaymentType) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasCreateTime) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasDeliveryTime) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasPaymentTime) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // Rows without a value are GONE rather than INVISIBLE, so they take no space in
                // the layout.
                paymentTypeVisibility = ((hasPaymentType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                receiverTimeVisibility = ((hasReceiverTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                memoVisibility = ((hasMemo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                deliveryTimeVisibility = ((hasDeliveryTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                paymentTimeVisibility = ((hasPaymentTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                orderNoVisibility = ((hasOrderNo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                createTimeVisibility = ((hasCreateTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only when bit 0x1 or 0x2 was set; otherwise they keep their last texts
        // and visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderNoText);
            this.mboundView1.setVisibility(orderNoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, createTimeText);
            this.mboundView2.setVisibility(createTimeVisibility);
            this.mboundView3.setVisibility(paymentTypeVisibility);
            // Payment type gets no label here: the raw value goes to
            // DataBindingUtils.updataOrderPayType after its visibility is set.
            DataBindingUtils.updataOrderPayType(this.mboundView3, modelGetSerPaymentType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, paymentTimeText);
            this.mboundView4.setVisibility(paymentTimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, deliveryTimeText);
            this.mboundView5.setVisibility(deliveryTimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, receiverTimeText);
            this.mboundView6.setVisibility(receiverTimeVisibility);
            // The memo array goes to the included binding, while the memo visibility is applied to
            // tenancy, the container holding that include.
            this.mboundView7.setArrays(modelArray);
            this.tenancy.setVisibility(memoVisibility);
        }
        // Sits outside the mask test, so the included binding flushes its own pending changes on
        // every pass, even when nothing here was dirty.
        executeBindingsOn(mboundView7);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
