/*
 * Holds typed references to the views of the goods details container layout, plus two bindable
 * variables: a buy click callback and a goods details module. Instances come only from the static
 * inflate and bind factories, which pass this layout's resource id to ViewDataBinding and return
 * the concrete subclass it creates. Each view field is final and set once in the constructor.
 * Callers normally inflate or bind first, then call setModule and setClickCallback so the layout's
 * expressions have data to read.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.module.GoodsDetails2Module;
import com.pelvalin.model.pelvalin.v2.mvp.BuyClickCallback;

public abstract class LayoutGoodsDetails2ContainerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout clazz;
    @NonNull
    public final LinearLayout goodsAttributeKeys;
    @NonNull
    public final LinearLayout goodsAttributeValues;
    @NonNull
    public final ImageView goodsCorrelation;
    @NonNull
    public final TextView goodsDetailsTitle;
    /**
     * A nested binding for a layout included inside this one, not a plain view, so its own views
     * are reached through it.
     */
    @NonNull
    public final InsetGoodsDetails2LinkBinding link;
    @NonNull
    public final TextView novipPrice;
    /**
     * Typed only as View, so callers can use click and visibility calls on it but nothing
     * widget-specific.
     */
    @NonNull
    public final View numberMinus;
    @NonNull
    public final View numberPlus;
    @NonNull
    public final TextView numberShow;
    @NonNull
    public final TextView numberTitle;
    @NonNull
    public final TextView pledge;
    @NonNull
    public final TextView price;
    @NonNull
    public final RecyclerView recommend;
    @NonNull
    public final TextView recommendTitle;
    @NonNull
    public final TextView rentExplain;
    @NonNull
    public final TextView rentPrice;
    @NonNull
    public final TextView rentPriceTitle;
    @NonNull
    public final View rentTermDaysMinus;
    @NonNull
    public final View rentTermDaysPlus;
    @NonNull
    public final TextView rentTermDaysShow;
    @NonNull
    public final TextView rentTermDaysTitle;
    @NonNull
    public final RecyclerView similarity;
    @NonNull
    public final TextView similarityTitle;
    @NonNull
    public final TextView tabAuthAppraisal;
    @NonNull
    public final TextView tabFreeShip;
    @NonNull
    public final TextView tabMemberPrivilege;
    @NonNull
    public final TextView tabSellSelf;
    @NonNull
    public final TextView title;
    @NonNull
    public final WebView web;
    /**
     * Stored by the subclass's setClickCallback and read back by getClickCallback; it stays null
     * until a setter runs.
     */
    @Bindable
    protected BuyClickCallback mClickCallback;
    /**
     * Like mClickCallback, it stays null until setModule runs, so getModule can return null right
     * after inflation.
     */
    @Bindable
    protected GoodsDetails2Module mModule;

    /**
     * Protected so only the subclass built by the data binding runtime calls it; _localFieldCount
     * goes straight to ViewDataBinding, and the views arrive already found in the inflated tree.
     */
    protected LayoutGoodsDetails2ContainerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout clazz, LinearLayout goodsAttributeKeys,
        LinearLayout goodsAttributeValues, ImageView goodsCorrelation, TextView goodsDetailsTitle,
        InsetGoodsDetails2LinkBinding link, TextView novipPrice, View numberMinus, View numberPlus,
        TextView numberShow, TextView numberTitle, TextView pledge, TextView price,
        RecyclerView recommend, TextView recommendTitle, TextView rentExplain, TextView rentPrice,
        TextView rentPriceTitle, View rentTermDaysMinus, View rentTermDaysPlus,
        TextView rentTermDaysShow, TextView rentTermDaysTitle, RecyclerView similarity,
        TextView similarityTitle, TextView tabAuthAppraisal, TextView tabFreeShip,
        TextView tabMemberPrivilege, TextView tabSellSelf, TextView title, WebView web) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clazz = clazz;
        this.goodsAttributeKeys = goodsAttributeKeys;
        this.goodsAttributeValues = goodsAttributeValues;
        this.goodsCorrelation = goodsCorrelation;
        this.goodsDetailsTitle = goodsDetailsTitle;
        this.link = link;
        this.novipPrice = novipPrice;
        this.numberMinus = numberMinus;
        this.numberPlus = numberPlus;
        this.numberShow = numberShow;
        this.numberTitle = numberTitle;
        this.pledge = pledge;
        this.price = price;
        this.recommend = recommend;
        this.recommendTitle = recommendTitle;
        this.rentExplain = rentExplain;
        this.rentPrice = rentPrice;
        this.rentPriceTitle = rentPriceTitle;
        this.rentTermDaysMinus = rentTermDaysMinus;
        this.rentTermDaysPlus = rentTermDaysPlus;
        this.rentTermDaysShow = rentTermDaysShow;
        this.rentTermDaysTitle = rentTermDaysTitle;
        this.similarity = similarity;
        this.similarityTitle = similarityTitle;
        this.tabAuthAppraisal = tabAuthAppraisal;
        this.tabFreeShip = tabFreeShip;
        this.tabMemberPrivilege = tabMemberPrivilege;
        this.tabSellSelf = tabSellSelf;
        this.title = title;
        this.web = web;
    }

    /**
     * Abstract because the subclass must store the value in mClickCallback and schedule a rebind
     * of expressions that use it.
     */
    public abstract void setClickCallback(@Nullable BuyClickCallback clickCallback);

    @Nullable
    public BuyClickCallback getClickCallback() {
        return mClickCallback;
    }

    /**
     * The subclass stores the module in mModule and marks bindings that read it dirty, so views
     * refresh on the next binding pass.
     */
    public abstract void setModule(@Nullable GoodsDetails2Module module);

    @Nullable
    public GoodsDetails2Module getModule() {
        return mModule;
    }

    /**
     * Uses the app-wide default binding component; root and attachToRoot mean the same as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static LayoutGoodsDetails2ContainerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The explicit component lets a caller supply binding adapters other than the default;
     * inflateInternal inflates the layout and builds the matching binding subclass.
     */
    @NonNull
    @Deprecated
    public static LayoutGoodsDetails2ContainerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutGoodsDetails2ContainerBinding>inflateInternal(inflater, R.layout.layout_goods_details2_container, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is not attached and parent-based layout params are
     * not applied.
     */
    @NonNull
    public static LayoutGoodsDetails2ContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument form with root null and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static LayoutGoodsDetails2ContainerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutGoodsDetails2ContainerBinding>inflateInternal(inflater, R.layout.layout_goods_details2_container, null, false, component);
    }

    /**
     * For a view tree that was inflated without data binding; the view should be the root of this
     * layout.
     */
    public static LayoutGoodsDetails2ContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutGoodsDetails2ContainerBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view really holds this layout; a binding for another layout would
        // fail here.
        return (LayoutGoodsDetails2ContainerBinding)bind(component, view, R.layout.layout_goods_details2_container);
    }
}
