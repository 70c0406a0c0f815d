/*
 * Shows market category tags in an adapter view and keeps a single selection in the TagEntity
 * objects themselves. A Bundle event under key_category_market selects the tag with that name and
 * clears all others. getName reads the current choice back, and selectName marks a tag by name.
 */
package com.weldelin.dabang.adapters;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.weldelin.dabang.entities.TagEntity;
import com.weldelin.dabang.items.CategoryMarketItem;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CategoryMarketAdapter extends BaseAdapter {

    private static final String TAG = CategoryMarketAdapter.class.getSimpleName();

    private Context context;
    private List<TagEntity> tags;

    public CategoryMarketAdapter(Context context, List<TagEntity> tags) {
        this.context = context;
        this.tags = tags;
    }

    @Override
    public int getCount() {
        return this.tags.size();
    }

    @Override
    public TagEntity getItem(int position) {
        return this.tags.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        CategoryMarketItem categoryMarketItem;

        if (view != null) {
            categoryMarketItem = (CategoryMarketItem) view;
        } else {
            categoryMarketItem = new CategoryMarketItem(context);
        }

        categoryMarketItem.bind(getItem(position));
        return categoryMarketItem;
    }

    @Subscribe
    public void onEvent(Bundle bundle){
        // Null bundles and bundles without the key are ignored. TextUtils.equals treats two nulls
        // as equal and a null against text as unequal, so a missing name selects only a tag whose
        // name is also null. If nothing matches, every tag ends up unselected.
        if (bundle!= null){
            if (bundle.containsKey("key_category_market")){
                String nameSelected = bundle.getString("key_category_market");
                for (TagEntity tag : tags){
                    if (TextUtils.equals(tag.getName(), nameSelected)){
                        tag.setSelected(true);
                    } else {
                        tag.setSelected(false);
                    }
                }
                notifyDataSetChanged();
            }
        }

    }

    public String getName(){
        // Returns null when no tag is selected. If several are selected, the last one in list
        // order wins.
        String selectedData = null;
        for (TagEntity tagEntity : tags){
            if (tagEntity.isSelected()){
                selectedData = tagEntity.getName();
            }
        }
        return selectedData;
    }

    public void selectName(String name){
        // Marks only the first tag whose name matches and returns at once, leaving the other tags'
        // flags as they were.
        for (TagEntity tagEntity : tags){
            if (TextUtils.equals(tagEntity.getName(), name)){
                tagEntity.setSelected(true);
                return;
            }
        }
        notifyDataSetChanged();
    }
}
