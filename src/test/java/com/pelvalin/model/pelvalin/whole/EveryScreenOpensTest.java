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
        Map<String, Bundle> map = new HashMap<>();
        return map;
    }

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
        AppUser.login("13911112222");
        Map<String, Bundle> extras = extras();
        List<String> failures = new ArrayList<>();
        ActivityInfo[] declared = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo info : declared) {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(info.name);
            if (Modifier.isAbstract(cls.getModifiers())) {
                continue;
            }
            Intent intent = new Intent(context, cls);
            Bundle b = extras.get(cls.getSimpleName());
            if (b != null) {
                intent.putExtras(b);
            }
            try {
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
                AppUser.idle(100);
                Activity activity = controller.get();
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
        assertTrue(failures.size() + " screens failed:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
