/*
 * Turns a layout resource ID plus an inflated root view, or an array of root views, into the
 * matching ViewDataBinding subclass, and answers the reverse queries of tag to layout ID and of
 * numeric binding-variable ID to name. A resource ID is first translated to a dense local number
 * from 1 to 150 through a static SparseIntArray. A switch on that number then checks the root
 * view's tag and constructs the binding class. Anything these tables do not know yields null or 0,
 * which leaves the question to the three mappers returned by collectDependencies. The static
 * tables are filled once and only read afterwards, so instances hold no state of their own.
 */
package com.pelvalin.model.pelvalin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.databinding.ActAfterSaleBDImpl;
import com.pelvalin.model.pelvalin.databinding.ActAfterSaleFillBDImpl;
import com.pelvalin.model.pelvalin.databinding.ActDiscountBDImpl;
import com.pelvalin.model.pelvalin.databinding.ActGoodsDetailsBD2Impl;
import com.pelvalin.model.pelvalin.databinding.ActGoodsDetailsBindingImpl;
import com.pelvalin.model.pelvalin.databinding.ActLoginBindingImpl;
import com.pelvalin.model.pelvalin.databinding.ActMainBDImpl;
import com.pelvalin.model.pelvalin.databinding.ActOrderBDImpl;
import com.pelvalin.model.pelvalin.databinding.ActOrderDetailsBDImpl;
import com.pelvalin.model.pelvalin.databinding.ActOrderFill2BDImpl;
import com.pelvalin.model.pelvalin.databinding.ActOrderFillBindingImpl;
import com.pelvalin.model.pelvalin.databinding.ActPagerBDImpl;
import com.pelvalin.model.pelvalin.databinding.ActRentReturnBDImpl;
import com.pelvalin.model.pelvalin.databinding.ActSearchBDImpl;
import com.pelvalin.model.pelvalin.databinding.ActShappingCarBDImpl;
import com.pelvalin.model.pelvalin.databinding.ActSplashBDImpl;
import com.pelvalin.model.pelvalin.databinding.ActivityListDataBindingImpl;
import com.pelvalin.model.pelvalin.databinding.ActivityMainSecondBindingImpl;
import com.pelvalin.model.pelvalin.databinding.ActivityMemberBuyDataBindingImpl;
import com.pelvalin.model.pelvalin.databinding.ActivityMessageListBindingImpl;
import com.pelvalin.model.pelvalin.databinding.ActivityOrderReturnBindingImpl;
import com.pelvalin.model.pelvalin.databinding.ActivityOrderReturnDetailsDataBindingImpl;
import com.pelvalin.model.pelvalin.databinding.ActivityProductBindingImpl;
import com.pelvalin.model.pelvalin.databinding.ActivityShoppingMallBindingImpl;
import com.pelvalin.model.pelvalin.databinding.ActivityWebBDImpl;
import com.pelvalin.model.pelvalin.databinding.DLBuy2BDImpl;
import com.pelvalin.model.pelvalin.databinding.DLBuyBDImpl;
import com.pelvalin.model.pelvalin.databinding.DLCheckBDImpl;
import com.pelvalin.model.pelvalin.databinding.DLChooserGiftBDImpl;
import com.pelvalin.model.pelvalin.databinding.DLMallScreenBDImpl;
import com.pelvalin.model.pelvalin.databinding.DLScrollPickerBDImpl;
import com.pelvalin.model.pelvalin.databinding.DiaCouponGet2BDImpl;
import com.pelvalin.model.pelvalin.databinding.DiaCouponGet3BDImpl;
import com.pelvalin.model.pelvalin.databinding.DiaCouponGetBDImpl;
import com.pelvalin.model.pelvalin.databinding.DiaLogisticsFillBDImpl;
import com.pelvalin.model.pelvalin.databinding.DialogBuyBindingImpl;
import com.pelvalin.model.pelvalin.databinding.DialogGoodsBuyBindingImpl;
import com.pelvalin.model.pelvalin.databinding.DialogVipCouponBDImpl;
import com.pelvalin.model.pelvalin.databinding.EvaOrderGoodsBDImpl;
import com.pelvalin.model.pelvalin.databinding.FgBuyVipBDImpl;
import com.pelvalin.model.pelvalin.databinding.FgtHome3BDImpl;
import com.pelvalin.model.pelvalin.databinding.FgtHome4BDImpl;
import com.pelvalin.model.pelvalin.databinding.FgtHomeBDImpl;
import com.pelvalin.model.pelvalin.databinding.FgtMainUser41BDImpl;
import com.pelvalin.model.pelvalin.databinding.FgtMainUser4BDImpl;
import com.pelvalin.model.pelvalin.databinding.FgtMainUser5BDImpl;
import com.pelvalin.model.pelvalin.databinding.FgtMainUserBDImpl;
import com.pelvalin.model.pelvalin.databinding.FgtMall3BDImpl;
import com.pelvalin.model.pelvalin.databinding.FgtSearchMainBDImpl;
import com.pelvalin.model.pelvalin.databinding.FgtSearchResultBDImpl;
import com.pelvalin.model.pelvalin.databinding.FgtTanmiHomeBDImpl;
import com.pelvalin.model.pelvalin.databinding.FgtWebBDImpl;
import com.pelvalin.model.pelvalin.databinding.FragmentReturnOrderDataBindingImpl;
import com.pelvalin.model.pelvalin.databinding.GoodsCategoryDBImpl;
import com.pelvalin.model.pelvalin.databinding.ImageBDImpl;
import com.pelvalin.model.pelvalin.databinding.ImgBDImpl;
import com.pelvalin.model.pelvalin.databinding.IncludeAddressInfoBindingImpl;
import com.pelvalin.model.pelvalin.databinding.IncludeEmptyRlBindingImpl;
import com.pelvalin.model.pelvalin.databinding.IncludeLayoutNetworkErrorBindingImpl;
import com.pelvalin.model.pelvalin.databinding.IncludeOverBindingImpl;
import com.pelvalin.model.pelvalin.databinding.IncludeSortBindingImpl;
import com.pelvalin.model.pelvalin.databinding.InsHome4OperationBDImpl;
import com.pelvalin.model.pelvalin.databinding.InsHome5OperationBDImpl;
import com.pelvalin.model.pelvalin.databinding.InsetBarBindingImpl;
import com.pelvalin.model.pelvalin.databinding.InsetGoodsDetails2LinkBindingImpl;
import com.pelvalin.model.pelvalin.databinding.InsetHomeModuleBDImpl;
import com.pelvalin.model.pelvalin.databinding.InsetHomeVipBDImpl;
import com.pelvalin.model.pelvalin.databinding.InsetMainUser4CardBindingImpl;
import com.pelvalin.model.pelvalin.databinding.InsetMainUser4ContainerBindingImpl;
import com.pelvalin.model.pelvalin.databinding.InsetMainUser4ToolsBindingImpl;
import com.pelvalin.model.pelvalin.databinding.InsetMainUserCardBindingImpl;
import com.pelvalin.model.pelvalin.databinding.InsetMainUserContainerBindingImpl;
import com.pelvalin.model.pelvalin.databinding.InsetMainUserToolsBindingImpl;
import com.pelvalin.model.pelvalin.databinding.InsetOrderDetailOverdueBindingImpl;
import com.pelvalin.model.pelvalin.databinding.InsetOrderDetailsPaymentBindingImpl;
import com.pelvalin.model.pelvalin.databinding.InsetOrderFill2PaymentBindingImpl;
import com.pelvalin.model.pelvalin.databinding.InsetShoppingcar2BottomBindingImpl;
import com.pelvalin.model.pelvalin.databinding.ItemActiveListDBImpl;
import com.pelvalin.model.pelvalin.databinding.ItemBuynowTabsBindingImpl;
import com.pelvalin.model.pelvalin.databinding.ItemChooserGiftBDImpl;
import com.pelvalin.model.pelvalin.databinding.ItemDiscountBDImpl;
import com.pelvalin.model.pelvalin.databinding.ItemEvaluationOrderBDImpl;
import com.pelvalin.model.pelvalin.databinding.ItemGiveBackOrderBindingImpl;
import com.pelvalin.model.pelvalin.databinding.ItemGoodsBDImpl;
import com.pelvalin.model.pelvalin.databinding.ItemGoodsBuyNumberBindingImpl;
import com.pelvalin.model.pelvalin.databinding.ItemGoodsListBindingImpl;
import com.pelvalin.model.pelvalin.databinding.ItemGuideBDImpl;
import com.pelvalin.model.pelvalin.databinding.ItemHome2BDImpl;
import com.pelvalin.model.pelvalin.databinding.ItemHome3BDImpl;
import com.pelvalin.model.pelvalin.databinding.ItemHome4BDImpl;
import com.pelvalin.model.pelvalin.databinding.ItemHome4MultiZoneBDImpl;
import com.pelvalin.model.pelvalin.databinding.ItemHome4OperationBDImpl;
import com.pelvalin.model.pelvalin.databinding.ItemHomeBDImpl;
import com.pelvalin.model.pelvalin.databinding.ItemHomeBannerBDImpl;
import com.pelvalin.model.pelvalin.databinding.ItemKeyValue2BindingImpl;
import com.pelvalin.model.pelvalin.databinding.ItemKeyValueBindingImpl;
import com.pelvalin.model.pelvalin.databinding.ItemMainClazzBDImpl;
import com.pelvalin.model.pelvalin.databinding.ItemMainClazzEndBDImpl;
import com.pelvalin.model.pelvalin.databinding.ItemMainGoodsBindingImpl;
import com.pelvalin.model.pelvalin.databinding.ItemMainUser4GoodsBDImpl;
import com.pelvalin.model.pelvalin.databinding.ItemMainVipBindingImpl;
import com.pelvalin.model.pelvalin.databinding.ItemMall3BDImpl;
import com.pelvalin.model.pelvalin.databinding.ItemMallBDImpl;
import com.pelvalin.model.pelvalin.databinding.ItemMallGoodsBDImpl;
import com.pelvalin.model.pelvalin.databinding.ItemMemberBuyBDImpl;
import com.pelvalin.model.pelvalin.databinding.ItemOrder2BDImpl;
import com.pelvalin.model.pelvalin.databinding.ItemPictureSelectBDImpl;
import com.pelvalin.model.pelvalin.databinding.ItemSearchGoodsBDImpl;
import com.pelvalin.model.pelvalin.databinding.ItemShoppingCarBDImpl;
import com.pelvalin.model.pelvalin.databinding.ItemsGoods2BDImpl;
import com.pelvalin.model.pelvalin.databinding.ItemsGoodsBDImpl;
import com.pelvalin.model.pelvalin.databinding.ItemsHome3GoodsBindingImpl;
import com.pelvalin.model.pelvalin.databinding.ItemsHomeClazzBDImpl;
import com.pelvalin.model.pelvalin.databinding.ItemsHomeGoodsBindingImpl;
import com.pelvalin.model.pelvalin.databinding.ItemsHomeVipBindingImpl;
import com.pelvalin.model.pelvalin.databinding.LayoutAppBarBindingImpl;
import com.pelvalin.model.pelvalin.databinding.LayoutGoodsBottomBindingImpl;
import com.pelvalin.model.pelvalin.databinding.LayoutGoodsDetails2ContainerBindingImpl;
import com.pelvalin.model.pelvalin.databinding.LayoutLoadingBindingImpl;
import com.pelvalin.model.pelvalin.databinding.LayoutLocationBindingImpl;
import com.pelvalin.model.pelvalin.databinding.LayoutLocationShippingBindingImpl;
import com.pelvalin.model.pelvalin.databinding.LayoutMainClassBindingImpl;
import com.pelvalin.model.pelvalin.databinding.LayoutMycollectTabBindingImpl;
import com.pelvalin.model.pelvalin.databinding.LayoutOrderInformationBindingImpl;
import com.pelvalin.model.pelvalin.databinding.LayoutPledgeTypeBindingImpl;
import com.pelvalin.model.pelvalin.databinding.LayoutTableShopBindingImpl;
import com.pelvalin.model.pelvalin.databinding.LoadMoreBDImpl;
import com.pelvalin.model.pelvalin.databinding.LoadingBindingImpl;
import com.pelvalin.model.pelvalin.databinding.MeMessageBDImpl;
import com.pelvalin.model.pelvalin.databinding.MeShowBDImpl;
import com.pelvalin.model.pelvalin.databinding.MeShowGoodsBDImpl;
import com.pelvalin.model.pelvalin.databinding.NewMeShowDataImpl;
import com.pelvalin.model.pelvalin.databinding.PPClassifyDBImpl;
import com.pelvalin.model.pelvalin.databinding.PPHintDBImpl;
import com.pelvalin.model.pelvalin.databinding.PagerRecycleImpl;
import com.pelvalin.model.pelvalin.databinding.PagerRentReturn1BDImpl;
import com.pelvalin.model.pelvalin.databinding.PagerRentReturn2BDImpl;
import com.pelvalin.model.pelvalin.databinding.SelectImageBindingImpl;
import com.pelvalin.model.pelvalin.databinding.ShareEvaLabelBindingImpl;
import com.pelvalin.model.pelvalin.databinding.TanmiIndicatorBDImpl;
import com.pelvalin.model.pelvalin.databinding.TopDiscountBDImpl;
import com.pelvalin.model.pelvalin.databinding.TopHome4BannerBDImpl;
import com.pelvalin.model.pelvalin.databinding.VPAfterSaleFillBDImpl;
import com.pelvalin.model.pelvalin.databinding.VPAfterSaleSelectBDImpl;
import com.pelvalin.model.pelvalin.databinding.VPWebBDImpl;
import com.pelvalin.model.pelvalin.databinding.ViewMallToolsSizerBDImpl;
import com.pelvalin.model.pelvalin.databinding.ViewRecyclerBDImpl;
import com.pelvalin.model.pelvalin.databinding.VpMallScreenMallBDImpl;
import com.pelvalin.model.pelvalin.databinding.VpMallScreenMoreBDImpl;
import com.pelvalin.model.pelvalin.databinding.WebActBDImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookups in this class rest on static tables, so separate instances give identical answers
 * and creating one costs nothing beyond the object itself. The set of layouts served is written
 * out in several places: as the LAYOUT_ constants, as the INTERNAL_LAYOUT_ID_LOOKUP entries, as
 * the tag strings in the switch cases and as the keys of InnerLayoutIdLookup. These must agree,
 * layout by layout, for a tag-to-ID lookup followed by a binding lookup to land on the same layout
 * and the same binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 150 without gaps, assigned in ASCII order of the layout
   * file names, so activity_main2 gets 9 and activity_main_second gets 10 because the character 2
   * sorts before the underscore. Only uniqueness and being above zero matter to the code: zero is
   * what SparseIntArray.get returns for an absent key, and getDataBinder treats zero as not one of
   * this mapper's layouts. A new layout therefore needs a fresh positive number rather than one
   * already in use.
   */
  private static final int LAYOUT_ACTIVITYACTIVESLISTV2 = 1;

  private static final int LAYOUT_ACTIVITYAFTERSALE = 2;

  private static final int LAYOUT_ACTIVITYAFTERSALEFILL = 3;

  private static final int LAYOUT_ACTIVITYDISCOUNTCOUPON = 4;

  private static final int LAYOUT_ACTIVITYGOODSCATEGORY = 5;

  private static final int LAYOUT_ACTIVITYGOODSDETAILS = 6;

  private static final int LAYOUT_ACTIVITYGOODSDETAILS2 = 7;

  private static final int LAYOUT_ACTIVITYLOGIN4 = 8;

  private static final int LAYOUT_ACTIVITYMAIN2 = 9;

  private static final int LAYOUT_ACTIVITYMAINSECOND = 10;

  private static final int LAYOUT_ACTIVITYMALL3 = 11;

  private static final int LAYOUT_ACTIVITYMEMBERBUY = 12;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 13;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 14;

  private static final int LAYOUT_ACTIVITYORDERDETAILS2 = 15;

  private static final int LAYOUT_ACTIVITYORDERFILL = 16;

  private static final int LAYOUT_ACTIVITYORDERFILL2 = 17;

  private static final int LAYOUT_ACTIVITYORDERRENTRETURN = 18;

  private static final int LAYOUT_ACTIVITYORDERRETURN = 19;

  private static final int LAYOUT_ACTIVITYORDERRETURNDETAILS = 20;

  private static final int LAYOUT_ACTIVITYPAGER = 21;

  private static final int LAYOUT_ACTIVITYPRODUCT = 22;

  private static final int LAYOUT_ACTIVITYSEARCH2 = 23;

  private static final int LAYOUT_ACTIVITYSHAPPINGCAR = 24;

  private static final int LAYOUT_ACTIVITYSHOPPINGMALL = 25;

  private static final int LAYOUT_ACTIVITYSPLASH = 26;

  private static final int LAYOUT_ACTIVITYWEB = 27;

  private static final int LAYOUT_ACTIVITYWEBSHOP = 28;

  /**
   * Numbers 29 to 40 belong to dialog_ layouts. The grouping falls out of the alphabetical
   * ordering alone; nothing in the switch or in the lookups treats any range specially, so the
   * order is a convenience for readers and not a rule the code depends on.
   */
  private static final int LAYOUT_DIALOGBUY = 29;

  private static final int LAYOUT_DIALOGBUY2 = 30;

  private static final int LAYOUT_DIALOGCHECK = 31;

  private static final int LAYOUT_DIALOGCHOOSERGIFT = 32;

  private static final int LAYOUT_DIALOGCOUPONGET = 33;

  private static final int LAYOUT_DIALOGCOUPONGET2 = 34;

  private static final int LAYOUT_DIALOGCOUPONGET3 = 35;

  private static final int LAYOUT_DIALOGGOODSBUY = 36;

  private static final int LAYOUT_DIALOGLOGISTICSFILL = 37;

  private static final int LAYOUT_DIALOGMALLSCREEN = 38;

  private static final int LAYOUT_DIALOGSCROLLPICKER = 39;

  private static final int LAYOUT_DIALOGVIPCOUPON = 40;

  /**
   * Numbers 41 to 54 cover fragment_ layouts. fragment_main_user4 gets 46 and fragment_main_user41
   * gets 47 because a name that is a prefix of a longer one sorts first; fragment_user_main_5 sits
   * apart at 53 because its words come in a different order.
   */
  private static final int LAYOUT_FRAGMENTBUYVIP = 41;

  private static final int LAYOUT_FRAGMENTHOME2 = 42;

  private static final int LAYOUT_FRAGMENTHOME3 = 43;

  private static final int LAYOUT_FRAGMENTHOME4 = 44;

  private static final int LAYOUT_FRAGMENTMAINUSER = 45;

  private static final int LAYOUT_FRAGMENTMAINUSER4 = 46;

  private static final int LAYOUT_FRAGMENTMAINUSER41 = 47;

  private static final int LAYOUT_FRAGMENTMESHOW = 48;

  private static final int LAYOUT_FRAGMENTORDERLIST = 49;

  private static final int LAYOUT_FRAGMENTSEARCHMAIN = 50;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 51;

  private static final int LAYOUT_FRAGMENTTANMIHOME = 52;

  private static final int LAYOUT_FRAGMENTUSERMAIN5 = 53;

  private static final int LAYOUT_FRAGMENTWEB = 54;

  /**
   * include_ layouts take 55 to 59. Every constant here is private, so these numbers mean
   * something only inside this class; callers see resource IDs, tag strings and binding objects,
   * never the local numbers.
   */
  private static final int LAYOUT_INCLUDEADDRESSINFO = 55;

  private static final int LAYOUT_INCLUDEEMPTYRL = 56;

  private static final int LAYOUT_INCLUDELAYOUTNETWORKERROR = 57;

  private static final int LAYOUT_INCLUDEOVER = 58;

  private static final int LAYOUT_INCLUDESORT = 59;

  /**
   * inset_ layouts run from 60 to 75. Ten of them, namely 61 and 66 through 74, are bound from an
   * array of root views and are the only inset layouts that also have a case in the array overload
   * of getDataBinder; 60, 62 to 65 and 75 take a single view.
   */
  private static final int LAYOUT_INSETBAR = 60;

  private static final int LAYOUT_INSETGOODSDETAILS2LINK = 61;

  private static final int LAYOUT_INSETHOME4OPERATION = 62;

  private static final int LAYOUT_INSETHOME5OPERATION = 63;

  private static final int LAYOUT_INSETHOMEMODULE = 64;

  private static final int LAYOUT_INSETHOMEVIP = 65;

  private static final int LAYOUT_INSETMAINUSER4CARD = 66;

  private static final int LAYOUT_INSETMAINUSER4CONTAINER = 67;

  private static final int LAYOUT_INSETMAINUSER4TOOLS = 68;

  private static final int LAYOUT_INSETMAINUSERCARD = 69;

  private static final int LAYOUT_INSETMAINUSERCONTAINER = 70;

  private static final int LAYOUT_INSETMAINUSERTOOLS = 71;

  private static final int LAYOUT_INSETORDERDETAILOVERDUE = 72;

  private static final int LAYOUT_INSETORDERDETAILSPAYMENT = 73;

  private static final int LAYOUT_INSETORDERFILL2PAYMENT = 74;

  private static final int LAYOUT_INSETSHOPPINGCAR2BOTTOM = 75;

  /**
   * item_ layouts fill 76 to 117, the largest group. item_key_value at 100 and item_key_value_2 at
   * 101 are the two layouts outside the inset_ group whose bindings are built from an array of
   * views.
   */
  private static final int LAYOUT_ITEMACTIVESLIST = 76;

  private static final int LAYOUT_ITEMBIGIMAGE = 77;

  private static final int LAYOUT_ITEMBUYNOWTABS = 78;

  private static final int LAYOUT_ITEMCHOOSERGIFT = 79;

  private static final int LAYOUT_ITEMCYCLEVIEWPAGER = 80;

  private static final int LAYOUT_ITEMDISCOUNTCOUPON = 81;

  private static final int LAYOUT_ITEMDISCOUNTCOUPONTOP = 82;

  private static final int LAYOUT_ITEMEVALUATIONLABEL = 83;

  private static final int LAYOUT_ITEMEVALUATIONORDER = 84;

  private static final int LAYOUT_ITEMEVALUATIONORDERGOODS = 85;

  private static final int LAYOUT_ITEMEVALUATIONSELECTIMAGE = 86;

  private static final int LAYOUT_ITEMGIVEBACKORDERLIST = 87;

  private static final int LAYOUT_ITEMGOODS = 88;

  private static final int LAYOUT_ITEMGOODSBUYNUMBER = 89;

  private static final int LAYOUT_ITEMGOODSLIST = 90;

  private static final int LAYOUT_ITEMGUIDE = 91;

  private static final int LAYOUT_ITEMHOME2 = 92;

  private static final int LAYOUT_ITEMHOME3 = 93;

  private static final int LAYOUT_ITEMHOME4 = 94;

  private static final int LAYOUT_ITEMHOME4MULTIZONE = 95;

  private static final int LAYOUT_ITEMHOME4OPERATION = 96;

  private static final int LAYOUT_ITEMHOMETEMPLATEBANNERAUTO = 97;

  private static final int LAYOUT_ITEMHOMETEMPLATEVIEWPAGER = 98;

  private static final int LAYOUT_ITEMIMG = 99;

  private static final int LAYOUT_ITEMKEYVALUE = 100;

  private static final int LAYOUT_ITEMKEYVALUE2 = 101;

  private static final int LAYOUT_ITEMLOADMORE = 102;

  private static final int LAYOUT_ITEMMAINCLAZZ = 103;

  private static final int LAYOUT_ITEMMAINCLAZZEND = 104;

  private static final int LAYOUT_ITEMMAINGOODS = 105;

  private static final int LAYOUT_ITEMMAINUSER4RECOMMEND = 106;

  private static final int LAYOUT_ITEMMAINVIP = 107;

  private static final int LAYOUT_ITEMMALL3 = 108;

  private static final int LAYOUT_ITEMMALLGOODS = 109;

  private static final int LAYOUT_ITEMMEMESSAGE = 110;

  private static final int LAYOUT_ITEMMESHOW = 111;

  private static final int LAYOUT_ITEMMESHOWGOODSINFO = 112;

  private static final int LAYOUT_ITEMORDER2 = 113;

  private static final int LAYOUT_ITEMPICTURESELECT = 114;

  private static final int LAYOUT_ITEMSEARCHGOODS = 115;

  private static final int LAYOUT_ITEMSHOPPINGCAR2 = 116;

  private static final int LAYOUT_ITEMTANMIINDICATOR = 117;

  /**
   * items_ layouts start at 118, right after item_tanmi_indicator at 117, because the underscore
   * in item_ sorts before the letter s in items_.
   */
  private static final int LAYOUT_ITEMSGOODS = 118;

  private static final int LAYOUT_ITEMSGOODS2 = 119;

  private static final int LAYOUT_ITEMSHOME3GOODS = 120;

  private static final int LAYOUT_ITEMSHOMECLAZZ = 121;

  private static final int LAYOUT_ITEMSHOMEGOODS = 122;

  private static final int LAYOUT_ITEMSHOMEVIP = 123;

  /**
   * layout_ file names take 124 to 137; the doubled LAYOUT_LAYOUT in these constant names is the
   * constant prefix followed by the file name's own layout_ prefix.
   */
  private static final int LAYOUT_LAYOUTAPPBAR = 124;

  private static final int LAYOUT_LAYOUTBUYNOW = 125;

  private static final int LAYOUT_LAYOUTGOODSBOTTOM = 126;

  private static final int LAYOUT_LAYOUTGOODSDETAILS2CONTAINER = 127;

  private static final int LAYOUT_LAYOUTLOADING = 128;

  private static final int LAYOUT_LAYOUTLOADINGFORBINDING = 129;

  private static final int LAYOUT_LAYOUTLOCATION = 130;

  private static final int LAYOUT_LAYOUTLOCATIONSHIPPING = 131;

  private static final int LAYOUT_LAYOUTMAINCLASS = 132;

  private static final int LAYOUT_LAYOUTMALLTOOLSSIZER = 133;

  private static final int LAYOUT_LAYOUTMYCOLLECTTAB = 134;

  private static final int LAYOUT_LAYOUTORDERINFORMATION = 135;

  private static final int LAYOUT_LAYOUTPLEDGETYPE = 136;

  private static final int LAYOUT_LAYOUTTABLESHOP = 137;

  /**
   * popup_ layouts are 138 and 139, followed by top_home4_banner at 140 and v2_item_store_goods at
   * 141; the latter comes before view_recycler at 142 since the digit 2 sorts before the letter i.
   */
  private static final int LAYOUT_POPUPCLASSIFY = 138;

  private static final int LAYOUT_POPUPHINT = 139;

  private static final int LAYOUT_TOPHOME4BANNER = 140;

  private static final int LAYOUT_V2ITEMSTOREGOODS = 141;

  private static final int LAYOUT_VIEWRECYCLER = 142;

  /**
   * vp_ layouts close the list at 143 to 150. vp_rent_return_fill (148) precedes
   * vp_rent_return_shortcut (149) alphabetically, although their cases build
   * PagerRentReturn2BDImpl and PagerRentReturn1BDImpl respectively, so the digits in those class
   * names do not follow the numbering here.
   */
  private static final int LAYOUT_VPAFTERSALEFILL = 143;

  private static final int LAYOUT_VPAFTERSALESELECT = 144;

  private static final int LAYOUT_VPMALLSCREENMAIN = 145;

  private static final int LAYOUT_VPMALLSCREENMORE = 146;

  private static final int LAYOUT_VPRECYCLE = 147;

  private static final int LAYOUT_VPRENTRETURNFILL = 148;

  private static final int LAYOUT_VPRENTRETURNSHORTCUT = 149;

  /**
   * 150 is both the highest local number and the count of layouts, which is why the SparseIntArray
   * below and the HashMap in InnerLayoutIdLookup are both sized for 150 entries.
   */
  private static final int LAYOUT_VPWEB = 150;

  /**
   * Keys are layout resource IDs from R.layout, values are the local numbers above. SparseIntArray
   * keeps its keys in a sorted int array and finds them by binary search, so a lookup among 150
   * keys takes at most 8 probes, since 2^7 = 128 < 150 <= 256 = 2^8, and needs no boxing. The
   * capacity of 150 lets the static block fill it without reallocating.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(150);

  static {
    // This block runs once, when the class is initialised, so the table is complete before either
    // getDataBinder overload can read it. Because the array keeps keys sorted, the order of these
    // puts has no effect on lookups; putting the same key twice would leave only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_actives_list_v2, LAYOUT_ACTIVITYACTIVESLISTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sale, LAYOUT_ACTIVITYAFTERSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sale_fill, LAYOUT_ACTIVITYAFTERSALEFILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discount_coupon, LAYOUT_ACTIVITYDISCOUNTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_category, LAYOUT_ACTIVITYGOODSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_details, LAYOUT_ACTIVITYGOODSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_details_2, LAYOUT_ACTIVITYGOODSDETAILS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login4, LAYOUT_ACTIVITYLOGIN4);
    // activity_main2 maps to 9 and activity_main_second on the next line maps to 10; the table
    // compares only integer resource IDs, never names, so layouts with similar names cannot be
    // confused here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main2, LAYOUT_ACTIVITYMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_second, LAYOUT_ACTIVITYMAINSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall3, LAYOUT_ACTIVITYMALL3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_buy, LAYOUT_ACTIVITYMEMBERBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details_2, LAYOUT_ACTIVITYORDERDETAILS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_fill, LAYOUT_ACTIVITYORDERFILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_fill_2, LAYOUT_ACTIVITYORDERFILL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_rent_return, LAYOUT_ACTIVITYORDERRENTRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_return, LAYOUT_ACTIVITYORDERRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_return_details, LAYOUT_ACTIVITYORDERRETURNDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pager, LAYOUT_ACTIVITYPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product, LAYOUT_ACTIVITYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search2, LAYOUT_ACTIVITYSEARCH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shapping_car, LAYOUT_ACTIVITYSHAPPINGCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_mall, LAYOUT_ACTIVITYSHOPPINGMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_shop, LAYOUT_ACTIVITYWEBSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy, LAYOUT_DIALOGBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy2, LAYOUT_DIALOGBUY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check, LAYOUT_DIALOGCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chooser_gift, LAYOUT_DIALOGCHOOSERGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coupon_get, LAYOUT_DIALOGCOUPONGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coupon_get2, LAYOUT_DIALOGCOUPONGET2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coupon_get3, LAYOUT_DIALOGCOUPONGET3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_goods_buy, LAYOUT_DIALOGGOODSBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logistics_fill, LAYOUT_DIALOGLOGISTICSFILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mall_screen, LAYOUT_DIALOGMALLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scroll_picker, LAYOUT_DIALOGSCROLLPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_coupon, LAYOUT_DIALOGVIPCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_vip, LAYOUT_FRAGMENTBUYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home2, LAYOUT_FRAGMENTHOME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home3, LAYOUT_FRAGMENTHOME3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home4, LAYOUT_FRAGMENTHOME4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_user, LAYOUT_FRAGMENTMAINUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_user4, LAYOUT_FRAGMENTMAINUSER4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_user41, LAYOUT_FRAGMENTMAINUSER41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_show, LAYOUT_FRAGMENTMESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orderlist, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_main, LAYOUT_FRAGMENTSEARCHMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tanmi_home, LAYOUT_FRAGMENTTANMIHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_main_5, LAYOUT_FRAGMENTUSERMAIN5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_address_info, LAYOUT_INCLUDEADDRESSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_empty_rl, LAYOUT_INCLUDEEMPTYRL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_layout_network_error, LAYOUT_INCLUDELAYOUTNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_over, LAYOUT_INCLUDEOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_sort, LAYOUT_INCLUDESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inset_bar, LAYOUT_INSETBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inset_goods_details2_link, LAYOUT_INSETGOODSDETAILS2LINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inset_home4_operation, LAYOUT_INSETHOME4OPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inset_home5_operation, LAYOUT_INSETHOME5OPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inset_home_module, LAYOUT_INSETHOMEMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inset_home_vip, LAYOUT_INSETHOMEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inset_main_user4_card, LAYOUT_INSETMAINUSER4CARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inset_main_user4_container, LAYOUT_INSETMAINUSER4CONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inset_main_user4_tools, LAYOUT_INSETMAINUSER4TOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inset_main_user_card, LAYOUT_INSETMAINUSERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inset_main_user_container, LAYOUT_INSETMAINUSERCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inset_main_user_tools, LAYOUT_INSETMAINUSERTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inset_order_detail_overdue, LAYOUT_INSETORDERDETAILOVERDUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inset_order_details_payment, LAYOUT_INSETORDERDETAILSPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inset_order_fill2_payment, LAYOUT_INSETORDERFILL2PAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inset_shoppingcar2_bottom, LAYOUT_INSETSHOPPINGCAR2BOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_actives_list, LAYOUT_ITEMACTIVESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_big_image, LAYOUT_ITEMBIGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buynow_tabs, LAYOUT_ITEMBUYNOWTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chooser_gift, LAYOUT_ITEMCHOOSERGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cycle_viewpager, LAYOUT_ITEMCYCLEVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discount_coupon, LAYOUT_ITEMDISCOUNTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discount_coupon_top, LAYOUT_ITEMDISCOUNTCOUPONTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_evaluation_label, LAYOUT_ITEMEVALUATIONLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_evaluation_order, LAYOUT_ITEMEVALUATIONORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_evaluation_order_goods, LAYOUT_ITEMEVALUATIONORDERGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_evaluation_select_image, LAYOUT_ITEMEVALUATIONSELECTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_giveback_order_list, LAYOUT_ITEMGIVEBACKORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods, LAYOUT_ITEMGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_buy_number, LAYOUT_ITEMGOODSBUYNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_list, LAYOUT_ITEMGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide, LAYOUT_ITEMGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home2, LAYOUT_ITEMHOME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home3, LAYOUT_ITEMHOME3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home4, LAYOUT_ITEMHOME4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home4_multi_zone, LAYOUT_ITEMHOME4MULTIZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home4_operation, LAYOUT_ITEMHOME4OPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_template_banner_auto, LAYOUT_ITEMHOMETEMPLATEBANNERAUTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_template_viewpager, LAYOUT_ITEMHOMETEMPLATEVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img, LAYOUT_ITEMIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_key_value, LAYOUT_ITEMKEYVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_key_value_2, LAYOUT_ITEMKEYVALUE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loadmore, LAYOUT_ITEMLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_clazz, LAYOUT_ITEMMAINCLAZZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_clazz_end, LAYOUT_ITEMMAINCLAZZEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_goods, LAYOUT_ITEMMAINGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_user4_recommend, LAYOUT_ITEMMAINUSER4RECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_vip, LAYOUT_ITEMMAINVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall3, LAYOUT_ITEMMALL3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall_goods, LAYOUT_ITEMMALLGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_message, LAYOUT_ITEMMEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_show, LAYOUT_ITEMMESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meshow_goods_info, LAYOUT_ITEMMESHOWGOODSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order2, LAYOUT_ITEMORDER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_select, LAYOUT_ITEMPICTURESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_goods, LAYOUT_ITEMSEARCHGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shoppingcar2, LAYOUT_ITEMSHOPPINGCAR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tanmi_indicator, LAYOUT_ITEMTANMIINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_goods, LAYOUT_ITEMSGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_goods2, LAYOUT_ITEMSGOODS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_home3_goods, LAYOUT_ITEMSHOME3GOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_home_clazz, LAYOUT_ITEMSHOMECLAZZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_home_goods, LAYOUT_ITEMSHOMEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_home_vip, LAYOUT_ITEMSHOMEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_bar, LAYOUT_LAYOUTAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_buynow, LAYOUT_LAYOUTBUYNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_goods_bottom, LAYOUT_LAYOUTGOODSBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_goods_details2_container, LAYOUT_LAYOUTGOODSDETAILS2CONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading, LAYOUT_LAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_forbinding, LAYOUT_LAYOUTLOADINGFORBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_location, LAYOUT_LAYOUTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_location_shipping, LAYOUT_LAYOUTLOCATIONSHIPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_class, LAYOUT_LAYOUTMAINCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mall_tools_sizer, LAYOUT_LAYOUTMALLTOOLSSIZER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mycollect_tab, LAYOUT_LAYOUTMYCOLLECTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_information, LAYOUT_LAYOUTORDERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pledge_type, LAYOUT_LAYOUTPLEDGETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_table_shop, LAYOUT_LAYOUTTABLESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_classify, LAYOUT_POPUPCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_hint, LAYOUT_POPUPHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_home4_banner, LAYOUT_TOPHOME4BANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_store_goods, LAYOUT_V2ITEMSTOREGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recycler, LAYOUT_VIEWRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vp_after_sale_fill, LAYOUT_VPAFTERSALEFILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vp_after_sale_select, LAYOUT_VPAFTERSALESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vp_mall_screen_main, LAYOUT_VPMALLSCREENMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vp_mall_screen_more, LAYOUT_VPMALLSCREENMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vp_recycle, LAYOUT_VPRECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vp_rent_return_fill, LAYOUT_VPRENTRETURNFILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vp_rent_return_shortcut, LAYOUT_VPRENTRETURNSHORTCUT);
    // Each layout put into this table also has a tag entry in InnerLayoutIdLookup and a case in
    // the single-view switch. A layout registered here without a matching case would still get a
    // positive number, pass the tag check and then leave the switch unmatched, so the single-view
    // path would return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vp_web, LAYOUT_VPWEB);
  }

  /**
   * Resolves the binding for a layout whose root is a single view. The layout ID is translated to
   * a local number; zero ends in null without touching the view, otherwise the view's tag must be
   * present and equal to the one tag string accepted for that layout. Example: R.layout.item_goods
   * gives 88, the tag must equal layout/item_goods_0, and the result is a new ItemGoodsBDImpl
   * built around that view; any other tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so any layout ID not registered in
    // the static block, including layouts that belong to the dependency mappers, yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Guarding on a positive number means the view's tag is inspected only for layouts this mapper
    // owns; for all others the method drops straight to the final return null without throwing,
    // leaving the view to the other mappers.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused both for the comparison and for the text of any exception
      // below.
      final Object tag = view.getTag();
      // A null tag on a layout this mapper owns is a hard error, not a miss: the method throws
      // instead of returning null, so no other mapper is offered this view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every one of the 150 local numbers has a case, and each case either returns a new binding
      // or throws, so no case falls through into the next and, once this switch is entered, the
      // final return null cannot be reached.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACTIVESLISTV2: {
          // Calling equals on the literal compares by string content; a tag that is not a String
          // compares unequal and leads to the exception below. The tag must match exactly,
          // including the trailing _0 after the layout name; no other suffix is accepted by any
          // case.
          if ("layout/activity_actives_list_v2_0".equals(tag)) {
            // The binding class name need not echo the layout name: activity_actives_list_v2 is
            // served by ActivityListDataBindingImpl. When tracing which binding a screen gets,
            // search by layout name in this switch rather than by class name.
            return new ActivityListDataBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the received tag. Example: a view
          // tagged layout/activity_after_sale_0 arriving with the ID for activity_actives_list_v2
          // gives 'The tag for activity_actives_list_v2 is invalid. Received:
          // layout/activity_after_sale_0', showing that the view's tag and the layoutId disagree.
          throw new IllegalArgumentException("The tag for activity_actives_list_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAFTERSALE: {
          if ("layout/activity_after_sale_0".equals(tag)) {
            return new ActAfterSaleBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_after_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAFTERSALEFILL: {
          if ("layout/activity_after_sale_fill_0".equals(tag)) {
            // activity_after_sale_fill and vp_after_sale_fill near the end are distinct layouts
            // with distinct bindings, ActAfterSaleFillBDImpl here and VPAfterSaleFillBDImpl there;
            // the full tag string decides which applies, not a shared ending.
            return new ActAfterSaleFillBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_after_sale_fill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCOUNTCOUPON: {
          if ("layout/activity_discount_coupon_0".equals(tag)) {
            // activity_discount_coupon builds ActDiscountBDImpl, while item_discount_coupon and
            // item_discount_coupon_top further down build ItemDiscountBDImpl and
            // TopDiscountBDImpl: three layouts, three classes, one per tag.
            return new ActDiscountBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discount_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSCATEGORY: {
          if ("layout/activity_goods_category_0".equals(tag)) {
            // This class ends in DBImpl rather than BDImpl; both endings occur across the switch,
            // for example in ItemActiveListDBImpl, PPClassifyDBImpl and PPHintDBImpl, so a search
            // on either ending alone will not find every binding.
            return new GoodsCategoryDBImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSDETAILS: {
          if ("layout/activity_goods_details_0".equals(tag)) {
            return new ActGoodsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSDETAILS2: {
          if ("layout/activity_goods_details_2_0".equals(tag)) {
            // The layout's own _2 plus the _0 suffix give the tag
            // layout/activity_goods_details_2_0. Comparison is exact, so a view tagged
            // layout/activity_goods_details_0 arriving with this layout ID throws instead of being
            // bound as ActGoodsDetailsBD2Impl.
            return new ActGoodsDetailsBD2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_details_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN4: {
          if ("layout/activity_login4_0".equals(tag)) {
            // activity_login4 is bound by ActLoginBindingImpl, a class name that drops the 4 in
            // the layout name.
            return new ActLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN2: {
          if ("layout/activity_main2_0".equals(tag)) {
            // activity_main2 builds ActMainBDImpl while activity_main_second on the next case
            // builds ActivityMainSecondBindingImpl; the two naming styles sit side by side and
            // both are looked up only through the tag.
            return new ActMainBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINSECOND: {
          if ("layout/activity_main_second_0".equals(tag)) {
            return new ActivityMainSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_second is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMALL3: {
          if ("layout/activity_mall3_0".equals(tag)) {
            // activity_mall3, an activity_ layout, is bound by FgtMall3BDImpl, whose Fgt prefix
            // matches the fragment bindings rather than the activity ones; item_mall3 has its own
            // case building ItemMall3BDImpl.
            return new FgtMall3BDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mall3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERBUY: {
          if ("layout/activity_member_buy_0".equals(tag)) {
            return new ActivityMemberBuyDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGELIST: {
          if ("layout/activity_message_list_0".equals(tag)) {
            return new ActivityMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILS: {
          if ("layout/activity_order_details_0".equals(tag)) {
            return new ActOrderDetailsBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILS2: {
          if ("layout/activity_order_details_2_0".equals(tag)) {
            // activity_order_details_2 is bound by ActOrderBDImpl, while activity_order_details in
            // the case above builds ActOrderDetailsBDImpl, so the class with Details in its name
            // belongs to the layout without the _2.
            return new ActOrderBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERFILL: {
          if ("layout/activity_order_fill_0".equals(tag)) {
            return new ActOrderFillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_fill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERFILL2: {
          if ("layout/activity_order_fill_2_0".equals(tag)) {
            // activity_order_fill builds ActOrderFillBindingImpl and activity_order_fill_2 builds
            // ActOrderFill2BDImpl. The two tags differ only by the inner _2, so a view from one
            // layout cannot pass the other's check.
            return new ActOrderFill2BDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_fill_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERRENTRETURN: {
          if ("layout/activity_order_rent_return_0".equals(tag)) {
            // activity_order_rent_return builds ActRentReturnBDImpl; the vp_rent_return_ layouts
            // near the end have their own cases and classes and are not reached through this one.
            return new ActRentReturnBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_rent_return is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERRETURN: {
          if ("layout/activity_order_return_0".equals(tag)) {
            return new ActivityOrderReturnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_return is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERRETURNDETAILS: {
          if ("layout/activity_order_return_details_0".equals(tag)) {
            // activity_order_return and activity_order_return_details build
            // ActivityOrderReturnBindingImpl and ActivityOrderReturnDetailsDataBindingImpl; the
            // tag for the second carries the extra _details before _0.
            return new ActivityOrderReturnDetailsDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_return_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAGER: {
          if ("layout/activity_pager_0".equals(tag)) {
            return new ActPagerBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCT: {
          if ("layout/activity_product_0".equals(tag)) {
            return new ActivityProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH2: {
          if ("layout/activity_search2_0".equals(tag)) {
            // activity_search2 builds ActSearchBDImpl; the search fragments further down,
            // fragment_search_main and fragment_search_result, each build a class of their own.
            return new ActSearchBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAPPINGCAR: {
          if ("layout/activity_shapping_car_0".equals(tag)) {
            // ActShappingCarBDImpl keeps the shapping spelling of its layout name, while
            // item_shoppingcar2 further down uses shopping and builds ItemShoppingCarBDImpl;
            // search for both spellings when tracing cart screens.
            return new ActShappingCarBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shapping_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPPINGMALL: {
          if ("layout/activity_shopping_mall_0".equals(tag)) {
            return new ActivityShoppingMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActSplashBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            // activity_web is bound by WebActBDImpl while activity_web_shop in the next case is
            // bound by ActivityWebBDImpl; fragment_web and vp_web build FgtWebBDImpl and
            // VPWebBDImpl. The class whose name looks like the plain web activity belongs to the
            // shop layout.
            return new WebActBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBSHOP: {
          if ("layout/activity_web_shop_0".equals(tag)) {
            return new ActivityWebBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBUY: {
          if ("layout/dialog_buy_0".equals(tag)) {
            // dialog_buy builds DLBuyBDImpl and dialog_buy2 builds DLBuy2BDImpl; a third class,
            // DialogBuyBindingImpl, belongs to layout_buynow and not to either dialog layout.
            return new DLBuyBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBUY2: {
          if ("layout/dialog_buy2_0".equals(tag)) {
            return new DLBuy2BDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_buy2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHECK: {
          if ("layout/dialog_check_0".equals(tag)) {
            return new DLCheckBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_check is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSERGIFT: {
          if ("layout/dialog_chooser_gift_0".equals(tag)) {
            return new DLChooserGiftBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chooser_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUPONGET: {
          if ("layout/dialog_coupon_get_0".equals(tag)) {
            // The three coupon dialogs dialog_coupon_get, _get2 and _get3 map one to one onto
            // DiaCouponGetBDImpl, DiaCouponGet2BDImpl and DiaCouponGet3BDImpl; the digit sits
            // before _0 in each tag.
            return new DiaCouponGetBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coupon_get is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUPONGET2: {
          if ("layout/dialog_coupon_get2_0".equals(tag)) {
            return new DiaCouponGet2BDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coupon_get2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUPONGET3: {
          if ("layout/dialog_coupon_get3_0".equals(tag)) {
            return new DiaCouponGet3BDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coupon_get3 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGOODSBUY: {
          if ("layout/dialog_goods_buy_0".equals(tag)) {
            // dialog_goods_buy builds DialogGoodsBuyBindingImpl, a different class from the
            // dialog_buy bindings above even though both layouts concern buying.
            return new DialogGoodsBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_goods_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGISTICSFILL: {
          if ("layout/dialog_logistics_fill_0".equals(tag)) {
            return new DiaLogisticsFillBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logistics_fill is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMALLSCREEN: {
          if ("layout/dialog_mall_screen_0".equals(tag)) {
            return new DLMallScreenBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mall_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCROLLPICKER: {
          if ("layout/dialog_scroll_picker_0".equals(tag)) {
            return new DLScrollPickerBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_scroll_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPCOUPON: {
          if ("layout/dialog_vip_coupon_0".equals(tag)) {
            // dialog_vip_coupon builds DialogVipCouponBDImpl, which uses the Dialog prefix rather
            // than the DL or Dia prefixes of the neighbouring dialog bindings.
            return new DialogVipCouponBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUYVIP: {
          if ("layout/fragment_buy_vip_0".equals(tag)) {
            // fragment_buy_vip builds FgBuyVipBDImpl, with the prefix Fg rather than the Fgt used
            // by the other fragment bindings.
            return new FgBuyVipBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buy_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME2: {
          if ("layout/fragment_home2_0".equals(tag)) {
            // fragment_home2 is bound by FgtHomeBDImpl without a digit, while fragment_home3 and
            // fragment_home4 build FgtHome3BDImpl and FgtHome4BDImpl.
            return new FgtHomeBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME3: {
          if ("layout/fragment_home3_0".equals(tag)) {
            return new FgtHome3BDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME4: {
          if ("layout/fragment_home4_0".equals(tag)) {
            return new FgtHome4BDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINUSER: {
          if ("layout/fragment_main_user_0".equals(tag)) {
            return new FgtMainUserBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINUSER4: {
          if ("layout/fragment_main_user4_0".equals(tag)) {
            return new FgtMainUser4BDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_user4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINUSER41: {
          if ("layout/fragment_main_user41_0".equals(tag)) {
            // fragment_main_user4 and fragment_main_user41 are separate layouts bound by
            // FgtMainUser4BDImpl and FgtMainUser41BDImpl; the tag strings differ only by the extra
            // 1, so each tag must be copied exactly.
            return new FgtMainUser41BDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_user41 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESHOW: {
          if ("layout/fragment_me_show_0".equals(tag)) {
            // fragment_me_show is bound by NewMeShowDataImpl, while item_me_show and
            // item_meshow_goods_info further down build MeShowBDImpl and MeShowGoodsBDImpl.
            return new NewMeShowDataImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERLIST: {
          if ("layout/fragment_orderlist_0".equals(tag)) {
            // fragment_orderlist is bound by FragmentReturnOrderDataBindingImpl; the class name
            // refers to return orders although the layout name does not.
            return new FragmentReturnOrderDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orderlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHMAIN: {
          if ("layout/fragment_search_main_0".equals(tag)) {
            return new FgtSearchMainBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULT: {
          if ("layout/fragment_search_result_0".equals(tag)) {
            return new FgtSearchResultBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTANMIHOME: {
          if ("layout/fragment_tanmi_home_0".equals(tag)) {
            return new FgtTanmiHomeBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tanmi_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERMAIN5: {
          if ("layout/fragment_user_main_5_0".equals(tag)) {
            // fragment_user_main_5 builds FgtMainUser5BDImpl, whose word order matches
            // fragment_main_user rather than the layout's own name.
            return new FgtMainUser5BDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_main_5 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new FgtWebBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        // The five include_ cases each map to a class named after the layout with BindingImpl
        // appended, so for this group the class can be found from the layout name directly.
        case  LAYOUT_INCLUDEADDRESSINFO: {
          if ("layout/include_address_info_0".equals(tag)) {
            return new IncludeAddressInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_address_info is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEEMPTYRL: {
          if ("layout/include_empty_rl_0".equals(tag)) {
            return new IncludeEmptyRlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_empty_rl is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELAYOUTNETWORKERROR: {
          if ("layout/include_layout_network_error_0".equals(tag)) {
            return new IncludeLayoutNetworkErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_layout_network_error is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEOVER: {
          if ("layout/include_over_0".equals(tag)) {
            return new IncludeOverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_over is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESORT: {
          if ("layout/include_sort_0".equals(tag)) {
            return new IncludeSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_INSETBAR: {
          if ("layout/inset_bar_0".equals(tag)) {
            return new InsetBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inset_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_INSETGOODSDETAILS2LINK: {
          if ("layout/inset_goods_details2_link_0".equals(tag)) {
            // This binding class is constructed from an array of root views, so the single view is
            // wrapped in a one-element array. The same class is also reachable through the array
            // overload below, which passes every root view the caller supplies.
            return new InsetGoodsDetails2LinkBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for inset_goods_details2_link is invalid. Received: " + tag);
        }
        case  LAYOUT_INSETHOME4OPERATION: {
          if ("layout/inset_home4_operation_0".equals(tag)) {
            // inset_home4_operation builds InsHome4OperationBDImpl and inset_home5_operation
            // builds InsHome5OperationBDImpl; item_home4_operation further down is a different
            // layout bound by ItemHome4OperationBDImpl.
            return new InsHome4OperationBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inset_home4_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_INSETHOME5OPERATION: {
          if ("layout/inset_home5_operation_0".equals(tag)) {
            return new InsHome5OperationBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inset_home5_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_INSETHOMEMODULE: {
          if ("layout/inset_home_module_0".equals(tag)) {
            return new InsetHomeModuleBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inset_home_module is invalid. Received: " + tag);
        }
        case  LAYOUT_INSETHOMEVIP: {
          if ("layout/inset_home_vip_0".equals(tag)) {
            return new InsetHomeVipBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inset_home_vip is invalid. Received: " + tag);
        }
        // From inset_main_user4_card through inset_order_fill2_payment, nine cases in a row wrap
        // the view in a one-element array, each matching a case of the same layout in the array
        // overload.
        case  LAYOUT_INSETMAINUSER4CARD: {
          if ("layout/inset_main_user4_card_0".equals(tag)) {
            return new InsetMainUser4CardBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for inset_main_user4_card is invalid. Received: " + tag);
        }
        case  LAYOUT_INSETMAINUSER4CONTAINER: {
          if ("layout/inset_main_user4_container_0".equals(tag)) {
            return new InsetMainUser4ContainerBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for inset_main_user4_container is invalid. Received: " + tag);
        }
        case  LAYOUT_INSETMAINUSER4TOOLS: {
          if ("layout/inset_main_user4_tools_0".equals(tag)) {
            return new InsetMainUser4ToolsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for inset_main_user4_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_INSETMAINUSERCARD: {
          if ("layout/inset_main_user_card_0".equals(tag)) {
            return new InsetMainUserCardBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for inset_main_user_card is invalid. Received: " + tag);
        }
        case  LAYOUT_INSETMAINUSERCONTAINER: {
          if ("layout/inset_main_user_container_0".equals(tag)) {
            return new InsetMainUserContainerBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for inset_main_user_container is invalid. Received: " + tag);
        }
        case  LAYOUT_INSETMAINUSERTOOLS: {
          if ("layout/inset_main_user_tools_0".equals(tag)) {
            return new InsetMainUserToolsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for inset_main_user_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_INSETORDERDETAILOVERDUE: {
          if ("layout/inset_order_detail_overdue_0".equals(tag)) {
            return new InsetOrderDetailOverdueBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for inset_order_detail_overdue is invalid. Received: " + tag);
        }
        case  LAYOUT_INSETORDERDETAILSPAYMENT: {
          if ("layout/inset_order_details_payment_0".equals(tag)) {
            return new InsetOrderDetailsPaymentBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for inset_order_details_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_INSETORDERFILL2PAYMENT: {
          if ("layout/inset_order_fill2_payment_0".equals(tag)) {
            return new InsetOrderFill2PaymentBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for inset_order_fill2_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_INSETSHOPPINGCAR2BOTTOM: {
          if ("layout/inset_shoppingcar2_bottom_0".equals(tag)) {
            // inset_shoppingcar2_bottom, though in the inset_ group, takes a plain view and has no
            // case in the array overload, which returns null for it.
            return new InsetShoppingcar2BottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inset_shoppingcar2_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVESLIST: {
          if ("layout/item_actives_list_0".equals(tag)) {
            return new ItemActiveListDBImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_actives_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIGIMAGE: {
          if ("layout/item_big_image_0".equals(tag)) {
            // item_big_image builds ImageBDImpl and item_img further down builds ImgBDImpl; the
            // two class names differ by two letters and belong to different layouts.
            return new ImageBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_big_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUYNOWTABS: {
          if ("layout/item_buynow_tabs_0".equals(tag)) {
            return new ItemBuynowTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buynow_tabs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSERGIFT: {
          if ("layout/item_chooser_gift_0".equals(tag)) {
            return new ItemChooserGiftBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chooser_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCYCLEVIEWPAGER: {
          if ("layout/item_cycle_viewpager_0".equals(tag)) {
            // item_cycle_viewpager is bound by ItemMemberBuyBDImpl, a name tied to
            // activity_member_buy rather than to this layout, so search by tag when tracing it.
            return new ItemMemberBuyBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cycle_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCOUNTCOUPON: {
          if ("layout/item_discount_coupon_0".equals(tag)) {
            return new ItemDiscountBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discount_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCOUNTCOUPONTOP: {
          if ("layout/item_discount_coupon_top_0".equals(tag)) {
            // item_discount_coupon_top builds TopDiscountBDImpl; its tag extends the one for
            // item_discount_coupon, but exact comparison keeps the two apart.
            return new TopDiscountBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discount_coupon_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVALUATIONLABEL: {
          if ("layout/item_evaluation_label_0".equals(tag)) {
            // item_evaluation_label builds ShareEvaLabelBindingImpl; the evaluation items that
            // follow build ItemEvaluationOrderBDImpl, EvaOrderGoodsBDImpl and
            // SelectImageBindingImpl, each under its own tag.
            return new ShareEvaLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_evaluation_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVALUATIONORDER: {
          if ("layout/item_evaluation_order_0".equals(tag)) {
            return new ItemEvaluationOrderBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_evaluation_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVALUATIONORDERGOODS: {
          if ("layout/item_evaluation_order_goods_0".equals(tag)) {
            return new EvaOrderGoodsBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_evaluation_order_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVALUATIONSELECTIMAGE: {
          if ("layout/item_evaluation_select_image_0".equals(tag)) {
            // item_evaluation_select_image builds SelectImageBindingImpl, while
            // item_picture_select further down builds ItemPictureSelectBDImpl.
            return new SelectImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_evaluation_select_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIVEBACKORDERLIST: {
          if ("layout/item_giveback_order_list_0".equals(tag)) {
            // item_giveback_order_list builds ItemGiveBackOrderBindingImpl; the class capitalises
            // Back as a separate word that the layout name runs together.
            return new ItemGiveBackOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_giveback_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODS: {
          if ("layout/item_goods_0".equals(tag)) {
            return new ItemGoodsBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSBUYNUMBER: {
          if ("layout/item_goods_buy_number_0".equals(tag)) {
            return new ItemGoodsBuyNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_buy_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSLIST: {
          if ("layout/item_goods_list_0".equals(tag)) {
            return new ItemGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUIDE: {
          if ("layout/item_guide_0".equals(tag)) {
            return new ItemGuideBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOME2: {
          if ("layout/item_home2_0".equals(tag)) {
            return new ItemHome2BDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOME3: {
          if ("layout/item_home3_0".equals(tag)) {
            return new ItemHome3BDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOME4: {
          if ("layout/item_home4_0".equals(tag)) {
            return new ItemHome4BDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOME4MULTIZONE: {
          if ("layout/item_home4_multi_zone_0".equals(tag)) {
            return new ItemHome4MultiZoneBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home4_multi_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOME4OPERATION: {
          if ("layout/item_home4_operation_0".equals(tag)) {
            // item_home4_operation builds ItemHome4OperationBDImpl, a different class from
            // InsHome4OperationBDImpl built for inset_home4_operation above.
            return new ItemHome4OperationBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home4_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETEMPLATEBANNERAUTO: {
          if ("layout/item_home_template_banner_auto_0".equals(tag)) {
            // item_home_template_banner_auto builds ItemHomeBannerBDImpl and the next case,
            // item_home_template_viewpager, builds ItemHomeBDImpl; neither class name mentions the
            // template in its layout name.
            return new ItemHomeBannerBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_template_banner_auto is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETEMPLATEVIEWPAGER: {
          if ("layout/item_home_template_viewpager_0".equals(tag)) {
            return new ItemHomeBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_template_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMG: {
          if ("layout/item_img_0".equals(tag)) {
            return new ImgBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKEYVALUE: {
          if ("layout/item_key_value_0".equals(tag)) {
            // item_key_value is one of the two item_ layouts built from an array of root views;
            // here the single view is wrapped, and the array overload below accepts the full set.
            return new ItemKeyValueBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_key_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKEYVALUE2: {
          if ("layout/item_key_value_2_0".equals(tag)) {
            return new ItemKeyValue2BindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_key_value_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOADMORE: {
          if ("layout/item_loadmore_0".equals(tag)) {
            // item_loadmore builds LoadMoreBDImpl, whose name drops the item prefix.
            return new LoadMoreBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loadmore is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINCLAZZ: {
          if ("layout/item_main_clazz_0".equals(tag)) {
            return new ItemMainClazzBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_clazz is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINCLAZZEND: {
          if ("layout/item_main_clazz_end_0".equals(tag)) {
            return new ItemMainClazzEndBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_clazz_end is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINGOODS: {
          if ("layout/item_main_goods_0".equals(tag)) {
            return new ItemMainGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINUSER4RECOMMEND: {
          if ("layout/item_main_user4_recommend_0".equals(tag)) {
            // item_main_user4_recommend is bound by ItemMainUser4GoodsBDImpl; the class says Goods
            // where the layout says recommend.
            return new ItemMainUser4GoodsBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_user4_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINVIP: {
          if ("layout/item_main_vip_0".equals(tag)) {
            return new ItemMainVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMALL3: {
          if ("layout/item_mall3_0".equals(tag)) {
            return new ItemMall3BDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mall3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMALLGOODS: {
          if ("layout/item_mall_goods_0".equals(tag)) {
            return new ItemMallGoodsBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mall_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMESSAGE: {
          if ("layout/item_me_message_0".equals(tag)) {
            // The item_me_ cases build MeMessageBDImpl and MeShowBDImpl, and
            // item_meshow_goods_info builds MeShowGoodsBDImpl; all three drop the Item prefix.
            return new MeMessageBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_me_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESHOW: {
          if ("layout/item_me_show_0".equals(tag)) {
            return new MeShowBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_me_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESHOWGOODSINFO: {
          if ("layout/item_meshow_goods_info_0".equals(tag)) {
            return new MeShowGoodsBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meshow_goods_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDER2: {
          if ("layout/item_order2_0".equals(tag)) {
            return new ItemOrder2BDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICTURESELECT: {
          if ("layout/item_picture_select_0".equals(tag)) {
            return new ItemPictureSelectBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picture_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHGOODS: {
          if ("layout/item_search_goods_0".equals(tag)) {
            return new ItemSearchGoodsBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPPINGCAR2: {
          if ("layout/item_shoppingcar2_0".equals(tag)) {
            // item_shoppingcar2 is bound by ItemShoppingCarBDImpl, without the 2 from the layout
            // name.
            return new ItemShoppingCarBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shoppingcar2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTANMIINDICATOR: {
          if ("layout/item_tanmi_indicator_0".equals(tag)) {
            return new TanmiIndicatorBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tanmi_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSGOODS: {
          if ("layout/items_goods_0".equals(tag)) {
            return new ItemsGoodsBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for items_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSGOODS2: {
          if ("layout/items_goods2_0".equals(tag)) {
            // items_goods and items_goods2 build ItemsGoodsBDImpl and ItemsGoods2BDImpl, while
            // item_goods above builds ItemGoodsBDImpl; the single letter s in both tag and class
            // tells them apart.
            return new ItemsGoods2BDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for items_goods2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOME3GOODS: {
          if ("layout/items_home3_goods_0".equals(tag)) {
            return new ItemsHome3GoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for items_home3_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOMECLAZZ: {
          if ("layout/items_home_clazz_0".equals(tag)) {
            return new ItemsHomeClazzBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for items_home_clazz is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOMEGOODS: {
          if ("layout/items_home_goods_0".equals(tag)) {
            return new ItemsHomeGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for items_home_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOMEVIP: {
          if ("layout/items_home_vip_0".equals(tag)) {
            return new ItemsHomeVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for items_home_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPBAR: {
          if ("layout/layout_app_bar_0".equals(tag)) {
            return new LayoutAppBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_app_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBUYNOW: {
          if ("layout/layout_buynow_0".equals(tag)) {
            // layout_buynow is bound by DialogBuyBindingImpl, despite the layout having the
            // layout_ prefix and the dialog_buy layouts having their own DL classes.
            return new DialogBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_buynow is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGOODSBOTTOM: {
          if ("layout/layout_goods_bottom_0".equals(tag)) {
            return new LayoutGoodsBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_goods_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGOODSDETAILS2CONTAINER: {
          if ("layout/layout_goods_details2_container_0".equals(tag)) {
            return new LayoutGoodsDetails2ContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_goods_details2_container is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADING: {
          if ("layout/layout_loading_0".equals(tag)) {
            return new LayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADINGFORBINDING: {
          if ("layout/layout_loading_forbinding_0".equals(tag)) {
            // layout_loading builds LayoutLoadingBindingImpl and layout_loading_forbinding builds
            // LoadingBindingImpl; the shorter class name belongs to the longer layout name.
            return new LoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_forbinding is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOCATION: {
          if ("layout/layout_location_0".equals(tag)) {
            return new LayoutLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_location is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOCATIONSHIPPING: {
          if ("layout/layout_location_shipping_0".equals(tag)) {
            return new LayoutLocationShippingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_location_shipping is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAINCLASS: {
          if ("layout/layout_main_class_0".equals(tag)) {
            return new LayoutMainClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_class is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMALLTOOLSSIZER: {
          if ("layout/layout_mall_tools_sizer_0".equals(tag)) {
            // layout_mall_tools_sizer is bound by ViewMallToolsSizerBDImpl, with the prefix View
            // instead of Layout.
            return new ViewMallToolsSizerBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mall_tools_sizer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYCOLLECTTAB: {
          if ("layout/layout_mycollect_tab_0".equals(tag)) {
            return new LayoutMycollectTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mycollect_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERINFORMATION: {
          if ("layout/layout_order_information_0".equals(tag)) {
            return new LayoutOrderInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_information is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPLEDGETYPE: {
          if ("layout/layout_pledge_type_0".equals(tag)) {
            return new LayoutPledgeTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pledge_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTABLESHOP: {
          if ("layout/layout_table_shop_0".equals(tag)) {
            return new LayoutTableShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_table_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCLASSIFY: {
          if ("layout/popup_classify_0".equals(tag)) {
            // popup_classify and popup_hint build PPClassifyDBImpl and PPHintDBImpl, abbreviating
            // popup to PP and using the DBImpl ending.
            return new PPClassifyDBImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPHINT: {
          if ("layout/popup_hint_0".equals(tag)) {
            return new PPHintDBImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPHOME4BANNER: {
          if ("layout/top_home4_banner_0".equals(tag)) {
            // top_home4_banner builds TopHome4BannerBDImpl; it is the only top_ layout, with local
            // number 140.
            return new TopHome4BannerBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_home4_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_V2ITEMSTOREGOODS: {
          if ("layout/v2_item_store_goods_0".equals(tag)) {
            // v2_item_store_goods is bound by ItemMallBDImpl, while item_mall_goods and item_mall3
            // build ItemMallGoodsBDImpl and ItemMall3BDImpl.
            return new ItemMallBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_item_store_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECYCLER: {
          if ("layout/view_recycler_0".equals(tag)) {
            return new ViewRecyclerBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_VPAFTERSALEFILL: {
          if ("layout/vp_after_sale_fill_0".equals(tag)) {
            return new VPAfterSaleFillBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_after_sale_fill is invalid. Received: " + tag);
        }
        case  LAYOUT_VPAFTERSALESELECT: {
          if ("layout/vp_after_sale_select_0".equals(tag)) {
            return new VPAfterSaleSelectBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_after_sale_select is invalid. Received: " + tag);
        }
        case  LAYOUT_VPMALLSCREENMAIN: {
          if ("layout/vp_mall_screen_main_0".equals(tag)) {
            // vp_mall_screen_main builds VpMallScreenMallBDImpl, where the class says Mall in
            // place of main; vp_mall_screen_more next builds VpMallScreenMoreBDImpl.
            return new VpMallScreenMallBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_mall_screen_main is invalid. Received: " + tag);
        }
        case  LAYOUT_VPMALLSCREENMORE: {
          if ("layout/vp_mall_screen_more_0".equals(tag)) {
            return new VpMallScreenMoreBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_mall_screen_more is invalid. Received: " + tag);
        }
        case  LAYOUT_VPRECYCLE: {
          if ("layout/vp_recycle_0".equals(tag)) {
            // vp_recycle builds PagerRecycleImpl, whose name has no BD or Binding part before
            // Impl.
            return new PagerRecycleImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_recycle is invalid. Received: " + tag);
        }
        case  LAYOUT_VPRENTRETURNFILL: {
          if ("layout/vp_rent_return_fill_0".equals(tag)) {
            // vp_rent_return_fill builds PagerRentReturn2BDImpl and vp_rent_return_shortcut builds
            // PagerRentReturn1BDImpl, so the lower local number pairs with the class numbered 2.
            return new PagerRentReturn2BDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_rent_return_fill is invalid. Received: " + tag);
        }
        case  LAYOUT_VPRENTRETURNSHORTCUT: {
          if ("layout/vp_rent_return_shortcut_0".equals(tag)) {
            return new PagerRentReturn1BDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_rent_return_shortcut is invalid. Received: " + tag);
        }
        case  LAYOUT_VPWEB: {
          if ("layout/vp_web_0".equals(tag)) {
            // The last case, local number 150, closes the switch.
            return new VPWebBDImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_web is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local number is 0, since every case above returns or throws. Returning
    // null rather than throwing signals that this mapper does not know the layout, so a caller
    // holding several mappers can try the ones from collectDependencies.
    return null;
  }

  /**
   * Resolves bindings for layouts whose root is a set of views, which here are exactly the twelve
   * layouts whose single-view cases wrap the view in an array. Any other layout, whether unknown
   * or one of the remaining 138 known ones, ends in null. Example: R.layout.item_key_value with a
   * first view tagged layout/item_key_value_0 returns ItemKeyValueBindingImpl built on the whole
   * array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees that views[0] below
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same SparseIntArray translation as in the single-view path; 0 means the layout is not
    // registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is compared; the remaining views are passed to the constructor
      // as they are.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view path, a null tag on a registered layout throws rather than
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Twelve cases only. A positive local number outside them, for example 88 for item_goods,
      // finds no case and drops to the final return null instead of throwing, even though the tag
      // was already read.
      switch(localizedLayoutId) {
        case  LAYOUT_INSETGOODSDETAILS2LINK: {
          if ("layout/inset_goods_details2_link_0".equals(tag)) {
            // The whole array is passed, so the binding receives every root view, unlike the
            // one-element array built in the single-view path.
            return new InsetGoodsDetails2LinkBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for inset_goods_details2_link is invalid. Received: " + tag);
        }
        case  LAYOUT_INSETMAINUSER4CARD: {
          if ("layout/inset_main_user4_card_0".equals(tag)) {
            return new InsetMainUser4CardBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for inset_main_user4_card is invalid. Received: " + tag);
        }
        case  LAYOUT_INSETMAINUSER4CONTAINER: {
          if ("layout/inset_main_user4_container_0".equals(tag)) {
            return new InsetMainUser4ContainerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for inset_main_user4_container is invalid. Received: " + tag);
        }
        case  LAYOUT_INSETMAINUSER4TOOLS: {
          if ("layout/inset_main_user4_tools_0".equals(tag)) {
            return new InsetMainUser4ToolsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for inset_main_user4_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_INSETMAINUSERCARD: {
          if ("layout/inset_main_user_card_0".equals(tag)) {
            return new InsetMainUserCardBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for inset_main_user_card is invalid. Received: " + tag);
        }
        case  LAYOUT_INSETMAINUSERCONTAINER: {
          if ("layout/inset_main_user_container_0".equals(tag)) {
            return new InsetMainUserContainerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for inset_main_user_container is invalid. Received: " + tag);
        }
        case  LAYOUT_INSETMAINUSERTOOLS: {
          if ("layout/inset_main_user_tools_0".equals(tag)) {
            return new InsetMainUserToolsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for inset_main_user_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_INSETORDERDETAILOVERDUE: {
          if ("layout/inset_order_detail_overdue_0".equals(tag)) {
            return new InsetOrderDetailOverdueBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for inset_order_detail_overdue is invalid. Received: " + tag);
        }
        case  LAYOUT_INSETORDERDETAILSPAYMENT: {
          if ("layout/inset_order_details_payment_0".equals(tag)) {
            return new InsetOrderDetailsPaymentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for inset_order_details_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_INSETORDERFILL2PAYMENT: {
          if ("layout/inset_order_fill2_payment_0".equals(tag)) {
            return new InsetOrderFill2PaymentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for inset_order_fill2_payment is invalid. Received: " + tag);
        }
        // item_key_value and item_key_value_2 are the two item_ layouts accepted here; their tags
        // differ by the inner _2, and each builds its own binding class.
        case  LAYOUT_ITEMKEYVALUE: {
          if ("layout/item_key_value_0".equals(tag)) {
            return new ItemKeyValueBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_key_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKEYVALUE2: {
          if ("layout/item_key_value_2_0".equals(tag)) {
            return new ItemKeyValue2BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_key_value_2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts not registered, for registered layouts without an array case, and never
    // after a tag mismatch, which throws inside the switch.
    return null;
  }

  /**
   * Maps a root-view tag back to its layout resource ID using InnerLayoutIdLookup, the inverse of
   * the tag strings tested in getDataBinder. Example: layout/vp_web_0 gives R.layout.vp_web, while
   * vp_web or layout/vp_web_1 is not a key and gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null avoids touching InnerLayoutIdLookup at all, so a null tag never
    // triggers building its 150-entry map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block, so the first
    // non-null call pays for 150 puts and later calls are plain hash lookups.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is mapped to 0
    // explicitly. Android never assigns 0 as a resource ID, so callers can read 0 as not found.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a numeric binding-variable ID using InnerBrLookup, or null when
   * the ID is not listed. Example: 44 gives model and 66 gives viewModel, while 69 or -1 give null
   * because the table covers only 0 to 68.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, and the value is returned with no fallback;
    // the first call also runs InnerBrLookup's static block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns three further mappers that the data binding runtime can consult for layout IDs, tags
   * and variable IDs that this class answers with null or 0. A new list holding new mapper
   * instances is built on every call, so changing a returned list has no effect on later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 equals the number of entries added, so the list never grows here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The mapper from the androidx.databinding.library.baseAdapters package is added first;
    // entries keep the order in which they are added here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // These mappers are written with their full package names because they share the simple name
    // DataBinderMapperImpl with this class; importing them would clash with it.
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.calnodor.light.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the ID-to-name table for binding variables in a nested class, so the table is built only
   * when convertBrIdToString first reads sKeys, not when the outer class is initialised; Java runs
   * a nested class's static initialiser on its first active use.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 69 equals the number of entries, IDs 0 through 68, so the SparseArray does
     * not grow while the static block fills it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(69);

    static {
      // ID 0 is the one data binding uses to mean every property at once in change notifications.
      // The remaining names follow in ASCII order, and _all comes first because every other name
      // starts with a lowercase letter, which sorts after the underscore.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "addressInfo");
      sKeys.put(3, "arrays");
      sKeys.put(4, "brandName");
      sKeys.put(5, "buttonText");
      sKeys.put(6, "buyText");
      sKeys.put(7, "clickCallback");
      sKeys.put(8, "collectionState");
      sKeys.put(9, "coupon");
      sKeys.put(10, "currentStateLabel");
      sKeys.put(11, "detailsText");
      sKeys.put(12, "elevation");
      sKeys.put(13, "emptyIconRes");
      sKeys.put(14, "goods");
      sKeys.put(15, "goodsInfo");
      sKeys.put(16, "headText");
      sKeys.put(17, "helper");
      sKeys.put(18, "holder");
      // holder and holper are distinct names with IDs 18 and 19; lookups return exactly the stored
      // string, so each ID keeps its own spelling.
      sKeys.put(19, "holper");
      sKeys.put(20, "imgUrl");
      sKeys.put(21, "info");
      sKeys.put(22, "isBlack");
      // isChecked and isChicked are likewise distinct names with IDs 23 and 24, each returned
      // exactly as stored.
      sKeys.put(23, "isChecked");
      sKeys.put(24, "isChicked");
      sKeys.put(25, "isClick");
      sKeys.put(26, "isEdit");
      sKeys.put(27, "isLoseEfficacy");
      sKeys.put(28, "isMemberOrder");
      sKeys.put(29, "isShowCheck");
      sKeys.put(30, "isShowCollection");
      sKeys.put(31, "isShowError");
      sKeys.put(32, "isShowShare");
      sKeys.put(33, "isShowShoppingCar");
      sKeys.put(34, "isSucceed");
      sKeys.put(35, "isUseVipCoupon");
      sKeys.put(36, "isVideo");
      sKeys.put(37, "isVipBuy");
      sKeys.put(38, "item");
      sKeys.put(39, "itemData");
      sKeys.put(40, "lastModel");
      sKeys.put(41, "leftText");
      sKeys.put(42, "listener");
      sKeys.put(43, "mainSecondViewModel");
      sKeys.put(44, "model");
      sKeys.put(45, "module");
      sKeys.put(46, "nowSpecification");
      sKeys.put(47, "number");
      sKeys.put(48, "orderStatus");
      sKeys.put(49, "orderType");
      sKeys.put(50, "overInfo");
      sKeys.put(51, "points");
      sKeys.put(52, "position");
      sKeys.put(53, "presenter");
      sKeys.put(54, "price");
      sKeys.put(55, "productVM");
      sKeys.put(56, "reflectionUrl");
      sKeys.put(57, "rightText");
      sKeys.put(58, "shoppingCarCount");
      sKeys.put(59, "shoppingMallViewModel");
      sKeys.put(60, "state");
      sKeys.put(61, "status");
      sKeys.put(62, "title");
      sKeys.put(63, "url");
      sKeys.put(64, "userPoints");
      sKeys.put(65, "valueColor");
      sKeys.put(66, "viewModel");
      sKeys.put(67, "vipExplain");
      // vipType at 68 is the last entry, so 68 is the highest ID that convertBrIdToString
      // resolves.
      sKeys.put(68, "vipType");
    }
  }

  /**
   * Maps each root-view tag string to its layout resource ID for getLayoutId. As a nested class it
   * is initialised only on first use, so apps that never call getLayoutId with a non-null tag
   * never build this map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds 150 up to a table of 256 buckets with a resize threshold of 192 (256 x 0.75),
     * so the 150 entries fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(150);

    static {
      // Values here are resource IDs, not the local numbers of INTERNAL_LAYOUT_ID_LOOKUP, which
      // lets getLayoutId feed getDataBinder directly: layout/item_goods_0 gives
      // R.layout.item_goods, which the lookup turns into 88 and the switch into ItemGoodsBDImpl.
      // Every key has the form layout/ plus the file name plus _0, the same string the switch
      // compares against.
      sKeys.put("layout/activity_actives_list_v2_0", R.layout.activity_actives_list_v2);
      sKeys.put("layout/activity_after_sale_0", R.layout.activity_after_sale);
      sKeys.put("layout/activity_after_sale_fill_0", R.layout.activity_after_sale_fill);
      sKeys.put("layout/activity_discount_coupon_0", R.layout.activity_discount_coupon);
      sKeys.put("layout/activity_goods_category_0", R.layout.activity_goods_category);
      sKeys.put("layout/activity_goods_details_0", R.layout.activity_goods_details);
      sKeys.put("layout/activity_goods_details_2_0", R.layout.activity_goods_details_2);
      sKeys.put("layout/activity_login4_0", R.layout.activity_login4);
      sKeys.put("layout/activity_main2_0", R.layout.activity_main2);
      sKeys.put("layout/activity_main_second_0", R.layout.activity_main_second);
      sKeys.put("layout/activity_mall3_0", R.layout.activity_mall3);
      sKeys.put("layout/activity_member_buy_0", R.layout.activity_member_buy);
      sKeys.put("layout/activity_message_list_0", R.layout.activity_message_list);
      sKeys.put("layout/activity_order_details_0", R.layout.activity_order_details);
      sKeys.put("layout/activity_order_details_2_0", R.layout.activity_order_details_2);
      sKeys.put("layout/activity_order_fill_0", R.layout.activity_order_fill);
      sKeys.put("layout/activity_order_fill_2_0", R.layout.activity_order_fill_2);
      sKeys.put("layout/activity_order_rent_return_0", R.layout.activity_order_rent_return);
      sKeys.put("layout/activity_order_return_0", R.layout.activity_order_return);
      sKeys.put("layout/activity_order_return_details_0", R.layout.activity_order_return_details);
      sKeys.put("layout/activity_pager_0", R.layout.activity_pager);
      sKeys.put("layout/activity_product_0", R.layout.activity_product);
      sKeys.put("layout/activity_search2_0", R.layout.activity_search2);
      sKeys.put("layout/activity_shapping_car_0", R.layout.activity_shapping_car);
      sKeys.put("layout/activity_shopping_mall_0", R.layout.activity_shopping_mall);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_web_shop_0", R.layout.activity_web_shop);
      sKeys.put("layout/dialog_buy_0", R.layout.dialog_buy);
      sKeys.put("layout/dialog_buy2_0", R.layout.dialog_buy2);
      sKeys.put("layout/dialog_check_0", R.layout.dialog_check);
      sKeys.put("layout/dialog_chooser_gift_0", R.layout.dialog_chooser_gift);
      sKeys.put("layout/dialog_coupon_get_0", R.layout.dialog_coupon_get);
      sKeys.put("layout/dialog_coupon_get2_0", R.layout.dialog_coupon_get2);
      sKeys.put("layout/dialog_coupon_get3_0", R.layout.dialog_coupon_get3);
      sKeys.put("layout/dialog_goods_buy_0", R.layout.dialog_goods_buy);
      sKeys.put("layout/dialog_logistics_fill_0", R.layout.dialog_logistics_fill);
      sKeys.put("layout/dialog_mall_screen_0", R.layout.dialog_mall_screen);
      sKeys.put("layout/dialog_scroll_picker_0", R.layout.dialog_scroll_picker);
      sKeys.put("layout/dialog_vip_coupon_0", R.layout.dialog_vip_coupon);
      sKeys.put("layout/fragment_buy_vip_0", R.layout.fragment_buy_vip);
      sKeys.put("layout/fragment_home2_0", R.layout.fragment_home2);
      sKeys.put("layout/fragment_home3_0", R.layout.fragment_home3);
      sKeys.put("layout/fragment_home4_0", R.layout.fragment_home4);
      sKeys.put("layout/fragment_main_user_0", R.layout.fragment_main_user);
      sKeys.put("layout/fragment_main_user4_0", R.layout.fragment_main_user4);
      sKeys.put("layout/fragment_main_user41_0", R.layout.fragment_main_user41);
      sKeys.put("layout/fragment_me_show_0", R.layout.fragment_me_show);
      sKeys.put("layout/fragment_orderlist_0", R.layout.fragment_orderlist);
      sKeys.put("layout/fragment_search_main_0", R.layout.fragment_search_main);
      sKeys.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
      sKeys.put("layout/fragment_tanmi_home_0", R.layout.fragment_tanmi_home);
      sKeys.put("layout/fragment_user_main_5_0", R.layout.fragment_user_main_5);
      sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
      sKeys.put("layout/include_address_info_0", R.layout.include_address_info);
      sKeys.put("layout/include_empty_rl_0", R.layout.include_empty_rl);
      sKeys.put("layout/include_layout_network_error_0", R.layout.include_layout_network_error);
      sKeys.put("layout/include_over_0", R.layout.include_over);
      sKeys.put("layout/include_sort_0", R.layout.include_sort);
      sKeys.put("layout/inset_bar_0", R.layout.inset_bar);
      sKeys.put("layout/inset_goods_details2_link_0", R.layout.inset_goods_details2_link);
      sKeys.put("layout/inset_home4_operation_0", R.layout.inset_home4_operation);
      sKeys.put("layout/inset_home5_operation_0", R.layout.inset_home5_operation);
      sKeys.put("layout/inset_home_module_0", R.layout.inset_home_module);
      sKeys.put("layout/inset_home_vip_0", R.layout.inset_home_vip);
      sKeys.put("layout/inset_main_user4_card_0", R.layout.inset_main_user4_card);
      sKeys.put("layout/inset_main_user4_container_0", R.layout.inset_main_user4_container);
      sKeys.put("layout/inset_main_user4_tools_0", R.layout.inset_main_user4_tools);
      sKeys.put("layout/inset_main_user_card_0", R.layout.inset_main_user_card);
      sKeys.put("layout/inset_main_user_container_0", R.layout.inset_main_user_container);
      sKeys.put("layout/inset_main_user_tools_0", R.layout.inset_main_user_tools);
      sKeys.put("layout/inset_order_detail_overdue_0", R.layout.inset_order_detail_overdue);
      sKeys.put("layout/inset_order_details_payment_0", R.layout.inset_order_details_payment);
      sKeys.put("layout/inset_order_fill2_payment_0", R.layout.inset_order_fill2_payment);
      sKeys.put("layout/inset_shoppingcar2_bottom_0", R.layout.inset_shoppingcar2_bottom);
      sKeys.put("layout/item_actives_list_0", R.layout.item_actives_list);
      sKeys.put("layout/item_big_image_0", R.layout.item_big_image);
      sKeys.put("layout/item_buynow_tabs_0", R.layout.item_buynow_tabs);
      sKeys.put("layout/item_chooser_gift_0", R.layout.item_chooser_gift);
      sKeys.put("layout/item_cycle_viewpager_0", R.layout.item_cycle_viewpager);
      sKeys.put("layout/item_discount_coupon_0", R.layout.item_discount_coupon);
      sKeys.put("layout/item_discount_coupon_top_0", R.layout.item_discount_coupon_top);
      sKeys.put("layout/item_evaluation_label_0", R.layout.item_evaluation_label);
      sKeys.put("layout/item_evaluation_order_0", R.layout.item_evaluation_order);
      sKeys.put("layout/item_evaluation_order_goods_0", R.layout.item_evaluation_order_goods);
      sKeys.put("layout/item_evaluation_select_image_0", R.layout.item_evaluation_select_image);
      sKeys.put("layout/item_giveback_order_list_0", R.layout.item_giveback_order_list);
      sKeys.put("layout/item_goods_0", R.layout.item_goods);
      sKeys.put("layout/item_goods_buy_number_0", R.layout.item_goods_buy_number);
      sKeys.put("layout/item_goods_list_0", R.layout.item_goods_list);
      sKeys.put("layout/item_guide_0", R.layout.item_guide);
      sKeys.put("layout/item_home2_0", R.layout.item_home2);
      sKeys.put("layout/item_home3_0", R.layout.item_home3);
      sKeys.put("layout/item_home4_0", R.layout.item_home4);
      sKeys.put("layout/item_home4_multi_zone_0", R.layout.item_home4_multi_zone);
      sKeys.put("layout/item_home4_operation_0", R.layout.item_home4_operation);
      sKeys.put("layout/item_home_template_banner_auto_0", R.layout.item_home_template_banner_auto);
      sKeys.put("layout/item_home_template_viewpager_0", R.layout.item_home_template_viewpager);
      sKeys.put("layout/item_img_0", R.layout.item_img);
      sKeys.put("layout/item_key_value_0", R.layout.item_key_value);
      sKeys.put("layout/item_key_value_2_0", R.layout.item_key_value_2);
      sKeys.put("layout/item_loadmore_0", R.layout.item_loadmore);
      sKeys.put("layout/item_main_clazz_0", R.layout.item_main_clazz);
      sKeys.put("layout/item_main_clazz_end_0", R.layout.item_main_clazz_end);
      sKeys.put("layout/item_main_goods_0", R.layout.item_main_goods);
      sKeys.put("layout/item_main_user4_recommend_0", R.layout.item_main_user4_recommend);
      sKeys.put("layout/item_main_vip_0", R.layout.item_main_vip);
      sKeys.put("layout/item_mall3_0", R.layout.item_mall3);
      sKeys.put("layout/item_mall_goods_0", R.layout.item_mall_goods);
      sKeys.put("layout/item_me_message_0", R.layout.item_me_message);
      sKeys.put("layout/item_me_show_0", R.layout.item_me_show);
      sKeys.put("layout/item_meshow_goods_info_0", R.layout.item_meshow_goods_info);
      sKeys.put("layout/item_order2_0", R.layout.item_order2);
      sKeys.put("layout/item_picture_select_0", R.layout.item_picture_select);
      sKeys.put("layout/item_search_goods_0", R.layout.item_search_goods);
      sKeys.put("layout/item_shoppingcar2_0", R.layout.item_shoppingcar2);
      sKeys.put("layout/item_tanmi_indicator_0", R.layout.item_tanmi_indicator);
      sKeys.put("layout/items_goods_0", R.layout.items_goods);
      sKeys.put("layout/items_goods2_0", R.layout.items_goods2);
      sKeys.put("layout/items_home3_goods_0", R.layout.items_home3_goods);
      sKeys.put("layout/items_home_clazz_0", R.layout.items_home_clazz);
      sKeys.put("layout/items_home_goods_0", R.layout.items_home_goods);
      sKeys.put("layout/items_home_vip_0", R.layout.items_home_vip);
      sKeys.put("layout/layout_app_bar_0", R.layout.layout_app_bar);
      sKeys.put("layout/layout_buynow_0", R.layout.layout_buynow);
      sKeys.put("layout/layout_goods_bottom_0", R.layout.layout_goods_bottom);
      sKeys.put("layout/layout_goods_details2_container_0", R.layout.layout_goods_details2_container);
      sKeys.put("layout/layout_loading_0", R.layout.layout_loading);
      sKeys.put("layout/layout_loading_forbinding_0", R.layout.layout_loading_forbinding);
      sKeys.put("layout/layout_location_0", R.layout.layout_location);
      sKeys.put("layout/layout_location_shipping_0", R.layout.layout_location_shipping);
      sKeys.put("layout/layout_main_class_0", R.layout.layout_main_class);
      sKeys.put("layout/layout_mall_tools_sizer_0", R.layout.layout_mall_tools_sizer);
      sKeys.put("layout/layout_mycollect_tab_0", R.layout.layout_mycollect_tab);
      sKeys.put("layout/layout_order_information_0", R.layout.layout_order_information);
      sKeys.put("layout/layout_pledge_type_0", R.layout.layout_pledge_type);
      sKeys.put("layout/layout_table_shop_0", R.layout.layout_table_shop);
      sKeys.put("layout/popup_classify_0", R.layout.popup_classify);
      sKeys.put("layout/popup_hint_0", R.layout.popup_hint);
      sKeys.put("layout/top_home4_banner_0", R.layout.top_home4_banner);
      sKeys.put("layout/v2_item_store_goods_0", R.layout.v2_item_store_goods);
      sKeys.put("layout/view_recycler_0", R.layout.view_recycler);
      sKeys.put("layout/vp_after_sale_fill_0", R.layout.vp_after_sale_fill);
      sKeys.put("layout/vp_after_sale_select_0", R.layout.vp_after_sale_select);
      sKeys.put("layout/vp_mall_screen_main_0", R.layout.vp_mall_screen_main);
      sKeys.put("layout/vp_mall_screen_more_0", R.layout.vp_mall_screen_more);
      sKeys.put("layout/vp_recycle_0", R.layout.vp_recycle);
      sKeys.put("layout/vp_rent_return_fill_0", R.layout.vp_rent_return_fill);
      sKeys.put("layout/vp_rent_return_shortcut_0", R.layout.vp_rent_return_shortcut);
      // The final entry, vp_web, brings the map to 150 keys, the same count as the SparseIntArray
      // and the switch cases.
      sKeys.put("layout/vp_web_0", R.layout.vp_web);
    }
  }
}
