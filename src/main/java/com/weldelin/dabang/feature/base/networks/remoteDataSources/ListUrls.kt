/*
 * Holds the relative path for the tier status request in BaseMamiPoinDataSourceV3.
 */
package com.weldelin.dabang.feature.base.networks.remoteDataSources

object ListUrls {

    const val USER_TIER_STATUS = "user/tier/status"
}
