/*
 * Finds the property in the live list whose numeric id matches the love response's id, then stores
 * the view model's love state on it.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.network.responses.LoveResponse
import com.weldelin.dabang.viewModels.property.PropertyListViewModel

suspend fun setLoveStateSuspend(
    data: MutableLiveData<List<PropertyEntity>>,
    response: LoveResponse,
    model: PropertyListViewModel
): Boolean? {
    // Returns null when the list is unset or no non-header entity matches.
    val list = data.value ?: return null
    var propertyEntity: PropertyEntity? = null
    val iterator = list.iterator()
    while (iterator.hasNext()) {
        val entity = iterator.next()
        val str = entity.id ?: continue
        // Ids are compared as integers, so "012" matches "12"; entities with null or non-numeric
        // ids are skipped.
        val asInt = str.toIntOrNull()
        if (asInt != null) {
            val asInt2 = response.id.toIntOrNull()
            if (asInt2 == null) {
                continue
            } else if (!entity.isHeader && asInt == asInt2) {
                propertyEntity = entity
                break
            }
        }
    }
    val propertyEntity2 = propertyEntity ?: return null
    // The result of setLoveState is both returned and written to isLoveByMe.
    return model.setLoveState(response.success).also {
        propertyEntity2.isLoveByMe = it
    }
}
