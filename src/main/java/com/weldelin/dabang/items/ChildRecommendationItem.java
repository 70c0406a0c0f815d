package com.weldelin.dabang.items;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldelin.dabang.entities.PropertyEntity;
import com.weldelin.dabang.entities.RecommendationItemEntity;

/**
 * One recommendation of a day (ChildRecommendationAdapter): its title, then a room card for each room.
 */
public class ChildRecommendationItem extends LinearLayout {

    private final TextView titleTextView;

    public ChildRecommendationItem(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        titleTextView = new TextView(context);
        addView(titleTextView);
    }

    public void bind(RecommendationItemEntity recommendationItem) {
        // A reused row keeps its title view and drops the previous rooms.
        removeViews(1, getChildCount() - 1);
        titleTextView.setText(recommendationItem.getTitle());
        if (recommendationItem.getRooms() == null) return;
        for (PropertyEntity room : recommendationItem.getRooms()) {
            RoomRecommendationItem roomItem = new RoomRecommendationItem(getContext());
            roomItem.bind(room);
            addView(roomItem);
        }
    }
}
