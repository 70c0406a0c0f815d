package com.weldelin.dabang.viewModels.property

import com.weldelin.dabang.network.responses.FlashSaleRunningResponse
import com.weldelin.dabang.networks.remoteDataSource.MainDataSourceV3

/** Kos data the search list shows besides its pages, read blocking; a failed request throws. */
object KostRepository {

    fun getFlashSaleRunning(): FlashSaleRunningResponse = MainDataSourceV3().flashSaleRunning.getOrThrow()
}
