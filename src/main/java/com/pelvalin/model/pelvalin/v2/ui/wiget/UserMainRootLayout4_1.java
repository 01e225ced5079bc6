/*
 * Lays out a profile screen whose header collapses as a content panel is dragged upward, and acts
 * as the nested scrolling parent for scrolling views inside it. Each measure pass looks up the
 * child views, sets fixed sizes and offsets, and works out how far the panel may travel. The
 * shared field mSideContainerTop, the panel's top edge, is moved by the nested scroll callbacks,
 * which then call moveLayout. moveLayout turns that edge into a 0-to-1 progress and interpolates
 * the photo, name and badge positions and alphas from it. Pre-flings are passed, where possible,
 * to the page the pager shows or to the panel itself.
 */
package com.pelvalin.model.pelvalin.v2.ui.wiget;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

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

public class UserMainRootLayout4_1 extends ViewGroup implements NestedScrollingParent2 {

    /**
     * Cap on the magnitude of a fling velocity, in pixels per second, before it is handed to a
     * child; the sign is kept.
     */
    private final float MAX_VOCLEITY = 6000;

    private View mBarBg;
    private View mUserBg;
    private View mContainer;

    private View mStting;

    private View mUserPhoto;
    private View mUserName;
    private View mUserVipType;
    private View mUserVipSign;

    private View mMallIndicator;
    private ViewPager mMallViewPager;

    private float mStopVelocityY;

    /**
     * Becomes true once a measure pass finds the panel; nested scrolls are accepted only after
     * that, and later measures no longer reset the panel top.
     */
    private boolean isSide;

    /**
     * Current top edge of the panel, kept between mSideContainerMinTop and
     * mSideContainerInitialTop by the scroll callbacks and read by moveLayout.
     */
    private int mSideContainerTop;
    private int mSideContainerInitialTop;
    /**
     * Lowest allowed panel top; reMeasure can make it negative so the panel slides up past the
     * bar.
     */
    private int mSideContainerMinTop;
    /**
     * Height of status bar plus action bar: the panel top at which progress reaches 0, and the bar
     * background's bottom edge.
     */
    private int mSideContainerZeroTop;

    private int userPhotoInitialSize;
    private int userPhotoInitialMargin;
    private int userPhotoMinSize;
    private int userPhotoMinMargin;
    private int userPhotoLeft;
    private int userNameLeft;
    private int userNameInitialTop;
    private int userVipTypeInitialTop;
    private int maxUserNameTopVariation;
    private int userVipSignMargin;

    private NestedScrollingParentHelper mNestedScrollingParentHelper;

    public UserMainRootLayout4_1(Context context) {
        this(context, null);
    }

    public UserMainRootLayout4_1(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        isSide = false;
        mNestedScrollingParentHelper = new NestedScrollingParentHelper(this);
        mSideContainerInitialTop = 0;
        mSideContainerTop = 0;
        // Provisional value; initParameter and then reMeasure replace it on the first measure.
        mSideContainerMinTop = FCUtils.getStatusHeight() + FCUtils.getActionBarSize();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured first and super.onMeasure sets this view's own size, which the
        // next steps read through getMeasuredWidth and getMeasuredHeight. The three calls below
        // must keep their order, because reMeasure overwrites the minimum top that initParameter
        // sets.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 找到所有view
        findViews();
        // 初始化参数
        initParameter();
        // 重新测量
        reMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void reMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ViewGroup.LayoutParams layoutParams = mMallViewPager.getLayoutParams();
        // The pager fills what is left below the bar minus 48dp; with a measured height of 2000, a
        // zero top of 200 and dp2px(48) returning 144, it gets 1656.
        layoutParams.height = getMeasuredHeight() - mSideContainerZeroTop - dp2px(48);
        mMallViewPager.setLayoutParams(layoutParams);
        mMallViewPager.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(layoutParams.height, View.MeasureSpec.EXACTLY));

        // The panel is measured at a fixed 1500dp height whatever the parent's spec.
        mContainer.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(dp2px(1500), View.MeasureSpec.EXACTLY));
        ViewGroup vg;
        // Heights are summed from the panel itself when it is a ConstraintLayout, otherwise from
        // its first child, which must then be a ViewGroup.
        if (mContainer instanceof ConstraintLayout) {
            vg = (ViewGroup) mContainer;
        } else {
            vg = (ViewGroup) ((ViewGroup) mContainer).getChildAt(0);
        }
        int height = 0;
        // Only the first four children count, so that group needs at least four children.
        for (int i = 0; i < 4; i++) {
            height += vg.getChildAt(i).getMeasuredHeight();
        }
        // With a zero top of 200, summed heights of 900 and dp2px(32) returning 96, the minimum
        // top becomes -796, letting the panel rise that far above the screen top.
        mSideContainerMinTop = mSideContainerZeroTop - height - dp2px(32);
        // The exact width matches the left and right edges moveLayout gives the name, so its
        // measured height fits that slot.
        mUserName.measure(View.MeasureSpec.makeMeasureSpec(getMeasuredWidth() - userNameLeft - userPhotoLeft, View.MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    private void findViews() {
        /*头部区域*/
        mUserBg = getChildAt(0);
        // The user background is taken by position, so it must be the first child; the others are
        // found by id anywhere below this view.
        mBarBg = findViewById(R.id.bar_bg);
        mStting = findViewById(R.id.stting);
        /*用户区域*/
        mUserPhoto = findViewById(R.id.user_photo);
        mUserName = findViewById(R.id.user_name);
        mUserVipType = findViewById(R.id.user_vip_type);
        mUserVipSign = findViewById(R.id.user_vip_sign);
        /*挂件区域*/
        mContainer = findViewById(R.id.container);
        /*Mall区域*/
        mMallIndicator = findViewById(R.id.mall_indicator);
        mMallViewPager = findViewById(R.id.mall_vp);
    }

    private int sttingLeft;
    private int sttingSize;
    private int sttingTop;

    /**
     * 初始化参数
     */
    private void initParameter() {
        mSideContainerInitialTop = dp2px(196);
        // Only the first measure, before the panel is found, resets the top, so later measures
        // keep the current scroll position.
        if (!isSide) {
            mSideContainerTop = mSideContainerInitialTop;
        }
        mSideContainerMinTop = mSideContainerZeroTop = FCUtils.getStatusHeight() + FCUtils.getActionBarSize();
        userPhotoInitialSize = dp2px(88);
        userPhotoInitialMargin = dp2px(88);
        // Collapsed, the photo is 8dp shorter than the action bar and sits just below the status
        // bar.
        userPhotoMinSize = FCUtils.getActionBarSize() - dp2px(8);
        userPhotoMinMargin = FCUtils.getStatusHeight();

        userPhotoLeft = dp2px(30);
        userNameLeft = dp2px(136);
        userNameInitialTop = dp2px(118);
        userVipTypeInitialTop = dp2px(32);

        maxUserNameTopVariation = dp2px(60);

        userVipSignMargin = dp2px(8);

        sttingSize = dp2px(20);
        // The settings icon sits 36dp from the right edge and is centred vertically inside the
        // action bar.
        sttingLeft = getMeasuredWidth() - sttingSize - dp2px(36);
        sttingTop = FCUtils.getStatusHeight() + ((FCUtils.getActionBarSize() - sttingSize) / 2);

        isSide = mContainer != null;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The bar background covers the status and action bars; the user background is three
        // quarters as tall as getRight(), used here as the width.
        layoutChild(mBarBg, 0, 0, getRight(), mSideContainerZeroTop);
        layoutChild(mUserBg, 0, 0, getRight(), getRight() * 3 / 4);

        layoutChild(mStting, sttingLeft, sttingTop, sttingLeft + sttingSize, sttingTop + sttingSize);

        // Every other child is placed by moveLayout from the current panel top.
        moveLayout();
    }

    /**
     * Sizes the view by its own measured width and height.
     */
    private void layoutChild(View v, int left, int top) {
        v.layout(left, top, left + v.getMeasuredWidth(), top + v.getMeasuredHeight());
    }

    private void layoutChild(View v, int left, int top, int right, int bottom) {
        v.layout(left, top, right, bottom);
    }

    protected void moveLayout() {
        // With a zero top of 200, an initial top of 588 and a panel top of 394, p = 194 / 388 =
        // 0.5; tops at or above the initial top give 1.
        float p = mSideContainerTop < mSideContainerInitialTop ? ((float) mSideContainerTop - mSideContainerZeroTop) / (mSideContainerInitialTop - mSideContainerZeroTop) : 1;
        if (p < 0) {
            p = 0;
        }
        if (mSideContainerTop > mSideContainerInitialTop) {
            mSideContainerTop = mSideContainerInitialTop;
        }
        // The bar background snaps between fully opaque and fully transparent; the previous alpha
        // is checked so the status bar colour event is posted only when the state flips.
        if (p <= 0) {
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

        // View.getForeground exists from API 23 only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mStting.getForeground().setAlpha((int) (255F * p));
        }
        mUserBg.setAlpha(p);

        // At p = 0.5 the photo size and top margin lie halfway between their collapsed and
        // expanded values.
        int userPhotoSize = (int) (userPhotoMinSize + (userPhotoInitialSize - userPhotoMinSize) * p);
        int userPhotoMargin = (int) (userPhotoMinMargin + (userPhotoInitialMargin - userPhotoMinMargin) * p);
        layoutChild(mUserPhoto, userPhotoLeft, userPhotoMargin, userPhotoLeft + userPhotoSize, userPhotoMargin + userPhotoSize);

        // The name rises by up to 60dp: at p = 0 it sits at 118dp - 60dp = 58dp from the top.
        int userNameTop = (int) (userNameInitialTop - (1 - p) * maxUserNameTopVariation);
        // Squaring makes the text fade faster than the layout moves; p = 0.5 gives alpha 0.25.
        float pAlpha = p * p;
        layoutChild(mUserName, userNameLeft, userNameTop, getRight() - userPhotoLeft, userNameTop + mUserName.getMeasuredHeight());
        // The VIP type sits 32dp below the name's top and the VIP sign just above the name with an
        // 8dp gap.
        layoutChild(mUserVipType, userNameLeft, userNameTop + userVipTypeInitialTop);
        layoutChild(mUserVipSign, userNameLeft, userNameTop - mUserVipSign.getMeasuredHeight() - userVipSignMargin);
        if (mUserName != null) {
            mUserName.setAlpha(pAlpha);
        }
        if (mUserVipType != null) {
            mUserVipType.setAlpha(pAlpha);
        }
        if (mUserVipSign != null) {
            mUserVipSign.setAlpha(pAlpha);
        }
        // The panel keeps its measured size and is only shifted to the current top.
        layoutChild(mContainer, 0, mSideContainerTop);

        postInvalidate();
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes, int type) {
        Log.d("t_start", new StringBuffer()
                .append("===\t")
                .append("axes=[").append(axes).append("]\t")
                .append("type=[").append(type).append("]\t")
                .toString()
        );
        if (type == ViewCompat.TYPE_NON_TOUCH && target instanceof NestedScrollingChild2) {
        }
        // Nested scrolling is accepted on any axis or type once the panel exists.
        return isSide;
    }

    @Override
    public void onStopNestedScroll(View child, int type) {
        // The helper tracks the accepted axes, so start and stop must both go through it.
        mNestedScrollingParentHelper.onStopNestedScroll(child, type);
        Log.d("t_stop", new StringBuffer()
                .append("===\t")
                .append("是否越界=[").append(mSideContainerTop > mSideContainerInitialTop).append("]\t")
                .append("type=[").append(type).append("]\t")
                .toString()
        );
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        // Legacy callbacks are routed as touch scrolls to the typed version.
        return onStartNestedScroll(child, target, axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes, int type) {
        mNestedScrollingParentHelper.onNestedScrollAccepted(child, target, axes, type);
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // Leftover scroll from the child moves the panel, but never above its initial top: with
        // top 500, initial 588 and dyUnconsumed -150, 650 would overshoot, so the top becomes
        // exactly 588.
        mSideContainerTop = mSideContainerTop - (mSideContainerTop - dyUnconsumed > mSideContainerInitialTop ? mSideContainerTop - mSideContainerInitialTop : dyUnconsumed);
        if (mSideContainerTop < mSideContainerMinTop) {
            mSideContainerTop = mSideContainerMinTop;
        }
        if (mSideContainerTop > mSideContainerInitialTop) {
            mSideContainerTop = mSideContainerInitialTop;
        }
        moveLayout();
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        // Only upward drags (positive dy) are taken before the child scrolls; downward drags reach
        // the panel later through onNestedScroll as unconsumed distance.
        if (dy > 0) {
            int top = mSideContainerTop - dy;
            if (top > mSideContainerInitialTop) {
                dy += top - mSideContainerInitialTop;
            }
            // With top 0, minimum -796 and dy 1000, top would be -1000, so dy shrinks to 796; the
            // panel stops at the minimum and the child receives the remaining 204.
            if (top < mSideContainerMinTop) {
                dy += top - mSideContainerMinTop;
            }
            mSideContainerTop -= dy;
            // Reporting the consumed part tells the child how much distance is left for it.
            consumed[1] = dy;
            moveLayout();
        } else {
            consumed[1] = 0;
        }
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        mStopVelocityY = velocityY;
        // While the panel is above its initial top the fling is consumed and nothing moves.
        if (mSideContainerTop > mSideContainerInitialTop) {
            return true;
        }
        // A RecyclerView target is left to fling itself.
        if (target instanceof RecyclerView) {
            return false;
        }
        //处理速度
        if (Math.abs(velocityY) > MAX_VOCLEITY) {
            // A velocity of -9000 becomes -6000.
            velocityY = velocityY / Math.abs(velocityY) * MAX_VOCLEITY;
        }
        // When the pager has children, the fling goes to the page it shows.
        if (mMallViewPager != null && mMallViewPager.getChildCount() > 0) {
            //如果子view有滑动，则处理滑动逻辑
            View page = currentPage();
            if (page instanceof NestedScrollView) {
                ((NestedScrollView) page).fling((int) velocityY);
                return true;
            } else if (page instanceof RecyclerView) {
                RecyclerView rv = (RecyclerView) page;
                if (rv.getOnFlingListener() != null) {
                    rv.getOnFlingListener().onFling(0, (int) velocityY);
                } else {
                    rv.fling(0, (int) velocityY);
                    try {
                        // The fling has already started; this reflective read only logs the
                        // internal flinger's class. getDeclaredField looks only at the exact
                        // runtime class, and any failure is caught and printed.
                        Field viewFlinger = rv.getClass().getDeclaredField("mViewFlinger");
                        viewFlinger.setAccessible(true);
                        Object o = viewFlinger.get(rv);
                        Log.e("获取内部成员", new StringBuffer()
                                .append("vf=").append(o.getClass().getName()).toString()
                        );
                    } catch (Error e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                return true;
            }
        } else {
            // With no pager pages the capped fling goes to the panel when it is one of the three
            // scrollable types.
            if (mContainer instanceof NestedScrollView) {
                ((NestedScrollView) mContainer).fling((int) velocityY);
                return true;
            } else if (mContainer instanceof NestedScrollChildView) {
                ((NestedScrollChildView) mContainer).fling((int) velocityY);
                return true;
            } else if (mContainer instanceof NestedScrollLayout) {
                ((NestedScrollLayout) mContainer).fling((int) velocityY);
                return true;
            }
        }
        // Reached when the page shown is neither scrollable type, or none is found, or the panel
        // type does not match.
        return super.onNestedPreFling(target, velocityX, velocityY);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ev.getAction();
        return super.dispatchTouchEvent(ev);
    }

    private int dp2px(int dp) {
        return FCUtils.dp2px(dp);
    }

    private View currentPage() {
        // x is the centre of the visible area in the pager's scrolled coordinates; with width 1080
        // and scrollX 1080 it is 1620, which falls in the page spanning 1080 to 2160.
        int x = mMallViewPager.getScrollX() + mMallViewPager.getWidth() / 2;
        for (int i = 0; i < mMallViewPager.getChildCount(); i++) {
            View page = mMallViewPager.getChildAt(i);
            // Decor children such as indicators are not pages and are skipped.
            if (!((ViewPager.LayoutParams) page.getLayoutParams()).isDecor
                    && page.getLeft() <= x && x < page.getRight()) {
                return page;
            }
        }
        // Returned when no page covers the centre, for example mid-layout.
        return null;
    }

}
