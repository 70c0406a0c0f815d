/*
 * Implements a counter widget whose plus and minus buttons step a number by a fixed amount between
 * a minimum and a maximum, and shows the number with a unit label and a title. XML attributes
 * configure it at construction, and data-binding adapters later set a rent-period type or a renter
 * maximum. All of these paths reset the count to the minimum. Each user or parent change then
 * passes the new value to clickEvent and refreshes indexPosition, the button states and the texts.
 * Increment and decrement stay inert until a unit text has been set.
 */
package com.dormelor.pay.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.weldelin.dabang.core.utils.logIfDebug
import com.dormelor.pay.R
import com.dormelor.pay.enums.RentBookingType
import com.dormelor.pay.helpers.imageDrawable
import com.dormelor.pay.interfaces.EventListener
import kotlinx.android.synthetic.main.partial_increment_decrement_view.view.*
import org.jetbrains.anko.backgroundResource
import java.util.Locale

class IncrementDecrementView(context: Context, val attributeSet: AttributeSet):
    ConstraintLayout(context, attributeSet) {

    /**
     * Lower bound; a counter type or renter setup overwrites it, and resetValues copies it into
     * currentNumber.
     */
    private var minimumCount = 0
    private var maximumCount = 1
    /**
     * Amount added or removed per click: 3 for quarterly, 6 for semiannual, and 1 otherwise.
     */
    private var step = 1
    var currentNumber = 1
    /**
     * Count of steps taken: currentNumber divided by step.
     */
    var indexPosition = 1
    var clickEvent: EventListener<Int>? = null

    /**
     * Stays blank until setupCounterType matches a known type or setupCounterRenterView runs, and
     * changeCount refuses to act while it is blank.
     */
    private var unitText = ""
    private var titleText = ""

    /**
     * Order matters: the child views must be inflated before resetValues and setupClickListeners
     * touch them.
     */
    init {
        inflateLayout()
        readAttributes()
        resetValues()
        setupClickListeners()
    }

    private fun inflateLayout() {
        inflate(context, R.layout.partial_increment_decrement_view, this)
    }

    private fun readAttributes() {
        val incrementDecrementAttrs =
            context.obtainStyledAttributes(attributeSet, R.styleable.IncrementDecrementView)
        incrementDecrementAttrs?.getInt(R.styleable.IncrementDecrementView_types, 0)
        titleText =
            incrementDecrementAttrs?.getString(R.styleable.IncrementDecrementView_counterTitleText) ?: ""
        minimumCount =
            incrementDecrementAttrs?.getInt(R.styleable.IncrementDecrementView_minimumNumber, 0) ?: 0
        maximumCount =
            incrementDecrementAttrs?.getInt(R.styleable.IncrementDecrementView_maximumNumber, 0) ?: 1
        // The TypedArray is released only after every value has been copied into the fields.
        incrementDecrementAttrs.recycle()
    }

    private fun resetValues() {
        currentNumber = minimumCount
        updateButtonStates()
        updateTexts()
    }

    private fun setupClickListeners() {
        incrementImageView.setOnClickListener { changeCount(KEY_INCREMENT_VIEW) }
        // any value other than KEY_INCREMENT_VIEW decrements
        decrementImageView.setOnClickListener { changeCount(KEY_INCREMENT_VIEW + 1) }
    }

    /**
     * The range is not checked here; only the disabled button state keeps the count inside the
     * minimum and the maximum.
     */
    private fun changeCount(orientation: Int) {
        if (unitText.isBlank()) {
            this.context?.let {
                val toast: Toast = Toast.makeText(it, "Silahkan pilih tipe harga terlebih dahulu", Toast.LENGTH_SHORT)
                toast.show()
            }
            return
        }

        if (orientation == KEY_INCREMENT_VIEW) {
            currentNumber += step
        } else {
            currentNumber -= step
        }

        // The listener receives the new value before indexPosition and the views are refreshed.
        clickEvent?.onEvent(currentNumber)

        updateIndex()
        updateButtonStates()
        updateTexts()
    }

    private fun updateIndex() {
        // Integer division, for example a count of 9 with step 3 gives 3.
        indexPosition = currentNumber / step
    }

    /**
     * Example with minimum 3, maximum 12 and step 3: a count of 3 enables only increment, 6
     * enables both buttons, and 12 enables only decrement.
     */
    private fun updateButtonStates() {
        disableButtons()
        // Both buttons are enabled only when the count is strictly inside (minimumCount,
        // maximumCount). With minimum 1 and maximum 1, a count of 1 hits the minimum branch and
        // leaves both buttons disabled.
        if ((minimumCount + 1) <= currentNumber && (maximumCount - 1) >= currentNumber) {
            setEnableIncrementView(true)
            setEnableDecrementView(true)
        } else {
            // At the minimum only increment is enabled, unless the minimum equals the maximum.
            // Any other out-of-range value, including one above the maximum, only enables decrement.
            if (currentNumber == minimumCount) {
                setEnableDecrementView(false)
                setEnableIncrementView(maximumCount != minimumCount)
            } else {
                setEnableIncrementView(false)
                setEnableDecrementView(true)
            }
        }
    }

    private fun updateTexts() {
        valueTextView.text = "$currentNumber $unitText"
        counterTextView.text = currentNumber.toString()
        titleTextView.text = titleText
    }

    /**
     * A disabled button gets the inactive icon but keeps the background it had before.
     */
    private fun setEnableIncrementView(isEnabled: Boolean) {
        incrementImageView.isEnabled = isEnabled
        if (isEnabled) {
            incrementImageView.imageDrawable(R.drawable.ic_plus_tundora)
            incrementImageView.backgroundResource = R.drawable.bg_white_border_alto_rounded_4
        } else {
            incrementImageView.imageDrawable(R.drawable.ic_plus_inactive)
        }
    }

    private fun setEnableDecrementView(isEnabled: Boolean) {
        decrementImageView.isEnabled = isEnabled
        if (isEnabled) {
            decrementImageView.imageDrawable(R.drawable.ic_minus_tundora)
            decrementImageView.backgroundResource = R.drawable.bg_white_border_alto_rounded_4
        } else {
            decrementImageView.imageDrawable(R.drawable.ic_minus_inactive)
        }
    }

    private fun disableButtons() {
        setEnableIncrementView(false)
        setEnableDecrementView(false)
    }

    /**
     * A type that matches no known key leaves the unit, minimum and step unchanged, but the count
     * is still reset to the minimum.
     */
    private fun setupCounterType(type: String?) {
        logIfDebug("Check here ... $type")
        // The key is trimmed and lowercased so that spacing or case differences still match.
        val paymentType = type?.trim()?.lowercase(Locale.getDefault())
        if (paymentType == RentBookingType.WEEKLY.key) {
            unitText = "Minggu"
            minimumCount = 1
            step = 1
        } else if (paymentType == RentBookingType.MONTHLY.key) {
            unitText = "Bulan"
            minimumCount = 1
            step = 1
        } else if (paymentType == RentBookingType.QUARTERLY.key) {
            unitText = "Bulan"
            minimumCount = 3
            step = 3
        } else if (paymentType == RentBookingType.SEMIANNUALLY.key) {
            unitText = "Bulan"
            minimumCount = 6
            step = 6
        } else if (paymentType == RentBookingType.YEARLY.key) {
            unitText = "Tahun"
            minimumCount = 1
            step = 1
        }

        // Any count chosen earlier is discarded and replaced by the new minimum.
        resetValues()
        this.context?.let {
            noteMinimumTextView.text = String.format(it.getString(R.string.msg_rent_type_format))
        }
    }

    fun setVisiblemarriedCheckBox(visible: Boolean = true) {
        marriedCheckBox.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun isCheckBoxChecked(): Boolean {
        return marriedCheckBox.isChecked
    }

    fun isVisiblemarriedCheckBox(): Boolean {
        return marriedCheckBox.visibility == View.VISIBLE
    }

    fun getCurrentValueTextView(): String {
        return valueTextView.text.toString()
    }

    fun getCounterTextView(): Int? {
        return counterTextView.text.toString().toIntOrNull()
    }

    /**
     * Null inputs or a count of 0 are ignored; any other count is applied without a range check,
     * then reported to clickEvent like a click.
     */
    fun setupFromParentView(currentNumberInput: Int?, isMarriedInput: Boolean?) {
        if (currentNumberInput == null || isMarriedInput == null || currentNumberInput == 0) return
        currentNumber = currentNumberInput
        marriedCheckBox.isChecked = isMarriedInput
        clickEvent?.onEvent(currentNumberInput)

        updateIndex()
        updateButtonStates()
        updateTexts()
    }

    /**
     * A renter counter always starts at 1 and steps by 1, up to the given maximum.
     */
    private fun setupCounterRenterView(maximum: Int?) {
        if(maximum == null) return
        this.context?.let {
            noteMinimumTextView.text = String.format(it.getString(R.string.msg_maximum_renter), maximum)

            unitText = it.getString(R.string.unit_total_renter)
            minimumCount = 1
            step = 1
            maximumCount = maximum

            resetValues()
        }
    }

    companion object {

        const val KEY_INCREMENT_VIEW = 1

        @BindingAdapter(value = ["counterType"], requireAll = false)
        @JvmStatic
        fun setCounterType(view: IncrementDecrementView, type: String?) {
            view.setupCounterType(type)
        }

        @BindingAdapter(value = ["maximumCount"], requireAll = false)
        @JvmStatic
        fun setMaximumCount(view: IncrementDecrementView, type: Int?) {
            // Only the bound is stored; the button states pick it up at the next reset or count
            // change.
            type?.let {
                view.maximumCount = it
            }
        }

        @BindingAdapter(value = ["counterRenter"], requireAll = false)
        @JvmStatic
        fun setCounterRenter(view: IncrementDecrementView, type: Int?) {
            view.setupCounterRenterView(type)
        }

    }
}
