/*
 * Click handler for the owner verification dialog, where clickType chooses between submitting
 * input, cancelling and requesting a resend. Submitting reads both edit fields and validates the
 * one that matters for the dialog's verificationType. On failure it shows a toast or field error
 * and refocuses; otherwise it posts a Bundle with the value on the default EventBus and dismisses.
 * Resend also posts a Bundle, flagged with keyResendVerification, and leaves the dialog open.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.weldelin.dabang.core.extensions.ContextExtKt;
import com.weldelin.dabang.dialogs.AlertVerifOwnerDialog;
import com.weldelin.dabang.helper.extensions.TypeKt;

import org.greenrobot.eventbus.EventBus;

public final class VerifOwnerClickListener implements View.OnClickListener {
    public final int clickType;
    public final AlertVerifOwnerDialog dialog;

    public VerifOwnerClickListener(AlertVerifOwnerDialog dialog, int clickType) {
        this.clickType = clickType;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // 0 submits the entered value, 1 cancels, any other value requests a new code
        switch (this.clickType) {
            case 0:
                submit();
                return;
            case 1:
                this.dialog.cancel();
                return;
            default:
                // The message text shows LOADING before the resend bundle reaches the EventBus
                // subscribers, and the dialog stays open.
                dialog.getBinding$app_productionLowApiRelease().messageVerificationTextView.setText("LOADING");
                Bundle resendBundle = new Bundle();
                resendBundle.putBoolean(AlertVerifOwnerDialog.keyResendVerification, true);
                EventBus.getDefault().post(resendBundle);
                return;
        }
    }

    private void submit() {
        String firstParameter = dialog.getBinding$app_productionLowApiRelease().firstParamEditText.getText().toString();
        String secondParameter = dialog.getBinding$app_productionLowApiRelease().secondParamEditText.getText().toString();

        if (this.dialog.verificationType == AlertVerifOwnerDialog.keyPasswordVerification) {
            // Password mode checks only the second field. Without a dialog context the toast is
            // skipped, but the field error and focus still apply.
            if (secondParameter.length() == 0 || TextUtils.isEmpty(secondParameter)) {
                Context context = this.dialog.getContext();

                if (context != null) {
                    ContextExtKt.showToast(context, "Silahkan isi Password Baru anda");
                }

                dialog.getBinding$app_productionLowApiRelease().secondParamTextInputLayout
                        .setError("Password Tidak Boleh Kosong");
                dialog.getBinding$app_productionLowApiRelease().secondParamEditText.requestFocus();
                return;
            }

            // The length rule lives in isEnoughPassword, and returning here keeps the dialog open
            // with the error shown.
            if (!TypeKt.isEnoughPassword(secondParameter)) {
                dialog.getBinding$app_productionLowApiRelease().secondParamTextInputLayout
                        .setError("Password Minimal 6 karakater");
                dialog.getBinding$app_productionLowApiRelease().secondParamEditText.requestFocus();
                return;
            }
        } else if (this.dialog.verificationType == AlertVerifOwnerDialog.keyPhoneVerification) {
            // Phone mode checks only the first field, which holds the verification code. An empty
            // code shows a toast on the dialog's activity plus a field error.
            if (firstParameter.length() == 0 || firstParameter.length() == 0) {
                Toast.makeText(dialog.getActivity(), "Silahkan isi Kode Verifikasi anda", Toast.LENGTH_SHORT).show();
                dialog.getBinding$app_productionLowApiRelease().firstParamTextInputLayout
                        .setError("Kode Verifikasi Tidak Boleh Kosong");
                dialog.getBinding$app_productionLowApiRelease().firstParamEditText.requestFocus();
                return;
            }
        }

        // Reached when validation passed or when verificationType matches neither mode, in which
        // case the bundle is posted empty.
        Bundle bundle = new Bundle();

        if (this.dialog.verificationType == AlertVerifOwnerDialog.keyPasswordVerification) {
            bundle.putString(AlertVerifOwnerDialog.keyVerificationPassword, secondParameter);
        } else if (this.dialog.verificationType == AlertVerifOwnerDialog.keyPhoneVerification) {
            bundle.putString(AlertVerifOwnerDialog.keyVerificationCode, firstParameter);
        }

        EventBus.getDefault().post(bundle);

        // The dialog is dismissed only on this path, after the post.
        this.dialog.dismiss();
    }
}
