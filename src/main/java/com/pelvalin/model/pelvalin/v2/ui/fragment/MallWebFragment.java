/*
 * Hosts a shop web page and ties its toolbar to one business type, "ZHULIN" or "XIAOSHOU", picked
 * from the page URL in the constructor. The type is stored in the fragment arguments, so onCreate
 * can restore it after the system recreates the fragment through the empty constructor. Search,
 * cart and the category chooser all pass that type on. The chooser is built once, on first use,
 * from the level model held in ShoppingMallModule2.GlobalData, and a pick sends the chosen
 * category numbers to the presenter.
 */
package com.pelvalin.model.pelvalin.v2.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;

import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.helper.Chooser2MDialogHelper;
import com.pelvalin.model.pelvalin.v2.model.GoodsLevelModel;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.v2.ui.activity.SearchActivity2;
import com.pelvalin.model.pelvalin.v2.ui.pager.module.ShoppingMallModule2;

import java.util.ArrayList;
import java.util.List;

public class MallWebFragment extends WebFragment {
    /**
     * Label for the extra "all" entry that initChooser2MDialogHelper puts in the category lists.
     */
    private String CLASSIFY_ITEM_NAME_ALL = ShoppingMallModule2.GlobalData.getClassifyItemNameAll();
    /**
     * Server prefix that is stripped from the rent URL constant, so only its remaining path is
     * matched against the page URL.
     */
    private final String SERVER_INDEPENDENT = HttpConstant.SERVER_H5 + "share/";
    private String mBusinessType = null;

    public MallWebFragment(String url, String title, int loadType, int loadRes) {
        super(url, title, loadType, loadRes);

        // A URL that passes the noNull check and contains the rent path gives "ZHULIN". Any other
        // URL, including null, gives "XIAOSHOU".
        if (StringUtil.noNull(url) && url.contains(HttpConstant.H5_SHOPPING_MALL_RENT.replace(SERVER_INDEPENDENT, ""))) {
            mBusinessType = "ZHULIN";
        } else {
            mBusinessType = "XIAOSHOU";
        }
        // Kept in the arguments bundle so onCreate can read it back when the fragment is
        // recreated.
        getArguments().putString("businessType", mBusinessType);
    }

    /**
     * Fragments need a public no-argument constructor so the system can recreate them. The
     * business type then comes back from the arguments in onCreate.
     */
    public MallWebFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation mBusinessType is null until this line copies it back from the
        // arguments.
        if (getArguments() != null) {
            mBusinessType = getArguments().getString("businessType");
        }
    }

    @Override
    public void custom(Object... tag) {
        super.custom(tag);
        // Only a ("changeNetworkState", true) pair asks GlobalData for the level model again. The
        // return value is not kept. False, or any other tag, does nothing beyond the super call.
        if (tag.length > 1 && tag[0] instanceof String && tag[1] instanceof Boolean) {
            if ("changeNetworkState".equals(tag[0])) {
                if ((Boolean) tag[1]) {
                    ShoppingMallModule2.GlobalData.getLevelModel(mBusinessType);
                }
            }
        }
    }

    @Override
    protected void initMenu(Menu menu) {
        // Guards against menus that have no search item.
        if (menu.findItem(R.id.search) != null)
            menu.findItem(R.id.search).setVisible(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button opens the category chooser here instead of navigating up.
        switch (item.getItemId()) {
            case android.R.id.home:
                openClassifyDialog();
                return true;
            case R.id.shopping_car:
                toShoppingCar();
                return true;
            case R.id.search:
                // The search screen gets the same business type as an extra.
                Intent intent = new Intent(getActivity(), SearchActivity2.class);
                intent.putExtra("businessType", mBusinessType);
                toActivity(intent);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void toShoppingCar() {
        String url = getPresenter().getModule().getUrl().get();
        // Returns without action when the user is not logged in or the business type is empty.
        if (!UserInfoUtils.isLogin(FCUtils.getContext()))
            return;
        if (!StringUtil.noNull(mBusinessType))
            return;
        MS2FC.toShoppingCar(mBusinessType);
    }

    /**
     * 打开分类弹窗
     */
    private void openClassifyDialog() {
        // A null model means the category data is not loaded yet, so a toast is shown and no
        // dialog is built.
        GoodsLevelModel goodsLevelModel = ShoppingMallModule2.GlobalData.getLevelModel(mBusinessType);
        if (goodsLevelModel == null) {
            FCUtils.showToast("网络错误");
            return;
        }

        // Resets the chooser to the first top-level entry each time it opens.
        getClassifySelector().changeLevel1(0);
        getClassifySelector().show();
    }

    public void hideClassifySelector() {
        getClassifySelector().hide();
    }

    private Chooser2MDialogHelper mClassifySelector;

    /**
     * Built lazily on the first call and reused afterwards, so its lists reflect the level model
     * as it was at that first build.
     */
    public Chooser2MDialogHelper getClassifySelector() {
        if (mClassifySelector == null) {
            initChooser2MDialogHelper();
        }
        return mClassifySelector;
    }

    private void initChooser2MDialogHelper() {
        int[] location = new int[2];
        // The web view's y position in the window becomes the dialog's top offset.
        getViewDataBinding().web.getLocationInWindow(location);

        Chooser2MDialogHelper.Builder builder;

        // "ZHULIN" shows a single list: the second-level items of the first top-level entry, with
        // "all" at index 0. For example, [A, B] becomes [all, A, B].
        if ("ZHULIN".equals(mBusinessType)) {
            List<GoodsLevelModel.Item> list = new ArrayList<>();
            // Copied into a new list, so inserting "all" leaves GlobalData's own list unchanged.
            list.addAll(ShoppingMallModule2.GlobalData.getLevelModel(mBusinessType).getLevel1List().get(0).getLevel2List());
            GoodsLevelModel.Item item = new GoodsLevelModel.Item();
            item.setName(CLASSIFY_ITEM_NAME_ALL);
            list.add(0, item);
            builder = new Chooser2MDialogHelper.Builder<>(list);
        } else {
            // Each top-level entry is rebuilt with a fresh second-level list that starts with
            // "all". The shared model's lists are never modified.
            List<GoodsLevelModel.Level1> list = new ArrayList<>();

            for (GoodsLevelModel.Level1 level1 : ShoppingMallModule2.GlobalData.getLevelModel(mBusinessType).getLevel1List()) {
                List<GoodsLevelModel.Item> level2 = new ArrayList<>();
                level2.addAll(level1.getLevel2List());
                GoodsLevelModel.Item item = new GoodsLevelModel.Item();
                item.setName(CLASSIFY_ITEM_NAME_ALL);
                level2.add(0, item);

                GoodsLevelModel.Level1 levelCopy = new GoodsLevelModel.Level1();
                levelCopy.setName(level1.getName());
                levelCopy.setId(level1.getId());
                levelCopy.setImg(level1.getImg());
                levelCopy.setNum(level1.getNum());
                levelCopy.setLevel2List(level2);


                list.add(levelCopy);
            }

            // A closing top-level "all" entry is appended. It has no second-level list set.
            GoodsLevelModel.Level1 allEntry = new GoodsLevelModel.Level1();
            allEntry.setName(CLASSIFY_ITEM_NAME_ALL);
            list.add(allEntry);
            builder = new Chooser2MDialogHelper.Builder<>(list, 0);
        }

        // The dialog is anchored to the root view at x 0, just below the top of the web view.
        mClassifySelector = builder.setShowParent(getViewDataBinding().getRoot())
                .setShowLocation(0, location[1])
                .setCheckListener(new Chooser2MDialogHelper.CheckListener<GoodsLevelModel.Level1, GoodsLevelModel.Item>() {
                    @Override
                    public void onCheck(GoodsLevelModel.Level1 level1, GoodsLevelModel.Item item) {
                        hideClassifySelector();
                        Log.e("选中", (level1 == null ? "null" : level1.getName()) + "——" + (item == null ? "null" : item.getName()));

                        // Null picks are passed as null numbers, so the presenter can load the
                        // mall with no category filter at that level.
                        getPresenter().toShoppingMall2(mBusinessType, level1 == null ? null : level1.getNum(), item == null ? null : item.getNum(), null);
                    }

                    @Override
                    public void onDismiss() {
                        hideClassifySelector();
                    }
                }).builder();
    }
}
