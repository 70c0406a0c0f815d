/*
 * Dispatches callbacks for the prime registration screen by funcType. Case 0 handles the next
 * button per page, 1 reacts to loading, 2 and 3 react to room and package selections, 4 moves the
 * pager and 5 binds the price label. Cases 0 and 1 share the view model's isLoadingSummaryApi
 * flag. Leaving page 1 starts the loads and sets the flag, and the pager advances only when
 * loading later ends.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.mamiprime.models.PackagePrimeModel
import com.weldelin.dabang.feature.mamiprime.models.PrimePackageModel
import com.weldelin.dabang.feature.mamiprime.models.RoomTypeModel
import com.weldelin.dabang.feature.mamiprime.ui.activities.MamiPrimeRegisterV2Activity

class MamiPrimeRegisterV2Handler(
    private val activity: MamiPrimeRegisterV2Activity,
    private val funcType: Int
) : (Any?) -> Unit
{
    override fun invoke(it: Any?)
    {
        when (funcType)
        {
            //region 0 : handleNext
            0 -> {
                it as View

                when {
                    // Page 0 starts the room-type load with the loading flag raised and does not
                    // move the pager here.
                    activity.viewModel.idRegisterPage == 0 -> {
                        activity.viewModel.isLoading.value = true
                        activity.viewModel.loadRoomType(true)
                    }
                    activity.viewModel.idRegisterPage == 1 -> {
                        activity.viewModel.loadPackage()

                        // Keywords are fetched only for the suggestion parameter; otherwise the
                        // previous keyword response is cleared.
                        if (activity.viewModel.primeSelectedModel.value?.getParamPrime() == "prime_suggestion")
                            activity.viewModel.loadKeyword()
                        else
                            activity.viewModel.keywordsResponse.value = null

                        activity.viewModel.isLoadingSummaryApi = true
                        // Any previously chosen package is cleared.
                        activity.viewModel.packageSelectedModel.value = null
                    }

                    else -> {
                        activity.binding.mamiPrimeViewPager.setCurrentItem(
                            activity.viewModel.idRegisterPage + 1,
                            true
                        )
                    }
                }
            }
            //endregion

            //region 1 : isLoading
            1 -> {
                // A null value changes nothing.
                it as Boolean?

                if (it != null)
                {
                    activity.binding.loadingView.visibility = when {
                        it -> View.VISIBLE
                        else -> View.GONE
                    }

                    // For example, on page 1 after the summary loads, loading going false moves
                    // the pager to item 2 once, because the flag is then reset.
                    if (!it && activity.viewModel.isLoadingSummaryApi)
                    {
                        activity.binding.mamiPrimeViewPager.setCurrentItem(
                            activity.viewModel.idRegisterPage + 1,
                            true
                        )

                        activity.viewModel.isLoadingSummaryApi = false
                    }
                }
            }
            //endregion

            //region 2 : primeRoomSelected
            2 -> {
                it as RoomTypeModel?
                it?.let { activity.viewModel.roomSelectedId = it.id ?: 0 }

                activity.bindButtonGroup()
            }
            //endregion

            //region 3 : primeSelectedModel
            3 -> {
                it as PackagePrimeModel?

                it?.let { _ ->
                    activity.viewModel.generateParamPrime(it)

                    // A pending redirect clicks the primary button once, and both redirect fields
                    // are reset so later selections do not repeat it.
                    if (activity.viewModel.isRedirectIntoProperty) {
                        activity.binding.buttonGroupCV.buttonPrimary.performClick()

                        activity.viewModel.primeSelected = null
                        activity.viewModel.isRedirectIntoProperty = false
                    }
                }
            }
            //endregion

            //region 4 : indexView
            4 -> {
                // A null value here makes the cast throw.
                it as Int

                activity.binding.mamiPrimeViewPager.setCurrentItem(it, true)
            }
            //endregion

            //region 5 : mamiPrimeLabel
            else -> {
                // Null is passed on to the label binder as it is.
                it as PrimePackageModel?

                activity.binding.buttonGroupLabelCV.bind(PayButtonLabelBinder(it, activity))
            }
            //endregion
        }
    }
}
