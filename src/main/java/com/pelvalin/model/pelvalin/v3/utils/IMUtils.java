/*
 * Gathers the settings for opening a customer-service chat in the udesk SDK: colors, feature
 * switches, the visitor avatar, a handler for product-message taps, and a one-item navigation menu
 * that sends the current goods as a product card. IMUtils holds no state and is used as a single
 * shared instance. makeBuilder returns the configured UdeskConfig.Builder, and the caller builds
 * the config from it. When the navigation item is tapped, its callback turns the goods model into
 * a Product through createProduct and sends it through the chat presenter.
 */
package com.pelvalin.model.pelvalin.v3.utils;

import android.content.Context;

import cn.udesk.callback.INavigationItemClickCallBack;
import cn.udesk.callback.IProductMessageWebonCliclk;
import cn.udesk.config.UdeskConfig;
import cn.udesk.model.NavigationMode;
import cn.udesk.presenter.ChatActivityPresenter;

import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.utils.util.StringUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.model.GoodsDetails2Model;
import com.pelvalin.model.pelvalin.v2.model.GoodsSpecificationModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import udesk.core.model.Product;

/**
 * 功能：IM工具类
 */
public class IMUtils {

    private IMUtils() {

    }

    /**
     * The JVM creates sInstance once, on the first getInstance call, through class initialization,
     * so no locking is needed.
     */
    private static class IMUtilsHolder {
        private static final IMUtils sInstance = new IMUtils();
    }

    public static IMUtils getInstance() {
        return IMUtilsHolder.sInstance;
    }

    /**
     * 创建udesk会话配置对象，自定义ui样式及功能开关
     **/
    public UdeskConfig.Builder makeBuilder(GoodsDetails2Model goodsDetailsModel,GoodsSpecificationModel.SpecificationInfo specificationModel,String goodId) {
        // A new builder is made on each call, so no settings carry over between calls, and the
        // visitor avatar is read from stored user info at the moment makeBuilder runs.
        UdeskConfig.Builder builder = new UdeskConfig.Builder();
        builder.setUdeskTitlebarBgResId(R.color.white) //设置titlebar 背景颜色
                //设置会客服和机器人信息的文字颜色
                .setUdeskIMLeftTextColorResId(R.color.black)
                //设置客服的名称颜色
                .setUdeskIMAgentNickNameColorResId(R.color.udesk_color_im_left_nickname1)
                //设置客服的名称颜色
                .setUdeskIMAgentNickNameColorResId(R.color.udesk_color_im_left_nickname1)
                //设置时间文字颜色
                .setUdeskIMTimeTextColorResId(R.color.udesk_color_im_time_text1)
                //设置提示文字颜色
                .setUdeskIMTipTextColorResId(R.color.udesk_color_im_tip_text1)
                //设置返回箭头
                .setUdeskbackArrowIconResId(R.drawable.udesk_titlebar_back)
                //设置商品卡片的背景颜色
                .setUdeskCommityBgResId(R.color.white)
                //设置商品卡片标题文字颜色
                .setUdeskCommityTitleColorResId(R.color.white)
                //设置商品卡片(商品价格文字颜色)
                .setUdeskCommitysubtitleColorResId(R.color.white)
                //设置商品卡片（商品id文字颜色）
                .setUdeskCommityLinkColorResId(R.color.white)
                //设置卡片标题的最大行数
                .setUdeskProductMaxLines(2)
                //设置是否把sdk的push广播设置为有序广播
                .setUserSDkPush(true)
                //设置是否只使用机器人客服
                .setOnlyUseRobot(false)
                //是否支持表情
                .setUseEmotion(true)
                //是否支持更多菜单显示
                .setUseMore(true)
                //是否支持导航菜单显示
                .setUseNavigationSurvy(true)
                //是否使用小视频
                .setUseSmallVideo(true)
                //图片缩放最大值
                .setScaleMax(1024)
                //是否使用图片功能
                .setUsephoto(true)
                //是否使用拍照功能
                .setUsecamera(false)
                //发送表单
                .setUserForm(true)
                //是否使用地图
                .setUseMap(false)
                //设置访客头像
                .setCustomerUrl(UserInfoUtils.getUserImg(FCUtils.getContext()))
                .setUdeskProductMaxLines(2)
                .setUseNavigationSurvy(true)
                //商品消息回调
                .setProductMessageClick(new IProductMessageWebonCliclk() {
                    @Override
                    public void txtMsgOnclick(String str) {
                        // Any tap on a product message opens the goods detail screen for the
                        // goodId captured when makeBuilder ran.
                        MS2FC.toGoodsDetailsActivity(goodId,"5");
                    }
                })
                //设置导航菜单，有商品时显示
                .setNavigations(goodsDetailsModel != null, getNavigations(), new INavigationItemClickCallBack() {
                            @Override
                            public void callBack(Context ctx, ChatActivityPresenter presenter, NavigationMode mode) {
                                // createProduct dereferences goodsDetailsModel, and the menu
                                // carrying this callback is enabled only when that model is
                                // non-null.
                                presenter.sendProductMessage(createProduct(goodsDetailsModel,specificationModel));
                            }
                        })
                //录音
                .setUseVoice(true);
        return builder;
    }

    /**
     * Returns a fresh list holding the single send-goods entry, with id 1, on each call.
     */
    private List<NavigationMode> getNavigations() {

        List<NavigationMode> navigations = new ArrayList<>();
        NavigationMode mode = new NavigationMode("发送商品", 1);
        navigations.add(mode);
        return navigations;
    }

    private Map<String, String> getDefualtUserInfo() {
        Map<String, String> info = new HashMap<>();
        info.put("nick_name", UserInfoUtils.getUsername(FCUtils.getContext()));
        info.put("customer_token", UserInfoUtils.getUsertoken(FCUtils.getContext()));
        return info;
    }

    /**
     * goodsDetailsModel and its getGooGoods() result must both be non-null, or building the card
     * throws.
     */
    private Product createProduct(GoodsDetails2Model goodsDetailsModel,GoodsSpecificationModel.SpecificationInfo specificationModel) {

        Product product = new Product();
        // The square image is preferred; when StringUtils.isNullOrEmpty reports its URL as empty,
        // getSerGoodsP2 is used instead.
        String url = goodsDetailsModel.getGooGoods().getSquareImg();
        product.setImgUrl(StringUtils.isNullOrEmpty(url)?goodsDetailsModel.getGooGoods().getSerGoodsP2():url);
        // The card body is five white, size-12 text parts in this order: a blank, the brand name,
        // two spaces, a blank, then the goods name. Only the brand name and the two-space part
        // have breakX set, and none of the parts fold.
        List<Product.ParamsBean> beans = new ArrayList<>();
        Product.ParamsBean bean = new Product.ParamsBean();
        bean.setText(" ");
        bean.setColor("#FFFFFF");
        bean.setFold(false);
        bean.setBreakX(false);
        bean.setSize(12);
        Product.ParamsBean bean1 = new Product.ParamsBean();
        bean1.setText(goodsDetailsModel.getGooGoods().getGooBrandName());
        bean1.setColor("#FFFFFF");
        bean1.setFold(false);
        bean1.setBreakX(true);
        bean1.setSize(12);
        Product.ParamsBean bean2 = new Product.ParamsBean();
        bean2.setText("  ");
        bean2.setColor("#FFFFFF");
        bean2.setFold(false);
        bean2.setBreakX(true);
        bean2.setSize(12);
        Product.ParamsBean bean3 = new Product.ParamsBean();
        bean3.setText(" ");
        bean3.setColor("#FFFFFF");
        bean3.setFold(false);
        bean3.setBreakX(false);
        bean3.setSize(12);
        Product.ParamsBean bean4 = new Product.ParamsBean();
        bean4.setText(goodsDetailsModel.getGooGoods().getSerGoodsName());
        bean4.setColor("#FFFFFF");
        bean4.setFold(false);
        bean4.setBreakX(false);
        bean4.setSize(12);
        beans.add(bean);
        beans.add(bean1);
        beans.add(bean2);
        beans.add(bean3);
        beans.add(bean4);
        product.setParams(beans);

        return product;
    }
}
