/*
 * Shows a paged shopping cart of item groups fetched from the server five groups at a time, and
 * lets the user select items, change quantities, delete items and go to a multi-order checkout
 * with the selected item ids. Each request is posted with a method tag, and the response comes
 * back through onSucess, onEmpty, onFailures or onNetError with that tag, which picks the handler.
 * Fields such as groupPosition, childPosition, count and carId are set before a request is sent
 * and read when its response arrives, so they describe the item the pending request targets.
 * Selection lives in the items' chosen flags and in carIds, and calculate rebuilds the footer
 * totals from the flags after every change.
 */
package com.pelvalin.model.pelvalin.ui.cart.fragment;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseFragmentNoLazy;
import com.pelvalin.model.pelvalin.base.bean.CommonEntity;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.cart.adapter.ShopcartExpandableListViewAdapter;
import com.pelvalin.model.pelvalin.ui.cart.bean.CartGoodsInfo;
import com.pelvalin.model.pelvalin.ui.pay.bean.MultiOrderInfo;
import com.pelvalin.model.pelvalin.ui.pay.order.MultiOrderActivity;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.utils.util.DateUtils;
import com.pelvalin.model.pelvalin.utils.util.ToastUtil;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;
import com.pelvalin.model.pelvalin.view.dialog.ConfirmCancelDialog;
import com.pelvalin.model.pelvalin.widget.expand.DelSlideExpandableListView;
import com.pelvalin.model.pelvalin.widget.smoothcheckbox.SmoothCheckBox;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HoneyFragment extends BaseFragmentNoLazy
		implements ShopcartExpandableListViewAdapter.CheckInterface,
		ShopcartExpandableListViewAdapter.DeleteInterface,
		ShopcartExpandableListViewAdapter.ModifyCountInterface,
		AsyncHttpClientUtils.HttpResponseHandler,ConfirmCancelDialog.ClickBack {
	/**
	 * 1-based page number sent to the server; the list handler passes currentPage-1 on, so page 1
	 * becomes index 0 and replaces the list instead of appending to it.
	 */
	private int currentPage = 1;
	/**
	 * Total page count taken from the last successful list response.
	 */
	private int pageCount;
	@BindView(R.id.include_layout_network_error)
	View include_layout_network_error;
	@BindView(R.id.layout_shoppingcar_bottom)
	View ll_shoppingCar_bottom;
	@BindView(R.id.exListView)
	DelSlideExpandableListView expandableListView;
	@BindView(R.id.Smoothcheckbox)
	SmoothCheckBox smoothCheckBox;
	@BindView(R.id.tv_total_price)
	TextView tv_total_price;
	@BindView(R.id.tv_go_to_pay)
	TextView tv_go_to_pay;
	@BindView(R.id.tv_empty)
	TextView tv_empty;
	@BindView(R.id.tv_go_shopping)
	TextView tv_go_shopping;

	private String userId,memberId,token;
	private List<CartGoodsInfo.ResultBean.ShoppingCarListBean> shoppingCarList;
	/**
	 * Item lists keyed by the group uuid turned into a string; every lookup uses getUuid()+"" so
	 * keys match whatever type the uuid has.
	 */
	private Map<String, List<CartGoodsInfo.ResultBean.ShoppingCarListBean.ShoppingCarItemListBean>> children;
	/**
	 * Only uuids that are not already present are added, so each id appears at most once.
	 */
	private ArrayList<String> carIds;//需要结算的商品id
	private int count,totalCount;
	/**
	 * carId is the id of the item being deleted, used to drop it from carIds on success;
	 * totalPrice is the decimal string built by calculate and sent to checkout.
	 */
	private String carId,totalPrice;
	private ArrayList<MultiOrderInfo> multiOrderInfos;
	private ShopcartExpandableListViewAdapter selva;
	private ArrayList<CartGoodsInfo.ResultBean.ShoppingCarListBean.ShoppingCarItemListBean> selectShoppingListBean;
	TextView showCountView;
	/**
	 * Positions of the item a pending count change or deletion targets; -1 means none, and
	 * changeDeleteSucess does nothing while either is -1.
	 */
	private int groupPosition = -1,childPosition = -1;
	/**
	 * When nonzero, list loads show no progress dialog; every call in this class passes 0.
	 */
	private int flag = 0;
	/**
	 * Saved when the delete dialog opens and copied into groupPosition/childPosition only once the
	 * user confirms.
	 */
	private int deleteGroupPostiton = -1,deleteChildPosition = -1;
	private Unbinder unbinder;
	/**
	 * The runnable closes the progress dialog; onHideProgress posts it with a one-second delay,
	 * and onBaseDestroyView removes it and nulls the handler.
	 */
	private Handler handler= new Handler();
	private Runnable runnable = new Runnable() {
		@Override
		public void run() {
			dismissProcessDialog();
		}
	};
	@BindView(R.id.cart_rl_empty)
	View view_empty;
	@BindView(R.id.hony_line)
	View hony_line;
	@BindView(R.id.tv_retry)
	TextView tv_retry;
	@Override
	protected void initView(View view) {
		// Binding must happen first, because every later step touches bound views.
		unbinder = ButterKnife.bind(this, view);
		carIds = new ArrayList<>();
		shoppingCarList=new ArrayList<>();
		tv_empty.setText("您还未添加购物袋中哦~");
		// carIds must already exist here, because haveData calls init, which clears it.
		haveData(false);

		// onBaseDestroyView sets children to null, so this recreates the map when the view is
		// built again.
		if (children == null) {
			children = new HashMap<>();
		}
		userId = UserInfoUtils.getUserId(getActivity());
		memberId = UserInfoUtils.getUserMemberId(getActivity());
		token = UserInfoUtils.getUsertoken(getActivity());
		initListener();
	}

	private void initListener() {
		trefreshlayout.setOverScrollBottomShow(false);
		trefreshlayout.setTargetView(expandableListView);
		trefreshlayout.setEnableLoadmore(true);
		trefreshlayout.setEnableRefresh(true);
		smoothCheckBox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The box is toggled by hand before doCheckAll, which reads the new checked state.
				smoothCheckBox.setChecked(!smoothCheckBox.isChecked(), true);
				doCheckAll();
			}
		});

		trefreshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
					@Override
					public void onRefresh(TwinklingRefreshLayout refreshLayout) {
						super.onRefresh(refreshLayout);
						// Posting to a new Handler runs the page-1 reload on a later pass of the
						// message loop instead of inside the refresh callback.
						new Handler().post(new Runnable() {
							@Override
							public void run() {
								currentPage =1;
								getMyShoppingCart(0);
							}
						});
					}

					@Override
					public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
						super.onLoadMore(refreshLayout);
						new Handler().post(new Runnable() {
							@Override
							public void run() {
								// A failed load-more request is rolled back by onFailures or
								// onNetError, so the same page is asked for again next time.
								currentPage++;
								getMyShoppingCart(0);
							}
						});
					}
				});

		expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
										int groupPosition, long id) {
				// Returning true consumes group taps, so groups cannot be collapsed; initEvents
				// and changeDeleteSucess expand every group instead.
				return true;
			}
		});
	}

	/**
	 * Resets only the footer, the master checkbox, totalCount and carIds; the items' chosen flags
	 * and totalPrice are left as they are.
	 */
	private void init(){
		tv_total_price.setText("0.00");
		tv_go_to_pay.setText("去结算" );
		smoothCheckBox.setChecked(false);
		totalCount = 0;
		carIds.clear();
	}

	/**
	 * Requests one page of five groups; the tag getMyCashShoppingCar is what onSucess and the
	 * other callbacks switch on.
	 */
	private void getMyShoppingCart(int flag) {
		this.flag = flag;
		JSONObject jsonObject = new JSONObject();

		try {
			jsonObject.put("method", "getMyCashShoppingCar");
			jsonObject.put("userid", userId);
			jsonObject.put("memberId", memberId);
			jsonObject.put("token", token);
			JSONObject params=new JSONObject();
			params.put("currentPage",currentPage);
			params.put("countPerPage",5);
			jsonObject.put("params", params);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		AsyncHttpClientHelper.with().post("getMyCashShoppingCar",UrlValue.CART,jsonObject,this);
	}

    /**
     * Index 0 replaces the list and builds a new adapter; any other index appends. Example: with 5
     * groups shown, a second page of 5 gives oldgroupCount 5, and selva.refresh runs for groups 5
     * to 9 only.
     */
    public void getShoppingCarList(int currentPage,List<CartGoodsInfo.ResultBean.ShoppingCarListBean> data) {
        //所有子商品
		List<CartGoodsInfo.ResultBean.ShoppingCarListBean.ShoppingCarItemListBean> childList;
		for (int i = 0; i < data.size(); i++) {
			childList = data.get(i).getShoppingCarItemList();
			// Groups with no items get no map entry, so lookups in children can return null for
			// them.
			if (childList != null && childList.size() > 0) {
				children.put(data.get(i).getUuid() + "", childList);
			}
		}
		int oldgroupCount =shoppingCarList.size();
		//currentPage:0 第一页
		if(currentPage==0){
			shoppingCarList = data;
			initEvents();
		}else{
			shoppingCarList.addAll(data);
			for (int i = oldgroupCount; i < shoppingCarList.size(); i++) {
				selva.refresh(expandableListView,i);
			}
		}

	}
	/**
	 * Builds the adapter from the current list and map and registers this fragment for its
	 * checkbox, count and delete callbacks.
	 */
	private void initEvents() {
		selva = new ShopcartExpandableListViewAdapter(shoppingCarList, children, getActivity());
		selva.setCheckInterface(this);//关键步骤1,设置复选框的接口
		selva.setModifyCountInterface(this);//关键步骤2,设置数量增减的接口
		selva.setDeleteInterface(this);
		expandableListView.setAdapter(selva);
		for (int i = 0; i < selva.getGroupCount(); i++) {
			expandableListView.expandGroup(i);
		}

	}


	/*复选框全选活着反选*/
	private void doCheckAll() {
		for (int i = 0; i < shoppingCarList.size(); i++) {
			shoppingCarList.get(i).setChoosed(smoothCheckBox.isChecked());
			CartGoodsInfo.ResultBean.ShoppingCarListBean group = shoppingCarList.get(i);
			List<CartGoodsInfo.ResultBean.ShoppingCarListBean.ShoppingCarItemListBean> childs = children.get(group.getUuid() + "");
			if (childs != null && childs.size() > 0) {
				for (int j = 0; j < childs.size(); j++) {
					childs.get(j).setChoosed(smoothCheckBox.isChecked());
				if(smoothCheckBox.isChecked()&&!carIds.contains(childs.get(j).getUuid()))
					carIds.add(childs.get(j).getUuid());
				}

			}
		}
		if(!smoothCheckBox.isChecked()){
			carIds.clear();
		}

		selva.notifyDataSetChanged();
		calculate();
	}

	/*统计操作:
	 *1.先清空全局计数器<br>
	 * 2.遍历所有子元素,只要是被选中状态的,就进行相关的计算操作
	 */
	private void calculate() {
		totalCount = 0;
		totalPrice = "0";
		for (int i = 0; i < shoppingCarList.size(); i++) {
			List<CartGoodsInfo.ResultBean.ShoppingCarListBean.ShoppingCarItemListBean> childs =shoppingCarList.get(i).getShoppingCarItemList();
			if (childs != null && childs.size() > 0) {
				for (int j = 0; j < childs.size(); j++) {
					CartGoodsInfo.ResultBean.ShoppingCarListBean.ShoppingCarItemListBean product = childs.get(j);
					if (product.isChoosed()) {
						// A NumberFormatException skips the rest of that item's steps, so an item
						// whose count does not parse adds nothing.
						try {
							totalCount+=Integer.parseInt(product.getCount());
							BigDecimal b1 = new BigDecimal(totalPrice);
							BigDecimal b2 = new BigDecimal(product.getSerGoodsPricel());
							BigDecimal b3 = new BigDecimal(product.getCount());
							totalPrice= b2.multiply(b3).add(b1)+"";
						} catch (NumberFormatException e) {
						}
					}
				}
			}
		}
		String allprice = DateUtils.addComma(totalPrice);
		tv_total_price.setText(allprice);
	}

	//判断是否全选
	private boolean isAllCheck() {
		for (CartGoodsInfo.ResultBean.ShoppingCarListBean group : shoppingCarList) {
			List<CartGoodsInfo.ResultBean.ShoppingCarListBean.ShoppingCarItemListBean> childs = group.getShoppingCarItemList();
			if (childs == null)
				continue;
			for (CartGoodsInfo.ResultBean.ShoppingCarListBean.ShoppingCarItemListBean product : childs) {
				if (!product.isChoosed())
					return false;
			}
		}
		return true;
	}


	/**
	 * Only sends the new count; the item and its count view change when the server reply reaches
	 * changeCountSucess. If count or stock does not parse, it returns silently.
	 */
	@Override
	public void doIncrease(int groupPosition, int childPosition, View showCountView, boolean isChecked) {
		this.groupPosition=groupPosition;
		this.childPosition=childPosition;
		this.showCountView= (TextView) showCountView;

		CartGoodsInfo.ResultBean.ShoppingCarListBean.ShoppingCarItemListBean product = (CartGoodsInfo.ResultBean.ShoppingCarListBean.ShoppingCarItemListBean) selva.getChild(groupPosition, childPosition);
		int currentCount, max;
		try {
			currentCount = Integer.parseInt(product.getCount());
			max = Integer.parseInt(product.getSerGoodsStock());
		} catch (NumberFormatException e) {
			return;
		}
		int count = ++currentCount;

		// Example: count "3" with stock "3" gives 4 > 3, so a toast is shown and no request is
		// sent.
		if(count > max){
			ToastUtil.show(getActivity(),"已到最大库存",2000);
			return;
		}

		// The field count is what changeCountSucess later writes into the item; the local variable
		// of the same name hides it here.
		this.count=count;
		changeCartGoodsCount(product.getUuid(),count);
	}

	/**
	 * Stops at 1, so a count never goes below 1 through this path.
	 */
	@Override
	public void doDecrease(int groupPosition, int childPosition, View showCountView, boolean isChecked) {
		this.groupPosition=groupPosition;
		this.childPosition=childPosition;
		this.showCountView= (TextView) showCountView;

		CartGoodsInfo.ResultBean.ShoppingCarListBean.ShoppingCarItemListBean product = (CartGoodsInfo.ResultBean.ShoppingCarListBean.ShoppingCarItemListBean) selva.getChild(groupPosition, childPosition);
		int currentCount;
		try {
			currentCount = Integer.parseInt(product.getCount());
		} catch (NumberFormatException e) {
			return;
		}
		if(currentCount == 1)
			return;
		--currentCount;
		count=currentCount;
		changeCartGoodsCount(product.getUuid(),currentCount);
		// The item's stored count is not changed until the server replies, so this recalculation
		// still uses the old count; changeCountSucess recalculates again after a successful reply.
		calculate();
	}

	/**
	 * Called with a count entered in the adapter; a non-empty errorMessage is shown as a toast and
	 * no request is made.
	 */
	@Override
	public void changeCount(String uuid,int groupPosition, int childPosition,int count, boolean isChecked, String errorMessage) {
		if(!TextUtils.isEmpty(errorMessage)){
			ToastUtil.show(getActivity(),errorMessage,2000);
			return;
		}
		this.groupPosition=groupPosition;
		this.childPosition=childPosition;
		this.count=count;
		// Null means changeCountSucess does not set text on a count view and relies on
		// notifyDataSetChanged to redraw the item.
		this.showCountView=null;
		changeCartGoodsCount(uuid,count);
	}
	////修改购物车数量
	private void changeCartGoodsCount(String carId, int count) {
		// Refuses an empty id or a negative count with a toast; a count of 0 is sent.
		if(!TextUtils.isEmpty(carId)&&count>=0){
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("method", "changeCashCount");
				jsonObject.put("userid", userId);
				jsonObject.put("token", token);
				jsonObject.put("memberId", memberId);
				JSONObject params=new JSONObject();
				params.put("carId",carId);
				params.put("count",count+"");
				jsonObject.put("params", params);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			AsyncHttpClientHelper.with().post("changeCashCount",UrlValue.CART,jsonObject,this);
		}else
			ToastUtil.show(getActivity(),"数量有误",2000);

	}

	//删除购物车里面得商品
    private void deleteShoppingCar(String carId) {
		if(!TextUtils.isEmpty(carId)){
			// Kept so changeDeleteSucess can remove this id from carIds after the server confirms.
			this.carId=carId;
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("method", "deleteCashShoppingCar");
				jsonObject.put("userid", userId);
				jsonObject.put("memberId", memberId);
				jsonObject.put("token", token);
				JSONObject params=new JSONObject();
				JSONArray array=new JSONArray();
				array.put(carId);
				params.put("carId",array);
				jsonObject.put("params", params);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			AsyncHttpClientHelper.with().post("deleteCashShoppingCar", UrlValue.CART,jsonObject,this);
		}else{
			ToastUtil.show(getActivity(),"数量有误",2000);
		}
	}


	@Override
	protected void onUserVisible() {

		// startRefresh fires onRefresh, which loads page 1; this only happens when user and member
		// ids exist and nothing is loaded yet.
		if (!TextUtils.isEmpty(userId)&&!TextUtils.isEmpty(memberId)&&shoppingCarList.size()==0) {
			try {
				trefreshlayout.startRefresh();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	protected void onUserInvisible() {

	}

	/**
	 * Unregisters from EventBus, releases lists, views and the dialog, and nulls the handler so a
	 * later onHideProgress posts nothing.
	 */
	@Override
	protected void onBaseDestroyView() {
		if(EventBus.getDefault().isRegistered(this)){
			EventBus.getDefault().unregister(this);
		}

		if(showCountView!=null)
			showCountView=null;
		groupPosition = -1;
		childPosition = -1;
		count = 0;
		if(shoppingCarList!=null){
			shoppingCarList.clear();
			shoppingCarList=null;
		}
		if(selectShoppingListBean!=null){
			selectShoppingListBean.clear();
			selectShoppingListBean=null;
		}
		if (multiOrderInfos != null) {
			multiOrderInfos.clear();
			multiOrderInfos=null;
		}
		if (children != null) {
			children.clear();
			children=null;
		}
		if(unbinder!=null)
			unbinder.unbind();

		if(carIds!=null){
			carIds.clear();
			carIds=null;
		}
		trefreshlayout_close();

		if(handler!=null){
			handler.removeCallbacks(runnable);
			handler=null;
		}

		releaseDialog();

	}


	@Override
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void Event(MessageEvent messageEvent){
		super.Event(messageEvent);
		switch (messageEvent.getMessage()){
			case "updateCashCartList":
				init();
				currentPage = 1;
				getMyShoppingCart(0);
				break;
		}
	}
	/**
	 * Sets every item in the group to the new state and adds or removes their uuids in carIds,
	 * then sets the master checkbox from isAllCheck. This method does not set the group's own
	 * chosen flag.
	 */
	@Override
	public void checkGroup(int groupPosition, boolean isChecked) {
		CartGoodsInfo.ResultBean.ShoppingCarListBean group = shoppingCarList.get(groupPosition);

		List<CartGoodsInfo.ResultBean.ShoppingCarListBean.ShoppingCarItemListBean> childs = children.get(group.getUuid() + "");
		if (childs != null && childs.size() > 0) {
			for (int i = 0; i < childs.size(); i++) {
				childs.get(i).setChoosed(isChecked);
				if (isChecked && !carIds.contains(childs.get(i).getUuid()))
					carIds.add(childs.get(i).getUuid());
				else if (!isChecked)
					carIds.remove(childs.get(i).getUuid());
			}
		}

		if (isAllCheck())
			smoothCheckBox.setChecked(true);
		else
			smoothCheckBox.setChecked(false);
		selva.notifyDataSetChanged();
		calculate();
	}


	@Override
	public void checkChild( int  groupPosition, int childPosition,boolean isChecked,String uuid) {
		if (isChecked) {
			if(!carIds.contains(uuid))
				carIds.add(uuid);
		}else{
			if(carIds.contains(uuid))
				carIds.remove(uuid);
		}
		CartGoodsInfo.ResultBean.ShoppingCarListBean group = shoppingCarList.get(groupPosition);
		group.setChoosed(false);
        List<CartGoodsInfo.ResultBean.ShoppingCarListBean.ShoppingCarItemListBean> childs = children.get(group.getUuid() + "");
        if (childs != null && childs.size() > 0) {
            for (int i = 0; i < childs.size(); i++) {
                if (childs.get(i).isChoosed())
                    group.setChoosed(true);

            }
        }

        if (isAllCheck()) {
            smoothCheckBox.setChecked(true);// 全选
        } else {
            smoothCheckBox.setChecked(false);// 全不选
        }
		selva.notifyDataSetChanged();
        calculate();

    }

	/**
	 * Only remembers the item and asks for confirmation; the request is sent from onOkCancelClick.
	 */
	@Override
	public void delete(int deleteGroupPostiton, int deleteChildPosition) {
		this.deleteGroupPostiton=deleteGroupPostiton;
		this.deleteChildPosition=deleteChildPosition;
		initDialog();
	}
	private ConfirmCancelDialog cancelDialog;


	/**
	 * Any earlier dialog is released first, so only one confirm dialog exists at a time.
	 */
	private void initDialog(){
		releaseDialog();
		cancelDialog = new ConfirmCancelDialog(getActivity());
		cancelDialog.setCanceledOnTouchOutside(true);
		cancelDialog.setClickBack(this);
		cancelDialog.setTv_title("确定删除?");
		cancelDialog.setTv_message("");
		cancelDialog.setTv_Cancel("取消");
		cancelDialog.setTv_Ok("确认");
		cancelDialog.show();
	}
	private void releaseDialog(){
		if(cancelDialog!=null){
			if(cancelDialog.isShowing())
				cancelDialog.dismiss();;
			cancelDialog=null;
		}
	}
	@OnClick({R.id.tv_go_shopping,R.id.tv_go_to_pay,R.id.tv_retry})
	public void onClick(View v) {
		// When AntiShake.check returns true for this view id, the click is ignored.
		if(AntiShake.check(v.getId())) {
			return;
		}
		switch (v.getId()) {
			case R.id.tv_go_shopping:
				// Posts two events: a plain "1" message and a "store_money" message carrying
				// "MiCartActivity_finish".
				EventBus.getDefault().post(new MessageEvent("1"));
				MessageEvent event = new MessageEvent("store_money");
				event.setMessage_("MiCartActivity_finish");
				EventBus.getDefault().post(event);
				break;

			case R.id.tv_go_to_pay:
				// totalCount comes from calculate, so checkout needs at least one chosen item with
				// a count that parses.
				if(totalCount<=0){
					showToast("请选择商品");
					return;
				}

				Intent intent = new Intent(getActivity(), MultiOrderActivity.class);
				intent.putExtra("allPrice", totalPrice + "");
				intent.putExtra("count", totalCount);
				intent.putExtra("carType",1);
				intent.putExtra("orderType",2);
				intent.putStringArrayListExtra("carIds",carIds);//多订单 carId
				startActivity(intent);
				break;
			case R.id.tv_retry:
				// Reached from the network error layout; it reloads from page 1.
				currentPage = 1;
				getMyShoppingCart(0);
				break;
			default:
				break;
		}
	}

	@Override
	public void onOkCancelClick(View v) {
		switch (v.getId()) {
			case R.id.tv_ok:
				// Finds the item uuid through the positions saved in delete and copies them into
				// groupPosition/childPosition for changeDeleteSucess.
				String uuid = children.get(shoppingCarList.get(deleteGroupPostiton).getUuid() + "").get(deleteChildPosition).getUuid();
				groupPosition=deleteGroupPostiton;
				childPosition=deleteChildPosition;
				deleteShoppingCar(uuid);
				break;
			case R.id.tv_cancel:
				releaseDialog();
				break;
			default:
				releaseDialog();
		}
	}



	@Override
	protected int setContentView() {
		return R.layout.fragment_cart_hony;
	}




	@Override
	public void onSucess(String response, String method) {
		// Stops both refresh and load-more indicators before any handler runs, whatever the
		// method.
		trefreshlayout_close();
		switch (method) {
			case "changeCashCount":
				if (!TextUtils.isEmpty(response))
					changeCountSucess(response);
				break;
			case "getMyCashShoppingCar":
				getMyShppingCarSucess(response,method);
				break;
			case "deleteCashShoppingCar":
				deleteShoppingCarSucess(response);
				break;
		}
	}
	/*修改数量*/
	private void changeCountSucess(String response) {
		CommonEntity baseEntity = new Gson().fromJson(response, CommonEntity.class);
		if (baseEntity != null) {
			if (baseEntity.getStatus().getCode() == 200) {
				CartGoodsInfo.ResultBean.ShoppingCarListBean.ShoppingCarItemListBean product = (CartGoodsInfo.ResultBean.ShoppingCarListBean.ShoppingCarItemListBean) selva.getChild(groupPosition,  childPosition);
				product.setCount(count+"");
				if(showCountView!=null)
					showCountView.setText(count+"");
				selva.notifyDataSetChanged();
				CartGoodsInfo.ResultBean.ShoppingCarListBean group = (CartGoodsInfo.ResultBean.ShoppingCarListBean) selva.getGroup(groupPosition);
				shoppingCarList.set(groupPosition,group);
				calculate();

			}
		}
	}

    /*获取购物车列表数据*/
    private void getMyShppingCarSucess( String response, String method) {
        // children is null after onBaseDestroyView, so late responses are ignored.
        if (children == null)
            return;
        CartGoodsInfo cartGoodsInfo = new Gson().fromJson(response, CartGoodsInfo.class);
		if (cartGoodsInfo != null) {
			if (cartGoodsInfo.getStatus().getCode() == 200) {
				//总页数
                CartGoodsInfo.ResultBean result = cartGoodsInfo.getResult();
                if(result!=null)
                    pageCount=result.getPageCount();
                //判断是否有数据
                if(result!=null&&result.getShoppingCarList()!=null&&result.getShoppingCarList().size()>0){
					// Page 1 starts a fresh list and resets the selection; haveData then shows the
					// list and the footer.
					if(currentPage==1){
						shoppingCarList = new ArrayList<>();
						init();
					}

				if(currentPage==1)
					haveData(true);
                //currentPage从第零页开始
                getShoppingCarList(currentPage-1,result.getShoppingCarList());
				}else{//无数据
					// An empty page shows the empty state only on page 1; on later pages it just
					// ends loading.
					onEmpty(method);
				}
			}else{
				// A non-200 status shows the server message and is then handled like an empty
				// result.
				ToastUtil.show(getActivity(),cartGoodsInfo.getStatus().getMessage(),2000);
				onEmpty(method);
			}
		}
	}

	/*删除购物车*/
    private void deleteShoppingCarSucess( String response) {

		try {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject status = jsonObject.getJSONObject("status");
            if (status.getInt("code") == 200) {
                showToast("删除成功");
				changeDeleteSucess();
            }else{
				String message = status.getString("message");
				showToast(message);
			}
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

	/**
	 * Removes the whole group when the item was its last one, otherwise removes only that item
	 * from the group's list in children, then re-expands every group and recalculates.
	 */
	private void changeDeleteSucess() {
		if(carIds.contains(carId))
			carIds.remove(carId);
		if(groupPosition!=-1&& childPosition!=-1){
			List<CartGoodsInfo.ResultBean.ShoppingCarListBean.ShoppingCarItemListBean> childList = children.get(shoppingCarList.get(groupPosition).getUuid() + "");
			if(childList.size()==1)
				shoppingCarList.remove(groupPosition);
			else
				children.get(shoppingCarList.get(groupPosition).getUuid() + "").remove(childPosition);
			selva.notifyDataSetChanged();
			for (int i = 0; i < selva.getGroupCount(); i++) {
				expandableListView.expandGroup(i);
			}
			calculate();
		}

	}

	@Override
	public void onEmpty( String method) {
		trefreshlayout_close();
		if(method.equals("getMyCashShoppingCar")){
			if(currentPage==1)
				haveData(false);
		}
	}

	@Override
	public void onFailures( String method) {
		trefreshlayout_close();
		showToast("服务器异常,请稍后重试");
		if(method.equals("getMyCashShoppingCar")){
			if(currentPage>1)
				currentPage--;
			if(selva==null||selva.getGroupCount()==0){
				//网络错误
				netWorkError();
			}
		}
	}

	/**
	 * The progress dialog is shown for every request except list loads made with a nonzero flag.
	 */
	@Override
	public void onShowProgress( String method) {
		if(method.equals("getMyCashShoppingCar")){
			if(flag!=0){
				return;
			}
		}
		showProcessDialog();
	}

	@Override
	public void onHideProgress( String method) {
		if(method.equals("getMyCashShoppingCar")){
			if(flag!=0){
				return;
			}
		}
		// The dialog closes one second after the request ends; the runnable is not posted once the
		// handler is null.
		try {
			if(handler!=null&&runnable!=null)
				handler.postDelayed(runnable,1000);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onNetError(String method) {
		trefreshlayout_close();
		showToast("网络异常,请稍后重试");
		if(method.equals("getMyCashShoppingCar")){
			if(currentPage>1)
				currentPage--;
				if(selva==null||selva.getGroupCount()==0){
					//网络错误
					netWorkError();
				}
		}
	}

	/**
	 * Calls init first, so switching states also clears the selection and the totals.
	 */
	private void haveData(boolean ishavedata){
		init();
		trefreshlayout_close();
		try {
			trefreshlayout.setVisibility(ishavedata?View.VISIBLE:View.GONE);
			view_empty.setVisibility(ishavedata?View.GONE:View.VISIBLE);
			ll_shoppingCar_bottom.setVisibility(ishavedata?View.VISIBLE:View.GONE);
			hony_line.setVisibility(!ishavedata?View.GONE:View.VISIBLE);
			include_layout_network_error.setVisibility(View.GONE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Hides the list, empty view, footer and line and shows only the error layout, whose retry
	 * button reloads page 1.
	 */
	private void netWorkError() {
		trefreshlayout_close();
		try {
			trefreshlayout.setVisibility(View.GONE);
			view_empty.setVisibility(View.GONE);
			ll_shoppingCar_bottom.setVisibility(View.GONE);
			hony_line.setVisibility(View.GONE);
			include_layout_network_error.setVisibility(View.VISIBLE);
		} catch (Exception e) {
			e.printStackTrace();
		}


	}
	/**
	 * Ends both the refresh and the load-more animations, so every response path can call it
	 * whichever action started the request.
	 */
	private void trefreshlayout_close(){
		try {
			if(trefreshlayout!=null){
				trefreshlayout.finishRefreshing();
				trefreshlayout.finishLoadmore();
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Bound in initView with the other views, before initListener configures it.
	 */
	@BindView(R.id.trefreshlayout)
	TwinklingRefreshLayout trefreshlayout;
}
