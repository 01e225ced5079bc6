package com.calnodor.light;

import android.util.Log;

/**
 * Only logs; nothing here ends the process or passes the error on.
 */
public class BaseException implements Thread.UncaughtExceptionHandler{
    @Override
    public void uncaughtException(Thread t, Throwable e) {
//        破坏程序的异常信息
        try {
            Log.e(getClass().toString(), "全局异常捕获");
            e.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        }


    }
}
