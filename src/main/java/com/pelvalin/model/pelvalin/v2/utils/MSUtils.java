/*
 * Static helpers that the app calls from many screens: MD5 hashing to hex, reading a file or
 * content URI into memory and posting it as a multipart upload, login and membership checks, price
 * and order label text, and screen, notch and system-setting queries. Most methods take their
 * Context from FCUtils.getContext() and read the stored user through UserInfoUtils, so they need
 * both to be ready first. The membership checks parse a stored expiry with the pattern "yyyy-MM-dd
 * HH:mm:ss" and compare it with FCUtils.getNowTime(). The price formatters build on one another,
 * from getPriceNumber through getTextPrice to the goods-price variants. The only shared mutable
 * state is the cached full-screen result held in two volatile static fields.
 */
package com.pelvalin.model.pelvalin.v2.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.home.TestBean;
import com.pelvalin.model.pelvalin.ui.user.login.bean.LoginBean;
import com.pelvalin.model.pelvalin.utils.util.DeviceMessageUtil;
import com.pelvalin.model.pelvalin.utils.util.PreUtils;
import com.pelvalin.model.pelvalin.utils.util.SystemUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.model.DiscountCouponModel;
import com.pelvalin.model.pelvalin.v2.net.HttpParameters;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MSUtils {

    /**
     * Hashes the UTF-8 bytes of str through the charset overload below.
     */
    public static String encode(String str) {
        return encode(str, "UTF-8");
    }

    /**
     * Returns the MD5 digest of str's bytes in the given charset as lowercase hex: two characters
     * for each of the 16 digest bytes, 32 in all.
     */
    public static String encode(String str, String charset) {
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            messageDigest.update(str.getBytes(charset));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        byte[] byteArray = messageDigest.digest();

        StringBuffer md5StrBuff = new StringBuffer();

        for (int i = 0; i < byteArray.length; i++) {
            // The mask 0xFF stops sign extension, so byte -1 gives "ff" and not "ffffffff".
            // Integer.toHexString drops a leading zero, so 0x0a gives "a", and the "0" added here
            // pads it back to "0a".
            if (Integer.toHexString(0xFF & byteArray[i]).length() == 1) {
                md5StrBuff.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
            } else {
                md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
            }
        }
        return md5StrBuff.toString();
    }

    /**
     * Hashes the same input three times with both encode and StringUtil.md5, each pass hashing the
     * previous pass's hex string, then logs the two results side by side so they can be compared.
     */
    public static void encryptUserPassword(){
        String str="123456";
        String str1="123456";
        for (int i = 0; i < 3; i++) {
            str=MSUtils.encode(str);
            str1=StringUtil.md5(str1);
        }
        Log.e("获取md码", "str="+str+"\tstr1="+str1);
    }

    public static String getPointText() {
        return FCUtils.getString(R.string.text_points);
    }

    /**
     * Reads the whole content at the URI into memory on the thread chosen by IOUtils.setThread,
     * then posts the bytes as the multipart part "file". Errors from the read stage reach
     * observer.onError, and the upload's result and errors reach observer through its own
     * subscription.
     */
    public static void uploadFileByUri(String filepath,Observer<TestBean> observer){
        Observable.create((ObservableOnSubscribe<byte[]>) e -> {
            ByteArrayOutputStream outByte = new ByteArrayOutputStream();
            // Each read appends only len bytes, so a short final read is copied exactly and the
            // 1,024,000-byte buffer is simply reused.
            byte[] buffer = new byte[1024 * 1000];
            // try-with-resources closes the stream even when a read throws, and that exception
            // then goes to observer::onError.
            try (InputStream inputStream = FCUtils.getContext().getContentResolver().openInputStream(Uri.parse(filepath))) {
                int len = 0;
                while ((len = inputStream.read(buffer)) != -1) {
                    outByte.write(buffer, 0, len);
                }
            }
            e.onNext(outByte.toByteArray());
            e.onComplete();
        }).compose(IOUtils.setThread()).subscribe(bean->{
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            builder.addFormDataPart("file", ".jpg", RequestBody.create(MediaType.parse("application/form-data"), bean));
            // The upload starts inside the first subscriber, so it begins only after every byte
            // has been read, and observer gets its onSubscribe from this inner call.
            RetrofitFactory.getInstence().API().postUploadFile(builder.build()).compose(IOUtils.setThread()).subscribe(observer);
        }, observer::onError);
    }

    /**
     * Same flow as uploadFileByUri, except filepath is opened as a plain file path and not parsed
     * as a URI.
     */
    public static void uploadFileByFile(String filepath,Observer<TestBean> observer){
        Observable.create((ObservableOnSubscribe<byte[]>) e -> {
            ByteArrayOutputStream outByte = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024 * 1000];
            try (InputStream inputStream = new FileInputStream(filepath)) {
                int len = 0;
                while ((len = inputStream.read(buffer)) != -1) {
                    outByte.write(buffer, 0, len);
                }
            }
            e.onNext(outByte.toByteArray());
            e.onComplete();
        }).compose(IOUtils.setThread()).subscribe(bean->{
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            builder.addFormDataPart("file", ".jpg", RequestBody.create(MediaType.parse("application/form-data"), bean));
            RetrofitFactory.getInstence().API().postUploadFile(builder.build()).compose(IOUtils.setThread()).subscribe(observer);
        }, observer::onError);
    }

    /**
     * 是否登录
     * @return
     */
    public static boolean isLogin() {
        // Logged in means a member id is stored; the check is only StringUtil.noNull on that id.
        return StringUtil.noNull(UserInfoUtils.getUserMemberId(FCUtils.getContext()));
    }

    /**
     * 是否Sel的VIP
     * @return
     */
    public static boolean isVip() {
        LoginBean.ResultBean userInfo = UserInfoUtils.getUserInfo(FCUtils.getContext());
        // difference stays -1 when there is no user or VIP type, or when the expiry fails to
        // parse, and that -1 is then compared with the current time.
        long difference=-1;
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getSerVipType())){
            SimpleDateFormat format = new SimpleDateFormat(new StringBuffer("yyyy-MM-dd").append(" ").append("HH:mm:ss").toString());
            try {
                Date date = format.parse(userInfo.getSerVipExpireTime());
                difference = date.getTime();
            } catch (Throwable e) {
            }
        }
        // Counts as VIP only while the parsed expiry is strictly later than FCUtils.getNowTime().
        return difference>FCUtils.getNowTime();
    }

    /**
     * 获取Sel的Vip Level
     * @return Null || !Null
     */
    public static String getVipLevel(){
        LoginBean.ResultBean userInfo = UserInfoUtils.getUserInfo(FCUtils.getContext());
        // Gives the stored VIP type only while isVip() holds, and null when the VIP is expired or
        // absent.
        if (isVip()&&userInfo != null && !TextUtils.isEmpty(userInfo.getSerVipType())){
            return userInfo.getSerVipType();
        }
        return null;
    }

    /**
     * 是否购买微租Gold VIP
     * @return
     */
    public static String getUserVipType(boolean isType) {
        // With no user or no effective date the result is "". Otherwise a level still in effect
        // yields memLevelType, and a lapsed one yields "LOSEMEMLEVE" when isType is true or
        // "COMMON" when it is false. Example: level "GOLDEN" with source "GIVE" still in effect
        // gives "GIVE" for false and "EXPERIENCE_GOLDEN" for true.
        String vipType="";
        String memLevelType="";
        LoginBean.ResultBean userInfo = UserInfoUtils.getUserInfo(FCUtils.getContext());
        String vipTypeExperienceGolden="EXPERIENCE_GOLDEN";
        if (userInfo != null&& StringUtil.noNull(userInfo.getMemLevelEffectiveDate())) {
            SimpleDateFormat format = new SimpleDateFormat(new StringBuffer("yyyy-MM-dd").append(" ").append("HH:mm:ss").toString());
            long difference=0;
            try {
                Date date = format.parse(userInfo.getMemLevelEffectiveDate());
                difference = date.getTime();
            } catch (Throwable e) {
                // When the date fails to parse, the same rule is applied with -1 in place of the
                // parsed time.
                memLevelType=-1>FCUtils.getNowTime()?(TextUtils.isEmpty(userInfo.getMemLevelType())?"":userInfo.getMemLevelType()):isType?"LOSEMEMLEVE":"COMMON";
                vipType = (memLevelType.equals("GOLDEN")&&"GIVE".equals(userInfo.getMemSource()))? (isType?vipTypeExperienceGolden:"GIVE") : memLevelType;
                return vipType;
            }
            memLevelType= difference>FCUtils.getNowTime()?(TextUtils.isEmpty(userInfo.getMemLevelType())?"":userInfo.getMemLevelType()):isType?"LOSEMEMLEVE":"COMMON";
            vipType = (memLevelType.equals("GOLDEN")&&"GIVE".equals(userInfo.getMemSource()))? (isType?vipTypeExperienceGolden:"GIVE") : memLevelType;
            return vipType;
        }
        return vipType;
    }

    /**
     * 是否购买微租VIP
     * @return
     */
    public static boolean isVip(String type) {
        // Rejects empty text and "COMMON", the lapsed value that getUserVipType(false) returns;
        // any other non-empty type counts.
        return StringUtil.noNull(type)&&!type.equals("COMMON");
    }

    public static float getFloat(String num) {
        // Missing text gives -1, while non-numeric text throws NumberFormatException from
        // Float.valueOf.
        return StringUtil.noNull(num) ? Float.valueOf(num) : -1;
    }

    /**
     * Falls back to defualt for missing text and for anything Integer.valueOf rejects, such as
     * "1.5" or a value beyond the int range.
     */
    public static int getInteger(String num,int defualt) {
        int mainInt= defualt;
        try {
            mainInt=StringUtil.noNull(num) ? Integer.valueOf(num) : defualt;
        }catch (Throwable e){}
        return mainInt;
    }

    public static boolean isZero(String num) {
        // Matches only the exact text "0", so "0.0" and "00" return false.
        return "0".equals(num);
    }

    public static String getAppMeteData() {
        // An empty channel gives a fixed default, "360" is renamed, and any other value is
        // returned as it is.
        String channels = SystemUtils.getAppMetaData(FCUtils.getContext(), "UMENG_CHANNEL");
        return TextUtils.isEmpty(channels)?"YINGYONGBAO":channels.equals("360")?"QH360":channels;
    }

    public static String getAppVersionName() {
        // The stored "versionNumber" value wins, and the installed version name is used only when
        // nothing is stored.
        return PreUtils.getString(FCUtils.getContext(), "versionNumber", DeviceMessageUtil.getVersionName());
    }

    public static String getPriceNumber(String text) {
        // Removes every ".00" occurrence, so "10.00" becomes "10" but "10.50" stays. Null or empty
        // text is returned unchanged.
        return StringUtil.noNull(text)&&text.contains(".00")?text.replace(".00",""):text;
    }

    public static String getPriceNumber(float price) {
        // Two decimals with ".00" dropped, so 12.5f gives "12.50" and 12f gives "12".
        return getPriceNumber(new DecimalFormat("##0.00").format(price));
    }

    public static String getTextPrice(float price,String type){
        StringBuffer stringBuffer = new StringBuffer();
        // The non-short-circuit | always calls getOrderType. A type counts as points either as the
        // literal "POINTS" or after mapping through HttpParameters.getOrderType.
        boolean isPoints = "POINTS".equals(type) | "POINTS".equals(HttpParameters.getOrderType(type));
        // Cash gets the text_price prefix and points get the text_points suffix. For example, 20f
        // as points gives "20" followed by text_points, and the (int) cast truncates 12.9f to
        // "12".
        if(!isPoints)stringBuffer.append(FCUtils.getString(R.string.text_price));
        // Points are whole numbers; cash keeps its cents, so 9.9f is shown as "9.90".
        String priceNumber = isPoints? String.valueOf((int) price):getPriceNumber(price);
        if (isPoints&&priceNumber.contains(".00"))priceNumber=priceNumber.replace(".00","");
        stringBuffer.append(priceNumber);
        if(isPoints)stringBuffer.append(FCUtils.getString(R.string.text_points));
        return stringBuffer.toString();
    }

    public static String getTextPrice(String price,String type){
        float number=getFloat(price);
        // Values of zero or more take the float path (points lose their decimals). Missing or negative
        // values keep their original text. Non-numeric text throws inside getFloat before this
        // point.
        if(number>=0)return getTextPrice(number,type);
        boolean isPoints = "POINTS".equals(type) | "POINTS".equals(HttpParameters.getOrderType(type));
        StringBuffer stringBuffer = new StringBuffer();
        if(!isPoints)stringBuffer.append(FCUtils.getString(R.string.text_price));
        // A missing price shows the number_0 string, and a negative text such as "-5" is shown
        // unchanged after the label.
        stringBuffer.append(StringUtil.noNull(price)?price:FCUtils.getString(R.string.number_0));
        if(isPoints)stringBuffer.append(FCUtils.getString(R.string.text_points));
        String s = stringBuffer.toString();
        if(isPoints&&s.contains(".00"))s=s.replace(".00","");
        return s;
    }

    public static Spanned getTextGoodsPrice(float price,String type,boolean isUnit){
        StringBuffer stringBuffer = new StringBuffer();
        // Rent is detected the same way as points: literally, or through the getOrderType mapping.
        boolean isRent = "RENT".equals(type) | "RENT".equals(HttpParameters.getOrderType(type));
        stringBuffer.append(getTextPrice(price,type));
        // For rent, isUnit picks "/次" over "/天", and other types get no suffix. Html.fromHtml then
        // parses the text, so any markup in the resource strings takes effect.
        if(isRent&&isUnit)stringBuffer.append("/次");
        else if(isRent) stringBuffer.append("/天");
        return Html.fromHtml(stringBuffer.toString());
    }

    /**
     * Same as the float overload, but the price goes through getTextPrice(String, String), so a
     * missing price shows number_0.
     */
    public static Spanned getTextGoodsPrice(String price,String type,boolean isUnit){
        StringBuffer stringBuffer = new StringBuffer();
        boolean isRent = "RENT".equals(type) | "RENT".equals(HttpParameters.getOrderType(type));
        stringBuffer.append(getTextPrice(price,type));
        if(isRent&&isUnit)stringBuffer.append("/次");
        else if(isRent) stringBuffer.append("/天");
        return Html.fromHtml(stringBuffer.toString());
    }

    /**
     * Rent prices without isUnit get a "/天" suffix. textSize is in pixels and is scaled by 0.8.
     */
    public static CharSequence getTextItemGoodsPrice(float price,String type,boolean isUnit,float textSize) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        boolean isRent = "RENT".equals(type) | "RENT".equals(HttpParameters.getOrderType(type));
        spannableString.append(getTextPrice(price,type));
        if(isRent&&isUnit) {
            int start = spannableString.length();
            spannableString.append("/次");
            // Only "/次" is shrunk. For example, textSize 40 gives a 32 px span, and the span
            // starts after the price so the price keeps its own size.
            spannableString.setSpan(new AbsoluteSizeSpan((int) (textSize*0.8f)), start, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else if(isRent) {
            spannableString.append("/天");
        }
        return spannableString;
    }

    /**
     * 浮点运算
     */
    public static float priceAddition(double b,float a){
        // new BigDecimal(double) keeps the exact binary value, and the two-place HALF_UP rounding
        // after the sum trims that tail. For example, 0.1 + 0.2f gives 0.3f and not 0.30000000298.
        BigDecimal bigDecimal = new BigDecimal(b);
        BigDecimal bigDecimal1 = new BigDecimal(a);
        return bigDecimal.add(bigDecimal1).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public static float priceSubtraction(float b,float a){
        BigDecimal bigDecimal = new BigDecimal(b);
        BigDecimal bigDecimal1 = new BigDecimal(a);
        // Same rounding as the addition, so 1.0f - 0.9f gives 0.1f and not the plain float result
        // 0.100000024.
        return bigDecimal.subtract(bigDecimal1).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public static boolean isShowAfterSale(String orderType,String status) {
        Log.e("判断", "orderType="+("CASH".equals(orderType) | "CASH".equals(HttpParameters.getOrderType(orderType))));
        // True only for cash orders, whether literal or mapped, whose status is "2", "3", "4" or
        // "6". A missing type or status gives false.
        if(StringUtil.noNull(orderType)&&StringUtil.noNull(status)&&("CASH".equals(orderType) | "CASH".equals(HttpParameters.getOrderType(orderType)))) {
            Log.e("判断", "orderStatus="+("2".equals(status)));
            if("2".equals(status)|"3".equals(status)|"6".equals(status)|"4".equals(status)) return true;
        }
        return false;
    }

    public static String getDiscountCoupon(DiscountCouponModel mainInformation,Integer number) {
        // A coupon gives "满X减Y" with ".00" stripped from both amounts. Without a coupon, a
        // positive count gives "未使用\tN张", and a null or zero count gives "无可用".
        return mainInformation!=null?new StringBuffer("满").append(MSUtils.getPriceNumber(mainInformation.getFullReduction())).append("减").append(getPriceNumber(mainInformation.getReduce())).toString(): number!=null&&number>0?new StringBuffer("未使用\t").append(number).append("张").toString() : "无可用";
    }

    /**
     * orderTag 0 picks the main action label and 1 the secondary one. For status "6", "4" or "7"
     * the main label appears only for cash orders. A null mOrderStatus throws NullPointerException
     * in the string switch.
     */
    public static String getOrderButtonText(int orderTag, String mParams, String mOrderStatus) {
        switch (orderTag){
            case 0:
                switch (mOrderStatus) {
                    case "6":
                        return "CASH".equals(mParams) | "CASH".equals(HttpParameters.getOrderType(mParams)) ?
                                "再次购买" : null;
                    case "1":
                        return "去支付";
                    case "4":
                        return "CASH".equals(mParams) | "CASH".equals(HttpParameters.getOrderType(mParams)) ?
                                "再次购买" : null;
                    case "3":
                        return "确认收货";
                    case "7":
                        return "CASH".equals(mParams) | "CASH".equals(HttpParameters.getOrderType(mParams)) ?
                                "再次购买" : null;
                }
                // Statuses not listed fall through to the shared return null, as does any orderTag
                // other than 0 or 1.
                break;
            case 1:
                switch (mOrderStatus){
                    case "6":
                    case "3":
                        return "查看物流";
                    case "1":
                        return "取消订单";
                    case "7":
                    case "4":
                        return "删除订单";
                }break;
        }
        return null;
    }

    public static boolean isGreater(String text1,String text2) {
        // A missing value counts as -1, so any non-negative number is greater than a missing one.
        return getFloat(text1)>getFloat(text2);
    }

    /**
     * This bit is passed to FtFeature.isFeatureSupport in hasNotchAtVivo.
     */
    public static final int VIVO_NOTCH = 0x00000020;//是否有刘海
    public static final int VIVO_FILLET = 0x00000008;//是否有圆角

    /**
     * 判断是否有刘海屏-华为
     */
    public static boolean hasNotchAtHuawei() {
        // Loads the vendor class by name and calls its static hasNotchInScreen. When the class or
        // method is absent, the failure is logged and the result stays false.
        boolean ret = false;
        try {
            ClassLoader classLoader = FCUtils.getContext().getClassLoader();//获取系统的class 加载器
            Class HwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen" );
            ret = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (ClassNotFoundException e) {
            Log.e("Notch", "hasNotchAtHuawei ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("Notch", "hasNotchAtHuawei NoSuchMethodException");
        } catch (Exception e) {
            Log.e("Notch", "hasNotchAtHuawei Exception");
        }finally {
            // Returning from finally discards any pending throwable, so the method returns ret
            // even for failures that the catches above do not match.
            return ret;
        }
    }

    /**
     * 获取刘海屏尺寸-华为
     *
     * @return 返回int[]类型，int[0]值为刘海宽度;int[1]值为刘海高度。
     */
    public static int[] getNotchSizeAtHuawei() {
        // The {0, 0} default survives any failure. Index 0 is the width and index 1 the height.
        int[] ret = new int[]{0, 0};
        try {
            ClassLoader cl = FCUtils.getContext().getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("getNotchSize");
            ret = (int[]) get.invoke(HwNotchSizeUtil);
        } catch (ClassNotFoundException e) {
            Log.e("Notch", "getNotchSizeAtHuawei ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("Notch", "getNotchSizeAtHuawei NoSuchMethodException");
        } catch (Exception e) {
            Log.e("Notch", "getNotchSizeAtHuawei Exception");
        }finally {
            return ret;
        }
    }

    /**
     * 判断是否刘海屏-VIVO
     */
    public static boolean hasNotchAtVivo() {
        boolean ret = false;
        try {
            ClassLoader cl = FCUtils.getContext().getClassLoader();
            Class FtFeature = cl.loadClass("android.util.FtFeature");
            Method get = FtFeature.getMethod("isFeatureSupport",int.class);
            // The class object is passed as the receiver, which a static method ignores.
            // VIVO_NOTCH selects the feature to query.
            ret = (boolean) get.invoke(FtFeature,VIVO_NOTCH);
        } catch (ClassNotFoundException e) {
            Log.e("Notch", "hasNotchAtVivo ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("Notch", "hasNotchAtVivo NoSuchMethodException");
        } catch (Exception e) {
            Log.e("Notch", "hasNotchAtVivo Exception");
        }finally {
            return ret;
        }
    }

    /**
     * 判断是否刘海屏-OPPO
     */
    public static boolean hasNotchAtOPPO() {
        // Reports a notch only if the package manager lists this feature name.
        return FCUtils.getContext().getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    /**
     * 判断是否刘海屏-小米
     */
    public static boolean hasNotchAtXiaoMi() {
        // Settings.Global needs API 17, so older releases return false. Only a stored
        // "force_black" of 1 counts, and a missing setting reads as 0.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return false;
        }
        return Settings.Global.getInt(FCUtils.getContext().getContentResolver(), "force_black",0 ) == 1;
    }


    public static int getStatusBarHeight(){
        int result = 0;
        // Looks up the platform dimension by name. If it is absent the id is 0 and the height
        // stays 0.
        int resourceId = FCUtils.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = FCUtils.getContext().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 判断是否开启屏幕旋转.
     *
     * @return true：打开屏幕旋转 false：禁止屏幕旋转
     */
    public static boolean isOpenScreenRotate() {
        try {
            // getInt without a default throws SettingNotFoundException when the setting is absent,
            // and that case returns false.
            return Settings.System.getInt(FCUtils.getContext().getContentResolver(), "accelerometer_rotation") != 0;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    //格式 18:50分
    public static boolean isNowDateInclude(int startHour, int endHour,int startMinute, int endMinute) {
        // Compares minutes since midnight, inclusive at both ends; for example 18:50 is 1130. The
        // parameter order is startHour, endHour, startMinute, endMinute. A window with start after
        // end, such as 22:00 to 02:00, matches nothing.
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int nowDateAll = hour * 60 + minute;
        int start=(startHour * 60 + startMinute);
        int end=(endHour * 60 + endMinute);
        return  nowDateAll >=start && nowDateAll <=end;
    }

    public static Bitmap getNetVideoBitmap(String videoUrl) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Passes an empty header map. An IllegalArgumentException leaves bitmap null, and the
            // retriever is released in finally either way.
            retriever.setDataSource(videoUrl, new HashMap());
            bitmap = retriever.getFrameAtTime();
        }
        catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            try { retriever.release(); } catch (java.io.IOException e) { e.printStackTrace(); }
        }
        return bitmap;
    }

    /**
     * 获取导航栏高度
     */
    public static int getNavigationBarHeight(Context context) {
        // A null context gives 0, the same result as a missing dimension.
        if (context == null) {
            return 0;
        }
        Resources resources = context.getResources();
        int result = 0;
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }


    private static final String NAVIGATION = "navigationBarBackground";

    /**
     * These fields cache isAllScreenDevice for the process. Once the flag is set, later calls
     * return the stored answer whatever context they pass.
     */
    private static volatile boolean mHasCheckAllScreen;
    private static volatile boolean mIsAllScreenDevice;

    /**
     * 判断是否为全面屏
     *
     */
    public static boolean isAllScreenDevice(Context context) {
        if (mHasCheckAllScreen) {
            return mIsAllScreenDevice;
        }
        // The flag is set before the API check, so below API 21 the cached answer stays false.
        mHasCheckAllScreen = true;
        mIsAllScreenDevice = false;
        // 低于 API 21的，都不会是全面屏。。。
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            float width, height;
            // Orders the sides so the ratio is long side over short side in either orientation.
            if (point.x < point.y) {
                width = point.x;
                height = point.y;
            } else {
                width = point.y;
                height = point.x;
            }
            // The ratio uses the real size, system bars included. For example, 1080x2160 gives 2.0
            // and counts, while 1080x1920 gives about 1.78 and does not.
            if (height / width >= 1.97f) {
                mIsAllScreenDevice = true;
            }
        }
        return mIsAllScreenDevice;
    }

    /**
     * 判断是否存在虚拟键
     **/
    public static boolean isNavigationBarExist(Activity activity) {
        // Scans the decor view's direct children for one whose resource entry name is
        // "navigationBarBackground". Children without an id (-1) are skipped before their name is
        // looked up.
        ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
        if (vp != null) {
            for (int i = 0; i < vp.getChildCount(); i++) {
                vp.getChildAt(i).getContext().getPackageName();
                if (vp.getChildAt(i).getId() != -1 && NAVIGATION.equals(activity.getResources().getResourceEntryName(vp.getChildAt(i).getId()))) {
                    return true;
                }
            }
        }
        return false;
    }

}
