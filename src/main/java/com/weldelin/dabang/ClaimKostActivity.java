/*
 * Lets the user claim a listed kost. afterViews reads the room id, the penginput role, the name
 * and the address from the launching Intent. It shows the name and address read-only and
 * preselects the spinner at the matching role. claimKost disables the button and passes a
 * ClaimEntity with roomId and the chosen role to FormKostController. Replies arrive as EventBus
 * events. A successful OwnerClaimResponse with request code 58 marks the button claimed and shows
 * SuccessClaimDialog, and any other response re-enables it. A Bundle with KEY_SUCCEED_CLAIM set
 * returns RESULT_OK with that flag and finishes the screen.
 */
package com.weldelin.dabang;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.weldelin.dabang.controllers.FormKostController;
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper;
import com.weldelin.dabang.dialogs.SuccessClaimDialog;
import com.weldelin.dabang.entities.ClaimEntity;
import com.weldelin.dabang.network.responses.OwnerClaimResponse;
import com.weldelin.template.activities.GITActivity;

import org.greenrobot.eventbus.Subscribe;

import unnamed.ClaimButtonClickListener;
import unnamed.NavigationClickListener;

public class ClaimKostActivity extends GITActivity {

    public FormKostController formController;

    public SuccessClaimDialog successClaimDialog;

    public Button claimButton;

    public Spinner roleSpinner;

    public EditText kostNameInput, addressInput;

    /**
     * These are copied from the Intent extras in afterViews and stay null when the Intent carries
     * no extras.
     */
    public String
            roomId, penginputRole, kostName, kostAddress;

    /**
     * claimKost indexes this array with the spinner position, so R.array.array_role_input_kost
     * must list roles in the same order and have no more entries.
     */
    public final String[]
            roles = {"Agen", "Pemilik", "Pengelola", "Anak", "Lainnya"};

    /**
     * Spinner index to preselect. It stays 0, the Agen entry, when no role is found in
     * penginputRole.
     */
    public int selectedRole = 0;

    /**
     * Serves both as the Bundle event key and as the boolean extra returned to the caller.
     */
    public static String KEY_SUCCEED_CLAIM = "succeed_claim";

    @Override public int getLayoutResource() {
        return R.layout.activity_claim_kost;
    }

    @Override public void afterViews() {
        final ActionBar mActionBar = getSupportActionBar();

        if (mActionBar != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);

            SpannableString title = new SpannableString(this.getResources().getString(R.string.klaim_kost));
            title.setSpan(UtilsHelper.INSTANCE.getFontBold(this), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setHomeAsUpIndicator(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
            getToolbar().setNavigationOnClickListener(new NavigationClickListener(this));
        }
        formController = new FormKostController(getApp());

        claimButton = (Button) query.id(R.id.btn_claim_kost).getView();
        roleSpinner = (Spinner) query.id(R.id.sp_penginput_kost).getView();
        kostNameInput = (EditText) query.id(R.id.et_namaKost_claim).getView();
        addressInput = (EditText) query.id(R.id.et_claim_alamat_kost).getView();

        // Both fields only display values taken from the Intent.
        kostNameInput.setEnabled(false);
        addressInput.setEnabled(false);

        Intent i = getIntent();
        if (i.getExtras() != null) {
            roomId = i.getStringExtra("claim_room_id");
            if (i.hasExtra("claim_room_penginput")) {
                penginputRole = i.getStringExtra("claim_room_penginput");
            } else {
                penginputRole = null;
            }
            kostName = i.getStringExtra("claim_room_nama_kost");
            kostAddress = i.getStringExtra("claim_room_alamat_kost");

            int indexRole;
            if (penginputRole != null) {
                // Only the first word is compared. "Pemilik Kost" becomes "Pemilik" and selects
                // index 1, while a value with no space is used whole.
                indexRole = penginputRole.indexOf(' ');
                String res;
                if (indexRole > -1) {
                    res = penginputRole.substring(0, penginputRole.indexOf(' '));
                } else {
                    res = penginputRole;
                }

                // There is no break, so the last matching role wins. contains also matches when
                // the role is only part of the word, as "Agen" inside "Agensi".
                for (int counter = 0; counter < roles.length; counter++) {
                    if (res.contains(roles[counter])) {
                        selectedRole = counter;
                    }
                }
            }

            kostNameInput.setText(kostName);
            addressInput.setText(kostAddress);
        }

        ArrayAdapter<CharSequence> spinnerArrayAdapter = ArrayAdapter.createFromResource(
                this, R.array.array_role_input_kost, R.layout.spinner_claim_kost);
        spinnerArrayAdapter.setDropDownViewResource( android.R.layout.simple_spinner_dropdown_item);
        roleSpinner.setAdapter(spinnerArrayAdapter);
        roleSpinner.setSelection(selectedRole);

        query.id(R.id.btn_claim_kost)
                .clicked(this, "claimKost");

        claimButton.setOnClickListener(new ClaimButtonClickListener(this));

        if (getCurrentFocus() != null)
            getCurrentFocus().clearFocus();
    }

    /**
     * Sends the claim of roomId under the role picked in the spinner; the button stays disabled
     * until the OwnerClaimResponse arrives.
     */
    public void claimKost() {
        claimButton.setEnabled(false);
        ClaimEntity entity = new ClaimEntity();
        entity.setRoomId(roomId);
        // The role text sent comes from roles, not from the spinner's resource strings.
        entity.setRole(roles[roleSpinner.getSelectedItemPosition()]);
        formController.claimKost(entity);
    }

    @Override public int[] getReleasedResource() {
        return new int[]{};
    }

    @Override public String screenClass() {
        return getClass().getSimpleName();
    }

    @Override public String screenName() {
        return null;
    }

    @Override @Subscribe
    public void onEvent(Bundle event) {
        // getBoolean returns false for a missing key, so Bundles without the flag are ignored.
        if (event != null && event.getBoolean(KEY_SUCCEED_CLAIM)) {
            Intent mResult = new Intent();
            mResult.putExtra(KEY_SUCCEED_CLAIM, true);
            setResult(Activity.RESULT_OK, mResult);
            finish();
        }
    }

    @Subscribe
    public void onEvent(OwnerClaimResponse response) {
        // Success needs both a true status and request code 58. A successful response with any
        // other code falls through to the retry branch.
        if (response.isStatus() && response.getRequestCode() == 58) {

            // Unlike the failure branch, this keeps the button disabled and shows the success
            // text.
            claimButton.setEnabled(false);
            claimButton.setText(getText(R.string.claim_berhasil));

            successClaimDialog = new SuccessClaimDialog();

            if (!successClaimDialog.isAdded() && !isFinishing())
                successClaimDialog.show(getSupportFragmentManager(), "show_succeed_claim");

        } else {
            // A meta message is shown; either way the button is re-enabled for another try.
            if (response.getMeta() != null && response.getMeta().getMessage() != null)
                Toast.makeText(this, response.getMeta().getMessage(), Toast.LENGTH_SHORT).show();
            claimButton.setEnabled(true);
            claimButton.setText(getText(R.string.submit_klaim_kost));
        }
    }
}
