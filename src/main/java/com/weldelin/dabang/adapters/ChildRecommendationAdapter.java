/*
 * Lays out recommendation entries as ChildRecommendationItem rows directly inside a given
 * LinearLayout. Each notifyDataSetChanged call, including the one made by the constructor, removes
 * every child and re-adds one row per entry. After a refresh the layout therefore mirrors the
 * list, and the container must exist before construction.
 */
package com.weldelin.dabang.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.weldelin.dabang.entities.RecommendationItemEntity;
import com.weldelin.dabang.items.ChildRecommendationItem;

import java.util.List;

public class ChildRecommendationAdapter extends BaseAdapter {

    private Context context;
    private LinearLayout container;
    private List<RecommendationItemEntity> recommendationItems;

    public ChildRecommendationAdapter(Context context, LinearLayout container, List<RecommendationItemEntity> recommendationItems) {
        this.context = context;
        this.container = container;
        this.recommendationItems = recommendationItems;
        notifyDataSetChanged();
    }

    public void createView(){
        // Children are added as the loop runs, so at step i the container holds i children and
        // getChildAt(i) returns null. Every row is therefore a newly built item.
        for (int i = 0; i < getCount(); i++){
            View view = getView(i, container.getChildAt(i), container);
            container.addView(view);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        clear();
        container.invalidate();
        createView();
    }

    public void clear(){
        if (container != null){
            container.removeAllViews();
        }
    }

    @Override
    public int getCount() {
        return this.recommendationItems.size();
    }

    @Override
    public RecommendationItemEntity getItem(int position) {
        return this.recommendationItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ChildRecommendationItem childRecommendationItem;

        if (view != null) {
            childRecommendationItem = (ChildRecommendationItem) view;
        } else {
            childRecommendationItem = new ChildRecommendationItem(context);
        }

        childRecommendationItem.bind(getItem(position));
        return childRecommendationItem;
    }
}
