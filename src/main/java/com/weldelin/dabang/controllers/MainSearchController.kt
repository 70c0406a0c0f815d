/*
 * Drives the network work of the main search screen. On start it loads top cities and top
 * campuses, and for a logged-in owner it may reload the owner profile. Other methods send logout,
 * love, device registration, geo cache and cluster requests, each through a new sender or loader
 * built from the app and a fixed integer code and stored in a field. Both cluster endpoints share
 * clusterSender, while the market cluster has its own field, and each cluster method releases the
 * previous sender before making a new one. onDestroy releases every stored object and then calls
 * the base onDestroy.
 */
package com.weldelin.dabang.controllers

import android.content.Context
import com.weldelin.dabang.core.dabang.Controller
import com.weldelin.dabang.core.dabang.entities.EmptyEntity
import com.weldelin.dabang.core.extensions.roundAllLatLng
import com.weldelin.dabang.core.extensions.roundToLatLng
import com.weldelin.dabang.core.utils.ApplicationIdentification
import com.weldelin.dabang.entities.DeviceDetailEntity
import com.weldelin.dabang.entities.FiltersEntity
import com.weldelin.dabang.entities.PointEntity
import com.weldelin.dabang.network.loaders.CampusLoader
import com.weldelin.dabang.network.loaders.CityLoader
import com.weldelin.dabang.network.loaders.GeoCacheLoader
import com.weldelin.dabang.network.loaders.LandingLoader
import com.weldelin.dabang.network.loaders.OwnerProfileLoader
import com.weldelin.dabang.network.senders.ClusterSender
import com.weldelin.dabang.network.senders.DeviceDetailsSender
import com.weldelin.dabang.network.senders.LogoutSender
import com.weldelin.dabang.network.senders.LoveSender
import com.weldelin.dabang.network.senders.MarketClusterSender
import com.weldelin.template.app.GITApplication
import com.google.android.gms.maps.model.LatLng
import unnamed.DeviceUuidSetter

/**
 * The context's application context must be a GITApplication, or the cast throws when the
 * controller is built.
 */
class MainSearchController(context: Context) : Controller(context.applicationContext as GITApplication) {
    var landingLoader: LandingLoader? = null
    var ownerProfileLoader: OwnerProfileLoader? = null
    var geoCacheLoader: GeoCacheLoader? = null
    var loveSender: LoveSender? = null
    var logoutSender: LogoutSender? = null
    var clusterSender: ClusterSender? = null
    var deviceDetailsSender: DeviceDetailsSender? = null
    var campusLoader: CampusLoader? = null
    var cityLoader: CityLoader? = null
    private var marketClusterSender: MarketClusterSender? = null


    /**
     * The city and campus loaders start on every onStart, before the owner check.
     */
    public override fun onStart() {
        loadCity()
        loadCampus()

        // Owner profile is reloaded when the owner id is missing or chat is not connected
        if (app.getSessionManager().isLoginOwner && app.getSessionManager()
                .getOwnerId() == 0 ||
            app.getSessionManager().isLoginOwner && !app.getSessionManager().IsConnectedChat()
        ) {
            // Kotlin binds && tighter than ||, so the test reads isLoginOwner and (owner id is 0
            // or chat not connected). A user not logged in as owner never triggers this, while an
            // owner with id 5 and chat disconnected does.
            ownerProfileLoader =
                OwnerProfileLoader(app, 54)
            ownerProfileLoader!!.load(0)
        }
    }

    fun loadLanding(slug: String, apiCode: Int) {
        landingLoader = LandingLoader(app, apiCode, slug)
        landingLoader!!.load(0)
    }

    fun postLogout() {
        logoutSender = LogoutSender(app, 102)
        logoutSender!!.send(EmptyEntity())
    }

    /**
     * Both logout and love send an EmptyEntity as the body; love takes the property id through the
     * constructor.
     */
    fun loveProperty(idProperty: Int) {
        loveSender = LoveSender(app, 7, idProperty)
        loveSender!!.send(EmptyEntity())
    }

    /**
     * The entity is filled from device values the app supplies, and the platform is fixed to
     * "android".
     */
    fun registerDevice() {
        deviceDetailsSender =
            DeviceDetailsSender(app, 100)
        val deviceDetailEntity = DeviceDetailEntity()
        deviceDetailEntity.setAppVersionCode(app.versionCode)
        deviceDetailEntity.setDeviceEmail(app.deviceEmail)
        deviceDetailEntity.setDeviceIdentifier(app.androidId)
        deviceDetailEntity.setDeviceModel(app.deviceName)
        deviceDetailEntity.setDevicePlatform("android")
        deviceDetailEntity.setDevicePlatformVersionCode(app.devicePlatformVersionCode)

        // The entity is handed to a DeviceUuidSetter passed to getUUID, and it is sent after that
        // call returns.
        ApplicationIdentification.getUUID(DeviceUuidSetter(deviceDetailEntity, 0))

        if (deviceDetailsSender != null) deviceDetailsSender!!.send(deviceDetailEntity)
    }

    /**
     * Only the map center's latitude and longitude reach the loader, as separate constructor
     * arguments.
     */
    fun loadGeoCache(centerMap: LatLng) {
        geoCacheLoader = GeoCacheLoader(
            app, 41, centerMap.latitude,
            centerMap.longitude
        )
        geoCacheLoader!!.load(0)
    }

    /**
     * Resources are released before super.onDestroy. The cluster senders are part of this
     * cleanup.
     */
    public override fun onDestroy() {
        if (loveSender != null) loveSender!!.releaseResources()
        if (logoutSender != null) logoutSender!!.releaseResources()
        if (cityLoader != null) cityLoader!!.releaseResources()
        if (campusLoader != null) campusLoader!!.releaseResources()
        if (landingLoader != null) landingLoader!!.releaseResources()
        if (ownerProfileLoader != null) ownerProfileLoader!!.releaseResources()
        if (geoCacheLoader != null) geoCacheLoader!!.releaseResources()
        if (deviceDetailsSender != null) deviceDetailsSender!!.releaseResources()
        if (clusterSender != null) clusterSender!!.releaseResources()
        if (marketClusterSender != null) marketClusterSender!!.releaseResources()
        super.onDestroy()
    }

    /**
     * The query string top=true is set before load(0); loadCampus does the same for campuses.
     */
    fun loadCity() {
        cityLoader = CityLoader(app, 109)
        cityLoader!!.setQueryString("top", "true")
        cityLoader!!.load(0)
    }

    fun loadCampus() {
        campusLoader = CampusLoader(app, 110)
        campusLoader!!.setQueryString("top", "true")
        campusLoader!!.load(0)
    }

    /**
     * The previous cluster sender is released before a new one takes the field, whichever of the
     * two cluster methods made it. The passed filters object is changed in place, so the caller
     * sees the rounded point, the replaced location list and isForMap set to true.
     */
    fun sendPropertyCluster(filters: FiltersEntity) {
        if (clusterSender != null) clusterSender!!.releaseResources()
        clusterSender = ClusterSender(app, 116)
        // A new PointEntity is always built, and a null point or coordinate gives null for that
        // part. After this line filters.point is never null; for example, a null point becomes
        // PointEntity(null, null).
        filters.point =
            PointEntity(
                filters.point?.latitude?.let { it.roundToLatLng() },
                filters.point?.longitude?.let { it.roundToLatLng() })
        val location = filters.location
        if (location != null) {
            // A copy of the list goes to roundAllLatLng and its result replaces filters.location;
            // a null location stays null.
            filters.location = ArrayList(location).roundAllLatLng()
        }
        filters.isForMap = true
        if (clusterSender != null) clusterSender!!.send(filters)
    }

    /**
     * Rounds the point and location the same way as sendPropertyCluster but with a different code.
     * isForMap is left as the caller set it, so a filters object passed earlier to
     * sendPropertyCluster keeps true.
     */
    fun sendClusterLanding(filters: FiltersEntity) {
        if (clusterSender != null) clusterSender!!.releaseResources()
        clusterSender = ClusterSender(app, 120)
        filters.point =
            PointEntity(
                filters.point?.latitude?.let { it.roundToLatLng() },
                filters.point?.longitude?.let { it.roundToLatLng() })
        val location = filters.location
        if (location != null) {
            filters.location = ArrayList(location).roundAllLatLng()
        }
        clusterSender!!.send(filters)
    }

    fun sendMarketCluster(entity: FiltersEntity) {
        // The market sender is kept in a field and is released by onDestroy.
        if (marketClusterSender != null) marketClusterSender!!.releaseResources()
        val marketSender = MarketClusterSender(app, 129)
        marketClusterSender = marketSender
        marketSender.send(entity)
    }
}
