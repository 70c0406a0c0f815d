/*
 * Dialog button listener that keeps the BiometricViewModel only through a WeakReference, so the
 * listener doesn't keep the view model alive, and calls f(true) on it while it is still reachable.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.biometric.BiometricViewModel;

import java.lang.ref.WeakReference;

public final class BiometricDialogClickListener implements DialogInterface.OnClickListener {

    public final WeakReference<BiometricViewModel> viewModelRef;

    public BiometricDialogClickListener(BiometricViewModel viewModel) {
        viewModelRef = new WeakReference<>(viewModel);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (viewModelRef.get() != null) {
            viewModelRef.get().f(true);
        }
    }

}
