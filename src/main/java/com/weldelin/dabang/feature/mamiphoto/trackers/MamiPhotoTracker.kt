/*
 * Builds attribute maps from a PhotoTrackerModel and sends four owner photo events through
 * CoreTracking.trackEvent. Each method puts the same owner attributes: id, phone, balance, active
 * ads, a normalized GoldPlus status and the interface. The two visited events add the redirection
 * source. The selection and pay-now events add a package name instead. No state is shared: every
 * call builds its own map, so the methods can be called in any order.
 */
package com.weldelin.dabang.feature.mamiphoto.trackers

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.feature.mamiphoto.models.PhotoTrackerModel
import com.weldelin.dabang.lib.core.tracker.CoreTracking

object MamiPhotoTracker {

    // list event mamiphoto
    @VisibleForTesting
    const val MAMI_PHOTO_PACKAGE_VISITED = "[Owner] MamiFoto - Pilih Paket Visited"
    @VisibleForTesting
    const val MAMI_PHOTO_PACKAGE_SELECTED = "[Owner] MamiFoto - MamiFoto Package Selected"
    @VisibleForTesting
    const val MAMI_PHOTO_VISITED = "[Owner] MamiFoto - MamiFoto Visited"
    @VisibleForTesting
    const val MAMI_PHOTO_PAY_NOW_SELECTED = "[Owner] MamiFoto - Bayar Sekarang Selected"

    // list attribute tracker
    @VisibleForTesting
    const val MOBILE_ANDROID_INTERFACE = "mobile-android"
    /**
     * Key for the interface attribute, which every method below sets to MOBILE_ANDROID_INTERFACE.
     */
    @VisibleForTesting
    const val ATTRIBUTE_INTERFACE = "interface"
    @VisibleForTesting
    const val ATTRIBUTE_OWNER_ID = "owner_id"
    @VisibleForTesting
    const val ATTRIBUTE_PHONE_NUMBER = "phone_number"
    @VisibleForTesting
    const val ATTRIBUTE_OWNER_BALANCE = "owner_balance"
    @VisibleForTesting
    const val ATTRIBUTE_ACTIVE_ADS = "active_ads"
    /**
     * Its value is the result of GoldPlusStatusHelper.normalizeGPStatus, not the raw model field.
     */
    @VisibleForTesting
    const val ATTRIBUTE_GP_STATUS = "gp_status"
    /**
     * Only the two visited events set this key.
     */
    @VisibleForTesting
    const val ATTRIBUTE_REDIRECTION_SOURCE = "redirection_source"
    /**
     * Package selected fills this from the model, while pay now fills it from its own argument.
     */
    @VisibleForTesting
    const val ATTRIBUTE_PACKAGE_NAME = "package_name"

    // source from
    @VisibleForTesting
    const val OWNER_DASHBOARD_VALUE = "Owner Dashboard"
    @VisibleForTesting
    const val MAMI_PHOTO_LP_VALUE = "MamiFoto LP"
    @VisibleForTesting
    const val DEEPLINK_VALUE = "Deeplink"

    /**
     * Sends the package-selected event with the owner attributes plus trackerModel.packageName,
     * and no redirection source.
     */
    fun trackMamiPhotoPackageSelected(context: Context, trackerModel: PhotoTrackerModel) {
        // Values are stored as given, so a null model field becomes a null entry under its key
        // rather than a missing key.
        val properties = hashMapOf<String, Any?>().apply {
            put(ATTRIBUTE_OWNER_ID, trackerModel.ownerId)
            put(ATTRIBUTE_PHONE_NUMBER, trackerModel.phoneNumber)
            put(ATTRIBUTE_OWNER_BALANCE, trackerModel.ownerBalance)
            put(ATTRIBUTE_ACTIVE_ADS, trackerModel.activeAds)
            put(
                ATTRIBUTE_GP_STATUS,
                GoldPlusStatusHelper.normalizeGPStatus(trackerModel.gpStatus)
            )
            put(ATTRIBUTE_PACKAGE_NAME, trackerModel.packageName)
            put(ATTRIBUTE_INTERFACE, MOBILE_ANDROID_INTERFACE)
        }

        // The map is built fresh for this call and handed to CoreTracking with the event name.
        CoreTracking.trackEvent(context, MAMI_PHOTO_PACKAGE_SELECTED, properties)

    }

    /**
     * Sends the package-page visit with the owner attributes plus trackerModel.redirectionSource;
     * no package name is included.
     */
    fun trackMamiPhotoPackageVisited(
        context: Context,
        trackerModel: PhotoTrackerModel,
    ) {
        val properties = hashMapOf<String, Any?>().apply {
            put(ATTRIBUTE_OWNER_ID, trackerModel.ownerId)
            put(ATTRIBUTE_PHONE_NUMBER, trackerModel.phoneNumber)
            put(ATTRIBUTE_OWNER_BALANCE, trackerModel.ownerBalance)
            put(ATTRIBUTE_ACTIVE_ADS, trackerModel.activeAds)
            put(
                ATTRIBUTE_GP_STATUS,
                GoldPlusStatusHelper.normalizeGPStatus(trackerModel.gpStatus)
            )
            put(ATTRIBUTE_REDIRECTION_SOURCE, trackerModel.redirectionSource)
            put(ATTRIBUTE_INTERFACE, MOBILE_ANDROID_INTERFACE)
        }

        CoreTracking.trackEvent(context, MAMI_PHOTO_PACKAGE_VISITED, properties)
    }


    /**
     * The package name comes from the packageName parameter, not trackerModel.packageName, so a
     * caller can pass a value that differs from the model.
     */
    fun trackMamiPhotoPayNow(
        context: Context,
        packageName: String?,
        trackerModel: PhotoTrackerModel
    ) {
        val properties = hashMapOf<String, Any?>().apply {
            put(ATTRIBUTE_OWNER_ID, trackerModel.ownerId)
            put(ATTRIBUTE_PHONE_NUMBER, trackerModel.phoneNumber)
            put(ATTRIBUTE_OWNER_BALANCE, trackerModel.ownerBalance)
            put(ATTRIBUTE_ACTIVE_ADS, trackerModel.activeAds)
            put(
                ATTRIBUTE_GP_STATUS,
                GoldPlusStatusHelper.normalizeGPStatus(trackerModel.gpStatus)
            )
            // Uses the argument, so a null packageName gives a null entry even if the model holds
            // a name.
            put(ATTRIBUTE_PACKAGE_NAME, packageName)
            put(ATTRIBUTE_INTERFACE, MOBILE_ANDROID_INTERFACE)
        }
        CoreTracking.trackEvent(context, MAMI_PHOTO_PAY_NOW_SELECTED, properties)
    }


    /**
     * Sends the main visit event; its attributes match trackMamiPhotoPackageVisited, and only the
     * event name differs.
     */
    fun trackMamiPhotoVisited(
        context: Context,
        trackerModel: PhotoTrackerModel,
    ) {
        val properties = hashMapOf<String, Any?>().apply {
            put(ATTRIBUTE_OWNER_ID, trackerModel.ownerId)
            put(ATTRIBUTE_PHONE_NUMBER, trackerModel.phoneNumber)
            put(
                ATTRIBUTE_OWNER_BALANCE,
                trackerModel.ownerBalance
            )
            put(ATTRIBUTE_ACTIVE_ADS, trackerModel.activeAds)
            put(
                ATTRIBUTE_GP_STATUS,
                GoldPlusStatusHelper.normalizeGPStatus(trackerModel.gpStatus)
            )
            put(ATTRIBUTE_REDIRECTION_SOURCE, trackerModel.redirectionSource)
            put(ATTRIBUTE_INTERFACE, MOBILE_ANDROID_INTERFACE)
        }
        // Sent under MAMI_PHOTO_VISITED, which keeps it apart from the package-page visit.
        CoreTracking.trackEvent(context, MAMI_PHOTO_VISITED, properties)

    }
}
