/*
 * Routes a dialog click on the edit-profile form to the activity. The type fixed at construction
 * decides the call: 0 calls openCamera and any other type calls openGallery.
 */
package unnamed;

import android.content.DialogInterface;

import com.dormelor.pay.ui.activities.FormEditProfileActivity;

public final class FormEditProfileClickListener2 implements DialogInterface.OnClickListener {
    public final int type;
    public final FormEditProfileActivity activity;

    public FormEditProfileClickListener2(FormEditProfileActivity formEditProfileActivity, int type) {
        this.type = type;
        this.activity = formEditProfileActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int type = this.type;
        FormEditProfileActivity formEditProfileActivity = this.activity;
        // The dialog's which argument is ignored. Instances with types 0 and 1 therefore have to
        // be attached to separate buttons or items to tell the two choices apart.
        switch (type) {
            case 0: {
                FormEditProfileActivity.Companion companion = FormEditProfileActivity.Companion;
                formEditProfileActivity.openCamera();
                return;
            }
            default: {
                FormEditProfileActivity.Companion companion = FormEditProfileActivity.Companion;
                formEditProfileActivity.openGallery();
                return;
            }
        }
    }
}
