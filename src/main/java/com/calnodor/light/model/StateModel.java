package com.calnodor.light.model;

import androidx.databinding.BaseObservable;

/**
 * State of a loading / empty / load-more view, bound in the layouts as "state".
 * <ul>
 * <li>0: loading, the progress bar shows</li>
 * <li>1: content loaded, the state view hides</li>
 * <li>-1: no data</li>
 * <li>-2: no more data</li>
 * <li>404: request failed</li>
 * <li>233: shows the user text</li>
 * </ul>
 * Every change notifies the whole object, so bindings recompute all their state values.
 */
public class StateModel extends BaseObservable {

    private int emptyState;
    private String userText;

    public StateModel(int emptyState) {
        this.emptyState = emptyState;
    }

    public int getEmptyState() {
        return emptyState;
    }

    public StateModel setEmptyState(int emptyState) {
        this.emptyState = emptyState;
        notifyChange();
        return this;
    }

    public StateModel setUserText(String userText) {
        this.userText = userText;
        notifyChange();
        return this;
    }

    /**
     * Everything but state 1 keeps the state view shown.
     */
    public boolean isEmpty() {
        return emptyState != 1;
    }

    public boolean isProgress() {
        return emptyState == 0;
    }

    public String getCurrentStateLabel() {
        switch (emptyState) {
            case 0:
                return "加载中...";
            case 1:
                return "";
            case -1:
                return "暂无数据";
            case -2:
                return "没有更多了";
            case 404:
                return "网络异常，请稍后重试";
            case 233:
                return userText;
            default:
                return "";
        }
    }
}
