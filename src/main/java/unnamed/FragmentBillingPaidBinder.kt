/*
 * Function object that binds an existing view to FragmentBillingPaidBinding, for use wherever a
 * view-to-binding factory is expected.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.databinding.FragmentBillingPaidBinding

internal object FragmentBillingPaidBinder : (View) -> FragmentBillingPaidBinding {

    override fun invoke(it: View): FragmentBillingPaidBinding = FragmentBillingPaidBinding.bind(it)
}
