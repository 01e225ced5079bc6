package com.pelvalin.model.pelvalin.widget.clockview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Title text drawn with wider spacing between its letters (a fifth of the text size).
 */
public class MySpacTextView extends AppCompatTextView {

    public MySpacTextView(Context context) {
        this(context, null);
    }

    public MySpacTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MySpacTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLetterSpacing(0.2f);
    }
}
