/*
 * Singleton function that binds an already inflated view to the owner dashboard fragment's
 * generated binding.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.databinding.FragmentOwnerDashboardBinding

public object OwnerDashboardBindFunction : (View) -> FragmentOwnerDashboardBinding {
    public override fun invoke(p0: View): FragmentOwnerDashboardBinding {
        return FragmentOwnerDashboardBinding.bind(p0)
    }

    /**
     * Returns the object itself, typed as a bind function.
     */
    val bindFunction: (View) -> FragmentOwnerDashboardBinding get() = this
}
