/*
 * Wraps the generated binding's static bind method as a View-to-binding function.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.databinding.FragmentOnBoardingNewTenantBinding

class OnBoardingTenantBinder : (View) -> FragmentOnBoardingNewTenantBinding {

    override fun invoke(view: View): FragmentOnBoardingNewTenantBinding =
        FragmentOnBoardingNewTenantBinding.bind(view)

    companion object {
        // One shared instance lets callers pass the same bind function without creating new
        // objects.
        val bindFunction = OnBoardingTenantBinder()
    }
}
