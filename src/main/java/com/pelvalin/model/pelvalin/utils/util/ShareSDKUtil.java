/*
 * Wraps ShareSDK sharing and login for WeChat friends, WeChat Moments and Sina Weibo. Each share
 * method builds or takes a Platform.ShareParams, picks a platform and share type, and calls
 * commonShare. commonShare copies only the non-empty fields, warns when the app client is missing,
 * sets the listener and shares. The login methods set the listener and SSO mode and call
 * authorize, which clears any stored authorization before asking for user info. Two bitmap helpers
 * draw a centered image of a fixed size and test its JPEG size.
 */
package com.pelvalin.model.pelvalin.utils.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.calnodor.light.utils.FCUtils;

import java.io.ByteArrayOutputStream;

public class ShareSDKUtil {

    /**
     * 分享微信朋友圈
     */
    public static void shareWXM(Context context, String titles, String siteUrl, String texts, String imagePath, PlatformActionListener listener) {
        // 微信要保证手机安装有微信
        commonShare(new Platform.ShareParams(), titles, texts, imagePath, null, siteUrl, ShareSDK.getPlatform(WechatMoments.NAME), Platform.SHARE_WEBPAGE, listener);
    }

    /**
     * 分享图片到微信朋友圈
     */
    public static void sharePictureOnWXM(Context context, Bitmap bitmap, PlatformActionListener listener) {
        // Empty strings make commonShare skip the title, text, image path and URL, so only the
        // bitmap is sent, as image data.
        commonShare(new Platform.ShareParams(), "", "", "", bitmap, "", ShareSDK.getPlatform(WechatMoments.NAME), Platform.SHARE_IMAGE, listener);
    }

    /**
     * 分享图片到微信朋友圈
     */
    public static void sharePictureOnWXM(Context context, String imagePath, PlatformActionListener listener) {
        // Path variant: the image goes through setImageUrl instead of setImageData.
        commonShare(new Platform.ShareParams(), "", "", imagePath, null, "", ShareSDK.getPlatform(WechatMoments.NAME), Platform.SHARE_IMAGE, listener);
    }


    /**
     * 分享到微信
     */
    public static void shareWX(Context context, String titles, String siteUrl, String texts, String imagePath, PlatformActionListener listener) {
        commonShare(new Platform.ShareParams(), titles, texts, imagePath, null, siteUrl, ShareSDK.getPlatform(Wechat.NAME), Platform.SHARE_WEBPAGE, listener);
    }

    /**
     * Mini program share: the type, user name and path are set here first, and commonShare adds
     * the title, text, image and URL to the same params object.
     */
    public static void shareWXMINIPROGRAM(String path, String titles, String texts, String siteUrl, String imagePath, PlatformActionListener listener) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setWxMiniProgramType(0); //正式版，0，测试版，1，体验版，2
        params.setWxUserName("YOUR_MINI_PROGRAM_ID");
        params.setWxPath(path);
        commonShare(params, titles, texts, imagePath, null, siteUrl, ShareSDK.getPlatform(Wechat.NAME), 11, listener);
    }

    /**
     * Bitmap overload of the mini program share; the image goes in as image data, with imagePath
     * null.
     */
    public static void shareWXMINIPROGRAM(String path, String titles, String texts, String siteUrl, Bitmap bitmap, PlatformActionListener listener) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setWxMiniProgramType(0); //正式版，0，测试版，1，体验版，2
        params.setWxUserName("YOUR_MINI_PROGRAM_ID");
        params.setWxPath(path);
        commonShare(params, titles, texts, null, bitmap, siteUrl, ShareSDK.getPlatform(Wechat.NAME), 11, listener);
    }

    /**
     * 分享图片到微信
     */
    public static void sharePictureOnWX(Context context, Bitmap bitmap, PlatformActionListener listener) {
        commonShare(new Platform.ShareParams(), "", "", "", bitmap, "", ShareSDK.getPlatform(Wechat.NAME), Platform.SHARE_IMAGE, listener);
    }

    /**
     * 分享图片到微信
     */
    public static void sharePictureOnWX(Context context, String imagePath, PlatformActionListener listener) {
        commonShare(new Platform.ShareParams(), "", "", imagePath, null, "", ShareSDK.getPlatform(Wechat.NAME), Platform.SHARE_IMAGE, listener);
    }


    /**
     * 分享到新浪微博（图文分享）
     */
    public static void shareSinaWeiBo(String titles, String siteUrl, String texts, String imagePath, PlatformActionListener listener) {
        commonShare(new Platform.ShareParams(), titles, texts, imagePath, null, siteUrl, ShareSDK.getPlatform(SinaWeibo.NAME), Platform.SHARE_WEBPAGE, listener);
    }

    /**
     * 分享图片到新浪微博
     */
    public static void sharePictureOnSinaWeiBo(Bitmap bitmap, PlatformActionListener listener) {
        commonShare(new Platform.ShareParams(), "", "", "", bitmap, "", ShareSDK.getPlatform(SinaWeibo.NAME), Platform.SHARE_IMAGE, listener);
    }

    /**
     * 分享图片到新浪微博
     */
    public static void sharePictureOnSinaWeiBo(String imagePath, PlatformActionListener listener) {
        commonShare(new Platform.ShareParams(), "", "", imagePath, null, "", ShareSDK.getPlatform(SinaWeibo.NAME), Platform.SHARE_IMAGE, listener);
    }

    /**
     * QQ登录授权
     */
    public static void loginQQ(Context context, PlatformActionListener listener) {

    }

    /**
     * QQ分享好友
     */
    public static void shareQQ(String titles, String siteUrl, String texts, String imagePath) {

    }

    /**
     * QQ分享QQ空间
     */
    public static void shareQzone(String titles, String siteUrl, String texts, String imagePath) {

    }

    /**
     * 微信授权登陆
     */
    public static void loginWx(Context context, PlatformActionListener listener) {
        // The toast uses the app context from FCUtils; the passed context only reaches authorize.
        Toast.makeText(FCUtils.getContext(), "启动微信中...", Toast.LENGTH_SHORT).show();
        //微信要保证手机安装有微信
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        platform.setPlatformActionListener(listener); // 设置分享事件回调
        // 执行授权,获取用户信息
        platform.SSOSetting(false); // true表示不使用SSO方式授权
        // authorize does the client check and clears any earlier WeChat authorization before
        // fetching user info.
        authorize(context, platform, Wechat.NAME);
    }

    /**
     * 登录微博
     */
    public static void loginSinaWeiBo(Context context, PlatformActionListener listener) {
        Toast.makeText(FCUtils.getContext(), "启动新浪微博中...", Toast.LENGTH_SHORT).show();
        Platform platform = ShareSDK.getPlatform(SinaWeibo.NAME);
        platform.setPlatformActionListener(listener); // 设置分享事件回调
        // 执行授权,获取用户信息
        platform.SSOSetting(false); // true表示不使用SSO方式授权
        authorize(context, platform, SinaWeibo.NAME);
    }


    /***
     * 通用分享
     */
    private static void commonShare(Platform.ShareParams params, String titles,
                                    String texts, String imagePath, Bitmap imageBitmap, String siteUrl, Platform platform, int shareType,
                                    PlatformActionListener platformActionListener) {

        // Each string field is set only when TextUtils.isEmpty is false, so null and "" both leave
        // the params field untouched.
        params.setShareType(shareType); // 设置分享的类型是图文等
        if (!TextUtils.isEmpty(titles)) {
            params.setTitle(titles);
        }
        if (!TextUtils.isEmpty(texts)) {
            params.setText(texts);
        }
        // 图片地址
        if (!TextUtils.isEmpty(imagePath)) {
            params.setImageUrl(imagePath);
        }
        // If both an image path and a bitmap are given, both fields are set; the public wrappers
        // pass only one of them.
        if (imageBitmap != null) {
            params.setImageData(imageBitmap);
        }
        // 分享链接
        if (!TextUtils.isEmpty(siteUrl)) {
            // The same link fills both the title URL and the page URL.
            params.setTitleUrl(siteUrl);
            params.setUrl(siteUrl);
        }
        // The missing-client toast passes 3000 as its time to ToastUtil.show, and the share call
        // below still runs.
        boolean valid = platform.isClientValid();
        if (!valid) {
            ToastUtil.show(FCUtils.getContext(), "没有找到客户端!", 3000);
        }
        platform.setPlatformActionListener(platformActionListener);
        // 执行分享
        platform.share(params);

    }

    /***
     * 授权移除和显示登录 platformName指的是平台的名字，例如“Wechat”,“SinaWeibo”
     */
    private static void authorize(Context context, Platform platform, String platformName) {
        // 微博以外的平台需要安装客户端
        if (!platformName.equals(SinaWeibo.NAME)) {
            // For WeChat the client check only warns and does not stop the call; Weibo skips the
            // check. A valid stored authorization is removed along with its cache, and
            // showUser(null) then starts authorization and requests the user's info.
            boolean clientValid = platform.isClientValid();
            if (!clientValid) {
                ToastUtil.show(FCUtils.getContext(), "没有找到客户端!", 2000);
            }
        }
        // 判断指定平台是否已经完成授权
        if (platform.isAuthValid()) {
            //true表示清除本地的授权缓存，清除后，下次登录需要手动输入授权帐号和密码，否则默认登录上一次的帐号
            platform.removeAccount(true);
        }
        // 获取用户信息
        platform.showUser(null);

    }

    // 生成分享小程序所需的Bitmap图片
    public static Bitmap drawWXMiniBitmap(Bitmap bit, int width, int height) {
        // Worked case: a 300×200 source on a 500×400 target is drawn at (100, 100). A source wider
        // than the target gets a negative offset and is clipped on both sides. Offsets use integer
        // division.
        final Bitmap targetBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        Canvas canvas = new Canvas(targetBitmap);
        canvas.drawBitmap(targetBitmap, 0, 0, paint);
        int bitmapWidth = bit.getWidth();
        int bitmapHeight = bit.getHeight();
        // 居中绘制原图
        canvas.drawBitmap(bit, (width - bitmapWidth) / 2, (height - bitmapHeight) / 2, paint);
        canvas.save();
        canvas.restore();
        return targetBitmap;
    }

    /***
     * @param bitmap 图片
     * @param maxSize 最大的文件大小（KB）
     * @return 图片按 JPEG 压缩后是否超过了最大大小   超过了返回true 没超过返回false
     *
     *
     */
    public static boolean isOverSize(Bitmap bitmap, int maxSize) {
        // Compressed at JPEG quality 100 into memory, and the byte count is divided by 1024 with
        // truncation. With maxSize 1, 2047 bytes counts as 1 KB and gives false, while 2048 bytes
        // counts as 2 KB and gives true.
        ByteArrayOutputStream outStr = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStr);
        byte[] byteArray = outStr.toByteArray();
        int size = byteArray.length / 1024;//kb
        if (size > maxSize) {
            return true;
        } else
            return false;

    }

}
