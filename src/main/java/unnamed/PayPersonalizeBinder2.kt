/*
 * Drives the PayPersonalizeCV child components through one Function1 keyed by an integer type.
 * Most types fill a TextViewCV.State with a string resource from the component's context plus a
 * color and a style. Types 1 and 4 configure full-width, large, primary ButtonCV states, and types
 * 5 and 6 are the click handlers. Button setup and clicks are linked: each button branch creates a
 * new binder over the same component with type 5 or 6 as its listener, so pressing the button
 * re-enters invoke with a View. Strings are resolved at bind time from the component's context.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.feature.myKos.ui.components.PayPersonalizeCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

/**
 * Binds one of the [PayPersonalizeCV] child views or handles one of its clicks; [type] selects which.
 */
class PayPersonalizeBinder2(payPersonalizeCV: PayPersonalizeCV, i: Int) : Function1<Any?, Unit> {
    @JvmField
    val component: PayPersonalizeCV = payPersonalizeCV

    @JvmField
    val type: Int = i

    /**
     * The class the argument must have depends on type; passing the wrong kind throws
     * ClassCastException at the cast.
     */
    override fun invoke(o: Any?) {
        when (type) {
            0 -> {
                val state = o as TextViewCV.State
                state.text = component.context
                    .getString(com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_msg_confirm_auto_extend_off)
                state.textColor = ColorPalette.TUNDORA
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
                // Line spacing comes from the x4 spacing token, converted to Float.
                state.lineSpacing = Spacing.x4.value.toFloat()
            }
            1 -> {
                val state = o as ButtonCV.State
                // MATCH_PARENT makes the button span its parent's width.
                state.buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                state.buttonText = component.context
                    .getString(com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_action_back_to_my_kos_action_extend_kost)
                state.buttonType = ButtonCV.ButtonType.PRIMARY
                state.buttonSize = ButtonCV.ButtonSize.LARGE
                // Clicking this button re-enters invoke with type 5, which requests the extension.
                state.onClickListener = PayPersonalizeBinder2(component, 5)
            }
            2 -> {
                val state = o as TextViewCV.State
                state.text = component.context
                    .getString(com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_title_offering_continue_kost)
                state.textColor = ColorPalette.TUNDORA
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Heading5
            }
            3 -> {
                val state = o as TextViewCV.State
                state.text = component.context
                    .getString(com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_msg_reminder_payment_extend)
                state.textColor = ColorPalette.TUNDORA
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
                state.lineSpacing = Spacing.x4.value.toFloat()
            }
            4 -> {
                val state = o as ButtonCV.State
                state.buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                // This title comes from the core module's strings, not the myKos feature's.
                state.buttonText = component.context.getString(com.weldelin.dabang.core.R.string.title_pay_kost_bill)
                state.buttonType = ButtonCV.ButtonType.PRIMARY
                state.buttonSize = ButtonCV.ButtonSize.LARGE
                // Type 6 routes this button's click to the pay callback.
                state.onClickListener = PayPersonalizeBinder2(component, 6)
            }
            5 -> {
                o as View
                // The component's state is read at click time, so a callback set after binding is
                // still used; if it is null the click does nothing.
                component.state.onRequestExtend?.invoke()
            }
            6 -> {
                o as View
                component.state.onPay?.invoke()
            }
            7 -> {
                val state = o as TextViewCV.State
                state.text = component.context.getString(com.weldelin.dabang.core.R.string.title_unpaid_bill)
                state.textColor = ColorPalette.TUNDORA
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Heading5
            }
            // Same binding as type 7, so both titles show the unpaid-bill text.
            8 -> {
                val state = o as TextViewCV.State
                state.text = component.context.getString(com.weldelin.dabang.core.R.string.title_unpaid_bill)
                state.textColor = ColorPalette.TUNDORA
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Heading5
            }
            9 -> {
                val state = o as TextViewCV.State
                state.text = component.context
                    .getString(com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_title_booking_max_payment_date)
                state.textColor = ColorPalette.TUNDORA
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
            }
            else -> {
                val state = o as TextViewCV.State
                state.text = component.context
                    .getString(com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_msg_continue_auto_extend_off)
                state.textColor = ColorPalette.TUNDORA
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Heading5
            }
        }
    }
}
