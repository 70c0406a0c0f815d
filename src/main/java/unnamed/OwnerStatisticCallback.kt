/*
 * One callback type serves OwnerStatisticFragment in many roles, and the constructor's property
 * code picks the role. Codes 0, 4, 8 and any code outside 0–14 pass non-null ApiResponse values to
 * view model handlers, while 10, 11 and 13 fill component states from ownerPerformanceResponse.
 * Some branches request loads whose results have types that other branches handle: 6 loads an
 * owner room type, 2 takes an OwnerRoomTypeByIdResponse and loads room statistics, 5 takes a
 * StatisticByRoomIdResponse and loads recommendations, and 7 takes a
 * ProductRecommendationResponse. The fragment's isRestored flag is set by 12 and read and cleared
 * by 5, together with isFirstVisit.
 */
package unnamed

import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.feature.pprs.models.OwnerInformationPerformanceModel
import com.weldelin.dabang.feature.pprs.models.StatisticDetailModel
import com.weldelin.dabang.feature.pprs.networks.responses.OwnerPerformanceResponse
import com.weldelin.dabang.feature.pprs.networks.responses.OwnerRoomTypeByIdResponse
import com.weldelin.dabang.feature.pprs.networks.responses.PerformanceTooltipResponse
import com.weldelin.dabang.feature.pprs.networks.responses.ProductRecommendationResponse
import com.weldelin.dabang.feature.pprs.networks.responses.RoomCountResponse
import com.weldelin.dabang.feature.pprs.networks.responses.StatisticByRoomIdResponse
import com.weldelin.dabang.feature.pprs.trackers.PPRSTracker
import com.weldelin.dabang.feature.pprs.ui.components.EncouragePerformanceCV
import com.weldelin.dabang.feature.pprs.ui.components.ListOwnerMetricsCV
import com.weldelin.dabang.feature.pprs.ui.modal.PerformanceMetricsModalCV
import com.weldelin.dabang.fragments.OwnerStatisticFragment
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.mikepenz.fastadapter.IItem
import com.weldelin.dabang.lib.core.ui.foundation.component.Component

/**
 * The expected argument type depends on property, so an argument of the wrong non-null type makes
 * the as-cast in that branch throw ClassCastException.
 */
class OwnerStatisticCallback(
    val ownerStatisticContext: OwnerStatisticFragment,
    val property: Int
) : (Any?) -> Unit {

    /**
     * Inside invoke, property is the argument, while this.property is the branch code chosen at
     * construction.
     */
    override fun invoke(property: Any?) {
        when (this.property) {
            0 -> {
                // A null response is ignored; only non-null responses reach the view model.
                val isValid = property as ApiResponse?
                if (isValid != null) {
                    ownerStatisticContext.viewModel.handleProductRecommendationResponse(isValid)
                }
                Unit
            }
            1 -> {
                val isValid = property as PerformanceTooltipResponse?
                if (isValid != null) {
                    // The tooltip response's content is not read here; its non-null arrival alone
                    // shows the tooltip.
                    ownerStatisticContext.showPerformanceTooltip()
                }
                Unit
            }
            2 -> {
                val isValid = property as OwnerRoomTypeByIdResponse?
                if (isValid != null) {
                    // Content is re-rendered first. The statistic load then uses the id from the
                    // fragment's getRoomType, not from the response, and is skipped when that id
                    // is null or not above zero, for example 0.
                    ownerStatisticContext.renderContent(false)
                    val type = ownerStatisticContext.getRoomType()
                    var targetId = type?.id
                    if (targetId != null && targetId > 0) {
                        ownerStatisticContext.viewModel.loadRoomStatisticById(targetId)
                    }
                }
                Unit
            }
            3 -> {
                val isValid = property as Boolean?
                if (isValid != null && (isValid == true)) {
                    ownerStatisticContext.renderContent(isValid)
                }
                Unit
            }
            4 -> {
                val isValid = property as ApiResponse?
                if (isValid != null) {
                    ownerStatisticContext.viewModel.handleRoomStatisticByIdResponse(isValid)
                }
                Unit
            }
            5 -> {
                val isValid = property as StatisticByRoomIdResponse?
                if (isValid != null) {
                    // Recommendation data is reset on every non-null statistic response, before
                    // any new recommendation load is requested.
                    ownerStatisticContext.recommendationHelper.resetRecommendationData()
                    // load recommendation when statistic is available and roomTypeId from API response
                    val statistic = ownerStatisticContext.viewModel.statisticByRoomIdResponse.value
                    // The statistic is read from the view model's current value, not from the
                    // argument. Recommendations load only when hasStatistic is true and the id
                    // after or0 is above zero.
                    val roomTypeId = statistic?.statistic?.roomTypeId.or0()
                    if (statistic?.statistic?.hasStatistic == true && roomTypeId > 0) {
                        ownerStatisticContext.viewModel.loadProductRecommendation(roomTypeId)
                    }
                    ownerStatisticContext.renderContent(false)
                    // Listing-click tracking runs only while isFirstVisit is true, and the flag is
                    // cleared at the end of this branch, so later statistic responses skip it.
                    if (ownerStatisticContext.isFirstVisit) {
                        ownerStatisticContext.viewModel.statisticByRoomIdResponse.value?.statistic?.let {
                            PPRSTracker.trackStatisticListingClicked(
                                ownerStatisticContext.requireContext(),
                                ownerStatisticContext.buildTrackingModel(it)
                            )
                        }
                    }
                    ownerStatisticContext.trackReportVisited()
                    // isRestored is set by code 12 just before it reloads statistics with a period
                    // argument, so a filter-click event with the label for viewModel.periodType is
                    // tracked here.
                    if (ownerStatisticContext.isRestored) {
                        ownerStatisticContext.viewModel.statisticByRoomIdResponse.value?.statistic?.let {
                            val periodOptionLabel = it.getPeriodOptionLabelByKey(ownerStatisticContext.viewModel.periodType)
                            PPRSTracker.trackFilterClicked(
                                ownerStatisticContext.requireContext(),
                                ownerStatisticContext.buildTrackingModel(it),
                                periodOptionLabel
                            )
                        }
                    }
                    // Both flags are reset after each non-null statistic response, whichever
                    // tracking ran.
                    ownerStatisticContext.isFirstVisit = false
                    ownerStatisticContext.isRestored = false
                }
                Unit
            }
            6 -> {
                val isValid = property as Long?
                if ((isValid ?: 0L) != 0L) {
                    val current = ownerStatisticContext.getRoomType()?.id
                    if (current != isValid) {
                        ownerStatisticContext.showLoadingState()
                        ownerStatisticContext.ownerRoomTypeViewModel.loadOwnerRoomTypeById(isValid!!)
                    }
                }
                Unit
            }
            7 -> {
                val isValid = property as ProductRecommendationResponse?
                if (isValid != null) {
                    val recommendationCv = ownerStatisticContext.recommendationHelper
                    // The redirection source label is passed on as a fixed string.
                    recommendationCv.setRedirectionSource("Statistik PPRS")
                    val stat = ownerStatisticContext.viewModel.statisticByRoomIdResponse.value?.statistic
                    // Every field comes from the view model's current statistic and becomes null
                    // when that statistic is null.
                    recommendationCv.setStatisticModel(
                        StatisticDetailModel(
                            stat?.roomTypeId,
                            stat?.roomTypeName,
                            stat?.hasStatistic,
                            stat?.periodStart,
                            stat?.periodEnd,
                            stat?.summary
                        )
                    )
                    // Recommendation data comes from the view model's recommendationResponse, not
                    // from the callback argument.
                    val recData = ownerStatisticContext.viewModel.recommendationResponse.value
                    recommendationCv.setRecommendationData(recData?.recommendation)
                    ownerStatisticContext.renderContent(false)
                }
                Unit
            }
            8 -> {
                val isValid = property as ApiResponse?
                if (isValid != null) {
                    ownerStatisticContext.viewModel.handleOwnerStatisticPerformanceResponse(isValid)
                }
                Unit
            }
            9 -> {
                val isValid = property as OwnerPerformanceResponse?
                if (isValid != null) {
                    ownerStatisticContext.renderContent(false)
                }
                Unit
            }
            10 -> {
                // The state must be non-null here. Both button listeners are OwnerStatisticLambda
                // instances on the same fragment, told apart by codes 3 and 4.
                val isValid = property as EncouragePerformanceCV.State
                val ownerPerformance = ownerStatisticContext.viewModel.ownerPerformanceResponse.value
                isValid.suggestionModel = ownerPerformance?.performance?.suggestion
                isValid.suggestionButtonOnClickListener =
                    OwnerStatisticLambda(ownerStatisticContext, 3)
                isValid.actionButtonOnClickListener =
                    OwnerStatisticLambda(ownerStatisticContext, 4)
                Unit
            }
            11 -> {
                val isValid = property as ListOwnerMetricsCV.State
                // set padding
                isValid.componentPadding = Rectangle(
                    Spacing.x16,
                    Spacing.x8,
                    Spacing.x16,
                    Spacing.x4
                )
                val ownerPerformance = ownerStatisticContext.viewModel.ownerPerformanceResponse.value
                isValid.metricsPerformance = ownerPerformance?.performance?.metrics
                isValid.isShowInformationIcon = true
                // Code 21 picks the metric-item click handling in OwnerUiStateBinder.
                isValid.onClickItemListener = OwnerUiStateBinder(21, ownerStatisticContext, isValid)
                Unit
            }
            12 -> {
                // The nullable String argument is passed as the second argument of
                // loadRoomStatisticById. Without a room type id nothing happens, and isRestored
                // stays unchanged.
                val isValid = property as String?
                val type = ownerStatisticContext.getRoomType()
                val roomTypeId = type?.id
                if (roomTypeId != null) {
                    // Set before the load so that branch 5 tracks a filter click when the
                    // statistic response arrives.
                    ownerStatisticContext.isRestored = true
                    ownerStatisticContext.viewModel.loadRoomStatisticById(roomTypeId.toLong(), isValid)
                }
                Unit
            }
            13 -> {
                val isValid = property as PerformanceMetricsModalCV.State
                val ownerPerformance = ownerStatisticContext.viewModel.ownerPerformanceResponse.value
                // Period and metrics both come from the same current ownerPerformanceResponse.
                isValid.periodPerformance = ownerPerformance?.performance?.period
                isValid.metricsPerformance = ownerStatisticContext.viewModel.ownerPerformanceResponse.value?.performance?.metrics
                // The information model is parsed again from the remote config string on every
                // invoke.
                isValid.informationPerformance = GSONManager.fromJson(
                    RemoteConfig.getString("owner_information_performance_modal"),
                    OwnerInformationPerformanceModel::class.java
                )
                Unit
            }
            14 -> {
                val isValid = property as RoomCountResponse?
                if (isValid != null) {
                    val kostCount = isValid.totalKost
                    val apartmentCount = isValid.totalApartment
                    val reportHelper = ownerStatisticContext.reportHelper
                    // The totals are stored in reportHelper before its two checks below, which
                    // read them.
                    reportHelper.setKostTotalActive(kostCount)
                    reportHelper.setApartmentTotalActive(apartmentCount)
                    val dataToAdapter: ArrayList<Component<*>> = arrayListOf()
                    // When either reportHelper check is true, the list holds a title and a centred
                    // empty state. Otherwise the statistic listing id and the room type response
                    // are set to null, and the list passed to the adapter stays empty.
                    if (reportHelper.isKosAndApartmentNoActive() || reportHelper.isApartmentActiveAndNoKosActive()) {
                        dataToAdapter.add(
                            ownerStatisticContext.reportHelper.generateTitleCV(ColorPalette.MINE_SHAFT, Spacing.x16)
                        )
                        dataToAdapter.add(
                            ownerStatisticContext.generateCenterEmptyStateCV()
                        )
                    } else {
                        ownerStatisticContext.dashboardOwnerViewModel.statisticListingId.value = null
                        ownerStatisticContext.ownerRoomTypeViewModel.ownerRoomTypeByIdResponse.value = null
                    }

                    // The adapter gets this list in both cases, including the empty one.
                    ownerStatisticContext.adapter.diffCalculateAdapter(dataToAdapter)
                }
                Unit
            }
            else -> {
                // Codes outside 0–14 end up here, passing tooltip responses on together with the
                // dashboard's isShowLoadingMainView.
                val isValid = property as ApiResponse?
                if (isValid != null) {
                    ownerStatisticContext.viewModel.handlePerformanceTooltip(
                        isValid,
                        ownerStatisticContext.dashboardOwnerViewModel.isShowLoadingMainView
                    )
                }
                Unit
            }
        }
    }

}
