/*
 * Shows a summary of the user's search filter and asks for a phone number or email that is not yet
 * known before subscribing to recommendations. afterViews runs bindArguments first, which sets the
 * provided flags and fills the summary, then markRequiredLabels, which reads those flags, then
 * registers on the default EventBus and prefills the fields from the session. okSubscribe checks
 * the fields and posts a Bundle on the EventBus. A later SubscribeResponse or StatusResponse
 * either closes the dialog after one second or restores the submit button.
 */
package com.weldelin.dabang.dialogs;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.weldelin.dabang.R;
import com.weldelin.dabang.apps.DabangApp;
import com.weldelin.dabang.entities.FilterSubs;
import com.weldelin.dabang.entities.FiltersEntity;
import com.weldelin.dabang.helper.ListenerTextChange;
import com.weldelin.dabang.lib.core.library.RemoteConfig;
import com.weldelin.dabang.network.responses.SubscribeResponse;
import com.weldelin.template.dialogs.GITDialogFragment;
import com.weldelin.template.network.responses.StatusResponse;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InfoRecommendDialog extends GITDialogFragment {

    private static final String logTag = InfoRecommendDialog.class.getSimpleName();
    /**
     * Argument keys. TAG_CATEGORY_STATUS picks which filter summary bindArguments builds; the
     * other keys hold that summary's values.
     */
    public static final String TAG_CATEGORY_STATUS = "category_status";
    public static final String TAG_APARTMENT_UNIT_TYPE = "apartment_unit_type";
    public static final String TAG_APARTMENT_FURNISHED = "apartment_furnished";
    public static final String TAG_APARTMENT_PRICE_RANGE = "apartment_price_range";
    public static final String TAG_TYPE_KOST = "type_kost";
    public static final String TAG_PRICE_RANGE_KOST = "price_range";
    public static final String TAG_FILTER_LOCATION = "filter_location";
    public static final String TAG_LOGIN_EDIT_MAIN = "login_param_main";
    public static final String TAG_LOGIN_EDIT_EMAIL = "login_param_email";
    public static final String TAG_LOGIN_EDIT_PHONE = "login_param_phone";
    public static final String TAG_GENDER_KOST = "gender";
    public static final String TAG_ADDRESS = "address";
    public static final String TAG_FACILITY_KOST = "facility_kost";
    public static final String TAG_FILTER = "filter_subs";
    /**
     * Keys of the Bundle that okSubscribe posts. It carries either only the direct-subscribe flag
     * or both the phone and email strings.
     */
    public static final String KEY_DIRECT_SUBSCRIBE = "key_direct_subscribe";
    public static final String KEY_DIRECT_PHONE_PROFILE = "key_direct_phone_profile";
    public static final String KEY_DIRECT_EMAIL_PROFILE = "key_direct_email_profile";
    private String email = "";
    private String name = "";
    private String phone = "";
    private FiltersEntity filterLocation;
    /**
     * Filled from the arguments. True means that value is already known, so its label and field
     * stay hidden and it is not required on submit.
     */
    private boolean emailProvided = false, phoneProvided = false;
    private DabangApp app;
    private EventBus eventBus;
    private FilterSubs filterSubs;
    private RemoteConfig remoteConfig;
    private TextInputLayout emailLayout, phoneLayout;

    public InfoRecommendDialog() {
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

        // The app and its remote config are cached here because bindArguments reads remoteConfig
        // later in afterViews.
        this.app = (DabangApp) activity.getApplication();
        remoteConfig = app.getRemoteConfig();

        super.onAttach(activity);
    }

    @Override
    public void afterViews() {
        // Must run before markRequiredLabels, which decides which labels get the red mark from the
        // flags set here.
        bindArguments();
        markRequiredLabels();

        /*Init Awal*/
        setCancelable(false);
        eventBus = EventBus.getDefault();
        // Registration lets both onEvent handlers receive responses; onDestroy undoes it.
        eventBus.register(this);

        phoneLayout = (TextInputLayout) query.id(R.id.til_recommend_login_phone).getView();
        emailLayout = (TextInputLayout) query.id(R.id.til_recommend_login_email).getView();

        // Session values prefill the inputs even when their fields stay hidden, so a hidden field
        // still supplies its text on submit.
        email = app.getSessionManager().getEmailRegister();
        name = app.getSessionManager().getNameUser();
        phone = app.getSessionManager().getPhoneNumber();

        query.id(R.id.et_recommend_login_phone).text(phone);
        query.id(R.id.et_recommend_login_email).text(email);
        query.id(R.id.btn_submit_recommend).clicked(this, "okSubscribe");
        query.id(R.id.btn_cancel_recommend).clicked(this, "cancelSubscribe");
    }

    public void cancelSubscribe() {

        // dismiss dialog
        if (getDialog().isShowing()) getDialog().dismiss();
    }

    @Override
    public void onDestroy() {

        // Unregistering keeps response events from reaching a destroyed dialog.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
            eventBus = null;
        }

        super.onDestroy();
    }

    /**
     * listener tombol OK subs
     */
    public void okSubscribe() {

        // getEditText returns null when the TextInputLayout holds no EditText; in that case only a
        // toast is shown and nothing is posted.
        if (phoneLayout.getEditText() == null || emailLayout.getEditText() == null) {
            Toast.makeText(getActivity(), "Gagal Set Rekomendasi ... ", Toast.LENGTH_SHORT).show();

        } else {

            phoneLayout.getEditText().addTextChangedListener(new ListenerTextChange(phoneLayout, "Nomor Phone"));
            emailLayout.getEditText().addTextChangedListener(new ListenerTextChange(emailLayout, "Alamat Email"));
            email = emailLayout.getEditText().getText().toString().trim();
            phone = phoneLayout.getEditText().getText().toString().trim();

            // A value is required only when its flag is false, and the phone is checked first. For
            // example, with phoneProvided false and an empty phone field, the phone field gets
            // focus and an error, and the email is not checked on that press.
            if (!phoneProvided && (TextUtils.isEmpty(phone) || phone.length() == 0)) {
                phoneLayout.getEditText().requestFocus();
                phoneLayout.setError("Masukkan Nomor Phone");
            } else if (!emailProvided && (TextUtils.isEmpty(email) || email.length() == 0)) {
                emailLayout.getEditText().requestFocus();
                emailLayout.setError("Masukkan Alamat Email");
            } else {

                /**
                 * Ganti Text Btn
                 */
                query.id(R.id.btn_submit_recommend).text("Loading ... ");
                // Disabling the button blocks repeat posts until a failed response turns it back
                // on.
                query.id(R.id.btn_submit_recommend).getView().setEnabled(false);

                Bundle bundle = new Bundle();
                // If both values are known, only the direct flag is sent. Otherwise both typed
                // strings are sent, even when one of them was already known.
                if (phoneProvided && emailProvided) {
                    bundle.putBoolean(KEY_DIRECT_SUBSCRIBE, true);
                } else {
                    bundle.putString(KEY_DIRECT_PHONE_PROFILE, phone);
                    bundle.putString(KEY_DIRECT_EMAIL_PROFILE, email);
                }

                Log.i(logTag, "okSubscribe: Check " + phoneProvided + " <> " + emailProvided + " " + "(" + ") " + phone + ", " + email);
                // The posted Bundle is not one of the types this dialog subscribes to, so only
                // other subscribers handle it.
                EventBus.getDefault().post(bundle);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe
    public void onEvent(SubscribeResponse response) {
        // A success with request code 10 shows a toast and closes the dialog after a delay. A
        // success with any other code does nothing. Any failure restores the submit button.
        if (response.isStatus()) {

            if (response.getRequestCode() == 10) {

                // Dismiss the dialog after a one-second delay
                new CountDownTimer(1000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        // not used
                    }

                    public void onFinish() {
                        if (getDialog() != null && getDialog().isShowing())
                            getDialog().dismiss();
                    }
                }.start();

                Toast.makeText(getContext(), "Berhasil Simpan Filter Anda ... ", Toast.LENGTH_LONG).show();

            }

        } else {

            /**
             * Ganti Text Btn
             */
            query.id(R.id.btn_submit_recommend).text("Berlangganan");
            query.id(R.id.btn_submit_recommend).getView().setEnabled(true);
        }
    }

    @Subscribe
    public void onEvent(StatusResponse response) {
        // Only failures for request code 38 reset the button; successes are left to the
        // SubscribeResponse handler.
        if (response.getRequestCode() == 38) {
            if (!response.isStatus()) {

                /**
                 * Ganti Text Btn
                 */
                query.id(R.id.btn_submit_recommend).text("Berlangganan");
                query.id(R.id.btn_submit_recommend).getView().setEnabled(true);
            }
        }
    }

    private void bindArguments() {
        Bundle bundle = this.getArguments();
        // Without arguments, both flags stay false, the login fields keep their layout visibility,
        // and the summary is left empty.
        if (bundle == null) return;

        emailProvided = bundle.getBoolean(TAG_LOGIN_EDIT_EMAIL);
        phoneProvided = bundle.getBoolean(TAG_LOGIN_EDIT_PHONE);

        // Title text and size come from remote config. Float.parseFloat throws
        // NumberFormatException if the size string is not a number.
        query.id(R.id.tv_title).text(remoteConfig.getString("save_filter_dialog_title_text"))
                .textSize(Float.parseFloat(remoteConfig.getString("save_filter_dialog_title_tsize")));

        // The login-parameter block is shown when at least one value is missing, and each label
        // and field pair is shown only for its own missing value.
        if (!emailProvided || !phoneProvided) {

            query.id(R.id.ll_login_param).visible();
            if (!emailProvided) {
                query.id(R.id.tv_recommend_email).visible();
                query.id(R.id.til_recommend_login_email).visible();
            }

            if (!phoneProvided) {
                query.id(R.id.tv_recommend_phone).visible();
                query.id(R.id.til_recommend_login_phone).visible();
            }
        }


        // getInt returns 0 for an absent key, so a missing status is shown as the kost summary
        // (cases 0 and 51). Case 52 gives the apartment summary, and any other value leaves the
        // summary views untouched.
        int status = bundle.getInt(TAG_CATEGORY_STATUS);
        Log.i(logTag, "getBundle: CategoryState = " + status);
        switch (status) {
            case 0:
            case 51:

                String gender = bundle.getString(TAG_GENDER_KOST);
                String typeKost = bundle.getString(TAG_TYPE_KOST);
                String priceRange = bundle.getString(TAG_PRICE_RANGE_KOST);
                String address = bundle.getString(TAG_ADDRESS);
                String facility = bundle.getString(TAG_FACILITY_KOST);
                filterSubs = bundle.getParcelable(TAG_FILTER);
                filterLocation = bundle.getParcelable(TAG_FILTER_LOCATION);

                /*Cek Ada fasility gag*/
                if (TextUtils.isEmpty(facility)) {
                    query.id(R.id.tv_detailFacility).gone();
                }
                query.id(R.id.tv_detailType).text(typeKost).textSize(Float.parseFloat(remoteConfig.getString("save_filter_dialog_filter_tsize")));
                query.id(R.id.tv_detailFacility).text(facility).textSize(Float.parseFloat(remoteConfig.getString("save_filter_dialog_filter_tsize")));
                query.id(R.id.tv_detailGender).text(gender).textSize(Float.parseFloat(remoteConfig.getString("save_filter_dialog_filter_tsize")));
                query.id(R.id.tv_detailPriceRange).text(priceRange).textSize(Float.parseFloat(remoteConfig.getString("save_filter_dialog_filter_tsize")));
                query.id(R.id.tv_detailLocation).text(address).textSize(Float.parseFloat(remoteConfig.getString("save_filter_dialog_filter_tsize")));
                query.id(R.id.tv_detailInfoRecommend).textSize(Float.parseFloat(remoteConfig.getString("save_filter_dialog_desc_tsize")));
                break;
            case 52:
                int unitType = bundle.getInt(TAG_APARTMENT_UNIT_TYPE);
                String apartmentFurnished = bundle.getString(TAG_APARTMENT_FURNISHED);
                // Only the first two list entries are shown, joined by a comma. For example,
                // [1000000, 5000000] shows "1000000, 5000000".
                ArrayList<Integer> priceRangeApartment = bundle.getIntegerArrayList(TAG_APARTMENT_PRICE_RANGE);

                query.id(R.id.tv_detailFacility).gone();
                // The unit code becomes a label, so 2 shows "Tipe Unit 1 BR".
                query.id(R.id.tv_detailType).text("Tipe Unit " + getUnitTypeLabel(unitType)).textSize(Float.parseFloat(remoteConfig.getString("save_filter_dialog_filter_tsize")));
                query.id(R.id.tv_detailGender).text("Perabotan " + getFurnishedLabel(apartmentFurnished)).textSize(Float.parseFloat(remoteConfig.getString("save_filter_dialog_filter_tsize")));
                query.id(R.id.tv_detailPriceRange).text(priceRangeApartment.get(0) + ", " + priceRangeApartment.get(1)).textSize(Float.parseFloat(remoteConfig.getString("save_filter_dialog_filter_tsize")));

                break;
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_info_recommend;
    }

    @Override
    public int[] getReleasedResource() {
        return new int[]{};
    }

    private String getFurnishedLabel(String furnished) {
        // Maps "all", "true" and "false" to display text. Null or any other value gives an empty
        // string, leaving the label as "Perabotan ".
        return TextUtils.equals(furnished, "all")
                ? "Semua"
                : TextUtils.equals(furnished, "true")
                ? "Furnished"
                : TextUtils.equals(furnished, "false")
                ? "Not Furnished"
                : "";
    }

    /**
     * Menandai label yang wajib diisi dengan tanda asterisk merah (*).
     */
    private void markRequiredLabels() {
        // The labels get their mark whether or not bindArguments made them visible.
        TextView emailLabel = (TextView) query.id(R.id.tv_recommend_email).getView();
        TextView phoneLabel = (TextView) query.id(R.id.tv_recommend_phone).getView();

        String emailTitle = getResources().getString(R.string.recommend_tv_email_title);
        String phoneTitle = getResources().getString(R.string.recommend_tv_phone_title);

        if (!emailProvided) {
            appendRequiredMark(emailTitle, emailLabel);
        }

        if (!phoneProvided) {
            appendRequiredMark(phoneTitle, phoneLabel);
        }
    }

    /**
     * A null label is skipped. Only " *" is coloured: with base "Email", start is 5 and end is 7,
     * so the red span covers the space and the asterisk.
     */
    private void appendRequiredMark(String base, TextView target) {
        if (target == null) return;

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(base);
        int start = spannableStringBuilder.length();
        spannableStringBuilder.append(" *");
        int end = spannableStringBuilder.length();
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        target.setText(spannableStringBuilder);
    }

    private String getUnitTypeLabel(int unitType) {
        // Codes 0 to 5 map to labels; any other value gives an empty string.
        return unitType == 0
                ? "Semua"
                : unitType == 1
                ? "1-Room Studio"
                : unitType == 2
                ? "1 BR"
                : unitType == 3
                ? "2 BR"
                : unitType == 4
                ? "3 BR"
                : unitType == 5
                ? "4 BR"
                : "";
    }

}
