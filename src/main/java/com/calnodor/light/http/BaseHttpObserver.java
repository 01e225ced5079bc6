package com.calnodor.light.http;

import com.calnodor.light.model.BaseEntity;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Observer of a parsed server answer E carrying payload D. A successful answer goes to onSuccees;
 * an answer the server marks as failed, or an exception thrown by onSuccees, goes to onFailure
 * with isNetWorkError false; a connection failure, timeout or HTTP error status goes to onFailure
 * with isNetWorkError true.
 */
public abstract class BaseHttpObserver<D, E extends BaseEntity<D>> implements Observer<E> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(E entity) {
        if (entity == null) {
            onFailure(new Exception("返回数据为空"), false);
        } else if (entity.isSuccess()) {
            try {
                onSuccees(entity);
            } catch (Exception e) {
                e.printStackTrace();
                onFailure(e, false);
            }
        } else {
            String message = entity.getMessage();
            onFailure(new Exception(message != null ? message : "请求失败(" + entity.getCode() + ")"), false);
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        onFailure(e, e instanceof IOException || e instanceof HttpException);
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onSuccees(E t) throws Exception;

    protected abstract void onFailure(Throwable e, boolean isNetWorkError);
}
