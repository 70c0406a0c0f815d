/*
 * Renders one subscription package as a clickable card. bind copies a PackageEntity's fields into
 * the price, discount, bonus and title text views, and keeps the entity so the card click can hand
 * it back. Both constructors inflate the same layout and wire the same click, so either creation
 * path gives the same view. Within bind the steps run in a fixed order, and a later step can
 * overwrite an earlier one: the trial branch of the title step replaces the bonus text set just
 * before it.
 */
package com.weldelin.dabang.views

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.weldelin.dabang.R
import com.weldelin.dabang.entities.PackageEntity
import com.weldelin.dabang.helper.extensions.setTextColorFromAttr

class PremiumPackageView : FrameLayout {
    /**
     * Set only by bind, so a click before binding passes null to the listener.
     */
    private var packageEntity: PackageEntity? = null
    private var eventClickListener: ((PackageEntity?) -> Unit)? = null

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.view_premium_package, this)

        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // The lambda reads eventClickListener and packageEntity at click time, so both may be set
        // after construction.
        findViewById<CardView>(R.id.premiumPackageCardView).setOnClickListener { eventClickListener?.invoke(packageEntity) }
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        inflate(context, R.layout.view_premium_package, this)

        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        findViewById<CardView>(R.id.premiumPackageCardView).setOnClickListener { eventClickListener?.invoke(packageEntity) }
    }

    private val adsPriceTitle = "Iklan di Atas, Harga Terjangkau"
    private val trialTitle = "Coba Dulu, Langganan Kemudian"

    fun setEventClickListener(eventClickListener: ((PackageEntity?) -> Unit)?) {
        this.eventClickListener = eventClickListener
    }

    fun bind(packageEntity: PackageEntity?) {
        this.packageEntity = packageEntity


        val discount = packageEntity?.discount

        val discountTextView = findViewById<AppCompatTextView>(R.id.discountTextView)
        discountTextView.text = discount
        // A null or blank discount hides the badge, and this visibility is read again below to
        // decide whether the struck-through original price shows.
        discountTextView.visibility = if (discount.isNullOrBlank()) View.GONE else View.VISIBLE

        // Strikes through the text
        fun AppCompatTextView.paintFlags() {
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        packageEntity?.let {
            findViewById<AppCompatTextView>(R.id.priceTextView).visibility =
                if (it.isPriceTrial) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }

        // With a discount the main price uses salePrice and the struck view uses price. For
        // example, price "100", salePrice "80" and discount "20%" show "Harga 80" above a struck
        // "100".
        if (discount.isNullOrBlank().not()) {
            findViewById<AppCompatTextView>(R.id.priceTextView).text =
                "Harga ${packageEntity?.salePrice}"
        } else {
            findViewById<AppCompatTextView>(R.id.priceTextView).text =
                "Harga ${packageEntity?.price}"
        }

        // A trial package has its main price hidden by the step above. It shows fixPrice,
        // daysCount and the day label instead, unstruck and in the darkOneColor attribute colour.
        if (packageEntity?.isPriceTrial == true) {
            findViewById<AppCompatTextView>(R.id.priceDiscountTextView).apply {
                text = "${packageEntity.fixPrice} ${packageEntity.daysCount} ${
                    context.getString(
                        R.string.title_day
                    )
                }"

                    setTextColorFromAttr(R.attr.darkOneColor)
                visibility = View.VISIBLE
            }
        } else {
            findViewById<AppCompatTextView>(R.id.priceDiscountTextView).apply {
                paintFlags()
                text = packageEntity?.price
                visibility =
                    if (discountTextView.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            }
        }

        // The fallback bonus is the last feature entry with CR and LF removed and trimmed, or
        // empty when there are no features. For example, ["A", "B\r\n"] gives "B".
        val bonusString =
            packageEntity?.feature?.lastOrNull()?.replace("\r", "")?.replace("\n", "")?.trim()
                ?: ""
        val bonusTextView = findViewById<AppCompatTextView>(R.id.bonusTextView)
        when {
            // Six- and twelve-month packages show their bonus and the fallback on separate lines.
            // When the bonus is blank they show only the fallback, which may be empty.
            packageEntity?.isSixMonthPremium == true || packageEntity?.isTwelveMonthPremium == true -> {
                val bonus = packageEntity.bonus
                if (!bonus.isNullOrBlank()) {
                    bonusTextView.text = "${bonus.trim()}\n$bonusString"
                } else {
                    bonusTextView.text = bonusString
                }
            }
            packageEntity?.bonus.isNullOrBlank() -> {
                // Other packages with a blank bonus show the fallback, or "-" when it is empty.
                bonusTextView.text = bonusString.ifEmpty { "-" }
            }
            else -> {
                bonusTextView.text = packageEntity?.bonus
            }
        }

        findViewById<AppCompatTextView>(R.id.titlePackageTextView).run {
            when {
                // This check comes first, so a package flagged both one-month and trial gets the
                // ads title and skips the trial bonus override.
                packageEntity?.isOneMonthPremium == true -> {
                    this.text = adsPriceTitle
                }
                packageEntity?.isPriceTrial == true -> {
                    this.text = trialTitle
                    // This runs after the bonus step, so for trials this bonus text replaces
                    // whatever was set above, and the view is forced visible.
                    bonusTextView.visibility = View.VISIBLE

                    packageEntity.bonus.let {
                        when {
                            it.isNullOrBlank() -> {
                                bonusTextView.text = bonusString
                            }
                            else -> {
                                bonusTextView.text = it.trim()
                            }
                        }
                    }
                }
                else -> {
                    this.text = packageEntity?.name
                }
            }
        }
    }

}
