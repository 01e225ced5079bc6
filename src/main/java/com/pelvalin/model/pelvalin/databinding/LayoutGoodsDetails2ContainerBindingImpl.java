/*
 * Binds a goods-detail screen: it reads observable fields from a GoodsDetails2Module, formats
 * prices, counts, titles and visibilities, and pushes them into the views and into the included
 * link binding. Each setter or observable change ORs one bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes a snapshot of those bits, clears them, recomputes only the
 * values whose masks match, and then applies them in a second phase. Four click listeners go
 * through _internalCallbackOnClick, which reads the module's current counters and asks the
 * BuyClickCallback for a value one lower or one higher.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.generated.callback.OnClickListener;
import com.pelvalin.model.pelvalin.v2.model.Goods2Model;
import com.pelvalin.model.pelvalin.v2.model.GoodsDetails2Model;
import com.pelvalin.model.pelvalin.v2.model.GoodsSpecificationModel;
import com.pelvalin.model.pelvalin.v2.module.GoodsDetails2Module;
import com.pelvalin.model.pelvalin.v2.mvp.BuyClickCallback;
import com.pelvalin.model.pelvalin.v2.mvp.GoodsDetails2Cotract;
import com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;

public class LayoutGoodsDetails2ContainerBindingImpl extends LayoutGoodsDetails2ContainerBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are 31 slots, one for every view that mapBindings finds; the root in slot 0 includes
    // the link layout, whose binding goes into slot 23.
    sIncludes = new ViewDataBinding.IncludedLayouts(31);
    sIncludes.setIncludes(0,
        new String[] {"inset_goods_details2_link"},
        new int[] {23},
        new int[] {R.layout.inset_goods_details2_link});
    // These views have ids but no binding expressions. They are placed in slots 24 to 30 so the
    // base constructor can receive them by index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clazz, 24);
    sViewsWithIds.put(R.id.rent_price_title, 25);
    sViewsWithIds.put(R.id.goods_details_title, 26);
    sViewsWithIds.put(R.id.goods_attribute_keys, 27);
    sViewsWithIds.put(R.id.goods_attribute_values, 28);
    sViewsWithIds.put(R.id.recommend_title, 29);
    sViewsWithIds.put(R.id.recommend, 30);
  }

  /**
   * Bits: 0x1 rentExplain, 0x2 goodsCorrelationUrl, 0x4 rentTermDays, 0x8 nowSpecification, 0x10
   * number, 0x20 model, 0x40 link, 0x80 module, 0x100 clickCallback, 0x200 full rebind. The masks
   * in executeBindings are unions of these bits; for example, 0x2a8 is full, module, model and
   * nowSpecification together.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // listeners
  // OnClickListener
  private final View.OnClickListener mCallback51;
  // OnClickListener
  private final View.OnClickListener mCallback52;
  // OnClickListener
  private final View.OnClickListener mCallback54;
  // OnClickListener
  private final View.OnClickListener mCallback53;

  public LayoutGoodsDetails2ContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 31-entry array by tag and id, and the private constructor unpacks that
    // array by slot index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  private LayoutGoodsDetails2ContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 7 is the number of observable slots that onFieldChange handles, ids 0 to 6.
    super(bindingComponent, root, 7
      , (LinearLayout) bindings[24]
      , (LinearLayout) bindings[27]
      , (LinearLayout) bindings[28]
      , (ImageView) bindings[22]
      , (TextView) bindings[26]
      , (InsetGoodsDetails2LinkBinding) bindings[23]
      , (TextView) bindings[7]
      , (View) bindings[15]
      , (View) bindings[17]
      , (TextView) bindings[16]
      , (TextView) bindings[14]
      , (TextView) bindings[8]
      , (TextView) bindings[2]
      , (RecyclerView) bindings[30]
      , (TextView) bindings[29]
      , (TextView) bindings[13]
      , (TextView) bindings[18]
      , (TextView) bindings[25]
      , (View) bindings[10]
      , (View) bindings[12]
      , (TextView) bindings[11]
      , (TextView) bindings[9]
      , (RecyclerView) bindings[20]
      , (TextView) bindings[19]
      , (TextView) bindings[6]
      , (TextView) bindings[5]
      , (TextView) bindings[4]
      , (TextView) bindings[3]
      , (TextView) bindings[1]
      , (WebView) bindings[21]
      );
    // Clearing the tags that were used for the binding lookup leaves each view's tag free after
    // mapping.
    this.goodsCorrelation.setTag(null);
    setContainedBinding(this.link);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.novipPrice.setTag(null);
    this.numberMinus.setTag(null);
    this.numberPlus.setTag(null);
    this.numberShow.setTag(null);
    this.numberTitle.setTag(null);
    this.pledge.setTag(null);
    this.price.setTag(null);
    this.rentExplain.setTag(null);
    this.rentPrice.setTag(null);
    this.rentTermDaysMinus.setTag(null);
    this.rentTermDaysPlus.setTag(null);
    this.rentTermDaysShow.setTag(null);
    this.rentTermDaysTitle.setTag(null);
    this.similarity.setTag(null);
    this.similarityTitle.setTag(null);
    this.tabAuthAppraisal.setTag(null);
    this.tabFreeShip.setTag(null);
    this.tabMemberPrivilege.setTag(null);
    this.tabSellSelf.setTag(null);
    this.title.setTag(null);
    this.web.setTag(null);
    setRootTag(root);
    // listeners
    mCallback51 = new OnClickListener(this, 1);
    // Together with mCallback51 above, these listeners carry source ids 1 to 4, which
    // _internalCallbackOnClick switches on. Field names do not follow id order; for example,
    // mCallback54 carries id 4.
    mCallback52 = new OnClickListener(this, 2);
    mCallback54 = new OnClickListener(this, 4);
    mCallback53 = new OnClickListener(this, 3);
    // Marks everything dirty so that the first executeBindings pass fills every view and attaches
    // the click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. Bit 0x200 on its own matches every mask in
        // executeBindings, so no other bit is needed for a full pass.
        mDirtyFlags = 0x200L;
    }
    // The included binding keeps its own flags, so it has to be invalidated separately.
    link.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending work exists when this binding has any dirty bit or when the included link binding
      // still has pending bindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (link.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 45 is the id that setModule notifies and 7 is the id that setClickCallback notifies. Any
    // other id, or a value of the wrong type for these ids, is not accepted: the first gives false
    // and the second throws on the cast.
    if (45 == variableId) {
      setModule((GoodsDetails2Module) variable);
    }
    else if (7 == variableId) {
      setClickCallback((BuyClickCallback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModule(@Nullable GoodsDetails2Module Module) {
    this.mModule = Module;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }
  @Override
  public void setClickCallback(@Nullable BuyClickCallback ClickCallback) {
    this.mClickCallback = ClickCallback;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner keeps the included layout bound to the same lifecycle as this one.
    link.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 to 5 match the updateRegistration calls in executeBindings. Each handler marks only
    // its own bit and returns true so that the base class schedules a rebind. fieldId 0 is the
    // whole-value change; any other fieldId returns false and marks nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeModuleRentExplain((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeModuleGoodsCorrelationUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeModuleRentTermDays((androidx.databinding.ObservableInt) object, fieldId);
      case 3 :
        return onChangeModuleNowSpecification((androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.GoodsSpecificationModel.SpecificationInfo>) object, fieldId);
      case 4 :
        return onChangeModuleNumber((androidx.databinding.ObservableInt) object, fieldId);
      case 5 :
        return onChangeModuleModel((androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.GoodsDetails2Model>) object, fieldId);
      case 6 :
        return onChangeLink((com.pelvalin.model.pelvalin.databinding.InsetGoodsDetails2LinkBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModuleRentExplain(androidx.databinding.ObservableField<java.lang.String> ModuleRentExplain, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModuleGoodsCorrelationUrl(androidx.databinding.ObservableField<java.lang.String> ModuleGoodsCorrelationUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModuleRentTermDays(androidx.databinding.ObservableInt ModuleRentTermDays, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModuleNowSpecification(androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.GoodsSpecificationModel.SpecificationInfo> ModuleNowSpecification, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModuleNumber(androidx.databinding.ObservableInt ModuleNumber, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModuleModel(androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.GoodsDetails2Model> ModuleModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLink(com.pelvalin.model.pelvalin.databinding.InsetGoodsDetails2LinkBinding Link, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a change that arrives during this pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Local copies keep one module and one callback for the whole pass, even if a setter runs at
    // the same time.
    GoodsDetails2Module module1 = mModule;
    BuyClickCallback clickCallback = mClickCallback;
    // A visibility of 0 equals View.VISIBLE. Each value stays at its default when its block is
    // skipped, and it is only applied under the same mask.
    int similarityVisibility = 0;
    java.lang.String titleText = null;
    java.lang.String numberShowText = null;
    java.lang.String rentTermDaysShowText = null;
    java.lang.String operationsOwnerLevel = null;
    java.lang.String serBusinessType = null;
    java.lang.String authAppraisal = null;
    java.lang.String memberPrivilege = null;
    java.lang.String rentViewDesc = null;
    java.lang.String rentExplainText = null;
    java.lang.Float serNonmemberLeasePrice = null;
    java.lang.String sellSelf = null;
    int numberValue = 0;
    java.lang.String goodsCorrelationUrlText = null;
    java.lang.String freeShip = null;
    int rentTermDaysValue = 0;
    int numberVisibility = 0;
    java.lang.String serTimeLimit = null;
    java.lang.Integer rentMoneyDiscount = null;
    Goods2Model gooGoods = null;
    int rentVisibility = 0;
    java.lang.String novipPriceText = null;
    java.lang.String serGoodsDeac = null;
    GoodsSpecificationModel.SpecificationInfo nowSpecificationValue = null;

    // The outer mask leaves out 0x40 (link) and 0x100 (clickCallback), so a change to only those
    // two bits skips all recomputation.
    if ((dirtyFlags & 0x2bfL) != 0) {

            if ((dirtyFlags & 0x281L) != 0) {
                    ObservableField<String> moduleRentExplain = null;
                    if (module1 != null) {
                        // read module.rentExplain
                        moduleRentExplain = module1.getRentExplain();
                    }
                    // updateRegistration points listener slot 0 at the current observable; passing
                    // null drops the listener. After a module swap, the old fields therefore stop
                    // triggering rebinds.
                    updateRegistration(0, moduleRentExplain);

                    if (moduleRentExplain != null) {
                        // read module.rentExplain.get()
                        rentExplainText = moduleRentExplain.get();
                    }
                }
                if ((dirtyFlags & 0x282L) != 0) {
                    ObservableField<String> moduleGoodsCorrelationUrl = null;
                    if (module1 != null) {
                        // read module.goodsCorrelationUrl
                        moduleGoodsCorrelationUrl = module1.getGoodsCorrelationUrl();
                    }
                    updateRegistration(1, moduleGoodsCorrelationUrl);

                    if (moduleGoodsCorrelationUrl != null) {
                        // read module.goodsCorrelationUrl.get()
                        goodsCorrelationUrlText = moduleGoodsCorrelationUrl.get();
                    }
                }
                // These four observables are read together because the rent price shown at the end
                // depends on all of them, plus values from the model.
                if ((dirtyFlags & 0x2bcL) != 0) {
                    ObservableInt moduleRentTermDays = null;
                    ObservableField<GoodsSpecificationModel.SpecificationInfo> moduleNowSpecification = null;
                    ObservableInt moduleNumber = null;
                    ObservableField<GoodsDetails2Model> moduleModel = null;

                    if (module1 != null) {
                        // read module.rentTermDays
                        moduleRentTermDays = module1.getRentTermDays();
                        // read module.nowSpecification
                        moduleNowSpecification = module1.getNowSpecification();
                        // read module.number
                        moduleNumber = module1.getNumber();
                        // read module.model
                        moduleModel = module1.getModel();
                    }
                    updateRegistration(2, moduleRentTermDays);
                    updateRegistration(3, moduleNowSpecification);
                    updateRegistration(4, moduleNumber);
                    updateRegistration(5, moduleModel);

                    if (moduleRentTermDays != null) {
                        // read module.rentTermDays.get()
                        rentTermDaysValue = moduleRentTermDays.get();
                    }
                    if (moduleNowSpecification != null) {
                        // read module.nowSpecification.get()
                        nowSpecificationValue = moduleNowSpecification.get();
                    }
                    if (moduleNumber != null) {
                        // read module.number.get()
                        numberValue = moduleNumber.get();
                    }
                    GoodsDetails2Model model = null;
                    if (moduleModel != null) {
                        // read module.model.get()
                        model = moduleModel.get();
                    }

                    if ((dirtyFlags & 0x284L) != 0) {
                        // For example, with rentTermDays at 3 the text is the null_string resource
                        // followed by 3. When no module is set the value stays 0.
                        rentTermDaysShowText = rentTermDaysShow.getResources().getString(R.string.null_string) + rentTermDaysValue;
                    }
                    // A missing specification passes null on to showVipRentPrice rather than a
                    // number.
                    serNonmemberLeasePrice = nowSpecificationValue != null ? nowSpecificationValue.getSerNonmemberLeasePrice() : null;

                    Goods2Model.Extra goodsExtra = null;
                    if (model != null) {
                        // read model.goodsExtra
                        goodsExtra = model.getGoodsExtra();
                    }
                    // This is nonzero when the model bit, the module bit or the full-rebind bit is
                    // set. Tab texts are read only then, and visibility is recomputed only then.
                    long goodsDirtyFlags = dirtyFlags & 0x2a0L;
                    if (goodsDirtyFlags != 0 && goodsExtra != null) {
                        // read model.goodsExtra.sellSelf
                        sellSelf = goodsExtra.getSellSelf();
                        // read model.goodsExtra.freeShip
                        freeShip = goodsExtra.getFreeShip();
                        // read model.goodsExtra.authAppraisal
                        authAppraisal = goodsExtra.getAuthAppraisal();
                        // read model.goodsExtra.memberPrivilege
                        memberPrivilege = goodsExtra.getMemberPrivilege();
                    }
                    // These values are read whenever this group runs, even on a number-only
                    // change, because showVipRentPrice at the end uses them.
                    if (goodsExtra != null) {
                        // read model.goodsExtra.rentViewDesc
                        rentViewDesc = goodsExtra.getRentViewDesc();
                        // read model.goodsExtra.serTimeLimit
                        serTimeLimit = goodsExtra.getSerTimeLimit();
                        // read model.goodsExtra.rentMoneyDiscount
                        rentMoneyDiscount = goodsExtra.getRentMoneyDiscount();
                    }

                    if ((dirtyFlags & 0x2a8L) != 0) {
                        java.lang.Float serMarketVal = nowSpecificationValue != null ? nowSpecificationValue.getSerMarketVal() : null;
                        if (model != null) {
                            // read model.gooGoods
                            gooGoods = model.getGooGoods();
                        }
                        // safeUnbox turns a null market value into 0f, so getTextPrice always
                        // receives a number.
                        float serMarketValUnboxed = ViewDataBinding.safeUnbox(serMarketVal);

                        if (gooGoods != null) {
                            // read model.gooGoods.operationsOwnerLevel
                            operationsOwnerLevel = gooGoods.getOperationsOwnerLevel();
                            // read model.gooGoods.serBusinessType
                            serBusinessType = gooGoods.getSerBusinessType();
                        }

                        java.lang.String textPrice = MSUtils.getTextPrice(serMarketValUnboxed, serBusinessType);
                        novipPriceText = novipPrice.getResources().getString(R.string.novip_price) + textPrice;

                        // Visibility depends only on serBusinessType. It is recomputed only when
                        // the model, the module or a full rebind is dirty, and never on a
                        // specification-only change.
                        if (goodsDirtyFlags != 0) {
                            boolean isSale = "XIAOSHOU".equals(serBusinessType);
                            boolean isRent = "ZHULIN".equals(serBusinessType);
                            dirtyFlags |= isSale ? 0x8000L : 0x4000L;
                            if ((dirtyFlags & 0x2a0L) != 0) {
                                if (isRent) {
                                        dirtyFlags |= 0x800L;
                                        dirtyFlags |= 0x2000L;
                                }
                                else {
                                        dirtyFlags |= 0x400L;
                                        dirtyFlags |= 0x1000L;
                                }
                            }
                            // similarity only for sale goods, number only for non-rent goods
                            similarityVisibility = isSale ? View.VISIBLE : View.GONE;
                            // For example, a serBusinessType equal to the isRent literal hides the
                            // number row and shows the rent views. A null type matches neither
                            // literal, so it shows the number row and hides both the rent and
                            // similarity views.
                            numberVisibility = isRent ? View.GONE : View.VISIBLE;
                            rentVisibility = isRent ? View.VISIBLE : View.GONE;
                        }

                        if ((dirtyFlags & 0x2a0L) != 0) {
                            java.lang.String gooBrandName = null;
                            java.lang.String serGoodsName = null;
                            if (gooGoods != null) {
                                // read model.gooGoods.gooBrandName
                                gooBrandName = gooGoods.getGooBrandName();
                                // read model.gooGoods.serGoodsName
                                serGoodsName = gooGoods.getSerGoodsName();
                                // read model.gooGoods.serGoodsDeac
                                serGoodsDeac = gooGoods.getSerGoodsDeac();
                            }
                            // When gooGoods is null, both name parts stay null and string
                            // concatenation writes them as the text null around the n_string
                            // separator.
                            java.lang.String brandWithSeparator = gooBrandName + title.getResources().getString(R.string.n_string);
                            titleText = brandWithSeparator + serGoodsName;
                        }
                    }
                    if ((dirtyFlags & 0x290L) != 0) {
                        // For example, a number of 2 gives the null_string resource followed by 2.
                        numberShowText = numberShow.getResources().getString(R.string.null_string) + numberValue;
                    }
                }
    }
    // batch finished
    if ((dirtyFlags & 0x282L) != 0) {
        // The image reloads only when the URL, the module or a full rebind is dirty.
        DataBindingUtils.loadImageUrl(this.goodsCorrelation, goodsCorrelationUrlText, -1, -1);
    }
    if ((dirtyFlags & 0x2a0L) != 0) {
        // gooGoods is only assigned inside the 0x2a8 block. Since 0x2a0 is a subset of 0x2a8, it
        // has been read whenever this block runs.
        this.link.setGoods(gooGoods);
        this.link.setVipExplain(rentViewDesc);
        this.numberMinus.setVisibility(numberVisibility);
        this.numberPlus.setVisibility(numberVisibility);
        this.numberShow.setVisibility(numberVisibility);
        this.numberTitle.setVisibility(numberVisibility);
        this.pledge.setVisibility(rentVisibility);
        this.rentTermDaysTitle.setVisibility(rentVisibility);
        this.similarity.setVisibility(similarityVisibility);
        this.similarityTitle.setVisibility(similarityVisibility);
        TextViewBindingAdapter.setText(this.tabAuthAppraisal, authAppraisal);
        TextViewBindingAdapter.setText(this.tabFreeShip, freeShip);
        TextViewBindingAdapter.setText(this.tabMemberPrivilege, memberPrivilege);
        TextViewBindingAdapter.setText(this.tabSellSelf, sellSelf);
        TextViewBindingAdapter.setText(this.title, titleText);
        DataBindingUtils.loadRichWeb(this.web, serGoodsDeac);
    }
    if ((dirtyFlags & 0x288L) != 0) {
        // Passed to the link whenever the specification, the model or the module changes, so the
        // link's rendering stays in step with the price views below.
        this.link.setNowSpecification(nowSpecificationValue);
    }
    if ((dirtyFlags & 0x290L) != 0) {
        this.link.setNumber(numberValue);
        TextViewBindingAdapter.setText(this.numberShow, numberShowText);
    }
    if ((dirtyFlags & 0x2a8L) != 0) {
        TextViewBindingAdapter.setText(this.novipPrice, novipPriceText);
        GoodsDetails2Cotract.showRentPledge(this.pledge, operationsOwnerLevel, nowSpecificationValue);
        GoodsDetails2Cotract.showGoodsPrice(this.price, nowSpecificationValue, serBusinessType);
    }
    if ((dirtyFlags & 0x200L) != 0) {
        // The listener objects never change, so they are attached only on a full rebind.
        this.numberMinus.setOnClickListener(mCallback53);
        this.numberPlus.setOnClickListener(mCallback54);
        this.rentTermDaysMinus.setOnClickListener(mCallback51);
        this.rentTermDaysPlus.setOnClickListener(mCallback52);
    }
    if ((dirtyFlags & 0x281L) != 0) {
        TextViewBindingAdapter.setText(this.rentExplain, rentExplainText);
    }
    if ((dirtyFlags & 0x2bcL) != 0) {
        // Runs when any of the four grouped observables or the module changes, with the model
        // values read in the same pass.
        GoodsDetails2Cotract.showVipRentPrice(this.rentPrice, numberValue, rentTermDaysValue, serTimeLimit, rentViewDesc,
                nowSpecificationValue, serNonmemberLeasePrice, rentMoneyDiscount);
    }
    if ((dirtyFlags & 0x284L) != 0) {
        TextViewBindingAdapter.setText(this.rentTermDaysShow, rentTermDaysShowText);
    }
    // Runs the included binding's pending work after the setters above, so the link shows its new
    // values in the same pass.
    executeBindingsOn(link);
  }

  // callback ids: 1/2 rent days minus/plus, 3/4 number minus/plus
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        GoodsDetails2Module module = mModule;
        BuyClickCallback clickCallback = mClickCallback;
        if (clickCallback != null && module != null) {
          ObservableInt moduleRentTermDays = module.getRentTermDays();
          if (moduleRentTermDays != null) {
            clickCallback.changeDays(moduleRentTermDays.get() - 1);
          }
        }
        break;
      }
      case 2: {
        GoodsDetails2Module module = mModule;
        BuyClickCallback clickCallback = mClickCallback;
        if (clickCallback != null && module != null) {
          ObservableInt moduleRentTermDays = module.getRentTermDays();
          if (moduleRentTermDays != null) {
            clickCallback.changeDays(moduleRentTermDays.get() + 1);
          }
        }
        break;
      }
      case 3: {
        GoodsDetails2Module module = mModule;
        BuyClickCallback clickCallback = mClickCallback;
        if (clickCallback != null && module != null) {
          ObservableInt moduleNumber = module.getNumber();
          if (moduleNumber != null) {
            clickCallback.changeNumber(moduleNumber.get() - 1);
          }
        }
        break;
      }
      case 4: {
        GoodsDetails2Module module = mModule;
        BuyClickCallback clickCallback = mClickCallback;
        if (clickCallback != null && module != null) {
          ObservableInt moduleNumber = module.getNumber();
          if (moduleNumber != null) {
            clickCallback.changeNumber(moduleNumber.get() + 1);
          }
        }
        break;
      }
    }
  }
}
