/*
 * Shows each PricePropertyComponentEntity as a PropertyComponentItem row. Rows are built from the
 * context given at construction rather than the parent's. A null convert view creates a new item,
 * and every row, new or reused, is then rebound to its entity.
 */
package com.weldelin.dabang.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.weldelin.dabang.feature.base.entities.PricePropertyComponentEntity;
import com.weldelin.dabang.items.PropertyComponentItem;

import java.util.List;

public class PropertyComponentAdapter extends BaseAdapter {

    public final Context context;
    public final List components;

    public PropertyComponentAdapter(Context context, List<PricePropertyComponentEntity> components) {
        this.context = context;
        this.components = components;
    }

    @Override
    public int getCount() {
        return components.size();
    }

    @Override
    public Object getItem(int position) {
        return components.get(position);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports the same id, 0, whatever its position.
        return 0;
    }

    @Override
    public View getView(int position, View item, ViewGroup parent) {
        if(item == null) {
            item = new PropertyComponentItem(context);
        }
        ((PropertyComponentItem) item).bind((PricePropertyComponentEntity) getItem(position));
        return item;
    }

}
