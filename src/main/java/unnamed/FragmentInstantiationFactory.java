/*
 * Creates fragments by class name for a fragment manager by delegating to the manager's host
 * callback r.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;

public final class FragmentInstantiationFactory extends FragmentFactory {
    public final FragmentManager fragmentManager;

    public FragmentInstantiationFactory(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override // androidx.fragment.app.FragmentFactory
    @NonNull
    public Fragment instantiate(@NonNull ClassLoader classLoader, @NonNull String className) {
        FragmentHostCallback<?> fragmentHostCallback = this.fragmentManager.r;
        // The class loader passed in is not used. The host's own b and a null third argument are
        // passed to instantiate instead.
        return fragmentHostCallback.instantiate(fragmentHostCallback.b, className, null);
    }
}
