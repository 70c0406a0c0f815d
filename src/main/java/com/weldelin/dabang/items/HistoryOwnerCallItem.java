/*
 * Renders one owner call-history row from an OwnerSurveyRoomEntity and turns its taps into
 * EventBus events. bind stores the entity, blurs or unblurs the text views, picks what the invite
 * view shows and fills the texts. The call, message and save-phone handlers then each post a
 * Bundle carrying that stored entity. The handlers read roomEntity, so bind must run before any
 * tap reaches them.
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

import unnamed.CommonHelper;

public class HistoryOwnerCallItem extends GITViewGroup {

    public OwnerSurveyRoomEntity roomEntity;

    public HistoryOwnerCallItem(Context context) {
        super(context);
    }

    @Override
    public int layoutResource() {
        return R.layout.item_history_owner_call;
    }

    @Override
    public void afterViews() {
        TextView tvUsername = (TextView) query.id(R.id.tv_username).getView();
        int height = getResources().getDisplayMetrics().heightPixels;

        // Taps are wired by a method name given as a string, so renaming callRoomOwner or
        // messageRoomOwner means changing these strings too.
        query.id(R.id.btn_call_user).clicked(this, "callRoomOwner");
        query.id(R.id.btn_send_message_user).clicked(this, "messageRoomOwner");
    }

    /**
     * Call and message differ only in the second string passed to CommonHelper.bundleOf. Both add
     * the entity under owner_history_room_call_value, and a null roomEntity is posted as it is.
     */
    public void callRoomOwner(){
        Bundle bundle = CommonHelper.bundleOf("owner_history_room_call", "owner_call_phone");
        bundle.putParcelable("owner_history_room_call_value", roomEntity);
        EventBus.getDefault().post(bundle);
    }

    public void messageRoomOwner(){
        Bundle bundle = CommonHelper.bundleOf("owner_history_room_call", "owner_message");
        bundle.putParcelable("owner_history_room_call_value", roomEntity);
        EventBus.getDefault().post(bundle);
    }

    /**
     * Uses a plain Bundle with the entity under owner_all_history_save_phone, the same key that
     * HistoryOwnerSurveyItem.savePhoneUser posts.
     */
    public void savePhone(){
        Bundle bundle = new Bundle();
        bundle.putParcelable("owner_all_history_save_phone", roomEntity);
        EventBus.getDefault().post(bundle);
    }

    // Blurs the text with a radius of a third of its size
    public static void applyBlur(TextView textView) {
        // The mask filter is drawn through a software layer. For example, a 42px text size gives a
        // 14px blur radius.
        textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        float radius = textView.getTextSize() / 3;
        BlurMaskFilter filter = new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL);
        textView.getPaint().setMaskFilter(filter);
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

        // Entries with id 0 and user id 1 get their text blurred; other entries have the filter
        // cleared, so a reused view does not stay blurred.
        if (this.roomEntity.getId() == 0 && this.roomEntity.getUserId() == 1) {
            TextView tvUsername = (TextView) query.id(R.id.tv_username).getView();
            applyBlur(tvUsername);
            applyBlur((TextView) query.id(R.id.tv_date_clock).getView());
            applyBlur((TextView) query.id(R.id.tv_phone_number_user).getView());
            applyBlur((TextView) query.id(R.id.tv_phone_status).getView());
            applyBlur((TextView) query.id(R.id.tv_email_user).getView());
        } else {
            ((TextView) query.id(R.id.tv_username).getView()).getPaint().setMaskFilter(null);
            ((TextView) query.id(R.id.tv_date_clock).getView()).getPaint().setMaskFilter(null);
            ((TextView) query.id(R.id.tv_phone_number_user).getView()).getPaint().setMaskFilter(null);
            ((TextView) query.id(R.id.tv_phone_status).getView()).getPaint().setMaskFilter(null);
            ((TextView) query.id(R.id.tv_email_user).getView()).getPaint().setMaskFilter(null);
        }

        // A non-null button label comes first, and its tap calls callRoomOwner. Otherwise a phone
        // number with at least one digit, such as "ext 5", shows the save-phone string bound to
        // savePhone. Anything else, such as "-", hides the view. When the label is null, a null
        // phone number throws at matches.
        if(this.roomEntity.getButtonClick() != null){
            query.id(R.id.tv_invite_phone).text(roomEntity.getButtonClick()).clicked(this, "callRoomOwner").visible();
        }else if(this.roomEntity.getButtonClick() == null && roomEntity.getPhoneNumber().matches(".*\\d+.*")){
            query.id(R.id.tv_invite_phone).text(getResources().getString(R.string.history_owner_save_phone)).clicked(this, "savePhone").visible();
        }else{
            query.id(R.id.tv_invite_phone).gone();
        }

        // Texts are set after the blur choice. The filter sits on each view's paint, so the new
        // text is drawn with whatever filter was just set or cleared.
        query.id(R.id.tv_username).text(this.roomEntity.getName());
        query.id(R.id.tv_date_clock).text(this.roomEntity.getTime());
        query.id(R.id.tv_phone_number_user).text(this.roomEntity.getPhoneNumber());
        query.id(R.id.tv_phone_status).text(this.roomEntity.getPhoneStatus());
        query.id(R.id.tv_email_user).text(this.roomEntity.getEmail());

    }
}
