/*
 * Shows up to five rooms of one HomeRoomEntity in fixed slots and posts the room a user taps on
 * EventBus. afterViews wires each slot's tap to a clickRoomN handler and fills the image id array,
 * so it must run before bind, which indexes that array. bind keeps the entity in homeRoom, and the
 * click handlers read it later. Each handler checks that the list reaches its own index before
 * posting that entry in a Bundle under KEY_ROOM. No view state is saved or restored.
 */
package com.weldelin.dabang.items;

import android.content.Context;
import android.os.Bundle;

import com.weldelin.dabang.R;
import com.weldelin.dabang.entities.HomeRoomEntity;
import com.weldelin.template.items.GITViewGroup;

import org.greenrobot.eventbus.EventBus;

public class HomeRoomsItem extends GITViewGroup {
    /**
     * Bundle key under which each click handler puts the chosen room, so EventBus subscribers read
     * the room from this key.
     */
    public static final String KEY_ROOM = "room_of_home";

    private HomeRoomEntity homeRoom;

    /**
     * Filled only in afterViews and null until then, so a bind that reaches the image step before
     * afterViews would throw NullPointerException.
     */
    private int[] roomImageViewIds;
    /**
     * All four id arrays hold five entries ordered by slot. Index i addresses the views of slot
     * i+1, matching rl_room(i+1) and clickRoom(i+1).
     */
    private int[] priceViewIds = {R.id.tv_price1, R.id.tv_price2, R.id.tv_price3, R.id.tv_price4, R.id.tv_price5};
    private int[] nameViewIds = {R.id.tv_name1, R.id.tv_name2, R.id.tv_name3, R.id.tv_name4, R.id.tv_name5};
    private int[] photoAroundViewIds = {R.id.photo_around_room1, R.id.photo_around_room2, R.id.photo_around_room3, R.id.photo_around_room4, R.id.photo_around_room5};


    public HomeRoomsItem(Context context) {
        super(context);
    }

    @Override
    public void afterViews() {
        // Handlers are named by string, so renaming a clickRoomN method without changing its
        // string here disconnects that slot's tap.
        query.id(R.id.rl_room1).clicked(this, "clickRoom1");
        query.id(R.id.rl_room2).clicked(this, "clickRoom2");
        query.id(R.id.rl_room3).clicked(this, "clickRoom3");
        query.id(R.id.rl_room4).clicked(this, "clickRoom4");
        query.id(R.id.rl_room5).clicked(this, "clickRoom5");

        roomImageViewIds = new int[]{R.id.iv_room1, R.id.iv_room2, R.id.iv_room3, R.id.iv_room4, R.id.iv_room5};

    }

    public void bind(HomeRoomEntity homeRoom) {
        // Stored before the null checks, so binding null or a list-less entity also makes every
        // click handler return without posting.
        this.homeRoom = homeRoom;

        if (homeRoom == null) {
            return;
        }

        if (homeRoom.getKost() == null) {
            return;
        }

        // The title is set only when the room list is non-null. A list-less entity leaves the
        // previous title in place.
        query.id(R.id.tv_title).text(homeRoom.getRecName());

        // Walks up to five slots, stopping at the end of the list. A null entry skips only its own
        // slot, leaving that slot with whatever an earlier bind put there.
        for (int i = 0; i < 5 && i < homeRoom.getKost().size(); i++) {

            if (homeRoom.getKost().get(i) == null) {
                continue;
            }

            query.id(priceViewIds[i]).text(homeRoom.getKost().get(i).getPriceTitleTime());
            query.id(nameViewIds[i]).text(homeRoom.getKost().get(i).getRoomTitle());
            // invisible rather than gone, so the badge keeps its space in the slot whether or not
            // the room has it.
            if (homeRoom.getKost().get(i).isPhotoRound()) {
                query.id(photoAroundViewIds[i]).visible();
            } else {
                query.id(photoAroundViewIds[i]).invisible();
            }

            // The image loads only when a medium URL exists. Otherwise the slot keeps the image
            // from an earlier bind.
            if (homeRoom.getKost().get(i).getPhotoUrl() != null && homeRoom.getKost().get(i).getPhotoUrl().getMedium() != null) {
                query.id(roomImageViewIds[i]).image(homeRoom.getKost().get(i).getPhotoUrl().getMedium(), false, true, 0, 0, null, -1);
            }

        }
    }

    /**
     * Posts room index 0. Each later handler is the same except for its index, so clickRoom4 on a
     * three-room list fails its size check (3 <= 3) and posts nothing.
     */
    public void clickRoom1() {
        if (homeRoom == null) {
            return;
        }

        if (homeRoom.getKost() == null) {
            return;
        }

        // Only checks that the list is non-empty; get(0) is safe after this. The later handlers
        // check that the list reaches their own index.
        if (homeRoom.getKost().size() <= 0) {
            return;
        }

        if (homeRoom.getKost().get(0) == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putParcelable(HomeRoomsItem.KEY_ROOM, homeRoom.getKost().get(0));
        EventBus.getDefault().post(bundle);
    }

    public void clickRoom2() {
        if (homeRoom == null) {
            return;
        }

        if (homeRoom.getKost() == null) {
            return;
        }

        // Requires at least two rooms. With a one-element list, size 1 <= 1 returns.
        if (homeRoom.getKost().size() <= 1) {
            return;
        }

        if (homeRoom.getKost().get(1) == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putParcelable(HomeRoomsItem.KEY_ROOM, homeRoom.getKost().get(1));
        EventBus.getDefault().post(bundle);
    }

    public void clickRoom3() {
        if (homeRoom == null) {
            return;
        }

        if (homeRoom.getKost() == null) {
            return;
        }

        if (homeRoom.getKost().size() <= 2) {
            return;
        }

        if (homeRoom.getKost().get(2) == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putParcelable(HomeRoomsItem.KEY_ROOM, homeRoom.getKost().get(2));
        EventBus.getDefault().post(bundle);
    }

    public void clickRoom4() {
        if (homeRoom == null) {
            return;
        }

        if (homeRoom.getKost() == null) {
            return;
        }

        if (homeRoom.getKost().size() <= 3) {
            return;
        }

        if (homeRoom.getKost().get(3) == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putParcelable(HomeRoomsItem.KEY_ROOM, homeRoom.getKost().get(3));
        EventBus.getDefault().post(bundle);
    }

    public void clickRoom5() {
        if (homeRoom == null) {
            return;
        }

        if (homeRoom.getKost() == null) {
            return;
        }

        if (homeRoom.getKost().size() <= 4) {
            return;
        }

        if (homeRoom.getKost().get(4) == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putParcelable(HomeRoomsItem.KEY_ROOM, homeRoom.getKost().get(4));
        EventBus.getDefault().post(bundle);
    }

    /**
     * Nothing is released, and the empty save and restore methods keep no state, so a recreated
     * item shows nothing until bind runs again.
     */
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
        // Layout that must contain every id used above, all five slots included.
        return R.layout.item_home_rooms;
    }
}
