/*
 * Inflates the activity_mypoints layout on creation and leaves all other behaviour to
 * BaseActivity.
 */
package com.pelvalin.model.pelvalin.ui.user.mypoints;

import android.os.Bundle;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;

public class MypointsActivity extends BaseActivity  {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mypoints);
    }

}
