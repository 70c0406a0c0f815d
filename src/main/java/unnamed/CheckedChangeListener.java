/*
 * Reacts to a compound button being checked on the verification account screen by asking the
 * activity to confirm resetting the photo. Every buttonType value runs the same steps, and
 * unchecking leads to no call on the activity.
 */
package unnamed;

import android.widget.CompoundButton;

import com.weldelin.dabang.VerificationAccountActivity;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int buttonType;
    public final VerificationAccountActivity activity;

    public CheckedChangeListener(VerificationAccountActivity verificationAccountActivity, int buttonType) {
        this.buttonType = buttonType;
        this.activity = verificationAccountActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // buttonType is fixed at construction, so one instance serves one button.
        switch (buttonType) {
            case 0:
                // The dialog receives the button's text and is shown only while
                // isRadioGroupChanged returns false.
                if (isChecked) {
                    if (!this.activity.isRadioGroupChanged()) {
                        this.activity.showResetPhotoDialogConfirmation(compoundButton.getText().toString());
                    }
                } else {
                    VerificationAccountActivity.Companion companion = VerificationAccountActivity.Companion;
                }
                return;
            case 1:
                if (isChecked) {
                    if (!this.activity.isRadioGroupChanged()) {
                        this.activity.showResetPhotoDialogConfirmation(compoundButton.getText().toString());
                    }
                } else {
                    VerificationAccountActivity.Companion companion = VerificationAccountActivity.Companion;
                }
                return;
            default:
                if (isChecked) {
                    if (!this.activity.isRadioGroupChanged()) {
                        this.activity.showResetPhotoDialogConfirmation(compoundButton.getText().toString());
                    }
                } else {
                    VerificationAccountActivity.Companion companion = VerificationAccountActivity.Companion;
                }
                return;
        }
    }
}
