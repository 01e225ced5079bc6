/*
 * Implements the app bar binding by recording changed values as bits in mDirtyFlags and applying
 * only the affected views later. The setters for the collection flag, button text, collection
 * state and title store the value, set their bit under the object's lock, notify property
 * listeners and request a rebind. executeBindings then snapshots and clears the bits, derives
 * visibilities and the icon state, and writes them to the collection icon, the button text view
 * and the title. Bit 0x20 stands for a full refresh and is part of every mask, so invalidateAll
 * reapplies all views.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvalin.model.pelvalin.R;

public class LayoutAppBarBindingImpl extends LayoutAppBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.bar_line, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutAppBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutAppBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears each tag once the view has been matched to its slot.
        this.collection.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        // setRootTag links this binding to the root view so a later lookup on that view can find
        // it; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone matches every mask in
                // executeBindings and covers any partial bits already pending.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter. An unknown id returns false and changes
     * nothing, and a value of the wrong type fails on the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setIsShowShare((Boolean) variable);
        }
        else if (30 == variableId) {
            setIsShowCollection((Boolean) variable);
        }
        else if (5 == variableId) {
            setButtonText((String) variable);
        }
        else if (8 == variableId) {
            setCollectionState((Integer) variable);
        }
        else if (62 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowShare(@Nullable Boolean IsShowShare) {
        this.mIsShowShare = IsShowShare;
    }
    @Override
    public void setIsShowCollection(@Nullable Boolean IsShowCollection) {
        this.mIsShowCollection = IsShowCollection;
        // The bit is set before notifying and requesting a rebind, so the pass that follows sees
        // it; the next three setters repeat this with bits 0x4, 0x8 and 0x10.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setCollectionState(@Nullable Integer CollectionState) {
        this.mCollectionState = CollectionState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no field change
        // to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags atomically; a setter that runs during this pass sets fresh
        // bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowCollection = mIsShowCollection;
        java.lang.String buttonText = mButtonText;
        int collectionState = 0;
        java.lang.Integer collectionState1 = mCollectionState;
        java.lang.String title = mTitle;

        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowCollection = false;
        int isShowCollectionViewGONEViewVISIBLE = 0;
        int buttonTextViewVISIBLEViewGONE = 0;
        boolean stringUtilNoNullButtonText = false;
        int titleViewVISIBLEViewGONE = 0;
        boolean stringUtilNoNullTitle = false;

        // Mask 0x22 is the collection flag bit 0x2 plus the refresh bit 0x20. A null flag unboxes
        // to false, so a never-set isShowCollection leaves the collection icon GONE.
        if ((dirtyFlags & 0x22L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(isShowCollection)
                    androidxDatabindingViewDataBindingSafeUnboxIsShowCollection = androidx.databinding.ViewDataBinding.safeUnbox(isShowCollection);
                if((dirtyFlags & 0x22L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsShowCollection) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(isShowCollection) ? View.VISIBLE : View.GONE
                    isShowCollectionViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowCollection) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The button text view is VISIBLE when StringUtil.noNull returns true for the text,
        // otherwise GONE.
        if ((dirtyFlags & 0x24L) != 0) {

                    // read com.calnodor.light.utils.StringUtil.noNull(buttonText)
                    stringUtilNoNullButtonText = com.calnodor.light.utils.StringUtil.noNull(buttonText);
                if((dirtyFlags & 0x24L) != 0) {
                    if(stringUtilNoNullButtonText) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read com.calnodor.light.utils.StringUtil.noNull(buttonText) ? View.VISIBLE : View.GONE
                    buttonTextViewVISIBLEViewGONE = ((stringUtilNoNullButtonText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null collection state unboxes to 0 before it reaches checkProductCollectionIcon.
        if ((dirtyFlags & 0x28L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(collectionState1)
                    collectionState = androidx.databinding.ViewDataBinding.safeUnbox(collectionState1);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                    // read com.calnodor.light.utils.StringUtil.noNull(title)
                    stringUtilNoNullTitle = com.calnodor.light.utils.StringUtil.noNull(title);
                if((dirtyFlags & 0x30L) != 0) {
                    if(stringUtilNoNullTitle) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read com.calnodor.light.utils.StringUtil.noNull(title) ? View.VISIBLE : View.GONE
                    titleViewVISIBLEViewGONE = ((stringUtilNoNullTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only for groups whose bits were dirty; after setTitle alone the
        // snapshot is 0x10, which matches only the 0x30 block.
        if ((dirtyFlags & 0x22L) != 0) {

            this.collection.setVisibility(isShowCollectionViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Runs after the visibility update on the same icon whenever the state or a full
            // refresh is dirty.
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.checkProductCollectionIcon(this.collection, collectionState);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, buttonText);
            this.mboundView2.setVisibility(buttonTextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.title.setVisibility(titleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowShare
        flag 1 (0x2L): isShowCollection
        flag 2 (0x4L): buttonText
        flag 3 (0x8L): collectionState
        flag 4 (0x10L): title
        flag 5 (0x20L): null
        flag 6 (0x40L): com.calnodor.light.utils.StringUtil.noNull(buttonText) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): com.calnodor.light.utils.StringUtil.noNull(buttonText) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): com.calnodor.light.utils.StringUtil.noNull(title) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): com.calnodor.light.utils.StringUtil.noNull(title) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(isShowCollection) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(isShowCollection) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
