// Stand-in for the ShareSDK entry point: hands out platforms, none of which can be reached.
package cn.sharesdk.framework;

public class ShareSDK {

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
