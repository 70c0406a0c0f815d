package com.weldelin.dabang.feature.mamiprime.ui.components

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.feature.mamiprime.R
import com.weldelin.dabang.feature.mamiprime.databinding.ComponentPeriodBinding
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundXLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState

/**
 * [State] untuk [PeriodCV]
 * - [day]: berisi data day
 * - [price]: berisi data price periode
 * - [priceDisc]: berisi data price sebelum diskon
 * - [discount]: berisi data discount
 * - [isFavorite]: boolean untuk menentukan apakah label favorit ditampilkan
 * - [isChecked]: boolean untuk menentukan apakah periode telah dipilih
 * - [borderMargin]: jarak antara border dan elemen dalam [PeriodCV]
 */

class PeriodCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = ZERO
): ConstraintContainer<PeriodCV.State>(context, attributeSet, defStyle) {

    internal var binding = ComponentPeriodBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        // borderMargin sets the gap around the bordered inner container. It is read from the state
        // property, not the render parameter.
        binding.container.setComponentMargin(this.state.borderMargin)

        // The listener is set again on each render and receives this PeriodCV, so one handler can
        // tell several periods apart. A null onClickListener makes the click do nothing.
        binding.container.setOnClickListener {
            state.onClickListener?.invoke(this)
        }

        binding.dayTextView.text = state.day
        binding.priceTextView.text = state.price

        binding.priceDiscTextView.apply {
            // Both the old price and its strike-through depend only on discount being non-null.
            // priceDisc itself is not checked.
            if (this@PeriodCV.state.discount != null) {
                text = this@PeriodCV.state.priceDisc
                visible()

                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                gone()
            }
        }


        binding.discountTextView.apply {
            if (this@PeriodCV.state.discount != null) {
                visible()
                bind {
                    labelText = this@PeriodCV.state.discount
                    labelStyle = LabelCV.LabelStyle.RAINBOW_GREY
                }
            } else {
                gone()
            }
        }

        binding.favoriteLabelCV.apply {
            // Null is treated like false and hides the label.
            if (this@PeriodCV.state.isFavorite == true) {
                visible()
                val title = context.getString(R.string.feature_mamiprime_title_favorit)
                // Rebinds only when the shown text differs from the string resource, so repeated
                // renders skip the bind.
                if(labelTextView.text != title){
                    bind {
                        labelText = title
                    }
                }
            } else {
                gone()
            }
        }

        // Null counts as unchecked. A checked period gets a NARVIK fill and a 2dp BRAND stroke;
        // otherwise it has no fill and a 1dp ALTO stroke.
        val containerBackground = if (this@PeriodCV.state.isChecked == true) {
            CornerBackgroundXLarge().apply {
                setColor(ColorPalette.NARVIK)
                setStroke(2.dp(), ColorPalette.BRAND)
            }
        } else {
            CornerBackgroundXLarge().apply {
                setColor(null)
                setStroke(1.dp(), ColorPalette.ALTO)
            }
        }

        binding.container.background = containerBackground
    }

    class State : ComponentState() {

        /**
         * [packageId] untupk menyimpan package id periode.
         */

        var packageId: Int? = null

        /**
         * [day] untuk menyimpan day.
         */

        var day: String? = null

        /**
         * [price] untuk menyimpan price.
         */

        var price: String? = null

        /**
         * [priceDisc] untuk menyimpan price sebelum diskon.
         */

        var priceDisc: String? = null

        /**
         * [discount] untuk menyimpan nilai discount.
         */

        var discount: String? = null

        /**
         * [isFavorite] untuk menentukan apakah periode ditandai sebagai periode favorit.
         */

        var isFavorite: Boolean? = null

        /**
         * [isChecked] untuk menentukan apakah periode telah dipilih atau tidak.
         */

        var isChecked: Boolean? = null

        /**
         * [borderMargin] untuk mengatur margin pada border.
         */

        var borderMargin: Rectangle? = null

        /**
         * [onClickListener] handler ketika [PeriodCV] diklik.
         */

        var onClickListener: ((PeriodCV) -> Unit)? = null

    }

    companion object {

        private const val ZERO = 0

    }
}
