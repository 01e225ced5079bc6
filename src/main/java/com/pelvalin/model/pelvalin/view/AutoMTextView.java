package com.pelvalin.model.pelvalin.view;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Multi-line text view that cuts text running past its maxLines and ends the last line with "…",
 * which plain ellipsize does not do reliably for several lines.
 */
public class AutoMTextView extends AppCompatTextView {

    private boolean mCutting;

    public AutoMTextView(Context context) {
        super(context);
    }

    public AutoMTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoMTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Layout layout = getLayout();
        int maxLines = getMaxLines();
        if (mCutting || layout == null || maxLines <= 0 || maxLines == Integer.MAX_VALUE
                || layout.getLineCount() <= maxLines) {
            return;
        }
        // The last shown line loses characters until "…" fits on it.
        CharSequence text = getText();
        int end = layout.getLineEnd(maxLines - 1);
        int lineStart = layout.getLineStart(maxLines - 1);
        float width = layout.getWidth();
        String cut;
        do {
            end--;
            cut = text.subSequence(0, Math.max(end, 0)) + "…";
        } while (end > lineStart && getPaint().measureText(cut, lineStart, cut.length()) > width);
        String result = cut;
        mCutting = true;
        post(() -> {
            setText(result);
            mCutting = false;
        });
    }
}
