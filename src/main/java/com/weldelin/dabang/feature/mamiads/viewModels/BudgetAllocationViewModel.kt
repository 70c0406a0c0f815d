/*
 * Holds the state of a budget allocation screen for one property. processIntent loads the property
 * entity and tracker model from the launching intent. The chosen method (isDailyMax) and the
 * nominal amount live in live data, and the validation getters read them at call time.
 * postBudgetAllocation builds the request body from that state and sends it, and the result
 * arrives in budgetAllocationApiResponse. handleBudgetDefaultResponse maps an ApiResponse to
 * loading, a parsed response or a message.
 */
package com.weldelin.dabang.feature.mamiads.viewModels

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.mamiads.entities.BudgetAllocationEntity
import com.weldelin.dabang.feature.mamiads.entities.PremiumPromoteEntity
import com.weldelin.dabang.feature.mamiads.entities.PropertyMamiAdsEntity
import com.weldelin.dabang.feature.mamiads.models.MamiAdsTrackerModel
import com.weldelin.dabang.feature.mamiads.networks.remoteDataSource.MamiAdsDataSource
import com.weldelin.dabang.feature.mamiads.networks.responses.BudgetAllocationResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import org.json.JSONObject

class BudgetAllocationViewModel : MamiViewModel() {
    /**
     * A single instance is reused, and every read of budgetEntity overwrites its allocation and
     * type.
     */
    val budgetAllocationEntity = BudgetAllocationEntity()

    var budgetAllocationResponse: MutableLiveData<BudgetAllocationResponse> = mutableLiveDataOf(this)
    var budgetAllocationApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf(this)
    var propertyEntity: MutableLiveData<PropertyMamiAdsEntity> = mutableLiveDataOf(this)

    var mamiAdsTrackerModel: MamiAdsTrackerModel? = null

    var nominal: MutableLiveData<Long> = mutableLiveDataOf(this)
    var isDailyMax: MutableLiveData<Boolean> = mutableLiveDataOf(this)

    var isBudgetAllocationTracked = false
    var isAllocationSubmittedTracked = false

    var isRequestBudgetApi = false

    /**
     * A missing promote entity or used count is read as 0, so such a property returns false
     * here.
     */
    fun isNotEligibleBudgetAllocation(): Boolean =
        propertyEntity.value?.isPromoted == true &&
                (mamiAdsPromote?.used ?: 0) > 0

    /**
     * The check is strictly greater, so exactly MAXIMUM_ALLOCATION is not flagged; a null nominal
     * counts as 0.
     */
    val isMoreThenMaximum: Boolean
        get() = (nominal.value ?: 0L) > MAXIMUM_ALLOCATION

    val mamiAdsPromote: PremiumPromoteEntity?
        get() = propertyEntity.value?.premiumPromote

    /**
     * False while the daily-max method is chosen: the whole balance is then allocated and the
     * nominal field does not apply.
     */
    val isValidAllAllocation: Boolean
        get() = isDailyMax.value != true

    val isValidNominal: Boolean
        get() {
            val minAllocation = DormeLorSession.minimalAllocation
            val nominalValue = nominal.value ?: 0L

            // Both bounds are inclusive. With a session minimum of 10000, a nominal of 10000000
            // passes and 10000001 fails; a null nominal becomes 0 and fails unless the minimum is
            // 0 or less.
            return minAllocation <= nominalValue && nominalValue < MAXIMUM_ALLOCATION + 1
        }

    val budgetEntity: BudgetAllocationEntity
        get() {
            // This getter has a side effect on the shared entity. Daily-max clears allocation and
            // sends balance_max, while otherwise the current nominal, possibly null, is sent with
            // type daily.
            if (isDailyMax.value == true) {
                budgetAllocationEntity.allocation = null
                budgetAllocationEntity.type = VALUE_BALANCE_MAX
            } else {
                budgetAllocationEntity.allocation = nominal.value
                budgetAllocationEntity.type = VALUE_DAILY
            }
            return budgetAllocationEntity
        }

    val nominalDefault: Int
        get() {
            val premiumPromote = propertyEntity.value?.premiumPromote
            // A maximum-budget promote falls back to the session default, the same as having no
            // promote; only other promote types use their own dailyBudget.
            return when {
                premiumPromote?.isMaximumBudgetType() == true -> DormeLorSession.defaultAllocation
                premiumPromote != null -> premiumPromote.dailyBudget
                else -> DormeLorSession.defaultAllocation
            }
        }

    /**
     * Gives 0 when there is no property or no ppc value.
     */
    val payPerClick: Int
        get() = propertyEntity.value?.ppc ?: 0

    fun processIntent(intent: Intent?) {
        intent?.let {
            if (it.hasExtra("extra_premium_balance_model")) {
                // The tracker model is only replaced when the extra is present, so an earlier
                // value survives intents without it.
                mamiAdsTrackerModel = it.getParcelableExtra("extra_premium_balance_model")
            }
        }
        // Runs even for a null intent, which sets propertyEntity to null.
        propertyEntity.value = intent?.getParcelableExtra(EXTRA_PROPERTY_MAMI_ADS_ENTITY)
    }

    fun updateBudgetMethod(isDailyMax: Boolean) {
        this.isDailyMax.value = isDailyMax
    }

    fun updateNominalInput(nominal: Long) {
        this.nominal.value = nominal
    }

    fun postBudgetAllocation() {
        // The subscription is kept in disposables so it is cleared with the view model. The
        // request body is fixed from the current method and nominal at this moment, and a null
        // roomId is passed through as is.
        disposables.add(
            MamiAdsDataSource(ApiMethod.POST).postBudgetAllocation(
                budgetAllocationApiResponse,
                propertyEntity.value?.roomId,
                budgetEntity
            )
        )
    }

    fun handleBudgetDefaultResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val budgetAllocationResponse = getBudgetAllocation(response)
                this.budgetAllocationResponse.value = budgetAllocationResponse
                // The parsed response is published even when its status is false; the issue
                // message is then also posted.
                if (!budgetAllocationResponse.isStatus) {
                    message.value = budgetAllocationResponse.issue?.message
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage
            }
        }
    }

    /**
     * Prefers a non-blank dataResponse string and otherwise decodes baseResponse data. That
     * preference only applies when baseResponse data is non-null; otherwise an empty string
     * reaches JSONObject, which throws JSONException.
     */
    fun getBudgetAllocation(response: ApiResponse): BudgetAllocationResponse =
        GSONManager
            .fromJson(
                JSONObject(
                    (response.baseResponse?.data?.let {
                        if (response.dataResponse.orEmpty().isNotBlank()) {
                            response.dataResponse.orEmpty()
                        } else {
                            ApiResponse.decodeDataResponse(it)
                        }
                    } ?: "")
                ),
                BudgetAllocationResponse::class.java,
                response.data?.first?.url?.path
            )

    companion object {
        // Intent extra key from which processIntent reads the property entity parcelable.
        const val EXTRA_PROPERTY_MAMI_ADS_ENTITY = "extra_property_mami_ads_entity"
        // Inclusive upper bound for isValidNominal; isMoreThenMaximum flags values above it.
        const val MAXIMUM_ALLOCATION = 10000000
        const val VALUE_DAILY = "daily"
        const val VALUE_BALANCE_MAX = "balance_max"
        const val MESSAGE_DEFAULT = "Anggaran berhasil diubah."
    }
}
