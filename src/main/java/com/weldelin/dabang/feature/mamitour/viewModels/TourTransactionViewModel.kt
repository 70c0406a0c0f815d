/*
 * Holds the state of a tour purchase: the package data handed over by the Intent, the chosen
 * package and add-ons, and the order request. processIntent has to run first, since
 * getTourPackageSelected, setupPackageName and loadTourOrder all read tourPackageResponse.
 * loadTourOrder builds a TourOrderModel and sends it through a POST data source into
 * tourOrderApiResponse, and handleTourOrderResponse turns the outcome into tourOrderResponse or an
 * error message.
 */
package com.weldelin.dabang.feature.mamitour.viewModels

import android.content.Intent
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.mamitour.models.AddOnModel
import com.weldelin.dabang.feature.mamitour.models.TourOrderModel
import com.weldelin.dabang.feature.mamitour.models.TourPackageModel
import com.weldelin.dabang.feature.mamitour.networks.remoteDataSource.MamiTourRemoteDataSource
import com.weldelin.dabang.feature.mamitour.networks.responses.MamiTourPackageResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse

class TourTransactionViewModel : MamiViewModel() {

    var selectedPackageId: Int? = null
    val tourPackageResponse = mutableLiveDataOf<MamiTourPackageResponse>()
    val tourOrderApiResponse = mutableLiveDataOf<ApiResponse>()
    val tourOrderResponse = mutableLiveDataOf<Boolean>()
    var monthSelected = mutableLiveDataOf<String>()
    var totalPrice = mutableLiveDataOf<Long>()
    var listOption = mutableLiveDataOf<ArrayList<String>>()

    /**
     * Compares monthSelected with each package's bare name, not the titled option text from
     * setupPackageName; returns the first match, or null when there is none or no packages.
     */
    fun getTourPackageSelected(): TourPackageModel? = tourPackageResponse.value?.packages?.find {
        it.name == monthSelected.value
    }

    fun handleTourOrderResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading(true)
            }
            StatusApiResponse.SUCCESS -> {
                tourOrderResponse.value = true
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.error?.message
            }
        }
    }

    fun loadTourOrder() {
        val source = MamiTourRemoteDataSource(ApiMethod.POST)
        // With no matching package the id is null and the TourOrderModel is still built with it.
        val packageId = getTourPackageSelected()?.id
        // Only add-ons with a positive quantity are ordered
        val addOns = arrayListOf<AddOnModel>()
        // For example add-ons with quantities 0, 2 and 1 give a list of the last two, in their
        // original order.
        tourPackageResponse.value?.addOn?.forEach {
            if (it.qty.or0() > 0) {
                addOns.add(it)
            }
        }
        val tourOrderModel = TourOrderModel(packageId, addOns)
        disposables.add(
            source.getTourOrder(tourOrderApiResponse, tourOrderModel)
        )
    }

    fun processIntent(intent: Intent?) {
        // A missing extra gives 0 and a null intent gives null.
        selectedPackageId = intent?.getIntExtra(EXTRA_SELECTED_PACKAGE_ID, 0)
        tourPackageResponse.value = intent?.getParcelableExtra<MamiTourPackageResponse>(EXTRA_TOUR_PACKAGE_RESPONSE)
    }

    fun setupPackageName(titlePackage: String){
        val listPackages = arrayListOf<String>()
        // Example: title "Package" with names "A" and null gives "Package A" and "Package "; with
        // no response the list is empty.
        listPackages.addAll(tourPackageResponse.value?.packages?.map { model -> "$titlePackage ${model.name ?: ""}" }.orEmpty())
        listOption.value = listPackages
    }

    companion object {
        const val EXTRA_SELECTED_PACKAGE_ID = "extra_selected_package_id"
        const val EXTRA_TOUR_PACKAGE_RESPONSE = "extra_tour_package_response"
    }
}
