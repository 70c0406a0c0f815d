package com.weldelin.dabang.items;

import android.content.Context;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;

import com.weldelin.dabang.R;
import com.weldelin.dabang.feature.base.entities.UserEntity;
import com.weldelin.dabang.fragments.BookingStepTwoFragment;
import com.weldelin.template.items.GITViewGroup;
import com.google.android.material.textfield.TextInputLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * One guest's form in booking step two. The same-as-contact box and the birth-date field ask the
 * step through EventBus Bundles that carry this form's number.
 */
public class FormBookingItem extends GITViewGroup {
    private int headerNumber;
    private String birthDate = "";
    private String codeBirth = "";

    public FormBookingItem(Context context) {
        super(context);
    }

    @Override
    public int layoutResource() {
        return R.layout.item_form_booking;
    }

    @Override
    public void afterViews() {
        query.id(R.id.checkBox).clicked(this, "onSameContactClicked");
        query.id(R.id.birthDateInputField).clicked(this, "onBirthClicked");
    }

    public void setHeaderNumber(int number) {
        headerNumber = number;
        query.id(R.id.tv_user_number).text(getContext().getString(R.string.booking_detail_two_guest_number_title, number)).visible();
    }

    public void onSameContactClicked() {
        Bundle data = new Bundle();
        data.putBoolean(BookingStepTwoFragment.KEY_SAME_GUEST, ((CheckBox) query.id(R.id.checkBox).getView()).isChecked());
        data.putInt(BookingStepTwoFragment.KEY_NUMBER_USER, headerNumber);
        EventBus.getDefault().post(data);
    }

    public void onBirthClicked() {
        Bundle data = new Bundle();
        data.putBoolean(BookingStepTwoFragment.KEY_SELECT_BIRTH_DATE, true);
        data.putInt(BookingStepTwoFragment.KEY_NUMBER_USER, headerNumber);
        EventBus.getDefault().post(data);
    }

    public void setDataForm(UserEntity entity) {
        query.id(R.id.nameEditText).text(entity.getName());
        query.id(R.id.emailEditText).text(entity.getEmail());
        query.id(R.id.phoneNumberEditText).text(entity.getPhoneNumber());
    }

    public void setSameChecked(boolean checked) {
        query.id(R.id.checkBox).checked(checked);
    }

    public void setBirth(String names, String code) {
        birthDate = names;
        codeBirth = code;
        query.id(R.id.birthDateInputField).text(names);
    }

    /** Marks the first empty field, in the order name, birth date, email, phone. */
    public void checkForm() {
        if (getUsername().isEmpty()) {
            markEmpty(R.id.nameInputLayout, "Masukkan Nama Lengkap");
        } else if (birthDate.isEmpty()) {
            query.id(R.id.birthDateInputField).getTextView().setError("Pilih Tanggal Lahir");
        } else if (getEmail().isEmpty()) {
            markEmpty(R.id.emailInputLayout, "Masukkan Email");
        } else if (getPhone().isEmpty()) {
            markEmpty(R.id.phoneInputLayout, "Masukkan Nomor Handphone");
        }
    }

    private void markEmpty(int id, String error) {
        TextInputLayout input = (TextInputLayout) query.id(id).getView();
        input.setError(error);
        if (input.getEditText() != null) input.getEditText().requestFocus();
    }

    private String text(int id) {
        return ((EditText) query.id(id).getView()).getText().toString();
    }

    public String getUsername() {
        return text(R.id.nameEditText);
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getEmail() {
        return text(R.id.emailEditText);
    }

    public String getPhone() {
        return text(R.id.phoneNumberEditText);
    }

    public String getCodeBirth() {
        return codeBirth;
    }

    @Override
    public int[] getReleasedResource() {
        return new int[0];
    }

    @Override
    public void saveViewState(Bundle state) {

    }

    @Override
    public void restoreViewState(Bundle state) {

    }
}
