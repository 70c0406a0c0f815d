/*
 * Binds one MarketEntity to a marketplace card: price, title, first photo, type and condition
 * chips, and an availability banner. A tap posts a detail request on EventBus. afterViews caches
 * labelLayout, which bind later fills or hides. The sourceName given to bind both chooses the
 * radius branch and becomes the Bundle key that onDetailMarket posts, so receivers can tell which
 * screen sent it.
 */
package com.weldelin.dabang.items;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.weldelin.dabang.MainSearchActivity;
import com.weldelin.dabang.adapters.RoomLabelAdapter;
import com.weldelin.dabang.entities.LabelRoomEntity;
import com.weldelin.dabang.entities.MarketEntity;
import com.weldelin.mami.kos.R;
import com.weldelin.template.items.GITViewGroup;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MarketplaceItem extends GITViewGroup{

    /**
     * Value put under the sourceName key in onDetailMarket.
     */
    public static final int KEY_DETAIL_ACTION = 7;
    private MarketEntity market;
    private FlexboxLayout labelLayout;
    private String sourceName;

    public MarketplaceItem(Context context) {
        super(context);
    }

    @Override
    public void afterViews() {
        labelLayout = (FlexboxLayout) query.id(R.id.gv_labelMarket).getView();
    }

    public void bind(MarketEntity market, String sourceName){
        this.sourceName = sourceName;
        this.market = market;

        // sourceName must be non-null, because contains would throw. When it names
        // MainSearchActivity, the context is cast to that activity, so the item must then be
        // created with that activity as its context. The radius text is written, and the view then
        // ends gone in both branches.
        if (sourceName.contains(MainSearchActivity.class.getSimpleName())) {
            double radius = ((MainSearchActivity)getContext()).getRadiusMarket();
            query.id(com.weldelin.dabang.R.id.tv_radius_mp).visible().text(""+radius+ " km");
            query.id(com.weldelin.dabang.R.id.tv_radius_mp).gone();
        } else {
            query.id(com.weldelin.dabang.R.id.tv_radius_mp).gone();
        }
        // The placeholder bitmap is decoded on every bind, before the null check, and is shown
        // while the first photo loads.
        Bitmap placeHolder = BitmapFactory.decodeResource(this.getResources(), com.weldelin.dabang.R.drawable.ic_placeholder);
        // A null market leaves the views from the previous bind and registers no click.
        if (market == null)
            return;

        if (market.getPrice() != null) {
            // A non-null sale price wins. The regular price string is used only when there is no
            // sale price.
            if (market.getPrice().getPriceSale() != null)
                query.id(R.id.tv_price_mp).text(market.getPrice().getPriceSaleStr());
            else
                query.id(R.id.tv_price_mp).text(market.getPrice().getPriceRegularStr());
        }
        query.id(R.id.tv_name_mp).text(market.getTitle());

        if (market.getPhotos() != null && market.getPhotos().size() != 0)
            query.id(R.id.iv_photo_mp).image(market.getPhotos().get(0).getPhotoUrl().getMedium(), false, true, 0, 0, placeHolder, -1);

        // Builds one or two chips, type first and then condition. With neither, the chip area is
        // hidden.
        if(market.getProductCondition() != null || market.getProductType() != null){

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

        // A non-null availability shows the sold banner with its string form. A null one hides
        // both banner views.
        if (market.getAvailability() != null){
            query.id(com.weldelin.dabang.R.id.rlMarketSold).visible();
            query.id(com.weldelin.dabang.R.id.tvMarketSold).text(market.getAvailability()+"").visible();
        }else{
            query.id(com.weldelin.dabang.R.id.rlMarketSold).gone();
            query.id(com.weldelin.dabang.R.id.tvMarketSold).gone();
        }
        // Registered inside bind, so the card only responds to taps once a non-null market has
        // been bound.
        query.id(R.id.ll_main_market_item).clicked(this, "onDetailMarket");
    }

    public void onDetailMarket(){
        Bundle bundle = new Bundle();
        bundle.putInt(sourceName, KEY_DETAIL_ACTION);
        // market.getId() is sent under "key_id_ads_detail" so the receiver can open that ad.
        bundle.putInt("key_id_ads_detail", market.getId());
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
        return com.weldelin.dabang.R.layout.item_market_place;
    }
}
