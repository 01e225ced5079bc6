/*
 * Builds one shared APIFunction through Retrofit on an OkHttp client with Gson conversion and
 * RxJava2 call adapters, rooted at BaseConfig.BASE. Two interceptors wrap every call. The first
 * adds app, device, user and channel headers. The second logs headers and copies a "currentTime"
 * header into Constant.currentTime. The distributor code comes from a static field set by
 * setDistributorCode, or from a stored preference while that field is empty.
 */
package com.pelvalin.model.pelvalin.v2.net;

import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.FileUtils;
import com.calnodor.light.utils.SharePrefUtil;
import com.lljjcoder.Constant;
import com.pelvalin.model.pelvalin.config.BaseConfig;
import com.pelvalin.model.pelvalin.utils.util.DateUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {

    public static String TAG = "RetrofitFactory----";
    /*单例对象*/
    private static RetrofitFactory mRetrofitFactory = null;
    private static APIFunction mAPIFunction;
    /*三秒的连接超时时间*/
    private static final long DEFAULT_CONNECT_TIMEOUT_SECONDS = 3;
    /*读写超时时间，30秒（同AsyncHttpClientUtils）*/
    private static final long DEFAULT_READ_TIMEOUT_MILLIS = 30000;
    private static final long DEFAULT_WRITE_TIMEOUT_MILLIS = 30000;
    /**
     * Static and empty until setDistributorCode runs. Once it is set, the header uses it instead
     * of the stored preference.
     */
    private static String Distributor_Code = ""; //广告渠道code编码

    private RetrofitFactory() {

        File diskCacheDir = FileUtils.getDiskCacheDir("okcache");
        Cache cache = new Cache(diskCacheDir, 100 * 1024 * 1024);

        // Connect timeout is 3 seconds, read and write 30000 ms. The header interceptor is added
        // first, so the logging interceptor sees the added headers.
        OkHttpClient client = new OkHttpClient
                .Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(DEFAULT_CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_READ_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                .writeTimeout(DEFAULT_WRITE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                .addInterceptor(HeaderInterceptor())
                .addInterceptor(HttpLogInterceptor())
                .build();


        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseConfig.BASE)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
        // Created once here and handed out by API(), so every caller shares one client and one set
        // of interceptors.
        mAPIFunction = retrofit.create(APIFunction.class);
    }

    public static RetrofitFactory getInstence() {
        if (mRetrofitFactory == null) {
            synchronized (RetrofitFactory.class) {
                // The first call builds the factory under the class lock, and later calls return
                // that instance.
                if (mRetrofitFactory == null) mRetrofitFactory = new RetrofitFactory();
            }
        }
        return mRetrofitFactory;
    }


    public void setDistributorCode(String code) {
        Distributor_Code = code;
    }


    public static String getDistributorCode() {
        return Distributor_Code;
    }

    public String getDistributor_Code() {
        // Read on each request and empty by default, so the header is sent even when no code is
        // stored.
        String key = "distributorCode";
        return SharePrefUtil.getString(key, "");
    }


    /*返回接口*/
    public APIFunction API() {
        return mAPIFunction;
    }

    /*包装header*/
    public Interceptor HeaderInterceptor() {
        return chain -> {
            Request request = chain.request();
            Request.Builder requestBuilder = request.newBuilder();
            requestBuilder.addHeader("Content-Type", "application/json; charset=UTF-8");
            // The values are read again on every request, so login or token changes apply to later
            // calls without rebuilding the client. App_Key and AdvertisingIdentifier both carry
            // the machine id.
            requestBuilder.addHeader("Build_Number", FCUtils.getAppVersionCode())
                    .addHeader("Version", FCUtils.getAppVersionName())
                    .addHeader("App_Key", FCUtils.getMachineID())
                    .addHeader("Time_Stamp", String.valueOf(FCUtils.getNowTime()))
                    .addHeader("Token", UserInfoUtils.getUsertoken(FCUtils.getContext()))
                    .addHeader("Userid", UserInfoUtils.getUserId(FCUtils.getContext()))
                    .addHeader("memberId", UserInfoUtils.getUserMemberId(FCUtils.getContext()))
                    .addHeader("source", "Android")
                    //增加AdvertisingIdentifier参数
                    .addHeader("AdvertisingIdentifier", FCUtils.getMachineID())
                    .addHeader("Distributor-Code", TextUtils.isEmpty(Distributor_Code) ?
                            getDistributor_Code() : Distributor_Code)
                    .addHeader("jPushRegisterId", JPushInterface.getRegistrationID(FCUtils.getContext()));
            // The log prints a copy of the headers with Token removed, while the request itself
            // still sends it.
            request = requestBuilder.build();
            //日志中不输出Token
            Log.w(TAG, "请求头：\t" + request.headers().newBuilder().removeAll("Token").build().toString());
            return chain.proceed(request);
        };
    }

    /*
     * 包装log日志拦截器
     * */
    public Interceptor HttpLogInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String s) {
                // Header lines starting with "Token:", in any letter case, are not printed.
                if (!s.regionMatches(true, 0, "Token:", 0, 6)) {
                    Log.i("RetrofitLog", "retrofitBack = " + s);
                }
                try {
                    // Text after the first colon is parsed as "yyyy-MM-dd HH:mm:ss". Lines shorter
                    // than 11 characters and values that fail to parse throw, and the catch drops
                    // them.
                    if ("currentTime".equals(s.substring(0, 11))) {
                        Constant.currentTime = DateUtils.dateToLong(s.substring(s.indexOf(':') + 1).trim(), "yyyy-MM-dd HH:mm:ss");
                    }
                } catch (Exception e) {

                }
            }
        });
        // At HEADERS level the request and response lines and headers are logged, but not the
        // bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        return loggingInterceptor;
    }
}
