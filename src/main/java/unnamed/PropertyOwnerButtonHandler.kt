/*
 * Sets up and handles the add-property button on the owner screen, with a role fixed by which
 * constructor built the object. The setup role styles a ButtonCV.State from variant and attaches a
 * click-role instance that has the same activity and variant. The click role asks the current ads
 * fragment to add an ad and, for variant 0, logs an analytics event.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.lib.core.tracker.data.AnalyticEventName
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.ui.activities.propertyowner.PropertyOwnerActivity
import com.weldelin.dabang.ui.fragments.OwnerAdsFragment

class PropertyOwnerButtonHandler: Function1<Any, Unit> {
  private val kind: Int
  private val activity: PropertyOwnerActivity
  private val variant: Int
  /**
   * The order of the arguments alone picks the role: variant first builds the setup handler (kind
   * 0).
   */
  constructor(variant: Int, activity: PropertyOwnerActivity) {
    this.kind = 0
    this.variant = variant
    this.activity = activity
  }

  /**
   * Activity first builds the click handler (kind 1), which the setup role creates for its
   * listener.
   */
  constructor(activity: PropertyOwnerActivity, variant: Int) {
    this.kind = 1
    this.activity = activity
    this.variant = variant
  }

  override fun invoke(obj: Any) {
    when (kind) {
      0 -> {
        val config: ButtonCV.State = obj as ButtonCV.State
        // Variant 0 gives a full-width button with the add-property label, and variant 1 a
        // wrap-content button with the add-apartment label.
        config.buttonWidth = if (variant == 0) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        config.buttonSize = ButtonCV.ButtonSize.MEDIUM
        val text = when(variant){
        0 -> {
            activity.getString(com.weldelin.dabang.R.string.action_add_property)
          }
        1 -> {
            activity.getString(com.weldelin.dabang.R.string.action_add_apartment)
          }
        else -> {
            ""
          }
        }
        config.buttonText = text
        config.onClickListener = PropertyOwnerButtonHandler(activity, variant)
      }
      else -> {
        val it: View = obj as View
        val adsFragment: OwnerAdsFragment? = activity.currentAdsFragment
        // With no current ads fragment, a variant 0 click still sends the event but starts no ad.
        if (adsFragment != null) {
          adsFragment.onClickAddAd()
        }
        // Only variant 0 sends APP_TAMBAH_KOS_1, and it sends no parameters.
        if (variant == 0) {
          val firebase = activity.firebaseTracker
          val eventName: String = AnalyticEventName.APP_TAMBAH_KOS_1.eventName
          firebase.sendNewEventToFirebase(eventName, null)
        }
      }
    }
  }
}
