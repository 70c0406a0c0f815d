/*
 * Shows a dialog with a transparent window suggesting login to save a filter. Its title and two
 * description lines take their text, size and colour from remote config. onAttach caches the
 * config before afterViews reads it, and no buttons are wired here.
 */
package com.weldelin.dabang.dialogs;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;

import com.weldelin.dabang.R;
import com.weldelin.dabang.apps.DabangApp;
import com.weldelin.dabang.lib.core.library.RemoteConfig;
import com.weldelin.template.dialogs.GITDialogFragment;

public class InfoSaveFilterDialog extends GITDialogFragment {

    private RemoteConfig remoteConfig;

    public InfoSaveFilterDialog() {
        this.setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public void onStart() {

        /*
        * set background transparent
        * */
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }

        super.onStart();
    }

    @Override
    public void onAttach(Activity activity) {

        // The config is taken before super.onAttach so that afterViews can style the views from
        // it.
        DabangApp app = (DabangApp) activity.getApplication();
        remoteConfig = app.getRemoteConfig();

        super.onAttach(activity);
    }

    @Override
    public void afterViews() {

        // fromHtml runs twice. The first pass decodes entities, toString drops spans, and the
        // second pass renders the resulting markup: "&lt;b&gt;Hi&lt;/b&gt;" becomes "<b>Hi</b>",
        // then bold "Hi". Float.parseFloat throws NumberFormatException on a size that is not a
        // number.
        query.id(R.id.tv_title).text(Html.fromHtml(Html.fromHtml(remoteConfig.getString("login_suggestion_dialog_title_text")).toString())).textSize(Float.parseFloat(remoteConfig.getString("login_suggestion_dialog_title_tsize")));
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse.
        query.id(R.id.detail_saveFilter_1).text(Html.fromHtml(Html.fromHtml(remoteConfig.getString("login_suggestion_dialog_desc1_text")).toString())).textSize(Float.parseFloat(remoteConfig.getString("login_suggestion_dialog_desc1_tsize"))).textColor(Color.parseColor(remoteConfig.getString("login_suggestion_dialog_desc1_tcolor")));
        query.id(R.id.tv_titleToast).text(Html.fromHtml(Html.fromHtml(remoteConfig.getString("login_suggestion_dialog_desc2_text")).toString())).textSize(Float.parseFloat(remoteConfig.getString("login_suggestion_dialog_desc2_tsize"))).textColor(Color.parseColor(remoteConfig.getString("login_suggestion_dialog_desc2_tcolor")));
    }

    @Override
    public int[] getReleasedResource() {
        return new int[]{};
    }

    @Override
    public int getLayoutResource() {
        return R.layout.alert_save_filter;
    }
}
