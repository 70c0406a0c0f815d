/*
 * Dispatches the photo package screen's callbacks by id: 0 fills a modal shown when no property is
 * active, and 1 launches an activity by its class name. Ids 2 and 3 style the heading and the
 * member-discount label, 4 and any unmatched id forward API responses to the view model, and 5
 * handles loaded package data. The modal's right button reuses this class with id 1, so one
 * activity instance drives both steps.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.core.dabang.entities.GoldPlusMembershipEntity
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.feature.mamiphoto.R
import com.weldelin.dabang.core.R as CoreR
import com.weldelin.dabang.lib.core.ui.R as CoreUiR
import com.weldelin.dabang.lib.ui.component.R as StringLayoutR
import com.weldelin.dabang.feature.mamiphoto.models.PhotoTrackerModel
import com.weldelin.dabang.feature.mamiphoto.networks.responses.PhotoPackageResponse
import com.weldelin.dabang.feature.mamiphoto.trackers.MamiPhotoTracker
import com.weldelin.dabang.feature.mamiphoto.ui.activities.PhotoPackageActivity
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import kotlinx.coroutines.launch
import java.util.Locale

class PhotoPackageClickHandler2(val activity: PhotoPackageActivity,val id: Int):Function1<Any?, Unit> {
  override fun invoke(p1: Any?): Unit {
    when (id) {
      0 -> {
        // The cast throws ClassCastException if this id is paired with another component's state.
        val stateCV = p1 as DefaultModalCV.State
        stateCV.title = activity.getString(R.string.feature_mamiphoto_title_no_property_active)
        stateCV.subtitle = activity.getString(R.string.feature_mamiphoto_title_add_property)
        stateCV.rightButtonText = activity.getString(StringLayoutR.string.add_kost)
        // A new handler with id 1 is created so the activity opens only when the button is tapped,
        // not now.
        stateCV.rightButtonOnClickListener = PhotoPackageClickHandler2(activity, 1)
        stateCV.leftButtonText = activity.getString(StringLayoutR.string.action_later)
        stateCV.leftButtonOnClickListener = ComponentBinderFunction2(19)
        stateCV.illustration = Illustration.KOS_NOT_FOUND
      }
      1 -> {
        // The target activity is named by a string rather than a class reference, so the compiler
        // does not check it.
        activity.launchReflectionActivity("com.weldelin.dabang.ui.activities.createkost.DuplicateKosListActivity", null, null, true)
      }
      2 -> {
        val state = p1 as TextViewCV.State
        state.text = activity.getString(CoreR.string.title_choose_package)
        state.componentMargin = Rectangle(Spacing.x16, Spacing.x16)
        state.textStyle = CoreUiR.style.Heading4
        state.textColor = ColorPalette.MINE_SHAFT
      }
      3 -> {
        val state = p1 as LabelCV.State
        state.labelText = activity.getString(R.string.title_gp_member_discount)
        state.componentMargin = Rectangle(Spacing.x16, Spacing.x4)
        state.labelStyle = LabelCV.LabelStyle.RAINBOW_GREEN
      }
      4 -> {
        // Casts to a nullable ApiResponse; a null argument is ignored and the view model is not
        // called.
        val response = p1 as ApiResponse?
        if (response != null) {
          activity.viewModel.handlePhotoPackageResponse(response)
        }
      }
      5 -> {
        val data = p1 as PhotoPackageResponse?
        if (data != null) {
          // The binding is fetched again before each loader is hidden.
          var binding = activity.binding
          binding.loading1CV.setVisibility(View.GONE)
          binding = activity.binding
          binding.loading2CV.setVisibility(View.GONE)
          binding = activity.binding
          binding.loading3CV.setVisibility(View.GONE)
          // Stays null, and reaches the tracker as null, unless a membership entity exists and
          // reports a tracking status.
          var goldplusStatus: String? = null
          // Recycler view setup runs in a coroutine launched from the activity, so the tracking
          // below may run before that setup finishes.
          activity.launch(block = SetupRecyclerViewSuspendLambda(activity))
          val mamiPhotoTracker = MamiPhotoTracker
          val ownerId = DormeLorSession.ownerId
          // A phone value that isn't a valid long, such as one with spaces or dashes, becomes null
          // instead of throwing.
          val ownerPhone = DormeLorSession.ownerPhone.toLongOrNull()
          val mamiAdsBalance = DormeLorSession.mamiAdsBalance
          val activeAds = DormeLorSession.activeAds
          val membershipEntity: GoldPlusMembershipEntity? = GoldPlusStatusHelper.getGPMembershipEntity()
          if (membershipEntity != null) {
            val statusForTracking = membershipEntity.getStatusForTracking()
            if (statusForTracking != null) {
              // Locale.ROOT keeps the uppercasing independent of the device language, for example
              // the Turkish dotted i.
              goldplusStatus = statusForTracking.uppercase(Locale.ROOT)
            }
          }
          // The last argument is a fixed string passed with every visit event.
          val photoTrackerModel = PhotoTrackerModel(ownerId, ownerPhone, mamiAdsBalance, activeAds, goldplusStatus, "MamiFoto LP")
          mamiPhotoTracker.trackMamiPhotoPackageVisited(activity, photoTrackerModel)
        }
      }
      else -> {
        // Every id other than 0 to 5 ends here and treats the argument as a property availability
        // response.
        val handle = p1 as ApiResponse?
        if (handle != null) {
          activity.viewModel.handlePropertyAvailabilityResponse(handle)
        }
      }
    }
  }
}
