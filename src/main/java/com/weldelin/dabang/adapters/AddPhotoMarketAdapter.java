/*
 * Backs a market photo grid with a caller-owned list of MediaEntity, showing each entry in a
 * reused or newly built AddPhotoMarketItem. New media is slotted in ahead of the list's final
 * entry. Deletions arrive as EventBus Bundles carrying a media id. getMediaID reports the ids that
 * are positive. The list is held by reference, so additions and removals made here are seen by
 * whoever passed it in.
 */
package com.weldelin.dabang.adapters;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.weldelin.dabang.entities.MediaEntity;
import com.weldelin.dabang.items.AddPhotoMarketItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class AddPhotoMarketAdapter extends BaseAdapter {

    private static final String TAG = AddPhotoMarketAdapter.class.getSimpleName();

    private Context context;
    private List<MediaEntity> mediaEntities;

    public AddPhotoMarketAdapter(Context context, List<MediaEntity> mediaEntities) {
        this.context = context;
        this.mediaEntities = mediaEntities;
    }

    /**
     * Inserts at size-1 so the current last entry stays last. With [A, B, C] the new media lands
     * at index 2, giving [A, B, new, C]. A null or empty list is left untouched because there is
     * no last entry to keep behind.
     */
    public void readyNewMedia(MediaEntity mediaEntity){
        if (mediaEntities == null || mediaEntities.size() == 0) {
            Log.i(TAG, "readyNewMedia: AddMarketFragment Gotcha !!!");
            return;
        }
        Log.i(TAG, "readyNewMedia: AddMarketFragment This is Weird...");
        mediaEntities.add(mediaEntities.size()-1, mediaEntity);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.mediaEntities.size();
    }

    @Override
    public MediaEntity getItem(int position) {
        return this.mediaEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        AddPhotoMarketItem addPhotoMarketItem;

        if (view != null) {
            addPhotoMarketItem = (AddPhotoMarketItem) view;
        } else {
            addPhotoMarketItem = new AddPhotoMarketItem(context);
        }

        addPhotoMarketItem.bind(getItem(position));
        return addPhotoMarketItem;
    }

    @Subscribe
    public void onEvent(Bundle bundle){
        // Only bundles carrying this key are handled. The int stored under it is compared with
        // each entity id, and a matching entry is removed before the grid is refreshed.
        if (bundle.containsKey("delete_photo_market")){
            int mediaId = bundle.getInt("delete_photo_market");
            for (int i=0 ; i<mediaEntities.size() ; i++){
                if (mediaEntities.get(i).getId() == mediaId){
                    mediaEntities.remove(i);
                    notifyDataSetChanged();
                }
            }
        }
    }

    public List<Integer> getMediaID(){
        List<Integer> temp = new ArrayList<>();
        for (MediaEntity mediaEntity : mediaEntities){
            // Ids of zero or below are left out, so the result holds only entries with a positive
            // id, in list order.
            if (mediaEntity.getId() > 0){
                temp.add(mediaEntity.getId());
            }
        }
        return temp;
    }
}
