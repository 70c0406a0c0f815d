/*
 * Inflates the add-facility fee screen's view binding from a LayoutInflater, as a function object
 * for code that takes a binding factory.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.booking.databinding.ActivityAddFacilityAddFeeBinding

object ActivityAddFacilityAddFeeInflater : (LayoutInflater) -> ActivityAddFacilityAddFeeBinding {
  override fun invoke(layoutInflater: LayoutInflater): ActivityAddFacilityAddFeeBinding {
    return ActivityAddFacilityAddFeeBinding.inflate(layoutInflater)
  }
}
