/*
 * Shows an app-upgrade prompt whose buttons depend on whether the upgrade is forced. isUpgrade
 * switches modes. Forced mode hides the remind-checkbox row and the upgrade button, and restyles
 * the cancel button as the only, upgrade-labelled action. Optional mode shows all three controls.
 * Until isUpgrade is called, the layout's own visibility applies. Every tap goes to the CallBack
 * with the tapped view, so the receiver tells actions apart by view id.
 */
package com.pelvalin.model.pelvalin.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvalin.model.pelvalin.R;

public class VersionUpgradesDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private TextView tv_cancel, tv_upgrade_content, tv_upgrade;
    private CheckBox cb_remind;
    private CallBack callBack;
    private boolean isUpdate;//是否为强制更新
    private LinearLayout ll_cb;

    public VersionUpgradesDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyleNoAnim);
        this.context = context;
        setContentView(R.layout.dialog_upgrades_version);
        initView();
        initListener();
    }
    private void initListener() {
        tv_upgrade.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        // The checkbox reports through the same onClick, so the callback sees each toggle of the
        // remind box with the box as the view.
        cb_remind.setOnClickListener(this);
    }

    private void initView() {
        tv_upgrade_content = findViewById(R.id.tv_upgrade_content);
        tv_upgrade = findViewById(R.id.tv_upgrade);
        tv_cancel = findViewById(R.id.tv_cancel);
        cb_remind = findViewById(R.id.cb_remind);
        ll_cb = findViewById(R.id.ll_cb);
    }

    public void setTv_upgrade_content(String tv_upgrade_content) {
        // Null or empty content sets an empty string instead of passing null to setText.
        this.tv_upgrade_content.setText(TextUtils.isEmpty(tv_upgrade_content) ? "" : tv_upgrade_content);
    }

    public void isUpgrade(boolean upgrade) {
        isUpdate = upgrade;
        ll_cb.setVisibility(upgrade ? View.GONE : View.VISIBLE);
        tv_upgrade.setVisibility(upgrade ? View.GONE : View.VISIBLE);
        // Cancel stays visible in both modes; in forced mode it is the only control left, so its
        // label and styling change.
        tv_cancel.setVisibility(View.VISIBLE);
        if (upgrade){
            tv_cancel.setText("立即升级");
            tv_cancel.setBackgroundResource(R.drawable.select_bg_black_gray);
            // -1 is the ARGB int for opaque white (0xFFFFFFFF).
            tv_cancel.setTextColor(-1);
        }
        else{
            tv_cancel.setText("稍后再说");
            tv_cancel.setBackgroundResource(R.drawable.select_bg_white_gray_stroke_gray);
            tv_cancel.setTextColor(context.getResources().getColor(R.color.gray_333333));
        }
    }

    public void setCallback(CallBack callback) {
        callBack = callback;
    }

    /**
     * Every tap (upgrade, cancel, the remind checkbox) goes to CallBack.onUpgrade with the tapped
     * view.
     */
    @Override
    public void onClick(View v) {
        if (callBack != null) {
            callBack.onUpgrade(v);
        }
    }

    public interface CallBack{
        void onUpgrade(View v);
    }

}
