/*
 * Opens each activity declared in the app's manifest under Robolectric after a member login, and
 * gathers every failure instead of stopping at the first. extras() builds a map keyed by class
 * simple name, which the test looks up for each declared class before starting it; bundle() turns
 * alternating key/value arguments into a Bundle. Each screen is set up, given idle time, checked
 * for its resumed state, then torn down before the next one opens, and all failures are reported
 * together in one assertion.
 */
package com.pelvalin.model.pelvalin.whole;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.v2.module.OrderRentReturnMsgBean;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every activity the manifest declares opens, as a logged-in member, with the extras its callers
 * pass, and reaches RESUMED without a throw.
 */
@RunWith(RobolectricTestRunner.class)
public class EveryScreenOpensTest {

    /** Extras the callers put for screens that need them to open (class simple name -> extras). */
    private static Map<String, Bundle> extras() {
        // Keys are simple names only, so two activities sharing a simple name in different
        // packages would get the same extras.
        Map<String, Bundle> map = new HashMap<>();
        // MS2FC.toGoodsDetailsActivity's extras (the v2 detail screens share its contract).
        map.put("GoodsDetailsActivity", bundle("uuid", "g-1001", "type", "2"));
        map.put("GoodsDetails2Activity", bundle("uuid", "g-1001", "type", "2"));
        map.put("GoodsDetails3Activity", bundle("uuid", "g-1001", "type", "2"));
        map.put("GoodsDetail3WebActivity", bundle("uuid", "g-1001", "type", "2"));
        // OrderDetailsActivity.toPay / AllOrderFragment.
        map.put("SelectPayMethodActivity", bundle("totalPrice", "0.01", "orderid", "o-1"));
        // MS2FC.toWeb.
        map.put("WebActivity", bundle("url", HttpConstant.H5_USER_AGREEMENT, "title", ""));
        // MS2FC.toGodosReturn.
        OrderRentReturnMsgBean msgBean = new OrderRentReturnMsgBean();
        // This screen takes a serializable bean carrying one goods id, which bundle() cannot
        // build, so its Bundle is assembled by hand.
        msgBean.setData(Collections.singletonList("g-1001"));
        Bundle rentReturn = new Bundle();
        rentReturn.putSerializable("msgBean", msgBean);
        map.put("OrderRentReturnActivity", rentReturn);
        // OrderListReturnPresenter.goReturn.
        Bundle orderReturn = bundle("type", 1);
        // bundle() has no case for lists, so the id list is added after it; "type" above is stored
        // with putInt because 1 autoboxes to Integer.
        orderReturn.putStringArrayList("returnOrderIds", new ArrayList<>(Collections.singletonList("g-1001")));
        map.put("OrderReturnActivity", orderReturn);
        return map;
    }

    /**
     * Reads keys at even indexes and values at the following odd index; an odd count throws on
     * pairs[i + 1]. Integer and Boolean keep their types, and anything else goes through
     * String.valueOf, so a null value becomes the text "null".
     */
    private static Bundle bundle(Object... pairs) {
        Bundle b = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            if (v instanceof Integer) {
                b.putInt((String) pairs[i], (Integer) v);
            } else if (v instanceof Boolean) {
                b.putBoolean((String) pairs[i], (Boolean) v);
            } else {
                b.putString((String) pairs[i], String.valueOf(v));
            }
        }
        return b;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyDeclaredActivityOpens() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Logged in once before the loop, so every screen opens as the same member.
        AppUser.login("13911112222");
        Map<String, Bundle> extras = extras();
        List<String> failures = new ArrayList<>();
        ActivityInfo[] declared = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo info : declared) {
            // This lookup sits outside the try, so a declared class that cannot be loaded fails
            // the whole test rather than being listed.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(info.name);
            // the version check stand-in's screen is opened by its mission only
            if (Modifier.isAbstract(cls.getModifiers()) || !info.name.startsWith(context.getPackageName())) {
                continue;
            }
            Intent intent = new Intent(context, cls);
            Bundle b = extras.get(cls.getSimpleName());
            if (b != null) {
                intent.putExtras(b);
            }
            try {
                // setup() drives the activity through create, start and resume; the idle
                // afterwards lets posted work run before the state is read.
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
                AppUser.idle(100);
                Activity activity = controller.get();
                // ComponentActivity reports its lifecycle state directly; a plain Activity can
                // only be checked for not finishing.
                boolean resumed = activity instanceof ComponentActivity
                        ? ((ComponentActivity) activity).getLifecycle().getCurrentState() == Lifecycle.State.RESUMED
                        : !activity.isFinishing();
                if (!resumed) {
                    failures.add(cls.getSimpleName() + ": not resumed");
                }
                controller.pause().stop().destroy();
            } catch (Throwable t) {
                StringWriter trace = new StringWriter();
                t.printStackTrace(new PrintWriter(trace));
                failures.add(cls.getSimpleName() + ": " + trace);
            }
        }
        // The message starts with the count, for example "2 screens failed:", followed by one line
        // per failing screen.
        assertTrue(failures.size() + " screens failed:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
