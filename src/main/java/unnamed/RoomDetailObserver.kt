/*
 * Routes LiveData emissions for a room-detail screen into view updates on a RoomDetailActivity,
 * with the integer type, fixed at construction, choosing one branch of a single when. The branches
 * fall into three groups: Boolean flags that show or hide loading placeholders and start or stop
 * shimmers, raw ApiResponse values passed to the matching handle method on the activity's view
 * model, and typed responses that toggle a section's visibility and bind its content. All state
 * lives in the activity and its bindings, so one instance serves exactly one stream. Content
 * binding is launched on lifecycleScope with Dispatchers.Main, so visibility changes land first
 * and the binding runs afterwards, unless the lifecycle has ended.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.weldelin.dabang.R
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.applyRoomSpecification
import com.weldelin.dabang.bindAnotherKosTypeView
import com.weldelin.dabang.bindBenefitView
import com.weldelin.dabang.databinding.ViewShimmerKosSpecialRulesBinding
import com.weldelin.dabang.dialogs.BathroomFacilitiesDialog
import com.weldelin.dabang.dialogs.GeneralFacilitiesDialog
import com.weldelin.dabang.dialogs.KosFacilitiesDialog
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.ui.asset.extension.asColor
import com.weldelin.dabang.networks.responses.KosFacilityResponse
import com.weldelin.dabang.networks.responses.KosTypeResponse
import com.weldelin.dabang.networks.responses.NearLandmarkResponse
import com.weldelin.dabang.network.responses.KosBenefitResponse
import com.weldelin.dabang.network.responses.KosSpecialRulesResponse
import com.weldelin.dabang.feature.base.networks.responses.OwnerLastSeenResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One observer instance per stream; the type value must match what that stream emits, because each
 * branch casts the untyped value to its own expected type.
 */
class RoomDetailObserver(
    val activity: RoomDetailActivity,
    val type: Int
) : Observer<Any?> {
    /**
     * The cast in each branch fails at runtime if the stream emits a different type.
     */
    override fun onChanged(it: Any?) {
        when (type) {
            0 -> {
                // A null emission leaves the parking placeholder untouched; only a concrete true
                // or false changes it.
                val isVisible = it as Boolean?
                isVisible?.let {
                    activity.roomTagBinding?.parkingFacilitiesLoading?.isVisible = isVisible
                    // When the placeholder is hidden, its three loading items are unbound as well.
                    if (!isVisible) {
                        activity.roomTagBinding?.oneLoadingParking?.unbind()
                        activity.roomTagBinding?.twoLoadingParking?.unbind()
                        activity.roomTagBinding?.threeLoadingParking?.unbind()
                    }
                }

            }
            1 -> {
                // Nullable cast: a null response is ignored, with no change to the parking
                // section.
                val apiResponse = it as ApiResponse?
                apiResponse?.let { activity.viewModel.handleParkingFacilitiesApiResponse(it) }
            }
            2 -> {
                val apiResponse = it as ApiResponse?
                apiResponse?.let { activity.viewModel.handleKosSpecialRulesApiResponse(it) }
            }
            3 -> {
                // The section is shown only when there is no error and specialRules is non-null;
                // any other case, including a null emission, falls into the run block and hides
                // it.
                val response = it as KosSpecialRulesResponse?
                response?.takeIf {
                    response.error == null && response.specialRules != null
                }?.let {
                    activity.setKosSpecialRulesVisibility(true)
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        // The !! holds because the takeIf above has already checked specialRules
                        // for null.
                        activity.setupKosSpecialRules(response.specialRules!!)
                    }
                } ?: run {
                    activity.setKosSpecialRulesVisibility(false)
                }
            }
            4 -> {
                // Non-nullable cast, so this stream must not emit null, unlike the other flag
                // branches that default a null flag.
                val isFinish = it as Boolean
                // isFinish true hides the list and shows the shimmer; false shows the list and
                // stops the shimmer.
                activity.roomTagBinding?.kosSpecialRulesRecyclerView?.isVisible =
                    isFinish.not()

                val shimmerKosSpecialRules =
                    activity.roomTagBinding?.kosSpecialRulesShimmerView?.let {
                        // A fresh binding is created over the shimmer view's root on every
                        // emission.
                        ViewShimmerKosSpecialRulesBinding.bind(it.root)
                    }
                shimmerKosSpecialRules?.root?.isVisible = isFinish
                if (!isFinish) shimmerKosSpecialRules?.root?.stopShimmer()
                else shimmerKosSpecialRules?.root?.startShimmer()
            }
            5 -> {
                val response = it as KosFacilityResponse?
                response?.takeIf {
                    // Both conditions must hold: a response with no error but empty facilities
                    // still hides the parking section.
                    response.error == null && response.isNotEmptyFacilities()
                }?.let {
                    activity.setParkingFacilitiesVisibility(true)
                    activity.lifecycleScope.launch(
                        Dispatchers.Main,
                    ) { RoomFacilitiesLoader2(activity, response.facilities).load() }
                } ?: run {
                    activity.setParkingFacilitiesVisibility(false)
                }
            }
            6 -> {
                val isVisible = it as Boolean?
                isVisible?.let {
                    // Same pattern as the parking flag, but the bathroom placeholder has five
                    // loading items to unbind.
                    activity.roomTagBinding?.bathroomFacilitiesLoading?.isVisible = isVisible
                    if (!isVisible) {
                        activity.roomTagBinding?.oneLoadingBathroom?.unbind()
                        activity.roomTagBinding?.twoLoadingBathroom?.unbind()
                        activity.roomTagBinding?.threeLoadingBathroom?.unbind()
                        activity.roomTagBinding?.fourLoadingBathroom?.unbind()
                        activity.roomTagBinding?.fiveLoadingBathroom?.unbind()
                    }
                }
            }
            7 -> {
                val apiResponse = it as ApiResponse?
                apiResponse?.let { activity.viewModel.handleBathRoomFacilitiesApiResponse(it) }
            }
            8 -> {
                // A null response, an error, or empty facilities all hide the bathroom section.
                val response = it as KosFacilityResponse?
                response?.takeIf {
                    response.error == null && response.isNotEmptyFacilities()
                }?.let {
                    activity.setBathroomFacilitiesVisible(true)
                    // The dialog state is bound before the list is built, so the dialog carries
                    // the current property's details.
                    activity.bathroomFacilitiesDialogLazy.value.bind(
                        BathroomFacilitiesDialog.State().apply {
                            roomId = activity.propertyEntity.id
                            roomSize = activity.propertyEntity.roomSize
                            propertyName = activity.propertyEntity.property?.name
                            propertyType = activity.propertyEntity.kostType
                            // Takes the first comma-separated part of the area label, e.g. "A, B"
                            // gives "A"; a null label gives a null area.
                            propertyArea = activity.propertyEntity.areaLabel?.split(", ")?.takeIf { it.isNotEmpty() }
                                ?.getOrNull(0)
                        }
                    )

                    activity.lifecycleScope.launch(
                        Dispatchers.Main,
                    ) { BathroomFacilitiesListBuilder(activity, response.facilities).build() }
                } ?: run {
                    activity.setBathroomFacilitiesVisible(false)
                }
            }
            9 -> {
                val apiResponse = it as ApiResponse?
                apiResponse?.let { activity.viewModel.handleKosTypeApiResponse(it) }
            }
            10 -> {
                val apiResponse = it as KosTypeResponse?
                apiResponse?.takeIf {
                    // The section is shown only with no error and a non-null kosts list; the
                    // divider below it is thick when it shows and straight when it is hidden.
                    apiResponse.error == null && apiResponse.kosts != null
                }?.let {
                    activity.setKosTypeSectionVisible(true)
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        // The !! relies on the kosts null check in the takeIf above.
                        activity.bindAnotherKosTypeView(apiResponse.kosts!!)
                    }
                    activity.roomTagBinding?.generalFacilitiesTopDividerCV?.bind(ComponentStateBinder(19))
                } ?: run {
                    activity.setKosTypeSectionVisible(false)
                    activity.roomTagBinding?.generalFacilitiesTopDividerCV?.bind(ComponentStateBinder(21))
                }
            }
            11 -> {
                // A null flag counts as not loading.
                val isLoading = it as Boolean?
                activity.setAnotherKosTypeLoading(isLoading ?: false)
            }
            12 -> {
                // The elvis block runs when the emission is null, or when the handler returns
                // null, and then hides the room facilities section.
                val apiResponse = it as ApiResponse?
                apiResponse?.let { activity.viewModel.handleRoomFacilitiesApiResponse(it) }
                    ?: let { activity.setRoomFacilitiesVisibility(false) }
            }
            13 -> {
                val response = it as KosFacilityResponse?
                response?.takeIf {
                    response.error == null && response.isNotEmptyFacilities()
                }?.let {
                    activity.setRoomFacilitiesVisibility(true)
                    // Same dialog-state construction as the bathroom branch, applied to the kos
                    // facilities dialog.
                    activity.kosFacilitiesDialogLazy.value.bind(
                        KosFacilitiesDialog.State().apply {
                            roomId = activity.propertyEntity.id
                            roomSize = activity.propertyEntity.roomSize
                            propertyName = activity.propertyEntity.property?.name
                            propertyType = activity.propertyEntity.kostType
                            propertyArea = activity.propertyEntity.areaLabel?.split(", ")?.takeIf { it.isNotEmpty() }
                                ?.getOrNull(0)
                        }
                    )

                    activity.lifecycleScope.launch(
                        Dispatchers.Main,
                    ) { buildFacilitiesList(response.facilities, activity) }
                } ?: run {
                    activity.setRoomFacilitiesVisibility(false)
                }
            }
            14 -> {
                // A null flag is read as false, which hides the shimmer and stops it.
                val isFinish = it as Boolean? ?: false
                activity.roomTagBinding?.roomFacilitiesShimmer?.isVisible = isFinish
                if (!isFinish) activity.roomTagBinding?.roomFacilitiesShimmer?.stopShimmer()
                else activity.roomTagBinding?.roomFacilitiesShimmer?.startShimmer()
            }
            15 -> {
                // With a null response, the landmark section is hidden, but the address and map
                // are still shown, matching the landmark result branch.
                val response = it as ApiResponse?
                response?.let { activity.viewModel.handleNearLandmarkApiResponse(response) }
                    ?: let {
                        activity.setLandmarkVisibility(false)

                        activity.roomTagBinding?.locationAddressView?.visible()
                        activity.roomTagBinding?.mainMapView?.visible()
                    }
            }
            16 -> {
                // The landmark coroutine gets the list even when it is empty; visibility is set to
                // true only for a non-empty list.
                val response = it as NearLandmarkResponse?
                response?.takeIf {
                    it.error == null && it.landmarks != null
                }?.let {
                    activity.lifecycleScope.launch(
                        Dispatchers.Main,
                        block = RoomDetailLandmarkCoroutine(activity, it.landmarks!!)
                    )
                    // A non-null but empty list leaves the landmark visibility as it was, with no
                    // explicit hide.
                    if (it.landmarks!!.isNotEmpty())
                        activity.setLandmarkVisibility(true)
                } ?: run {
                    activity.setLandmarkVisibility(false)
                }

                // Runs on every path of this branch, so a landmark emission of any kind always
                // reveals the address and the map.
                activity.roomTagBinding?.locationAddressView?.visible()
                activity.roomTagBinding?.mainMapView?.visible()
            }
            17 -> {
                val isFinish = it as Boolean? ?: false
                activity.roomTagBinding?.landmarkShimmerView?.isVisible = isFinish
                if (!isFinish) activity.roomTagBinding?.landmarkShimmerView?.stopShimmer()
                else activity.roomTagBinding?.landmarkShimmerView?.startShimmer()
            }
            18 -> {
                val apiResponse = it as ApiResponse?
                apiResponse?.let { activity.viewModel.handleRoomSpecificationApiResponse(it) }
                    ?: let { activity.setRoomSpecificationVisibility(false) }
            }
            19 -> {
                // Hidden only when the facilities are unusable and roomSize is null; e.g. a null
                // response with roomSize set still shows the section, and applyRoomSpecification
                // then gets null facilities.
                val apiResponse = it as KosFacilityResponse?
                when {
                    (apiResponse?.error != null || apiResponse?.facilities == null)
                            && activity.propertyEntity.roomSize == null -> {
                        // Both checks are needed: usable facilities alone, or a known roomSize
                        // alone, keeps the section shown.
                        activity.setRoomSpecificationVisibility(false)
                    }

                    else -> {
                        activity.setRoomSpecificationVisibility(true)
                        activity.lifecycleScope.launch(Dispatchers.Main) {
                            activity.applyRoomSpecification(apiResponse?.facilities)
                        }
                    }
                }
            }
            20 -> {
                // Same null-to-false default as the other shimmer flags.
                val isFinish = it as Boolean? ?: false
                activity.roomTagBinding?.roomSpecificationShimmer?.isVisible = isFinish
                if (!isFinish) activity.roomTagBinding?.roomSpecificationShimmer?.stopShimmer()
                else activity.roomTagBinding?.roomSpecificationShimmer?.startShimmer()
            }
            21 -> {
                // Unlike the other flags, a null here defaults to true, so the shimmer keeps
                // running and the benefit list stays hidden.
                val isFinish= it as Boolean? ?: true

                val kosPremiumView = activity.binding.kostPremiumView

                kosPremiumView.kosBenefitRecyclerView.isVisible =
                    isFinish.not()

                // The inflate listener is set again on every emission, so it is in place before
                // the view inflates.
                kosPremiumView.kosBenefitShimmerView.setOnInflateListener(
                    RoomDetailInflateListener(
                        activity, 1
                    )
                )

                // Stopping clears the shimmer and hides its view; the shimmer binding is reached
                // by safe calls because it may be null.
                if(!isFinish){
                    activity.kosBenefitShimmerBinding?.kosBenefitShimmerFrameView?.stopShimmer()
                    kosPremiumView.kosBenefitShimmerView.gone()
                } else {
                    activity.kosBenefitShimmerBinding?.kosBenefitShimmerFrameView?.startShimmer()
                }
            }
            22 -> {
                val apiResponse = it as ApiResponse?
                apiResponse?.let { activity.viewModel.handleKosBenefitApiResponse(it) }
            }
            23 -> {
                // A null response leaves the benefit views as they are; only a non-null response
                // with an empty list hides them.
                val response = it as KosBenefitResponse?

                val kosPremiumView = activity.binding.kostPremiumView

                val benefitList = response?.benefits ?: listOf()

                response?.let {
                    // With benefits present, the list is shown at once and bound later in the
                    // coroutine.
                    if (benefitList.isNotEmpty()) {
                        kosPremiumView.kosBenefitRecyclerView.visible()

                        activity.lifecycleScope.launch(Dispatchers.Main) {
                            activity.bindBenefitView(
                                benefitList
                            )
                        }
                    } else {
                        // An empty list hides the divider, the list and the shimmer together and
                        // stops the shimmer, so the whole benefit block collapses.
                        kosPremiumView.kosBenefitTopDividerCV.gone()
                        kosPremiumView.kosBenefitRecyclerView.gone()
                        kosPremiumView.kosBenefitShimmerView.gone()
                        activity.kosBenefitShimmerBinding?.kosBenefitShimmerFrameView?.stopShimmer()
                    }
                }
            }
            24 -> {
                // Same pattern as the bathroom flag, applied to the public facilities placeholder
                // and its five items.
                val isVisible = it as Boolean?
                isVisible?.let {
                    activity.roomTagBinding?.publicFacilitiesLoading?.isVisible = isVisible
                    if (!isVisible) {
                        activity.roomTagBinding?.oneLoadingPublic?.unbind()
                        activity.roomTagBinding?.twoLoadingPublic?.unbind()
                        activity.roomTagBinding?.threeLoadingPublic?.unbind()
                        activity.roomTagBinding?.fourLoadingPublic?.unbind()
                        activity.roomTagBinding?.fiveLoadingPublic?.unbind()
                    }
                }
            }
            25 -> {
                val apiResponse = it as ApiResponse?
                apiResponse?.let { activity.viewModel.handlePublicFacilitiesApiResponse(it) }
            }
            26 -> {
                // A null response, an error or empty facilities hide the general facilities
                // section.
                val response = it as KosFacilityResponse?
                response?.takeIf {
                    response.error == null && response.isNotEmptyFacilities()
                }?.let {
                    activity.setGeneralFacilitiesVisible(true)
                    // Binds GeneralFacilitiesDialog state through dataBookingLazy, using the same
                    // property fields and area rule as the bathroom branch.
                    activity.dataBookingLazy.value.bind(
                        GeneralFacilitiesDialog.State().apply {
                            roomId = activity.propertyEntity.id
                            roomSize = activity.propertyEntity.roomSize
                            propertyName = activity.propertyEntity.property?.name
                            propertyType = activity.propertyEntity.kostType
                            propertyArea = activity.propertyEntity.areaLabel?.split(", ")?.takeIf { it.isNotEmpty() }
                                ?.getOrNull(0)
                        }
                    )

                    activity.lifecycleScope.launch(
                        Dispatchers.Main,
                    ) { RoomFacilitiesLoader(activity, response.facilities).load() }
                } ?: run {
                    activity.setGeneralFacilitiesVisible(false)
                }
            }
            27 -> {
                val apiResponse = it as ApiResponse?
                apiResponse?.let { activity.viewModel.handleCallOwnerLastSeenResponse(it) }
            }
            else -> {
                // Every type value not handled above lands here, so this branch expects an
                // OwnerLastSeenResponse.
                val response = it as OwnerLastSeenResponse?

                val kosPremiumView = activity.binding.kostPremiumView

                val ownerBadgesSectionView = kosPremiumView.ownerBadgesSectionView

                // With no response or no lastSeen, the badge views are left unchanged.
                response?.lastSeen?.let {
                    val lastOnline = it.getLastSeenDiffSeconds()
                    // A null difference hides the whole last-online view.
                    if (lastOnline != null) {
                        ownerBadgesSectionView.ownerBadgesLastOnlineView.visible()
                        // Under one hour shows the green badge; under one minute also shows the
                        // dot with the still-online text, otherwise the just-online text.
                        if (lastOnline < RoomDetailActivity.SECONDS_PER_HOUR) {
                            ownerBadgesSectionView.ownerBadgesGreenOnlineView.visible()
                            ownerBadgesSectionView.ownerBadgesBlackOnlineView.gone()
                            // e.g. a value below SECONDS_PER_MINUTE shows the dot; a value between
                            // SECONDS_PER_MINUTE and SECONDS_PER_HOUR hides it.
                            if (lastOnline < RoomDetailActivity.SECONDS_PER_MINUTE) {
                                ownerBadgesSectionView.ownerBadgesGreenDotOnlineTextView.visible()
                                ownerBadgesSectionView.ownerBadgesGreenOnlineTextView.text =
                                    activity.getString(R.string.msg_still_online)
                            } else {
                                ownerBadgesSectionView.ownerBadgesGreenDotOnlineTextView.gone()
                                ownerBadgesSectionView.ownerBadgesGreenOnlineTextView.text =
                                    activity.getString(R.string.msg_just_online)
                            }
                        } else {
                            // From one hour upward, the grey badge replaces the green one and the
                            // text names the elapsed months, days or hours.
                            ownerBadgesSectionView.ownerBadgesGreenOnlineView.gone()
                            ownerBadgesSectionView.ownerBadgesBlackOnlineView.visible()
                            ownerBadgesSectionView.ownerBadgesBlackOnlineTextView.apply {
                                when {
                                    // Strict comparison: a value of exactly SECONDS_PER_MONTH
                                    // falls through to the days case.
                                    lastOnline > RoomDetailActivity.SECONDS_PER_MONTH -> {
                                        // e.g. lastOnline equal to 3 × SECONDS_PER_MONTH gives
                                        // monthDiff 3 for the format string.
                                        val monthDiff = (lastOnline / (RoomDetailActivity.SECONDS_PER_MONTH).toLong())
                                        text = activity.getString(
                                            R.string.title_more_than_months_ago_format,
                                            monthDiff
                                        )
                                        TextViewCompat.setTextAppearance(
                                            this, com.weldelin.dabang.lib.core.ui.R.style.Body4
                                        )
                                    }
                                    // Days cover from SECONDS_PER_DAY up to SECONDS_PER_MONTH;
                                    // e.g. 3 × SECONDS_PER_DAY gives dayDiff 3.
                                    lastOnline >= RoomDetailActivity.SECONDS_PER_DAY -> {
                                        val dayDiff =
                                            (lastOnline / RoomDetailActivity.SECONDS_PER_DAY.toLong())
                                        text =
                                            activity.getString(R.string.title_days_ago_format, dayDiff)
                                        TextViewCompat.setTextAppearance(
                                            this, com.weldelin.dabang.lib.core.ui.R.style.Body4
                                        )
                                    }
                                    else -> {
                                        // Reached only for values from SECONDS_PER_HOUR up to just
                                        // below SECONDS_PER_DAY, and uses Body3 instead of Body4.
                                        val hourDiff = lastOnline / RoomDetailActivity.SECONDS_PER_HOUR
                                        text =
                                            activity.getString(R.string.title_hours_ago_format, hourDiff)
                                        TextViewCompat.setTextAppearance(
                                            this, com.weldelin.dabang.lib.core.ui.R.style.Body3
                                        )
                                    }
                                }
                                // Applied after whichever case ran, so all three texts share this
                                // color regardless of their text appearance.
                                setTextColor(com.weldelin.dabang.lib.core.ui.R.color.tundora.asColor())
                            }
                        }
                    } else {
                        ownerBadgesSectionView.ownerBadgesLastOnlineView.gone()
                    }

                }
            }
        }
    }
}
