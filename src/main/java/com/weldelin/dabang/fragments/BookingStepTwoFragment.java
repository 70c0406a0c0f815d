/*
 * Collects the booking contact and one form per guest for the second booking step, driven by
 * Bundles that EventBus delivers to onEvent. A room bundle builds the guest forms, and a
 * same-guest bundle copies the contact into one guest form. A birth-date bundle opens a date
 * picker whose result comes back in onDateSet. A check-state bundle validates the contact, then
 * posts all guest data in a new Bundle. guestTotal and guestNumber are shared across these calls:
 * the one-guest form is formBooking, and with more guests each form is formUser[guestNumber],
 * counted from 1.
 */
package com.weldelin.dabang.fragments;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.weldelin.dabang.DetailBookingActivity;
import com.weldelin.dabang.R;
import com.weldelin.dabang.feature.base.entities.UserEntity;
import com.weldelin.dabang.helper.ListenerTextChange;
import com.weldelin.dabang.items.FormBookingItem;
import com.weldelin.template.fragments.GITFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BookingStepTwoFragment extends GITFragment implements
        DatePickerDialog.OnDateSetListener {

    private static final String logTag = BookingStepTwoFragment.class.getSimpleName();

    // [+] Constants
    public static final String KEY_DATA_USER = "key_data_user_booking";
    public static final String KEY_NUMBER_USER = "key_number_user";
    /**
     * The presence of this key, not its value, routes a bundle to the same-guest branch; its
     * boolean then decides whether the contact is copied.
     */
    public static final String KEY_SAME_GUEST = "key_same_guest_as_contact";
    public static final String KEY_SELECT_BIRTH_DATE = "key_select_birth_date";

    // [+] View Sections
    private TextInputLayout tilUserName, tilEmail, tilPhone;
    private EditText etUserName, etEmail, etPhone;

    // [+] Components
    private FormBookingItem formBooking;
    /**
     * Guest forms for two or more guests are filled from index 1, so index 0 stays unused;
     * formBooking is used instead when there is one guest.
     */
    private FormBookingItem[] formUser = new FormBookingItem[10];
    /**
     * True while validation runs for the same-guest copy, which stops validateContactForm from
     * going on to submit the forms.
     */
    private boolean isSameGuest;
    private int guestTotal, guestNumber;
    private String userName, userPhone, userEmail;
    /**
     * Number of guest forms already in the layout when the latest room bundle arrived.
     */
    private int formUserCount = 0;
    /**
     * Kept so validateContactForm can remove the previous listener before adding a new one,
     * leaving one listener per field however often validation runs.
     */
    private ListenerTextChange listenerUsername, listenerEmail, listenerPhone;

    @Override
    public void afterViews() {
        tilUserName = (TextInputLayout) query.id(R.id.til_booking_username).getView();
        tilEmail = (TextInputLayout) query.id(R.id.til_booking_email).getView();
        tilPhone = (TextInputLayout) query.id(R.id.til_booking_phone).getView();
        etUserName = (EditText) query.id(R.id.et_booking_contact_username).getView();
        etEmail = (EditText) query.id(R.id.et_booking_contact_email).getView();
        etPhone = (EditText) query.id(R.id.et_booking_contact_phone).getView();
    }

    @Override
    public int[] getReleasedResource() {
        return new int[0];
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_booking_step_two;
    }

    @Override
    public void setDataMessage(Bundle message) {

    }

    /**
     * The first check stands apart from the else-if chain below, so a bundle carrying both the
     * same-guest key and one of the later keys runs both parts.
     */
    @Subscribe
    public void onEvent(Bundle data) {
        if(data != null && data.containsKey(KEY_SAME_GUEST)) {
            ((DetailBookingActivity) getActivity()).hideKeyboard();

            // Stays set after this event; onDateSet and validateContactForm read the same field to
            // find the guest form to act on.
            guestNumber = data.getInt(KEY_NUMBER_USER);
            isSameGuest = data.getBoolean(KEY_SAME_GUEST, false);

            if(isSameGuest) {
                // Validation sets userName, userEmail and userPhone; the copy below runs only when
                // the contact is complete.
                this.validateContactForm();
                if(etUserName.getText().length() != 0
                        && etEmail.getText().length() != 0
                        && etPhone.getText().length() != 0) {
                    UserEntity tempEntity = new UserEntity();
                    tempEntity.setName(userName);
                    tempEntity.setEmail(userEmail);
                    tempEntity.setPhoneNumber(userPhone);

                    // With one guest the single form takes the copy; otherwise the form at the
                    // number sent in the bundle does.
                    if(guestTotal == 1) {
                        formBooking.setDataForm(tempEntity);
                    } else {
                        formUser[guestNumber].setDataForm(tempEntity);
                    }
                }
            }
        }

        if(data != null && data.containsKey("key_data_booking_room")) {
            guestTotal = data.getInt("key_guest_total");

            LinearLayout llFormUser = (LinearLayout) query.id(R.id.ll_form_user).getView();

            Log.i(logTag, "onEvent: Number Guest " + guestTotal + " : " + llFormUser.getChildCount());
            ((DetailBookingActivity) getContext()).dismissLoading();

            // Read before any change so it can be compared with the new guest count.
            formUserCount = llFormUser.getChildCount();

            // A count of zero leaves any existing forms in place and builds nothing.
            if(guestTotal == 0) {
                return;
            }

            if(llFormUser.getChildCount() > 0) {

                // An unchanged count keeps the existing forms and whatever the user typed into
                // them.
                if(formUserCount == guestTotal) return;

                if(formUserCount < guestTotal || guestTotal < formUserCount) {
                    // A different count discards all forms, including entered data, and rebuilds
                    // them numbered from 1. With one guest the rebuilt form also becomes
                    // formBooking, so the single-guest paths reach it.
                    llFormUser.removeAllViews();

                    for (int i = 1; i <= guestTotal; i++) {
                        formUser[i] = new FormBookingItem(getActivity());
                        formUser[i].setHeaderNumber(i);
                        llFormUser.addView(formUser[i]);
                    }

                    if(guestTotal == 1) {
                        formBooking = formUser[1];
                    }
                } else {
                    // Same Value Guest Number
                    FormBookingItem formBooking = (FormBookingItem) llFormUser.getChildAt(0);

                    if(formBooking.getUsername().isEmpty()) {
                        llFormUser.removeAllViews();
                    }
                }
            } else {

                // Add Single Form
                if(guestTotal == 1) {
                    // A single form built for the first time gets no header number, unlike the
                    // single form built on a rebuild.
                    formBooking = new FormBookingItem(getActivity());
                    llFormUser.addView(formBooking);
                } else {
                    // Create Multiple Guest Form
                    for(int i = 1; i <= guestTotal; i++) {
                        formUser[i] = new FormBookingItem(getActivity());
                        formUser[i].setHeaderNumber(i);
                        llFormUser.addView(formUser[i]);
                    }
                }
            }
        } else if(data != null && data.getBoolean(KEY_SELECT_BIRTH_DATE)) {
            // The picked date arrives later in onDateSet, which writes it into the form at this
            // guest number.
            guestNumber = data.getInt(KEY_NUMBER_USER);

            Calendar mCalendar = Calendar.getInstance();
            // The picker opens on a fixed starting date instead of today.
            mCalendar.set(1990, Calendar.JANUARY, 1);

            DatePickerDialog dateDialog = DatePickerDialog.newInstance(this,
                    mCalendar.get(Calendar.YEAR),
                    mCalendar.get(Calendar.MONTH),
                    mCalendar.get(Calendar.DAY_OF_MONTH)
            );

            dateDialog.show(getActivity().getSupportFragmentManager(), "birth_date_picker");
        } else if(data != null && data.containsKey("key_booking_state")) {
            String bookingState = data.getString("key_booking_state");

            // Only this state value starts validation. Clearing isSameGuest lets
            // validateContactForm go on to submitGuestForms once the contact is complete.
            if(bookingState != null && TextUtils.equals(bookingState, "key_check_form_user")) {
                isSameGuest = false;
                this.validateContactForm();

                Log.i(logTag, "onEvent: Validation Contact...");
            }
        }
    }

    /**
     * Checks the contact fields in the order username, email, phone and stops at the first empty
     * one with focus and an error on it. Otherwise it stores the three values in userName,
     * userEmail and userPhone.
     */
    private void validateContactForm() {

        if(tilUserName.getEditText() != null) {
            // Swapping the listener, rather than only adding one, keeps a single listener on the
            // field across repeated validations.
            tilUserName.getEditText().removeTextChangedListener(listenerUsername);
            listenerUsername = new ListenerTextChange(tilUserName, "Username Kontak");
            tilUserName.getEditText().addTextChangedListener(listenerUsername);
        }

        if(tilEmail.getEditText() != null) {
            tilEmail.getEditText().removeTextChangedListener(listenerEmail);
            listenerEmail = new ListenerTextChange(tilEmail, "Email Kontak");
            tilEmail.getEditText().addTextChangedListener(listenerEmail);
        }

        if(tilPhone.getEditText() != null) {
            tilPhone.getEditText().removeTextChangedListener(listenerPhone);
            listenerPhone = new ListenerTextChange(tilPhone, "Phone Kontak");
            tilPhone.getEditText().addTextChangedListener(listenerPhone);
        }

        // Any empty contact field unticks the same-as-contact box on the current guest form,
        // because there is no complete contact to copy.
        if(etUserName.getText().length() == 0
                || etEmail.getText().length() == 0
                || etPhone.getText().length() == 0) {
            if(guestTotal == 1) {
                formBooking.setSameChecked(false);
            } else if(formUser[guestNumber] != null) {
                formUser[guestNumber].setSameChecked(false);
            }
        }

        if(etUserName.getText().length() == 0) {
            tilUserName.getEditText().requestFocus();
            tilUserName.setError("Masukkan Username Kontak");

            return;
        } else if(etEmail.getText().length() == 0) {
            tilEmail.getEditText().requestFocus();
            tilEmail.setError("Masukkan Email Kontak");

            return;
        } else if(etPhone.getText().length() == 0) {
            tilPhone.getEditText().requestFocus();
            tilPhone.setError("Masukkan Nomor Handphone Kontak");

            return;
        }

        userName = etUserName.getText().toString();
        userPhone = etPhone.getText().toString();
        userEmail = etEmail.getText().toString();

        // The same-guest path only needs the stored values; the check-state path also submits.
        if(!isSameGuest) {
            this.submitGuestForms();
        }
    }

    /**
     * Builds one Bundle with the contact values and the guest data, then posts it with
     * key_safe_form_user set to true. An incomplete guest form returns before posting, so no
     * partial bundle is sent.
     */
    private void submitGuestForms() {
        int totalGuestNumber = formUser.length;
        Bundle  userDatas = new Bundle();
        List<UserEntity> listGuest = new ArrayList<>();
        String username, phoneNumber, email, birthday, birthdayCode;

        userDatas.putString("key_booking_contact_name", userName);
        userDatas.putString("key_booking_contact_phone", userPhone);
        userDatas.putString("key_booking_contact_email", userEmail);

        if(guestTotal == 1) {
            if(formBooking == null) {
                formBooking = new FormBookingItem(getActivity());
            }
            // checkForm runs first, then the fields are read back. Any empty name, birth date,
            // email or phone ends the submit; the birthday code is not part of this check.
            formBooking.checkForm();

            username = formBooking.getUsername();
            birthday = formBooking.getBirthDate();
            email = formBooking.getEmail();
            phoneNumber = formBooking.getPhone();
            birthdayCode = formBooking.getCodeBirth();

            if( (username.isEmpty()) || (username.length() == 0) ||
                (birthday.isEmpty()) || (birthday.length() == 0) ||
                (email.isEmpty()) || (email.length() == 0)||
                (phoneNumber.isEmpty()) || (phoneNumber.length() == 0)) {

                return;
            }

            UserEntity singleGuest = new UserEntity();
            singleGuest.setName(username);
            singleGuest.setBirthdayFormatted(birthday);
            singleGuest.setEmail(email);
            singleGuest.setPhoneNumber(phoneNumber);
            singleGuest.setBirthday(birthdayCode);

            userDatas.putParcelable("key_data_single_guest", singleGuest);
        } else {

            // Walks numbers 1 up to guestTotal and stores guest i at list index i - 1, so the list
            // follows the form numbers: form 2 lands at index 1. The first incomplete form stops
            // the whole submit.
            for(int i = 1; i <= totalGuestNumber; i++) {
                if(i <= guestTotal) {
                    formUser[i].checkForm();

                    username = formUser[i].getUsername();
                    birthday = formUser[i].getBirthDate();
                    email = formUser[i].getEmail();
                    phoneNumber = formUser[i].getPhone();
                    birthdayCode = formUser[i].getCodeBirth();

                    if( (username.isEmpty()) || (username.length() == 0) ||
                        (birthday.isEmpty()) || (birthday.length() == 0) ||
                        (email.isEmpty()) || (email.length() == 0)||
                        (phoneNumber.isEmpty()) || (phoneNumber.length() == 0)) {

                        return;
                    }

                    UserEntity userGuest = new UserEntity();
                    userGuest.setName(username);
                    userGuest.setBirthdayFormatted(birthday);
                    userGuest.setEmail(email);
                    userGuest.setPhoneNumber(phoneNumber);
                    userGuest.setBirthday(birthdayCode);

                    listGuest.add(i - 1, userGuest);
                }
            }

            userDatas.putParcelableArrayList("key_data_list_guest", (ArrayList<? extends Parcelable>) listGuest);
        }

        userDatas.putBoolean("key_safe_form_user", true);

        // onEvent in this class ignores the posted bundle, since it carries none of the keys
        // tested there.
        EventBus.getDefault().post(userDatas);
    }

    /**
     * Same mapping as in BookingStepThreeFragment: 1 to 12 give Indonesian month names, anything
     * else an empty string.
     */
    private String getMonthName(int month) {
        String monthName = "";

        if(month == 1) {
            monthName = "Januari";
        } else if(month == 2) {
            monthName = "Februari";
        } else if(month == 3) {
            monthName = "Maret";
        } else if(month == 4) {
            monthName = "April";
        } else if(month == 5) {
            monthName = "Mei";
        } else if(month == 6) {
            monthName = "Juni";
        } else if(month == 7) {
            monthName = "Juli";
        } else if(month == 8) {
            monthName = "Agustus";
        } else if(month == 9) {
            monthName = "September";
        } else if(month == 10) {
            monthName = "Oktober";
        } else if(month == 11) {
            monthName = "November";
        } else if(month == 12) {
            monthName = "Desember";
        }

        return monthName;
    }


    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        String dateNames;
        String codeDateBirth;

        // The picker counts months from 0, so one is added before naming and coding. Picker month
        // 2 becomes 3, giving the day, "Maret" and the year for display, and a code of year-3-day
        // with no zero padding.
        monthOfYear = (monthOfYear + 1);

        dateNames = dayOfMonth + " " + this.getMonthName(monthOfYear) + " " + year;
        codeDateBirth = year + "-" +  (monthOfYear) + "-" + dayOfMonth;

        // Writes to the single form, or to the guest form chosen by guestNumber in the birth-date
        // bundle that opened the picker.
        if(guestTotal == 1) {
            formBooking.setBirth(dateNames, codeDateBirth);
        } else {
            formUser[guestNumber].setBirth(dateNames, codeDateBirth);
        }
    }
}
