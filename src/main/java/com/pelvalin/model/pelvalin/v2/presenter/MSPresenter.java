/*
 * Connects an MVP view to an AndroidViewModel module and reacts to the view's lifecycle through
 * annotated observer callbacks. On ON_CREATE the presenter registers an RxBusClient and posts a
 * creation message. Incoming events can close the view, reload data or report network changes, and
 * any other event goes to onEvent. Each ON_RESUME reloads data, which shows the loading view, and
 * endLoading then hides it or changes its state. ON_DESTROY unregisters the bus client.
 */
package com.pelvalin.model.pelvalin.v2.presenter;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.calnodor.light.model.EventMessage;
import com.calnodor.light.rxjava.RxBus;
import com.pelvalin.model.pelvalin.v2.helper.RxBusClient;
import com.pelvalin.model.pelvalin.v2.module.DialogCheckModule;
import com.pelvalin.model.pelvalin.v2.mvp.MSView;

public abstract class MSPresenter<V extends MSView, M extends AndroidViewModel> implements LifecycleObserver {
    private V mView;
    private M mModule;
    /**
     * Set in bindRxBus during ON_CREATE and cleared in onDestroy, so it is null before ON_CREATE
     * and after ON_DESTROY.
     */
    private RxBusClient mRxBusClient;

    public V getView() {
        return mView;
    }

    public M getModule() {
        return mModule;
    }

    public MSPresenter(V mView, M mModule) {
        this.mView = mView;
        this.mModule = mModule;
    }

    /**
     * Lets the module be set after construction, for subclasses that cannot build it before
     * calling the constructor.
     */
    public void setmModule(M mModule) {
        this.mModule = mModule;
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    protected void onCreate() {
        // getView() must be non-null here, because the client is named by the view's class name.
        bindRxBus();
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    protected void onStart() {
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    protected void onResume() {
        // Runs on every resume, so data is reloaded each time the view comes back to the
        // foreground.
        loadData();
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    protected void onPause() {

    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    protected void onStop() {
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // The null check means a repeated ON_DESTROY, or one without an earlier ON_CREATE, does
        // nothing.
        if (null != mRxBusClient) {
            mRxBusClient.unregister();
            mRxBusClient = null;
        }
    }

    private void bindRxBus() {
        mRxBusClient = new RxBusClient(getView().getClass().getName()) {
            @Override
            protected void onEvent(int eventId, String type, Object t) {
                // Types are matched by substring in this order, so a type containing both
                // "Activityfinish" and "refreshData" only closes the view.
                if (type.contains("Activityfinish")) {
                    getView().close();
                } else if (type.contains("refreshData")) {
                    loadData();
                } else if (type.contains("changeNetworkLink")) {
                    // Unboxing the cast throws if t is null or is not a Boolean.
                    changeNetworkState((boolean) t);
                } else {
                    MSPresenter.this.onEvent(eventId, type, t);
                }
            }
        };
        // The posted message is the view's fully qualified class name followed by "onCreate".
        RxBus.get().post(new EventMessage(getView().getClass().getName() + "onCreate"));
    }

    protected void onEvent(int eventId, String type, Object t) {

    }

    protected void changeNetworkState(boolean isReachable) {

    }
    /**
     * 加载数据
     */
    protected void loadData() {
        startLoading();
    }

    /**
     * 开始加载
     */
    public void startLoading() {
        mView.showLoadingView(true);
    }

    /**
     * 停止加载
     */
    public void endLoading(int response) {
        // A response of 1 hides the loading view, and any other value, such as 0, is passed to
        // changeLoadingState.
        if (response == 1)
            mView.hideLoadingView();
        else mView.changeLoadingState(response);
    }

    public void showCheckDialog(DialogCheckModule checkModule){
        getView().showCheckView(checkModule);
    }

    public void hideCheckDialog(){
        getView().hideCheckView();
    }

    public void onRefresh() {
    }
}
