/*
 * Pairs the cancellation screen's view, which shows toasts and reacts to a sent code, with a
 * presenter that requests a verification code for a phone number.
 */
package com.pelvalin.model.pelvalin.ui.user.cancellation.present;

import com.pelvalin.model.pelvalin.base.NewBasePresenter;
import com.pelvalin.model.pelvalin.base.NewBaseView;

public interface AccountCancellationContract {
    interface View extends NewBaseView{
        void showToast(String msg);
        void sendCodeOk();
    }

    interface Presenter extends NewBasePresenter<AccountCancellationContract.View> {
        void getCode(String phone);
    }
}
