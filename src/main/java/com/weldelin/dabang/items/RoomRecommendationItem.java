/*
 * Binds one PropertyEntity to a recommendation card: price, name, address, gender tag,
 * availability, minimum stay, photo and label. Most tag texts and colors come from the
 * RemoteConfig held by the application. A tap posts the bound property on EventBus under KEY_ROOM.
 * Cases the switches do not match leave those views as an earlier bind set them.
 */
package com.weldelin.dabang.items;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.weldelin.dabang.R;
import com.weldelin.dabang.apps.DabangApp;
import com.weldelin.dabang.entities.PropertyEntity;
import com.weldelin.dabang.lib.core.library.RemoteConfig;
import com.weldelin.template.items.GITViewGroup;

import org.greenrobot.eventbus.EventBus;

public class RoomRecommendationItem extends GITViewGroup {

    private PropertyEntity room;
    private DabangApp app;
    private RemoteConfig remoteConfig;
    /**
     * Bundle key under which toDetail posts the bound PropertyEntity.
     */
    public static final String KEY_ROOM = "RECOMMEND_ROOM";

    public RoomRecommendationItem(Context context) {
        super(context);
        // The cast requires the application class to be DabangApp. Otherwise construction throws
        // ClassCastException.
        app = (DabangApp) context.getApplicationContext();
        remoteConfig = app.getRemoteConfig();

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void bind(PropertyEntity property){
        this.room = property;
        query.id(R.id.tv_price).text(property.getPriceTitle());
        query.id(R.id.tv_name).text(property.getRoomTitle());

        query.id(R.id.tv_address).text(property.getAddress());
        // A switch on a String throws NullPointerException when the gender is null. Codes "1", "2"
        // and "0" choose the male, female and unisex config keys, and any other code leaves
        // tv_gender unchanged. Color.parseColor throws IllegalArgumentException if a config color
        // is not a valid color string.
        switch (property.getGender()){
            case "1":
                query.id(R.id.tv_gender)
                        .backgroundColor(Color.parseColor(remoteConfig.getString("item_room_gender_male_bgcolor")))
                        .text(remoteConfig.getString("item_room_gender_male_text"))
                        .textColor(Color.parseColor(remoteConfig.getString("item_room_gender_tcolor")));
                break;

            case "2":
                query.id(R.id.tv_gender)
                        .backgroundColor(Color.parseColor(remoteConfig.getString("item_room_gender_female_bgcolor")))
                        .text(remoteConfig.getString("item_room_gender_female_text"))
                        .textColor(Color.parseColor(remoteConfig.getString("item_room_gender_tcolor")));
                break;

            case "0":
                query.id(R.id.tv_gender)
                        .backgroundColor(Color.parseColor(remoteConfig.getString("item_room_gender_unisex_bgcolor")))
                        .text(remoteConfig.getString("item_room_gender_unisex_text"))
                        .textColor(Color.parseColor(remoteConfig.getString("item_room_gender_tcolor")));
                break;
        }

        // Statuses 0 and 1 both show the available-room tag. Status 2 shows the full overlay and
        // its text. Any other status changes neither.
        switch (property.getStatus()) {
            case 0:
            case 1:

                int availableRoom = room.getAvailableRoom();
                String roomAvailable = remoteConfig.getString("item_room_satu_kamar");
                String roomAvailable2 = remoteConfig.getString("item_room_kamar_ada_text");
                // Put the room count in place of the placeholder character of the remote texts
                StringBuilder builder = new StringBuilder(roomAvailable);
                // Only a start index past the text's length makes replace throw, so the first text
                // needs at least 7 characters and the second at least 3. With 3 rooms, the
                // character at index 7 becomes " 3 ".
                builder.replace(7, 8, " " + availableRoom + " ");
                
                StringBuilder builder2 = new StringBuilder(roomAvailable2);
                builder2.replace(3, 4, " " + availableRoom + " ");

                query.id(R.id.view_room_back_full).getView().setVisibility(View.GONE);
                query.id(R.id.tv_room_full).getView().setVisibility(View.GONE);
                query.id(R.id.tv_available).getView().setVisibility(View.VISIBLE);
                // Exactly one room uses the first text and its own background color. Any other
                // count, 0 included, uses the second text on white.
                if(availableRoom==1){
                    query.id(R.id.tv_available).text(builder).backgroundColor(Color.parseColor(remoteConfig.getString("item_room_kamar_satu_bgcolor"))).textColor(Color.parseColor(remoteConfig.getString("item_room_kamar_tcolor")));
                } else {
                    query.id(R.id.tv_available).text(builder2).backgroundColor(Color.parseColor("#ffffffff")).textColor(Color.parseColor(remoteConfig.getString("item_room_kamar_ada_tcolor")));
                }
                break;

            case 2:
                query.id(R.id.tv_available).getView().setVisibility(View.GONE);
                query.id(R.id.view_room_back_full).getView().setVisibility(View.VISIBLE);
                query.id(R.id.tv_room_full).getView().setVisibility(View.VISIBLE);
                query.id(R.id.tv_room_full).text(remoteConfig.getString("item_room_kamar_full_text"));
                break;
        }

        // The minimum-stay view is shown only when a value exists and hidden otherwise, so reuse
        // never shows a stale month.
        if(property.getMinMonth() != null){
            query.id(R.id.tv_month).text(property.getMinMonth()).visible();
        }else{
            query.id(R.id.tv_month).gone();
        }

        // The placeholder is shown until the medium photo loads. With no medium URL, the previous
        // image stays.
        Bitmap placeHolder = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_placeholder);
        if(property.getPhotoUrl() != null && property.getPhotoUrl().getMedium() != null){
            query.id(R.id.iv_room).image(property.getPhotoUrl().getMedium(), false, true, 0, 0, placeHolder, -1);
        }

        // Wired on every bind. toDetail posts whichever property was bound last.
        query.id(R.id.rl_room).clicked(this, "toDetail");

        // A present label is tinted with the same config color used for the available-room text.
        if(property.getLabel() == null){
            query.id(R.id.tv_tag_room).invisible();
        }else if(property.getLabel()!=null){
            query.id(R.id.tv_tag_room).backgroundColor(Color.parseColor(remoteConfig.getString("item_room_kamar_ada_tcolor"))).text(property.getLabel().getLabel()).visible();
        }else{
            query.id(R.id.tv_tag_room).invisible();
        }
    }


    /**
     * Left empty because every view is looked up in bind.
     */
    @Override
    public void afterViews() {

    }

    public void toDetail(){
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_ROOM, room);
        EventBus.getDefault().post(bundle);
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
        return R.layout.item_room_recommendation;
    }
}
