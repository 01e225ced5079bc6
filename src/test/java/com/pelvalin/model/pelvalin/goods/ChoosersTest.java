package com.pelvalin.model.pelvalin.goods;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.helper.BuyDialogHelper;
import com.pelvalin.model.pelvalin.v2.ui.activity.GoodsDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pelvalin.model.pelvalin.v2.helper.Chooser2MDialogHelper;
import com.pelvalin.model.pelvalin.v2.model.BaseGoodsModel;
import com.pelvalin.model.pelvalin.v2.module.OrderCreateModule;
import com.pelvalin.model.pelvalin.v2.mvp.BuyClickCallback;
import com.pelvalin.model.pelvalin.v2.ui.wiget.BuyClazzView;
import com.pelvalin.model.pelvalin.v2.model.GoodsLevelModel;


import java.util.ArrayList;
import java.util.List;

/** The buy dialogs and choosers: what the user picks in them reaches the caller and the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChoosersTest {

    /**
     * The goods page's buy dialog (nothing in this version opens it, so the page's own helper is
     * opened as its presenter would): the quantity stays within the chosen specification's stock,
     * choosing another specification resets it, and the choice goes into the stand-in's cart.
     */
    @Test
    public void buyDialogKeepsQuantityWithinStock() throws Exception {
        AppUser.login("13811110031");
        Activity details = Screens.open(GoodsDetailsActivity.class,
                Screens.intent(GoodsDetailsActivity.class, "uuid", "g-1003", "type", "2"));
        BuyDialogHelper.with().open(details, false, "g-1003", "XIAOSHOU");
        View dialog = Screens.dialog(R.id.number_show);
        TextView number = dialog.findViewById(R.id.number_show);
        Screens.text(dialog, "皮带"); // the specifications and their stock came
        assertEquals("1", number.getText().toString());
        dialog.findViewById(R.id.number_plus).performClick();
        dialog.findViewById(R.id.number_plus).performClick();
        AppUser.idle(100);
        assertEquals("2", number.getText().toString());
        assertEquals("库存不足", Screens.toast());

        Screens.tap(dialog, "皮带");
        assertEquals("1", number.getText().toString());
        Screens.tap(dialog, "加入购物车");
        AppUser.await(() -> "已加入购物车".equals(Screens.toast()));
        assertEquals("已加入购物车", Screens.toast());
        assertEquals(1, Held.cart().size());
        BuyDialogHelper.with().hide();
    }

    /**
     * The mall's category picker, built as the mall pager builds it (the pager is reached from
     * nowhere in this version): the category the user taps is handed back to the caller.
     */
    @Test
    public void categoryPickerHandsBackTheChoice() throws Exception {
        Activity host = Screens.open(GoodsDetailsActivity.class,
                Screens.intent(GoodsDetailsActivity.class, "uuid", "g-1002", "type", "2"));
        List<GoodsLevelModel.Item> items = new ArrayList<>();
        for (String name : new String[]{"戒指", "项链"}) {
            GoodsLevelModel.Item item = new GoodsLevelModel.Item();
            item.setId("c-" + name);
            item.setName(name);
            items.add(item);
        }
        List<GoodsLevelModel.Item> picked = new ArrayList<>();
        Chooser2MDialogHelper chooser = new Chooser2MDialogHelper.Builder<GoodsLevelModel.Level1, GoodsLevelModel.Item>(items)
                .setShowParent(Screens.root(host))
                .setCheckListener(new Chooser2MDialogHelper.CheckListener<GoodsLevelModel.Level1, GoodsLevelModel.Item>() {
                    @Override
                    public void onCheck(GoodsLevelModel.Level1 level1, GoodsLevelModel.Item item) {
                        picked.add(item);
                    }

                    @Override
                    public void onDismiss() {
                    }
                })
                .builder();
        chooser.show();
        AppUser.idle(200);
        View popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView level2 = popup.findViewById(R.id.level2);
        assertEquals(2, level2.getChildCount());
        Screens.tap(level2, "项链");
        assertEquals("c-项链", picked.get(0).getId());
        chooser.hide();
    }

    /**
     * The specification grid of the older buy layouts (dialog_buy, which nothing inflates in this
     * version): tapping a value of an attribute hands its position back to the buy callback.
     */
    @Test
    public void specificationGridHandsBackTheTab() throws Exception {
        Activity host = Screens.open(GoodsDetailsActivity.class,
                Screens.intent(GoodsDetailsActivity.class, "uuid", "g-1002", "type", "2"));
        OrderCreateModule module = new OrderCreateModule("XIAOSHOU");
        module.getGoodsModel().set(new Gson().fromJson("{\"gooBaseGoodsAttributeList\":[{\"name\":\"颜色\","
                + "\"gooBaseGoodsAttributeValueList\":[{\"name\":\"白色\"},{\"name\":\"粉色\"}]}]}", BaseGoodsModel.class));
        List<String> tabs = new ArrayList<>();
        BuyClazzView grid = new BuyClazzView(host);
        grid.initData(module, new BuyClickCallback() {
            public void changeVipBuy(String vipBuy) { }
            public void changeVipBuy(boolean vipBuy) { }
            public void changeTab(int tab, int index) { tabs.add(tab + "/" + index); }
            public void changeDays(int day) { }
            public void changeNumber(int number) { }
            public void createOrder() { }
            public void vipRightsExplain() { }
            public void initData() { tabs.add("init"); }
        });
        Screens.text(grid, "粉色").performClick();
        assertEquals(List.of("init", "0/1"), tabs);
        assertEquals(1, grid.getClazzs().get(0).getNowTab());
    }

    /** An attribute without values before another keeps the grid's tabs at the attributes' positions. */
    @Test
    public void specificationGridKeepsAnAttributeWithoutValues() throws Exception {
        Activity host = Screens.open(GoodsDetailsActivity.class,
                Screens.intent(GoodsDetailsActivity.class, "uuid", "g-1002", "type", "2"));
        OrderCreateModule module = new OrderCreateModule("XIAOSHOU");
        module.getGoodsModel().set(new Gson().fromJson("{\"gooBaseGoodsAttributeList\":[{\"name\":\"尺码\"},{\"name\":\"颜色\","
                + "\"gooBaseGoodsAttributeValueList\":[{\"name\":\"白色\"},{\"name\":\"粉色\"}]}]}", BaseGoodsModel.class));
        List<String> tabs = new ArrayList<>();
        BuyClazzView grid = new BuyClazzView(host);
        grid.initData(module, new BuyClickCallback() {
            public void changeVipBuy(String vipBuy) { }
            public void changeVipBuy(boolean vipBuy) { }
            public void changeTab(int tab, int index) { tabs.add(tab + "/" + index); }
            public void changeDays(int day) { }
            public void changeNumber(int number) { }
            public void createOrder() { }
            public void vipRightsExplain() { }
            public void initData() { }
        });
        Screens.text(grid, "粉色").performClick();
        assertEquals(List.of("1/1"), tabs);
        assertEquals(1, grid.getClazzs().get(1).getNowTab());
    }
}
