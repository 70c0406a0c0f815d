/*
 * Supplies one of four lazily computed values for a filter activity, chosen by an integer selector
 * fixed at construction.
 */
package unnamed

import com.weldelin.dabang.FilterActivity
import com.weldelin.dabang.databinding.FilterAdsApartmentBinding
import com.weldelin.dabang.databinding.FilterAdsKostBinding
import com.weldelin.dabang.apps.DabangApp

class FilterActivityLazyProvider(
    private val activity: FilterActivity,
    private val selector: Int
) : Function0<Any> {

    override fun invoke(): Any {
        // Any selector other than 0, 1 or 2, negatives included, falls through to the apartment
        // ads binding.
        when(selector){
            0 -> { return activity.application as DabangApp }
            1 -> { return activity.remoteConfig.getBoolean("is_filter_classes") }
            2 -> { return FilterAdsKostBinding.bind(activity.binding.filterAdsKos.root) }
            else -> { return FilterAdsApartmentBinding.bind(activity.binding.filterAdsApartment.root) }
        }
    }
}
