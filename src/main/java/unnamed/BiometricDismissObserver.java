/*
 * Reacts to a Boolean LiveData change: on true it calls the fragment's d(1), dismisses the
 * fragment, then passes the view model's u LiveData and FALSE to g, creating u first if it is
 * still null.
 */
package unnamed;

import androidx.biometric.BiometricFragment;
import androidx.biometric.BiometricViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class BiometricDismissObserver implements Observer<Boolean> {
  public final BiometricFragment fragment;
  public BiometricDismissObserver(BiometricFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void onChanged(Boolean shouldDismiss) {
    // A null value throws a NullPointerException here when it is unboxed.
    if (shouldDismiss) {
      fragment.d(1);
      fragment.dismiss();
      BiometricViewModel viewModel = fragment.b;
      if (viewModel.u == null) {
        viewModel.u = new MutableLiveData<>();
      }
      BiometricViewModel.g(viewModel.u, Boolean.FALSE);
    }
  }
}
