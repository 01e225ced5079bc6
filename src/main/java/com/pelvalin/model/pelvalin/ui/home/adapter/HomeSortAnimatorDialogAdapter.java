/*
 * Feeds an AnimatedExpandableListView with a two-level list. Each NewHomeInfo.ListBean in groups
 * becomes a group row that shows its ser name in bold, and the entries of its getIndZoneSubList
 * become its child rows. Group rows are reused through a GroupHolder kept in the view tag. When no
 * convertView is offered, child rows are looked up in an LRU cache keyed by group and child
 * position, so a child view that was already built can be handed back for the same position.
 */
package com.pelvalin.model.pelvalin.ui.home.adapter;

import android.content.Context;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.home.bean.NewHomeInfo;
import com.pelvalin.model.pelvalin.widget.expand.AnimatedExpandableListView;

import java.util.List;

public class HomeSortAnimatorDialogAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {


    private Context context;

    private List<NewHomeInfo.ListBean> groups;
    /**
     * Holds child row views keyed by packed position (see getRealChildView). It is built in
     * initLruCache from the constructor, so it exists before any view is requested.
     */
    private LruCache<Long, View> viewCache;
    private final LayoutInflater inflater;


    public HomeSortAnimatorDialogAdapter(List<NewHomeInfo.ListBean> groups, Context context) {
        this.groups = groups;
        this.context = context;
        this.inflater = LayoutInflater.from(context);



        initLruCache();
    }

    private void initLruCache() {
        //初始化缓存，给定进程计算可用内存，给定缓存则为可用内存的1/8
        int maxSize = (int) (Runtime.getRuntime().maxMemory() / 8);
        // Because sizeOf defers to the default, each entry counts as 1. maxSize, an eighth of
        // maxMemory taken as a plain number, therefore bounds how many views are cached, not how
        // many bytes they use.
        viewCache = new LruCache<Long, View>(maxSize) {
            // 使用默认的大小计算方式（每个元素计 1）
            @Override
            protected int sizeOf(Long key, View value) {
                return super.sizeOf(key, value);
            }
        };
    }

    // 一级列表的数量
    @Override
    public int getGroupCount() {
        return groups.size();
    }

    // 返回二级列表数量
    @Override
    public int getRealChildrenCount(int groupPosition) {
        // A null group entry reports zero children. A non-null group is expected to return a
        // non-null sub list.
        if (groups.get(groupPosition) != null) {
            return groups.get(groupPosition).getIndZoneSubList().size();
        } else {
            return 0;
        }
    }

    // 返回 group
    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    // 返回 child
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getIndZoneSubList().get(childPosition);
    }

    /**
     * Ids are the positions themselves, so an id names a place in the list rather than a
     * particular bean.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        GroupHolder holder;
        NewHomeInfo.ListBean group = (NewHomeInfo.ListBean) getGroup(groupPosition);

        // The row is inflated against parent with attachToRoot false, so its layout params come
        // from the parent but it is not added to it. The holder tag then saves the findViewById on
        // later reuse.
        if (convertView == null) {
            holder = new GroupHolder();
            convertView = inflater.inflate(R.layout.item_home_sort_group_text, parent, false);
            holder.groupName = (TextView) convertView.findViewById(R.id.item_home_sort_name);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }

        // Bold and text are set on every call, because a recycled view may carry another group's
        // content.
        holder.groupName.getPaint().setFakeBoldText(true);  //加粗
        holder.groupName.setText(group.getSerName());


        return convertView;
    }

    @Override
    public View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        NewHomeInfo.ListBean.IndZoneSubListBean child = (NewHomeInfo.ListBean.IndZoneSubListBean) getChild(groupPosition, childPosition);
        if (convertView == null) {
                // Packs the group into the high 32 bits and the child into the low ones. For
                // example, group 2, child 5 gives 2·2^32+5 = 8589934597. Each pair with a
                // non-negative child below 2^32 gets its own key.
                Long key = (((long) groupPosition) << 32) + childPosition;
            View cacheView = viewCache.get(key);
            // A cached view without a tag is treated as a miss. A fresh view is then inflated and
            // stored under the same key.
            if (cacheView == null || cacheView.getTag() == null) {
                holder = new ChildHolder();
                convertView = inflater.inflate(R.layout.item_home_sort_text, parent,false);
                holder.childName = (TextView) convertView.findViewById(R.id.item_home_sort_name);
                convertView.setTag(holder);
                viewCache.put(key, convertView);
            } else {
                // 如果缓存中存在
                holder = (ChildHolder) cacheView.getTag();
                // 使用缓存数据
                convertView = cacheView;
            }
        } else {
            // A view recycled by the list already carries the ChildHolder set when it was first
            // inflated.
            holder = (ChildHolder) convertView.getTag();
        }

        // Text is rebound on every path, since a cached or recycled view may show an older name.
        holder.childName.setText(child.getSerName());

        return convertView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    private class GroupHolder {
        TextView groupName;
    }

    private class ChildHolder {
        TextView childName;
        int type;
    }

}
