/*
 * Implements one function object whose behaviour is chosen by the index given at construction, so
 * one class acts both as the state builder for the filter screen's checkboxes, sort radio group
 * and buttons and as their listeners. Builders (indices 0 to 3, 8, 10 and 11) fill in the State
 * passed to them and attach new instances of this class with other indices as listeners: 0 uses 9,
 * 1 uses 6, 2 uses 7, 10 uses 4 and 11 uses 5. The listeners write to activity.viewModel and to
 * the activity's binding and adapters. Any other index toggles the loading view.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.entities.FilterSubs
import com.weldelin.dabang.entities.FilterTrackEntity
import com.weldelin.dabang.entities.SortingEntity
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioGroupCV
import com.weldelin.dabang.trackers.FilterTracker
import com.weldelin.dabang.ui.activities.FilterKosActivity
import com.weldelin.dabang.views.components.CheckBoxFilterCV
import kotlinx.coroutines.launch

// View-state builders and listeners of FilterKosActivity, selected by index
class FilterKosActivityLambda(
    private val activity: FilterKosActivity,
    private val index: Int,
) : (Any?) -> Any {
    /**
     * The argument is cast according to the index, so each caller must pass the type that its
     * index expects; any other type throws ClassCastException.
     */
    override fun invoke(value: Any?): Any {
        when (index) {
            0 -> {
                value as CheckBoxFilterCV.State
                value.componentMargin = Rectangle(
                    Spacing.x0,
                    Spacing.x0,
                    Spacing.x0,
                    Spacing.x24
                )
                value.title = activity.getString(com.weldelin.dabang.R.string.title_flash_sale)
                // The initial checked state is read from the view model, so the checkbox shows the
                // filter already in effect when the screen opens.
                value.checked = activity.viewModel.isFlashSaleActive()
                // Toggling this checkbox runs index 9, which writes the new value to both
                // flashSale and flashSaleActive.
                value.onCheckedChangeListener = FilterKosActivityLambda(activity, 9)
            }
            1 -> {
                value as CheckBoxFilterCV.State
                value.componentMargin = Rectangle(
                    Spacing.x0,
                    Spacing.x0,
                    Spacing.x0,
                    Spacing.x24
                )
                // Unlike the other titles, this one comes from remote config under the key
                // goldplus_title and not from string resources.
                value.title = RemoteConfig.getString("goldplus_title")
                value.checked = activity.viewModel.isGoldPlusActive()
                value.onCheckedChangeListener = FilterKosActivityLambda(activity, 6)
            }
            2 -> {
                value as CheckBoxFilterCV.State
                value.title = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.available_room)
                value.checked = activity.viewModel.isAvailable()
                value.onCheckedChangeListener = FilterKosActivityLambda(activity, 7)
            }
            3 -> {
                value as RadioGroupCV.State
                // When no sorting is set, the list is built around the recommended sort. Selection
                // changes go to KosItemClickListener with index 7.
                value.radioButtonList = activity.viewModel.getSortingData(
                    activity.viewModel.filters.sorting ?: SortingEntity.getRecommendedSort()
                )
                value.onRadioSelectedListener = KosItemClickListener(activity, 7)
            }
            4 -> {
                value as View
                val binding = activity.binding
                // This is the reset handler for the button built by index 10. Tracking runs before
                // any state changes.
                activity.trackResetFilters()
                // Price errors are cleared first, so stale validation messages do not stay on the
                // fields after they are refilled with default values.
                binding.minPriceEditText.error = null
                binding.maxPriceEditText.error = null
                val filterSubs = FilterSubs.getKosDefault()
                activity.viewModel.filters.filterSubs = filterSubs
                // Sorting is reset to the first sortingData entry, rebuilt from that entry's
                // description text, and its radio button is checked. If the list is empty, sorting
                // keeps its current value.
                activity.viewModel.sortingData.firstOrNull()?.let {
                    activity.viewModel.filters.sorting =
                        SortingEntity.getSortingEntity(it.radioDescription?.toString())
                    binding.sortingRadioGroupCV.radioGroup.check(it.id)
                }
                activity.applyFilterSubs(filterSubs)
                val priceRange = filterSubs.priceRange
                // A price range is written back only when it has exactly two elements. Element 0
                // goes to the minimum field and element 1 to the maximum field. Any other size, or
                // null, leaves both fields unchanged.
                if (priceRange != null && priceRange.size == 2) {
                    binding.minPriceEditText.setText(priceRange[0].toString())
                    binding.maxPriceEditText.setText(priceRange[1].toString())
                }
                val rentTypeAdapter = activity.rentTypeAdapter
                // The rent type list is cleared and the view model's rentType is checked again.
                // The other three adapters are only cleared.
                rentTypeAdapter.unCheckedAllItem()
                rentTypeAdapter.checkItem(activity.viewModel.rentType)
                activity.kosRuleAdapter.unCheckedAllItem()
                activity.roomFacilityAdapter.unCheckedAllItem()
                activity.sharedFacilityAdapter.unCheckedAllItem()
                // The count is requested last, so it reflects the defaults that were just applied.
                activity.viewModel.getCountKos()
            }
            5 -> {
                value as View
                val dabangApp = activity.dabangAppLazy
                // This is the save handler for the button built by index 11. Prices are parsed
                // into the view model before the tracking entity is built, so the event carries
                // the parsed values.
                activity.trackSaveFilters()
                activity.viewModel.minPrice = activity.parseMinPrice()
                activity.viewModel.maxPrice = activity.parseMaxPrice()
                // Keeps only the selected facility ids that also appear in allFilterFacilities, in
                // the order they were selected. For example, selected [3, 9] with only 3 known
                // gives [3]. A null selection gives an empty list.
                val idTagsName = arrayListOf<Int>()
                activity.viewModel.filterFacilities?.let { tagIds ->
                    tagIds.forEach { id -> if (activity.viewModel.allFilterFacilities.contains(id)) idTagsName.add(id) }
                }
                // When filterSubs is null, nothing is stored.
                activity.viewModel.filters.filterSubs?.tagIds = idTagsName
                val filter = FilterTrackEntity(
                    sort = activity.viewModel.filters.sorting?.getSortName(),
                    isMaleSelected = activity.viewModel.isMaleGenderActive(),
                    isFemaleSelected = activity.viewModel.isFemaleGenderActive(),
                    isMixGenderSelected = activity.viewModel.isMixGenderActive(),
                    isKosPemilikDormelor = activity.binding.manageByDormelorCheckBox.isChecked,
                    isGoldPlusActive = activity.viewModel.isGoldPlusActive(),
                    minPrice = activity.viewModel.minPrice,
                    maxPrice = activity.viewModel.maxPrice,
                    rentType = activity.rentTypeAdapter.getDataItems(),
                    kosRule = activity.kosRuleAdapter.getDataItems(),
                    roomFacility = activity.roomFacilityAdapter.getDataItems(),
                    publicFacility = activity.sharedFacilityAdapter.getDataItems()
                )
                FilterTracker.trackSaveFilterClicked(
                    context = activity,
                    logged = dabangApp.value.isLoggedIn,
                    login_as = dabangApp.value.isLoggedInOwner,
                    filter = filter
                )
                // The result action is built before launch so the coroutine can hand it the save
                // outcome.
                val resultAction = FilterKosResultAction(activity, 2)
                // Saves the filters off the main thread, then hands the result to resultAction
                activity.lifecycleScope.launch(
                    CoroutineHelper.ioDispatcher,
                    block = SaveFiltersCoroutine(activity, resultAction, null)
                )
            }
            6 -> {
                value as Boolean
                // Index 6 listens to the checkbox built by index 1. Both view model fields get the
                // same value.
                activity.viewModel.goldPlus = value
                activity.viewModel.goldPlusActive = value
            }
            7 -> {
                value as Boolean
                // Index 7 listens to the checkbox built by index 2 and passes the value to both
                // view model setters.
                activity.viewModel.setIsAvailable(value)
                activity.viewModel.setAvailable(value)
            }
            8 -> {
                value as ButtonCV.State
                value.buttonText = activity.getString(com.dormelor.pay.R.string.action_applied)
            }
            9 -> {
                value as Boolean
                // Index 9 listens to the checkbox built by index 0.
                activity.viewModel.flashSale = value
                activity.viewModel.flashSaleActive = value
            }
            10 -> {
                value as ButtonCV.State
                // This is the delete button: no background, wrapped width and tertiary style.
                // Clicking it runs index 4, which resets the filters.
                value.noBackground = true
                value.buttonWidth = ViewGroup.LayoutParams.WRAP_CONTENT
                value.buttonSize = ButtonCV.ButtonSize.MEDIUM
                value.buttonText = activity.getString(com.dormelor.pay.R.string.action_delete)
                value.buttonType = ButtonCV.ButtonType.TERTIARY
                value.onClickListener = FilterKosActivityLambda(activity, 4)
            }
            11 -> {
                value as ButtonCV.State
                // This is the apply button. Clicking it runs index 5, which saves the filters.
                CommonUtils.setButtonWidthFromSpacing(Spacing.x0, value)
                value.buttonSize = ButtonCV.ButtonSize.MEDIUM
                value.buttonText = activity.getString(com.dormelor.pay.R.string.action_applied)
                value.buttonType = ButtonCV.ButtonType.PRIMARY
                value.onClickListener = FilterKosActivityLambda(activity, 5)
            }
            else -> (value as Boolean?)?.let {
                // This is the fallback for every other index. A null value is ignored, true shows
                // the loading view and false hides it.
                activity.binding.loadingView.isVisible = it
            }
        }
        // Unit is returned for every index because the function type must return a value.
        return Unit
    }

}
