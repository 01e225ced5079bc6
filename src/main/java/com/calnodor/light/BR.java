package com.calnodor.light;

/**
 * Data binding variable ids for 69 variables.
 * <p>
 * The variables are:
 *
 * <ul>
 * <li>_all = 0</li>
 * <li>address = 1</li>
 * <li>addressInfo = 2</li>
 * <li>arrays = 3</li>
 * <li>brandName = 4</li>
 * <li>buttonText = 5</li>
 * <li>buyText = 6</li>
 * <li>clickCallback = 7</li>
 * <li>collectionState = 8</li>
 * <li>coupon = 9</li>
 * <li>currentStateLabel = 10</li>
 * <li>detailsText = 11</li>
 * <li>elevation = 12</li>
 * <li>emptyIconRes = 13</li>
 * <li>goods = 14</li>
 * <li>goodsInfo = 15</li>
 * <li>headText = 16</li>
 * <li>helper = 17</li>
 * <li>holder = 18</li>
 * <li>holper = 19</li>
 * <li>imgUrl = 20</li>
 * <li>info = 21</li>
 * <li>isBlack = 22</li>
 * <li>isChecked = 23</li>
 * <li>isChicked = 24</li>
 * <li>isClick = 25</li>
 * <li>isEdit = 26</li>
 * <li>isLoseEfficacy = 27</li>
 * <li>isMemberOrder = 28</li>
 * <li>isShowCheck = 29</li>
 * <li>isShowCollection = 30</li>
 * <li>isShowError = 31</li>
 * <li>isShowShare = 32</li>
 * <li>isShowShoppingCar = 33</li>
 * <li>isSucceed = 34</li>
 * <li>isUseVipCoupon = 35</li>
 * <li>isVideo = 36</li>
 * <li>isVipBuy = 37</li>
 * <li>item = 38</li>
 * <li>itemData = 39</li>
 * <li>lastModel = 40</li>
 * <li>leftText = 41</li>
 * <li>listener = 42</li>
 * <li>mainSecondViewModel = 43</li>
 * <li>model = 44</li>
 * <li>module = 45</li>
 * <li>nowSpecification = 46</li>
 * <li>number = 47</li>
 * <li>orderStatus = 48</li>
 * <li>orderType = 49</li>
 * <li>overInfo = 50</li>
 * <li>points = 51</li>
 * <li>position = 52</li>
 * <li>presenter = 53</li>
 * <li>price = 54</li>
 * <li>productVM = 55</li>
 * <li>reflectionUrl = 56</li>
 * <li>rightText = 57</li>
 * <li>shoppingCarCount = 58</li>
 * <li>shoppingMallViewModel = 59</li>
 * <li>state = 60</li>
 * <li>status = 61</li>
 * <li>title = 62</li>
 * <li>url = 63</li>
 * <li>userPoints = 64</li>
 * <li>valueColor = 65</li>
 * <li>viewModel = 66</li>
 * <li>vipExplain = 67</li>
 * <li>vipType = 68</li>
 * </ul>
 *
 */
public class BR {
  /**
   * These are data binding variable ids, as used with setVariable and notifyPropertyChanged. Zero
   * is the reserved id that stands for every property at once, so notifying it refreshes all
   * bindings on the object. The rest run from 1 to 68 in name order with no gaps, so no two
   * variables share an id. All of them are compile-time constants, so classes compiled against
   * them keep their own copies of the numbers and must be rebuilt whenever the numbers change.
   */
  public static final int _all = 0;

  public static final int address = 1;

  public static final int addressInfo = 2;

  public static final int arrays = 3;

  public static final int brandName = 4;

  public static final int buttonText = 5;

  public static final int buyText = 6;

  public static final int clickCallback = 7;

  public static final int collectionState = 8;

  public static final int coupon = 9;

  public static final int currentStateLabel = 10;

  public static final int detailsText = 11;

  public static final int elevation = 12;

  public static final int emptyIconRes = 13;

  public static final int goods = 14;

  public static final int goodsInfo = 15;

  public static final int headText = 16;

  public static final int helper = 17;

  public static final int holder = 18;

  /**
   * This is a separate id from holder (18). A value set under one of them is not visible under the
   * other.
   */
  public static final int holper = 19;

  public static final int imgUrl = 20;

  public static final int info = 21;

  public static final int isBlack = 22;

  public static final int isChecked = 23;

  /**
   * This is a separate id from isChecked (23), and the same rule applies.
   */
  public static final int isChicked = 24;

  public static final int isClick = 25;

  public static final int isEdit = 26;

  public static final int isLoseEfficacy = 27;

  public static final int isMemberOrder = 28;

  public static final int isShowCheck = 29;

  public static final int isShowCollection = 30;

  public static final int isShowError = 31;

  public static final int isShowShare = 32;

  public static final int isShowShoppingCar = 33;

  public static final int isSucceed = 34;

  public static final int isUseVipCoupon = 35;

  public static final int isVideo = 36;

  public static final int isVipBuy = 37;

  public static final int item = 38;

  public static final int itemData = 39;

  public static final int lastModel = 40;

  public static final int leftText = 41;

  public static final int listener = 42;

  public static final int mainSecondViewModel = 43;

  public static final int model = 44;

  public static final int module = 45;

  public static final int nowSpecification = 46;

  public static final int number = 47;

  public static final int orderStatus = 48;

  public static final int orderType = 49;

  public static final int overInfo = 50;

  public static final int points = 51;

  public static final int position = 52;

  public static final int presenter = 53;

  public static final int price = 54;

  public static final int productVM = 55;

  public static final int reflectionUrl = 56;

  public static final int rightText = 57;

  public static final int shoppingCarCount = 58;

  public static final int shoppingMallViewModel = 59;

  public static final int state = 60;

  public static final int status = 61;

  public static final int title = 62;

  public static final int url = 63;

  public static final int userPoints = 64;

  public static final int valueColor = 65;

  public static final int viewModel = 66;

  public static final int vipExplain = 67;

  public static final int vipType = 68;
}
