/*
 * Shows and validates the study-details form, with university, major and semester. As with
 * DataDiriKerja, the profile from setDataMessage and the views from afterViews can come in either
 * order, and whichever comes second fills the fields. checkValidation checks the fields in order
 * and requires a digits-only semester. It then posts a Bundle with key_status 1 and the three
 * values through EventBus. clearError empties the fields and their errors.
 */
package com.weldelin.dabang.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import com.weldelin.dabang.R;
import com.weldelin.dabang.entities.UserProfileEntity;
import com.weldelin.dabang.helper.ListenerTextChange;
import com.weldelin.template.fragments.GITFragment;
import com.google.android.material.textfield.TextInputLayout;

import org.greenrobot.eventbus.EventBus;

public class DataDiriKuliah extends GITFragment{

	private static final String logTag = DataDiriKuliah.class.getSimpleName();
	
	/* [+] Components */
	private TextInputLayout tilUniversity, tilMajor, tilSemester;
    private EditText etUniversity, etMajor, etSemester;
    private UserProfileEntity userProfile;

	@Override
	public void afterViews() {
        tilUniversity = (TextInputLayout) query.id(R.id.til_data_universitas).getView();
        tilMajor = (TextInputLayout) query.id(R.id.til_data_jurusan).getView();
        tilSemester = (TextInputLayout) query.id(R.id.til_data_semester).getView();
        etUniversity = (EditText) query.id(R.id.et_survey_universitas).getView();;
        etMajor = (EditText) query.id(R.id.et_survey_jurusan).getView();;
        etSemester = (EditText) query.id(R.id.et_survey_semester).getView();;
        if(userProfile!=null) {
        	fillFromProfile();
        }
        Log.i(logTag, "afterViews: Here i am ...");
		
	}

	@Override
	public void setDataMessage(Bundle message) {
		// A bundle without this key leaves userProfile null and the fields untouched.
		userProfile = (UserProfileEntity) message.getParcelable("key_data_jobs");
		if(etUniversity!=null) {
			fillFromProfile();
		}
	}

	/**
	 * Fills from the profile's work place, position and semester with no check of the job type,
	 * unlike DataDiriKerja, so any profile given here overwrites all three fields.
	 */
	private void fillFromProfile() {
		if(userProfile!=null) {
        	etUniversity.setText(userProfile.getWorkPlace());
        	etMajor.setText(userProfile.getPosition());
        	etSemester.setText(userProfile.getSemester());
		}
	}

	@Override
	public int getLayoutResource() {
		return R.layout.fragment_data_diri_kuliah;
	}

	@Override
	public int[] getReleasedResource() {
		return new int[0];
	}
	
    public void clearError()
    {
        if (tilUniversity.getEditText() != null) {
            tilUniversity.getEditText().setText("");       tilUniversity.setError(null);
        }
        
        if (tilMajor.getEditText() != null) {
            tilMajor.getEditText().setText("");       tilMajor.setError(null);
        }

        if (tilSemester.getEditText() != null) {
            tilSemester.getEditText().setText("");         tilSemester.setError(null);
        }
    }
    
    public void checkValidation()
    {
        if (tilUniversity.getEditText() != null) {
            ListenerTextChange listenerUniv = new ListenerTextChange(tilUniversity, "Nama Universitas Anda");
            tilUniversity.getEditText().addTextChangedListener(listenerUniv);
        }

        if (tilMajor.getEditText() != null) {
            ListenerTextChange listenerMajor = new ListenerTextChange(tilMajor, "Nama Jurusan Anda");
            tilMajor.getEditText().addTextChangedListener(listenerMajor);
        }

        if (tilSemester.getEditText() != null) {
            ListenerTextChange listenerSemester = new ListenerTextChange(tilSemester, "Semester Anda");
            tilSemester.getEditText().addTextChangedListener(listenerSemester);
        }

        // Current focus is dropped so the first invalid field can take it.
        if (getActivity().getCurrentFocus() != null) getActivity().getCurrentFocus().clearFocus();

        String university = tilUniversity.getEditText().getText().toString();
        String major = tilMajor.getEditText().getText().toString();
        String semester = tilSemester.getEditText().getText().toString();

        // The digit check and the posted value both use the trimmed semester.
        String trimmedSemester = semester.trim();

        // Each empty field stops validation with focus and an error on that field. These checks
        // use the untrimmed text, so spaces alone pass them.
        if (university.equals("") || TextUtils.isEmpty(university))
        {
            tilUniversity.getEditText().requestFocus();
            tilUniversity.setError("Masukkan Nama Universitas");
            return;
        }
        
        if (major.equals("") || TextUtils.isEmpty(major))
        {
            tilMajor.getEditText().requestFocus();
            tilMajor.setError("Masukkan Nama Jurusan");
            return;
        }

        if (semester.equals("") || TextUtils.isEmpty(semester))
        {
            tilSemester.getEditText().requestFocus();
            tilSemester.setError("Masukkan Jumlah Semester");
            return;
        }

        // Spaces alone pass the empty check but trim to an empty string, which fails this pattern.
        // " 5 " passes and posts "5", while "5a" shows the error and a toast.
        if(!trimmedSemester.matches("[0-9]+")) {
            tilSemester.getEditText().requestFocus();
            tilSemester.setError("Masukkan Dengan Angka");

            Toast.makeText(getActivity(), "Harap diisi dengan angka ...", Toast.LENGTH_SHORT).show();

            return;
        }

        
        Bundle bundle = new Bundle();
        // Status 1 here, where DataDiriKerja posts 0, so bundles from the two forms can be told
        // apart.
        bundle.putInt("key_status", 1);
        bundle.putString("key_kuliah_universitas", university);
        bundle.putString("key_kuliah_jurusan", major);
        bundle.putString("key_kuliah_semester", trimmedSemester);

        EventBus.getDefault().post(bundle);
    }
    
    /**
     * Calls getEditText on all three layouts directly, so afterViews must have run first to set
     * them.
     */
    public void initiate(String university, String major, String semester)
    {
        tilUniversity.getEditText().setText(university);
        tilMajor.getEditText().setText(major);
        tilSemester.getEditText().setText(semester);
    }
}
