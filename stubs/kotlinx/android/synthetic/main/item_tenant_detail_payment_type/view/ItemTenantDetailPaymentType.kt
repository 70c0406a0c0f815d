// Stands in for the kotlin-android-extensions synthetic accessors of layout/item_tenant_detail_payment_type.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.item_tenant_detail_payment_type.view

import android.view.View
import com.weldelin.dabang.R

/**
 * These accessors cover the payment-type row: the price lines, the next-period lines and the
 * totals. Each one looks its view up by id through findViewById on every read, and gives null when
 * the receiver holds no view with that id.
 */
val View.additionalNextPriceRecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.additionalNextPriceRecyclerView)
val View.additionalPriceRecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.additionalPriceRecyclerView)
val View.adminNextPriceTextView get() = findViewById<android.widget.TextView>(R.id.adminNextPriceTextView)
val View.adminNextPriceValueTextView get() = findViewById<android.widget.TextView>(R.id.adminNextPriceValueTextView)
val View.adminPriceTextView get() = findViewById<android.widget.TextView>(R.id.adminPriceTextView)
val View.adminPriceValueTextView get() = findViewById<android.widget.TextView>(R.id.adminPriceValueTextView)
val View.andalanKosTextView get() = findViewById<android.widget.TextView>(R.id.andalanKosTextView)
val View.dailyPriceView get() = findViewById<android.widget.FrameLayout>(R.id.dailyPriceView)
val View.dashNextLineView get() = findViewById<android.view.View>(R.id.dashNextLineView)
val View.depositIcon get() = findViewById<android.widget.ImageView>(R.id.depositIcon)
val View.depositPriceTextView get() = findViewById<android.widget.TextView>(R.id.depositPriceTextView)
val View.depositPriceValueTextView get() = findViewById<android.widget.TextView>(R.id.depositPriceValueTextView)
val View.downPaymentTextView get() = findViewById<android.widget.TextView>(R.id.downPaymentTextView)
val View.nextPriceIcon get() = findViewById<android.widget.ImageView>(R.id.nextPriceIcon)
val View.nextPriceTextView get() = findViewById<android.widget.TextView>(R.id.nextPriceTextView)
val View.nextPriceTypeTextView get() = findViewById<android.widget.TextView>(R.id.nextPriceTypeTextView)
val View.nextPriceValueTypeTextView get() = findViewById<android.widget.TextView>(R.id.nextPriceValueTypeTextView)
val View.paymentTypeTextView get() = findViewById<android.widget.TextView>(R.id.paymentTypeTextView)
val View.priceDailyValueTextView get() = findViewById<android.widget.TextView>(R.id.priceDailyValueTextView)
val View.priceDownPaymentTextView get() = findViewById<android.widget.TextView>(R.id.priceDownPaymentTextView)
val View.priceRemainingPaymentTextView get() = findViewById<android.widget.TextView>(R.id.priceRemainingPaymentTextView)
val View.priceTypeTextView get() = findViewById<android.widget.TextView>(R.id.priceTypeTextView)
val View.priceValueTypeTextView get() = findViewById<android.widget.TextView>(R.id.priceValueTypeTextView)
val View.remainingPaymentIcon get() = findViewById<android.widget.ImageView>(R.id.remainingPaymentIcon)
val View.remainingPaymentTextView get() = findViewById<android.widget.TextView>(R.id.remainingPaymentTextView)
val View.titleAdditionalNextPriceTextView get() = findViewById<android.widget.TextView>(R.id.titleAdditionalNextPriceTextView)
val View.titleAdditionalPriceTextView get() = findViewById<android.widget.TextView>(R.id.titleAdditionalPriceTextView)
val View.titleFlashSaleTextView get() = findViewById<android.widget.TextView>(R.id.titleFlashSaleTextView)
val View.titleTotalNextPaymentTextView get() = findViewById<android.widget.TextView>(R.id.titleTotalNextPaymentTextView)
val View.titleTotalPaymentTextView get() = findViewById<android.widget.TextView>(R.id.titleTotalPaymentTextView)
val View.valueAndalanKosTextView get() = findViewById<android.widget.TextView>(R.id.valueAndalanKosTextView)
val View.valueTotalNextPaymentTextView get() = findViewById<android.widget.TextView>(R.id.valueTotalNextPaymentTextView)
val View.valueTotalPaymentTextView get() = findViewById<android.widget.TextView>(R.id.valueTotalPaymentTextView)
