/*
 * Suspending call that fetches the main apartment project list, passing only null and zero
 * literals for all six arguments.
 */
package unnamed

import com.weldelin.dabang.networks.remoteDataSource.PropertyDataSource

class PropertyListContinuation(val propertyDataSource: PropertyDataSource) :
    suspend () -> Any? {
    override suspend fun invoke(): Any? =
        propertyDataSource.getMainListApartmentProject(
            null,
            null,
            0,
            null,
            0,
            0
        )
}
