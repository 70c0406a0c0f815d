/*
 * Builds modal, list-item and profile-section state and home page section models through one
 * Function1 whose branch is picked by caseIndex. Each branch casts the receiver and the five
 * stored slots to the types it expects. Branches 0, 1, 2 and 8 fill a mutable component state in
 * place and return Unit. Branches 5, 6 and 7 return a modified copy of the received
 * HomePageSectionModel and leave the receiver untouched. Secondary constructors fix the case index
 * and map named arguments onto the slots, and a caseIndex with no branch returns Unit and does
 * nothing.
 */
package unnamed

import com.weldelin.dabang.core.dabang.entities.GoldPlusMembershipEntity
import com.weldelin.dabang.core.extensions.capitalizeWords
import com.weldelin.dabang.helper.GoldPlusStatusHelper
import com.weldelin.dabang.entities.KosRecommendationCityEntity
import com.weldelin.dabang.entities.ListHomeKosPostEntity
import com.weldelin.dabang.feature.base.entities.AreasEntity
import com.weldelin.dabang.feature.base.helpers.BookingHelper
import com.weldelin.dabang.feature.mamiads.ui.components.PremiumBalanceEntryPointCV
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
import com.weldelin.dabang.models.home.KosRecommendationTypeModel
import com.weldelin.dabang.models.home.PromotedKosTypeModel
import com.weldelin.dabang.network.responses.FlashSaleRunningResponse
import com.weldelin.dabang.network.responses.HomeKosResponse
import com.weldelin.dabang.network.responses.KosRecommendationCityResponse
import com.weldelin.dabang.network.responses.OwnerProfileResponse
import com.weldelin.dabang.network.responses.PromotedKosCityResponse
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.ui.fragments.MainFragment
import com.weldelin.dabang.ui.fragments.OwnerDashboardFragment
import com.weldelin.dabang.viewModels.DashboardOwnerViewModel
import com.weldelin.dabang.views.components.DataSurveyCV
import com.weldelin.dabang.views.components.OwnerDashboardProfileSectionCV
import kotlin.jvm.internal.Ref

// Shared state initializer; caseIndex selects which modal, section or model it builds.
class HomeKosSectionBuilder(
    private val firstArg: Any?,
    private val fourthArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fifthArg: Any?,
    private val caseIndex: Int
) : Function1<Any?, Any?> {

    /**
     * The primary constructor takes its slots in the order first, fourth, second, third, fifth. So
     * here activity lands in firstArg, title in fourthArg, subtitle in secondArg and buttonText in
     * thirdArg, matching what case 1 reads back.
     */
    constructor(title: String, subtitle: String, buttonText: String, activity: DashboardOwnerActivity, okButtonAction: () -> Any?) : this(
        activity, title, subtitle, buttonText, okButtonAction, 1
    )

    constructor(fragment: MainFragment, homePageSectionModel: HomePageSectionModel, selectedArea: String, areas: List<*>, kosList: List<*>) : this(
        fragment, selectedArea, homePageSectionModel, areas, kosList, 4
    )

    /**
     * For case 7, the response ref goes to firstArg, title to fourthArg, the fallback title to
     * secondArg, homeKosResponse to thirdArg and the filter entity to fifthArg.
     */
    constructor(title: String?, promotedKosTitle: String?, promotedKosResponse: Ref.ObjectRef<*>, homeKosResponse: HomeKosResponse?, listHomePostEntity: ListHomeKosPostEntity) : this(
        promotedKosResponse, title, promotedKosTitle, homeKosResponse, listHomePostEntity, 7
    )

    /**
     * For case 8, the profile goes to firstArg, the warning text to fourthArg, the fragment to
     * secondArg, goldPlusStatus to thirdArg and the premium balance state to fifthArg.
     */
    constructor(profileResponse: OwnerProfileResponse?, fragment: OwnerDashboardFragment, goldPlusStatus: GoldPlusMembershipEntity?, goldPlusWarningText: String?, premiumBalanceEntryPointState: PremiumBalanceEntryPointCV.State) : this(
        profileResponse, goldPlusWarningText, fragment, goldPlusStatus, premiumBalanceEntryPointState, 8
    )

    /**
     * Casts use as, so a receiver or slot of another type than the branch expects throws
     * ClassCastException, while casts to nullable types let null through.
     */
    override fun invoke(receiver: Any?): Any? {
        when (caseIndex) {
            // The modal title comes from a string resource read through the helper's activity, the
            // subtitle from fourthArg, and the left and right button texts from secondArg and
            // thirdArg.
            0 -> {
                val state = receiver as DefaultModalCV.State
                val modalMessage = firstArg as BookingHelper
                val title = fourthArg as String
                // The closed-kos modal passes no left button and no action (BookingHelper, isClosed).
                val positiveText = secondArg as String?
                val negativeText = thirdArg as String?
                val cancelButtonAction = fifthArg as (() -> Unit)?
                state.title = modalMessage.activity.getString(com.weldelin.dabang.feature.base.R.string.title_yet_booking)
                state.subtitle = title
                state.leftButtonText = positiveText
                state.rightButtonText = negativeText
                // The left listener is empty and the right one runs cancelButtonAction only when
                // it is non-null, so with a null action neither listener runs any code.
                state.leftButtonOnClickListener = { }
                state.rightButtonOnClickListener = { cancelButtonAction?.invoke() }
                state.illustration = Illustration.BOOKING_CANNOT
                state.isButtonAlignmentVertical = true
                return Unit
            }
            // The right button runs okButtonAction; the left one is labelled with the capitalized
            // action_later string and has an empty listener.
            1 -> {
                val state = receiver as DefaultModalCV.State
                val title = fourthArg as String
                val subtitle = secondArg as String
                val buttonText = thirdArg as String
                val activity = firstArg as DashboardOwnerActivity
                val okButtonAction = fifthArg as () -> Unit
                state.title = title
                state.subtitle = subtitle
                state.rightButtonText = buttonText
                state.rightButtonOnClickListener = { okButtonAction() }
                state.leftButtonText = activity.getString(com.weldelin.dabang.lib.ui.component.R.string.action_later).capitalizeWords()
                state.leftButtonOnClickListener = {}
                state.illustration = Illustration.KOS_NOT_FOUND
                return Unit
            }
            // The title is the survey user's name, or null when userEntity is null, limited to two
            // lines, and the subtitle is fourthArg.
            2 -> {
                val state = receiver as ListItemTwoRowCV.State
                val viewModel = firstArg as DataSurveyCV.State
                val title = fourthArg as String?
                val avatarRightIcon = secondArg as AvatarCV.State?
                val rightIcon = thirdArg as ImageHolder.State
                val constraintContainer = fifthArg as ConstraintContainer<*>
                state.titleText = viewModel.userEntity?.name
                state.titleCVState.maxLines = 2
                state.marginTitleText =
                    Rectangle(Spacing.x0, null, Spacing.x16)
                state.marginSubTitleText =
                    Rectangle(Spacing.x0, Spacing.x8)
                state.subtitleText = title
                state.avatarRightIcon = avatarRightIcon
                state.rightIcon = rightIcon
                // A click anywhere on the container goes to a DataSurveyBinder built from the same
                // survey state and the argument 1.
                constraintContainer.setOnClickListener(DataSurveyBinder(viewModel, 1))
                return Unit
            }
            // A missing flashSaleType is first replaced by a default FlashSaleTypeModel, and then
            // its first three constructor properties are overwritten by position.
            5 -> {
                // The response is read from the ref's element when invoke runs, not when the
                // builder is made, so a value stored into the ref in between is the one used.
                val sectionModel = receiver as HomePageSectionModel
                // firstArg wins over fourthArg as the area. With firstArg null and fourthArg
                // holding area B, the copy gets B; with both set, firstArg is used.
                val homeKosFlashSaleEntity = firstArg as AreasEntity?
                val homeKosKostRecommendationCityEntity = fourthArg as AreasEntity?
                val flashSaleRunningResponse = secondArg as Ref.ObjectRef<*>
                val homeKosResponse = thirdArg as HomeKosResponse?
                val listHomePostEntity = fifthArg as ListHomeKosPostEntity?
                return sectionModel.copy(
                    flashSaleType = (sectionModel.flashSaleType ?: FlashSaleTypeModel()).copy(
                        if (homeKosFlashSaleEntity != null) homeKosFlashSaleEntity else homeKosKostRecommendationCityEntity,
                        flashSaleRunningResponse.element as FlashSaleRunningResponse?,
                        homeKosResponse
                    ),
                    filterParams = listHomePostEntity,
                    uiViewState = UIViewState.SUCCESS
                )
            }
            // Same pattern as case 5: a default KosRecommendationTypeModel stands in for a missing
            // one, firstArg's city is preferred over fourthArg's, and the ref element is cast to
            // KosRecommendationCityResponse.
            6 -> {
                val sectionModel = receiver as HomePageSectionModel
                val homeKosRecommendationCityEntity = firstArg as KosRecommendationCityEntity?
                val homeKosKostRecommendationCityEntity = fourthArg as KosRecommendationCityEntity?
                val kosRecommendationResponse = secondArg as Ref.ObjectRef<*>
                val homeKosResponse = thirdArg as HomeKosResponse?
                val listHomePostEntity = fifthArg as ListHomeKosPostEntity?
                return sectionModel.copy(
                    kosRecomendationType = (sectionModel.kosRecomendationType ?: KosRecommendationTypeModel()).copy(
                        if (homeKosRecommendationCityEntity != null) homeKosRecommendationCityEntity else homeKosKostRecommendationCityEntity,
                        kosRecommendationResponse.element as KosRecommendationCityResponse?,
                        homeKosResponse
                    ),
                    filterParams = listHomePostEntity,
                    uiViewState = UIViewState.SUCCESS
                )
            }
            // The section title is fourthArg unless it is null, then secondArg. Title null with
            // promotedKosTitle "Top picks" yields "Top picks"; with both set, title is used.
            7 -> {
                // As in cases 5 and 6, filterParams is replaced by fifthArg even when null, and
                // uiViewState becomes SUCCESS whatever the responses hold.
                val sectionModel = receiver as HomePageSectionModel
                val title = fourthArg as String?
                val promotedKosTitle = secondArg as String?
                val promotedKosResponse = firstArg as Ref.ObjectRef<*>
                val homeKosResponse = thirdArg as HomeKosResponse?
                val listHomePostEntity = fifthArg as ListHomeKosPostEntity?
                return sectionModel.copy(
                    promotedKosType = (sectionModel.promotedKosType ?: PromotedKosTypeModel()).copy(
                        if (title == null)
                            promotedKosTitle
                        else
                            title,
                        promotedKosResponse.element as PromotedKosCityResponse?,
                        homeKosResponse
                    ),
                    filterParams = listHomePostEntity,
                    uiViewState = UIViewState.SUCCESS
                )
            }
            // Avatar and name come from firstArg's user and are null when the profile or user is
            // null. The notification count and entry point are read from the fragment's view model
            // when invoke runs.
            8 -> {
                val state = receiver as OwnerDashboardProfileSectionCV.State
                val profileResponse = firstArg as OwnerProfileResponse?
                val fragment = secondArg as OwnerDashboardFragment
                val goldPlusStatus = thirdArg as GoldPlusMembershipEntity?
                val goldPlusWarningText = fourthArg as String?
                val premiumBalanceEntryPointState =
                    fifthArg as PremiumBalanceEntryPointCV.State
                state.avatarUrl = profileResponse?.user?.photo
                state.ownerName = profileResponse?.user?.name
                state.notificationAmount = fragment.viewModel
                    .mergedNotificationCount.value
                state.goldPlusMembershipDataEntity =
                    fragment.viewModel.goldPlusEntryPoint
                state.goldPlusStatusKey = goldPlusStatus?.key
                state.goldPlusStatusText = goldPlusStatus?.label
                state.goldPlusWarningText = goldPlusWarningText
                // Both helper checks take no argument, so the waiting flag does not depend on
                // goldPlusStatus.
                state.isWaiting = GoldPlusStatusHelper.isWaiting() || GoldPlusStatusHelper.isWaitingMultiple()
                state.isShowRedDot = goldPlusStatus?.isRecurring() ?: false
                // The warning color is only ever set to BOULDER here. With a null status or a
                // false check, the state keeps the color it already had.
                if (goldPlusStatus != null) {
                    val isExpireAndRecurringNotNull = goldPlusStatus.isExpireAndRecurringNotNull()
                    if (isExpireAndRecurringNotNull)
                        state.goldPlusWarningTextColor = ColorPalette.BOULDER
                }
                state.mamiAdsState = premiumBalanceEntryPointState
                // This profile is read from the view model, not from firstArg, so the two sources
                // can hold different values.
                val ownerProfileResponse =
                    fragment.viewModel.profileResponse.value
                // Mamipoin is shown only when the profile is loaded and not blacklisted; a null
                // profile leaves it as it is.
                if (ownerProfileResponse?.isBlacklistMamipoin == false)
                    state.mamiPoin = ownerProfileResponse.totalMamipoin
                // Every click on the section is passed on, with its argument, to the fragment's
                // handleProfileSectionClickEvents.
                state.onClickListener = {
                    fragment.handleProfileSectionClickEvents(it)
                }
                return Unit
            }
            // The last case (SettingActivity's privacy policy) stays in HomeKosSectionBuilderNewerVersion.
            else -> return Unit
        }
    }
}
