/*
 * Binds the show-item layout and recolours its operation bar from one boolean, isBlack. The
 * constructor maps the inflated view tree into a ten-slot array, passes the typed views to
 * MeShowBD and schedules a first bind through invalidateAll. setIsBlack, or setVariable with id
 * 22, stores the value, sets bit 0x1 in mDirtyFlags and requests a rebind. The library then calls
 * executeBindings, which takes the flags and applies icons and colours. mDirtyFlags is shared by
 * these paths and is only read or written under the object's lock.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MeShowBDImpl extends MeShowBD {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, so slots 5 to 9 come from here and slots 0
        // to 4 come from views tagged in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.iv_user_avatar, 5);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.tv_user_name, 6);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.tv_show_time, 7);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.tv_show_content, 8);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.rv_gallery, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MeShowBDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 must cover the highest slot index used, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MeShowBDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.CheckBox) bindings[3]
                , (com.pelvalin.model.pelvalin.v2.ui.wiget.RoundImageView) bindings[5]
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tags that were used during mapping.
        this.btnShare.setTag(null);
        this.cbLikeCount.setTag(null);
        this.llOperation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVisitCount.setTag(null);
        // Tags the root with this binding so that bind() on the same view returns it instead of
        // building another.
        setRootTag(root);
        // Called last so that every view field is set before the first executeBindings can run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means re-evaluate everything, so it replaces any earlier flags rather than
            // being OR-ed in.
            mDirtyFlags = 0x2L;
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

    /**
     * Returns true only for variable id 22, which goes to setIsBlack; the value must be a non-null
     * Boolean because it is unboxed. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (22 == variableId) {
            setIsBlack((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsBlack(boolean IsBlack) {
        this.mIsBlack = IsBlack;
        // Bit 0x1 marks isBlack as changed; requestRebind schedules executeBindings instead of
        // running it here.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean IsBlack = mIsBlack;
        int IsBlackContextF = 0;
        int IsBlackContextT = 0;
        android.graphics.drawable.Drawable IsBlackAndroidDrawableIcMeshowShareIcMeshowShareBlack = null;
        int IsBlackContextR = 0;
        android.graphics.drawable.Drawable IsBlackAndroidDrawableIcMeshowWatchIcMeshowWatchBlack = null;

        // Either bit 0x1 (isBlack changed) or bit 0x2 (invalidateAll) forces the values to be
        // recomputed; with neither bit set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            // Dispatch if there has changed value
            if ((dirtyFlags & 0x3L) != 0) {
                if (IsBlack) {
                    dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x200L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L | 0x40L | 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }

            // Example: when isBlack is true, btnShare gets ic_meshow_share, llOperation gets a
            // black background, and the like box and visit count get white text with
            // ic_meshow_watch. When it is false, the views get the _black icons, the color_d8d8d8
            // background and black text. Each drawable is resolved against its own view's context.
            IsBlackAndroidDrawableIcMeshowShareIcMeshowShareBlack = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnShare.getContext(), IsBlack ? com.pelvalin.model.pelvalin.R.drawable.ic_meshow_share : com.pelvalin.model.pelvalin.R.drawable.ic_meshow_share_black);
            IsBlackContextR = IsBlack ? getColorFromResource(this.llOperation, com.pelvalin.model.pelvalin.R.color.black) : getColorFromResource(this.llOperation, com.pelvalin.model.pelvalin.R.color.color_d8d8d8);
            IsBlackContextT = IsBlack ? getColorFromResource(this.tvVisitCount, com.pelvalin.model.pelvalin.R.color.white) : getColorFromResource(this.tvVisitCount, com.pelvalin.model.pelvalin.R.color.black);
            IsBlackContextF = IsBlack ? getColorFromResource(this.cbLikeCount, com.pelvalin.model.pelvalin.R.color.white) : getColorFromResource(this.cbLikeCount, com.pelvalin.model.pelvalin.R.color.black);
            IsBlackAndroidDrawableIcMeshowWatchIcMeshowWatchBlack = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvVisitCount.getContext(), IsBlack ? com.pelvalin.model.pelvalin.R.drawable.ic_meshow_watch : com.pelvalin.model.pelvalin.R.drawable.ic_meshow_watch_black);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnShare, IsBlackAndroidDrawableIcMeshowShareIcMeshowShareBlack);
            this.cbLikeCount.setTextColor(IsBlackContextF);
            // The colour int is wrapped in a drawable because setBackground takes a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llOperation, androidx.databinding.adapters.Converters.convertColorToDrawable(IsBlackContextR));
            // The watch icon becomes the left compound drawable of the visit-count text.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvVisitCount, IsBlackAndroidDrawableIcMeshowWatchIcMeshowWatchBlack);
            this.tvVisitCount.setTextColor(IsBlackContextT);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
