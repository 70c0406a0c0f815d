/*
 * Binds an owner's own MarketEntity to a card showing photo, status banner, type and condition
 * chips, and price and title. Colors change when the status key is "rejected". afterViews caches
 * the chip layout and wires the root tap once. openStatMarket posts whatever market the last
 * non-null bind stored, so a tap before any such bind posts nothing.
 */
package com.weldelin.dabang.items;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.weldelin.dabang.adapters.RoomLabelAdapter;
import com.weldelin.dabang.entities.LabelRoomEntity;
import com.weldelin.dabang.entities.MarketEntity;
import com.weldelin.mami.kos.R;
import com.weldelin.template.items.GITViewGroup;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OwnerMarketItem extends GITViewGroup {
    private static final String TAG = OwnerMarketItem.class.getSimpleName();

    /**
     * Bundle key that carries the whole MarketEntity to EventBus subscribers when the card is
     * tapped.
     */
    public static final String KEY_OPEN_MARKET = "open_market_stat";

    private MarketEntity market;
    private FlexboxLayout labelLayout;

    public OwnerMarketItem(Context context) {
        super(context);
    }

    @Override
    public void afterViews() {
        labelLayout = (FlexboxLayout) query.id(R.id.gv_labelMarket).getView();

        query.id(com.weldelin.dabang.R.id.ll_root_mp).clicked(this, "openStatMarket");

    }

    public void bind(MarketEntity market) {
        // Returns before assigning, so after a null bind the field still holds the previous market
        // and a tap posts that one.
        if (market == null)
            return;

        this.market = market;

        if (market.getPhotos() != null && market.getPhotos().size() > 0) {
            if (market.getPhotos().get(0) != null) {
                // Uses the first photo's small image, and only when the list is non-empty and that
                // entry is non-null.
                query.id(R.id.iv_photo_mp).image(market.getPhotos().get(0).getPhotoUrl().getSmall());
            }
        }
        // The banner shows only when both status text and key exist and the key is not "verified",
        // compared ignoring case. So "Verified" hides it and "rejected" shows it.
        if (market.getStatusAds() != null && market.getStatusKey() != null && !market.getStatusKey().equalsIgnoreCase("verified")) {
            query.id(R.id.rl_detail_state_market).visible();
            query.id(R.id.detail_market_state).text(market.getStatusAds()).textColor(Color.parseColor("#ffff00"));
        } else {
            query.id(R.id.rl_detail_state_market).gone();
        }

        // Same chip building as the marketplace card: type chip first, then condition. With
        // neither, the layout is hidden.
        if (market.getProductCondition() != null || market.getProductType() != null) {

            List<LabelRoomEntity> labels = new ArrayList<>();
            RoomLabelAdapter labelRoomAdapter = new RoomLabelAdapter(getContext());

            if (market.getProductType() != null) {
                LabelRoomEntity entity = new LabelRoomEntity();
                entity.setLabel(market.getProductType());
                labels.add(entity);
            }

            if (market.getProductCondition() != null) {
                LabelRoomEntity entity = new LabelRoomEntity();
                entity.setLabel(market.getProductCondition());
                labels.add(entity);
            }

            labelRoomAdapter.clear();
            labelRoomAdapter.setAdapter(labelLayout, labels);

        } else {
            labelLayout.setVisibility(View.GONE);
        }

        // Both branches set the banner background, text color and root background. This way, a
        // card reused for a different market never keeps the rejected styling.
        if (market.getStatusKey() != null && market.getStatusKey().equalsIgnoreCase("rejected")) {
            query.id(R.id.rl_detail_state_market).background(com.weldelin.dabang.R.drawable.bg_room_rejected_1);
            query.id(R.id.detail_market_state).textColor(ContextCompat.getColor(getContext(), com.weldelin.dabang.R.color.red));
            query.id(com.weldelin.dabang.R.id.ll_main_owner_market).background(com.weldelin.dabang.R.drawable.button_color_white_red);

        } else {
            query.id(R.id.rl_detail_state_market).backgroundColor(Color.parseColor("#009a56"));
            query.id(R.id.detail_market_state).textColor(Color.parseColor("#ffff00"));

            query.id(com.weldelin.dabang.R.id.ll_main_owner_market).backgroundColor(getResources().getColor(com.weldelin.dabang.R.color.white));
        }

        // Always shows the regular price string. No sale price is considered here.
        query.id(R.id.tv_price_mp).text(market.getPrice().getPriceRegularStr());
        query.id(R.id.tv_name_mp).text(market.getTitle());

    }


    /**
     * Does nothing until a non-null market has been bound.
     */
    public void openStatMarket() {
        if (this.market != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable(KEY_OPEN_MARKET, market);
            EventBus.getDefault().post(bundle);
        }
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
        return com.weldelin.dabang.R.layout.item_owner_market;
    }
}
