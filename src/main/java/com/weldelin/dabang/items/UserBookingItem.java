/*
 * Shows one booking guest's details under remote-config field titles. A "guest N" header appears
 * when the booking has more than one guest. The RemoteConfig comes from the DabangApp application
 * in the constructor. Titles are set in afterViews and set again on each bind.
 */
package com.weldelin.dabang.items;

import android.content.Context;
import android.os.Bundle;

import com.weldelin.dabang.R;
import com.weldelin.dabang.apps.DabangApp;
import com.weldelin.dabang.feature.base.entities.UserEntity;
import com.weldelin.dabang.lib.core.library.RemoteConfig;
import com.weldelin.template.items.GITViewGroup;

public class UserBookingItem extends GITViewGroup {
    private DabangApp app;
    private RemoteConfig remoteConfig;

    public UserBookingItem(Context context) {
        super(context);

        app = (DabangApp) context.getApplicationContext();
        remoteConfig = app.getRemoteConfig();
    }

    @Override
    public void afterViews() {
        bindGuestLabels();
    }

    private void bindGuestLabels() {
        // Without a config, the field titles stay as the layout defines them.
        if (remoteConfig == null) return;

        query.id(R.id.tv_title_name_guest).text(remoteConfig.getString("booking_voucher_guest_name_text"));
        query.id(R.id.tv_title_born_guest).text(remoteConfig.getString("booking_voucher_guest_birthday_text"));
        query.id(R.id.tv_title_email_guest).text(remoteConfig.getString("booking_voucher_guest_email_text"));
        query.id(R.id.tv_title_phone_guest).text(remoteConfig.getString("booking_voucher_guest_phone_text"));
    }

    /**
     * Always shows the header, whatever the guest count. With index 2, the text is the config text
     * followed by " 2".
     */
    public void setHeaderUser(int index) {
        query.id(R.id.tv_user_number).text(remoteConfig.getString("booking_voucher_guest_number_text") + " " + index).visible();
    }

    /**
     * Shows the header only when userSize exceeds 1. For example, userSize 3 and index 1 show the
     * text plus " 1", while a single guest hides it. A null user returns and leaves the previous
     * guest's values.
     */
    public void bind(UserEntity userEntity, int userSize, int index){

        if (userEntity == null) return;

        // Titles are set again here, so they are also written in bind, not only in afterViews.
        bindGuestLabels();

        if (userSize > 1) {
            query.id(R.id.tv_user_number).text(remoteConfig.getString("booking_voucher_guest_number_text") + " " + index).visible();
        } else {
            query.id(R.id.tv_user_number).gone();
        }

        query.id(R.id.tv_name_guest).text(userEntity.getName());
        query.id(R.id.tv_born_guest).text(userEntity.getBirthdayFormatted());
        query.id(R.id.tv_email_guest).text(userEntity.getEmail());
        query.id(R.id.tv_phone_guest).text(userEntity.getPhoneNumber());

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
        return R.layout.item_user_booking;
    }
}
