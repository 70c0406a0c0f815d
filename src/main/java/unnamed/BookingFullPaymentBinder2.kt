/*
 * Fills the display states of a booking full-payment view's child components, choosing by the
 * index given at construction: index 0 sets up a link component, and any other index sets up a
 * text component. Each invoke casts its argument to that branch's state type, writes text, style
 * and color into it, and returns Unit. The view supplies the context for string lookup, and the
 * state supplies the flash-sale rate.
 */
package unnamed

import com.weldelin.dabang.feature.booking.ui.components.BookingFullPaymentCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

/** Binds the price link (index 0) or the promo text (otherwise) of a [BookingFullPaymentCV]. */
class BookingFullPaymentBinder2(
   val view: BookingFullPaymentCV,
   val state: BookingFullPaymentCV.State,
   val index: Int
) : (Any?) -> Any {

   override fun invoke(value: Any?): Any {
      when (index) {
         0 -> {
            val linkState = value as LinkCV.State
            val linkText = view.context.getString(com.weldelin.dabang.feature.booking.R.string.feature_booking_title_kos_price_booking_form)
            linkState.linkText = linkText
            val text = view.context.getString(com.weldelin.dabang.feature.booking.R.string.feature_booking_title_kos_price_booking_form)
            linkState.text = text
            linkState.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
            linkState.textColor = ColorPalette.TUNDORA
            // Clicks on the link go to a BookingFullPaymentBinder built on the same state with
            // index 3.
            linkState.onLinkClickListener = BookingFullPaymentBinder(state, 3)
            return Unit
         }
         else -> {
            val textState = value as TextViewCV.State
            // The promo string takes state.flashSaleRate as its one format argument.
            textState.text = view.context.getString(
               com.weldelin.dabang.feature.booking.R.string.feature_booking_title_promo_booking_form,
               state.flashSaleRate
            )
            textState.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
            textState.textColor = ColorPalette.TUNDORA
            return Unit
         }
      }
   }
}
