package com.calnodor.light;

import android.util.Log;

/**
 * Logs the error, then passes it on to the previous default handler or ends the process.
 */
public class BaseException implements Thread.UncaughtExceptionHandler{
    private final Thread.UncaughtExceptionHandler mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    @Override
    public void uncaughtException(Thread t, Throwable e) {
//        破坏程序的异常信息
        try {
            Log.e(getClass().toString(), "全局异常捕获");
            e.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        if (mDefaultHandler != null && mDefaultHandler != this) {
            mDefaultHandler.uncaughtException(t, e);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }


    }
}
