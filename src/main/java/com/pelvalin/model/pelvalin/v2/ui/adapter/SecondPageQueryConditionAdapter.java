/*
 * Expandable list in which group i shows groupList entry i and its single child shows childList
 * entry i as a three-column grid. Both lists must therefore be in the same order, with a choice
 * list for every group. Each time a child view is bound it gets a new inner adapter carrying the
 * group's single-choice flag and condition key. Any chip selection state therefore lives in that
 * inner adapter, not in this one.
 */
package com.pelvalin.model.pelvalin.v2.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v3.model.QueryConditionEntity;

import java.util.List;

/**
 * Filter screen list: one group per condition (brand, label, sort ...) titled with its name, and
 * under it a single child holding all of the condition's choices as a grid of chips. A condition
 * whose canMultiSelect is not "Y" allows one choice only. Choices are reported with the condition's
 * key by SecondPageQueryInnerRVAdapter.
 */
public class SecondPageQueryConditionAdapter extends BaseExpandableListAdapter {

    private static final int SPAN_COUNT = 3;

    private final List<QueryConditionEntity> groupList;
    /**
     * Indexed by group position: entry i holds the choices of groupList entry i.
     */
    private final List<List<QueryConditionEntity.UnitListBean>> childList;

    public SecondPageQueryConditionAdapter(List<QueryConditionEntity> groupList, List<List<QueryConditionEntity.UnitListBean>> childList) {
        this.groupList = groupList;
        this.childList = childList;
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has exactly one child row, the whole grid, however many choices it holds.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the group's whole choice list, to match the single child row.
        return childList.get(groupPosition);
    }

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
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_query_condition_group, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_group_name)).setText(groupList.get(groupPosition).getThemeTypeCnName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_query_condition_child, parent, false);
        }
        QueryConditionEntity group = groupList.get(groupPosition);
        RecyclerView recyclerView = convertView.findViewById(R.id.recyclerview);
        // A recycled child view is given a fresh layout manager and adapter each time, so it never
        // keeps another group's choices.
        recyclerView.setLayoutManager(new GridLayoutManager(parent.getContext(), SPAN_COUNT));
        // Anything other than "Y" in any letter case, null included, gives single choice: "y"
        // allows many, while "N" or null allows one.
        boolean singleChoice = !"Y".equalsIgnoreCase(group.getCanMultiSelect());
        recyclerView.setAdapter(new SecondPageQueryInnerRVAdapter(R.layout.item_query_condition_unit,
                childList.get(groupPosition), -1, singleChoice, group.getGoodsPageConditionKey()));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // The child row itself is never selectable as a list item; touches are left to the chip
        // grid inside it.
        return false;
    }
}
