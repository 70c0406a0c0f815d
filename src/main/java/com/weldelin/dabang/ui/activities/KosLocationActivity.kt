/*
 * Shows a single location on a Google map, with a rounded close button and an ask-address button
 * that owners do not see. render copies the LatLng and an optional ChatHelperEntity from the
 * intent into the view model, then asks the map fragment for its map asynchronously. onMapReady
 * runs later: it first centres on a Jakarta preset, and once the tiles load it draws a circle
 * marker at the stored point and animates the camera there through MapHelper. The touch callbacks
 * are required by TouchableWrapper.TouchAction but do nothing.
 */
package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import unnamed.KosLocationBindingListener
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.R
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.objects.SearchConfiguration
import com.weldelin.dabang.databinding.ActivityKosLocationBinding
import com.weldelin.dabang.entities.ChatHelperEntity
import com.weldelin.dabang.googleapi.TouchableWrapper
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundFullRounded
import com.weldelin.dabang.helper.extensions.shadowMedium
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.viewModels.KosLocationViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class KosLocationActivity :
    BaseActivity<KosLocationViewModel, ActivityKosLocationBinding>(KosLocationViewModel::class, ActivityKosLocationBinding::inflate),
    OnMapReadyCallback, TouchableWrapper.TouchAction {

    /**
     * The cast throws ClassCastException if the application object is not a DabangApp.
     */
    internal val dabangApp by lazy { applicationContext as DabangApp }

    /**
     * Lazy, so the MapHelper is first built inside the map-loaded callback, well after onCreate.
     */
    private val mapHelper by lazy { MapHelper(this) }

    companion object {
        @VisibleForTesting
        const val EXTRA_LAT_LNG = "extra_lat_lng"

        @VisibleForTesting
        const val EXTRA_CHAT_HELPER_ENTITY = "extra_chat_helper_entity"

        fun newIntent(context: Context, latLng: LatLng, chatHelperEntity: ChatHelperEntity? = null): Intent {
            return Intent(context, KosLocationActivity::class.java).apply {
                putExtra(EXTRA_LAT_LNG, latLng)
                putExtra(EXTRA_CHAT_HELPER_ENTITY, chatHelperEntity)
            }
        }
    }

    /**
     * processIntent must run before setupMaps so that latLng is already set when the map callbacks
     * call getLatLng.
     */
    override fun render(): Job = launch(CoroutineHelper.mainDispatcher) {
        processIntent()
        setupMaps()
        setupView()
    }

    internal fun processIntent() {
        intent?.let {
            // getParcelableExtra returns null when the extra is absent, and getLatLng then falls
            // back to 0,0.
            viewModel.latLng = it.getParcelableExtra(EXTRA_LAT_LNG)
            viewModel.chatHelperEntity = it.getParcelableExtra(EXTRA_CHAT_HELPER_ENTITY)
        }
    }

    internal fun setupMaps() {
        // The safe cast means a missing or differently typed fragment skips map setup instead of
        // crashing, so onMapReady never runs.
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.kosMapsFragment) as? SupportMapFragment
        mapFragment?.getMapAsync(this)
    }

    internal fun setupView(): Unit = with(binding) {
        closeBasicIconCV.bind { it.imageDrawable = BasicIcon.CLOSE }
        closeView.also {
            // The close container gets a white, fully rounded background, and tapping anywhere on
            // it acts as back.
            val background: GradientDrawable = CornerBackgroundFullRounded(
                it.resources.getDimension(com.weldelin.dabang.core.R.dimen.dabang_30dp).dp()
            )
            background.setColor(ColorPalette.WHITE)
            it.background = background
            it.also { view ->
                view.setOnClickListener { onBackPressed() }
            }
        }
        askAddressButtonCV.also {
            // Hidden only for a logged-in owner; logged-out users and tenants see it.
            it.visibility = when (DormeLorSession.isLoggedInOwner) {
                true -> View.GONE
                else -> View.VISIBLE
            }
            it.shadowMedium()
            it.bind(KosLocationBindingListener(this@KosLocationActivity, 0))
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        with(googleMap) {
            uiSettings.isMapToolbarEnabled = false
            // This zoom-13 view shows while tiles load. The marker waits for the loaded callback
            // so it is drawn on a rendered map.
            moveCamera(CameraUpdateFactory.newLatLngZoom(SearchConfiguration.JAKARTA, 13f))
            setOnMapLoadedCallback {
                // The point is read when loading finishes, so an intent without EXTRA_LAT_LNG
                // places the marker at 0,0.
                googleMap.addMarker(mapHelper.drawCircleLocationMaps(getLatLng(), false))
                googleMap.animateCamera(mapHelper.focusMap(getLatLng()))
            }
        }
    }

    override fun onTouchUp() { }
    override fun onTouchDown() { }
    override fun onTouchMove() { }

    @VisibleForTesting
    fun getLatLng(): LatLng = viewModel.latLng ?: LatLng(0.0, 0.0)
}
