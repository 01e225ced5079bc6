/*
 * Declares the rentRule view and four bindable inputs for the inset_goods_details2_link layout: a
 * goods model, the currently chosen specification, a VIP text and a number. Each input has an
 * abstract setter and a getter that returns the last stored field, or null. The inflate and bind
 * overloads without a component supply the default one and end in the deprecated forms, which
 * inflate or bind R.layout.inset_goods_details2_link.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;

public abstract class InsetGoodsDetails2LinkBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView rentRule;
    /**
     * The business type of this object decides, in the subclass, whether rentRule is shown.
     */
    @Bindable
    protected com.pelvalin.model.pelvalin.v2.model.Goods2Model mGoods;
    /**
     * Kept for callers to read back through getNowSpecification; the subclass updates no view from
     * it.
     */
    @Bindable
    protected com.pelvalin.model.pelvalin.v2.model.GoodsSpecificationModel.SpecificationInfo mNowSpecification;
    @Bindable
    protected java.lang.String mVipExplain;
    @Bindable
    protected java.lang.Integer mNumber;
    /**
     * rentRule is the only view this class exposes.
     */
    protected InsetGoodsDetails2LinkBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView rentRule) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rentRule = rentRule;
    }
    public abstract void setGoods(@Nullable com.pelvalin.model.pelvalin.v2.model.Goods2Model Goods);
    @Nullable
    public com.pelvalin.model.pelvalin.v2.model.Goods2Model getGoods() {
        return mGoods;
    }
    public abstract void setNowSpecification(@Nullable com.pelvalin.model.pelvalin.v2.model.GoodsSpecificationModel.SpecificationInfo NowSpecification);
    @Nullable
    public com.pelvalin.model.pelvalin.v2.model.GoodsSpecificationModel.SpecificationInfo getNowSpecification() {
        return mNowSpecification;
    }
    public abstract void setVipExplain(@Nullable java.lang.String VipExplain);
    @Nullable
    public java.lang.String getVipExplain() {
        return mVipExplain;
    }
    public abstract void setNumber(@Nullable java.lang.Integer Number);
    @Nullable
    public java.lang.Integer getNumber() {
        return mNumber;
    }
    @NonNull
    public static InsetGoodsDetails2LinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InsetGoodsDetails2LinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InsetGoodsDetails2LinkBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InsetGoodsDetails2LinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<InsetGoodsDetails2LinkBinding>inflateInternal(inflater, R.layout.inset_goods_details2_link, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static InsetGoodsDetails2LinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<InsetGoodsDetails2LinkBinding>inflateInternal(inflater, R.layout.inset_goods_details2_link, null, false, component);
    }
    @NonNull
    @Deprecated
    public static InsetGoodsDetails2LinkBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view belongs to this layout resource.
        return (InsetGoodsDetails2LinkBinding)bind(component, view, R.layout.inset_goods_details2_link);
    }
}
