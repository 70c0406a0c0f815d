/*
 * Shows an opt-in card of extra rental prices (daily, weekly, quarterly, semi-annual, yearly)
 * behind one checkbox. render copies a State into the layout: the title, the checkbox's enabled
 * and checked flags, whether the price inputs are visible, and the prefilled values, and it gives
 * one change callback to all five inputs. Reading back through the price properties and checkError
 * both depend on the checkbox first, so a disabled or unchecked box gives null prices and skips
 * validation. The checkbox callback writes isChecked back into the State it was given, so the view
 * and that State share the flag.
 */
package com.weldelin.dabang.views.createkos

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ComponentInputMultiplePriceWithCheklistBinding
import com.weldelin.dabang.helper.extensions.setupCheckBoxTheme
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.models.createkos.PriceKostModel

class StageInputMultiplePriceCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearContainer<StageInputMultiplePriceCV.State>(context, attributeSet, defStyle) {

    /**
     * Every period has its own lower and upper bound. Quarterly, semi-annual and yearly share the
     * same 100,000 to 100,000,000 range.
     */
    companion object {
        const val priceMinimumDaily = 10000
        const val priceMaximumDaily = 10_000_000
        const val priceMinimumWeekly = 50000
        const val priceMaximumWeekly = 50_000_000
        const val priceMinimumQuaterly = 100000
        const val priceMaximumQuaterly = 100_000_000
        const val priceMinimumSemiAnnually = 100000
        const val priceMaximumSemiAnnually = 100_000_000
        const val priceMinimumYearly = 100000
        const val priceMaximumYearly = 100_000_000
    }

    internal lateinit var binding: ComponentInputMultiplePriceWithCheklistBinding

    /**
     * Inflating with this as the parent attaches the layout's views directly to the container.
     * They are then stacked vertically at full width and wrap-content height.
     */
    init {
        binding =
            ComponentInputMultiplePriceWithCheklistBinding.inflate(LayoutInflater.from(context), this)
        setContainerParams(
            width = ViewGroup.LayoutParams.MATCH_PARENT,
            height = ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        orientation = VERTICAL
    }

    /**
     * Both flags must hold. For example, a checked but disabled box counts as inactive, so every
     * price reads null and checkError does nothing.
     */
    private val isCheckBoxActive: Boolean
        get() { return binding.checkBox.run { isEnabled && isChecked } }

    /**
     * Validates all five inputs with the same empty-price message, only while the box is active.
     * Each check runs even after an earlier one fails, so every field can show its own error.
     * isErrorAnotherPrice then fires at most once.
     */
    fun checkError(
        isErrorAnotherPrice: () -> Unit
    ) {
        with(binding) {

            // This is local to each call, so an error from a previous validation never carries
            // over.
            var pricesHasError = false

            if (isCheckBoxActive) {
                inputPriceDailyCV.checkError(
                    emptyErrorMessage = context.getString(R.string.msg_validation_empty_price),
                    isErrorPrice = { pricesHasError = true }
                )

                inputPriceWeeklyCV.checkError(
                    emptyErrorMessage = context.getString(R.string.msg_validation_empty_price),
                    isErrorPrice = { pricesHasError = true }
                )

                inputPriceQuaterlyCV.checkError(
                    emptyErrorMessage = context.getString(R.string.msg_validation_empty_price),
                    isErrorPrice = { pricesHasError = true }
                )

                inputPriceSemiAnnuallyCV.checkError(
                    emptyErrorMessage = context.getString(R.string.msg_validation_empty_price),
                    isErrorPrice = { pricesHasError = true }
                )

                inputPriceYearlyCV.checkError(
                    emptyErrorMessage = context.getString(R.string.msg_validation_empty_price),
                    isErrorPrice = { pricesHasError = true }
                )
            }

            if (pricesHasError) {
                isErrorAnotherPrice.invoke()
            }
        }
    }

    /**
     * Returns null when the box is inactive. Otherwise it returns whatever the daily input's
     * getPrice gives, which may itself be null.
     */
    val priceDaily: Int?
        get() {
            if (isCheckBoxActive)
                return binding.inputPriceDailyCV.getPrice()
            return null
        }

    val priceWeekly: Int?
        get() {
            if (isCheckBoxActive)
                return binding.inputPriceWeeklyCV.getPrice()
            return null
        }

    val priceQuaterly: Int?
        get() {
            if (isCheckBoxActive)
                return binding.inputPriceQuaterlyCV.getPrice()
            return null

        }

    val priceSemyAnnually: Int?
        get() {
            if (isCheckBoxActive)
                return binding.inputPriceSemiAnnuallyCV.getPrice()
            return null

        }

    val priceSemyYearly: Int?
        get() {
            if (isCheckBoxActive)
                return binding.inputPriceYearlyCV.getPrice()
            return null
        }

    /**
     * isChecked is changed by the checkbox callback in render, not only by the caller.
     * isDataChanged is the single callback passed to every price input.
     */
    class State {
        var inputTitle: String = ""
        var inputPricesValue: PriceKostModel? = null
        var isChecked: Boolean = false
        var isEnable: Boolean = false

        var isDataChanged: (() -> Unit)? = null
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        with(binding) {
            titleTextView.text = state.inputTitle

            checkBox.setupCheckBoxTheme(
                isEnable = state.isEnable,
                onCheked = { value ->
                    state.isChecked = value
                    inputPricesView.visibility = if (value) View.VISIBLE else View.GONE
                }
            )
            checkBox.isChecked = state.isChecked

            // This is set straight from state as well as in onCheked, so a checked state shows the
            // inputs on this render whatever the checkbox reports.
            inputPricesView.visibility = if (state.isChecked) View.VISIBLE else View.GONE

            // The title colour follows isEnable only. The checked state has no effect on it.
            if (state.isEnable) {
                titleTextView.setTextColor(ColorPalette.TUNDORA)
            } else {
                titleTextView.setTextColor(ColorPalette.SILVER)
            }

            // This is copied to a local so that, inside each bind block, the right-hand
            // dataChanged names this value while this.dataChanged names the input's own field.
            val dataChanged = state.isDataChanged

            // Zero, negative or missing amounts become an empty field. For example, daily = 25000
            // gives "25000", daily = 0 gives "", and a null inputPricesValue gives "" for all five
            // prices.
            val priceDaily = state.inputPricesValue?.daily?.let {
                if (it > 0) {
                    it.toString()
                } else {
                    null
                }
            } ?: ""

            val priceWeekly = state.inputPricesValue?.weekly?.let {
                if (it > 0) {
                    it.toString()
                } else {
                    null
                }
            } ?: ""

            val priceQuaterly = state.inputPricesValue?.quarterly?.let {
                if (it > 0) {
                    it.toString()
                } else {
                    null
                }
            } ?: ""

            val priceSemiAnnually = state.inputPricesValue?.semiannually?.let {
                if (it > 0) {
                    it.toString()
                } else {
                    null
                }
            } ?: ""

            val priceYearly = state.inputPricesValue?.yearly?.let {
                if (it > 0) {
                    it.toString()
                } else {
                    null
                }
            } ?: ""

            // Each input gets its prefilled text and the shared change callback. The same pattern
            // repeats for the other four periods.
            inputPriceDailyCV.bind {
                inputValue = priceDaily
                this.dataChanged = dataChanged
            }

            inputPriceWeeklyCV.bind {
                inputValue = priceWeekly
                this.dataChanged = dataChanged
            }

            inputPriceQuaterlyCV.bind {
                inputValue = priceQuaterly
                this.dataChanged = dataChanged
            }

            inputPriceSemiAnnuallyCV.bind {
                inputValue = priceSemiAnnually
                this.dataChanged = dataChanged
            }

            inputPriceYearlyCV.bind {
                inputValue = priceYearly
                this.dataChanged = dataChanged
            }
        }
    }
}
