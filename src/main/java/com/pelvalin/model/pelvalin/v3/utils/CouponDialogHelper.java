/*
 * Builds a bottom dialog where the user picks one usable coupon or none, with a second page that
 * only lists unusable coupons. The dialog is built on the first showCouponDialog call and then
 * reused. Its two-page ViewPager, tied to a tab indicator, gets each page from CouponPagerAdapter,
 * which asks initCouponList for a list or an empty notice and asks loadCouponData to attach a
 * CouponAdapter2. A pick, or a tap on the no-coupon row, is reported to the CheckCouponListener
 * and closes the dialog. The pre-selected coupon is read only while the dialog and the usable
 * page's adapter are first built, so set it before the first show.
 */
package com.pelvalin.model.pelvalin.v3.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.model.DiscountCouponModel;
import com.pelvalin.model.pelvalin.v2.ui.wiget.ViewPagerIndicator;
import com.pelvalin.model.pelvalin.v3.adapter.CouponAdapter2;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能：优惠券辅助类
 *
 */
public class CouponDialogHelper {
    private Context context;
    private ViewPager mCouponViewPager;//优惠券ViewPager

    /**
     * One adapter per page, index 0 for usable and 1 for unusable coupons; the array is allocated
     * on the first loadCouponData call, and a slot stays null while its page is a notice or not
     * yet built.
     */
    private CouponAdapter2[] couponAdapter;//优惠券适配器
    private List<DiscountCouponModel> usableList;//可用优惠券列表
    private List<DiscountCouponModel> unusableList;//不可用优惠券列表
    private RadioButton radioNotUsecoupon;
    private DiscountCouponModel selectedCouponModel;//选择优惠券对象
    private Dialog mCouponDialog;//优惠券弹窗
    private CouponPagerAdapter couponPagerAdapter;
    private CheckCouponListener checkCouponListener;

    public CouponDialogHelper(Context context,List<DiscountCouponModel> usableList,List<DiscountCouponModel> unusableList){
        this.context = context;
        this.usableList = usableList;
        this.unusableList = unusableList;
    }

    public void setSelectedCouponModel(DiscountCouponModel couponModel){
        this.selectedCouponModel = couponModel;
    }
    /**
     * The listener is replaced on each call, but the dialog is built only once; its click handlers
     * read this field at click time, so they report to the latest listener.
     */
    public void showCouponDialog(CheckCouponListener checkCouponListener){
        this.checkCouponListener = checkCouponListener;
        if (mCouponDialog == null) {
            initCouponDialog();
        }
        mCouponDialog.show();
    }

    public interface CheckCouponListener{
        void onChecked(DiscountCouponModel couponModel);
    }

    /**
     * 初始化优惠券弹窗
     */
    private void initCouponDialog() {
        mCouponDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popview_coupon, null);
        mCouponDialog.setContentView(contentView);
        // The view was inflated with no parent, so it gets layout params only once setContentView
        // attaches it; this read must come after that call.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = FCUtils.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        mCouponDialog.getWindow().setGravity(Gravity.BOTTOM);
        mCouponDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        mCouponDialog.setCanceledOnTouchOutside(true);
        radioNotUsecoupon = (RadioButton) contentView.findViewById(R.id.radio_not_use_coupon);
        mCouponViewPager = (ViewPager) contentView.findViewById(R.id.viewpager_coupon);
        initCouponIndicator(contentView);
        couponPagerAdapter = new CouponPagerAdapter();
        mCouponViewPager.setAdapter(couponPagerAdapter);
        contentView.findViewById(R.id.img_close_coupon_dialog).setOnClickListener(v -> mCouponDialog.dismiss());
        // couponAdapter[0] is null while the usable page is a notice or not yet built; otherwise
        // -1 clears its checked row before null is reported as the choice.
        contentView.findViewById(R.id.layout_not_use_coupon).setOnClickListener(v -> {
            radioNotUsecoupon.setChecked(true);
            //置空优惠券
            if (couponAdapter != null && couponAdapter[0] != null) {
                couponAdapter[0].setCheckedPosition(-1);
            }
            if (checkCouponListener != null) {
                checkCouponListener.onChecked(null);
            }
            mCouponDialog.dismiss();
        });
        // This runs only on the first build, so a reopened dialog keeps the radio state left by
        // the last pick.
        if (selectedCouponModel == null) {
            radioNotUsecoupon.setChecked(true);
        } else {
            radioNotUsecoupon.setChecked(false);
        }
    }

    /**
     * 初始化优惠券指示器
     */
    private void initCouponIndicator(View boundIndicatorView) {
        ViewPagerIndicator mIndicator = (ViewPagerIndicator) boundIndicatorView.findViewById(R.id.tab_coupon_title);
        // For example, on a 1080-pixel-wide screen where 24dp is 72 pixels, the indicator gets
        // 1008 pixels.
        mIndicator.setUserRootWidth(FCUtils.getResources().getDisplayMetrics().widthPixels - FCUtils.dp2px(24));
        mIndicator.setTabVisibleCount(2);
        List<String> titlesList = new ArrayList<>();
        titlesList.add("可用优惠券");
        titlesList.add("不可用优惠券");
        mIndicator.setTabItemTitles(titlesList);
        mIndicator.setViewPager(mCouponViewPager, 0);

    }

    /**
     * Views removed in destroyItem go into a pool, and instantiateItem takes from it first; a
     * pooled view is re-added as is, without reloading data.
     */
    class CouponPagerAdapter extends PagerAdapter {
        /**
         * getCount() reads no fields, so calling it during field setup works and sizes the pool to
         * two views.
         */
        private Pools.Pool<View> pool = new Pools.SimplePool<>(getCount());

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = pool.acquire();
            if (view == null) {
                view = initCouponList(position);
                if (view instanceof RecyclerView) {
                    loadCouponData(position, (RecyclerView) view);
                }
            }
            if (view != null) {
                container.addView(view);
            }
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // If the pool is already full, release returns false and the view is dropped.
            container.removeView((View) object);
            pool.release((View) object);
        }
    }

    /**
     * 加载优惠券数据
     *
     * @param position
     * @param couponView
     */
    private void loadCouponData(int position, RecyclerView couponView) {
        if (couponView == null) {
            return;
        }
        // A list that already has an adapter was loaded before, so it is left as is, click
        // listener included.
        if (couponView.getAdapter() != null) {
            return;
        }

        if (couponAdapter == null) {
            couponAdapter = new CouponAdapter2[couponPagerAdapter.getCount()];
        }
        if (couponAdapter[position] == null) {
            couponAdapter[position] = new CouponAdapter2(context, R.layout.item_dialog_discount_coupon);
            if (position == 0) {
                couponAdapter[position].setmDatas(usableList);
                couponAdapter[position].setNormal(true);
                couponAdapter[position].setCheckedModal(selectedCouponModel);
            } else {
                couponAdapter[position].setNormal(false);
                couponAdapter[position].setmDatas(unusableList);
            }
        }
        // The lambda keeps position, so only taps on the usable page act and taps on the unusable
        // page do nothing. A null entry returns without closing; otherwise the no-coupon radio is
        // unticked, the coupon reported, its row checked and the dialog closed.
        couponAdapter[position].setOnItemClickListener(index -> {
            if (position == 0) {//点击选择
                DiscountCouponModel couponModel = usableList.get(index);
                if (couponModel == null) {
                    return;
                }
                radioNotUsecoupon.setChecked(false);
                if (checkCouponListener != null) {
                    checkCouponListener.onChecked(couponModel);
                }
                couponAdapter[position].setCheckedPosition(index);
                mCouponDialog.dismiss();
            }
        });
        couponView.setAdapter(couponAdapter[position]);
    }

    private View initCouponList(int position) {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // A null or empty list gives a centred notice instead of a list; only the unusable page
        // changes the notice's text.
        if (position == 0 && (usableList == null || usableList.size() == 0)) {
            return getNoCouponNotice(params);
        }
        if (position != 0 && (unusableList == null || unusableList.size() == 0)) {
            TextView notice = getNoCouponNotice(params);
            notice.setText("您暂时没有不可用优惠券");
            return notice;
        }

        RecyclerView orderItems = new RecyclerView(FCUtils.getContext());
        orderItems.setLayoutParams(params);
        orderItems.setOverScrollMode(View.OVER_SCROLL_NEVER);
        LinearLayoutManager layoutManager = new LinearLayoutManager(FCUtils.getContext());
        orderItems.setLayoutManager(layoutManager);
        // 通过反射限制最大滑动速度
        try {
            Field maxFlingVelocity;
            // getClass() is exactly RecyclerView, since the instance is built directly; if the
            // field is missing or can't be written, the throwable is printed and the list keeps
            // its default fling limit.
            maxFlingVelocity = orderItems.getClass().getDeclaredField("mMaxFlingVelocity");
            maxFlingVelocity.setAccessible(true);
            maxFlingVelocity.set(orderItems, 6000);
        } catch (Error e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return orderItems;
    }

    private TextView getNoCouponNotice(ViewGroup.LayoutParams params) {
        TextView notice = new TextView(FCUtils.getContext());
        notice.setText("您暂时没有可用优惠券");
        notice.setTextColor(Color.BLACK);
        notice.setLayoutParams(params);
        notice.setGravity(Gravity.CENTER);
        return notice;
    }

}
