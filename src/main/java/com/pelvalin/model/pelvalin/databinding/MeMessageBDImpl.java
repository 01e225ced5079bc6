/*
 * Applies two boolean flags to a message item. isVideo chooses between the cover image and the
 * video player. isBlack switches the text colours, the operation bar background and three icons
 * between a dark and a light set. Each setter stores its value, sets its own bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes the bits and re-applies only the view group
 * whose flag changed, or both groups after invalidateAll. Bit 0x1 is isVideo, bit 0x2 is isBlack
 * and bit 0x4 is a full invalidation.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v3.widget.SampleCoverVideo;

public class MeMessageBDImpl extends MeMessageBD  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The media frame is found by its id and placed in slot 9, the last of the ten slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_media, 9);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * All bits are set at start, so the binding reports pending work before its first pass.
     */
    private long mDirtyFlags = -1;
    public MeMessageBDImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MeMessageBDImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields: both inputs are plain booleans, so onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (CheckBox) bindings[5]
            , (FrameLayout) bindings[9]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (SampleCoverVideo) bindings[8]
            );
        // flMedia, found by id, is not among the views whose tags are cleared here.
        this.btnShare.setTag(null);
        this.cbLikeCount.setTag(null);
        this.ivMessageCover.setTag(null);
        this.llOperation.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessageContent.setTag(null);
        this.tvMessageTitle.setTag(null);
        this.tvVisitCount.setTag(null);
        this.videoItemPlayer.setTag(null);
        setRootTag(root);
        // The first full pass, with both flags false, shows the cover image and hides the player.
        // It also applies the light set: black text, a color_d8d8d8 bar and the _black icons.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits so that the next pass runs both the 0x5 and the 0x6 branches.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 36 and 22 match the ids the two setters announce, and other ids return false. The
        // value is cast to Boolean and unboxed, so null throws a NullPointerException and a
        // non-Boolean value a ClassCastException.
        if (36 == variableId) {
            setIsVideo((java.lang.Boolean) variable);
        }
        else if (22 == variableId) {
            setIsBlack((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There is no equality check, so setting the same value again still marks the flag dirty and
     * schedules a rebind.
     */
    public void setIsVideo(boolean IsVideo) {
        this.mIsVideo = IsVideo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setIsBlack(boolean IsBlack) {
        this.mIsBlack = IsBlack;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a setter called during this pass leaves a new
        // bit that drives another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isVideo = mIsVideo;
        int isVideoViewGONEViewVISIBLE = 0;
        boolean isBlack = mIsBlack;
        Drawable tvMessageTitleIsBlackTvMessageTitleGetContextResourcesGetDrawableRIsBlackRDrawableIconStripWhiteRDrawableIconStripBlackNull = null;
        Drawable btnShareIsBlackBtnShareGetContextResourcesGetDrawableRIsBlackRDrawableIcMeshowShareRDrawableIcMeshowShareBlackNull = null;
        int tvVisitCountIsBlackTvVisitCountGetResourcesGetColorRColorWhiteTvVisitCountGetResourcesGetColorRColorBlack = 0;
        int isVideoViewVISIBLEViewGONE = 0;
        int llOperationIsBlackLlOperationGetResourcesGetColorRColorBlackLlOperationGetResourcesGetColorRColorD8d8d8 = 0;
        Drawable tvVisitCountIsBlackTvVisitCountGetContextResourcesGetDrawableRIsBlackRDrawableIcMeshowWatchRDrawableIcMeshowWatchBlackNull = null;
        int tvMessageTitleIsBlackTvMessageTitleGetResourcesGetColorRColorWhiteTvMessageTitleGetResourcesGetColorRColorBlack = 0;
        int cbLikeCountIsBlackCbLikeCountGetResourcesGetColorRColorWhiteCbLikeCountGetResourcesGetColorRColorBlack = 0;
        int tvMessageContentIsBlackTvMessageContentGetResourcesGetColorRColorWhiteTvMessageContentGetResourcesGetColorRColorBlack = 0;

        // The mask 0x5 matches isVideo or a full invalidation. Example: after only setIsBlack the
        // bits are 0x2, so 0x2 & 0x5 is 0 and the visibility writes are skipped, while 0x2 & 0x6
        // lets the theme branch run.
        if ((dirtyFlags & 0x5L) != 0) {



                if (isVideo) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;

                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000L;

                }

                // The two values are always opposite, so exactly one of cover and player is
                // visible.
                isVideoViewGONEViewVISIBLE = ((isVideo) ? (View.GONE) : (View.VISIBLE));
                isVideoViewVISIBLEViewGONE = ((isVideo) ? (View.VISIBLE) : (View.GONE));
        }
        // Every icon and colour is looked up again on each run of this branch, through the context
        // of the view it is meant for.
        if ((dirtyFlags & 0x6L) != 0) {



                if (isBlack) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;

                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;

                }

                // read isBlack?R.drawable.icon_strip_white:R.drawable.icon_strip_black
                tvMessageTitleIsBlackTvMessageTitleGetContextResourcesGetDrawableRIsBlackRDrawableIconStripWhiteRDrawableIconStripBlackNull = AppCompatResources.getDrawable(tvMessageTitle.getContext(), ((isBlack) ? (R.drawable.icon_strip_white) : (R.drawable.icon_strip_black)));
                // read isBlack?R.drawable.ic_meshow_share:R.drawable.ic_meshow_share_black
                btnShareIsBlackBtnShareGetContextResourcesGetDrawableRIsBlackRDrawableIcMeshowShareRDrawableIcMeshowShareBlackNull = AppCompatResources.getDrawable(btnShare.getContext(), ((isBlack) ? (R.drawable.ic_meshow_share) : (R.drawable.ic_meshow_share_black)));
                // read isBlack?R.color.white:R.color.black
                tvVisitCountIsBlackTvVisitCountGetResourcesGetColorRColorWhiteTvVisitCountGetResourcesGetColorRColorBlack = ((isBlack) ? (getColorFromResource(tvVisitCount, R.color.white)) : (getColorFromResource(tvVisitCount, R.color.black)));
                // read isBlack?R.color.black:R.color.color_d8d8d8
                llOperationIsBlackLlOperationGetResourcesGetColorRColorBlackLlOperationGetResourcesGetColorRColorD8d8d8 = ((isBlack) ? (getColorFromResource(llOperation, R.color.black)) : (getColorFromResource(llOperation, R.color.color_d8d8d8)));
                // read isBlack?R.color.white:R.color.black
                tvMessageTitleIsBlackTvMessageTitleGetResourcesGetColorRColorWhiteTvMessageTitleGetResourcesGetColorRColorBlack = ((isBlack) ? (getColorFromResource(tvMessageTitle, R.color.white)) : (getColorFromResource(tvMessageTitle, R.color.black)));
                // read isBlack?R.drawable.ic_meshow_watch:R.drawable.ic_meshow_watch_black
                tvVisitCountIsBlackTvVisitCountGetContextResourcesGetDrawableRIsBlackRDrawableIcMeshowWatchRDrawableIcMeshowWatchBlackNull = ((isBlack) ? (AppCompatResources.getDrawable(tvVisitCount.getContext(), R.drawable.ic_meshow_watch)) : (AppCompatResources.getDrawable(tvVisitCount.getContext(), R.drawable.ic_meshow_watch_black)));
                // read isBlack?R.color.white:R.color.black
                cbLikeCountIsBlackCbLikeCountGetResourcesGetColorRColorWhiteCbLikeCountGetResourcesGetColorRColorBlack = ((isBlack) ? (getColorFromResource(cbLikeCount, R.color.white)) : (getColorFromResource(cbLikeCount, R.color.black)));
                // read isBlack?R.color.white:R.color.black
                tvMessageContentIsBlackTvMessageContentGetResourcesGetColorRColorWhiteTvMessageContentGetResourcesGetColorRColorBlack = ((isBlack) ? (getColorFromResource(tvMessageContent, R.color.white)) : (getColorFromResource(tvMessageContent, R.color.black)));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // a video item shows the player instead of the cover image
            this.ivMessageCover.setVisibility(isVideoViewGONEViewVISIBLE);
            this.videoItemPlayer.setVisibility(isVideoViewVISIBLEViewGONE);
        }
        // Example with isBlack true: the title, content, like count and visit count text turn
        // white, the bar turns black, and the icons become ic_meshow_share, icon_strip_white and
        // ic_meshow_watch.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.btnShare, btnShareIsBlackBtnShareGetContextResourcesGetDrawableRIsBlackRDrawableIcMeshowShareRDrawableIcMeshowShareBlackNull);
            this.cbLikeCount.setTextColor(cbLikeCountIsBlackCbLikeCountGetResourcesGetColorRColorWhiteCbLikeCountGetResourcesGetColorRColorBlack);
            // The colour int is wrapped in a drawable because setBackground takes a drawable.
            ViewBindingAdapter.setBackground(this.llOperation, Converters.convertColorToDrawable(llOperationIsBlackLlOperationGetResourcesGetColorRColorBlackLlOperationGetResourcesGetColorRColorD8d8d8));
            this.tvMessageContent.setTextColor(tvMessageContentIsBlackTvMessageContentGetResourcesGetColorRColorWhiteTvMessageContentGetResourcesGetColorRColorBlack);
            TextViewBindingAdapter.setDrawableLeft(this.tvMessageTitle, tvMessageTitleIsBlackTvMessageTitleGetContextResourcesGetDrawableRIsBlackRDrawableIconStripWhiteRDrawableIconStripBlackNull);
            this.tvMessageTitle.setTextColor(tvMessageTitleIsBlackTvMessageTitleGetResourcesGetColorRColorWhiteTvMessageTitleGetResourcesGetColorRColorBlack);
            TextViewBindingAdapter.setDrawableLeft(this.tvVisitCount, tvVisitCountIsBlackTvVisitCountGetContextResourcesGetDrawableRIsBlackRDrawableIcMeshowWatchRDrawableIcMeshowWatchBlackNull);
            this.tvVisitCount.setTextColor(tvVisitCountIsBlackTvVisitCountGetResourcesGetColorRColorWhiteTvVisitCountGetResourcesGetColorRColorBlack);
        }
    }
}
