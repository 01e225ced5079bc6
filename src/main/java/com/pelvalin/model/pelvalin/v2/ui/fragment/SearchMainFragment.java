/*
 * Search start screen with two tag groups, history ("record") and hot keywords. Each is filled
 * with TextView tabs built from the string lists that SearchMainPresenter sends back. Choosing a
 * tab sends its text to the presenter and clears the selection in the other group. The hosting
 * SearchActivity2 receives this fragment as its listener in onAttach and can call listener() to
 * clear both groups.
 */
package com.pelvalin.model.pelvalin.v2.ui.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.mvp.SearchMainCotract;
import com.pelvalin.model.pelvalin.v2.presenter.SearchMainPresenter;
import com.pelvalin.model.pelvalin.v2.ui.activity.SearchActivity2;

import java.util.List;

public class SearchMainFragment extends SearchMainCotract.View implements SearchActivity2.SearchMainListener {

    @Override
    protected void initView() {
        getViewDataBinding().setPresenter(getPresenter());
        // Both groups use the same normal and selected backgrounds, with 10dp spacing between
        // tabs.
        getViewDataBinding().record.setBackgroundR(R.drawable.shape_tab_normal_bg, R.drawable.shape_tab_selected_bg);
        getViewDataBinding().record.setVerticalSpacing(FCUtils.dp2px(10));
        getViewDataBinding().record.setHorizontalSpacing(FCUtils.dp2px(10));

        getViewDataBinding().hot.setBackgroundR(R.drawable.shape_tab_normal_bg, R.drawable.shape_tab_selected_bg);
        getViewDataBinding().hot.setVerticalSpacing(FCUtils.dp2px(10));
        getViewDataBinding().hot.setHorizontalSpacing(FCUtils.dp2px(10));
    }

    @Override
    protected void initListener() {
        getViewDataBinding().hot.setTabOnChangeListener(position -> {
            // The position is a child index. The cast holds because every child this class adds
            // comes from getTab.
            TextView tab = (TextView) getViewDataBinding().hot.getChildAt(position);
            getPresenter().downHot(tab.getText().toString());

            getViewDataBinding().record.clearSelected();
        });

        getViewDataBinding().record.setTabOnChangeListener(position -> {
            TextView tab = (TextView) getViewDataBinding().record.getChildAt(position);
            getPresenter().downRecord(tab.getText().toString());

            getViewDataBinding().hot.clearSelected();
        });

        getViewDataBinding().recordClear.setOnClickListener(v -> {
            getPresenter().cancelRecord();
        });
    }

    @Override
    protected SearchMainCotract.Presenter upPresenter() {
        return new SearchMainPresenter(this);
    }

    @Override
    public void updateRecordLayout(List<String> keys) {
        // Old tabs are removed before rebuilding, so repeated updates do not stack duplicates.
        if (getViewDataBinding().record.getChildCount() > 0)
            getViewDataBinding().record.removeAllViews();

        // With no keys, the group is hidden, the "nothing" placeholder shows and the clear button
        // is greyed to 999999. With keys, the clear button turns darker (666666).
        if (keys == null || keys.size() == 0) {
            getViewDataBinding().record.setVisibility(View.GONE);
            getViewDataBinding().recordNothing.setVisibility(View.VISIBLE);
            getViewDataBinding().recordClear.setTextColor(getResources().getColor(R.color.gray_999999));
            return;
        }

        getViewDataBinding().record.setVisibility(View.VISIBLE);
        getViewDataBinding().recordNothing.setVisibility(View.GONE);
        getViewDataBinding().recordClear.setTextColor(getResources().getColor(R.color.gray_666666));

        for (String key : keys) {
            getViewDataBinding().record.addView(getTab(key));
        }
    }

    @Override
    public void updateHotLayout(List<String> keys) {
        if (getViewDataBinding().hot.getChildCount() > 0)
            getViewDataBinding().hot.removeAllViews();

        // An empty or null hot list just leaves the group empty. Unlike the history group, there
        // is no placeholder.
        if (keys == null || keys.size() == 0) {
            return;
        }

        for (String key : keys) {
            getViewDataBinding().hot.addView(getTab(key));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // The cast requires the host to be SearchActivity2. Any other activity throws a
        // ClassCastException.
        super.onAttach(activity);

        ((SearchActivity2) activity).setListener(this);
    }

    private TextView getTab(String key) {
        TextView tab = new TextView(FCUtils.getContext());
        // Each tab uses 14sp grey text, with 8dp horizontal and 4dp vertical padding.
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setTextColor(Color.GRAY);
        tab.setText(key);
        tab.setPadding(FCUtils.dp2px(8), FCUtils.dp2px(4), FCUtils.dp2px(8), FCUtils.dp2px(4));

        return tab;
    }

    @Override
    public void listener() {
        // The null checks let the activity call this before the groups exist.
        if (getViewDataBinding().record != null)
            getViewDataBinding().record.clearSelected();

        if (getViewDataBinding().hot != null)
            getViewDataBinding().hot.clearSelected();

    }
}
