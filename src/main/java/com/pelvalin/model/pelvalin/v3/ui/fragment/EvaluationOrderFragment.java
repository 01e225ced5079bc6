/*
 * Shows one evaluation list whose section number and business type come from the fragment
 * arguments, and reloads it when a "shareOrder" message arrives. newInstance builds the arguments,
 * initView registers with EventBus and hands the arguments to the presenter's list setup, and
 * onDestroy unregisters.
 */
package com.pelvalin.model.pelvalin.v3.ui.fragment;

import android.os.Bundle;
import android.util.Log;

import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.v3.contract.EvaluationListView;
import com.pelvalin.model.pelvalin.v3.presenter.EvaluationListPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EvaluationOrderFragment extends EvaluationListView {
    /**
     * fragment 参数
     */
    private static final String ARG_SECTION_NUMBER = "section_number";

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);

        // These defaults apply only when there are no arguments. If arguments exist but lack
        // "businessType", getString returns null and replaces "ZHULIN".
        int section_number = 0;
        String businessType = "ZHULIN";
        if (getArguments() != null) {
            section_number = getArguments().getInt(ARG_SECTION_NUMBER);
            businessType = getArguments().getString("businessType");
        }
        getPresenter().initListView(getViewDataBinding().list, section_number, businessType);
    }

    @Override
    protected void initListener() {
        Bundle b = getArguments();
        if (b != null) {
            // newInstance never sets "type" or "title", so a fragment built through it logs null
            // for both.
            String typeString = "type:" + b.getString("type");
            Log.d("result", "text:" + b.getString("title") + "," + typeString);
        }
    }

    @Override
    protected EvaluationListPresenter upPresenter() {
        return new EvaluationListPresenter(this);
    }

    public static EvaluationOrderFragment newInstance(int sectionNumber, String sectionTitle) {
        EvaluationOrderFragment fragment = new EvaluationOrderFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        // The section title is stored under "businessType", so initView passes it to the presenter
        // as the business type.
        args.putString("businessType", sectionTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        if (event.getMessage().equals("shareOrder")) {
            getPresenter().onRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check keeps unregister from running on an object that never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
