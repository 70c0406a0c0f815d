/*
 * Serves as one callback object for the kost preview screen, with the constructor id choosing the
 * branch. Most ids fill a component state: the room section, two text styles, the flash-sale
 * cancellation modal and the terms card. The other ids handle events: a tapped link opens a web
 * view with a remote-config URL, and the modal button closes the screen with result 99. Branches
 * build new instances with ids 2 and 5 to wire these handlers into the states they set up.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.booking.R
import com.weldelin.dabang.feature.booking.ui.activities.PreviewKostActivity
import com.weldelin.dabang.feature.booking.ui.components.BookingRoomSectionCV
import com.weldelin.dabang.feature.booking.ui.components.TermAndConditionCV
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

// Shared callback for the preview screen; the id selects which callback runs.
class PreviewKostLambda(
    private val activity: PreviewKostActivity,
    private val id: Int,
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (id) {
            0 -> {
                val state = param as BookingRoomSectionCV.State
                state.componentMargin = Rectangle(top = Spacing.x8)
                // Each room field is set to null when the view model has no room model.
                state.roomName = activity.viewModel.roomModel?.roomName
                state.roomGender = activity.viewModel.roomModel?.formattedRoomGender
                state.roomPhoto = activity.viewModel.roomModel?.roomPhoto
                state.subDistrict = activity.viewModel.roomModel?.subDistrict
                state.facilities = activity.viewModel.roomModel?.formattedFacilities
            }

            1 -> {
                val state = param as TextViewCV.State
                state.text = activity.getString(R.string.feature_booking_subtitle_term_and_condition)
                state.textColor = ColorPalette.TUNDORA
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
            }

            2 -> {
                val linkText = param as String
                // The link text is compared case-insensitively with the localised titles: the
                // first pillar title picks the pillar-one terms key, the privacy policy title
                // picks the privacy key, and any other text falls back to the general booking
                // terms key.
                val tncCategoryUrl =
                    if (linkText.equals(activity.getString(R.string.feature_booking_title_tnc_pillar_one), true)
                    ) RemoteConfig.getString("term_condition_user_pillar_one") else (if (linkText.equals(activity.getString(R.string.feature_booking_title_privacy_policy),
                            true)
                    ) RemoteConfig.getString("privacy_policy_user_booking") else RemoteConfig.getString("term_condition_user_booking"))
                // The web view activity is started by class name, with the chosen URL and a flag
                // marking it as terms content.
                activity.launchReflectionActivity(
                    "com.dormelor.pay.ui.activities.WebViewActivity",
                    mapOf("url_web" to tncCategoryUrl, "extra_term_condition" to true)
                )
            }

            3 -> {
                val state = param as DefaultModalCV.State
                state.illustration = Illustration.BOOKING_CANCELLED
                state.title = activity.getString(R.string.feature_booking_title_kos_canceled_flash_sale)
                state.subtitle = activity.getString(R.string.feature_booking_msg_kos_canceled_flash_sale)
                state.isButtonAlignmentVertical = true
                state.rightButtonText = activity.getString(R.string.feature_booking_action_back)
                state.buttonSecondaryType = ButtonCV.ButtonType.TERTIARY
                // The button reuses this class with id 5, so tapping it closes the screen.
                state.rightButtonOnClickListener = PreviewKostLambda(activity, 5)
            }

            4 -> {
                val state = param as TextViewCV.State
                state.text = activity.getString(R.string.feature_booking_title_term_and_condition)
                state.textColor = ColorPalette.MINE_SHAFT
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Heading6
            }

            5 -> {
                param as View
                // The result code is set before finish so the caller receives it.
                activity.setResult(99)
                activity.finish()
            }

            6 -> {
                val state = param as TermAndConditionCV.State
                // The link handler is id 2 of this class, and the send handler comes from
                // PreviewKostLambda2 with id 1, cast to a no-argument function.
                state.onLinkClick = PreviewKostLambda(activity, 2)
                @Suppress("UNCHECKED_CAST")
                state.onSendClick = PreviewKostLambda2(activity, 1) as () -> Unit
                state.isControlledProperty = activity.viewModel.isControlledProperty
            }
        }
    }
}
