/*
 * Bundles several MyAdsFragment callbacks into one Function0, so each call site passes the
 * fragment and a fixed type code rather than defining its own class. Most branches act on the
 * fragment's view model, binding or navigation and return Unit. Type 1 instead returns the result
 * of building a linear layout adapter for the ads list.
 */
package unnamed

import com.weldelin.dabang.core.model.WebViewModel
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.networks.responses.PropertyMamiAdsResponse
import com.weldelin.dabang.ui.fragments.MyAdsFragment
import com.dormelor.pay.ui.activities.WebViewActivity

/**
 * Runs one of several [MyAdsFragment] actions; [type] selects which one.
 */
class MyAdsFragmentCallback(myAdsFragment: MyAdsFragment, i: Int) : Function0<Any?> {
    @JvmField
    val fragment: MyAdsFragment = myAdsFragment

    @JvmField
    val type: Int = i

    /**
     * The return type is Any? because branch 1 yields a value while every other branch yields
     * Unit.
     */
    override fun invoke(): Any? {
        when (type) {
            0 -> {
                val value: PropertyMamiAdsResponse? = fragment.viewModel.propertyResponse.value
                // Pagination guard: more ads load only when the last response says hasMore and
                // isLoading is exactly false, so a null loading state also blocks the request.
                if (value?.hasMore == true && fragment.viewModel.isLoading.value == false) {
                    fragment.viewModel.loadMamiAdsProperty()
                }
                return Unit
            }
            1 -> {
                return fragment.binding.myAdsRecyclerView.linearLayoutAdapter(fragment.requireContext())
            }
            2 -> {
                fragment.viewModel.loadBulkAllocation(true)
                return Unit
            }
            3 -> {
                val myAdsFragment = fragment
                myAdsFragment.startActivity(
                    WebViewActivity.newIntent(
                        myAdsFragment.requireContext(),
                        WebViewModel("https://help.rentals.example/post/what-are-ads", 2)
                    )
                )
                return Unit
            }
            4 -> {
                fragment.bindBulkAllocationSwitch(false)
                return Unit
            }
            5 -> {
                val chipCV = fragment.binding.filterTagCV
                // The same dropdown icon goes on both the inline and the sticky filter chip so the
                // two stay in step.
                val i = com.weldelin.dabang.lib.ui.asset.R.drawable.ic_dropdown_down
                chipCV.setCloseIconResource(i)
                fragment.binding.filterStickyTagCV.setCloseIconResource(i)
                return Unit
            }
            else -> {
                fragment.openBalanceForm()
                return Unit
            }
        }
    }
}
