/*
 * Observer for requests with no useful response data: it fixes the BaseHttpObserver types to
 * Object and ignores failures.
 */
package com.pelvalin.model.pelvalin.v2.net;

import com.calnodor.light.http.BaseHttpObserver;
import com.pelvalin.model.pelvalin.v2.model.net.PelvalinWCEntity;

/**
 * 回参为空的请求模板
 */
public abstract class NullReturnHttpObserver extends BaseHttpObserver<Object, PelvalinWCEntity<Object>> {
    public NullReturnHttpObserver() {
    }

    @Override
    protected void onFailure(Throwable e, boolean erro) {

    }
}
