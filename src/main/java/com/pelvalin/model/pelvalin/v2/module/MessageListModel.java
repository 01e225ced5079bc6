/*
 * Holds the message type and the page number for a message list, both set by init from the
 * launching intent.
 */
package com.pelvalin.model.pelvalin.v2.module;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

public class MessageListModel extends BaseViewModel {

    public MessageListModel(@NonNull Application application) {
        super(application);
    }

    public ObservableInt mesType = new ObservableInt();

    /**
     * 请求数据页
     */
    public ObservableInt pageNumber = new ObservableInt();

    /**
     * If the intent has no mesType extra, the type defaults to 4. Paging restarts at page 1. A
     * null intent throws, and the exception is only printed.
     */
    public void init(Intent intent){
        try {
            mesType.set( intent.getIntExtra("mesType", 4));
            pageNumber.set(1);


        }catch (Exception e){
            e.printStackTrace();
        }


    }
}
