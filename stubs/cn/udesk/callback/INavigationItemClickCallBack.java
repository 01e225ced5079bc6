// Stand-in for the Udesk SDK: click on a navigation item above the chat input.
package cn.udesk.callback;

import android.content.Context;

import cn.udesk.model.NavigationMode;
import cn.udesk.presenter.ChatActivityPresenter;

public interface INavigationItemClickCallBack {
    void callBack(Context context, ChatActivityPresenter presenter, NavigationMode mode);
}
