/*
 * Draws a row of tab labels, one per Home4ZoneModel, and marks one of them as selected.
 * setSelectIndicator stores the selected position and rebinds every row. bindData then colours the
 * tab at that position black and all others grey.
 */
package com.pelvalin.model.pelvalin.v3.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calnodor.light.adapter.BaseHolder;
import com.calnodor.light.adapter.BaseRecyclerAdapter;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.TanmiIndicatorBD;
import com.pelvalin.model.pelvalin.v2.model.Home4ZoneModel;

public class TanmiIndicatorAdapter extends BaseRecyclerAdapter<Home4ZoneModel, BaseHolder<TanmiIndicatorBD>> {

    /**
     * Position of the highlighted tab. It starts at the first tab, and a value outside the list
     * highlights none.
     */
    private int selectIndicator = 0;

    public void setSelectIndicator(int selectIndicator) {
        this.selectIndicator = selectIndicator;
        notifyDataSetChanged();
    }

    @Override
    public void bindData(BaseHolder<TanmiIndicatorBD> holder, int position, Home4ZoneModel moskingHomeBean) {
        holder.getBinding().tvTab.setText(moskingHomeBean.getNameZh());
        // Names containing Show go into tvTabEn and all other names into tvTab; both views get the
        // same text, but only one is visible. getNameZh must not be null, since contains is called
        // on it.
        holder.getBinding().tvTabEn.setVisibility(moskingHomeBean.getNameZh().contains("Show")?View.VISIBLE:View.GONE);
        holder.getBinding().tvTab.setVisibility(moskingHomeBean.getNameZh().contains("Show")?View.GONE:View.VISIBLE);
        holder.getBinding().tvTabEn.setText(moskingHomeBean.getNameZh());
        if (position == selectIndicator) {
            holder.getBinding().tvTab.setTextColor(Color.parseColor("#000000"));
            holder.getBinding().tvTabEn.setTextColor(Color.parseColor("#000000"));
        } else {
            holder.getBinding().tvTab.setTextColor(Color.parseColor("#999999"));
            holder.getBinding().tvTabEn.setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    protected BaseHolder<TanmiIndicatorBD> onCreate(ViewDataBinding binding, int viewType) {
        return new BaseHolder<TanmiIndicatorBD>(binding);
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_tanmi_indicator;
    }
}
