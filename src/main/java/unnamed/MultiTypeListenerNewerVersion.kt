/*
 * Handles a kind code for a target object, and only kind 17 has an effect: it treats target as a
 * MapFormActivity and centres that activity's map on targetLatLng, adding a hidden marker there.
 * Any other kind returns without doing anything. A target that is null or is not a MapFormActivity
 * makes the cast throw before the map is touched.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputContentInfo
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.asha.vrlib.MDVRLibrary
import com.asha.vrlib.texture.MD360BitmapTexture
import com.weldelin.dabang.MapFormActivity
import com.weldelin.dabang.core.dabang.helpers.NotificationUtils
import com.weldelin.dabang.core.utils.toIntOrNull
import com.weldelin.dabang.databinding.ActivityGoldPlusRegistrationKosListBinding
import com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment
import com.weldelin.dabang.feature.chat.utils.ConnectionManager
import com.weldelin.dabang.feature.mamiads.databinding.ActivityOnBoardingMamiAdsBinding
import com.weldelin.dabang.feature.mamiphoto.ui.activities.MamiPhotoOnBoardingActivity
import com.weldelin.dabang.feature.mamiphoto.viewModels.MamiPhotoOnBoardingViewModel
import com.weldelin.dabang.feature.mamiprime.ui.activities.MamiPrimeOnBoardingActivity
import com.weldelin.dabang.feature.mamiprime.viewModels.MamiPrimeOnBoardingViewModel
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosBillDetailActivity
import com.weldelin.dabang.feature.myVoucher.ui.MyVoucherActivity
import com.weldelin.dabang.feature.myVoucher.ui.MyVoucherFragment
import com.weldelin.dabang.feature.myVoucher.viewModel.MyVoucherViewModel
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.ui.activities.GoldPlusRegistrationKosListActivity
import com.weldelin.dabang.ui.activities.MainActivity
import com.weldelin.dabang.ui.activities.createkost.MapsActivity
import com.weldelin.dabang.ui.activities.goldplus.GPBillingActivity
import com.weldelin.dabang.ui.activities.goldplus.GPDetailBillingActivity
import com.weldelin.dabang.ui.fragments.OwnerDashboardFragment
import com.weldelin.dabang.viewModels.MainViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dormelor.pay.ui.activities.InvoiceActivity
import com.moengage.inbox.core.listener.UnClickedCountListener
import com.moengage.inbox.core.model.UnClickedCountData

/**
 * Cases of [MultiTypeListener] written for a newer version of their screens than this tree holds: no
 * app line and no live case constructs these kinds. Moved out verbatim; kept out of the build.
 */
class MultiTypeListenerNewerVersion(
    val target: Any?,
    val kind: Int
) {
    /**
     * Takes no arguments, so the outcome depends only on target and kind. Each call moves the
     * camera again and adds a new marker, so calling it twice leaves two hidden markers at the
     * same point.
     */
    fun invoke() {
        // There is no else branch, so an unknown kind is ignored rather than rejected, and no
        // error shows that the kind went unhandled.
        when (kind) {
            // Kind 17 expects the target to be a MapFormActivity whose map has already been
            // created. The cast and the non-null assertions fail immediately instead of skipping
            // the step.
            17 -> {
                (target as MapFormActivity).apply {
                    // Zoom 15 centres on the target. The marker is added invisible, so nothing is
                    // drawn at the point. Both googleMap and targetLatLng must be non-null when
                    // the map reports loaded.
                    googleMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(targetLatLng!!, 15f))
                    // addMarker returns the new Marker, but it is discarded here. Nothing in this
                    // code keeps a reference that could later show or remove the hidden marker.
                    googleMap!!.addMarker(MarkerOptions().position(targetLatLng!!).visible(false))
                }
            }
        }
    }
}
