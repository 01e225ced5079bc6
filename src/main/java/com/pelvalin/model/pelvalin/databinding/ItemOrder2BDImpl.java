/*
 * Binds one row of an order list: order title, status text, a selectable checkbox, and left and
 * right buttons whose labels come from their own variables. Each of six setters stores its value,
 * sets its own dirty bit and requests a rebind. The bits are 0x1 left text, 0x2 item, 0x4 right
 * text, 0x8 listener, 0x10 checked and 0x20 show-check. executeBindings then updates only the
 * views whose inputs changed, and 0x40 makes it update all of them. Clicks on four views go
 * through OnClickListener objects that carry a numeric source id back to _internalCallbackOnClick,
 * which reads the current listener at click time and calls one of its methods.
 */
package com.pelvalin.model.pelvalin.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.generated.callback.OnClickListener;
import com.pelvalin.model.pelvalin.v2.model.Order2Model;
import com.pelvalin.model.pelvalin.v2.net.HttpParameters;
import com.pelvalin.model.pelvalin.v2.ui.pager.Order2Pager;
import com.pelvalin.model.pelvalin.v2.ui.wiget.NoSlideListView;

public class ItemOrder2BDImpl extends ItemOrder2BD implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // order_goods lands in slot 6 and order_other in slot 7, which the superclass receives as
        // a NoSlideListView and a TextView; nothing in this class binds to them.
        sViewsWithIds.put(R.id.order_goods, 6);
        sViewsWithIds.put(R.id.order_other, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;

    public ItemOrder2BDImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7, the highest being order_other at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemOrder2BDImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (CheckBox) bindings[2]
            , (NoSlideListView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        // These views were found through their tags, which are cleared now that the views are in
        // place.
        this.btLeft.setTag(null);
        this.btRight.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderCheck.setTag(null);
        this.orderId.setTag(null);
        this.orderStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 4);
        mCallback6 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 1);
        // The callbacks are assigned before invalidateAll, so the first 0x40 pass, which attaches
        // them, finds them set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies outside the six setter bits, and every mask tested in executeBindings
                // includes it, so this one bit refreshes every view and is the only case that
                // attaches the click listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The ids are 31 left text, 22 item, 8 right text, 5 listener, 29 checked and 34
            // show-check. An unknown id returns false, and a value of the wrong type throws
            // ClassCastException in the cast.
            if (31 == variableId) {
                setLeftText((String) variable);
            }
            else if (22 == variableId) {
                setItem((Order2Model) variable);
            }
            else if (8 == variableId) {
                setRightText((String) variable);
            }
            else if (5 == variableId) {
                setListener((Order2Pager.InteractiveListener) variable);
            }
            else if (29 == variableId) {
                setIsChecked((Boolean) variable);
            }
            else if (34 == variableId) {
                setIsShowCheck((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLeftText(@Nullable String LeftText) {
        this.mLeftText = LeftText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable Order2Model Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setRightText(@Nullable String RightText) {
        this.mRightText = RightText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable Order2Pager.InteractiveListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings tests 0x8, so a new listener changes no view; it takes
            // effect because each click reads mListener afresh.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setIsChecked(@Nullable Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setIsShowCheck(@Nullable Boolean IsShowCheck) {
        this.mIsShowCheck = IsShowCheck;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter that runs during this pass
            // marks a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemSerTheme = null;
        String leftText = mLeftText;
        boolean itemSerOrderStatusEquals101 = false;
        int orderCheckAndroidVisibilityIsShowCheckViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsChecked = false;
        String itemSerOrderStatus = null;
        String itemSerAuditState = null;
        int btRightAndroidVisibilityNoNullRightTextViewVISIBLEViewGONE = 0;
        Order2Model item = mItem;
        String afterSaleStatusText1 = null;
        String afterSaleType = null;
        String orderStatusText = null;
        Boolean isChecked = mIsChecked;
        Boolean isShowCheck = mIsShowCheck;
        String afterSaleStatusText2 = null;
        String rightText = mRightText;

        // Mask 0x42 means the item changed or a full refresh; a null item leaves status and theme
        // null, which is not "101".
        if ((dirtyFlags & 0x42L) != 0) {
            if (item != null) {
                // read item.serOrderStatus
                itemSerOrderStatus = item.getSerOrderStatus();
                // read item.serTheme
                itemSerTheme = item.getSerTheme();
            }
            // "101" marks an after-sale order
            itemSerOrderStatusEquals101 = ("101").equals(itemSerOrderStatus);
            // 0x100 or 0x80 is set only on the local copy, and it decides which of the two
            // status-text helpers runs further down.
            if((dirtyFlags & 0x42L) != 0) {
                if(itemSerOrderStatusEquals101) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // The right button shows only when StringUtil.noNull(rightText) is true and is otherwise
        // GONE, so the button can be hidden by setting the text alone.
        if ((dirtyFlags & 0x44L) != 0) {
            // read StringUtil.noNull(rightText)
            boolean noNullRightText = StringUtil.noNull(rightText);
            if((dirtyFlags & 0x44L) != 0) {
                if(noNullRightText) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read StringUtil.noNull(rightText) ? View.VISIBLE : View.GONE
            btRightAndroidVisibilityNoNullRightTextViewVISIBLEViewGONE = ((noNullRightText) ? (View.VISIBLE) : (View.GONE));
        }
        // safeUnbox turns a null Boolean into false, so a null isChecked leaves the box unchecked.
        if ((dirtyFlags & 0x50L) != 0) {
            // read ViewDataBinding.safeUnbox(isChecked)
            androidxDatabindingViewDataBindingSafeUnboxIsChecked = ViewDataBinding.safeUnbox(isChecked);
        }
        // A null isShowCheck unboxes to false, which hides the checkbox with GONE.
        if ((dirtyFlags & 0x60L) != 0) {
            // read ViewDataBinding.safeUnbox(isShowCheck)
            boolean isShowCheckBooleanUnbox = ViewDataBinding.safeUnbox(isShowCheck);
            if((dirtyFlags & 0x60L) != 0) {
                if(isShowCheckBooleanUnbox) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // read isShowCheck ? View.VISIBLE : View.GONE
            orderCheckAndroidVisibilityIsShowCheckViewVISIBLEViewGONE = ((isShowCheckBooleanUnbox) ? (View.VISIBLE) : (View.GONE));
        }
        // For status "101", bit 0x100 routes here, so getOrderAfterSaleStatusText(afterSaleType,
        // auditState) runs and getOrderStatusText is skipped.
        if ((dirtyFlags & 0x100L) != 0) {
            if (item != null) {
                // read item.serAuditState
                itemSerAuditState = item.getSerAuditState();
                // read item.serAfterSaleType
                afterSaleType = item.getSerAfterSaleType();
            }
            // read HttpParameters.getOrderAfterSaleStatusText(item.serAfterSaleType, item.serAuditState)
            afterSaleStatusText1 = HttpParameters.getOrderAfterSaleStatusText(afterSaleType, itemSerAuditState);
        }
        // This branch receives the whole item, which is null whenever the item is null, because a
        // null status also takes the non-"101" path.
        if ((dirtyFlags & 0x80L) != 0) {
            // read HttpParameters.getOrderStatusText(item)
            afterSaleStatusText2 = HttpParameters.getOrderStatusText(item);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // read "101".equals(item.serOrderStatus) ? HttpParameters.getOrderAfterSaleStatusText(item.serAfterSaleType, item.serAuditState) : HttpParameters.getOrderStatusText(item)
            orderStatusText = ((itemSerOrderStatusEquals101) ? (afterSaleStatusText1) : (afterSaleStatusText2));
        }
        // Listeners are attached only on a full refresh; the callback fields are final, so
        // attaching them once is enough.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btLeft.setOnClickListener(mCallback2);
            this.btRight.setOnClickListener(mCallback4);
            this.orderCheck.setOnClickListener(mCallback6);
            this.orderId.setOnClickListener(mCallback5);
        }
        // Mask 0x41: the left text changed, or a full refresh.
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.btLeft, leftText);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.btRight, rightText);
            this.btRight.setVisibility(btRightAndroidVisibilityNoNullRightTextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Setting checked here overrides whatever state the user's tap left on the box until
            // the next isChecked change.
            CompoundButtonBindingAdapter.setChecked(this.orderCheck, androidxDatabindingViewDataBindingSafeUnboxIsChecked);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.orderCheck.setVisibility(orderCheckAndroidVisibilityIsShowCheckViewVISIBLEViewGONE);
        }
        // The view named orderId shows item.serTheme, and orderStatus shows whichever status text
        // was chosen above.
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.orderId, itemSerTheme);
            TextViewBindingAdapter.setText(this.orderStatus, orderStatusText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean listenerJavaLangObjectNull = false;
        // The listener is read once per click; if it is null, the click is silently ignored.
        Order2Pager.InteractiveListener listener = mListener;

        switch(sourceId) {
            // Ids 1 (order title) and 2 (checkbox) both call onItemCheck, 3 (right button) calls
            // onRightClick and 4 (left button) calls onLeftClick; for example, tapping btLeft
            // fires mCallback2, which arrives as id 4 and calls onLeftClick.
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onItemCheck();
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onItemCheck();
                }
                break;
            }
            case 3: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onRightClick();
                }
                break;
            }
            case 4: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onLeftClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
