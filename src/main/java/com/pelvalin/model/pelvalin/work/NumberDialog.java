/*
 * Dialog offering three number slots plus refresh, confirm and close controls, and it forwards
 * every tap to a single ClickBack. The constructor inflates the layout, finds the views and then
 * registers this as the listener on six of them, so the setters work as soon as construction ends.
 * Callers fill the three slots, the seconds text and the refresh price, and mark one slot as
 * chosen with setTvStatus. onClick never dismisses the dialog, so closing is left to whoever
 * handles the callback.
 */
package com.pelvalin.model.pelvalin.work;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvalin.model.pelvalin.R;

public class NumberDialog extends Dialog implements View.OnClickListener {
    private TextView tv_second, tv_refresh_price;
    private TextView tv_number1, tv_number2, tv_number3;
    private LinearLayout ll_refresh, ll_ok;
    private ImageView iv_dismiss;
    private View view;
    private ClickBack mClickBack;

    public NumberDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        setContentView(R.layout.dialog_number);
        initView();
        initClick();
    }


    private void initView() {
        tv_second = (TextView) findViewById(R.id.tv_second);
        tv_number1 = (TextView) findViewById(R.id.tv_number1);
        tv_number2 = (TextView) findViewById(R.id.tv_number2);
        tv_number3 = (TextView) findViewById(R.id.tv_number3);
        ll_refresh = (LinearLayout) findViewById(R.id.ll_refresh);
        ll_ok = (LinearLayout) findViewById(R.id.ll_ok);
        iv_dismiss = (ImageView) findViewById(R.id.iv_dismiss);
        tv_refresh_price = (TextView) findViewById(R.id.tv_refresh_price);
    }


    /**
     * Empty or null text also makes the slot unclickable and disabled, so a blank slot can't be
     * tapped, and any non-empty text enables it again. The other two slot setters follow the same
     * rule.
     */
    public void setTv_number1(String text) {
        tv_number1.setText(text);
        tv_number1.setClickable(TextUtils.isEmpty(text) == true ? false : true);
        tv_number1.setEnabled(TextUtils.isEmpty(text) == true ? false : true);
    }


    public void setTv_number2(String text) {
        tv_number2.setText(text);
        tv_number2.setClickable(TextUtils.isEmpty(text) == true ? false : true);
        tv_number2.setEnabled(TextUtils.isEmpty(text) == true ? false : true);
    }


    public void setTv_number3(String text) {
        tv_number3.setText(text);
        tv_number3.setClickable(TextUtils.isEmpty(text) == true ? false : true);
        tv_number3.setEnabled(TextUtils.isEmpty(text) == true ? false : true);
    }


    /**
     * Wraps the number in parentheses with an s suffix, e.g. 15 becomes "(15s)".
     */
    public void setTv_second(int second) {
        tv_second.setText("(" + second + "s)");
    }


    /**
     * Null or empty input leaves the previous text in place; otherwise a fixed suffix is appended
     * to the given value.
     */
    public void setTv_refresh_price(String pricePoint) {
        if (!TextUtils.isEmpty(pricePoint)) {
            tv_refresh_price.setText(pricePoint + "积分随心换");
        }
    }


    /**
     * Index 0, 1 or 2 gives that slot the chosen background and resets the other two; any other
     * value changes nothing. For example, status 1 marks tv_number2 and restores tv_number1 and
     * tv_number3.
     */
    public void setTvStatus(int status) {
        switch (status) {
            case 0:

                tv_number1.setBackgroundResource(R.drawable.huodongxiangqing_haomadianjihou3x);
                tv_number2.setBackgroundResource(R.drawable.zhongjianghaoma_back3x);
                tv_number3.setBackgroundResource(R.drawable.zhongjianghaoma_back3x);
                break;
            case 1:

                tv_number2.setBackgroundResource(R.drawable.huodongxiangqing_haomadianjihou3x);
                tv_number1.setBackgroundResource(R.drawable.zhongjianghaoma_back3x);
                tv_number3.setBackgroundResource(R.drawable.zhongjianghaoma_back3x);
                break;
            case 2:

                tv_number3.setBackgroundResource(R.drawable.huodongxiangqing_haomadianjihou3x);
                tv_number2.setBackgroundResource(R.drawable.zhongjianghaoma_back3x);
                tv_number1.setBackgroundResource(R.drawable.zhongjianghaoma_back3x);
                break;
        }

    }


    private void initClick() {
        tv_number1.setOnClickListener(this);
        tv_number2.setOnClickListener(this);
        tv_number3.setOnClickListener(this);
        ll_refresh.setOnClickListener(this);
        ll_ok.setOnClickListener(this);
        iv_dismiss.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each of the six ids is forwarded unchanged to the callback, which must tell them apart
        // by view id. With no callback set, every tap is ignored, including the close icon.
        switch (view.getId()) {
            case R.id.tv_number1:
                if (mClickBack != null) {
                    mClickBack.onClicks(view);
                }
                break;
            case R.id.tv_number2:
                if (mClickBack != null) {
                    mClickBack.onClicks(view);
                }
                break;
            case R.id.tv_number3:
                if (mClickBack != null) {
                    mClickBack.onClicks(view);
                }
                break;
            case R.id.ll_refresh:
                if (mClickBack != null) {
                    mClickBack.onClicks(view);
                }
                break;
            case R.id.ll_ok:
                if (mClickBack != null) {
                    mClickBack.onClicks(view);
                }
                break;
            case R.id.iv_dismiss:
                if (mClickBack != null) {
                    mClickBack.onClicks(view);
                }
                break;
        }
    }

    /**
     * Replaces any earlier callback. Passing null turns every tap into a no-op.
     */
    public void setClickNumberBack(ClickBack clickBack) {
        mClickBack = clickBack;
    }

    public interface ClickBack {
        void onClicks(View view);
    }
}
