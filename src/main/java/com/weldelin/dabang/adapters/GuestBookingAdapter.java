/*
 * Builds one UserBookingItem per guest directly inside a LinearLayout. The whole set is rebuilt
 * whenever notifyDataSetChanged runs, including once in the constructor. Each row also receives
 * the total guest count and its own 1-based number.
 */
package com.weldelin.dabang.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.weldelin.dabang.feature.base.entities.UserEntity;
import com.weldelin.dabang.items.UserBookingItem;

import java.util.List;

public class GuestBookingAdapter extends BaseAdapter {

    private Context context;
    private LinearLayout container;
    private List<UserEntity> users;

    public GuestBookingAdapter(Context context, LinearLayout container, List<UserEntity> users) {
        this.context = context;
        this.container = container;
        this.users = users;
        notifyDataSetChanged();
    }

    public void createView(){
        for (int i = 0; i < getCount(); i++){
            // Because the container is emptied first, getChildAt(i) finds nothing at index i while
            // rows are being added, so each row is a new item.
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
        return this.users.size();
    }

    @Override
    public UserEntity getItem(int position) {
        return this.users.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        UserBookingItem userBookingItem;

        if (view != null) {
            userBookingItem = (UserBookingItem) view;
        } else {
            userBookingItem = new UserBookingItem(context);
        }

        // The count and position + 1 give each row its place in the group. For example, the third
        // of five guests is bound with 5 and 3.
        userBookingItem.bind(getItem(position), getCount(), position + 1);
        return userBookingItem;
    }
}
