package com.pelvalin.model.pelvalin.v3;

import android.app.IntentService;
import android.content.Intent;

import com.bumptech.glide.Glide;

/**
 * Started by the splash screen: downloads the full-screen login backgrounds into Glide's disk cache
 * in the background, so the login screen shows them at once. Stops when done.
 */
public class PreLoadImageService extends IntentService {

    private static final String[] IMAGES = {
            "https://assets.example/login/bg_login_password.png",
            "https://assets.example/login/bg_login_code.png"
    };

    public PreLoadImageService() {
        super("PreLoadImageService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        for (String url : IMAGES) {
            try {
                Glide.with(getApplicationContext()).downloadOnly().load(url).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
