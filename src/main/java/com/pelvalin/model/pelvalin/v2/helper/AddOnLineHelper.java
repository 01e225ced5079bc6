/*
 * Builds JustifyView rows that show a label and its content side by side, through one shared
 * instance. The resource overload turns the label id into text and hands off to the string
 * overload, which creates and fills the view.
 */
package com.pelvalin.model.pelvalin.v2.helper;

import android.content.Context;
import android.text.TextUtils;

import com.pelvalin.model.pelvalin.view.JustifyView;

public class AddOnLineHelper {
    private AddOnLineHelper() {

    }

    /**
     * Holder class, so INSTANCE is created only when getInstance first touches it.
     */
    private static class SingletonLoader {
        //实例化一个单例
        private static final AddOnLineHelper INSTANCE = new AddOnLineHelper();
    }

    /**
     * 获取这个单例
     */
    public static AddOnLineHelper getInstance() {
        return SingletonLoader.INSTANCE;
    }


    public JustifyView addItem(Context context, int labelRes, String content, boolean line, int gapVisibility) {
        try {
            // TextUtils.isEmpty is true for both null and "", so null content reaches JustifyView
            // as an empty string.
            content = (TextUtils.isEmpty(content)) ? "" : content;
            String name = context.getResources().getString(labelRes);
            return addItem(context, name, content, line, gapVisibility);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 在线框上面自动添加文本数据
     *
     * @param context
     * @return
     */
    public JustifyView addItem(Context context, String label, String content, boolean line, int gapVisibility) {
        try {
            return new JustifyView(context).initTextLeftRight(label, content, line, gapVisibility);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // After a failure the caller still gets a view, but a blank one with no label or content.
        return new JustifyView(context);
    }

}
