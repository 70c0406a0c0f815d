/*
 * Feeds the home screen RecyclerView. Position 0 is a poster banner and every later position is a
 * recommended room, so room indexes are offset by one throughout. HomeLoader is created with
 * request code 112, and the HomeResponse event carrying that code supplies both the banner posters
 * and the next page of rooms. The banner holder is remembered so that posters arriving after it is
 * built can be rebound into the existing view.
 */
package com.weldelin.dabang.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.weldelin.dabang.entities.HomeRoomEntity;
import com.weldelin.dabang.items.HomePosterItem;
import com.weldelin.dabang.items.HomeRoomsItem;
import com.weldelin.dabang.network.loaders.HomeLoader;
import com.weldelin.dabang.network.responses.HomeResponse;
import com.weldelin.template.adapters.GITRecyclerLoaderAdapter;
import com.weldelin.template.entities.PosterEntity;
import com.weldelin.template.items.GITViewGroup;
import com.weldelin.template.items.GITViewWrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class HomeAdapter extends GITRecyclerLoaderAdapter<HomeRoomEntity, GITViewGroup> {

    private List<PosterEntity> posters = new ArrayList<>();
    /**
     * Set when the banner holder is created; stays null until RecyclerView first asks for view
     * type 0.
     */
    private GITViewWrapper<GITViewGroup> posterWrapper;

    public HomeAdapter(Context context){
        super(context);
        loader = new HomeLoader(app, 112);
    }

    @Override
    public GITViewWrapper<GITViewGroup> onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType){
            // View type 0 comes only from position 0, so this holder is the banner and is kept for
            // later rebinding.
            case 0: return posterWrapper = new GITViewWrapper<GITViewGroup>(new HomePosterItem(viewGroup.getContext()));
            case 1: return new GITViewWrapper<GITViewGroup>(new HomeRoomsItem(viewGroup.getContext()));
            default:return null;
        }
    }

    @Override
    public void onBindViewHolder(GITViewWrapper<GITViewGroup> roomsGITViewWrapper, int i) {
        // Position 0 holds the banner, so room rows read entity i-1. For example, row 3 shows the
        // room at index 2.
        if (roomsGITViewWrapper.getView() instanceof HomePosterItem){
            ((HomePosterItem) roomsGITViewWrapper.getView()).bind(posters);
        } else {
            ((HomeRoomsItem) roomsGITViewWrapper.getView()).bind(getItem(i-1));
        }

    }

    @Override
    public int getItemCount() {
        // One extra slot for the banner: with 10 rooms loaded, the list reports 11 items.
        return super.getItemCount() + 1; //tambah 1 untuk slot banner
    }

    @Override
    public HomeRoomEntity getItem(int position) {
        return super.getItem(position);
    }

    @Subscribe
    public void onEvent(HomeResponse homeResponse) {
        if (homeResponse.getRequestCode() == 112) {
            if (homeResponse.isStatus()) {

                // load banner
                if (homeResponse.getHomes() != null) {
                    // A missing or empty poster list leaves the previous banner data in place.
                    if (homeResponse.getHomes().getPosters() != null && homeResponse.getHomes().getPosters().size() > 0) {
                        posters = homeResponse.getHomes().getPosters();
                        if (posterWrapper != null && posterWrapper.getView() != null) {
                            ((HomePosterItem) posterWrapper.getView()).bind(posters);
                        }
                    }
                    // load homes
                    processData(homeResponse.getHomes().getRecommendationKost());
                } else {
                    // A response without homes ends paging, so load stops requesting further
                    // pages.
                    needToLoadMore = false;
                }
            }

            isLoading = false;
            loading.dismissLoading();
        }
    }

    /**
     * Captures the room count, without the banner, before clearing, so the removal notice covers
     * every room row after the banner. Then it resets paging and loads again from offset zero.
     */
    @Override
    public void clearAndLoad() {
        if (entities != null){
            int size = entities.size();
            entities.clear();
            notifyItemRangeRemoved(1, size);
        }
        needToLoadMore = true;
        isLoading = false;
        load();
    }

    @Override
    public void load() {
        if (!isLoading && needToLoadMore){
            isLoading = true;
            loading.showLoading();

            // Subtracting the banner slot makes the offset equal to the number of rooms already
            // held. With 20 rooms, the next request starts at 20.
            loader.load(getItemCount() - 1); // -1 karena ada slot banner
        }
    }

    public void setBannerValue(List<PosterEntity> posters){
        ((HomePosterItem) posterWrapper.getView()).bind(posters);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to the banner type and all other positions to the room type, which is
        // what onCreateViewHolder switches on.
        if (position == 0){
            return 0; //slot untuk banner
        }
        return 1;
    }
}
