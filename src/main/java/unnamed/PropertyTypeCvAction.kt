/*
 * Applies one of three behaviours to the property-type card, chosen by actionId. Ids 0 and 1
 * receive a ConstraintSet and wire up the radio button, name text and photo. Id 0 centres the name
 * on the photo, while id 1 anchors everything to the parent's top and adds a type line under the
 * name. Any other id treats the argument as the clicked View and forwards the card to the state's
 * click listener.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.weldelin.dabang.feature.mamiads.ui.components.PropertyTypeCV
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing

public class PropertyTypeCvAction(
  private val propertyTypeView: PropertyTypeCV,
  private val actionId: kotlin.Int,
) : kotlin.Function1<kotlin.Any?, kotlin.Any> {
  override fun invoke(p1: kotlin.Any?): kotlin.Any {
    val binding = propertyTypeView.binding
    return when(actionId) {
      0 -> {
        // For ids 0 and 1 this cast throws ClassCastException if the argument is not a
        // ConstraintSet.
        val thisRef = p1 as ConstraintSet
        val t = PropertyTypeCV.DEFAULT_STYLE
        // The radio button hugs the parent's left edge.
        thisRef.connect(binding.radioButton.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
        // The radio button's top follows the name text's top, so the two stay level.
        thisRef.connect(binding.radioButton.getId(), ConstraintSet.TOP,
            binding.nameTextView.getId(), ConstraintSet.TOP)
        thisRef.connect(binding.nameTextView.getId(), ConstraintSet.TOP,
            binding.photoImageView.getId(), ConstraintSet.TOP)
        // Pinning both the top and the bottom of the name to the photo centres it vertically
        // against the photo.
        thisRef.connect(binding.nameTextView.getId(), ConstraintSet.BOTTOM,
            binding.photoImageView.getId(), ConstraintSet.BOTTOM)
        // Horizontal gaps of Spacing.x16 keep the name clear of the radio on the left and the
        // photo on the right.
        thisRef.connect(binding.nameTextView.getId(), ConstraintSet.LEFT,
            binding.radioButton.getId(), ConstraintSet.RIGHT, Spacing.x16.value)
        thisRef.connect(binding.nameTextView.getId(), ConstraintSet.RIGHT,
            binding.photoImageView.getId(), ConstraintSet.LEFT, Spacing.x16.value)
      }
      1 -> {
        val thisRef = p1 as ConstraintSet
        val t = PropertyTypeCV.DEFAULT_STYLE
        thisRef.connect(binding.radioButton.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
        thisRef.connect(binding.radioButton.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)

        thisRef.connect(binding.nameTextView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        // The name's bottom is left free so the type text can
        // stack below it.
        thisRef.connect(binding.nameTextView.getId(), ConstraintSet.BOTTOM, ConstraintSet.UNSET, ConstraintSet.BOTTOM)
        thisRef.connect(binding.nameTextView.getId(), ConstraintSet.LEFT,
            binding.radioButton.getId(), ConstraintSet.RIGHT, Spacing.x16.value)
        thisRef.connect(binding.nameTextView.getId(), ConstraintSet.RIGHT,
            binding.photoImageView.getId(), ConstraintSet.LEFT, Spacing.x16.value)

        // The type text sits Spacing.x8 below the name and shares the name's left and right
        // bounds.
        thisRef.connect(binding.typeTextView.getId(), ConstraintSet.TOP,
            binding.nameTextView.getId(), ConstraintSet.BOTTOM, Spacing.x8.value)
        thisRef.connect(binding.typeTextView.getId(), ConstraintSet.LEFT,
            binding.radioButton.getId(), ConstraintSet.RIGHT, Spacing.x16.value)
        thisRef.connect(binding.typeTextView.getId(), ConstraintSet.RIGHT,
            binding.photoImageView.getId(), ConstraintSet.LEFT, Spacing.x16.value)
      }
      else -> {
        val it = p1 as View
        val t = PropertyTypeCV.DEFAULT_STYLE
        val state = propertyTypeView.state
        // With no listener set the click does nothing. Unit is returned so that this branch still
        // yields an Any.
        state.clickListener?.invoke(propertyTypeView)
        kotlin.Unit
      }
    }
  }
}
