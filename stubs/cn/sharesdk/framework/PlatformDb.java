// Stand-in for the ShareSDK PlatformDb: the signed-in user's data. No sign-in ever succeeds, so
// every value is empty.
package cn.sharesdk.framework;

public class PlatformDb {

    public String getUserId() {
        return "";
    }

    public String getUserName() {
        return "";
    }

    public String getUserIcon() {
        return "";
    }

    public String getUserGender() {
        return "";
    }

    public String getToken() {
        return "";
    }

    public String get(String key) {
        return "";
    }
}
