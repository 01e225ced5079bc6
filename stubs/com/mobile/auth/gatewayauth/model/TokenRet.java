// Stand-in for the one-key login (gatewayauth) result. The service is unavailable, so no token
// is ever issued and getToken answers null.
package com.mobile.auth.gatewayauth.model;

public class TokenRet {

    private String token;

    public String getToken() {
        return token;
    }
}
