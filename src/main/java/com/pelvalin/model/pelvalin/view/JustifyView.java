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
 * One row of a detail list: a label on the left and its content, with an optional divider line
 * under the row that ends a group.
 */
public class JustifyView extends LinearLayout {

    private final TextView mLeft;
    private final View mGap;
    private final TextView mRight;
    private final View mLine;
    private final LinearLayout mRow;

    public JustifyView(Context context) {
        this(context, null);
    }

    public JustifyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JustifyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        int pad = dp(15);
        mRow = new LinearLayout(context);
        mRow.setOrientation(HORIZONTAL);
        mRow.setGravity(Gravity.CENTER_VERTICAL);
        mRow.setPadding(pad, 0, pad, 0);
        mLeft = newText(context, 0xFF999999);
        mGap = new View(context);
        mRight = newText(context, 0xFF333333);
        mRight.setPadding(dp(10), 0, 0, 0);
        mRow.addView(mLeft, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mRow.addView(mGap, new LayoutParams(0, 0, 1));
        mRow.addView(mRight, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mLine = new View(context);
        mLine.setBackgroundColor(0xFFEEEEEE);
        mLine.setVisibility(GONE);
        LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dp(1) / 2));
        lineParams.leftMargin = lineParams.rightMargin = pad;
        addView(mLine, lineParams);
    }

    private static TextView newText(Context context, int color) {
        TextView text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setTextColor(color);
        return text;
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Sets the label (left) and content. line shows the divider under the row. gapVisibility
     * (View.VISIBLE or View.GONE) is the visibility of the stretch between them: VISIBLE pushes
     * the content to the right edge, GONE puts it right after the label.
     */
    public JustifyView initTextLeftRight(String left, String content, boolean line, int gapVisibility) {
        mLeft.setText(left);
        mRight.setText(content == null ? "" : content);
        mLine.setVisibility(line ? VISIBLE : GONE);
        mGap.setVisibility(gapVisibility);
        if (gapVisibility != VISIBLE) {
            // Without the stretch the content takes the rest of the row and may wrap.
            mRight.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        } else {
            mRight.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        return this;
    }

    /** Padding above and below the row's text, in dp. */
    public JustifyView setRootPaddingTopBottom(int topDp, int bottomDp) {
        mRow.setPadding(mRow.getPaddingLeft(), dp(topDp), mRow.getPaddingRight(), dp(bottomDp));
        return this;
    }
}
