/*
 * Builds its three cells in code as a horizontal row of TextViews, with no layout file, and keeps
 * two values, amount and goods_storage. Both setters and the click handler end in updateButtons,
 * so the enabled state and colour of "-" and "+" always follow the latest values. Only button
 * clicks reach the listener; setAmount and setGoods_storage change the value silently. setAmount
 * writes whatever it is given, so callers keep it within 1 and the stock themselves.
 */
package com.pelvalin.model.pelvalin.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Quantity picker: "-", the amount, "+". The amount stays between 1 and the goods' stock
 * (setGoods_storage); each change made with the buttons goes to the OnAmountChangeListener.
 */
public class AmountView extends LinearLayout implements View.OnClickListener {

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }

    /**
     * Both values start at 1, so both buttons start disabled until a stock above 1 is set.
     */
    private int amount = 1;
    private int goods_storage = 1;
    private OnAmountChangeListener mListener;
    private final TextView btnDecrease;
    private final TextView etAmount;
    private final TextView btnIncrease;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AmountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The cell size is 28dp in pixels, truncated; at density 3 that is 84px, and the middle
        // cell is then 126px wide.
        int size = (int) (28 * getResources().getDisplayMetrics().density);
        btnDecrease = newCell(context, "-");
        etAmount = newCell(context, String.valueOf(amount));
        btnIncrease = newCell(context, "+");
        addView(btnDecrease, new LayoutParams(size, size));
        addView(etAmount, new LayoutParams(size * 3 / 2, size));
        addView(btnIncrease, new LayoutParams(size, size));
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        // Runs last because it reads both buttons, which exist only after the three newCell calls.
        updateButtons();
    }

    private static TextView newCell(Context context, String text) {
        TextView cell = new TextView(context);
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        cell.setTextColor(Color.BLACK);
        cell.setText(text);
        return cell;
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        mListener = listener;
    }

    public void setGoods_storage(int goods_storage) {
        this.goods_storage = goods_storage;
        // Pulls the amount down only when the new stock is positive and below it, e.g. amount 5
        // with stock 3 becomes 3; a stock of 0 or less leaves the amount and just disables "+".
        if (amount > goods_storage && goods_storage > 0) {
            setAmount(goods_storage);
        }
        updateButtons();
    }

    public void setAmount(int amount) {
        this.amount = amount;
        etAmount.setText(String.valueOf(amount));
        updateButtons();
    }

    @Override
    public void onClick(View v) {
        if (v == btnDecrease && amount > 1) {
            setAmount(amount - 1);
        } else if (v == btnIncrease && amount < goods_storage) {
            setAmount(amount + 1);
        } else {
            // A click at a limit returns here, before the listener, so the listener hears only
            // real one-step changes.
            return;
        }
        if (mListener != null) {
            mListener.onAmountChange(this, amount);
        }
    }

    private void updateButtons() {
        btnDecrease.setEnabled(amount > 1);
        btnDecrease.setTextColor(amount > 1 ? Color.BLACK : Color.LTGRAY);
        // "+" is live only while amount < goods_storage, so with stock 1 or less it stays grey and
        // disabled.
        btnIncrease.setEnabled(amount < goods_storage);
        btnIncrease.setTextColor(amount < goods_storage ? Color.BLACK : Color.LTGRAY);
    }
}
