/*
 * Lays out a profile screen's header (backgrounds, settings icon, photo, name and VIP labels, VIP
 * card) above a scrollable container, and acts as the nested-scrolling parent of that container.
 * Everything hangs on one value, mSideContainerTop, the container's top edge. The nested-scroll
 * callbacks move it, and moveLayout turns it into two ratios that place, fade and scale the header
 * views. When a drag or fling stops with the container pulled below its initial top, an animator
 * either opens it to the card-open top or springs it back. onMeasure must run before any layout,
 * because findViews, initParameter and reMeasure fill every field that onLayout and moveLayout
 * read.
 */
package com.pelvalin.model.pelvalin.v2.ui.wiget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.LinearInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.NestedScrollingChild2;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calnodor.light.model.EventMessage;
import com.calnodor.light.rxjava.RxBus;
import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.ui.activity.MainActivity2;

import java.lang.reflect.Field;

public class UserMainRootLayout2 extends ViewGroup implements NestedScrollingParent2 {
    private View mUserBg;
    private View mUserBgg;
    private View mBarBg;
    private View mStting;
    private View mUserPhoto;
    private View mUserName;
    private View mUserVipType;
    private View mUserVipSign;
    private View mCard;
    private View mContainer;
    private View mMallIndicator;
    private ViewPager mMallViewPager;

    private NestedScrollingParentHelper mNestedScrollingParentHelper;
    //是否存在可滑动的容器
    private boolean isSide;
    //Side头部初始top
    private int mSideContainerInitialTop;
    //头部向下滑动的最大距离
    private int maxDownSideHeight;
    //头部当前距离顶部距离
    private int mSideContainerTop;
    //头部关闭后距离顶部距离
    private int mSideContainerZeroTop;
    //头部能向上滑动的最小top
    private int mSideContainerMinTop;
    //头部展开后距离顶部距离
    private int mSideContainerCardOpenTop;
    //Side头像初始大小
    private int userPhotoInitialSize;
    //Side头像初始距离顶部距离marginTop
    private int userPhotoInitialMargin;
    //Side头像初始距离左边距离
    private int userPhotoLeft;
    //Side头像最小大小（缩放到顶部）
    private int userPhotoMinSize;
    //Side头像距离顶部最小距离（缩放到顶部）
    private int userPhotoMinMargin;
    /**
     * Settings icon geometry in pixels, computed in initParameter and read only by onLayout.
     */
    private int sttingTop;
    private int sttingLeft;
    private int sttingSize;
    //VipCard初始左右margin
    private int cardInitialMargin;
    //VipCard初始距离顶部距离marginTop
    private int cardInitialTop;
    //VipCard初始高度
    private int cardInitialHeight;
    //VipCard伸缩margin最大变化值
    private int maxCardMarginVariation;
    //VipCard伸缩top最大变化值
    private int maxCardTopVariation;
    //VipCard宽高比
    private float cardAspectRatio;

    //个人名初始top值
    private int userNameInitialTop;
    //个人名左边
    private int userNameLeft;
    //个人类型初始top值
    private int userVipTypeInitialTop;
    //vip标签距离个人名margin
    private int userVipSignMargin;
    //个人名top最大变化值
    private int maxUserNameTopVariation;

    /**
     * Set when a non-touch (fling) nested scroll starts from a NestedScrollingChild2 and cleared
     * when a non-touch scroll stops. This lets the end of such a fling trigger the spring-back in
     * onStopNestedScroll.
     */
    boolean isSideFling;

    /**
     * Last vertical velocity passed to onNestedPreFling. onStopNestedScroll clears it after each
     * touch stop.
     */
    private float mStopVelocityY;

    public UserMainRootLayout2(Context context) {
        this(context, null);
    }

    public UserMainRootLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        isSide = false;
        mNestedScrollingParentHelper = new NestedScrollingParentHelper(this);
        isSideFling = false;
        maxDownSideHeight = 0;
        mSideContainerInitialTop = 0;
        mSideContainerTop = 0;
        // Provisional lower bound only. initParameter and reMeasure replace it on every measure
        // pass.
        mSideContainerMinTop = FCUtils.getStatusHeight() + FCUtils.getActionBarSize();
    }

    /**
     * Order matters: children are measured first, then views are looked up and sizes derived, and
     * reMeasure overrides the card, pager, container and name sizes using those values.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        findViews();
        initParameter();
        reMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Cap on the magnitude of a redirected fling velocity, in pixels per second.
     */
    private final float MAX_VOCLEITY = 6000;

    /**
     * Forces the card to a 13:9 box inside its side margins. For example, a width of 1080 with a
     * margin of 96 gives w = 888 and h = 888 * 9 / 13 = 614 by integer division.
     */
    private void reMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = getMeasuredWidth() - cardInitialMargin * 2;
        int h = w * 9 / 13;
        w = View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY);
        h = View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY);
        mCard.measure(w, h);

        //强制改变ViewPager大小
        ViewGroup.LayoutParams layoutParams = mMallViewPager.getLayoutParams();
        // The pager fills from the collapsed header down to the bottom, less 48dp.
        layoutParams.height = getMeasuredHeight() - mSideContainerZeroTop - dp2px(48);
        mMallViewPager.setLayoutParams(layoutParams);
        mMallViewPager.measure(widthMeasureSpec,
                View.MeasureSpec.makeMeasureSpec(layoutParams.height, View.MeasureSpec.EXACTLY));

        // The container gets a fixed 1500dp height so its children have measured heights. The sum
        // of the first three children, plus tools_bg when present, decides how far the header can
        // scroll up.
        mContainer.measure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(dp2px(1500), View.MeasureSpec.EXACTLY));
        // When the container is not a ConstraintLayout, its first child is used instead. Either
        // one must be a ViewGroup with at least three children.
        ViewGroup con = mContainer instanceof ConstraintLayout ?
                (ViewGroup) mContainer : (ViewGroup) ((ViewGroup) mContainer).getChildAt(0);
        int height = 0;
        for (int i = 0; i < 3; i++) {
            height += con.getChildAt(i).getMeasuredHeight();
        }
        View view = findViewById(R.id.tools_bg);
        if (null != view) {
            height += view.getMeasuredHeight();
        }
        // Replaces the value initParameter set a moment earlier. The container's top may rise that
        // many pixels above the collapsed line, leaving the stack just scrolled out of the
        // collapsed area.
        mSideContainerMinTop = mSideContainerZeroTop - height;

        mUserName.measure(
                MeasureSpec.makeMeasureSpec(getMeasuredWidth() - userNameLeft - userPhotoLeft,
                        MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    private void findViews() {
        mUserBg = getChildAt(0);
        mUserBgg = getChildAt(1);
        mBarBg = findViewById(R.id.bar_bg);
        mStting = findViewById(R.id.stting);
        mUserPhoto = findViewById(R.id.user_photo);
        mUserName = findViewById(R.id.user_name);
        mUserVipType = findViewById(R.id.user_vip_type);
        mUserVipSign = findViewById(R.id.user_vip_sign);
        mCard = findViewById(R.id.vip_card);
        mContainer = findViewById(R.id.container);
        mMallIndicator = findViewById(R.id.mall_indicator);
        mMallViewPager = (ViewPager) findViewById(R.id.mall_vp);
    }

    /**
     * Runs on every measure pass. Resetting mSideContainerTop is guarded by isSide, so only the
     * pass before a container is found resets it, and later passes keep the current scroll
     * position.
     */
    private void initParameter() {
        maxDownSideHeight = dp2px(200);

        mSideContainerInitialTop = dp2px(228);
        if (!isSide) {
            mSideContainerTop = mSideContainerInitialTop;
        }

        mSideContainerZeroTop = FCUtils.getStatusHeight() + FCUtils.getActionBarSize();
        mSideContainerMinTop = mSideContainerZeroTop;
        // The card-open top is 80dp above the bottom.
        mSideContainerCardOpenTop = getMeasuredHeight() - FCUtils.dp2px(80);

        userPhotoInitialSize = dp2px(76);
        userPhotoInitialMargin = dp2px(76);
        userPhotoMinSize = FCUtils.getActionBarSize() - dp2px(8);
        userPhotoMinMargin = FCUtils.getStatusHeight();
        userPhotoLeft = dp2px(30);

        cardInitialMargin = dp2px(32);
        cardInitialTop = dp2px(192);
        maxCardTopVariation = dp2px(9);
        maxCardMarginVariation = dp2px(8);
        cardAspectRatio = 9f / 13;
        // The same 9/13 ratio as reMeasure, but in float math, so it can differ from the card's
        // measured height by a pixel.
        cardInitialHeight = (int) ((getMeasuredWidth() - cardInitialMargin * 2) * cardAspectRatio);


        userNameLeft = dp2px(136);
        userNameInitialTop = dp2px(96);
        userVipTypeInitialTop = dp2px(32);
        maxUserNameTopVariation = dp2px(60);
        userVipSignMargin = dp2px(0);

        sttingSize = dp2px(16);
        sttingLeft = getMeasuredWidth() - sttingSize - dp2px(16);
        // Centers the icon vertically in the action-bar strip below the status height. For
        // example, 72 + (168 - 48) / 2 = 132.
        sttingTop = FCUtils.getStatusHeight() + (FCUtils.getActionBarSize() - sttingSize) / 2;
        isSide = null != mContainer;
    }

    /**
     * Only the fixed pieces are placed here. Everything that depends on scroll position is placed
     * by moveLayout, which the scroll callbacks and animators also call directly.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutChild(mBarBg, 0, 0, getRight(), mSideContainerZeroTop);
        layoutChild(mUserBg, 0, 0, getRight(), getRight() + mSideContainerZeroTop);
        layoutChild(mUserBgg, 0, 0, getRight(), getBottom());
        layoutChild(mStting, sttingLeft, sttingTop, sttingLeft + sttingSize, sttingTop + sttingSize);
        moveLayout();
    }

    /**
     * Places a view at its measured size. The five-argument overload takes explicit bounds
     * instead.
     */
    private void layoutChild(View view, int left, int top) {
        view.layout(left, top, left + view.getMeasuredWidth(), top + view.getMeasuredHeight());
    }

    private void layoutChild(View view, int left, int top, int right, int bottom) {
        view.layout(left, top, right, bottom);
    }

    /**
     * ratioUp runs from 1 at the initial top down to 0 at the collapsed top, clamped at 0 above
     * that. For example, zero 240, initial 684 and top 462 give 222 / 444 = 0.5. ratioDown runs
     * from 0 at the initial top to 1 at the card-open top.
     */
    protected void moveLayout() {
        //变更比例是否收起
        float ratioUp = mSideContainerTop < mSideContainerInitialTop //上浮
                ? (float) (mSideContainerTop - mSideContainerZeroTop) / (mSideContainerInitialTop - mSideContainerZeroTop)
                : 1f;
        ratioUp = ratioUp < 0 ? 0 : ratioUp;
        //变更比例是否放大
        float ratioDown = mSideContainerTop > mSideContainerInitialTop  //下拉
                ? (float) (mSideContainerTop - mSideContainerInitialTop) / (mSideContainerCardOpenTop - mSideContainerInitialTop)
                : 0f;
        //背景颜色
        if (ratioUp <= 0) {
            if (mBarBg.getAlpha() < 0.5f) {
                RxBus.get().post(new EventMessage(1, MainActivity2.class.getName() + "changeStateBarColor", Color.BLACK));
            }
            mBarBg.setAlpha(1);
        } else {
            if (mBarBg.getAlpha() > 0.5f) {
                RxBus.get().post(new EventMessage(1, MainActivity2.class.getName() + "changeStateBarColor", Color.WHITE));
            }
            mBarBg.setAlpha(0);
        }
        // View.getForeground exists only from API 23 (M), so older devices skip the icon fade.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mStting.getForeground().setAlpha((int) (255 * ratioUp));
        }
        mUserBg.setAlpha(ratioUp);

        //头像
        int s = (int) (userPhotoMinSize + (userPhotoInitialSize - userPhotoMinSize) * ratioUp);
        // Photo size and top are interpolated linearly between their minimum and initial values.
        // With min 144, initial 228 and ratioUp 0.5, the size is 186.
        int t = (int) (userPhotoMinMargin + (userPhotoInitialMargin - userPhotoMinMargin) * ratioUp);
        layoutChild(mUserPhoto, userPhotoLeft, t, userPhotoLeft + s, t + s);
        //用户名
        t = (int) (userNameInitialTop - maxUserNameTopVariation * (1 - ratioUp));
        // Squaring makes the text fade faster than the photo shrinks: ratioUp 0.5 gives alpha
        // 0.25.
        float viewAlpha = ratioUp * ratioUp;
        layoutChild(mUserName, userNameLeft, t, getRight() - userPhotoLeft, t + mUserName.getMeasuredHeight());
        layoutChild(mUserVipType, userNameLeft, t + userVipTypeInitialTop);
        layoutChild(mUserVipSign, userNameLeft, t - mUserVipSign.getMeasuredHeight() - userVipSignMargin);
        if (null != mUserName) {
            mUserName.setAlpha(viewAlpha);
        }
        if (null != mUserVipType) {
            mUserVipType.setAlpha(viewAlpha);
        }
        if (null != mUserVipSign) {
            mUserVipSign.setAlpha(viewAlpha);
        }

        //会员信息
        t = (int) (cardInitialTop - maxCardTopVariation * ratioDown);
        layoutChild(mCard, cardInitialMargin, t, getRight() - cardInitialMargin, t + cardInitialHeight);

        ViewPropertyAnimator animator = mCard.animate();
        animator.scaleX(1f + ratioDown * 0.1f).scaleY(1f + ratioDown * 0.1f).setDuration(0).start();

        // The container keeps its measured size and is moved to the current top on every call.
        layoutChild(mContainer, 0, mSideContainerTop);
        postInvalidate();
    }

    /**
     * The gesture is accepted whenever a container exists, on either axis. Only the fling flag
     * depends on the target.
     */
    @Override
    public boolean onStartNestedScroll(View child, View target, int axes, int type) {
        Log.d("t_start", new StringBuffer()
                .append("===\t")
                .append("axes=[").append(axes).append("]\t")
                .append("type=[").append(type).append("]\t")
                .toString());
        if (type == ViewCompat.TYPE_NON_TOUCH && target instanceof NestedScrollingChild2) {
            isSideFling = true;
        }
        return isSide;
    }

    @Override
    public void onStopNestedScroll(View child, int type) {
        mNestedScrollingParentHelper.onStopNestedScroll(child, type);
        Log.d("t_stop", new StringBuffer()
                .append("===\t")
                .append("是否越界=[").append(mSideContainerTop > mSideContainerInitialTop).append("]\t")
                .append("isSideFling=[").append(isSideFling).append("]\t")
                .append("type=[").append(type).append("]\t")
                .toString());
        // When released past the initial top, the header opens the card only on a touch stop with
        // negative last fling velocity and more than a third of maxDownSideHeight pulled.
        // Otherwise it springs back. mStopVelocityY holds this gesture's pre-fling value, or 0.
        if (mSideContainerTop > mSideContainerInitialTop) {
            if (type == ViewCompat.TYPE_TOUCH || (type == ViewCompat.TYPE_NON_TOUCH && isSideFling)) {
                if (type == ViewCompat.TYPE_TOUCH && mStopVelocityY < 0
                        && mSideContainerTop > mSideContainerInitialTop + maxDownSideHeight / 3) {
                    start2OpenCard();
                } else {
                    start2Original();
                }
            }
        }
        // The fling flag is cleared only when the fling ends, and the velocity only when a touch
        // ends, so one does not reset the other mid-gesture.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            isSideFling = false;
        } else {
            mStopVelocityY = 0;
        }
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        // The legacy three-argument callback is treated as a touch scroll.
        return onStartNestedScroll(child, target, axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes, int type) {
        mNestedScrollingParentHelper.onNestedScrollAccepted(child, target, axes, type);
    }

    /**
     * Scroll the child could not use moves the header instead. Pulling down past the initial top
     * is damped by the square of the remaining room. For example, with maxDown 600, initial 684,
     * top 984 and dy -30: t = 1014 and ratio = 0.45, so dy becomes (int) (-30 * 0.2025) = -6.
     * Nothing is reported back as consumed.
     */
    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        int t = mSideContainerTop - dyUnconsumed;
        if (t > mSideContainerInitialTop) {
            float ratio = 1 - (float) (t - mSideContainerInitialTop) / maxDownSideHeight;
            ratio = ratio < 0 ? 0 : ratio;
            dyUnconsumed *= ratio * ratio;
        }
        mSideContainerTop -= dyUnconsumed;
        // Keeps the header from rising past the bound computed in reMeasure.
        if (mSideContainerTop < mSideContainerMinTop) mSideContainerTop = mSideContainerMinTop;
        moveLayout();
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        // Only upward scrolls (positive dy) are taken by the header before the child scrolls.
        // Downward scrolls go to the child first and reach the header through onNestedScroll.
        if (dy <= 0) {
            consumed[1] = 0;
            return;
        }
        int t = mSideContainerTop - dy;
        if (t > mSideContainerInitialTop + maxDownSideHeight) {
            dy += t - mSideContainerInitialTop - maxDownSideHeight;
        }
        // Shrinks dy so the header stops exactly at the minimum top, leaving the rest to the
        // child. For example, top 300, min 200 and dy 150 give t = 150 and dy = 100, so the child
        // scrolls the remaining 50.
        if (t < mSideContainerMinTop) {
            dy += t - mSideContainerMinTop;
        }
        mSideContainerTop -= dy;
        consumed[1] = dy;
        moveLayout();
    }

    /**
     * While the container is pulled down, the fling is swallowed so the release logic in
     * onStopNestedScroll decides the motion. A RecyclerView target is left to fling itself.
     */
    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        mStopVelocityY = velocityY;
        if (mSideContainerTop > mSideContainerInitialTop) {
            return true;
        }
        if (target instanceof RecyclerView) {
            return false;
        }
        // Keeps the sign but caps the magnitude: -9000 becomes -6000 and 4000 stays 4000.
        velocityY = Math.abs(velocityY) > MAX_VOCLEITY ? velocityY / Math.abs(velocityY) * MAX_VOCLEITY
                : velocityY;
        // When the pager has pages, the fling is handed to the visible page. A page that is
        // neither a NestedScrollView nor a RecyclerView falls through to super with the capped
        // velocity.
        if (null != mMallViewPager && mMallViewPager.getChildCount() > 0) {
            View res = currentPageView();
            if (res instanceof NestedScrollView) {
                ((NestedScrollView) res).fling((int) velocityY);
                return true;
            } else if (res instanceof RecyclerView) {
                RecyclerView rv = (RecyclerView) res;
                // A fling listener, such as a snap helper, gets the velocity first. Otherwise the
                // list flings directly.
                if (null != rv.getOnFlingListener()) {
                    rv.getOnFlingListener().onFling(0, (int) velocityY);
                } else {
                    rv.fling(0, (int) velocityY);
                    try {
                        Field field = rv.getClass().getDeclaredField("mViewFlinger");
                        field.setAccessible(true);
                        Log.e("获取内部成员", "vf=" + field.get(rv).getClass().getName());
                    } catch (Error error) {
                        error.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }
        } else if (mContainer instanceof NestedScrollView) {
            ((NestedScrollView) mContainer).fling((int) velocityY);
            return true;
        } else if (mContainer instanceof NestedScrollChildView) {
            ((NestedScrollChildView) mContainer).fling((int) velocityY);
            return true;
        } else if (mContainer instanceof NestedScrollLayout) {
            ((NestedScrollLayout) mContainer).fling((int) velocityY);
            return true;
        }
        return super.onNestedPreFling(target, velocityX, velocityY);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        event.getAction();
        return super.dispatchTouchEvent(event);
    }

    private int dp2px(int v) {
        return FCUtils.dp2px(v);
    }

    /**
     * Finds the non-decor page whose horizontal span holds the pager's visible center. For
     * example, width 1080 and scrollX 1080 give cx = 1620, which matches the page laid out at 1080
     * to 2160. Returns null when none matches.
     */
    private View currentPageView() {
        int cx = mMallViewPager.getScrollX() + mMallViewPager.getWidth() / 2;
        for (int i = 0; i < mMallViewPager.getChildCount(); i++) {
            View child = mMallViewPager.getChildAt(i);
            if (!((ViewPager.LayoutParams) child.getLayoutParams()).isDecor
                    && child.getLeft() <= cx && cx < child.getRight()) {
                return child;
            }
        }
        return null;
    }

    //展开动画
    private void start2OpenCard() {
        Log.e("t_回弹", "mSideContainerTop=" + mSideContainerTop);
        // The animator runs 0 to (open top - start top) linearly over one second. Each frame
        // clamps the top between the initial and card-open tops and stops once it reaches the open
        // top.
        final ValueAnimator animator = ValueAnimator.ofInt(0,
                (int) ((float) (mSideContainerCardOpenTop - mSideContainerTop)));
        final int startTop = mSideContainerTop;
        animator.addUpdateListener(animation -> {
            mSideContainerTop = startTop + ((int) animation.getAnimatedValue());
            if (mSideContainerTop > mSideContainerCardOpenTop) {
                mSideContainerTop = mSideContainerCardOpenTop;
            }
            if (mSideContainerTop < mSideContainerInitialTop) {
                mSideContainerTop = mSideContainerInitialTop;
            }
            moveLayout();
            if (mSideContainerTop == mSideContainerCardOpenTop) {
                animation.cancel();
            }
        });
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(Float.valueOf(1000).longValue());
        animator.start();
    }

    //初始化动画
    private void start2Original() {
        Log.e("t_回弹", "mSideContainerTop=" + mSideContainerTop);
        float h = (float) (mSideContainerTop - mSideContainerInitialTop);
        // Duration scales with the distance to travel, capped at three seconds. For example, 300
        // of a 600 maximum takes 1500ms.
        float duration = h / maxDownSideHeight * 3000;
        duration = duration > 3000 ? 3000 : duration;
        final ValueAnimator animator = ValueAnimator.ofInt(0, (int) h);
        final int startTop = mSideContainerTop;
        animator.addUpdateListener(animation -> {
            // The top moves up from its start by the animated amount, clamped to the pulled range.
            // The animator cancels itself once the top is back at the initial top.
            mSideContainerTop = startTop - ((int) animation.getAnimatedValue());
            if (mSideContainerTop > (mSideContainerInitialTop + maxDownSideHeight)) {
                mSideContainerTop = mSideContainerInitialTop + maxDownSideHeight;
            }
            //不允许回弹到初始位置之上
            if (mSideContainerTop < mSideContainerInitialTop) {
                mSideContainerTop = mSideContainerInitialTop;
            }
            moveLayout();
            if (mSideContainerTop == mSideContainerInitialTop) {
                animation.cancel();
            }
        });

        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(Float.valueOf(duration).longValue());
        animator.start();
    }
}
