package com.pelvalin.model.pelvalin.ui.user.login.utils;

import android.content.Context;
import android.text.TextUtils;

import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;

/**
 * Work to do once a user has logged in.
 */
public class LoginUtils {

    /**
     * Preferences file and key under which the customer chat SDK finds the user's chat token
     * (read by UdeskSDKManager.entryChat's callers through PreferenceHelper).
     */
    private static final String IM_PREFERENCES = "init_base_name";
    private static final String IM_TOKEN_KEY = "sdktoken";

    private static final LoginUtils INSTANCE = new LoginUtils();

    private LoginUtils() {
    }

    public static LoginUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Registers the logged-in user for the customer chat: the user id becomes the chat token.
     * Does nothing while nobody is logged in.
     */
    public void initIM(Context context) {
        String userId = UserInfoUtils.getUserId(context);
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        context.getSharedPreferences(IM_PREFERENCES, Context.MODE_PRIVATE)
                .edit().putString(IM_TOKEN_KEY, userId).apply();
    }
}
