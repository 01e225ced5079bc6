/*
 * Supplies the pages of a HolderCreator-driven banner. Each page is an inflated view whose image
 * shows a Home4ZoneModel.MultiZone background, and tapping it sends that zone to onItemClick.
 * onItemClick first drops zones that have nothing to open. It then picks one target by substring
 * match on the serial number: RxBus events for the shopping mall, MS2FC navigation, a web page
 * with the member id appended, or the shop detail screen.
 */
package com.pelvalin.model.pelvalin.v3.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.calnodor.light.model.EventMessage;
import com.calnodor.light.rxjava.RxBus;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.utils.util.StringUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.model.Home4ZoneModel;
import com.pelvalin.model.pelvalin.v2.ui.activity.MainActivity2;
import com.pelvalin.model.pelvalin.v2.ui.fragment.MallFargment4;
import com.pelvalin.model.pelvalin.v2.ui.utils.GlideUtils;
import com.pelvalin.model.pelvalin.v3.ui.activity.SecondPageShopDetailActivity;
import com.to.aboomy.banner.HolderCreator;

public class ItemBannerAdapter implements HolderCreator {
    private boolean isShowMore;
    private int size;
    /**
     * Given by the constructor; createView loads images with this rather than with its own context
     * argument, and the detail Intent is built with it.
     */
    private Context mContext;

    public ItemBannerAdapter(boolean isShowMore, Context context, int size) {
        this.isShowMore = isShowMore;
        this.mContext = context;
        this.size = size;
    }

    @Override
    public View createView(Context context, int position, Object object) {
        // Inflated with a null parent and attachToRoot false, so the caller receives a detached
        // view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_fragment5_child_banner_layout, null, false);
        ImageView imageView = view.findViewById(R.id.img);
        // The banner item must be a Home4ZoneModel.MultiZone, otherwise this cast throws
        // ClassCastException.
        Home4ZoneModel.MultiZone data = (Home4ZoneModel.MultiZone) object;
        GlideUtils.getInstance().loadImage(mContext, imageView, data.getBgImgURL());

        // The listener captures this page's zone, so each page routes with its own data.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(data);
            }
        });
        return view;
    }

    private void onItemClick(Home4ZoneModel.MultiZone datasBean) {
        // Since && binds tighter than ||, this returns when the href is empty, the line-zone list
        // is null, empty or starts with an empty href, and the serial is not exactly "V32X-NO
        // DEPOSI". For example, an empty href, an empty list and serial "V3VIP" do nothing, while
        // the same zone with serial "V32X-NO DEPOSI" goes on.
        if (StringUtils.isNullOrEmpty(datasBean.getHref()) &&
                (datasBean.getLineZoneList() != null && datasBean.getLineZoneList().size() > 0
                        && StringUtils.isNullOrEmpty(datasBean.getLineZoneList().get(0).getHref())
                        || datasBean.getLineZoneList() == null || datasBean.getLineZoneList().size() == 0)
                && !"V32X-NO DEPOSI".equals(datasBean.getSerialNo())) {
            return;
        }
        // Routing needs a serial number. The checks use contains and the first match wins, so a
        // serial holding both "V3SELL" and "V3VIP" takes the sell branch.
        if (StringUtil.noNull(datasBean.getSerialNo())) {


            String serialNo = datasBean.getSerialNo();
            if (serialNo.contains("V32XJEWEL_CASE")) {
                //首饰盒
                RxBus.get().post(new EventMessage(1, MainActivity2.class.getName() + "toShoppingMall", "ZHULIN"));
                // A second event, keyed on MallFargment4 with a page tag, is posted after the
                // MainActivity2 event.
                RxBus.get().post(new EventMessage(1, MallFargment4.class.getName() + "globalSwiperPoint", "SHOUSHIHE"));
            } else if (serialNo.contains("V3SELL")) {
                //出售
                RxBus.get().post(new EventMessage(1, MainActivity2.class.getName() + "toShoppingMall", "XIAOSHOU"));
            } else if (serialNo.contains("V3-PICK-GOODS")) {
                RxBus.get().post(new EventMessage(1, MainActivity2.class.getName() + "toShoppingMall", "ZHULIN"));
                RxBus.get().post(new EventMessage(1, MallFargment4.class.getName() + "globalSwiperPoint", "ZHENXUAN"));
            } else if (serialNo.contains("V3VIP")) {
                //购买会员
                MS2FC.toBuyVip();
            } else if (serialNo.contains("V32X-ACTIVITY")) {
                //活动
                MS2FC.toActivityFrag(datasBean);
            } else if (serialNo.contains("V32X-SHOW_TIME") ||
                    serialNo.contains("V32X-SY-LINDY") ||
                    serialNo.contains("V32X-BANQUET") ||
                    serialNo.contains("V32-JADEITE")
            ) {
                // Four serial markers share this target, and only the zone's href is passed on.
                MS2FC.toShowTime(datasBean.getHref());
            } else if (serialNo.contains("LBT-1")) {
                String url = datasBean.getHref();
                if (StringUtils.isNullOrEmpty(url)) {
                    return;
                }
                // The member id must join the existing query correctly. For example, "page?a=1"
                // becomes "page?a=1&memberid=<id>", and "page" becomes "page?memberid=<id>".
                String params = url.contains("?") ? url + "&" : url + "?";

                if (url.contains("hideTopHeight")) {
                    Uri uri = Uri.parse(params);
                    // This defaults to true when the parameter is absent, and a value of "false"
                    // or "0" gives false. toWeb receives the negation, so hideTopHeight=false
                    // passes true.
                    boolean topHeight = uri.getBooleanQueryParameter("hideTopHeight", true);
                    MS2FC.toWeb(params + "memberid=" + UserInfoUtils.getUserMemberId(FCUtils.getContext()), null, !topHeight);
                } else
                    MS2FC.toWeb(params + "memberid=" + UserInfoUtils.getUserMemberId(FCUtils.getContext()), null);
            } else if (serialNo.contains("V32X-NO DEPOSI")) {
                Intent intent = new Intent(mContext, SecondPageShopDetailActivity.class);
                // brandId is added only when non-empty, while the remaining extras are always set
                // and may carry null values.
                if (!StringUtils.isNullOrEmpty(datasBean.getRelevanceObjectId())) {
                    intent.putExtra("brandId", datasBean.getRelevanceObjectId());//id
                }
                intent.putExtra("type", datasBean.getRelevanceObjectNum());
                intent.putExtra("titleName", datasBean.getRelevanceObjectName());
                intent.putExtra("imgUrl", datasBean.getBgImgURL());
                intent.putExtra("typeArrayItem", "ADORN_LOW");
                intent.putExtra("serNo", datasBean.getSerialNo());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The activity is started from FCUtils.getContext(), and FLAG_ACTIVITY_NEW_TASK
                // lets that start work when that context is not an Activity.
                FCUtils.getContext().startActivity(intent);
            }
        }
    }
}
