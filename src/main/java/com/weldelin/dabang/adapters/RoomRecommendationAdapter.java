/*
 * Fills a FlexboxLayout with one RoomRecommendationItem per property, bypassing an AdapterView.
 * The constructor stores the layout and list and rebuilds at once, so the layout must be non-null
 * when the adapter is constructed. Each rebuild removes every child and then binds new items in
 * list order.
 */
package com.weldelin.dabang.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.weldelin.dabang.entities.PropertyEntity;
import com.weldelin.dabang.items.RoomRecommendationItem;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class RoomRecommendationAdapter extends BaseAdapter {

    private Context context;
    private FlexboxLayout flexboxLayout;
    private List<PropertyEntity> entities;

    public RoomRecommendationAdapter(Context context, FlexboxLayout flexboxLayout, List<PropertyEntity> entities) {
        this.context = context;
        this.flexboxLayout = flexboxLayout;
        this.entities = entities;
        notifyDataSetChanged();
    }

    /**
     * After clear, getChildAt(i) is null because child i has not been added yet, so getView
     * creates a new item each time.
     */
    public void createView() {
        for (int i = 0; i < getCount(); i++) {
            View view = getView(i, flexboxLayout.getChildAt(i), flexboxLayout);
            flexboxLayout.addView(view);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        clear();
        flexboxLayout.invalidate();
        createView();

    }

    public void clear() {
        if (flexboxLayout != null) {
            flexboxLayout.removeAllViews();
        }
    }

    @Override
    public int getCount() {
        return entities.size();
    }

    @Override
    public PropertyEntity getItem(int position) {
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RoomRecommendationItem roomRecommendationItem;

        // A reused view must be a RoomRecommendationItem or the cast throws ClassCastException;
        // either way the item is rebound to the property at this position.
        if (convertView != null) {
            roomRecommendationItem = (RoomRecommendationItem) convertView;
        } else {
            roomRecommendationItem = new RoomRecommendationItem(context);
        }
        roomRecommendationItem.bind(getItem(position));

        return roomRecommendationItem;

    }
}
