/*
 * Shows a message passed in the arguments and collects a name and a phone number. submitEvent
 * trims both fields and shows a hint for the first empty one. Otherwise it posts both values as a
 * Bundle on the default EventBus. Tapping outside does not close the dialog.
 */
package com.weldelin.dabang.dialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.weldelin.dabang.R;
import com.weldelin.template.dialogs.GITDialogFragment;

import org.greenrobot.eventbus.EventBus;

public class SucceedEventKosDialog extends GITDialogFragment{

    /**
     * Looked up in afterViews and read by submitEvent, so submitEvent relies on afterViews having
     * run first.
     */
    public EditText nameInput, phoneInput;
    public static final String KEY_NAME_USER= "key_name_event";
    public static final String KEY_PHONE_USER = "key_phone_event";
    /**
     * Argument key for the message text; the two keys above name the fields of the posted Bundle.
     */
    public static final String KEY_MESSAGE_EVENT = "key_message_event_kost";

    public SucceedEventKosDialog(){
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public void afterViews(){
        nameInput = (EditText) query.id(R.id.et_name_event).getView();
        phoneInput = (EditText) query.id(R.id.et_phone_event).getView();

        Bundle bundle = getArguments();
        if (bundle != null){
            query.id(R.id.tv_message_event).text(""+bundle.getString(KEY_MESSAGE_EVENT));
        }

        query.id(R.id.btn_submit_event).clicked(this, "submitEvent");
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_succed_event_kos;
    }

    @Override
    public int[] getReleasedResource() {
        return new int[0];
    }

    @Override
    public void onViewCreated(View view, @Nullable  Bundle savedInstance)
    {
        super.onViewCreated(view, savedInstance);
        // Runs after super so that the dialog exists. Back still closes it, because setCancelable
        // is never called here.
        getDialog().setCanceledOnTouchOutside(false);
    }

    public void submitEvent()
    {

        String name = nameInput.getText().toString().trim();
        String phone = phoneInput.getText().toString().trim();

        // The name is checked first, so with both fields empty only the name hint shows. The
        // values are trimmed, so spaces alone count as empty.
        if (TextUtils.isEmpty(name) || name.length() == 0){
            Toast.makeText(getActivity(), "Silahkan isi Nama Anda", Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(phone) || phone.length() == 0){
            Toast.makeText(getActivity(), "Silahkan isi nomor anda...", Toast.LENGTH_SHORT).show();
        }else {
            Bundle bundle = new Bundle();
            bundle.putString(KEY_NAME_USER,name);
            bundle.putString(KEY_PHONE_USER,phone);
            // The dialog is not dismissed here; it stays open after posting.
            EventBus.getDefault().post(bundle);
        }
    }
}
