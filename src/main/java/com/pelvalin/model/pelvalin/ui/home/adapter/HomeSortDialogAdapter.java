/*
 * Backs an expandable list whose group rows come from a list of GroupInfo. Its child rows come
 * from a map that links each group's getGroudId to that group's ChildInfo list. Both row kinds
 * inflate the same item_home_sort_text layout and keep their TextView in a holder tag, and group
 * rows are further enlarged and bolded. refresh collapses and re-expands one group on a
 * DelSlideExpandableListView, then notifies the adapter. A ChildCallBack can be stored through
 * setChildCallBack.
 */
package com.pelvalin.model.pelvalin.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.chad.library.adapter.base.util.FitViewUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.home.bean.GroupInfo;
import com.pelvalin.model.pelvalin.widget.expand.DelSlideExpandableListView;

import java.util.List;
import java.util.Map;

public class HomeSortDialogAdapter extends BaseExpandableListAdapter {

    private Context context;

    private List<GroupInfo> groups;
    /**
     * Child lists are looked up by the group's id string, not by position. Groups that share an id
     * therefore share their children.
     */
    private Map<String,List<GroupInfo.ChildInfo>> children; //key=GroudId

    public HomeSortDialogAdapter(List<GroupInfo> groups, Map<String, List<GroupInfo.ChildInfo>> children, Context context) {
        this.groups = groups;
        this.children = children;
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // An empty or null id, or an id with no map entry, yields zero children. This keeps the
        // list from calling getChild for that group.
        String groudId = groups.get(groupPosition).getGroudId();
        if(TextUtils.isEmpty(groudId))return 0;
        return children.get(groudId) == null ? 0 : children.get(groudId).size();
    }


    @Override
    public Object getGroup(int groupPosition) {
        // Positions at or past the end return null, and getGroupView checks for null before
        // binding.
        if (groupPosition < groups.size()) {
            return groups.get(groupPosition);
        }
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Reached only for positions that getChildrenCount allowed, so the id and its list are
        // present here.
        return children.get(groups.get(groupPosition).getGroudId()).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Returning false tells the list that positional ids cannot follow items across data changes.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // Any exception thrown while inflating or binding is caught and ignored. The view is
        // returned in whatever state it reached.
        try {
            GroupHolder holder;
            if (convertView == null) {
                holder = new GroupHolder();
                convertView = View.inflate(context, R.layout.item_home_sort_text, null);
                holder.groupName = convertView.findViewById(R.id.item_home_sort_name);
                convertView.setTag(holder);
            } else {
                holder = (GroupHolder) convertView.getTag();
            }

            GroupInfo group = (GroupInfo) getGroup(groupPosition);
            if (group != null ) {
                // Text size is recomputed on each bind from FitViewUtil.scaleValue with a base of
                // 18, because groups share the child layout.
                holder.groupName.setTextSize(FitViewUtil.scaleValue(context, 18.0F, 2));
                holder.groupName.setText(group.getGroudName());
                holder.groupName.getPaint().setFakeBoldText(true);  //加粗
            }
        }catch (Exception e){}


        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        // Inflated with a null parent, so the row gets default layout params. The holder tag lets
        // recycled rows skip findViewById.
        if (convertView == null) {
            holder = new ChildHolder();
            convertView = View.inflate(context, R.layout.item_home_sort_text, null);
            holder.childName = (TextView) convertView.findViewById(R.id.item_home_sort_name);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }

        GroupInfo.ChildInfo child = (GroupInfo.ChildInfo) getChild(groupPosition, childPosition);
        // A null child leaves the previous text in place on a recycled row.
        if (null != child) {
            holder.childName.setText(child.getChildName());
        }


        return convertView;
    }

    //局部刷新
    public void refresh(DelSlideExpandableListView listView, int groupPosition) {
        // Collapsing and then expanding the same group makes the list rebuild that group's child
        // rows. notifyDataSetChanged then redraws the rest.
        listView.collapseGroup(groupPosition);
        listView.expandGroup(groupPosition);
        notifyDataSetChanged();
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

    }


    private ChildCallBack childCallBack;

    public void setChildCallBack(ChildCallBack childCallBack) {
        this.childCallBack = childCallBack;
    }

    /**
     * Declares separate click hooks for a child, given its position and ChildInfo, and for a
     * group, given its position and GroupInfo.
     */
    public interface ChildCallBack{
        void childCallBackClick(View view, int position, GroupInfo.ChildInfo children);
        void groupCallBackClick(View view, int position, GroupInfo groups);
    }
}
