/*
 * Fills UI component state objects from four captured values, with an integer kind choosing which
 * cast-and-fill routine runs when the function is invoked. Kinds 1 and 2 fill a modal about
 * invalid booking data, kind 4 fills a tooltip anchored on the channel screen, kind 5 fills a
 * radio-button filter item, and kind 8 reacts to an area picked on the home page. The meaning of
 * first through fourth differs per kind, so a caller must place values where the chosen branch
 * casts them. The secondary constructors reorder their arguments into the primary constructor, and
 * any other kind does nothing.
 */
package unnamed

import android.content.Context
import com.weldelin.dabang.R
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.utils.getLifecycleScope
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.entities.KosRecommendationCityEntity
import com.weldelin.dabang.helper.LocationHelper
import com.weldelin.dabang.models.home.HomePageSectionModel
import com.weldelin.dabang.network.responses.KosRecommendationCityResponse
import com.weldelin.dabang.ui.fragments.MainFragment
import kotlinx.coroutines.launch

import com.weldelin.dabang.core.mamipay.models.FilterModel
import com.weldelin.dabang.feature.base.R as baseR
import com.weldelin.dabang.feature.chat.databinding.ActivityDetailChannelBinding
import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCasePositionEnum
import com.weldelin.dabang.lib.ui.component.tooltip.TooltipCV
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.dormelor.pay.ui.components.RadioButtonItemComponent
import com.dormelor.pay.ui.dialogs.FilterRadioButtonDialog



/** Binds one of several component states, selected by [kind], from the captured values. */
class DescriptionBinding(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?
) : Function1<Any?, Unit> {
    /**
     * The result of dispatchInvoke is discarded, and every branch yields Unit, so callers only see
     * the side effects on the passed state or fragment.
     */
    override fun invoke(value: Any?) {
        dispatchInvoke(value)
    }

    private fun dispatchInvoke(value: Any?): Any {
        // Each branch casts its slots and the argument without checks, so a wrong pairing of kind
        // and values fails with ClassCastException at the first mismatching cast.
        return when (this.kind) {
            1 -> {
                // Kind 1 builds a modal with only a right button; fieldName fills the title, and
                // both fieldName and gender fill the subtitle format.
                val context = first as Context
                val fieldName = third as String?
                val gender = fourth as String?
                val onUnderstand = second as Function1<Any?, Unit>
                val state = value as DefaultModalCV.State
                state.illustration = Illustration.BOOKING_CANNOT
                state.title = context.getString(baseR.string.title_booking_modal_invalid_data_format, fieldName)
                state.subtitle = context.getString(baseR.string.subtitle_booking_modal_invalid_gender, fieldName, gender)
                state.rightButtonText = context.getString(baseR.string.action_understand)
                state.rightButtonOnClickListener = onUnderstand
                state.rightButtonDismissOnClick = true
                state.isCancelable = true
                state.showIndicator = true
                Unit
            }
            2 -> {
                // Kind 2 differs from kind 1 by adding a left button that runs onOpenProfile and
                // by a subtitle that takes only fieldName; here fourth holds a callback rather
                // than a string.
                val context = first as Context
                val fieldName = third as String?
                val onOpenProfile = second as Function1<Any?, Unit>
                val onUnderstand = fourth as Function1<Any?, Unit>
                val state = value as DefaultModalCV.State
                state.illustration = Illustration.BOOKING_CANNOT
                state.title = context.getString(baseR.string.title_booking_modal_invalid_data_format, fieldName)
                state.subtitle = context.getString(baseR.string.subtitle_booking_modal_invalid_occupation_format, fieldName)
                state.leftButtonText = context.getString(baseR.string.action_open_my_profile)
                state.leftButtonDismissOnClick = true
                state.leftButtonOnClickListener = onOpenProfile
                state.rightButtonText = context.getString(baseR.string.action_understand)
                state.rightButtonDismissOnClick = true
                state.rightButtonOnClickListener = onUnderstand
                state.isCancelable = true
                state.showIndicator = true
                Unit
            }
            4 -> {
                // Kind 4 points the tooltip at binding.bottomInfoView with equal x16 side margins.
                val binding = first as ActivityDetailChannelBinding
                val title = second as String?
                val message = third as String?
                val activity = fourth as DetailChannelActivity
                val state = value as TooltipCV.State
                state.targetView = binding.bottomInfoView
                val x16 = Spacing.x16
                state.leftMargin = x16.value
                state.rightMargin = x16.value
                state.positioned = ShowCasePositionEnum.POSITION
                // A null title or message becomes empty text rather than null.
                state.titleText = title.orEmpty()
                state.messageText = message.orEmpty()
                // The one-entry list gives the tooltip a single next-button label, matching
                // isVisibleNextButton and the single-click handler set below.
                state.nextButtonTextList = mutableListOf(activity.getString(com.weldelin.dabang.lib.core.ui.R.string.acknowledge))
                state.focusRoundRadius = Spacing.x12.value
                state.isVisibleNextButton = true
                state.viewInflatedCallback = ChannelTooltipAdjuster(binding, 1)
                state.onSingleNextButtonClick = DetailChannelActions(activity, 4)
                Unit
            }
            8 -> {
                // Kind 8 receives the selected area name as value and matches it against the city
                // names.
                val cities = first as List<KosRecommendationCityEntity>
                val fragment = second as MainFragment
                val section = third as HomePageSectionModel?
                val recommendationResponse = fourth as KosRecommendationCityResponse?
                val selectedAreaName = value as String
                val selectedCity = cities.firstOrNull { it.name == selectedAreaName }
                // The match ignores case, so "lokasi saya" also takes this branch; when no city
                // matched, selectedCity is null, the comparison is false and the else branch runs
                // with a null city.
                if (selectedCity?.name.equals("Lokasi Saya", true)) {
                    val activity = fragment.activity
                    if (activity != null) {
                        val locationHelper = LocationHelper
                        // Without permission, only the request is shown. Once it is granted,
                        // MainActivity checks the GPS and hands the location to the view model.
                        if (!locationHelper.isGrantedLocationPermission(activity)) {
                            // The fragment action with code 7 is passed to showRequestPermission
                            // as the last callback, with the no-op function as the one before it.
                            val dispatcher = { MainFragmentAction(fragment, 7)(); Unit }
                            val defaultUnitCallback = NoOpFunction0
                            val requestActivity = fragment.activity
                            if (requestActivity != null) {
                                val supportFragmentManager = fragment.requireActivity().supportFragmentManager
                                val title = fragment.getString(R.string.title_new_request_location_permission)
                                val message = fragment.getString(R.string.msg_new_request_location_request)
                                locationHelper.showRequestPermission(requestActivity, supportFragmentManager, title, message, defaultUnitCallback, dispatcher)
                            }
                        } else {
                            val settingActivity = fragment.activity
                            if (settingActivity != null) {
                                // With GPS off, only the settings dialog opens and no location is
                                // read; otherwise the location is fetched and handed to
                                // MainFragmentCallback2.
                                if (locationHelper.isGpsEnabled(settingActivity) == false) {
                                    locationHelper.showLocationSettingDialog(settingActivity, 103)
                                } else {
                                    val locationActivity = fragment.activity
                                    if (locationActivity != null) {
                                        locationHelper.getUserLocation(locationActivity, MainFragmentCallback2(fragment, 0))
                                    }
                                }
                            }
                        }
                    }
                    // This launch runs after whichever location step above was taken, even when
                    // the activity was null or permission was only requested; section!! throws if
                    // the section is null, and nothing launches when there is no lifecycle scope.
                    fragment.getLifecycleScope()?.safeLaunch(CoroutineHelper.ioDispatcher, UpdateHomeSectionCoroutine(fragment, section!!))
                } else {
                    // Any other area loads recommendations on the IO dispatcher, using the section
                    // id (or an empty string for a null section), the captured response and the
                    // matched city.
                    fragment.getLifecycleScope()?.launch(
                        CoroutineHelper.ioDispatcher,
                        block = KosRecommendationSectionLoader(fragment.viewModel, section?.id.orEmpty(), recommendationResponse, selectedCity)
                    )
                }
                Unit
            }
            5 -> {
                // Kind 5 copies the filter's key and value into the item; selected holds the key
                // of the currently selected filter, or null when none is selected.
                val filter = first as FilterModel
                val onItemClick = second as Function1<Any?, Unit>
                val selectedFilter = third as FilterModel?
                val dialog = fourth as FilterRadioButtonDialog
                val state = value as RadioButtonItemComponent.State
                state.key = filter.key
                state.value = filter.value
                state.selected = selectedFilter?.key
                // Clicks go through a DispatchingCallback that holds both onItemClick and the
                // dialog, instead of calling onItemClick directly.
                state.onItemClick = DispatchingCallback(10, onItemClick, dialog)
                Unit
            }
            // The last case (TenantBookingFormActivity's payment detail) stays in DescriptionBindingNewerVersion.
            else -> Unit
        }
    }

    /**
     * Builds kind 1 from arguments in the order context, fieldName, gender, callback, and places
     * each one in the slot the kind 1 branch reads.
     */
    constructor(first: Context?, third: String?, fourth: String?, second: Function1<*, *>?) :
        this(1, first, second, third, fourth)

    /**
     * This general form takes kind last and maps its parameters to slots out of positional order;
     * for example, its second parameter becomes third.
     */
    constructor(first: Any?, third: Any?, second: Function1<*, *>?, fourth: Any?, kind: Int) :
        this(kind, first, second, third, fourth)
}
