/*
 * Renders one owner chat-history row. bind stores the entity, blurs or clears the name and date
 * views, then sets their text. The chat button posts the stored entity on EventBus under
 * owner_history_room_chat. The blur repeats, inline and for two views, the same steps as
 * HistoryOwnerCallItem.applyBlur.
 */
package com.weldelin.dabang.items;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.weldelin.dabang.R;
import com.weldelin.dabang.entities.OwnerSurveyRoomEntity;
import com.weldelin.template.items.GITViewGroup;

import org.greenrobot.eventbus.EventBus;

public class HistoryOwnerChatItem extends GITViewGroup {

    public OwnerSurveyRoomEntity roomEntity;

    public HistoryOwnerChatItem(Context context) {
        super(context);
    }

    @Override
    public int layoutResource() {
        return R.layout.item_history_owner_chat;
    }

    @Override
    public void afterViews() {
        // The chat button is enabled and shown once here, not on each bind, and its tap reaches
        // goDetailChat by method name.
        query.id(R.id.btn_chat_applozic).clicked(this, "goDetailChat").enabled(true).visible();
    }

    public void goDetailChat(){
        // Posts whatever roomEntity holds at tap time, which is the entity from the latest bind.
        Bundle bundle = new Bundle();
        bundle.putParcelable("owner_history_room_chat", roomEntity);
        EventBus.getDefault().post(bundle);
    }

    @Override
    public void saveViewState(Bundle bundle) {

    }

    @Override
    public void restoreViewState(Bundle bundle) {

    }

    @Override
    public int[] getReleasedResource() {
        return new int[0];
    }

    public void bind(OwnerSurveyRoomEntity roomEntity) {
        this.roomEntity = roomEntity;

        // Only an entry with id 0 and user id 1 is blurred. The else branch clears the filter, so
        // a reused row bound to another entry is drawn sharp.
        if (this.roomEntity.getId() == 0 && this.roomEntity.getUserId() == 1){
            TextView tvUsername = (TextView) query.id(R.id.tv_chat_username).getView();
            tvUsername.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            // A 36px text size gives a 12px radius.
            float radiusUsername = tvUsername.getTextSize() / 3;
            BlurMaskFilter filterUsername = new BlurMaskFilter(radiusUsername, BlurMaskFilter.Blur.NORMAL);
            tvUsername.getPaint().setMaskFilter(filterUsername);

            TextView tvDate = (TextView) query.id(R.id.tv_chat_date_time).getView();
            tvDate.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            float radiusDate = tvDate.getTextSize() / 3;
            BlurMaskFilter filterDate = new BlurMaskFilter(radiusDate, BlurMaskFilter.Blur.NORMAL);
            tvDate.getPaint().setMaskFilter(filterDate);
        } else {
            ((TextView) query.id(R.id.tv_chat_username).getView()).getPaint().setMaskFilter(null);
            ((TextView) query.id(R.id.tv_chat_date_time).getView()).getPaint().setMaskFilter(null);
        }

        query.id(R.id.tv_chat_username).text(roomEntity.getName());
        query.id(R.id.tv_chat_date_time).text(roomEntity.getTime());
    }
}
