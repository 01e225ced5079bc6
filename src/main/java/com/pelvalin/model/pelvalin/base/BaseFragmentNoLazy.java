package com.pelvalin.model.pelvalin.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pelvalin.model.pelvalin.base.loading.LoadingDialogUtils;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.utils.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the older fragments, which build their page as soon as the view exists (no lazy load).
 * It inflates setContentView, hands the view to initView, subscribes the fragment to EventBus
 * while its view lives, and reports later visibility changes through onUserVisible and
 * onUserInvisible.
 */
public abstract class BaseFragmentNoLazy extends Fragment {

    protected Context mContext;
    private View rootView;

    /**
     * @return the layout of the page
     */
    protected abstract int setContentView();

    /**
     * Builds the page on the freshly inflated view.
     */
    protected abstract void initView(View view);

    /**
     * The fragment became visible to the user again (pager page selected or un-hidden).
     */
    protected abstract void onUserVisible();

    /**
     * The fragment is no longer visible to the user.
     */
    protected abstract void onUserInvisible();

    /**
     * The view is being destroyed: release what initView bound.
     */
    protected abstract void onBaseDestroyView();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(setContentView(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView(view);
        // a page already shown (or no pager at all) is visible as soon as it is built
        if (getUserVisibleHint() && !isHidden()) {
            onUserVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onBaseDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        rootView = null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (rootView == null) {
            return;
        }
        if (isVisibleToUser) {
            onUserVisible();
        } else {
            onUserInvisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (rootView == null) {
            return;
        }
        if (hidden) {
            onUserInvisible();
        } else {
            onUserVisible();
        }
    }

    /**
     * EventBus entry of every fragment. Subclasses override it to react to their messages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
    }

    public void showToast(String message) {
        if (getActivity() != null) {
            ToastUtil.showShort(getActivity().getApplicationContext(), message);
        }
    }

    public void showProcessDialog() {
        if (getActivity() != null) {
            LoadingDialogUtils.getInstance().showLoadingDialog(getActivity());
        }
    }

    public void dismissProcessDialog() {
        LoadingDialogUtils.getInstance().dismissDialog();
    }

    public void startActivity(Class<?> clazz) {
        startActivity(clazz, null);
    }

    public void startActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
