/*
 * Lays out a profile header (background, settings icon, avatar, name, VIP type, VIP card) above a
 * sliding container and drives every position from one value, mSideContainerTop. onMeasure must
 * run first: it finds the child views, computes all size parameters and fixes the container's top
 * limit. Nested scrolls from descendants then move that value: onNestedPreScroll takes upward
 * scrolls until the container reaches its top limit, and onNestedScroll applies leftover scroll
 * with damping once the container is pulled below its initial spot. moveLayout turns the value
 * into fade and overpull factors and relays out the children. When a scroll ends while overpulled,
 * start2Original animates the container back.
 */
package com.pelvalin.model.pelvalin.v2.ui.wiget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.NestedScrollingChild2;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.R;

import java.lang.reflect.Field;

public class UserMainRootLayout extends ViewGroup implements NestedScrollingParent2 {

    private View mBarBg;
    private View mUserBg, mContainer;
    private View mStting, mUserPhoto, mUserName, mUserVipType, mCard; //头像
    private View mMallIndicator;
    private ViewPager mMallViewPager;

    /**
     * Set in initParameter to whether a container view was found; onStartNestedScroll returns it,
     * and it stops later measure passes from resetting mSideContainerTop.
     */
    private boolean isSide; //是否拥有滑动层

    /**
     * Cap in pixels per second for forwarded flings; onNestedPreFling keeps the sign and clamps
     * only the magnitude.
     */
    private final float MAX_VOCLEITY = 6000f;

    private int sttingLeft, sttingTop, sttingSize;
    private int maxUserNameTopVariation;    //用户名偏移量
    private int userPhotoInitialSize, userPhotoInitialMargin, userPhotoMinMargin, userPhotoMinSize;          //用户头像缩放边距
    private int userPhotoLeft;
    private int userNameLeft;
    private int userNameInitialTop;
    private int maxCardTopVariation, maxCardMarginVariation;
    private int cardInitialTop, cardInitialHeight, cardInitialMargin;
    private int userVipTypeInitialTop;
    private float cardAspectRatio;

    private int mSideContainerInitialTop;       //手势初始化位置
    private int mSideContainerZeroTop;          //手势背景还是透明时位置
    private int mSideContainerMinTop;           //手势背景为纯色时位置
    /**
     * Current top of the sliding container, the one piece of state all header positions derive
     * from; kept between mSideContainerMinTop and mSideContainerInitialTop + maxDownSideHeight.
     */
    private int mSideContainerTop;              //背景高度

    private NestedScrollingParentHelper mNestedScrollingParentHelper;
    /**
     * True while a fling started by a NestedScrollingChild2 is running, so that its end can still
     * trigger the spring-back.
     */
    boolean isSideFling;
    private int maxDownSideHeight;  //手势的最大下拉高度

    public UserMainRootLayout(Context context) {
        this(context, null);
    }

    public UserMainRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        isSide = false;
        mNestedScrollingParentHelper = new NestedScrollingParentHelper(this);
        isSideFling = false;
        maxDownSideHeight = 0;
        mSideContainerInitialTop = mSideContainerTop = 0;
        mSideContainerMinTop = FCUtils.getStatusHeight() + FCUtils.getActionBarSize();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children and this view are measured first because initParameter reads getMeasuredWidth
        // and reMeasure reads the container children's measured heights.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        findViews();     //初始化所有View
        initParameter();     //初始化所有需要的参数
        reMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Overrides some children's sizes. Example at width 1080 with a 20dp margin of 60px: the card
     * is 960 wide and 960 * 9 / 13 = 664 tall.
     */
    private void reMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //测量VIP会员卡
        int cardWidth = getMeasuredWidth() - 2 * cardInitialMargin,
                cardHeight = cardWidth * 9 / 13;
        mCard.measure(
                MeasureSpec.makeMeasureSpec(cardWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(cardHeight, MeasureSpec.EXACTLY)
        );

        ViewGroup.LayoutParams lp = mMallViewPager.getLayoutParams();
        // The pager fills from the collapsed bar line to the bottom, less 48dp for the indicator
        // above it.
        lp.height = getMeasuredHeight() - mSideContainerZeroTop - dp2px(48);//减去指示器高度
        mMallViewPager.setLayoutParams(lp);
        int heightMeasureSpec1 = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
        mMallViewPager.measure(widthMeasureSpec, heightMeasureSpec1);

        //测量滑动层
        int heightMeasureSpec2 = MeasureSpec.makeMeasureSpec(dp2px(1500), MeasureSpec.EXACTLY);
        mContainer.measure(widthMeasureSpec, heightMeasureSpec2);
        // The views summed below are the container itself when it is a ConstraintLayout, otherwise
        // its first child.
        ViewGroup parentView = (ViewGroup) (mContainer instanceof ConstraintLayout ? mContainer : ((ViewGroup) mContainer).getChildAt(0));
        //滑动手势将要到达的最高位置=滑动层去除3个指示器的高度
        int mContainerFirstHeight = 0;
        //滑动层未开始滑动的高度(底部3个指示器)
        for (int i = 0; i < 3; i++) {
            mContainerFirstHeight += parentView.getChildAt(i).getMeasuredHeight();
        }

        //=========测量背景====================
        View toolsBg = findViewById(R.id.tools_bg);

        if (toolsBg != null) {
            //测量尺寸
            mContainerFirstHeight += toolsBg.getMeasuredHeight();
        }

        // The container may rise above the bar line by the height of its first three children plus
        // the tools background, so those views slide under the bar.
        mSideContainerMinTop = mSideContainerZeroTop - mContainerFirstHeight;

        // The name's width spans from userNameLeft to an inset on the right equal to the avatar's
        // left inset, matching the bounds used in moveLayout.
        mUserName.measure(
                MeasureSpec.makeMeasureSpec(getMeasuredWidth() - userNameLeft - userPhotoLeft, MeasureSpec.EXACTLY),
                heightMeasureSpec
        );
    }


    private void findViews() {
        // The user background is found by index as the first child; the others are found by id.
        mUserBg = getChildAt(0);
        mBarBg = findViewById(R.id.bar_bg);

        mStting = findViewById(R.id.stting);
        mUserPhoto = findViewById(R.id.user_photo);
        mUserName = findViewById(R.id.user_name);
        mUserVipType = findViewById(R.id.user_vip_type);
        mCard = findViewById(R.id.vip_card);
        mContainer = findViewById(R.id.container);
        mMallIndicator = findViewById(R.id.mall_indicator);
        mMallViewPager = findViewById(R.id.mall_vp);
    }

    private void initParameter() {
        maxDownSideHeight = dp2px(200);
        mSideContainerInitialTop = dp2px(232);//界面列表相关参数
        // Only the first pass positions the container, so later measures keep the current scroll
        // position.
        if (!isSide) {
            mSideContainerTop = mSideContainerInitialTop;
        }
        // The zero top is the bottom of the status bar plus action bar, where the header becomes
        // fully collapsed.
        mSideContainerMinTop = mSideContainerZeroTop = FCUtils.getStatusHeight() + FCUtils.getActionBarSize();
        userPhotoInitialSize = dp2px(76);
        userPhotoInitialMargin = dp2px(76);
        userPhotoMinSize = FCUtils.getActionBarSize() - dp2px(8) ;
        userPhotoMinMargin = FCUtils.getStatusHeight()  ;
        userPhotoLeft = dp2px(30);
        cardInitialMargin = dp2px(20);
        cardInitialTop = dp2px(192);
        maxCardTopVariation =dp2px(28);
        maxCardMarginVariation = dp2px(8);
        cardAspectRatio = 9f / 13f;
        cardInitialHeight = (int) ((getMeasuredWidth() - cardInitialMargin * 2f) * cardAspectRatio);
        userNameLeft = dp2px(136);
        userNameInitialTop = dp2px(92);
        userVipTypeInitialTop = dp2px(34);
        maxUserNameTopVariation = dp2px(60);
        sttingSize = dp2px(16);
        sttingLeft = getMeasuredWidth() - sttingSize - dp2px(16);
        sttingTop = FCUtils.getStatusHeight() + (FCUtils.getActionBarSize() - sttingSize) / 2;
        isSide = mContainer != null;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutChild(mBarBg, 0, 0, getRight(), mSideContainerZeroTop);
        // The user background is a square as wide as this view, extended by the bar height.
        layoutChild(mUserBg, 0, 0, getRight(), (getRight() + mSideContainerZeroTop));
        layoutChild(mStting, sttingLeft, sttingTop, sttingLeft + sttingSize, sttingTop + sttingSize);
        //各个View的初始大小必须在onMeasure中测量完成
        moveLayout();
    }


    private void layoutChild(View child, int l, int t) {
        child.layout(l, t,
                l + child.getMeasuredWidth(), t + child.getMeasuredHeight());
    }

    private void layoutChild(View child, int l, int t, int r, int b) {
        child.layout(l, t, r,b );
    }

    protected void moveLayout() {
        //alpha
        float alpha = mSideContainerTop < mSideContainerInitialTop ? ((float) (mSideContainerTop - mSideContainerZeroTop) / (mSideContainerInitialTop - mSideContainerZeroTop)) : 1;
        alpha = alpha < 0 ? 0 : alpha;
        // The overpull factor grows from 0 at the initial top to 1 at full pull. Example: initial
        // 696, max pull 600, top 996 gives 0.5.
        float delAlpha = mSideContainerTop > mSideContainerInitialTop ? (mSideContainerTop - mSideContainerInitialTop) / (float) maxDownSideHeight : 0;
        // The bar background switches rather than fades: it is opaque only once the header is
        // fully collapsed.
        if (alpha <= 0) {
            mBarBg.setAlpha(1);
        } else {
            mBarBg.setAlpha(0);
        }

        //mStting.getForeground() 最低版本是M
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mStting.getForeground().setAlpha((int) (alpha * 0xFF));
        }

        //头像变化
        mUserBg.setAlpha(alpha);
        // The avatar's size and top interpolate from their collapsed values (fade 0) to their
        // initial ones (fade 1).
        int sizeConstraints = (int) (userPhotoMinSize + (userPhotoInitialSize - userPhotoMinSize) * alpha);
        int marginTop = (int) (userPhotoMinMargin + (userPhotoInitialMargin - userPhotoMinMargin) * alpha);
        layoutChild(mUserPhoto, userPhotoLeft, marginTop, userPhotoLeft + sizeConstraints, marginTop + sizeConstraints);
        //用户名
        int userNameTop = (int) (userNameInitialTop - maxUserNameTopVariation * (1 - alpha));
        alpha *= alpha;
        layoutChild(mUserName, userNameLeft, userNameTop, getRight() - userPhotoLeft, userNameTop + mUserName.getMeasuredHeight());
        layoutChild(mUserVipType, userNameLeft, userNameTop + userVipTypeInitialTop);
        if (mUserName != null) {
            mUserName.setAlpha(alpha);
        }
        if (mUserVipType != null) {
            mUserVipType.setAlpha(alpha);
        }

        //vip卡
        int cardTop = (int) (cardInitialTop - maxCardTopVariation * delAlpha);
        layoutChild(mCard, cardInitialMargin, cardTop, getRight() - cardInitialMargin, cardTop + cardInitialHeight);
        // A zero-duration animation applies the scale at once: up to 10% larger at full overpull,
        // while the card also rises by up to 28dp.
        mCard.animate().scaleX(1 + 0.10f * delAlpha).scaleY(1 + 0.10f * delAlpha).setDuration(0).start();

        // The container keeps its measured size; this is the only place it moves.
        layoutChild(mContainer, 0, mSideContainerTop);
        postInvalidate();
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        Log.d("t_start", new StringBuffer("===\t").append("axes=[").append(axes).append("]\t").append("type=[").append(type).append("]\t").toString());
        //惯性滑动由NestedScrollingChild2发起时记录下来，结束时用于判断是否回弹
        if (type == ViewCompat.TYPE_NON_TOUCH && target instanceof NestedScrollingChild2) {
            this.isSideFling = true;
        }
        // Accepts every nested scroll, whatever the axes, once a container exists.
        return isSide;
    }

    @Override
    public void onStopNestedScroll(View target, int type) {
        //释放所有数据
        mNestedScrollingParentHelper.onStopNestedScroll(target, type);
        Log.d("t_stop", new StringBuffer("===\t").append("是否越界=[").append(mSideContainerTop > mSideContainerInitialTop).append("]\t").append("isSideFling=[").append(this.isSideFling).append("]\t").append("type=[").append(type).append("]\t").toString());
        // Spring back when a touch scroll ends overpulled, or when a flagged fling stops there;
        // other non-touch stops leave the position alone.
        if (mSideContainerTop > mSideContainerInitialTop && (type == ViewCompat.TYPE_TOUCH || type == ViewCompat.TYPE_NON_TOUCH && this.isSideFling)) {
            start2Original();
        }
        if (type == ViewCompat.TYPE_NON_TOUCH) {    //如果是惯性滑动，需要等滑动结束释放 false
            this.isSideFling = false;
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes) {
        return onStartNestedScroll(child, target, axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes, int type) {
        mNestedScrollingParentHelper.onNestedScrollAccepted(child, target, axes, type);
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        //未消费值需要按阻尼系数缩放,大于0代表下拉，小于0代表上拉，即mSide变小
        if (mSideContainerTop - dyUnconsumed > mSideContainerInitialTop) {
            float ratio = 1 - (mSideContainerTop - dyUnconsumed - mSideContainerInitialTop) / (float) maxDownSideHeight;
            ratio = ratio < 0 ? 0 : ratio;
            dyUnconsumed = (int) (dyUnconsumed * ratio * ratio);
        }

        //重新计算当前可滑动进度
        mSideContainerTop -= dyUnconsumed;
        // Clamps at the highest position the container may reach.
        if (mSideContainerTop < mSideContainerMinTop) {
            mSideContainerTop = mSideContainerMinTop;   //拉到最高位置
        }
        //开始滑动移动头部
        moveLayout();
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        // Only upward scrolls (positive dy) are taken before the child; downward scrolls reach the
        // child first, and only its leftover pulls the container down in onNestedScroll.
        if (dy <= 0) {  //小于等于0时不预先消费
            consumed[1] = 0;
            return;
        }
        int resultTop = mSideContainerTop - dy;
        int fullResultTop = mSideContainerInitialTop + maxDownSideHeight;
        //超过最大下拉位置，修正滑动值
        if (resultTop > fullResultTop) {
            // Since dy is positive here, this applies only when the container already sits beyond
            // full pull, shrinking dy.
            dy += (resultTop - fullResultTop);
        }
        //超过最高边界，修正滑动值
        if (resultTop < mSideContainerMinTop) {
            // Trims dy so the container stops exactly at the top limit. Example: top 300, limit
            // 240, dy 100 gives 60 consumed and 40 left for the child; at the limit nothing is
            // consumed.
            dy += (resultTop - mSideContainerMinTop);
        }
        mSideContainerTop -= dy;
        consumed[1] = dy;
        moveLayout();
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        // While overpulled, the fling is swallowed so the spring-back can run.
        if (mSideContainerTop > mSideContainerInitialTop) {
            return true;
        }
        // A RecyclerView target is left to fling by itself.
        if (target instanceof RecyclerView) {
            return false;
        }
        if (Math.abs(velocityY) > MAX_VOCLEITY) {
            velocityY = velocityY / Math.abs(velocityY) * MAX_VOCLEITY;//速度最大值是6000，超过最大值都当最大值
        }
        // Otherwise the fling goes to the pager page under the pager's centre; returning true
        // stops the target flinging as well.
        if (mMallViewPager != null && mMallViewPager.getChildCount() > 0) {
            View child = findCurrentPage();
            if (child instanceof NestedScrollView) {
                ((NestedScrollView) child).fling((int) velocityY);
                return true;
            }
            if (child instanceof RecyclerView) {
                RecyclerView rvContainer = ((RecyclerView) child);
                if (rvContainer.getOnFlingListener() != null) {
                    rvContainer.getOnFlingListener().onFling(0, (int) velocityY); //这种方法有疑问,当前页面滑动的容器不一定是包含的RecyclerView,也可能是父容器
                } else {
                    rvContainer.fling(0, (int) velocityY);
                    //读取内部的mViewFlinger并输出其类名
                    try {
                        Field vfField = rvContainer.getClass().getDeclaredField("mViewFlinger");
                        vfField.setAccessible(true);
                        Object vf = vfField.get(rvContainer);
                        Log.e("获取内部成员", "vf=" + vf.getClass().getName());
                    } catch (Error e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }
        } else {
            // Without pager pages, the fling goes to the container if it is one of the handled
            // scrolling types.
            if (mContainer instanceof NestedScrollView) {
                ((NestedScrollView) mContainer).fling((int) velocityY);
                return true;
            } else if (mContainer instanceof NestedScrollChildView) {
                ((NestedScrollChildView) mContainer).fling((int) velocityY);
                return true;
            }else if (mContainer instanceof NestedScrollLayout) {
                ((NestedScrollLayout) mContainer).fling((int) velocityY);
                return true;
            }
        }
        return super.onNestedPreFling(target, velocityX, velocityY);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        event.getAction();
        return super.dispatchTouchEvent(event);
    }

    private int dp2px(int dp) {
        return FCUtils.dp2px(dp);
    }

    /**
     * Returns the first non-decor page whose horizontal span contains the centre of the pager's
     * visible area, taking its scrollX into account, or null when none does.
     */
    private View findCurrentPage() {
        int clientWidth = mMallViewPager.getWidth() - mMallViewPager.getPaddingLeft() - mMallViewPager.getPaddingRight();
        int centerX = mMallViewPager.getScrollX() + mMallViewPager.getPaddingLeft() + clientWidth / 2;
        for (int i = 0; i < mMallViewPager.getChildCount(); i++) {
            View page = mMallViewPager.getChildAt(i);
            ViewGroup.LayoutParams plp = page.getLayoutParams();
            if (plp instanceof ViewPager.LayoutParams && ((ViewPager.LayoutParams) plp).isDecor) {
                continue;
            }
            if (page.getLeft() <= centerX && centerX < page.getRight()) {
                return page;
            }
        }
        return null;
    }

    private void start2Original() {
        Log.e("t_回弹", "mSideContainerTop=" + mSideContainerTop);
        float RESET_VELOCITY = 3000f;
        // Duration scales with how far the container is pulled: a full pull of maxDownSideHeight
        // takes 3000 ms, half of it 1500 ms.
        float startDistance = mSideContainerTop - mSideContainerInitialTop;
        float resetAnimDurtion = (startDistance / maxDownSideHeight) * RESET_VELOCITY;
        ValueAnimator vaSliderOffset = ValueAnimator.ofInt(0, (int) startDistance);
        // A one-element array lets the listener keep the last offset, so each frame subtracts only
        // the change since the previous frame.
        final int[] lastOffset = {0};
        vaSliderOffset.addUpdateListener(animation -> {
            int offset = (int) animation.getAnimatedValue();
            mSideContainerTop -= offset - lastOffset[0];//原始位置坐标也要移动
            lastOffset[0] = offset;
            //超过最大下拉位置，恢复到最大下拉位置
            if (mSideContainerTop > mSideContainerInitialTop + maxDownSideHeight) {
                mSideContainerTop = mSideContainerInitialTop + maxDownSideHeight;
            }
            //低于初始位置，恢复到初始位置
            if (mSideContainerTop < mSideContainerInitialTop) {
                mSideContainerTop = mSideContainerInitialTop;
            }
            moveLayout();
            // Cancels once the initial top is reached, since later frames would only be clamped.
            if (mSideContainerTop == mSideContainerInitialTop) {
                animation.cancel();
            }
        });
        vaSliderOffset.setInterpolator(new LinearInterpolator());
        vaSliderOffset.setDuration(((Float) resetAnimDurtion).longValue());
        vaSliderOffset.start();
    }



}
