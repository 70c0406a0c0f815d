package unnamed

import android.content.Context
import android.text.style.TextAppearanceSpan
import android.view.animation.AnimationUtils
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.GlideImageLoader
import com.weldelin.dabang.core.extensions.getAppScreenSize
import com.weldelin.dabang.helper.SettingsHelper
import com.weldelin.dabang.lib.core.ui.extension.tintDrawable
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.dormelor.pay.helpers.takeDrawable

/**
 * Resources selected by [mode]:
 * 0, 12: application instance
 * 1: additional fee info alert state
 * 2: explode animation
 * 3: implode animation
 * 4: image loader
 * 5, 13: notification icon
 * 6: star icon
 * 7: timer icon
 * 8: Body3 text appearance span
 * 9: Label4 text appearance span
 * 10: 29.3% of the screen width
 * 11: screen width
 * 14: runs the settings dialog positive action
 * 15: Label3 text appearance span
 * other: Label4 text appearance span
 */

class UiResourceFactory(
    private val context: Context,
    private val mode: Int,
) : () -> Any? {
    /**
     * Every call builds a new object, so callers get distinct drawables and spans.
     */
    override operator fun invoke(): Any? =
        when(mode) {
            0 -> context.applicationContext as DabangApp
            1 -> AlertCV.State().apply {
                componentMargin = Rectangle(top = Spacing.x16)
                alertBorderLess = true
                alertType = AlertType.INFO_ALERT
                alertDescription = context.getString(com.weldelin.dabang.feature.booking.R.string.feature_booking_msg_add_fee_info_alert)
                alertButtonText = context.getString(com.weldelin.dabang.feature.booking.R.string.feature_booking_action_see_additional_needs)
            }
            2 -> AnimationUtils.loadAnimation(context, com.weldelin.dabang.lib.ui.component.R.anim.explode_view_animation)
            3 -> AnimationUtils.loadAnimation(context, com.weldelin.dabang.lib.ui.component.R.anim.implode_view_animation)
            4 -> GlideImageLoader(context)
            // Tinted and bounded to the small icon size; mutate keeps this tint off other users of
            // the same drawable.
            5 -> context.takeDrawable(BasicIcon.NOTIFICATION).mutate().let { drawable ->
                drawable.setTint(ColorPalette.SPANISH)
                val size = IconSize.SMALL
                drawable.setBounds(0, 0, size.value, size.value)
                drawable.mutate()
            }
            6 -> context.takeDrawable(com.weldelin.dabang.R.drawable.ic_room_star).let { drawable ->
                val iconSize = IconSize.SMALL.value - 2.dp()
                drawable.setBounds(0, 0, iconSize, iconSize)
                drawable
            }
            7 -> context.takeDrawable(com.weldelin.dabang.lib.ui.asset.R.drawable.ic_basic_timer).let { drawable ->
                drawable.tintDrawable(ColorPalette.CRAYOLA)
                val iconSize = IconSize.SMALL.value - 2.dp()
                drawable.setBounds(0, 0, iconSize, iconSize)
                drawable.mutate()
            }
            8 -> TextAppearanceSpan(context, com.weldelin.dabang.lib.core.ui.R.style.Body3)
            9 -> TextAppearanceSpan(context, com.weldelin.dabang.lib.core.ui.R.style.Label4)
            // Example: a 1080 px screen gives 1080 times 0.293, about 316.4, truncated to 316.
            10 -> (context.getAppScreenSize().width.toFloat() * 0.293).toInt()
            11 -> context.getAppScreenSize().width
            12 -> context.applicationContext as DabangApp
            13 -> context.takeDrawable(BasicIcon.NOTIFICATION).mutate().let { drawable ->
                drawable.setTint(ColorPalette.SPANISH)
                val size = IconSize.SMALL
                drawable.setBounds(0, 0, size.value, size.value)
                drawable.mutate()
            }
            14 -> {
                // Runs the dialog's positive action and returns Unit, not a resource.
                SettingsHelper.settingsDialogListener(context).onActionPositive()
                Unit
            }
            15 -> TextAppearanceSpan(context, com.weldelin.dabang.lib.core.ui.R.style.Label3)
            else -> TextAppearanceSpan(context, com.weldelin.dabang.lib.core.ui.R.style.Label4)
        }
}
