/*
 * Shows a summary card for a kos: its name, a gender label, a rent line and a cover image loaded
 * from a URL. In init the layout is inflated, string attributes are read from XML and written
 * straight into the child views. After that, each data-binding adapter replaces one of those views
 * through its private setter. The gender adapter turns an integer id into a label and a text
 * color. The rent adapter overwrites the combined type-and-price line with only the value it is
 * given.
 */
package com.dormelor.pay.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.dormelor.pay.R
import com.dormelor.pay.enums.GenderKey
import com.dormelor.pay.helpers.loadUrl
import kotlinx.android.synthetic.main.partial_kos_info_booking.view.*

class KosInfoBookingView @JvmOverloads constructor(context: Context, private val attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attributeSet, defStyleAttr) {

    private var kosName: String? = null
    private var kosGender: String? = null
    private var kosRentType: String? = null
    private var kosRentPrice: String? = null
    private var kosCoverUrl: String? = null

    init {
        inflate(context, R.layout.partial_kos_info_booking, this)
        readAttributes()
        bindViews()
    }

    private fun readAttributes() {
        val attrs = context.obtainStyledAttributes(attributeSet, R.styleable.KosInfoBookingView)
        kosName = attrs?.getString(R.styleable.KosInfoBookingView_kosName)
        kosGender = attrs?.getString(R.styleable.KosInfoBookingView_kosGender)
        kosRentType = attrs?.getString(R.styleable.KosInfoBookingView_kosRentType)
        kosRentPrice = attrs?.getString(R.styleable.KosInfoBookingView_kosRentPrice)
        kosCoverUrl= attrs?.getString(R.styleable.KosInfoBookingView_kosCoverUrl)

        // The TypedArray is released after all five attributes have been copied.
        attrs.recycle()
    }

    private fun bindViews() {
        kosNameTextView.text = kosName
        kosGenderTextView.text = kosGender
        // A missing type or price is rendered by the string template as the text null.
        rentPriceTextView.text = "$kosRentType - $kosRentPrice"
        kosCoverImageView.loadUrl(kosCoverUrl)
    }

    private fun setKosNameView( value: String?) {
        kosName = value
        kosNameTextView.text = kosName
    }

    // A null id shows a dash in black, and any id that is neither male nor female falls through to
    // the mixed label.
    private fun setKosGenderView(value: Int?) {
        var color = ContextCompat.getColor(context, R.color.black)
        kosGender = when (value) {
            null -> "-"
            GenderKey.MALE.id -> {
                color = ContextCompat.getColor(context, R.color.picton_blue)
                "Putra"
            }
            GenderKey.FEMALE.id -> {
                color = ContextCompat.getColor(context, R.color.wild_watermelon)
                "Putri"
            }
            else -> {
                color = ContextCompat.getColor(context, R.color.wisteria)
                "Campur"
            }
        }

        kosGenderTextView.text = kosGender
        kosGenderTextView.setTextColor(color)
    }

    private fun setRentPriceView(rentType: String?) {
        // A null rent type becomes the text null through toString.
        rentPriceTextView.text = "${rentType.toString()}"
    }

    private fun setKosCoverView( value: String?) {
        kosCoverUrl = value
        kosCoverImageView.loadUrl(kosCoverUrl)
    }

    companion object {

        @BindingAdapter(value = ["kosNameBooking"], requireAll = false)
        @JvmStatic
        fun setKosNameBooking(view: KosInfoBookingView, value: String?) {
            view.setKosNameView(value)
        }

        @BindingAdapter(value = ["kosGenderBooking"], requireAll = false)
        @JvmStatic
        fun setKosGenderBooking(view: KosInfoBookingView, value: Int?) {
            view.setKosGenderView(value)
        }

        @BindingAdapter(value = ["kosRentTypeBooking"], requireAll = false)
        @JvmStatic
        fun setKosRentTypeBooking(view: KosInfoBookingView, value: String?) {
            view.setRentPriceView(value)
        }

        @BindingAdapter(value = ["kosCoverBooking"], requireAll = false)
        @JvmStatic
        fun setKosCoverBooking(view: KosInfoBookingView, value: String?) {
            view.setKosCoverView(value)
        }
    }
}
