/*
 * Shows logistics route entries in a dialog styled with ActionSheetDialogStyle. The constructor
 * sets the content view before looking up views, then builds the list with scrolling turned off.
 * Tapping look-more hides its row and turns scrolling on. Tapping the dismiss icon only forwards
 * the click to a callback registered with setClickBack. setData replaces the adapter's rows and
 * uses an empty list for null.
 */
package com.pelvalin.model.pelvalin.v3.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.user.myorder.LogisticsDialog;
import com.pelvalin.model.pelvalin.v3.adapter.Logistics2Adapter;
import com.pelvalin.model.pelvalin.v3.model.LogisticsBean;
import com.pelvalin.model.pelvalin.widget.ScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class LogisticsListDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private RecyclerView logistics_recyclerview;
    private Logistics2Adapter adapter;
    private ScrollLinearLayoutManager manager;
    private LinearLayout ll_look_more;
    private TextView tv_look_more;
    private ImageView iv_dismiss;

    public LogisticsListDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        // Must come before initView, since findViewById searches this layout.
        setContentView(R.layout.dialog_logistics);
        this.context = context;
        initView();
        initClick();
    }

    private void initView() {
        logistics_recyclerview = (RecyclerView) findViewById(R.id.logistics_recyclerview);
        ll_look_more = (LinearLayout) findViewById(R.id.ll_look_more);
        tv_look_more = (TextView) findViewById(R.id.tv_look_more);
        iv_dismiss = (ImageView) findViewById(R.id.iv_dismiss);

        initRecyclerview();
    }

    private void initRecyclerview() {
        manager = new ScrollLinearLayoutManager(context);
        // The list starts with scrolling off, both in the layout manager and as nested scrolling,
        // until look-more is tapped.
        manager.setScrollEnabled(false);
        logistics_recyclerview.setLayoutManager(manager);
        logistics_recyclerview.setNestedScrollingEnabled(false);
        adapter = new Logistics2Adapter();
        logistics_recyclerview.setAdapter(adapter);
    }

    public void setData(List<LogisticsBean.RouteListBean> list) {

        if (list != null) {
            adapter.setNewData(list);
        } else {
            // A null list becomes an empty one, so the adapter is cleared rather than keeping old
            // rows.
            adapter.setNewData(new ArrayList<>());
        }
    }

    private void initClick() {
        tv_look_more.setOnClickListener(this);
        iv_dismiss.setClickable(true);
        iv_dismiss.setEnabled(true);
        iv_dismiss.setFocusable(true);
        iv_dismiss.setOnClickListener(this);
    }


    private LogisticsDialog.ClickBack mClickBack;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_look_more:
                // Hides the look-more row and lets the list scroll on its own from then on;
                // nothing in this class turns scrolling back off.
                ll_look_more.setVisibility(View.GONE);
                manager.setScrollEnabled(true);
                logistics_recyclerview.setNestedScrollingEnabled(true);

                break;
            case R.id.iv_dismiss:
                // Without a registered callback, tapping the dismiss icon does nothing, and the
                // dialog is not dismissed here.
                if (mClickBack != null)
                    mClickBack.onClicks(v);
                break;
        }
    }

    public void setClickBack(LogisticsDialog.ClickBack clickBack) {
        mClickBack = clickBack;
    }

    public interface ClickBack {
        void onClicks(View view);
    }
}
