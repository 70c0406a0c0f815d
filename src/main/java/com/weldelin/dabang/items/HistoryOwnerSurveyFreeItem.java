/*
 * Renders one free-survey history row. Its detail button and its optional invite view both hand
 * taps to a SurveyFreeDetailClickListener built with this item. bind stores the entity, shows or
 * hides the invite view depending on whether a button label exists, and fills in name, time and
 * phone.
 */
package com.weldelin.dabang.items;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import com.weldelin.dabang.R;
import com.weldelin.dabang.entities.OwnerSurveyRoomEntity;
import com.weldelin.template.items.GITViewGroup;

import unnamed.SurveyFreeDetailClickListener;

public class HistoryOwnerSurveyFreeItem extends GITViewGroup {

    public static final int DEFAULT_VALUE = 0;
    public OwnerSurveyRoomEntity roomEntity;

    public HistoryOwnerSurveyFreeItem(Context context) {
        super(context);
    }

    @Override
    public int layoutResource() {
        return R.layout.item_history_owner_survey_free;
    }

    @Override
    public void afterViews() {
        Button btnDetailSurvey = (Button) query.id(R.id.btn_detail_survey_free).getView();

        // Built once here with this item, not with an entity, so it is not rebuilt when bind
        // stores a new entity.
        btnDetailSurvey.setOnClickListener(new SurveyFreeDetailClickListener(this));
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

        // With no button label the view is hidden, so a reused row does not keep the previous
        // label.
        if (roomEntity.getButtonClick() != null)
            query.id(R.id.tv_invite_phone).text(roomEntity.getButtonClick()).clicked(new SurveyFreeDetailClickListener(this)).visible();
        else
            query.id(R.id.tv_invite_phone).gone();

        // The phone text is set without the digit check that the other history rows use before
        // offering save-phone.
        query.id(R.id.tv_survey_free_username).text(roomEntity.getName());
        query.id(R.id.tv_survey_free_date_time).text(roomEntity.getTime());
        query.id(R.id.tv_survey_free_phone_number).text(roomEntity.getPhoneNumber());
    }
}
