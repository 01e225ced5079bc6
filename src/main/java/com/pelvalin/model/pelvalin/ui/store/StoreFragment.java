/*
 * Builds a store page with two tabs, each backed by a child fragment in a ViewPager, and a cart
 * button whose badge shows an item count fetched from the server. Tab selections, and incoming
 * store_integral or store_money events, are broadcast over EventBus. Each time the page resumes or
 * becomes visible, the stored member id, user id and token are re-read and the cart count is
 * requested. The reply comes back through the HttpResponseHandler callbacks, keyed by request
 * code, and updates the badge.
 */
package com.pelvalin.model.pelvalin.ui.store;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseFragmentNoLazy;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.cart.MiCartActivity;
import com.pelvalin.model.pelvalin.ui.store.adapter.StoreAdapter;
import com.pelvalin.model.pelvalin.ui.store.mimi.MimiFragment;
import com.pelvalin.model.pelvalin.ui.store.miwu.MiwuFragment;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.login.LoginActivity;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.AnimationUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreFragment extends BaseFragmentNoLazy implements AsyncHttpClientUtils.HttpResponseHandler {
    private TabLayout tb_SCtab;
    private ViewPager vp_Store;
    private Fragment mimi, miwu, fenlei;
    private boolean isOpen = false;
    private ImageView iv_fenlei;
    /**
     * Matched by index with the titles in initView: position 0 is MiwuFragment, position 1 is
     * MimiFragment. It is set to null in onDestroyView and rebuilt in initView.
     */
    private List<Fragment> stoFragmentliet = new ArrayList<>();
    private StoreAdapter stormAdapter;
    private FragmentPagerAdapter mAdapter;
    /**
     * Re-read from UserInfoUtils before each count request, so a login or logout made elsewhere is
     * picked up.
     */
    private String userid, memberId, token;
    private RelativeLayout rl_shoppingcar;
    private TextView tv_shoppingcar_count;

    @Override
    protected int setContentView() {
        return R.layout.act_storefragment;
    }

    @Override
    protected void initView(View view) {
        // Also posted in onResume, so this message goes out on every view build and every resume.
        EventBus.getDefault().post(new MessageEvent("CanScroll_true"));
        // Titles pair by index with the fragments added to stoFragmentliet below, so both lists
        // must keep the same order.
        List<String> titles = new ArrayList<>();
        titles.add("商品");
        titles.add("积分");
        vp_Store = (ViewPager) view.findViewById(R.id.vp_Store);
        tb_SCtab = (TabLayout) view.findViewById(R.id.tb_SCtab);
        iv_fenlei = (ImageView) view.findViewById(R.id.iv_fenlei);
        rl_shoppingcar = (RelativeLayout) view.findViewById(R.id.rl_shoppingcar);
        tv_shoppingcar_count = (TextView) view.findViewById(R.id.tv_shoppingcar_count);
        // A limit of 2 covers both pages, so neither child fragment is destroyed when the user
        // swipes between them.
        vp_Store.setOffscreenPageLimit(2);
        tb_SCtab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 announces Miwu and position 1 announces Mimi; reselecting the current
                // tab posts nothing.
                if (tab.getPosition() == 0) {
                    EventBus.getDefault().post(new MessageEvent("Miwu"));
                } else if (tab.getPosition() == 1) {
                    EventBus.getDefault().post(new MessageEvent("Mimi"));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        stoFragmentliet = new ArrayList<>();
        miwu = new MiwuFragment();
        mimi = new MimiFragment();
        stoFragmentliet.add(miwu);
        stoFragmentliet.add(mimi);
        stormAdapter = new StoreAdapter(getChildFragmentManager(), (ArrayList<Fragment>) stoFragmentliet, titles);
        mAdapter = new FragmentPagerAdapter(getFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return stoFragmentliet.get(position);
            }

            @Override
            public int getCount() {
                return stoFragmentliet.size();
            }
        };
        vp_Store.setAdapter(stormAdapter);
        tb_SCtab.setupWithViewPager(vp_Store);
        AnimationUtils.changeViewPagerScroller(getActivity(), vp_Store, 500);
        initlisener();

    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().post(new MessageEvent("CanScroll_true"));
        memberId = UserInfoUtils.getUserMemberId(getActivity());
        userid = UserInfoUtils.getUserId(getActivity());
        token = UserInfoUtils.getUsertoken(getActivity());
        requestShoppingCarCount();
    }

    private void initlisener() {
        iv_fenlei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new MessageEvent("Pane"));
            }
        });

        // The user id is re-read at click time rather than taken from the field, so the choice
        // reflects the current session: an empty id opens LoginActivity, otherwise the cart opens.
        rl_shoppingcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到购物车界面
                userid = UserInfoUtils.getUserId(getActivity());
                if (TextUtils.isEmpty(userid)) {

                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), MiCartActivity.class));
                }

            }
        });

    }

    /**
     * Repeats the credential re-read and count request of onResume when the base class reports the
     * fragment as visible to the user.
     */
    @Override
    protected void onUserVisible() {
        memberId = UserInfoUtils.getUserMemberId(getActivity());
        userid = UserInfoUtils.getUserId(getActivity());
        token = UserInfoUtils.getUsertoken(getActivity());
        requestShoppingCarCount();

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onBaseDestroyView() {

    }

    //请求购物车数量
    private void requestShoppingCarCount() {
        // Without a member id or user id the badge is hidden and no request is sent; the token is
        // not checked here.
        if (TextUtils.isEmpty(memberId) || TextUtils.isEmpty(userid)) {
            tv_shoppingcar_count.setVisibility(View.GONE);
            return;
        }
        // The body names the server method, carries the credentials and an empty params object;
        // the request code passed to post is the string onSucess switches on to route the reply.
        JSONObject object = new JSONObject();
        try {
            object.put("method", "getMyShoppingCarCount");
            object.put("memberId", memberId);
            object.put("token", token);
            object.put("userId", userid);
            object.put("params", new JSONObject());
            AsyncHttpClientHelper.with().post("getMyShoppingCarCount", UrlValue.CART, object, StoreFragment.this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void Event(MessageEvent messageEvent) {
        super.Event(messageEvent);
        try {
            String mess = messageEvent.getMessage_();
            if (!TextUtils.isEmpty(mess)) {
                if (mess.equals("store_integral")) {
                    EventBus.getDefault().post(new MessageEvent("Mimi"));
                    vp_Store.setCurrentItem(1);
                } else if (mess.equals("store_money")) {
                    EventBus.getDefault().post(new MessageEvent("Miwu"));
                    vp_Store.setCurrentItem(0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The page list is emptied and dropped with the view; initView builds a fresh list, so a
        // recreated view still gets both pages.
        if (stoFragmentliet != null) {
            stoFragmentliet.clear();
            stoFragmentliet = null;
        }
    }

    @Override
    public void onShowProgress(String requestCode) {

    }

    @Override
    public void onSucess(String responseString, String requestCode) {
        // An empty body is dropped without touching the badge, and request codes other than
        // getMyShoppingCarCount fall through the switch unhandled.
        if (TextUtils.isEmpty(responseString)) return;
        switch (requestCode) {
            case "getMyShoppingCarCount":
                getMyShoppingCarCountSucess(responseString);
                break;
        }
    }


    /**
     * Because result is fetched before status, and getJSONObject throws JSONException for a
     * missing key, a reply lacking either object ends in the catch block with the badge left as it
     * was.
     */
    private void getMyShoppingCarCountSucess(String responseString) {
        try {

            JSONObject jsonObject = new JSONObject(responseString);
            JSONObject resultJson = jsonObject.getJSONObject("result");
            JSONObject statusJson = jsonObject.getJSONObject("status");
            // Any status code other than 200 hides the badge.
            if (statusJson == null || statusJson.getInt("code") != 200) {
                tv_shoppingcar_count.setVisibility(View.GONE);
                return;
            }
            if (resultJson != null) {
                int count = resultJson.getInt("count");
                // A positive count shows the badge, with its text capped at 99: a count of 7 shows
                // 7, and a count of 150 shows 99+. A zero or negative count hides it.
                if (count > 0) {
                    tv_shoppingcar_count.setVisibility(View.VISIBLE);
                    tv_shoppingcar_count.setText(count > 99 ? "99+" : count + "");
                } else {
                    tv_shoppingcar_count.setVisibility(View.GONE);
                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * The failure, empty and network-error callbacks do nothing, so after a failed request the
     * badge keeps whatever it last showed.
     */
    @Override
    public void onFailures(String requestCode) {

    }

    @Override
    public void onEmpty(String requestCode) {

    }

    @Override
    public void onHideProgress(String requestCode) {

    }

    @Override
    public void onNetError(String requestCode) {

    }
}
