/*
 * Drives the cart's expandable list. Each group is a brand's ShoppingCarListBean, and its items
 * are looked up in a map keyed by the group uuid turned into a string. Group rows show the brand
 * name and collapse when the group has no items. Child rows show the product name, price, count,
 * tick, image and stock-limited amount view. Tapping the product opens ProductActivity; ticking,
 * swipe-delete and the plus and minus buttons are forwarded to the CheckInterface, DeleteInterface
 * and ModifyCountInterface the host sets. The adapter keeps the host's groups list and children
 * map themselves, so the host edits them and then calls refresh or notifyDataSetChanged.
 */
package com.pelvalin.model.pelvalin.ui.cart.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.cart.bean.CartGoodsInfo;
import com.pelvalin.model.pelvalin.ui.product.ProductActivity;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.utils.glide.ShowImgeUtils;
import com.pelvalin.model.pelvalin.utils.util.DateUtils;
import com.pelvalin.model.pelvalin.view.AmountView;
import com.pelvalin.model.pelvalin.widget.SwipeMenuLayout;
import com.pelvalin.model.pelvalin.widget.expand.DelSlideExpandableListView;

import java.util.List;
import java.util.Map;

public class ShopcartExpandableListViewAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<CartGoodsInfo.ResultBean.ShoppingCarListBean> groups;
    /**
     * Keys are built as "" + group uuid in every lookup below, so a null uuid maps to the key
     * "null". The key form must stay identical across getChildrenCount, getChild and the delete
     * handler.
     */
    private Map<String, List<CartGoodsInfo.ResultBean.ShoppingCarListBean.ShoppingCarItemListBean>> children;

    private CheckInterface checkInterface;
    private ModifyCountInterface modifyCountInterface;
    private DeleteInterface deleteInterface;

    public ShopcartExpandableListViewAdapter(List<CartGoodsInfo.ResultBean.ShoppingCarListBean> groups, Map<String, List<CartGoodsInfo.ResultBean.ShoppingCarListBean.ShoppingCarItemListBean>> children, Context context) {
        this.groups = groups;
        this.children = children;
        this.context = context;
    }

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public void setDeleteInterface(DeleteInterface deleteInterface) {
        this.deleteInterface = deleteInterface;
    }

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The key is empty only when the uuid is an empty string. Such a group, or one whose key
        // has no entry in the map, reports zero children.
        String groupKey = ""+groups.get(groupPosition).getUuid();
        if(TextUtils.isEmpty(groupKey)||children.get(groupKey)==null){
            return 0;
        }else{
            return children.get(groupKey).size();
        }

    }

    @Override
    public Object getGroup(int groupPosition) {

        // Positions past the end yield null, which getGroupView turns into a hidden header.
        return groupPosition < groups.size()?groups.get(groupPosition):null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Unlike getChildrenCount there is no guard here. It relies on the list view asking only
        // for indexes below the count reported above.
        return children.get(""+groups.get(groupPosition).getUuid()).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions. hasStableIds returns false so the list view does not expect an
        // id to follow an item after a delete shifts positions.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition,  boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder groupHolder = null;
        // Any exception while binding is swallowed, and the view is returned as far as it got.
        try {
            if (convertView == null) {
                groupHolder = new GroupHolder();
                convertView = View.inflate(context, R.layout.shopcar_group_item, null);
                groupHolder.tv_storeName = (TextView) convertView.findViewById(R.id.tv_storeName);
                groupHolder.ll_viewgroup = (LinearLayout) convertView.findViewById(R.id.ll_viewgroup);
                
                // The holder is stored as the view's tag, so recycled views skip the findViewById
                // lookups in the branch above.
                convertView.setTag(groupHolder);
            } else {
                groupHolder = (GroupHolder) convertView.getTag();
            }

            CartGoodsInfo.ResultBean.ShoppingCarListBean shoppingCarListBean = (CartGoodsInfo.ResultBean.ShoppingCarListBean) getGroup(groupPosition);
            if (null != shoppingCarListBean) {
                // The header layout is shown only for a brand with at least one item. A null or
                // empty item list, or a missing group, hides it with GONE.
                if (shoppingCarListBean.getShoppingCarItemList() != null && shoppingCarListBean.getShoppingCarItemList().size() > 0) {
                    groupHolder.ll_viewgroup.setVisibility(View.VISIBLE);
                    groupHolder.tv_storeName.setText(shoppingCarListBean.getSerBarndName());
                } else {
                    groupHolder.ll_viewgroup.setVisibility(View.GONE);
                }
            } else {
                groupHolder.ll_viewgroup.setVisibility(View.GONE);
            }

        } catch (Exception e) {

        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        final ChildHolder cholder;
        if (convertView == null) {
            cholder = new ChildHolder();
            convertView = View.inflate(context, R.layout.shopcar_child_item, null);
            cholder.cb_product = (CheckBox) convertView.findViewById(R.id.cb_product);
            cholder.iv_shopcar_product = (ImageView) convertView.findViewById(R.id.iv_shopcar_product);
            cholder.btn_delete = (Button) convertView.findViewById(R.id.btnDelete);
            cholder.tv_product_name = (TextView) convertView.findViewById(R.id.tv_product_name);
            cholder.tv_product_price = (TextView) convertView.findViewById(R.id.tv_product_price);
            cholder.iv_increase = (TextView) convertView.findViewById(R.id.btn_add);
            cholder.iv_decrease = (TextView) convertView.findViewById(R.id.btn_reduce);
            cholder.tv_product_number = (TextView) convertView.findViewById(R.id.tv_product_number);
            cholder.amount_view = (AmountView) convertView.findViewById(R.id.amount_view);
            cholder.tv_attrs01 = (TextView) convertView.findViewById(R.id.tv_attrs01);
            cholder.tv_attrs02 = (TextView) convertView.findViewById(R.id.tv_attrs02);
            cholder.forward_layout = (LinearLayout) convertView.findViewById(R.id.forward_layout);
            cholder.swipeMenuLayout = (SwipeMenuLayout) convertView.findViewById(R.id.swipeMenuLayout);


            convertView.setTag(cholder);
        } else {
            cholder = (ChildHolder) convertView.getTag();
        }

        final CartGoodsInfo.ResultBean.ShoppingCarListBean.ShoppingCarItemListBean product = (CartGoodsInfo.ResultBean.ShoppingCarListBean.ShoppingCarItemListBean) getChild(groupPosition, childPosition);

        // When the child is null, the recycled row keeps the previous item's text and its tick,
        // forward and delete listeners. Only the count buttons below are rebound.
        if (product != null) {
            // Swiping is enabled again on every bind, because the holder may come from any earlier
            // row.
            cholder.swipeMenuLayout.setSwipeEnable(true);
            cholder.tv_product_name.setText(product.getSerGoodsName());
            // Unlike the points adapter, the comma-formatted price is shown with its decimals and
            // no suffix.
            String price = DateUtils.addComma(product.getSerGoodsPricel());
            cholder.tv_product_price.setText(""+price);
            cholder.tv_product_number.setText(""+product.getCount());
            cholder.cb_product.setChecked(product.isChoosed());
            ShowImgeUtils.showImg(context, product.getSerGoodsP2(), cholder.iv_shopcar_product, R.drawable.placeholder_square_z150_z150);
            // parseInt throws NumberFormatException for a null or non-numeric stock or count; the
            // value is then left unset on the amount view.
            try {
                // parseInt throws NumberFormatException for a null or non-numeric stock or count.
                // That value is then simply left unset on the amount view, and binding continues.
                cholder.amount_view.setGoods_storage(Integer.parseInt(product.getSerGoodsStock()));
            } catch (NumberFormatException e) {
            }
            try {
                cholder.amount_view.setAmount(Integer.parseInt(product.getCount()));
            } catch (NumberFormatException e) {
            }
            // Opens ProductActivity with the UrlValue.XJXQYM url, the item's increment id and
            // goods uuid, and type "2" in a Bundle.
            cholder.forward_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("Url", UrlValue.XJXQYM);
                    bundle.putString("id", product.getIncrementId());
                    bundle.putString("uuid", product.getGoodsUuid());
                    bundle.putString("type", "2");
                    Intent intent = new Intent(context, ProductActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
            // Stores the tick in the bean first so rebinds keep it, then reports the group and
            // child positions, the new state and the item uuid.
            cholder.cb_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckBox view = (CheckBox) v;
                    product.setChoosed(view.isChecked());
                    cholder.cb_product.setChecked(view.isChecked());
                    checkInterface.checkChild(groupPosition, childPosition, view.isChecked(),product.getUuid());

                }
            });
            cholder.btn_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the swipe menu, then looks the child up again through groups and
                    // children at tap time to read its uuid. deleteShoppingCar forwards only the
                    // positions.
                    cholder.swipeMenuLayout.smoothClose();
                    deleteShoppingCar(""+children.get(""+groups.get(groupPosition).getUuid()).get(childPosition).getUuid(),groupPosition,childPosition);
                }
            });
        }


        // The count buttons are bound even when the product is null. They pass the count TextView
        // to update and the current tick state.
        cholder.iv_increase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyCountInterface.doIncrease(groupPosition, childPosition,cholder.tv_product_number, cholder.cb_product.isChecked());
            }
        });
        cholder.iv_decrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyCountInterface.doDecrease(groupPosition, childPosition,cholder.tv_product_number, cholder.cb_product.isChecked());
            }
        });
        return convertView;
    }

    /**
     * Returning false means the list view's own child-click selection is not used. Children react
     * only through the explicit listeners set in getChildView.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * group holder
     */
    private class GroupHolder {
        CheckBox cb_checkStoreAll;
        ImageView riv_store;
        TextView tv_storeName;
        LinearLayout ll_viewgroup;

    }

    /**
     * child holder
     */
    private class ChildHolder {
        CheckBox cb_product;
        ImageView iv_shopcar_product;
        TextView btn_delete;
        TextView tv_product_name;
        TextView tv_product_price;
        TextView tv_attrs01;
        TextView tv_attrs02;
        TextView iv_increase;
        TextView iv_decrease;
        TextView tv_product_number;
        private AmountView amount_view;
        private LinearLayout forward_layout;
        private SwipeMenuLayout swipeMenuLayout;
    }

    /**
     * checkChild receives the positions, the new tick state and the item uuid. checkGroup carries
     * a group position and state.
     */
    public interface CheckInterface {
        void checkGroup(int groupPosition, boolean isChecked);

        void checkChild(int groupPosition, int childPosition, boolean isChecked ,String uuid);
    }

    /**
     * doIncrease and doDecrease receive the view that shows the count and the tick state.
     * changeCount also carries the cart uuid, the new count and the goods uuid.
     */
    public interface ModifyCountInterface {

        void doIncrease(int groupPosition, int childPosition,View showCountView, boolean isChecked);

        void doDecrease(int groupPosition, int childPosition,View showCountView, boolean isChecked);

        void changeCount(String uuid,int groupPosition, int childPosition, int count, boolean isChecked,String goodsUuid);

    }
    public interface DeleteInterface {
        void delete(int groupPosition, int childPosition);
    }


    /**
     * Only the positions reach DeleteInterface.delete; the uuid is not passed on.
     */
    public void deleteShoppingCar(String uuid,int groupPosition,int childPosition) {
        deleteInterface.delete(groupPosition,childPosition);
    }

    /**
     * Collapsing and then expanding the group makes the list view query its children again.
     * notifyDataSetChanged then rebinds every visible row from the current groups and children.
     */
    public void refresh(DelSlideExpandableListView listViewCart, int groupPosition) {
        listViewCart.collapseGroup(groupPosition);
        listViewCart.expandGroup(groupPosition);
        notifyDataSetChanged();
    }

}
