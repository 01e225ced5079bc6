package com.pelvalin.model.pelvalin.web;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.pelvalin.model.pelvalin.AppUser;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Test helper playing the part of the browser, which Robolectric's web view leaves out: it fetches
 * the page a web view loaded from the stand-in, tells the screen the page's title and end as the
 * web view would, runs the page's links that call the app's "Android" interface and follows its
 * plain links.
 */
public final class Page {

    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final Pattern LINK = Pattern.compile("<a href=\"javascript:Android\\.(\\w+)\\((.*?)\\)\">([^<]*)</a>");
    private static final Pattern PLAIN = Pattern.compile("<a href=\"(http[^\"]*)\">([^<]*)</a>");
    private static final Pattern ARG = Pattern.compile("'([^']*)'|(-?\\d+)");

    private Page() {
    }

    /** Loads the page the web view last opened (waiting for it to open one) and returns its HTML. */
    public static String load(WebView web) throws IOException {
        AppUser.await(() -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        String html;
        try (Response response = HTTP.newCall(new Request.Builder().url(url).build()).execute()) {
            html = response.body().string();
        }
        Matcher title = Pattern.compile("<title>([^<]*)</title>").matcher(html);
        if (title.find() && shadowOf(web).getWebChromeClient() != null) {
            shadowOf(web).getWebChromeClient().onReceivedTitle(web, unescape(title.group(1)));
        }
        if (shadowOf(web).getWebViewClient() != null) {
            shadowOf(web).getWebViewClient().onPageFinished(web, url);
        }
        AppUser.idle(300);
        return html;
    }

    /** Follows the page's plain link with this text as the web view does (its screen's client takes the address); returns the page it leads to. */
    public static String follow(WebView web, String html, String text) throws IOException {
        Matcher m = PLAIN.matcher(html);
        while (m.find()) {
            if (unescape(m.group(2)).equals(text)) {
                shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, unescape(m.group(1)));
                return load(web);
            }
        }
        throw new AssertionError("no link '" + text + "' on the page: " + html);
    }

    /** Follows the page's link with this text, which calls the app; of links with the same text, the first the screen answers (as the page's script runs on a tap). */
    static void press(WebView web, String html, String text) throws Exception {
        Matcher m = LINK.matcher(html);
        while (m.find()) {
            Object[] args = args(m);
            if (unescape(m.group(3)).equals(text) && answers(web, m.group(1), args)) {
                call(web, m.group(1), args);
                return;
            }
        }
        throw new AssertionError("no link '" + text + "' on the page: " + html);
    }

    /** The texts of the page's links the screen answers: the page's script hides those whose call the screen lacks. */
    static List<String> links(WebView web, String html) {
        List<String> out = new ArrayList<>();
        Matcher m = LINK.matcher(html);
        while (m.find()) {
            if (answers(web, m.group(1), args(m)) && !out.contains(unescape(m.group(3)))) out.add(unescape(m.group(3)));
        }
        return out;
    }

    private static Object[] args(Matcher link) {
        List<Object> args = new ArrayList<>();
        Matcher a = ARG.matcher(unescape(link.group(2)));
        while (a.find()) args.add(a.group(1) != null ? a.group(1) : (Object) Integer.valueOf(a.group(2)));
        return args.toArray();
    }

    /** True when the screen's "Android" interface has this call. */
    private static boolean answers(WebView web, String name, Object[] args) {
        for (Method method : shadowOf(web).getJavascriptInterface("Android").getClass().getMethods()) {
            if (method.getName().equals(name) && method.isAnnotationPresent(JavascriptInterface.class)
                    && method.getParameterCount() == args.length && fits(method.getParameterTypes(), args)) return true;
        }
        return false;
    }

    /** Calls a method of the page's "Android" interface as the page's script does. */
    static void call(WebView web, String name, Object... args) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("Android");
        resetTaps(bridge);
        for (Method method : bridge.getClass().getMethods()) {
            if (method.getName().equals(name) && method.isAnnotationPresent(JavascriptInterface.class)
                    && method.getParameterCount() == args.length && fits(method.getParameterTypes(), args)) {
                method.setAccessible(true);
                method.invoke(bridge, args);
                AppUser.idle(300);
                return;
            }
        }
        throw new AssertionError("the page's Android interface has no " + name + " for " + args.length + " arguments");
    }

    /** The next screen the app started. */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static boolean fits(Class<?>[] types, Object[] args) {
        for (int i = 0; i < types.length; i++) {
            if ((types[i] == int.class) != (args[i] instanceof Integer)) return false;
        }
        return true;
    }

    /** Sets back the "repeated tap" guards a previous call leaves (the bridge's own, then the app's). */
    private static void resetTaps(Object bridge) {
        try {
            for (Class<?> c = bridge.getClass(); c != null; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (f.getName().equals("lastDate")) {
                        f.setAccessible(true);
                        f.setLong(bridge, 0);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        AppUser.resetTaps();
    }

    private static String unescape(String s) {
        return s.replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
    }
}
