package com.chad.library.adapter.base.entity;

/**
 * An item that names its own row type, so BaseMultiItemQuickAdapter can pick the layout for it.
 */
public interface MultiItemEntity {
    int getItemType();
}
