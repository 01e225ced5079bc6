package com.pelvalin.model.pelvalin.ui.user.login.utils;

import android.content.Context;
import android.text.TextUtils;

import com.calnodor.light.utils.FCUtils;
import com.google.gson.Gson;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

/**
 * One-key login through the carrier gateway SDK: it asks the SDK for a login token of the SIM's
 * number (the SDK shows its own authorization page) and hands a token it gets to the listener on
 * the main thread. When the SDK cannot give a token, its page is closed and the normal login
 * screen stays.
 */
public class OneKeyLoginManager {

    private static final int TOKEN_TIMEOUT_MS = 5000;

    public PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private Context context;
    private OnOneKeyListener listener;

    private final TokenResultListener tokenResultListener = new TokenResultListener() {
        @Override
        public void onTokenSuccess(String result) {
            TokenRet tokenRet = new Gson().fromJson(result, TokenRet.class);
            // Success also reports "authorization page shown", which carries no token yet.
            if (tokenRet == null || TextUtils.isEmpty(tokenRet.getToken())) {
                return;
            }
            FCUtils.runOnUIThread(() -> {
                if (listener != null) {
                    listener.success(tokenRet);
                }
            });
        }

        @Override
        public void onTokenFailed(String result) {
            FCUtils.runOnUIThread(() -> mPhoneNumberAuthHelper.quitLoginPage());
        }
    };

    public void init(Context context) {
        this.context = context;
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(context, tokenResultListener);
    }

    /**
     * Asks the SDK for the login token (after init).
     */
    public void oneKeyLogin() {
        mPhoneNumberAuthHelper.getLoginToken(context, TOKEN_TIMEOUT_MS);
    }

    public void setOnOneKeyListener(OnOneKeyListener listener) {
        this.listener = listener;
    }

    public interface OnOneKeyListener {
        void success(TokenRet tokenRet);
    }
}
