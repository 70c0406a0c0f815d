/*
 * Shows filter facilities as rows, each wired to a shared click listener. Selection lives on each
 * FacEntity. The selectedIds list given at construction is merged into those flags when a row is
 * drawn.
 */
package com.weldelin.dabang.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.weldelin.dabang.entities.FacEntity;
import com.weldelin.dabang.items.FilterFacItem;
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener;

import java.util.HashMap;
import java.util.List;

public class FasilitasFilterAdapter
        extends BaseAdapter {
    public final Context context;
    public EventListener clickListener;
    public final List<FacEntity> facilities;
    public final List<Integer> selectedIds;

    public FasilitasFilterAdapter(Context context, List<FacEntity> facilities, List<Integer> selectedIds) {
        this.context = context;
        this.facilities = facilities;
        this.selectedIds = selectedIds;
    }

    public int getCount() {
        return this.facilities.size();
    }

    public FacEntity getItem(int position) {
        return this.facilities.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        // This only sets flags and never clears them. An ID removed from selectedIds stays
        // selected on its entity until reset. A match uses Integer.equals, so it compares values.
        for (int i = 0; i < this.selectedIds.size(); i++) {
            if (((Integer) this.selectedIds.get(i)).equals(getItem(position).getFacId())) {
                getItem(position).setSelected(true);
            }
        }

        FilterFacItem item;
        if (convertView != null) {
            item = (FilterFacItem) convertView;
        } else {
            item = new FilterFacItem(this.context);
        }
        // The listener is applied on every bind. A listener set after rows exist reaches each row
        // the next time it is drawn.
        item.setClickListener(this.clickListener);
        item.bind(getItem(position));
        return item;
    }

    /**
     * Clears only the entity flags and not selectedIds. Any ID still in that list is selected
     * again when its row is next drawn.
     */
    public void reset() {
        for (int i = 0; i < this.facilities.size(); i++) {
            this.facilities.get(i).setSelected(false);
        }

        notifyDataSetChanged();
    }

    public void setClickListener(EventListener<HashMap<String, Object>> clickListener) {
        this.clickListener = clickListener;
    }
}
