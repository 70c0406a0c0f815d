/*
 * Fetches a kos or an apartment PropertyEntity by id, off the main thread on
 * CoroutineHelper.ioDispatcher. Each call passes the id and this view model to
 * PropertyFetchCoroutine or PropertyFetchLambda, suspends until it finishes, and returns its
 * result, which may be null.
 */
package com.weldelin.dabang.viewModels.property

import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import kotlinx.coroutines.withContext
import unnamed.PropertyFetchCoroutine
import unnamed.PropertyFetchLambda

open class BasePropertyViewModel : MamiViewModel() {

    suspend fun getDetailKos(id: Int?): PropertyEntity? =
        withContext(CoroutineHelper.ioDispatcher, PropertyFetchCoroutine(id, this, null))

    suspend fun getDetailApartment(id: Int?): PropertyEntity? =
        withContext(CoroutineHelper.ioDispatcher, PropertyFetchLambda(id, this, null))
}
