/*
 * Shows and validates the work-details form, with position and office name. The profile may arrive
 * through setDataMessage before or after afterViews finds the views. Each side fills the fields
 * only if the other has already run, so either order works. checkValidation posts a Bundle with
 * key_status 0 and both values through EventBus once both fields are filled. clearError empties
 * the fields and their errors, and initiate sets both fields directly.
 */
package com.weldelin.dabang.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.weldelin.dabang.R;
import com.weldelin.dabang.entities.UserProfileEntity;
import com.weldelin.dabang.helper.ListenerTextChange;
import com.weldelin.template.fragments.GITFragment;
import com.google.android.material.textfield.TextInputLayout;

import org.greenrobot.eventbus.EventBus;

public class DataDiriKerja extends GITFragment{

	private static final String logTag = DataDiriKerja.class.getSimpleName();
	
	/* [+] Components */
	private TextInputLayout tilPosition, tilOfficeName;;
    private EditText etPosition, etOfficeName;;
    private UserProfileEntity userProfile;
	
	@Override
    public void afterViews() {
        tilPosition = (TextInputLayout) query.id(R.id.til_data_posisi).getView();
        tilOfficeName = (TextInputLayout) query.id(R.id.til_data_nama_kantor).getView();
        etPosition = (EditText) query.id(R.id.et_survey_posisi).getView();;
        etOfficeName = (EditText) query.id(R.id.et_survey_nama_kantor).getView();;
        if(userProfile!=null) {
        	fillFromProfile();
        }
    }
	
	@Override
	public void setDataMessage(Bundle message) {
		// A bundle without this key gives null, and the fields are then left as they are.
		userProfile = (UserProfileEntity) message.getParcelable("key_data_jobs");
		if(etPosition!=null) {
			fillFromProfile();
		}
	}
	private void fillFromProfile() {
		if(userProfile!=null) {
			if(userProfile.getJobs()!=null) {
				// Fields are filled only when the profile's job text contains "kerja" in any
				// letter case; other profiles leave the form untouched.
				if(userProfile.getJobs().toLowerCase().contains("kerja")) {
					etPosition.setText(userProfile.getPosition());
		            etOfficeName.setText(userProfile.getWorkPlace());
				}
			}
		}
	}
    
    public void clearError()
    {
        if (tilPosition.getEditText() != null) {
            tilPosition.getEditText().setText("");       tilPosition.setError(null);
        }

        if (tilOfficeName.getEditText() != null) {
            tilOfficeName.getEditText().setText("");         tilOfficeName.setError(null);
        }
    }
    
    public void checkValidation()
    {
        if (tilPosition.getEditText() != null) {
            ListenerTextChange listenerPosition = new ListenerTextChange(tilPosition, "Posisi Kerja Anda");
            tilPosition.getEditText().addTextChangedListener(listenerPosition);
        }

        if (tilOfficeName.getEditText() != null) {
            ListenerTextChange listenerOfficeName = new ListenerTextChange(tilOfficeName, "Nama Kantor Anda");
            tilOfficeName.getEditText().addTextChangedListener(listenerOfficeName);
        }
        
        // Current focus is cleared first so the field with an error can take focus below.
        if (getActivity().getCurrentFocus() != null) getActivity().getCurrentFocus().clearFocus();

        String position = tilPosition.getEditText().getText().toString();
        String office_name = tilOfficeName.getEditText().getText().toString();
        
        // Fields are checked in order and the first empty one gets focus and an error. A value of
        // only spaces is not empty here and passes.
        if (position.equals("") || TextUtils.isEmpty(position))
        {
            tilPosition.getEditText().requestFocus();
            tilPosition.setError("Masukkan Posisi Kerja Anda");
            return;
        }

        if (office_name.equals("") || TextUtils.isEmpty(office_name))
        {
            tilOfficeName.getEditText().requestFocus();
            tilOfficeName.setError("Masukkan Nama Kantor Anda");
            return;
        }
        
        Bundle bundle = new Bundle();
        bundle.putInt("key_status", 0);
        bundle.putString("key_kerja_posisi", position);
        bundle.putString("key_kerja_nama_kantor", office_name);

        EventBus.getDefault().post(bundle);
    }
    
    /**
     * Sets nothing unless both fields are present, so the two are never half filled.
     */
    public void initiate(String position, String office_name)
    {
        if (tilPosition.getEditText() != null && tilOfficeName.getEditText() != null) {
            tilPosition.getEditText().setText(position);
            tilOfficeName.getEditText().setText(office_name);
        }
    }

	
	@Override
	public int getLayoutResource() {
		return R.layout.fragment_data_diri_kerja;
	}

	@Override
	public int[] getReleasedResource() {
		return new int[0];
	}
	
}
