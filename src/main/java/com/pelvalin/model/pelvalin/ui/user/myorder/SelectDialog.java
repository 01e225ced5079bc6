/*
 * Shows a list of strings in a dialog and forwards taps to a caller-supplied ClickBack: a list row
 * reports its view and position to onItem, and the tv_dismiss view reports to onClicks. With no
 * callback set, both kinds of tap are ignored, and the dialog never closes itself, so the callback
 * must call dismiss if closing is wanted.
 */
package com.pelvalin.model.pelvalin.ui.user.myorder;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.user.myorder.adapter.SelectDialogAdapter;

import java.util.List;

public class SelectDialog extends Dialog implements View.OnClickListener {
    private RecyclerView recyclerView;
    private Context context;
    private SelectDialogAdapter adapter;
    private LinearLayoutManager manager;
    private TextView tv_dismiss;
    private ClickBack mClickBack;

    public void setClickBack(ClickBack clickBack) {
        mClickBack = clickBack;
    }

    public SelectDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);

        // The content view must be set before initView, because findViewById searches this layout
        // and returns null before it exists.
        setContentView(R.layout.dialog_select);
        this.context = context;

        initView();
        // initClick runs after initView because it registers on the adapter that initRecyclerview
        // creates.
        initClick();
    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerview);
        tv_dismiss = findViewById(R.id.tv_dismiss);

        initRecyclerview();
    }

    private void initRecyclerview() {
        manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new SelectDialogAdapter();
        recyclerView.setAdapter(adapter);

    }

    /**
     * setNewData replaces the adapter's whole list, so the positions passed to onItem index into
     * the latest list given here.
     */
    public void setData(List<String> data) {
        adapter.setNewData(data);
    }

    private void initClick() {
        tv_dismiss.setOnClickListener(this);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(mClickBack!=null){
                    mClickBack.onItem(view,position);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only tv_dismiss registers this dialog as its listener, so no other id reaches this
        // switch.
        switch (v.getId()){

            case R.id.tv_dismiss:
                if(mClickBack!=null){
                    mClickBack.onClicks(v);
                }
                break;
        }

    }

    public interface ClickBack {
        void onClicks(View v);

        void onItem(View v, int pos);
    }
}
