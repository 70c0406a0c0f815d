/*
 * A labelled price option for a radio group: it inflates a radio button and a sale-price text view
 * and fills them once from XML attributes. After that it takes updates through its setters or the
 * companion's binding adapters. The selection key is kept privately in keyText and read back
 * through getCurrentKeyText. checkedSelectedKey replaces the key, checks the inner button and
 * hands the passed view to its RadioGroupView parent.
 */
package com.dormelor.pay.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.dormelor.pay.R
import com.dormelor.pay.databinding.PartialRentPriceRadioButtonBinding

class RentPriceRadioButtonView(context: Context, attributeSet: AttributeSet) : RelativeLayout(context, attributeSet) {

    /**
     * Inflated with attachToParent true, so the partial layout is already this view's child when
     * init writes attribute values into it.
     */
    internal val binding = PartialRentPriceRadioButtonBinding.inflate(LayoutInflater.from(context), this, true)

    private var keyText = ""
    /**
     * Starts from a string resource, but init always overwrites it with the typeName attribute, or
     * "-" when that attribute is absent.
     */
    internal var titleText = resources?.getString(R.string.msg_dash) ?: "-"
    internal var subTitleText: String? = null
    internal var displayPriceText: String? = null
    internal var normalPriceText: String? = null

    init {

        // Attributes missing from XML give null. The title falls back to "-" and the key to "",
        // while the note and both prices stay null and are passed on as null. The typed array is
        // recycled right after reading, before any binding call.
        val attributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.RentPriceRadioButtonView)
        titleText = attributes.getString(R.styleable.RentPriceRadioButtonView_typeName) ?: "-"
        keyText = attributes.getString(R.styleable.RentPriceRadioButtonView_typeKey) ?: ""
        subTitleText = attributes.getString(R.styleable.RentPriceRadioButtonView_noteName)
        displayPriceText = attributes.getString(R.styleable.RentPriceRadioButtonView_displayPrice)
        normalPriceText = attributes.getString(R.styleable.RentPriceRadioButtonView_normalPrice)
        attributes.recycle()

        binding.priceRadioButton.setBody2TitleText(titleText)
        binding.priceRadioButton.setVisibleBody2Title(true)
        binding.priceRadioButton.setSubTitleText(subTitleText)
        binding.priceRadioButton.keyText = keyText

        binding.priceSaleTextView.setDisplayPriceTextView(displayPriceText)
        binding.priceSaleTextView.setNormalPriceTextView(normalPriceText)
    }

    private fun setKeyText(value: String) {
        keyText = value
    }

    private fun setNormalPriceText(text: String?) {
        binding.priceSaleTextView.setNormalPriceTextView(text)
    }

    fun getCurrentKeyText(): String {
        return keyText
    }

    /**
     * The parent of the passed view must be a RadioGroupView, or the cast throws
     * ClassCastException. The key and checked state are set on this instance, not on the passed
     * view.
     */
    fun checkedSelectedKey(key: String, view: RentPriceRadioButtonView) {
        keyText = key
        binding.priceRadioButton.setCheckedState(true)

        val radioGroup = view.parent as RadioGroupView
        radioGroup.bindClickView(view)
    }

    fun setDisplayPriceText(value: String) {
        binding.priceSaleTextView.setDisplayPriceTextView(value)
    }

    fun setNoteName(value: String) {
        binding.priceRadioButton.setSubTitleText(value)
    }

    /** Binding adapters of the booking form's rent period options (FragmentFirstBookingFormBindingImpl). */
    companion object {
        @JvmStatic
        fun setTypeKeyBooking(view: RentPriceRadioButtonView, key: String?) {
            // A null key from binding is stored as an empty string, the same default init uses.
            view.setKeyText(key ?: "")
        }

        @JvmStatic
        fun setNormalPriceBooking(view: RentPriceRadioButtonView, price: String?) = view.setNormalPriceText(price)

        @JvmStatic
        fun setDisplayPriceBooking(view: RentPriceRadioButtonView, price: String?) =
            view.binding.priceSaleTextView.setDisplayPriceTextView(price)

        /** The normal price shows next to the sale price only while the period has a discount. */
        @JvmStatic
        fun showDiscountPriceBooking(view: RentPriceRadioButtonView, isAvailableDiscount: Boolean) =
            view.binding.priceSaleTextView.showNormalPriceView(isAvailableDiscount)

        /** A period option shows only when it has a valid price. */
        @JvmStatic
        fun showBasePriceBooking(view: RentPriceRadioButtonView, isValidPrice: Boolean) {
            // GONE rather than INVISIBLE, so a hidden option takes no room in the group.
            view.visibility = if (isValidPrice) View.VISIBLE else View.GONE
        }
    }
}
