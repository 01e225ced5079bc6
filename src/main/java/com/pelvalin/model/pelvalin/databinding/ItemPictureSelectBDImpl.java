/*
 * Implements ItemPictureSelectBD by tracking changed variables in a bit mask and applying only the
 * affected updates when the binding runs. Setters record a bit and request a rebind.
 * executeBindings takes and clears the mask under a lock, derives three visibilities from the url,
 * and attaches two click listeners on a full invalidation. Clicks come back through
 * _internalCallbackOnClick with source id 1 or 2. Id 1 makes the helper delete the picture at the
 * stored position; id 2 makes it open the album.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.v2.ui.adapter.PictureSelectAdapter;

public class ItemPictureSelectBDImpl extends ItemPictureSelectBD implements com.pelvalin.model.pelvalin.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no include or id table and views are resolved only by
     * their index in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback73;

    public ItemPictureSelectBDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of four views indexed 0 to 3, which the private constructor
        // casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemPictureSelectBDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        // Clears each view's tag once it is resolved; setRootTag then marks the root so bind can
        // find this binding later.
        this.img.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new com.pelvalin.model.pelvalin.generated.callback.OnClickListener(this, 1);
        mCallback73 = new com.pelvalin.model.pelvalin.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit, so the first executeBindings attaches the click listeners and
        // computes the visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites rather than ORs the mask; 0x8 alone is enough because every mask
                // tested in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller learns this binding has no such variable; a
        // wrong-typed value for a known id fails at the cast.
        if (52 == variableId) {
            setPosition((Integer) variable);
        }
        else if (17 == variableId) {
            setHelper((PictureSelectAdapter.Helper) variable);
        }
        else if (63 == variableId) {
            setUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks position, but executeBindings tests no mask containing it, because position is
     * read at click time.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    /**
     * Bit 0x2 likewise triggers no view update; the helper is read only when a click arrives.
     */
    public void setHelper(@Nullable PictureSelectAdapter.Helper Helper) {
        this.mHelper = Helper;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is part of mask 0xc, so a url change recomputes all three visibilities but does not
     * reattach the listeners.
     */
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setter running during binding sets a
        // fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.pelvalin.model.pelvalin.v2.ui.adapter.PictureSelectAdapter.Helper helper = mHelper;
        java.lang.String url = mUrl;
        int mboundView2VmUrlNoNullVISIBLE3MboundView2VmUrlNoNullGONE4 = 0;
        boolean urlNoNull = false;
        int mboundView1VmUrlNoNullVISIBLE2MboundView1VmUrlNoNullINVISIBLE = 0;
        int mboundView3VmUrlNoNullVISIBLE1 = 0;

        // 0xc is the url bit plus the full-refresh bit. Example: setUrl alone gives mask 0x4, 0x4
        // & 0xc is nonzero, so the visibilities are recomputed. setHelper alone gives 0x2, which
        // skips both this block and the listener block.
        if ((dirtyFlags & 0xcL) != 0) {
            urlNoNull = com.calnodor.light.utils.StringUtil.noNull(url);
            if ((dirtyFlags & 0xcL) != 0) {
                if (urlNoNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


            mboundView2VmUrlNoNullVISIBLE3MboundView2VmUrlNoNullGONE4 = ((urlNoNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // The image uses INVISIBLE rather than GONE, so its space stays reserved in the layout
            // when there is no url.
            mboundView1VmUrlNoNullVISIBLE2MboundView1VmUrlNoNullINVISIBLE = ((urlNoNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            mboundView3VmUrlNoNullVISIBLE1 = ((urlNoNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // with an image: show it and the delete button, hide the add button
            this.img.setVisibility(mboundView1VmUrlNoNullVISIBLE2MboundView1VmUrlNoNullINVISIBLE);
            this.mboundView2.setVisibility(mboundView2VmUrlNoNullVISIBLE3MboundView2VmUrlNoNullGONE4);
            this.mboundView3.setVisibility(mboundView3VmUrlNoNullVISIBLE1);
        }
        // The listeners are fixed objects, so attaching them once per full invalidation is enough.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback72);
            this.mboundView3.setOnClickListener(mCallback73);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // helper != null
        boolean helperJavaLangObjectNull = false;
        // helper
        com.pelvalin.model.pelvalin.v2.ui.adapter.PictureSelectAdapter.Helper helper = mHelper;



        // Source 1 comes from mboundView2 and passes the stored position, possibly null, to
        // detele; source 2 comes from mboundView3 and calls openAlbum. Either click is dropped
        // while no helper is set.
        switch(sourceId) {
            case 1: {
                // helper != null
                helperJavaLangObjectNull = (helper) != (null);
                if (helperJavaLangObjectNull) {


                    helper.detele(position);
                }
                break;
            }
            case 2: {
                // helper != null
                helperJavaLangObjectNull = (helper) != (null);
                if (helperJavaLangObjectNull) {


                    helper.openAlbum();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
