/*
 * A form step that collects an owner's name, email and password, and keeps them in an
 * ApartmentInputEntity shared with a hosting FormKostV2Activity. afterViews marks two labels as
 * required and sets viewsReady. setUserVisibleHint fills the fields from the activity's entity
 * when the page is shown, and copies the field text back when it is hidden, but only once
 * viewsReady is set. validateData checks the fields in a fixed order and stops at the first
 * failure. On success it posts a Bundle with the updated entity over EventBus. The next button is
 * wired to NextButtonClickListener with this fragment.
 */
package com.weldelin.dabang.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.weldelin.dabang.FormKostV2Activity;
import com.weldelin.dabang.R;
import com.weldelin.dabang.entities.ApartmentInputEntity;
import com.weldelin.dabang.helper.AutoResizeTextView;
import com.weldelin.dabang.helper.extensions.EditTextKt;
import com.weldelin.template.fragments.GITFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.dormelor.pay.helpers.StringExtensionKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.NextButtonClickListener;

public class AddApartmentTwoFragment extends GITFragment {

    /**
     * Set only at the end of afterViews; until then the hide branch of setUserVisibleHint skips
     * reading fields.
     */
    public boolean viewsReady;
    /**
     * Filled by onEvent, or taken from the hosting activity when still null at prefill, hide or
     * validation time.
     */
    public ApartmentInputEntity apartmentInputEntity;

    /**
     * A Bundle without the "next_apartment" key, or with a null value under it, leaves the current
     * entity unchanged.
     */
    @Subscribe
    public void onEvent(Bundle bundle){
        if (bundle.containsKey("next_apartment") && bundle.getParcelable("next_apartment") != null){
            apartmentInputEntity = bundle.getParcelable("next_apartment");
        }
    }

    public AddApartmentTwoFragment() {
        // Required empty public constructor
    }

    /**
     * True only for null or zero-length text; whitespace such as " " counts as not empty and goes
     * on to the length checks.
     */
    public static boolean isEmptyString(String text){
        if(text == null || text.isEmpty() || TextUtils.isEmpty(text) || text.equals("")){
            return true;
        }
        return false;
    }

    @Override
    public void afterViews() {
        // setRequiredLabel returns without doing anything when the looked-up view is null.
        setRequiredLabel("Nama Pemilik / Pengelola", (AutoResizeTextView) query.id(R.id.tv_title_name_owner_apartment).getView());
        setRequiredLabel("Buat Password", (AutoResizeTextView) query.id(R.id.tv_title_pswd_owner_apartment).getView());

        viewsReady = true;
    }

    /**
     * Appends " *" after the label and colors only those two characters red. For "Buat Password"
     * (13 chars), start is 13 and end is 15. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at
     * either edge from taking the color.
     */
    public static void setRequiredLabel(String label, AutoResizeTextView textView){
        if (textView == null) {
            return;
        }

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(label);
        int start = ssb.length();
        ssb.append(" *");
        int end = ssb.length();
        ssb.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(ssb);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The fields are prefilled only while the entity is still null. After the first fill,
        // later visits don't overwrite what the user typed.
        if (isVisible()&&isVisibleToUser){
            if (apartmentInputEntity == null && getActivity() instanceof FormKostV2Activity && ((FormKostV2Activity) getActivity()).getApartmentInputEntity() != null) {
                apartmentInputEntity = ((FormKostV2Activity) getActivity()).getApartmentInputEntity();
                query.id(R.id.et_name_owner_apartment).text(apartmentInputEntity.getOwnerName());
                query.id(R.id.et_email_owner_apartment).text(apartmentInputEntity.getOwnerEmail());
                query.id(R.id.et_pswd_owner_apartment).text(apartmentInputEntity.getPassword());
            }
        }else{
            // When the page is hidden, the typed values go into the entity, which is then handed
            // back to the activity so it holds the latest owner data.
            if (viewsReady){
                String name = query.id(R.id.et_name_owner_apartment).getText().toString();
                String email = query.id(R.id.et_email_owner_apartment).getText().toString();
                String password = query.id(R.id.et_pswd_owner_apartment).getText().toString();

                if (apartmentInputEntity == null && getActivity() instanceof FormKostV2Activity && ((FormKostV2Activity) getActivity()).getApartmentInputEntity() != null) {
                    apartmentInputEntity = ((FormKostV2Activity) getActivity()).getApartmentInputEntity();
                }
                apartmentInputEntity.setOwnerName(name);
                apartmentInputEntity.setOwnerEmail(email);
                apartmentInputEntity.setPassword(password);
                if(getActivity() instanceof FormKostV2Activity){
                    ((FormKostV2Activity) getActivity()).setApartmentInputEntity(apartmentInputEntity);
                }

                TextInputLayout ti_name = (TextInputLayout) query.id(R.id.til_name_owner_apartment).getView();
                TextInputLayout ti_email = (TextInputLayout) query.id(R.id.til_email_owner_apartment).getView();
                TextInputLayout ti_password = (TextInputLayout) query.id(R.id.til_pswd_owner_apartment).getView();
                EditTextKt.preventEditTextStartWithSpace(ti_name);
                EditTextKt.preventEditTextStartWithSpace(ti_email);
                EditTextKt.preventEditTextStartWithSpace(ti_password);
            }
        }
    }

    public void validateData(){
        // Old errors are cleared first, so after this run at most one field shows an error.
        query.id(R.id.et_name_owner_apartment).getEditText().setError(null);
        query.id(R.id.et_email_owner_apartment).getEditText().setError(null);
        query.id(R.id.et_pswd_owner_apartment).getEditText().setError(null);

        String name = query.id(R.id.et_name_owner_apartment).getText().toString();
        String email = query.id(R.id.et_email_owner_apartment).getText().toString();
        String password = query.id(R.id.et_pswd_owner_apartment).getText().toString();

        // The name must be at least 4 characters: "Ali" (3) fails and "Budi" (4) passes. Each
        // failure focuses the field, sets its error and returns, so later fields are not checked.
        if(isEmptyString(name)){
            query.id(R.id.et_name_owner_apartment).getEditText().requestFocus();
            query.id(R.id.et_name_owner_apartment).getEditText().setError("Masukan nama pemilik");
            return;
        }else if (name.length() < 4){
            query.id(R.id.et_name_owner_apartment).getEditText().requestFocus();
            query.id(R.id.et_name_owner_apartment).getEditText().setError("Nama pemilik harus lebih dari 4 karakter");
            return;
        }

        if (isEmptyString(email)){
            query.id(R.id.et_email_owner_apartment).getEditText().requestFocus();
            query.id(R.id.et_email_owner_apartment).getEditText().setError("Masukan email pemilik");
            return;
        }else if (email == null || !Patterns.EMAIL_ADDRESS.matcher(email).matches()){
            query.id(R.id.et_email_owner_apartment).getEditText().requestFocus();
            query.id(R.id.et_email_owner_apartment).getEditText().setError("Masukan email dengan benar");
            return;
        }

        if (isEmptyString(password)){
            query.id(R.id.et_pswd_owner_apartment).getEditText().requestFocus();
            query.id(R.id.et_pswd_owner_apartment).getEditText().setError("Buat password");
            return;
        }else if (password.length() < 6){
            query.id(R.id.et_pswd_owner_apartment).getEditText().requestFocus();
            query.id(R.id.et_pswd_owner_apartment).getEditText().setError("Password min. 6 karakter");
            return;
        }else if (StringExtensionKt.isContainEmoji(password)) {
            query.id(R.id.et_pswd_owner_apartment).getEditText().requestFocus();
            query.id(R.id.et_pswd_owner_apartment).getEditText().setError(getContext().getString(R.string.msg_not_valid_password));
            return;
        }


        // This uses the same lazy fallback to the activity's entity as setUserVisibleHint, applied
        // before the validated values are written.
        if (apartmentInputEntity == null && getActivity() instanceof FormKostV2Activity && ((FormKostV2Activity) getActivity()).getApartmentInputEntity() != null) {
            apartmentInputEntity = ((FormKostV2Activity) getActivity()).getApartmentInputEntity();
        }
        apartmentInputEntity.setOwnerName(name);
        apartmentInputEntity.setOwnerEmail(email);
        apartmentInputEntity.setPassword(password);
        Bundle bundle = new Bundle();
        // The entity is posted under the key from AddApartmentOneFragment's companion on the
        // default EventBus.
        bundle.putParcelable(AddApartmentOneFragment.Companion.getKEY_APARTMENT_SEND(), apartmentInputEntity);
        EventBus.getDefault().post(bundle);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_add_apartment_two;
    }

    @Override
    public int[] getReleasedResource() {
        // An empty array, so no resource ids are listed for release.
        return new int[0];
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // After the base setup, the next button gets a NextButtonClickListener built around this
        // fragment.
        super.onViewCreated(view, savedInstanceState);
        ((Button) view.findViewById(R.id.nextApartmentTwoButton)).setOnClickListener(new NextButtonClickListener(this));
    }

    /**
     * Bundles passed through this hook are ignored; data reaches this page through onEvent or the
     * activity.
     */
    @Override
    public void setDataMessage(Bundle bundle) {
    }
}
