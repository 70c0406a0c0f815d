/*
 * Fills the state of one of three components, chosen by caseIndex, from five untyped arguments
 * whose meaning changes from case to case. Any index outside 3..4 wires the privacy switches of
 * TenantPrivacyPolicyCV in SettingActivity and writes the switch results into three Ref.BooleanRef
 * flags held by the caller. Index 3 builds a GoldPlus promo KosListSectionCV section with a
 * countdown header for MainFragment, and index 4 builds a kos list section with area selection.
 * Each case casts its arguments with as, so a wrong type or a wrong arrangement throws
 * ClassCastException when invoke runs, and every branch returns Unit.
 */
package unnamed

import com.weldelin.dabang.SettingActivity
import com.weldelin.dabang.core.dabang.entities.GoldPlusMembershipEntity
import com.weldelin.dabang.helper.GoldPlusStatusHelper
import com.weldelin.dabang.core.extensions.capitalizeWords
import com.weldelin.dabang.entities.KosRecommendationCityEntity
import com.weldelin.dabang.entities.ListHomeKosPostEntity
import com.weldelin.dabang.feature.base.entities.AreasEntity
import com.weldelin.dabang.feature.base.helpers.BookingHelper
import com.weldelin.dabang.feature.mamiads.ui.components.PremiumBalanceEntryPointCV
import com.weldelin.dabang.feature.tenant.background.checker.models.PrivacySettingModel
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.avatar.AvatarCV
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.enums.UIViewState
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.models.home.FlashSaleTypeModel
import com.weldelin.dabang.models.home.HomePageSectionModel
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.models.home.KosRecommendationTypeModel
import com.weldelin.dabang.models.home.PromotedKosTypeModel
import com.weldelin.dabang.network.responses.FlashSaleRunningResponse
import com.weldelin.dabang.network.responses.GoldPlusPromoRunningResponse
import com.weldelin.dabang.network.responses.HomeKosResponse
import com.weldelin.dabang.network.responses.KosRecommendationCityResponse
import com.weldelin.dabang.network.responses.OwnerProfileResponse
import com.weldelin.dabang.network.responses.PromotedKosCityResponse
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.ui.fragments.MainFragment
import com.weldelin.dabang.ui.fragments.OwnerDashboardFragment
import com.weldelin.dabang.viewModels.DashboardOwnerViewModel
import com.weldelin.dabang.views.components.DataSurveyCV
import com.weldelin.dabang.views.components.KosListSectionCV
import com.weldelin.dabang.views.components.OwnerDashboardProfileSectionCV
import com.weldelin.dabang.views.components.TenantPrivacyPolicyCV
import kotlin.jvm.internal.Ref

/**
 * Cases 3, 4 of HomeKosSectionBuilder.kt, moved out verbatim: they belong to a newer version of their screen than the first
 * commit holds, and no first-commit app line or live case constructs them. This file stays out of the build.
 */
internal class HomeKosSectionBuilderNewerVersion(
    private val firstArg: Any?,
    private val fourthArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fifthArg: Any?,
    private val caseIndex: Int
) : Function1<Any?, Any?> {
    /**
     * The receiver is the component state to fill in place. The when tests !in 3..4 before 3 and
     * 4, so caseIndex 0, 5 or 7 all land in the privacy branch.
     */
    override fun invoke(receiver: Any?): Any? {
        when (caseIndex) {
            !in 3..4 -> {
                val state = receiver as TenantPrivacyPolicyCV.State
                val model = firstArg as PrivacySettingModel
                val activity = fourthArg as SettingActivity
                // The three flags are shared holders, and the listeners below write their element.
                // The caller therefore reads the switch results through these same Ref objects
                // after the user acts, and a null in any of these slots throws, because the casts
                // are non-null.
                val isPersonalizationChecked = secondArg as Ref.BooleanRef
                val isActivityChecked = thirdArg as Ref.BooleanRef
                val isSearchChecked = fifthArg as Ref.BooleanRef
                state.privacySettingModel = model
                state.emailCustomerServiceListener = {
                    activity.emailCustomerService()
                }
                // The listener receives the new switch value. For true, the flag, the switch and
                // the enable tracking are set only inside the callback handed to
                // showEnablePrivacyModal, not at the moment of the tap.
                state.personalInformationSwitchListener = {
                    if (it) {
                        activity.showEnablePrivacyModal {
                            isPersonalizationChecked.element = true
                            // Setting isChecked inside the callback keeps the activity's switch
                            // view in step with the shared flag.
                            activity.personalInformationSwitch.isChecked = true
                            activity.trackerEnablePrivacy(
                                activity.traffic,
                                Traffic.PRIVACY_KEY_PERSONALIZATION
                            )
                        }
                    } else {
                        // Turning the switch off clears the flag right away; cancelling the modal
                        // turns both the flag and the switch back on.
                        isPersonalizationChecked.element = false
                        // The learn-more tracking call fires as the user turns the switch off,
                        // before the disable modal is requested.
                        activity.trackerLearnMorePrivacy(Traffic.PRIVACY_KEY_PERSONALIZATION)
                        // isShowLink is read from the launching intent and defaults to false when
                        // the screen was started without that extra.
                        activity.showDisablePrivacyModal(
                            title = activity.getString(com.br.core.R.string.text_disable_privacy),
                            subTitle = activity.getString(com.br.core.R.string.text_disable_privacy_description),
                            cancel = {
                                isPersonalizationChecked.element = true
                                activity.personalInformationSwitch.isChecked = true
                            },
                            isShowLink = activity.intent.getBooleanExtra(
                                SettingActivity.EXTRA_IS_FROM_LINK_DETECTOR,
                                false
                            )
                        )
                    }
                }
                // Same enable and disable flow as personalization, using the activity key and
                // switch.
                state.activityInformationSwitchListener = {
                    if (it) {
                        activity.showEnablePrivacyModal {
                            isActivityChecked.element = true
                            activity.activityInformationSwitch.isChecked = true
                            // Only the tracking key separates this from the personalization path;
                            // the modal texts and their order are the same.
                            activity.trackerEnablePrivacy(activity.traffic, Traffic.PRIVACY_KEY_ACTIVITY)
                        }
                    } else {
                        isActivityChecked.element = false
                        activity.trackerLearnMorePrivacy(Traffic.PRIVACY_KEY_ACTIVITY)
                        activity.showDisablePrivacyModal(
                            title = activity.getString(com.br.core.R.string.text_disable_privacy),
                            subTitle = activity.getString(com.br.core.R.string.text_disable_privacy_description),
                            cancel = {
                                isActivityChecked.element = true
                                activity.activityInformationSwitch.isChecked = true
                            },
                            isShowLink = activity.intent.getBooleanExtra(
                                SettingActivity.EXTRA_IS_FROM_LINK_DETECTOR,
                                false
                            )
                        )
                    }
                }

                // Same flow again, using the search-history key and switch.
                state.searchHistorySwitchListener = {
                    if (it) {
                        activity.showEnablePrivacyModal {
                            isSearchChecked.element = true
                            activity.historySearchSwitch.isChecked = true
                            activity.trackerEnablePrivacy(activity.traffic, Traffic.PRIVACY_KEY_SEARCH)
                        }
                    } else {
                        isSearchChecked.element = false
                        activity.trackerLearnMorePrivacy(Traffic.PRIVACY_KEY_SEARCH)
                        activity.showDisablePrivacyModal(
                            title = activity.getString(com.br.core.R.string.text_disable_privacy),
                            subTitle = activity.getString(com.br.core.R.string.text_disable_privacy_description),
                            cancel = {
                                isSearchChecked.element = true
                                activity.historySearchSwitch.isChecked = true
                            },
                            isShowLink = activity.intent.getBooleanExtra(
                                SettingActivity.EXTRA_IS_FROM_LINK_DETECTOR,
                                false
                            )
                        )
                    }
                }
                // The tenant preview link tracks the learn-more event first and then opens the
                // preview; it changes no flag.
                state.tenantPreviewListener = {
                    activity.trackerEnablePrivacyLearnMore()
                    activity.startTenancyPreview()
                }
                return Unit
            }
            // Arguments for this case are firstArg the fragment, fourthArg the section model,
            // secondArg the promo response, thirdArg the end time in milliseconds and fifthArg the
            // kos list. Only the response and the end time may be null.
            3 -> {
                val state = receiver as KosListSectionCV.State
                val fragment = firstArg as MainFragment
                val homePageSectionModel = fourthArg as HomePageSectionModel
                val goldPlusPromoRunningResponse = secondArg as GoldPlusPromoRunningResponse?
                val endTimeInMillis = thirdArg as Long?
                val kosList = fifthArg as List<PropertyEntity>
                // The custom section load is started every time this state is rebuilt, before the
                // header and list are filled.
                fragment.viewModel.loadCustomSection(homePageSectionModel)
                // Both list cases set the same margin, scroll listener and view pool, so their
                // rows draw on the single lazily created pool of the fragment.
                state.componentMargin = Rectangle(null, Spacing.x12)
                state.onChildScrollListener = fragment.getChildScrollListener()
                state.recycledViewPool = fragment.recycledViewPoolLazy.value
                // The load, empty or error display follows the section model's uiViewState instead
                // of being decided here.
                state.uiViewState = homePageSectionModel.uiViewState
                state.headerType = KosListSectionCV.HeaderType.TEXT
                // Title and subtitle come from the promo response, so a null response or null data
                // leaves both null.
                state.headerTitleText = goldPlusPromoRunningResponse?.data?.title
                state.headerSubtitleText = goldPlusPromoRunningResponse?.data?.subTitle
                // An end time that is already set is kept, so rebuilding does not reset a running
                // countdown; the passed value only fills an empty one.
                state.headerTimerMillis =
                    state.headerTimerMillis ?: endTimeInMillis
                // A copy of the list is stored, so later changes to the caller's list do not reach
                // the section state.
                state.kosList = kosList.toList()
                state.sectionData = homePageSectionModel

                // A header click calls the fragment's onBackPromoClick and then logs the click. If
                // the response or its data is null, portalPromotionId.toString() yields the text
                // "null" as the tracked id.
                state.onClickHeader = {
                    fragment.onBackPromoClick()
                    GoldplusAnalytics.clickPromotionListLink(
                        goldPlusPromoRunningResponse?.data?.portalPromotionId.toString(),
                        goldPlusPromoRunningResponse?.data?.title
                    )
                }

                // Only the clicked property is passed on, and the callback's other two arguments
                // are ignored.
                state.onKosItemClick = { property, _, _ ->
                    fragment.onPromoPrefItemClick(property)
                }

                // When the countdown ends, the promo list is reloaded for this section.
                state.onFinishTick = {
                    fragment.reloadPromoListAfterEndtime(homePageSectionModel)
                }

                return Unit
            }
            // The argument layout differs from case 3: secondArg is the section model, fourthArg
            // the selected area text, thirdArg the area list and fifthArg the kos list. Passing
            // case 3's arrangement here throws at the cast of secondArg.
            4 -> {
                val state = receiver as KosListSectionCV.State
                val fragment = firstArg as MainFragment
                val homePageSectionModel = secondArg as HomePageSectionModel
                val selectedArea = fourthArg as String
                val areas = thirdArg as List<String>
                val kosList = fifthArg as List<PropertyEntity>
                // As in case 3, the custom section load is requested each time this state is
                // rebuilt.
                fragment.viewModel.loadCustomSection(homePageSectionModel)
                state.componentMargin = Rectangle(null, Spacing.x12)
                state.onChildScrollListener = fragment.getChildScrollListener()
                state.recycledViewPool = fragment.recycledViewPoolLazy.value

                state.uiViewState = homePageSectionModel.uiViewState
                state.headerType = KosListSectionCV.HeaderType.TEXT
                // Header texts come from the section's listKost, so a null listKost leaves both of
                // them null.
                state.headerTitleText = homePageSectionModel.listKost?.title
                state.headerSubtitleText = homePageSectionModel.listKost?.subtitle
                // Area selection is enabled only as the section's listKost allows; if listKost is
                // null the flag is null.
                state.allowSelectArea = homePageSectionModel.listKost?.childPageEnabled
                // The selected area and the area list are stored as given, and nothing here checks
                // that the selection appears in the list.
                state.selectedArea = selectedArea
                state.areas = areas
                state.sectionData = homePageSectionModel
                // Unlike case 3, the caller's list is stored directly, without a copy.
                state.kosList = kosList

                // Each header click builds a new DeferredActionRunner of kind 6 around this state,
                // the fragment and the list captured at build time, and runs it at once.
                state.onClickHeader = {
                    DeferredActionRunner(state, fragment, kosList, 6)()
                }

                // Every item click ignores which property was tapped and reports the whole section
                // to the fragment.
                state.onKosItemClick = { _, _, _ ->
                    fragment.onKosListItemClick(homePageSectionModel)
                }

                // The area selector reports the section model, not the current selection, to the
                // fragment.
                state.onClickSelectArea = {
                    fragment.onKosListSectionAreaClick(homePageSectionModel)
                }
                return Unit
            }
        }
        // Each branch above returns on its own. This line only closes the function, because a when
        // used as a statement gives no return value.
        return Unit
    }
}
