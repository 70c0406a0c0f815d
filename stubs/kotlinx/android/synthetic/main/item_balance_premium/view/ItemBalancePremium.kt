// Stands in for the kotlin-android-extensions synthetic accessors of layout/item_balance_premium.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.item_balance_premium.view

import android.view.View
import com.weldelin.dabang.R

val View.balancePremiumCardView get() = findViewById<androidx.cardview.widget.CardView>(R.id.balancePremiumCardView)
val View.balanceViewTextView get() = findViewById<android.widget.TextView>(R.id.balanceViewTextView)
val View.chooseBalanceView get() = findViewById<android.widget.FrameLayout>(R.id.chooseBalanceView)
val View.discountPercentageTextView get() = findViewById<android.widget.TextView>(R.id.discountPercentageTextView)
val View.discountPriceTextView get() = findViewById<android.widget.TextView>(R.id.discountPriceTextView)
val View.itemBalanceView get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.itemBalanceView)
val View.realPriceTextView get() = findViewById<android.widget.TextView>(R.id.realPriceTextView)
