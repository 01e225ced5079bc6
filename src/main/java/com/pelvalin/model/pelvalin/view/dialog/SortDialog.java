/*
 * Shows a dialog with an animated expandable list of category groups and a row of shortcut tabs.
 * Callers pass a group list to setGroupInfos. It copies the list, decides whether the user-name
 * line shows, then rebuilds the adapter and listeners in initData. Group taps work as an
 * accordion: the open group, tracked in mCurrentPosition, is collapsed before another one expands.
 * Child and group taps go to an optional ChildCallBack. The shortcut tabs and every dismiss call
 * are announced as EventBus MessageEvents keyed by a string.
 */
package com.pelvalin.model.pelvalin.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.home.adapter.HomeSortAnimatorDialogAdapter;
import com.pelvalin.model.pelvalin.ui.home.bean.GroupInfo;
import com.pelvalin.model.pelvalin.ui.home.bean.NewHomeInfo;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.widget.expand.AnimatedExpandableListView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SortDialog extends Dialog implements View.OnClickListener {

    private TextView tv_user;
    private TextView tv_explore;
    private TextView tv_shopping_bag;
    private RelativeLayout rl_viewgroup;
    private TextView tv_user_name;//用户名称
    private AnimatedExpandableListView animatedExpandableListView;
    /**
     * This is the dialog's own copy of the caller's list, refilled in place by setGroupInfos. The
     * same list object is handed to the adapter and to both callback methods.
     */
    private List<NewHomeInfo.ListBean> groupInfo;
    private Map<String, List<GroupInfo.ChildInfo>> children;
    private ChildCallBack childCallBack;
    private HomeSortAnimatorDialogAdapter adapter;
    private Context context;
    private int size = 10;
    private int mCurrentPosition = -1; //-1 表示没有展开的 group
    /**
     * The uuid of the group to open on load; initData compares it against each group's uuid.
     */
    private String uuid;
    private int sortType = 0;//分类type 2 时显示用户名称

    public SortDialog(Context context) {
        // The content view must be set before initView runs, because findViewById only resolves
        // ids once the layout is inflated.
        super(context, R.style.ActionSheetDialogStyles);
        this.context = context;
        setContentView(R.layout.dialog_sort);
        initView();
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Null or empty input shows a toast and returns early, leaving the previous list, uuid, name
     * line and adapter as they were.
     */
    public void setGroupInfos(List<NewHomeInfo.ListBean> groupInfo, int sortType, String uuid) {
        if (groupInfo == null || groupInfo.size() <= 0) {
            FCUtils.showToast("敬请期待");
            return;
        }
        this.uuid = uuid;
        // The field list is created once and later cleared and refilled, so it never aliases the
        // caller's list.
        if (this.groupInfo == null) {
            this.groupInfo = new ArrayList<>();
        } else {
            this.groupInfo.clear();
        }
        this.groupInfo.addAll(groupInfo);
        this.sortType = sortType;
        // Type 2 shows the nickname, or the username when the nickname is empty; any other type
        // hides the line. If both are empty, setTv_user_name shows its login prompt.
        if (sortType == 2)
            setTv_user_name(TextUtils.isEmpty(UserInfoUtils.getUserNickname(context)) ? UserInfoUtils.getUsername(context) : UserInfoUtils.getUserNickname(context), true);
        else setTv_user_name("", false);
        // initData runs last so the adapter is built from the freshly copied list and the current
        // uuid.
        initData();
    }

    /**
     * When isVisibility is false only the visibility changes and the old text stays. When true, an
     * empty name becomes a login prompt without underline; otherwise the name is drawn underlined.
     */
    public void setTv_user_name(String tv_name, boolean isVisibility) {
        if (isVisibility) {
            if (TextUtils.isEmpty(tv_name)) {
                tv_user_name.setText("您还未登录,请登录");
                tv_user_name.getPaint().setUnderlineText(false);
            } else {
                tv_user_name.setText(tv_name);
                // setFlags replaces every paint flag with the underline flag alone, which is why
                // anti-aliasing is switched back on right after.
                tv_user_name.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                tv_user_name.getPaint().setAntiAlias(true);//抗锯齿
            }
        }
        tv_user_name.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
    }

    private void initView() {
        tv_user_name = findViewById(R.id.tv_user_name);//用户名称
        rl_viewgroup = findViewById(R.id.rl_viewgroup);
        tv_user = findViewById(R.id.tv_user);
        tv_explore = findViewById(R.id.tv_explore);
        tv_shopping_bag = findViewById(R.id.tv_shopping_bag);

        // All five views route to the same onClick, which switches on the view id.
        tv_user.setOnClickListener(this::onClick);
        tv_explore.setOnClickListener(this::onClick);
        tv_shopping_bag.setOnClickListener(this::onClick);
        tv_user_name.setOnClickListener(this::onClick);
        rl_viewgroup.setOnClickListener(this::onClick);
    }

    private void initData() {
        // Each setGroupInfos call builds a new adapter, dropping the previous expansion state, so
        // mCurrentPosition is reset to match.
        animatedExpandableListView = findViewById(R.id.animatedExpandableListView);
        adapter = new HomeSortAnimatorDialogAdapter(groupInfo, context);
        animatedExpandableListView.setAdapter(adapter);
        mCurrentPosition = -1;
        //展开与 uuid 相同的 group
        if (!TextUtils.isEmpty(uuid))
            for (int i = 0; i < groupInfo.size(); i++) {
                // Every group whose uuid matches is expanded, and mCurrentPosition ends on the
                // last match. Example: uuid "b" over groups a, b, c expands index 1 and stores 1.
                NewHomeInfo.ListBean listBean = groupInfo.get(i);
                if (listBean != null && !TextUtils.isEmpty(listBean.getUuid())) {
                    if (uuid.equals(listBean.getUuid())) {
                        animatedExpandableListView.expandGroupWithAnimation(i);
                        mCurrentPosition = i;
                    }
                }
            }

        //子选项 点击
        animatedExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long l) {
                if (childCallBack != null)
                    childCallBack.childCallBackClick(view, groupPosition, childPosition, groupInfo);
                // Returning true marks the child click as handled.
                return true;
            }
        });

        //Group选项 点击
        animatedExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long l) {
                // The callback fires on every group tap, before the expansion changes, including
                // the tap that collapses a group.
                if (childCallBack != null)
                    childCallBack.groupCallBackClick(view, groupPosition, groupInfo);
                // 如果展开就合上
                if (mCurrentPosition == -1) {
                    animatedExpandableListView.expandGroupWithAnimation(groupPosition);
                    animatedExpandableListView.setSelectedGroup(groupPosition);
                    mCurrentPosition = groupPosition;
                } else {
                    // 点击同一个 group 时合上
                    if (mCurrentPosition == groupPosition) {
                        animatedExpandableListView.collapseGroup(mCurrentPosition);
                        mCurrentPosition = -1;
                        return true;
                    } else {
                        // Example: group 2 is open and group 5 is tapped. Group 2 collapses, group
                        // 5 expands and is selected, and mCurrentPosition becomes 5. Tapping 5
                        // again takes the branch above, which collapses it and resets the position
                        // to -1.
                        animatedExpandableListView.collapseGroup(mCurrentPosition);
                        animatedExpandableListView.expandGroupWithAnimation(groupPosition);
                        animatedExpandableListView.setSelectedGroup(groupPosition);
                        mCurrentPosition = groupPosition;
                    }
                }
                // Returning true stops ExpandableListView's default expand/collapse toggle, so
                // only the code above changes expansion.
                return true;
            }
        });

    }

    /**
     * groupInfo is the dialog's own list, so receivers see live contents that later setGroupInfos
     * calls clear and refill.
     */
    public interface ChildCallBack {
        void childCallBackClick(View v, int groupPosition, int childPosition, List groupInfo);

        void groupCallBackClick(View v, int groupPosition, List groupInfo);
    }

    //去掉添加重复数据
    public List<NewHomeInfo.ListBean> removeDuplicate(List<NewHomeInfo.ListBean> list) {
        // Duplicates are judged by ListBean's equals and hashCode. The list is emptied and
        // refilled in place, so the new order follows the HashSet's iteration order rather than
        // the original order, and the same list object is returned.
        HashSet h = new HashSet(list);
        list.clear();
        list.addAll(h);
        return list;
    }

    @Override
    public void onClick(View v) {
        // The three tab views post their string keys to EventBus subscribers and leave the dialog
        // open; the name line and the outer layout close it.
        switch (v.getId()) {
            case R.id.tv_user:
                EventBus.getDefault().post(new MessageEvent("tv_user"));
                break;
            case R.id.tv_explore:
                EventBus.getDefault().post(new MessageEvent("tv_explore"));
                break;
            case R.id.tv_shopping_bag:
                EventBus.getDefault().post(new MessageEvent("tv_shopping_bag"));
                break;
            case R.id.tv_user_name:
                dismiss();
                if (!UserInfoUtils.isLogin(context)) return;
                break;
            case R.id.rl_viewgroup:
                dismiss();
                break;
        }
    }

    public void setChildCallBack(ChildCallBack childCallBack) {
        this.childCallBack = childCallBack;
    }

    @Override
    public void dismiss() {
        // Posted whenever dismiss is called, including from the name and background taps, before
        // the base class closes the window.
        EventBus.getDefault().post(new MessageEvent("sort_dismiss"));
        super.dismiss();
    }
}
