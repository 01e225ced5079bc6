/*
 * Dialog that lists logistics entries in a RecyclerView, with the list's scrolling turned off at
 * first. Tapping the look-more text hides the look-more row and turns scrolling back on, both in
 * the layout manager and for nested scrolling. Data arrives through setData. The close icon does
 * nothing itself but forward the click to a ClickBack set by the caller, which decides what
 * happens next.
 */
package com.pelvalin.model.pelvalin.ui.user.myorder;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.user.myorder.adapter.LogisticsAdapter;
import com.pelvalin.model.pelvalin.ui.user.myorder.bean.LogisticsInfo;
import com.pelvalin.model.pelvalin.widget.ScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class LogisticsDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private RecyclerView logistics_recyclerview;
    private LinearLayout ll_look_more;
    private TextView tv_look_more;
    private ImageView iv_dismiss;
    private LogisticsAdapter adapter;
    private ScrollLinearLayoutManager manager;
    private ClickBack mClickBack;
    public LogisticsDialog(Context context) {
        // setContentView must run before initView, because every findViewById there looks in this
        // layout and would return null without it.
        super(context, R.style.ActionSheetDialogStyle);
        setContentView(R.layout.dialog_logistics);
        this.context = context;
        initView();
        initClick();
    }

    private void initView() {
        logistics_recyclerview = (RecyclerView) findViewById(R.id.logistics_recyclerview);
        ll_look_more = (LinearLayout) findViewById(R.id.ll_look_more);
        tv_look_more = (TextView) findViewById(R.id.tv_look_more);//查看更多
        iv_dismiss = (ImageView) findViewById(R.id.iv_dismiss);
        initRecyclerview();
    }

    private void initRecyclerview() {
        manager = new ScrollLinearLayoutManager(context);
        // Scrolling stays off until look-more is tapped. Nested scrolling is disabled here as
        // well, and onClick turns both back on together.
        manager.setScrollEnabled(false);
        logistics_recyclerview.setLayoutManager(manager);
        logistics_recyclerview.setNestedScrollingEnabled(false);
        adapter = new LogisticsAdapter();
        logistics_recyclerview.setAdapter(adapter);
    }

    /**
     * Replaces the whole list. A null argument becomes a new empty list, so setData(null) clears
     * entries shown earlier instead of leaving them in place.
     */
    public void setData(List<LogisticsInfo.ResultBean.WuliuListBean> datas) {
        if (datas!=null) {
            adapter.setNewData(datas);
        }else {
            adapter.setNewData(new ArrayList<>()); }
    }

    private void initClick() {
        tv_look_more.setOnClickListener(this);
        iv_dismiss.setClickable(true);
        iv_dismiss.setEnabled(true);
        iv_dismiss.setFocusable(true);
        iv_dismiss.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_look_more:
                ll_look_more.setVisibility(View.GONE);
                manager.setScrollEnabled(true);
                logistics_recyclerview.setNestedScrollingEnabled(true);
                break;
            // The dialog does not dismiss itself here. With no ClickBack set, tapping the close
            // icon has no effect.
            case R.id.iv_dismiss:
                if (mClickBack!=null){
                    mClickBack.onClicks(v);
                }
                break;
        }
    }

    public void setClickBack(ClickBack call){
        this.mClickBack=call;
    }
    /**
     * Callback for the close icon; it receives the clicked view.
     */
    public interface ClickBack {
         void onClicks(View v);
    }

}
