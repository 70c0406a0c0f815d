/*
 * Shows a two-screen ad pricing dialog and reports the owner's choices by posting Bundles on the
 * default EventBus. Layout a shows a direct-allocation message, and layout b is where the owner
 * picks a pay-per-click or a pay-per-chat price. The int step tracks the screen, 1 for layout a
 * and 2 for layout b, and submitDialog and the custom back handler move it between the two.
 * afterViews reads the arguments, jumps straight to layout b, fills the price rows and preselects
 * the last-used option. The two expand methods keep the chatSelected and clickSelected flags
 * mutually exclusive.
 */
package com.weldelin.dabang.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.weldelin.dabang.OwnerStatisticActivity;
import com.weldelin.dabang.R;
import com.weldelin.dabang.entities.AdsPayEntity;
import com.weldelin.dabang.entities.DirectAllocatePopupEntity;
import com.weldelin.template.dialogs.GITDialogFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AdsPriceDialog extends GITDialogFragment {

    private static final String TAG = AdsPriceDialog.class.getSimpleName();
    /**
     * These keys label the booleans in the Bundles posted to EventBus; subscribers tell the events
     * apart by which key is present.
     */
    public static final String KEY_DIRECT_BID = "key_direct_bid";
    public static final String KEY_IS_CANCEL_PRICE_TYPE = "key_is_cancel_price_type";
    public static final String KEY_IS_PAY_FOR_CHAT = "key_pay_for_chat";
    public static final String KEY_IS_PAY_FOR_CLICK = "key_pay_for_click";

    /**
     * Starts at 1 and is raised to 2 by afterViews at once; after each call to submitDialog or
     * onBackPressed it is back within 1..2.
     */
    private int step = 1;
    private boolean chatSelected, clickSelected;
    /**
     * Taken from the direct-allocation entity and restored when back returns to layout a; stays
     * empty when no entity was passed.
     */
    private String title = "";
    private DirectAllocatePopupEntity directAllocate;

    /**
     * Time of the previous back press, used for the two-second double-press check.
     */
    private long lastBackPressTime;

    public AdsPriceDialog() {
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_ads_price;
    }

    @Override
    public int[] getReleasedResource() {
        return new int[0];
    }

    @Override
    public void afterViews() {
        Bundle arg = getArguments();
        // Without arguments there is nothing to show, so the user is told and the dialog closes at
        // once.
        if (arg == null) {
            Toast.makeText(getActivity(), "Gagal Tampilkan Dialog", Toast.LENGTH_SHORT).show();
            dismiss();
            return;
        }

        String roomTitle = arg.getString(OwnerStatisticActivity.Companion.getPOP_ADS_TYPE_ROOM_TITLE());
        ArrayList<AdsPayEntity> entityList = arg.getParcelableArrayList(OwnerStatisticActivity.Companion.getPOP_ADS_TYPE_PAY_ENTITY());
        directAllocate = arg.getParcelable(OwnerStatisticActivity.Companion.getPOP_ADS_DIRECT_PINNED_ENTITY());
        final String lastPayFor = arg.getString(OwnerStatisticActivity.Companion.getPOP_ADS_TYPE_LAST_PAY_FOR());


        // A room title is required, plus at least one of the price list or the direct-allocation
        // entity; otherwise the same failure path is taken.
        if (roomTitle == null || (entityList == null && directAllocate == null)) {
            Toast.makeText(getActivity(), "Gagal Tampilkan Dialog", Toast.LENGTH_SHORT).show();
            dismiss();
            return;
        }

        // Moves step from 1 to 2 so layout b is shown first; the title it sets is replaced just
        // below when a direct-allocation entity exists.
        submitDialog();
        if (directAllocate != null) {
            // The room title is appended, bold and quoted, after the entity's HTML content, and
            // the whole string is parsed as HTML.
            String content = directAllocate.getContent() + "<b>&quot;" + roomTitle + "&quot;</b> ";
            title = directAllocate.getTitle();
            query.id(R.id.tv_title_value_ads_price).getTextView().setText(Html.fromHtml(content));
            query.id(R.id.tv_ads_price_title).text(title);
        }


        if (entityList != null) {
            // Entries are matched on payFor ignoring case, and other values are skipped. A later
            // entry with the same payFor overwrites the earlier texts. The cancel button is made
            // visible only when a click entry is present.
            for (int i = 0; i < entityList.size(); i++) {
                AdsPayEntity payEntity = entityList.get(i);
                if (payEntity.getPayFor().equalsIgnoreCase("click")) {
                    query.id(R.id.tv_price_click_title).text(payEntity.getText());
                    query.id(R.id.tv_price_click_value).text(payEntity.getPrice());
                    query.id(R.id.tv_price_click_desc).text(payEntity.getDescription());
                    query.id(R.id.btn_cancel_ads_price).visible();

                } else if (payEntity.getPayFor().equalsIgnoreCase("chat")) {
                    query.id(R.id.tv_price_chat_title).text(payEntity.getText());
                    query.id(R.id.tv_price_chat_value).text(payEntity.getPrice());
                    query.id(R.id.tv_price_chat_desc).text(payEntity.getDescription());
                }
            }
        }

        // Preselects the option used last time; expanding it also sets its selected flag. A null
        // or other value leaves both options unselected.
        if (lastPayFor != null && lastPayFor.equalsIgnoreCase("chat")) {
            expandPriceChat();
        } else if (lastPayFor != null && lastPayFor.equalsIgnoreCase("click")) {
            expandPriceClick();
        }

        // Handlers are bound by method-name strings, so these public methods must keep exactly
        // these names.
        query.id(R.id.btn_submit_ads_price).clicked(this, "submitDialog");
        query.id(R.id.rl_price_click).clicked(this, "expandPriceClick");
        query.id(R.id.rl_price_chat).clicked(this, "expandPriceChat");
        query.id(R.id.btn_cancel_ads_price).clicked(this, "directBack");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both the dialog and its window are checked for null. The dialog ignores cancel and
        // outside touches, spans the screen width with wrapped height, and gets a transparent
        // window background so only the layout's own drawing shows.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without an attached activity the base dialog is returned, which lacks the step-aware
        // back handling below.
        if (getActivity() == null) return super.onCreateDialog(savedInstanceState);
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                // Back from layout b, going from step 2 to 1, returns to layout a only when a
                // direct-allocation entity exists. It also re-enables the submit button in case it
                // was disabled while loading.
                step--;
                if (step >= 1 && directAllocate != null) {
                    query.id(R.id.layout_ads_price_a).visible();
                    query.id(R.id.layout_ads_price_b).gone();
                    query.id(R.id.btn_submit_ads_price).text("Selanjutnya").enabled(true);
                    query.id(R.id.tv_ads_price_title).text(title);
                } else {
                    // Undoes the decrement: from step 1 this restores 1, and from step 2 without
                    // an entity it restores 2.
                    step++;

                    // With an entity, back cannot leave the dialog; the user has to choose through
                    // the submit button.
                    if (directAllocate != null) {
                        Toast.makeText(getContext(), "Mohon Pilih Salah Satu dari pilihan 'Selanjutnya'", Toast.LENGTH_SHORT).show();
                        setCancelable(false);
                        return;
                    }

                    // Two presses within 2000 ms cancel the dialog. For example, presses at t and
                    // t+1500 post the cancel Bundle and dismiss, while a second press at t+2500
                    // only shows the hint again. The timestamp is refreshed on every press.
                    if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
                        Bundle rs = new Bundle();
                        rs.putBoolean(KEY_IS_CANCEL_PRICE_TYPE, true);
                        EventBus.getDefault().post(rs);
                        dismiss();
                    } else {
                        Toast.makeText(getContext(), "Tekan lagi untuk batal iklan", Toast.LENGTH_SHORT).show();
                    }
                    lastBackPressTime = System.currentTimeMillis();
                }
            }
        };
    }

    /**
     * Posts the same cancel event as the double back press, without confirmation, and closes the
     * dialog.
     */
    public void directBack() {
        Bundle rs = new Bundle();
        rs.putBoolean(KEY_IS_CANCEL_PRICE_TYPE, true);
        EventBus.getDefault().post(rs);
        dismiss();
    }

    /**
     * Posts a direct-bid request and leaves the dialog open.
     */
    public void directRank() {
        Bundle rs = new Bundle();
        rs.putBoolean(KEY_DIRECT_BID, true);
        EventBus.getDefault().post(rs);
    }

    /**
     * From step 1 this shows layout b. From step 2 the increment is undone, so step stays at 2 and
     * the choice is sent. Both flags travel in one Bundle, and the button is disabled with a
     * loading label.
     */
    public void submitDialog() {
        step++;
        if (step <= 2) {
            query.id(R.id.layout_ads_price_a).gone();
            query.id(R.id.layout_ads_price_b).visible();
            query.id(R.id.btn_submit_ads_price).text("OK");
            query.id(R.id.tv_ads_price_title).text("Penggunaan Saldo Iklan");
        } else {
            step--;
            if (step == 2) {
                // With neither option selected, nothing is posted and the user is asked to pick
                // one.
                if (chatSelected || clickSelected) {
                    Bundle rs = new Bundle();
                    rs.putBoolean(KEY_IS_PAY_FOR_CHAT, chatSelected);
                    rs.putBoolean(KEY_IS_PAY_FOR_CLICK, clickSelected);
                    EventBus.getDefault().post(rs);
                    query.id(R.id.btn_submit_ads_price).text("Loading ...").enabled(false);
                } else {
                    Toast.makeText(getActivity(), "Silahkan Pilih Salah Satu ...", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Toggles the chat option. Selecting chat while click is selected calls expandPriceClick,
     * which takes its collapse branch, so at most one flag stays true and the calls end there.
     */
    public void expandPriceChat() {
        if (chatSelected) {
            collapseView(query.id(R.id.ll_price_chat).getView());
            query.id(R.id.rl_price_chat).getView().setSelected(false);
            chatSelected = false;
        } else {
            expandView(query.id(R.id.ll_price_chat).getView());
            query.id(R.id.rl_price_chat).getView().setSelected(true);
            chatSelected = true;

            if (clickSelected) {
                expandPriceClick();
            }
        }
    }

    /**
     * Works like expandPriceChat for the click option, with the same mutual exclusion.
     */
    public void expandPriceClick() {
        if (clickSelected) {
            collapseView(query.id(R.id.ll_price_click).getView());
            query.id(R.id.rl_price_click).getView().setSelected(false);
            clickSelected = false;
        } else {
            expandView(query.id(R.id.ll_price_click).getView());
            query.id(R.id.rl_price_click).getView().setSelected(true);
            clickSelected = true;
            if (chatSelected) {
                expandPriceChat();
            }
        }
    }

    private void collapseView(final View view) {
        // Shrinks the view from its current measured height toward zero and sets it to GONE on the
        // final frame.
        final int height = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    view.getLayoutParams().height = height - (int) (height * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // The duration is the height in dp, used as milliseconds: 300 px at density 2.0 takes 150
        // ms, and a zero height gives zero duration.
        animation.setDuration((int) (height / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(animation);
    }

    private void expandView(final View view) {
        // Measures at the parent's width, or unconstrained if the parent has no width yet, with
        // unbounded height, to get the full content height to grow toward.
        int parentWidth = ((View) view.getParent()).getWidth();
        int widthSpec = parentWidth > 0
                ? View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int height = view.getMeasuredHeight();
        // The view starts at 1 px before being made visible, so it grows from almost nothing
        // instead of appearing at full size.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);

        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Height grows linearly with time, so 200 px at 0.25 gives 50 px. The last frame
                // switches to WRAP_CONTENT so the view still fits if its content changes later.
                view.getLayoutParams().height = interpolatedTime == 1 ? LinearLayout.LayoutParams.WRAP_CONTENT : (int) (height * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        animation.setDuration((int) (height / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(animation);
    }

}
