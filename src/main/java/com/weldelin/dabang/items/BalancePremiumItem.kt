/*
 * Card view for a premium balance package: view count, price, and an optional discount percentage
 * with a struck-through sale price. init inflates the layout, copies its constraints once and
 * forwards card clicks to onClickListener with the most recently bound entity. bind stores the
 * entity and moves the selector view vertically to the price row that applies. It applies those
 * constraints, then fills the texts and shows the discount views only when diskon is not blank.
 */
package com.weldelin.dabang.items

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.weldelin.dabang.R
import com.weldelin.dabang.entities.SaldoPremiumEntity
import kotlinx.android.synthetic.main.item_balance_premium.view.*
import java.text.NumberFormat

class BalancePremiumItem @JvmOverloads constructor(context: Context) : FrameLayout(context) {

    /**
     * Cloned once in init and reused, so each bind overwrites the selector's earlier top and
     * bottom connections before applyTo.
     */
    private val constraintSet = ConstraintSet()
    private var balancePremiumEntity: SaldoPremiumEntity? = null
    /**
     * Uses the default locale's grouping, e.g. 10000 becomes "10,000" in a US locale.
     */
    private val numberFormat = NumberFormat.getNumberInstance()


    /**
     * Receives null if the card is clicked before the first bind.
     */
    var onClickListener: ((SaldoPremiumEntity?) -> Unit)? = null

    init {
        FrameLayout.inflate(context, R.layout.item_balance_premium, this)
        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        // Must run after inflate, because itemBalanceView exists only once the layout is added.
        constraintSet.clone(itemBalanceView)
        balancePremiumCardView.setOnClickListener {
            onClickListener?.invoke(balancePremiumEntity)
        }
    }

    fun bind(entity: SaldoPremiumEntity) {
        this.balancePremiumEntity = entity

        // Align the selector with whichever price is currently shown
        if (entity.diskon.isNullOrBlank()) {
            constraintSet.connect(chooseBalanceView.id, ConstraintSet.TOP, realPriceTextView.id, ConstraintSet.TOP, 0)
            constraintSet.connect(chooseBalanceView.id, ConstraintSet.BOTTOM, realPriceTextView.id, ConstraintSet.BOTTOM, 0)
        } else {
            constraintSet.connect(chooseBalanceView.id, ConstraintSet.TOP, discountPriceTextView.id, ConstraintSet.TOP, 0)
            constraintSet.connect(chooseBalanceView.id, ConstraintSet.BOTTOM, discountPriceTextView.id, ConstraintSet.BOTTOM, 0)
        }
        constraintSet.applyTo(itemBalanceView)
        balanceViewTextView?.text = numberFormat.format(entity.views)
        // Removes every space from the price before appending it to the title, e.g. "10 000"
        // becomes "10000".
        realPriceTextView?.text = "${context?.getString(R.string.title_price)} ${entity.price.replace(" ", "")}"
        discountPercentageTextView?.text = entity.diskon
        // Both discount views are hidden together under the same blank check that picks the
        // selector anchor.
        discountPercentageTextView?.visibility = if (entity.diskon.isNullOrBlank()) View.GONE else View.VISIBLE
        discountPriceTextView?.text = entity.salePrice
        discountPriceTextView?.visibility = if (entity.diskon.isNullOrBlank()) View.GONE else View.VISIBLE
        // The flag is OR'd in on every bind, so the strike-through stays set and is never added
        // twice.
        discountPriceTextView?.paintFlags = discountPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
