/*
 * Shows a non-cancelable map prompt whose title, body and image come from the arguments, and
 * reports the user's choice. An imageUrl of "key_vacancy" replaces the network image with a
 * bundled animated GIF. Confirm logs an analytics event and posts a Bundle mapping KEY_ACTION to
 * KEY_SUBMIT on the default EventBus. Cancel only logs and dismisses.
 */
package com.weldelin.dabang.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.androidquery.AQuery;
import com.weldelin.dabang.R;
import com.weldelin.dabang.core.utils.GifImageView;
import com.weldelin.template.dialogs.GITDialogFragment;

import org.greenrobot.eventbus.EventBus;

public class PopupMapDialog extends GITDialogFragment {
    /**
     * Holds the value read from the arguments, either the sentinel "key_vacancy" or an image URL.
     */
    public String imageUrl;
    public static final String KEY_TITLE = "title_map_pop_up";
    public static final String KEY_CONTENT = "content_map_pop_up";
    public static final String KEY_IMAGE_URL = "image_url";
    public static final String KEY_ACTION = "action_map_pop_up";
    public static final String KEY_SUBMIT = "submit_map_pop_up";

    public PopupMapDialog() {
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);

    }

    @Override
    public void afterViews() {
        query.id(R.id.layoutMapPopup).getView().setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        Bundle bundle = getArguments();

        if (bundle != null) {
            query.id(R.id.tv_map_pop_title).text(bundle.getString(KEY_TITLE));
            query.id(R.id.tv_map_pop_content).text(bundle.getString(KEY_CONTENT));
            imageUrl = bundle.getString(KEY_IMAGE_URL);
        }

        // TextUtils.equals accepts a null imageUrl, which falls through to the else branch.
        if(TextUtils.equals(imageUrl,"key_vacancy")){
            GifImageView gifView = (GifImageView) query.id(R.id.gif_map_pop).getView();
            gifView.setVisibility(View.VISIBLE);
            gifView.setGifImageResource(R.drawable.add_vacancy);
        }else{
            // AQuery load with no memory cache, file cache on, no target width, no fallback
            // resource and no preset bitmap, fading in once loaded.
            query.id(R.id.iv_map_pop).image(imageUrl, false, true, 0, 0, null, AQuery.FADE_IN).visible();
        }

        // Buttons are bound by method name, so submitInvite and cancel must keep these exact
        // names.
        query.id(R.id.bt_map_pop_confirm).clicked(this, "submitInvite");
        query.id(R.id.bt_map_pop_cancel).clicked(this, "cancel");
    }

    public void cancel() {
        app.sendNewEventToFirebase("InviteInputMarket", "PopupMap", "cancelInputMarket");
        dismiss();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_map_popup;
    }

    @Override
    public int[] getReleasedResource() {
        return new int[0];
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void submitInvite() {
        app.sendNewEventToFirebase("InviteInputMarket", "PopupMap", "submitInputMarket");
        Bundle bundle = new Bundle();
        // Subscribers recognise this event by KEY_ACTION holding KEY_SUBMIT, since the payload is
        // a plain Bundle.
        bundle.putString(KEY_ACTION, KEY_SUBMIT);
        EventBus.getDefault().post(bundle);
        // Dismisses directly, so a confirm sends only the submitInputMarket event.
        dismiss();
    }
}
