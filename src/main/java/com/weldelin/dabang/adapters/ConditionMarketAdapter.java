/*
 * Presents condition tags for a market listing as FacMarketItem views and stores the selection
 * flag on each TagEntity. A Bundle event with key_fac_market makes the named tag the sole
 * selection. getName returns the chosen tag's name, and selectName flags tags by name.
 */
package com.weldelin.dabang.adapters;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.weldelin.dabang.entities.TagEntity;
import com.weldelin.dabang.items.FacMarketItem;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ConditionMarketAdapter extends BaseAdapter {

    private Context context;
    private List<TagEntity> tags;

    public ConditionMarketAdapter(Context context, List<TagEntity> tags) {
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
        FacMarketItem facMarketItem;

        if (view != null) {
            facMarketItem = (FacMarketItem) view;
        } else {
            facMarketItem = new FacMarketItem(context);
        }

        facMarketItem.bind(getItem(position));
        return facMarketItem;
    }

    @Subscribe
    public void onEvent(Bundle bundle){
        // Null bundles and bundles without this key are ignored; otherwise every tag is rewritten.
        // With tags [A, B] and the name B, A becomes unselected and B selected.
        if (bundle!= null){
            if (bundle.containsKey("key_fac_market")){
                String nameSelected = bundle.getString("key_fac_market");
                for (int i=0 ; i<tags.size() ; i++){
                    if (TextUtils.equals(tags.get(i).getName(), nameSelected)){
                        tags.get(i).setSelected(true);
                    } else {
                        tags.get(i).setSelected(false);
                    }
                }
                notifyDataSetChanged();
            }
        }

    }

    public String getName(){
        // Yields null when nothing is selected. With more than one selected tag, the name of the
        // last one in the list is returned.
        String selectedData = null;
        for (TagEntity tagEntity : tags){
            if (tagEntity.isSelected()){
                selectedData = tagEntity.getName();
            }
        }
        return selectedData;
    }

    public void selectName(String name){
        // Sets every tag with a matching name, leaves the other flags unchanged, then refreshes
        // the views.
        for (TagEntity tagEntity : tags){
            if (TextUtils.equals(tagEntity.getName(), name)){
                tagEntity.setSelected(true);
            }
        }
        notifyDataSetChanged();
    }
}
