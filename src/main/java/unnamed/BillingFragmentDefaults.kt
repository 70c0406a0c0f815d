/*
 * Supplies fallback values and helpers for a BillingFragment. The query defaults to null and the
 * page to 0, and getQuery and getPage return those defaults. updateFilter hands its filter to
 * applyFilter, and reloadWithDefaults calls the fragment's reload.
 */
package unnamed

import com.weldelin.dabang.core.mamipay.models.FilterModel
import com.weldelin.dabang.networks.responses.billing.BillingRequest
import com.weldelin.dabang.ui.fragments.billing.BillingFragment

/**
 * Default implementations used by [BillingFragment].
 */
object BillingFragmentDefaults {
    @JvmStatic
    fun getDefaultQuery(fragment: BillingFragment): String? = null

    @JvmStatic
    fun getDefaultPage(fragment: BillingFragment): Int = 0

    @JvmStatic
    fun applyFilter(fragment: BillingFragment, selected: FilterModel) {
    }

    @JvmStatic
    fun getQuery(fragment: BillingFragment): String? = getDefaultQuery(fragment)

    @JvmStatic
    fun getPage(fragment: BillingFragment): Int = getDefaultPage(fragment)

    @JvmStatic
    fun updateFilter(fragment: BillingFragment, filter: FilterModel) {
        applyFilter(fragment, filter)
    }

    // Calls reload, leaving out the second argument when bit 2 of the mask is set.
    @JvmStatic
    fun reloadWithDefaults(fragment: BillingFragment, request: BillingRequest, text: String?, mask: Int, marker: Any?) {
        // Any non-null marker throws before reload runs, so only calls with a null marker reach
        // the fragment.
        if (marker != null) {
            throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: reload")
        }
        // Only the bit with value 2 is read: mask 2 or 3 passes null to reload, while mask 0 or 1
        // passes text unchanged.
        fragment.reload(request, if ((mask and 2) != 0) null else text)
    }
}
