/*
 * Second step of a kost entry form: it collects the kost name, owner name, kost type, room size
 * and the monthly price plus up to three optional prices, checks them, and posts the result as a
 * Bundle on the EventBus. The rest of the form (ll_main_layout) decides the mode. While it is
 * gone, a submit only posts the typed name under KEY_CHECK_KOST_NAME. While it is visible, typing
 * in the name field restarts a one-second Timer task and a submit runs full validation. onEvent
 * takes both the name-check result under KEY_IS_USED_NAME and the submit flag key_form_user_two,
 * and afterViews must have bound the view fields before either of them or the check-box callback
 * runs.
 */
package com.weldelin.dabang.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.weldelin.dabang.FormKostV2Activity;
import com.weldelin.dabang.R;
import com.weldelin.dabang.core.utils.NumberTextWatcher;
import com.weldelin.dabang.entities.SaveKostEntity;
import com.weldelin.dabang.helper.ListenerTextChange;
import com.weldelin.template.fragments.GITFragment;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.CommonHelper;
import unnamed.DelayedFragmentTask;
import unnamed.EditorActionListener2;
import unnamed.KostTypeListener;
import unnamed.RoomSizeAnotherListener;
import unnamed.RoomSizeListener;

public class AddKostUserTwoFragment extends GITFragment implements CompoundButton.OnCheckedChangeListener, TextWatcher {
    /**
     * Bundle key for the name-check result. onEvent reads its boolean into isUsed: false clears
     * the name error and reveals the rest of the form, true puts an error on the name field.
     */
    public static final String KEY_IS_USED_NAME = "key_is_used_name";
    private static final String TAG = "AddKostUserTwoFragment";
    /**
     * Saved-state key for isUsed, written in onSaveInstanceState and read back in
     * onActivityCreated to restore the form's visibility.
     */
    private static final String KEY_INSTATE_IS_USED = "key_instate_is_used_name";
    /**
     * Bundle key under which a submit posts the typed kost name while the rest of the form is
     * still gone.
     */
    public static final String KEY_CHECK_KOST_NAME = "key_check_kost_name";

    public TextInputLayout kostNameLayout;
    public TextInputLayout ownerNameLayout;
    public TextInputLayout monthlyPriceLayout;
    public TextInputLayout dailyPriceLayout;
    public TextInputLayout weeklyPriceLayout;
    public TextInputLayout yearlyPriceLayout;
    public TextInputLayout roomSizeAnotherLayout;

    public RadioGroup kostTypeGroup;
    public RadioGroup roomSizeGroup;
    public RadioButton roomSizeAnotherButton;

    public CheckBox monthlyPriceCheckBox;
    public CheckBox dailyPriceCheckBox;
    public CheckBox weeklyPriceCheckBox;
    public CheckBox yearlyPriceCheckBox;

    /**
     * Last name-check result, where true means the name is already taken; it outlives recreation
     * through the saved state.
     */
    public boolean isUsed;
    /**
     * Drives the delayed name check. A cancelled Timer cannot schedule again, so afterTextChanged
     * replaces it instead of reusing it.
     */
    public Timer timer = new Timer();
    /**
     * Whether onEvent has added its validation listeners to the current views. afterViews resets
     * it, so freshly created views get them once as well.
     */
    private boolean validationListenersAdded;
    @VisibleForTesting
    public int genderId = 10;
    @VisibleForTesting
    public int roomSizeId = 10;
    @VisibleForTesting
    public boolean isPriceDay, isPriceWeek, isPriceYear;
    /**
     * Room size put into the saved entity. onEvent overwrites it with the typed text only when
     * roomSizeId is 3.
     */
    public String roomSize;

    /**
     * Checks a price string and returns it with thousands dots removed, or null when it fails. On
     * failure it also sets an error on TIL and may move focus there. Only the dots are removed, so
     * a ",dd" suffix stays in the result.
     */
    public static String checkPriceFormat(TextInputLayout TIL, String fullPrice) {
        Log.i(TAG, "checkPriceFormat: Full Proce " + fullPrice);
        String result;

        String amount = fullPrice;
        // The integer part is either dot-grouped with no leading zero, e.g. 1.500.000, or plain
        // digits with no leading zero, e.g. 150000 or 0. An optional ,dd may follow. Inputs such
        // as 01.000 or 1.50.000 match neither and get the format error.
        String regex = "^(([1-9]\\d{0,2}(\\.\\d{3})*)|(([1-9]\\d*)?\\d))(\\,\\d\\d)?$";

        if (amount.matches(regex)) {
            // Only a dot-grouped amount reaches a non-null result here; for example 1.500.000
            // becomes 1500000 and any earlier error on TIL is cleared.
            if (amount.contains(".")) {
                String replacedAmount = amount.replaceAll("[.]", "");
                if (replacedAmount != null) {
                    TIL.setError(null);
                    result = replacedAmount;
                } else {
                    TIL.setError("Contoh format 100.000");
                    result = null;
                }
            } else {
                // A match without dots passes only as exactly 0, which returns the marker 00 so
                // callers can tell it apart from a failure. Inputs like 150000, 999 or 0,50 also
                // match but end here as too low, with focus moved to the field.
                if (TextUtils.equals(fullPrice, "0")) {
                    result = "00";
                } else {
                    TIL.setError("Harga Terlalu Rendah");
                    if (TIL.getEditText() != null) {
                        TIL.getEditText().requestFocus();
                    }

                    result = null;
                }
            }
        } else {
            TIL.setError("Gunakan Format Penulisan Harga Rpxxx.xxx");
            if (TIL.getEditText() != null) {
                TIL.getEditText().requestFocus();
            }

            result = null;
        }

        return result;
    }

    /**
     * Shows text followed by a red " *" on TV; a null TV is ignored.
     */
    public static void setRequiredLabel(TextView TV, String text) {
        if (TV == null) {
            return;
        }

        // For text Nama the builder holds "Nama *" and the span runs from start 4 to end 6, so
        // only the space and asterisk turn red.
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(text);
        int start = spannableString.length();
        spannableString.append(" *");
        int end = spannableString.length();
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        TV.setText(spannableString);
    }

    @Override
    public int[] getReleasedResource() {
        return new int[0];
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String input = editable.toString();
        // The delayed task is scheduled only while the rest of the form is visible. While it is
        // gone, the name is sent for checking by a submit in onEvent instead.
        if (query.id(R.id.ll_main_layout).getView().getVisibility() == View.GONE) {
            Log.i(TAG, "afterTextChanged: Not yet run auto Check name...");
        } else {
            // Restart the delayed kost name check on every change
            timer.cancel();

            // Each keystroke cancels the pending task, so the task runs only once 1000 ms pass
            // without an edit. It runs on the Timer's own thread, not the main thread.
            timer = new Timer();
            timer.schedule(new DelayedFragmentTask(this, input), 1000);
        }
    }

    @Override
    public void afterViews() {
        //initializes TextInputLayout
        kostNameLayout = (TextInputLayout) query.id(R.id.til_agent_kost_name).getView();
        ownerNameLayout = (TextInputLayout) query.id(R.id.til_agent_owner_name).getView();
        monthlyPriceLayout = (TextInputLayout) query.id(R.id.til_monthly_price).getView();
        dailyPriceLayout = (TextInputLayout) query.id(R.id.til_daily_price).getView();
        weeklyPriceLayout = (TextInputLayout) query.id(R.id.til_weekly_price).getView();
        yearlyPriceLayout = (TextInputLayout) query.id(R.id.til_yearly_price).getView();
        roomSizeAnotherLayout = (TextInputLayout) query.id(R.id.til_agent_room_size_another).getView();

        //intializes RadioGroup
        kostTypeGroup = (RadioGroup) query.id(R.id.rg_kost_type_user).getView();
        roomSizeGroup = (RadioGroup) query.id(R.id.rg_kost_room_size).getView();
        roomSizeAnotherButton = (RadioButton) query.id(R.id.rb_room_size_another).getView();

        // The fragment is the listener for all four boxes; onCheckedChanged tells them apart by
        // view id.
        monthlyPriceCheckBox = (CheckBox) query.id(R.id.cb_monthly_price).getView();
        dailyPriceCheckBox = (CheckBox) query.id(R.id.cb_daily_price).getView();
        weeklyPriceCheckBox = (CheckBox) query.id(R.id.cb_weekly_price).getView();
        yearlyPriceCheckBox = (CheckBox) query.id(R.id.cb_yearly_price).getView();

        monthlyPriceCheckBox.setOnCheckedChangeListener(this);
        dailyPriceCheckBox.setOnCheckedChangeListener(this);
        weeklyPriceCheckBox.setOnCheckedChangeListener(this);
        yearlyPriceCheckBox.setOnCheckedChangeListener(this);


        roomSizeAnotherLayout.setEnabled(false);

        TextView editText = (EditText) query.id(R.id.et_agent_kost_name).getView();

        TextView nameKostText = (TextView) query.id(R.id.tv_title_name_kost_owner).getView();
        TextView nameOwnerText = (TextView) query.id(R.id.tv_title_name_owner_kost).getView();
        TextView kostTypeText = (TextView) query.id(R.id.tv_title_kost_type).getView();
        TextView luasRuangText = (TextView) query.id(R.id.tv_room_size).getView();
        TextView priceText = (TextView) query.id(R.id.tv_title_price_title).getView();
        TextView textMonth = (TextView) query.id(R.id.tv_title_price_month).getView();

        // Only the required titles get a red asterisk; the daily, weekly and yearly price titles
        // are left plain because those prices are optional.
        String fieldName = getResources().getString(R.string.form_nama);
        String fieldOwner = getResources().getString(R.string.form_owner_kost);
        String fieldKostType = getResources().getString(R.string.form_tipe_kost);
        String fieldRoomSize = getResources().getString(R.string.form_luas);
        String fieldPriceTerm = getResources().getString(R.string.title_kost_price);
        String fieldPerMonth = getResources().getString(R.string.form_price_per_bulan);

        setRequiredLabel(nameKostText, fieldName);
        setRequiredLabel(nameOwnerText, fieldOwner);
        setRequiredLabel(kostTypeText, fieldKostType);
        setRequiredLabel(luasRuangText, fieldRoomSize);
        setRequiredLabel(priceText, fieldPriceTerm);
        setRequiredLabel(textMonth, fieldPerMonth);

        // This field gets a validation listener here. onEvent adds another one to the same field
        // on the first submit for these views.
        validationListenersAdded = false;
        if (kostNameLayout.getEditText() != null) {
            kostNameLayout.getEditText().addTextChangedListener(new ListenerTextChange(kostNameLayout, "Nama Kost"));
        }
        // The fragment itself is the name field's TextWatcher, which is how edits reach
        // afterTextChanged.
        editText.setOnEditorActionListener(new EditorActionListener2(this));
        editText.addTextChangedListener(this);

        // These listeners receive the fragment so they can act on its public fields, such as the
        // ones holding the chosen kost type and room size.
        kostTypeGroup.setOnCheckedChangeListener(new KostTypeListener(this));
        roomSizeGroup.setOnCheckedChangeListener(new RoomSizeListener(this));
        roomSizeAnotherButton.setOnCheckedChangeListener(new RoomSizeAnotherListener(this));

        // The NumberTextWatcher with pattern #,### is attached before the default text is set, so
        // that text also passes through the watcher.
        if (dailyPriceLayout.getEditText() != null) {
            dailyPriceLayout.getEditText().addTextChangedListener(new NumberTextWatcher(dailyPriceLayout.getEditText(), "#,###"));
            dailyPriceLayout.getEditText().setText(R.string.price_default_empty);
        }
        if (weeklyPriceLayout.getEditText() != null) {
            weeklyPriceLayout.getEditText().addTextChangedListener(new NumberTextWatcher(weeklyPriceLayout.getEditText(), "#,###"));
            weeklyPriceLayout.getEditText().setText(R.string.price_default_empty);
        }
        if (monthlyPriceLayout.getEditText() != null) {
            monthlyPriceLayout.getEditText().addTextChangedListener(new NumberTextWatcher(monthlyPriceLayout.getEditText(), "#,###"));
            monthlyPriceLayout.getEditText().setText(R.string.price_default_empty);
        }
        if (yearlyPriceLayout.getEditText() != null) {
            yearlyPriceLayout.getEditText().addTextChangedListener(new NumberTextWatcher(yearlyPriceLayout.getEditText(), "#,###"));
            yearlyPriceLayout.getEditText().setText(R.string.price_default_empty);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    public final void hideKeyboard() {
        try {
            // Works only when the host is FormKostV2Activity. Any other host throws
            // ClassCastException, which is logged and leaves the keyboard as it is.
            FormKostV2Activity activity = ((FormKostV2Activity) getActivity());
            activity.hideSoftKeyboard();
        } catch (ClassCastException e) {
            Log.d(TAG, "hideKeyboard: Catch with <> " + e.getMessage());
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_add_kost_two_user;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // With saved state, true keeps the rest of the form gone and false shows it. With no saved
        // state the layout's own visibility stands.
        if (savedInstanceState != null) {
            isUsed = savedInstanceState.getBoolean(KEY_INSTATE_IS_USED);
            if (isUsed) {
                query.id(R.id.ll_main_layout).gone();
            } else {
                query.id(R.id.ll_main_layout).visible();
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // b is the new checked state. Checking a box sets its flag and shows the matching price
        // field and title. The monthly box has no branch here because it is never allowed to be
        // off.
        if (b) {
            if (compoundButton.getId() == dailyPriceCheckBox.getId()) {
                isPriceDay = true;

                query.id(R.id.til_daily_price).visible();
                query.id(R.id.tv_daily_price).visible();
            } else if (compoundButton.getId() == weeklyPriceCheckBox.getId()) {
                isPriceWeek = true;

                query.id(R.id.til_weekly_price).visible();
                query.id(R.id.tv_weekly_price).visible();
            } else if (compoundButton.getId() == yearlyPriceCheckBox.getId()) {
                isPriceYear = true;

                query.id(R.id.til_yearly_price).visible();
                query.id(R.id.tv_yearly_price).visible();
            }
        } else {
            // Unchecking monthly re-checks it at once. That calls back with b true, which matches
            // no branch, so the monthly price stays required.
            if (compoundButton.getId() == monthlyPriceCheckBox.getId()) {
                monthlyPriceCheckBox.setChecked(true);
            } else if (compoundButton.getId() == dailyPriceCheckBox.getId()) {
                isPriceDay = false;

                query.id(R.id.til_daily_price).gone();
                query.id(R.id.tv_daily_price).gone();
            } else if (compoundButton.getId() == weeklyPriceCheckBox.getId()) {
                isPriceWeek = false;

                query.id(R.id.til_weekly_price).gone();
                query.id(R.id.tv_weekly_price).gone();
            } else if (compoundButton.getId() == yearlyPriceCheckBox.getId()) {
                isPriceYear = false;

                query.id(R.id.til_yearly_price).gone();
                query.id(R.id.tv_yearly_price).gone();
            }
        }
    }

    @Override
    public void setDataMessage(Bundle data) {

    }

    /**
     * EventBus subscriber for Bundles. A name-check result is handled first. Otherwise the Bundle
     * counts as a submit only when key_form_user_two is true, and any other Bundle is ignored.
     */
    @Subscribe
    public void onEvent(Bundle data) {
        if (data != null) {
            if (data.containsKey(KEY_IS_USED_NAME)) {
                isUsed = data.getBoolean(KEY_IS_USED_NAME);
                // When the name is free, the error is cleared and the form is shown. When it is
                // taken, the form stays as it is and the error, focus and keyboard go to the name
                // field.
                if (!isUsed) {
                    kostNameLayout.setError(null);
                    query.id(R.id.ll_main_layout).visible();
                } else {
                    kostNameLayout.setError("Data kost sudah ada di dormelor, maaf tidak dapat diinputkan 2x");
                    if (kostNameLayout.getEditText() != null) {
                        kostNameLayout.getEditText().requestFocus();
                        showSoftKeyboard();
                    }
                }
            } else if (data.getBoolean("key_form_user_two")) {
                // With no EditText yet, the layout reference is fetched again and this submit does
                // nothing more, so the user has to submit again.
                if (kostNameLayout.getEditText() == null) {
                    kostNameLayout = (TextInputLayout) query.id(R.id.til_agent_kost_name).getView();
                } else {
                    // A visible form means full validation. A gone form means the name has not
                    // passed a check yet, so it is only sent for checking.
                    if (query.id(R.id.ll_main_layout).getView().getVisibility() == View.VISIBLE) {
                        // Listeners go on only at the first visible submit for these views, so
                        // later submits do not stack more of them on the same fields.
                        if (!validationListenersAdded) {
                            validationListenersAdded = true;
                            if (kostNameLayout.getEditText() != null) {
                                kostNameLayout.getEditText().addTextChangedListener(new ListenerTextChange(kostNameLayout, "Nama kost"));
                            }
                            if (ownerNameLayout.getEditText() != null) {
                                ownerNameLayout.getEditText().addTextChangedListener(new ListenerTextChange(ownerNameLayout, "Nama Pemilik kost"));
                            }
                            if (monthlyPriceLayout.getEditText() != null) {
                                monthlyPriceLayout.getEditText().addTextChangedListener(new ListenerTextChange(monthlyPriceLayout, "Harga Bulanan"));
                            }
                            if (dailyPriceLayout.getEditText() != null) {
                                dailyPriceLayout.getEditText().addTextChangedListener(new ListenerTextChange(dailyPriceLayout, "Harga Harian"));
                            }
                            if (weeklyPriceLayout.getEditText() != null) {
                                weeklyPriceLayout.getEditText().addTextChangedListener(new ListenerTextChange(weeklyPriceLayout, "Harga Mingguan"));
                            }
                            if (yearlyPriceLayout.getEditText() != null) {
                                yearlyPriceLayout.getEditText().addTextChangedListener(new ListenerTextChange(yearlyPriceLayout, "Harga Tahunan"));
                            }
                            if (roomSizeAnotherLayout.getEditText() != null) {
                                roomSizeAnotherLayout.getEditText().addTextChangedListener(new ListenerTextChange(roomSizeAnotherLayout, "Ukuran Kamar"));
                            }
                        }

                        String kostName = kostNameLayout.getEditText().getText().toString();
                        String kostOwner = ownerNameLayout.getEditText().getText().toString();
                        String roomSizeAnother = roomSizeAnotherLayout.getEditText().getText().toString();

                        String monthlyPrice = monthlyPriceLayout.getEditText().getText().toString();
                        String dailyPrice = dailyPriceLayout.getEditText().getText().toString();
                        String weeklyPrice = weeklyPriceLayout.getEditText().getText().toString();
                        String yearlyPrice = yearlyPriceLayout.getEditText().getText().toString();

                        //check Error First
                        if (kostNameLayout.getError() != null && kostNameLayout.getError().length() != 0) {
                            Toast.makeText(getActivity(), "Kesalahan pada nama kost anda", Toast.LENGTH_SHORT).show();
                            kostNameLayout.getEditText().requestFocus();
                            showSoftKeyboard();
                        } else if (kostName.isEmpty()) {
                            kostNameLayout.setError("Nama kost tidak boleh kosong");
                            kostNameLayout.getEditText().requestFocus();
                            showSoftKeyboard();
                        } else if (kostOwner.isEmpty()) {
                            ownerNameLayout.setError("Nama pemilik kost tidak boleh kosong");
                            ownerNameLayout.getEditText().requestFocus();
                            showSoftKeyboard();
                        } else if (genderId == 10) {
                            Toast.makeText(getActivity(), "Silahkan pilih salah satu tipe kost anda", Toast.LENGTH_SHORT).show();
                            hideKeyboard();
                        } else if (roomSizeId == 10) {
                            Toast.makeText(getActivity(), "Silahkan pilih salah satu ukuran ruangan anda", Toast.LENGTH_SHORT).show();
                            hideKeyboard();
                        } else if (roomSizeId == 3 && roomSizeAnother.isEmpty()) {
                            Toast.makeText(getActivity(), "Silahkan isi keterangan luas kamar...", Toast.LENGTH_SHORT).show();
                            roomSizeAnotherLayout.getEditText().requestFocus();
                            showSoftKeyboard();
                        } else if (monthlyPrice.isEmpty()) {
                            monthlyPriceLayout.setError("Tidak bisa kosong");
                            monthlyPriceLayout.getEditText().requestFocus();
                            showSoftKeyboard();
                        } else if (isPriceDay && dailyPrice.isEmpty()) {
                            dailyPriceLayout.setError("Tidak bisa kosong");
                            dailyPriceLayout.getEditText().requestFocus();
                            showSoftKeyboard();
                        } else if (isPriceWeek && weeklyPrice.isEmpty()) {
                            weeklyPriceLayout.setError("Tidak bisa kosong");
                            weeklyPriceLayout.getEditText().requestFocus();
                            showSoftKeyboard();
                        } else if (isPriceYear && yearlyPrice.isEmpty()) {
                            yearlyPriceLayout.setError("Tidak bisa kosong");
                            yearlyPriceLayout.getEditText().requestFocus();
                            showSoftKeyboard();

                        } else {
                            // Each price becomes its digits without dots, or 0 when the field held
                            // exactly 0, or - when checkPriceFormat rejected it and put the error
                            // on the field. checkPriceFormat is called twice per field; the second
                            // call gives the same result and error as the first.
                            if (!monthlyPrice.isEmpty()) {
                                if (checkPriceFormat(monthlyPriceLayout, monthlyPrice) != null) {
                                    monthlyPrice = checkPriceFormat(monthlyPriceLayout, monthlyPrice);
                                    // 00 marks an input of exactly 0. The field text goes back to
                                    // the default and the value becomes 0, so the zero check below
                                    // catches it.
                                    if (monthlyPrice.equals("00")) {
                                        monthlyPriceLayout.getEditText().setText(R.string.price_default_empty);
                                        monthlyPrice = "0";
                                    }
                                } else {
                                    monthlyPrice = "-";
                                }
                            }
                            if (isPriceDay && !dailyPrice.isEmpty()) {
                                if (checkPriceFormat(dailyPriceLayout, dailyPrice) != null) {
                                    dailyPrice = checkPriceFormat(dailyPriceLayout, dailyPrice);
                                    if (dailyPrice.equals("00")) {
                                        dailyPriceLayout.getEditText().setText(R.string.price_default_empty);
                                        dailyPrice = "0";
                                    }
                                } else {
                                    dailyPrice = "-";
                                }
                            }
                            if (isPriceWeek && !weeklyPrice.isEmpty()) {
                                if (checkPriceFormat(weeklyPriceLayout, weeklyPrice) != null) {
                                    weeklyPrice = checkPriceFormat(weeklyPriceLayout, weeklyPrice);
                                    if (weeklyPrice.equals("00")) {
                                        weeklyPriceLayout.getEditText().setText(R.string.price_default_empty);
                                        weeklyPrice = "0";
                                    }
                                } else {
                                    weeklyPrice = "-";
                                }
                            }
                            if (isPriceYear && !yearlyPrice.isEmpty()) {
                                if (checkPriceFormat(yearlyPriceLayout, yearlyPrice) != null) {
                                    yearlyPrice = checkPriceFormat(yearlyPriceLayout, yearlyPrice);
                                    if (yearlyPrice.equals("00")) {
                                        yearlyPriceLayout.getEditText().setText(R.string.price_default_empty);
                                        yearlyPrice = "0";
                                    }
                                } else {
                                    yearlyPrice = "-";
                                }
                            }

                            // Zero prices are rejected in the order monthly, yearly, daily,
                            // weekly. Only the first one found gets a toast on this submit.
                            if (monthlyPrice.equals("0")) {
                                Toast.makeText(getActivity(), "Harga Bulanan Tidak boleh NOL", Toast.LENGTH_SHORT).show();
                                monthlyPriceLayout.getEditText().requestFocus();
                                showSoftKeyboard();
                            } else if (isPriceYear && yearlyPrice.equals("0")) {
                                Toast.makeText(getActivity(), "Harga Tahunan Tidak boleh NOL", Toast.LENGTH_SHORT).show();
                                yearlyPriceLayout.getEditText().requestFocus();
                                showSoftKeyboard();
                            } else if (isPriceDay && dailyPrice.equals("0")) {
                                Toast.makeText(getActivity(), "Harga Harian Tidak boleh NOL", Toast.LENGTH_SHORT).show();
                                dailyPriceLayout.getEditText().requestFocus();
                                showSoftKeyboard();
                            } else if (isPriceWeek && weeklyPrice.equals("0")) {
                                Toast.makeText(getActivity(), "Harga Mingguan Tidak boleh NOL", Toast.LENGTH_SHORT).show();
                                weeklyPriceLayout.getEditText().requestFocus();
                                showSoftKeyboard();
                            } else {
                                // Any - is a format failure whose error is already on its field,
                                // so nothing is posted.
                                if (monthlyPrice.equals("-") || weeklyPrice.equals("-") || dailyPrice.equals("-") || yearlyPrice.equals("-")) {
                                    Toast.makeText(getActivity(), "Gagal Update Kost, Periksa Format Penulisan Harga", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Only size option 3 takes its value from the typed text; any
                                    // other option keeps roomSize as it was set before.
                                    if (roomSizeId == 3) {
                                        roomSize = roomSizeAnother;
                                    }
                                    Bundle bundle = new Bundle();
                                    SaveKostEntity entity = new SaveKostEntity();
                                    entity.setName(kostName);
                                    entity.setOwnerName(kostOwner);
                                    entity.setGender(genderId);
                                    entity.setRoomSize(roomSize);
                                    // The monthly, daily and weekly prices are parsed as int, so
                                    // values above 2147483647, like a ",dd" suffix, are reported
                                    // as a bad format. The yearly price uses long for larger
                                    // amounts.
                                    try {
                                        // Example: 1.500.000 arrives here as 1500000 and parses.
                                        // Prices whose flag is off are never parsed and stay unset
                                        // on the entity.
                                        entity.setPriceMonthly(Integer.parseInt(monthlyPrice));
                                        if (isPriceDay) {
                                            entity.setPriceDaily(Integer.parseInt(dailyPrice));
                                        }
                                        if (isPriceWeek) {
                                            entity.setPriceWeekly(Integer.parseInt(weeklyPrice));
                                        }
                                        if (isPriceYear) {
                                            entity.setPriceYearly(Long.parseLong(yearlyPrice));
                                        }
                                    } catch (NumberFormatException e) {
                                        Toast.makeText(getActivity(), "Gagal Update Kost, Periksa Format Penulisan Harga", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    // The result goes out as a flag plus the entity as a
                                    // Parcelable in one Bundle, for whichever subscriber handles
                                    // the save.
                                    bundle.putBoolean("key_safe_form_user_two", true);
                                    bundle.putParcelable("key_save_kost_user", entity);

                                    EventBus.getDefault().post(bundle);
                                }
                            }
                        }
                    } else {
                        // Nothing is validated in this case; only the current name text is posted.
                        String kostName = kostNameLayout.getEditText().getText().toString();
                        Bundle checkBundle = CommonHelper.bundleOf(KEY_CHECK_KOST_NAME, kostName);
                        EventBus.getDefault().post(checkBundle);
                    }
                }
            }
        }
    }

    public void showSoftKeyboard() {
        // Shows the keyboard for the focused field. If it is already showing, it stays open.
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View focusedView = getActivity().getCurrentFocus();
        if (focusedView != null) {
            inputManager.showSoftInput(focusedView, InputMethodManager.SHOW_FORCED);
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling here keeps a pending name check from running after the fragment is destroyed.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // isUsed is the only state saved; the price flags and the chosen ids are not written here.
        outState.putBoolean(KEY_INSTATE_IS_USED, isUsed);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }
}
