package com.pelvalin.model.pelvalin.v3.model;

import android.view.View;

/**
 * 基础适配器，条目点击事件回调接口.
 */
public interface OnItemClickListener {
    /**
     * 点击事件
     * @param view  当前点击view
     * @param pos  当前适配器的position
     */
    void onClick(View view, int pos);
}
