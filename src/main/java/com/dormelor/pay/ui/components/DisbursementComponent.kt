/*
 * Shows a check-in date section with a divider, a title, a date and an information alert, and
 * makes the whole component clickable. render first rebinds each child through the four set
 * methods. For a non-first payment it then hides the title and date and swaps the alert text.
 * Finally it installs the click listener. The date and the first-payment check read the
 * component's state property, while the click callback comes from the State passed to render.
 */
package com.dormelor.pay.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ComponentCheckInDateBinding

class DisbursementComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = defaultValue,
) : ConstraintContainer<DisbursementComponent.State>(
    context,
    attributeSet,
    defStyle,
) {

    init {
        setContainerParams(MATCH_PARENT, WRAP_CONTENT)
    }

    internal var binding: ComponentCheckInDateBinding =
        ComponentCheckInDateBinding.inflate(LayoutInflater.from(context), this)

    fun setDivider() {
        binding.dividerCheckIn.bind { }
    }

    fun setTitleDateCheckIn() {
        binding.titleCheckInCV.bind {
            text = context.getString(R.string.title_check_in_date)
        }
    }

    fun setDateCheckIn() {
        binding.dateCheckInCV.bind {
            // Reads the component's state property, not a render argument, so the shown date is
            // whatever that property holds when this runs.
            text = this@DisbursementComponent.state.date
        }
    }

    fun setAlertInformation() {
        binding.alertInformationCV.bind {
            alertDescription = context.getString(R.string.msg_disbursement_info)
        }
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        setDivider()
        setTitleDateCheckIn()
        setDateCheckIn()
        setAlertInformation()

        binding.apply {
            // Reads the component's current state rather than the rendered one
            if (!this@DisbursementComponent.state.isFirstPayment) {
                // Title and date are hidden. The alert text that setAlertInformation just bound is
                // then overwritten with the next-payment message, which works only because this
                // block runs after that call.
                titleCheckInCV.gone()
                dateCheckInCV.gone()
                alertInformationCV.bind {
                    alertDescription = context.getString(R.string.msg_disbursement_info_next_payment)
                }
            }
        }

        // Reinstalled on each render. The lambda reads actionClick when clicked, and a null
        // callback makes the click do nothing.
        setOnClickListener { state.actionClick?.invoke() }
    }

    class State {
        var actionClick: (() -> Unit)? = null
        var date: String? = null
        var isFirstPayment = false
    }

    companion object {
        /**
         * Default defStyle passed to ConstraintContainer when a caller omits it.
         */
        const val defaultValue = 0
    }
}
