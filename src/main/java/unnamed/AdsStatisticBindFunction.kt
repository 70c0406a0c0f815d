/*
 * Wraps FragmentAdsStatisticBinding.bind as a function object that turns an inflated view into its
 * binding, with one shared companion instance.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.databinding.FragmentAdsStatisticBinding

class AdsStatisticBindFunction : kotlin.Function1<android.view.View, com.weldelin.dabang.databinding.FragmentAdsStatisticBinding> {
    override fun invoke(view: View) = FragmentAdsStatisticBinding.bind(view)

    companion object {
        val INSTANCE = AdsStatisticBindFunction()
    }
}
