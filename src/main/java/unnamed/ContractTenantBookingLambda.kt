/*
 * Runs one fragment action picked by a case index fixed at construction: it opens the additional
 * price screen, returns a rent or time resource array, or shows a toast.
 */
package unnamed

import android.content.Context
import androidx.core.text.HtmlCompat
import com.weldelin.dabang.core.extensions.showToast
import com.dormelor.pay.R
import com.dormelor.pay.ui.fragments.ContractTenantBookingFragment

class ContractTenantBookingLambda(
  private val fragment: ContractTenantBookingFragment,
  private val caseIndex: Int
) : Function0<Any> {
  public override fun invoke(): Any {
    when (caseIndex) {
      0 -> {
        fragment.openAdditionalPriceActivity()
        return Unit
      }
      1 -> {
        // Cases 1 to 6 return arrays instead of Unit, so callers must cast the result; case 5
        // yields an IntArray and the rest yield String arrays.
        return fragment.getResources().getStringArray(R.array.array_rent_type_string)
      }
      2 -> {
        return fragment.getResources().getStringArray(R.array.array_rent_type_value)
      }
      3 -> {
        return fragment.getResources().getStringArray(R.array.array_time_type)
      }
      4 -> {
        return fragment.getResources().getStringArray(R.array.array_time_type_string)
      }
      5 -> {
        return fragment.getResources().getIntArray(R.array.array_rent_type_code)
      }
      6 -> {
        return fragment.getResources().getStringArray(R.array.array_down_payment_rent_price)
      }
      else -> {
        // Only an explicit false shows the toast; a null LiveData value or true does nothing.
        val enabled: Boolean? = fragment.viewModel.isDownPayment.value
        if (enabled == false) {
          val context: Context? = fragment.getContext()
          if (context != null) {
            context.showToast(
                HtmlCompat.fromHtml(fragment.getString(R.string.msg_please_edit_detail_at_choice),
                HtmlCompat.FROM_HTML_MODE_COMPACT))
          }
        }
        // Action branches return Unit so the Function0<Any> signature still holds.
        return Unit
      }
    }
  }
}
