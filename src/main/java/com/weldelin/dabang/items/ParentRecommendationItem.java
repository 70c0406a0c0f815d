/*
 * Shows one group of recommendations: a title from getDayTitle above child rows that
 * ChildRecommendationAdapter builds inside ll_child. afterViews must run before bind so that
 * childLayout is set.
 */
package com.weldelin.dabang.items;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.weldelin.dabang.R;
import com.weldelin.dabang.adapters.ChildRecommendationAdapter;
import com.weldelin.dabang.entities.RecommendationEntity;
import com.weldelin.template.items.GITViewGroup;

public class ParentRecommendationItem extends GITViewGroup {
    private LinearLayout childLayout;

    public ParentRecommendationItem(Context context) {
        super(context);
        // Set in the constructor so the item fills its parent's width and grows to fit however
        // many child rows are added.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void afterViews() {
        childLayout = (LinearLayout) query.id(R.id.ll_child).getView();
    }

    public void bind(RecommendationEntity recommendationEntity){
        query.id(R.id.tv_title).text(recommendationEntity.getDayTitle());
        // The adapter is created for its effect on childLayout and not kept. Its constructor
        // receives the layout and the recommendation list.
        new ChildRecommendationAdapter(getContext(), childLayout, recommendationEntity.getRecommendations());
    }

    @Override
    public int[] getReleasedResource() {
        return new int[0];
    }

    @Override
    public void saveViewState(Bundle bundle) {

    }
    @Override
    public void restoreViewState(Bundle bundle) {

    }

    @Override
    public int layoutResource() {
        return R.layout.item_parent_recommendation;
    }
}
