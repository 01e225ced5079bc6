/*
 * Receives JPush broadcasts and turns a tapped notification into a screen launch. onReceive
 * dispatches on the intent action. Registration and custom-message actions are only logged, and
 * received notifications are ignored. An opened notification has its JSON extras parsed by Gson
 * into a string map, which startActivity turns into a target. startActivity picks an activity and
 * extras from the map's type key. An empty type either resumes a running task or opens the launch
 * screen, with isAppAlive deciding which. PushExtra holds the key names and type codes both sides
 * use.
 */
package com.pelvalin.model.pelvalin.v2.connector.jpush;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.calnodor.light.utils.StringUtil;
import com.google.gson.Gson;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.ui.activity.MainActivity2;
import com.pelvalin.model.pelvalin.v2.ui.activity.OrderDetailsActivity;
import com.pelvalin.model.pelvalin.v2.ui.activity.WebActivity;
import com.pelvalin.model.pelvalin.v3.ui.activity.GoodsDetail3WebActivity;
import com.pelvalin.model.pelvalin.v3.ui.activity.GoodsDetails3Activity;
import com.pelvalin.model.pelvalin.v3.ui.activity.SecondPageShopDetailActivity;
import com.pelvalin.model.pelvalin.work.WorkParticularsAvtivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JpushReceiver extends BroadcastReceiver {
    private static final String TAG = "极光推送：jpr";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception here, including a null bundle, malformed JSON or a failed parse inside
        // startActivity, is caught and printed instead of escaping the receiver.
        try {
            Bundle bundle = intent.getExtras();
            String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
            String meaage = bundle.getString(JPushInterface.EXTRA_ALERT);
            String extras = bundle.getString(JPushInterface.EXTRA_MESSAGE);
            Log.d(TAG, bundle.toString());
            Log.e(TAG, "extra_title:" + title + "/meaage:" + extras + "/action:" + intent.getAction());
            if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
                String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
                Log.e(TAG, "收到regid=" + JPushInterface.getRegistrationID(context));

            } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
                Log.e(TAG, "收到regid=" + bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID));
            } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
                startActivity(context, new HashMap<>());
            } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
                // 收到通知时不做处理
            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                Gson gson = new Gson();
                Map<String, String> extraMap;
                // Only the runtime class of this map matters, because the next statement replaces
                // it with Gson's result of that same class.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                    extraMap = new ArrayMap<>();
                else
                    extraMap = new HashMap<>();

                // Gson returns null for a null or empty EXTRA_EXTRA string, and the null check
                // below then skips the launch.
                extraMap = gson.fromJson(bundle.getString(JPushInterface.EXTRA_EXTRA), extraMap.getClass());
                if (extraMap != null)
                    startActivity(context, extraMap);
            } else {
                Log.d(TAG, "Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startActivity(Context context, Map<String, String> extraMap) {

        Intent intent = new Intent();

        // Either lookup may return null; only push_type is checked before use, and push_id goes
        // into the extras as-is.
        String push_type = extraMap.get(PushExtra.PUSH_EXTRA_MAP_TYPE);
        String push_id = extraMap.get(PushExtra.PUSH_EXTRA_MAP_ID);
        Log.e(TAG, "push_type=" + push_type);

        // Null, empty and the literal text "null" all count as having no type.
        if ((null == push_type || push_type.equals("") || push_type.equals("null"))) {
            // When no process carries the package name, the intent gets only a package, so the
            // component check before starting swaps in the launch intent.
            if (!isAppAlive(context, context.getPackageName())) {
                intent.setPackage(context.getPackageName());
            } else {
                // On API 23+ with the app running, the first task whose top activity belongs to
                // this package is moved to front, and nothing new starts. If there is no such
                // task, or below API 23, it falls through to the start at the end.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //创建ActivityManager对象
                    ActivityManager am = (ActivityManager)
                            context.getSystemService(Context.ACTIVITY_SERVICE);
                    //获取全部正在运行的任务栈
                    List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(100);
                    for (ActivityManager.RunningTaskInfo taskInfo : taskList) {
                        // A task counts when its top activity is from this package, even if the
                        // task began in another app.
                        if (taskInfo.topActivity.getPackageName().equals(context.getPackageName())) {
                            am.moveTaskToFront(taskInfo.id, 0);
                            return;
                        }
                    }
                }
            }

        } else {
            // Each case sets a component through setClass, and an unlisted code leaves the intent
            // empty so it falls to the launch screen below. For example, type "4" opens
            // MainActivity2 with fragmentTag "2", and type "5" opens it with "3".
            switch (push_type) {
                case PushExtra.PUSH_TYPE_MAIN_HOME:
                    intent.setClass(context, MainActivity2.class);
                    intent.putExtra("fragmentTag", "0");
                    break;
                case PushExtra.PUSH_TYPE_MAIN_SHOW_TIME:
                    intent.setClass(context, MainActivity2.class);
                    intent.putExtra("fragmentTag", "4");
                    break;
                case PushExtra.PUSH_TYPE_MAIN_RENT:
                    intent.setClass(context, MainActivity2.class);
                    intent.putExtra("fragmentTag", "1");
                    break;
                case PushExtra.PUSH_TYPE_MAIN_MALL:
                    intent.setClass(context, MainActivity2.class);
                    intent.putExtra("fragmentTag", "2");
                    break;
                case PushExtra.PUSH_TYPE_MAIN_USER:
                    intent.setClass(context, MainActivity2.class);
                    intent.putExtra("fragmentTag", "3");
                    break;
                case PushExtra.PUSH_TYPE_ORDER:
                    intent.setClass(context, OrderDetailsActivity.class);
                    intent.putExtra("id", push_id);
                    break;
                case PushExtra.PUSH_TYPE_WORK:
                    intent.setClass(context, WorkParticularsAvtivity.class);
                    intent.putExtra("id", push_id);
                    // the detail screen reads its type (3 free, 4 points) as an int
                    intent.putExtra("type", Integer.parseInt(extraMap.get(PushExtra.PUSH_EXTRA_MAP_WORK_TYPE)));
                    break;
                case PushExtra.PUSH_TYPE_H5:
                // Codes "6" and "webMessage" share this branch and both open WebActivity with the
                // url from the extras.
                case PushExtra.PUSH_TYPE_WEB:
                    intent.setClass(context, WebActivity.class);
                    intent.putExtra("url", extraMap.get(PushExtra.PUSH_EXTRA_URL));
                    intent.putExtra("title", "");
                    intent.putExtra("isShowBarBG", true);
                    intent.putExtra("stableBarColor", 0xFF000000);
                    intent.putExtra("barMenuID", R.menu.web);
                    break;
                case PushExtra.PUSH_TYPE_GO_H5_SHOP_DETAILS:
                    String uuid = extraMap.get(PushExtra.PUSH_UUID);
                    // A uuid that noNull rejects leaves no component, so the app's launch screen
                    // opens instead of a detail page.
                    if (StringUtil.noNull(uuid)) {
                        intent.setClass(context, GoodsDetail3WebActivity.class);
                        intent.putExtra("uuid", uuid);
                        intent.putExtra("type", "2");
                    }
                    break;
                case PushExtra.PUSH_TYPE_GOODS_DETAIL: // 单品详情
                    String push_uuid = extraMap.get(PushExtra.PUSH_UUID);
                    // As with code "9", a rejected uuid falls through to the launch screen.
                    if (StringUtil.noNull(push_uuid)) {
                        intent.setClass(context, GoodsDetails3Activity.class);
                        intent.putExtra("uuid", push_uuid);
                        intent.putExtra("type", "5");
                    }
                    break;
                case PushExtra.PUSH_TYPE_MY_ZQ: // 我的周期
                    intent.setClass(context, SecondPageShopDetailActivity.class);
                    intent.putExtra("typeArrayItem", "ADORN");
                    intent.putExtra("isAll",true);
                    break;
                case PushExtra.PUSH_TYPE_GO_SMZQ: // 商务租期
                    intent.setClass(context, SecondPageShopDetailActivity.class);
                    intent.putExtra("typeArrayItem", "ADORN");
                    intent.putExtra("isAll",true);
                    // Unlike code "8", this case also passes a fixed type and serialNo to the same
                    // activity.
                    intent.putExtra("type","V32X-SELL");
                    intent.putExtra("serialNo","V32X-SELL");
                    break;
                default:
                    break;

            }
        }
        // An intent with no target class or action opens the app's launch screen instead.
        if (intent.getComponent() == null && intent.getAction() == null) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        // setFlags replaces every flag already on the intent, so NEW_TASK is the only one left. It
        // is needed because a receiver's Context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Returns true only when a running process name equals packageName exactly, so a separate
     * process named with a colon suffix does not count.
     */
    public boolean isAppAlive(Context context, String packageName) {
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(
                        Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos
                = activityManager.getRunningAppProcesses();
        for (int i = 0; i < processInfos.size(); i++) {
            if (processInfos.get(i).processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Holds only string constants. The MAP and URL/UUID entries name fields in the push's JSON
     * extras, and the PUSH_TYPE values are what the type field is switched on.
     */
    public class PushExtra {
        /*************************** 自定义消息 *******************************/

        public static final String PUSH_BUSINESS_TYPE = "businessType";
        /***************推送消息*************/
        public static final String PUSH_EXTRA_MAP_KEY = "";
        public static final String PUSH_EXTRA_MAP_TYPE = "type";  //跳转类型key
        public static final String PUSH_EXTRA_MAP_ID = "serUuid";//ID
        public static final String PUSH_EXTRA_URL = "url";//URL
        public static final String PUSH_EXTRA_MAP_TEST = "testkey";
        public static final String PUSH_EXTRA_MAP_WORK_TYPE = "hdDetailType";
        public static final String PUSH_UUID = "uuid";


        /***************系统消息****************/

        public static final String PUSH_TYPE_ORDER = "orderMessage";//系统推送订单消息
        public static final String PUSH_TYPE_WORK = "dawMessage";//系统推送作品消息
        public static final String PUSH_TYPE_SYSTEM = "xthdMessage";//系统推送活动消息
        public static final String PUSH_TYPE_WEB = "webMessage";    //活动网页
        /**
         * The numeric codes are strings because the switch compares them with the String values
         * Gson put in the map.
         */
        public static final String PUSH_TYPE_H5 = "6";
        public static final String PUSH_TYPE_MAIN_HOME = "1";           // 首页
        public static final String PUSH_TYPE_MAIN_SHOW_TIME = "2";      // 大家的秀时
        public static final String PUSH_TYPE_MAIN_RENT = "3";           // 租时尚
        public static final String PUSH_TYPE_MAIN_MALL = "4";           // 视觉商城
        public static final String PUSH_TYPE_MAIN_USER = "5";           // 我的
        public static final String PUSH_TYPE_GOODS_DETAIL = "7";        // 商品详情
        public static final String PUSH_TYPE_MY_ZQ = "8";               // 我的周期
        public static final String PUSH_TYPE_GO_H5_SHOP_DETAILS = "9"; // 电子打印详情


        public static final String PUSH_TYPE_GO_SMZQ = "10"; // 商务租期
    }

}
