/*
 * Adapts a list of group titles and a map from each title to its child strings for an
 * ExpandableListView, drawing every group and child as one platform text row. A group position
 * indexes the title list, and a child is found by looking that title up in the map and indexing
 * its list, so every title needs a map entry. The adapter holds the caller's list and map
 * themselves, so later changes to them show through it.
 */
package com.velvemex.betmasters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

// The payment ways: a group a country or service, its steps as children.
public class ExpandableListAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<String> expandableListTitle;
    private HashMap<String, List<String>> expandableListDetail;

    public ExpandableListAdapter(Context context, List<String> expandableListTitle,
                                 HashMap<String, List<String>> expandableListDetail) {
        this.context = context;
        this.expandableListTitle = expandableListTitle;
        this.expandableListDetail = expandableListDetail;
    }

    @Override
    public Object getChild(int listPosition, int expandedListPosition) {
        // Two lookups: the title at listPosition, then the child at expandedListPosition in that
        // title's list; a title missing from the map throws a NullPointerException here and in
        // getChildrenCount.
        return expandableListDetail.get(expandableListTitle.get(listPosition)).get(expandedListPosition);
    }

    @Override
    public long getChildId(int listPosition, int expandedListPosition) {
        // Ids are bare positions; because hasStableIds is false, the list does not rely on them
        // across data changes.
        return expandedListPosition;
    }

    @Override
    public View getChildView(int listPosition, int expandedListPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        return textView(android.R.layout.simple_list_item_1, getChild(listPosition, expandedListPosition),
                convertView, parent);
    }

    @Override
    public int getChildrenCount(int listPosition) {
        return expandableListDetail.get(expandableListTitle.get(listPosition)).size();
    }

    @Override
    public Object getGroup(int listPosition) {
        return expandableListTitle.get(listPosition);
    }

    @Override
    public int getGroupCount() {
        return expandableListTitle.size();
    }

    @Override
    public long getGroupId(int listPosition) {
        return listPosition;
    }

    @Override
    public View getGroupView(int listPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return textView(android.R.layout.simple_expandable_list_item_1, getGroup(listPosition), convertView, parent);
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int listPosition, int expandedListPosition) {
        return true;
    }

    /**
     * Both row kinds go through here: a recycled convertView is reused, otherwise the layout is
     * inflated without attaching it to parent, since the list adds it. Either way the text lands
     * in the platform text1 view, and an item that is not a String fails the cast.
     */
    private View textView(int layout, Object text, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText((String) text);
        return convertView;
    }
}
