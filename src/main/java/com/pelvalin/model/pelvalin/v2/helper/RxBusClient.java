package com.pelvalin.model.pelvalin.v2.helper;

import android.os.Handler;
import android.os.Looper;

import com.calnodor.light.model.EventMessage;
import com.calnodor.light.rxjava.RxBus;

import io.reactivex.disposables.Disposable;

/**
 * A listener on the RxBus for the EventMessages addressed to one receiver. Messages are addressed
 * by their tag, which starts with the receiver's name (usually its class name) followed by the
 * action, e.g. PagerActivity.class.getName() + "initData". A tag that names no receiver (a bare
 * action without dots, e.g. "getAddress") is a broadcast that every client hears, and so is a
 * receiver's announcement of its creation (name + "onCreate"), which other screens answer. The
 * client listens from its creation until unregister and gets each matching message on the main
 * thread: at once when it was posted there, else on a later main-thread turn.
 */
public abstract class RxBusClient {

    private Disposable mDisposable;

    /**
     * Listens to every message whose tag starts with name, to the broadcasts and to the creation
     * announcements.
     */
    public RxBusClient(String name) {
        this(name, null);
    }

    /**
     * Listens only to the messages tagged exactly name + action (action null: every tag starting
     * with name).
     */
    public RxBusClient(final String name, final String action) {
        mDisposable = RxBus.get().toObservable(EventMessage.class)
                .filter(message -> message.getTag() != null
                        && (action == null ? message.getTag().startsWith(name) || message.getTag().indexOf('.') < 0
                        || message.getTag().endsWith("onCreate")
                        : message.getTag().equals(name + action)))
                .subscribe(message -> {
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        dispatch(message);
                    } else {
                        new Handler(Looper.getMainLooper()).post(() -> dispatch(message));
                    }
                }, Throwable::printStackTrace);
    }

    private void dispatch(EventMessage message) {
        if (mDisposable.isDisposed()) {
            return;
        }
        // An exception in one handler must not end the subscription.
        try {
            onEvent(message.getType(), message.getTag(), message.getMsg());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param type the message type (code)
     * @param tag  the full tag: name plus action
     * @param msg  the payload, may be null
     */
    protected abstract void onEvent(int type, String tag, Object msg);

    /**
     * Stops listening.
     */
    public void unregister() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
