/*
 * Shows the activity_one_key_login layout and adds no behaviour of its own beyond setting it.
 */
package com.pelvalin.model.pelvalin.ui.user.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvalin.model.pelvalin.R;

public class OneKeyLoginActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_key_login);
    }

}
