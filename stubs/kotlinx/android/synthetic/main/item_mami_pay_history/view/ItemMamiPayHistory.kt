// Stands in for the kotlin-android-extensions synthetic accessors of layout/item_mami_pay_history.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.item_mami_pay_history.view

import android.view.View
import com.weldelin.dabang.R

val View.balanceTextView get() = findViewById<android.widget.TextView>(R.id.balanceTextView)
val View.dateTransactionTextView get() = findViewById<android.widget.TextView>(R.id.dateTransactionTextView)
val View.titleTransactionTextView get() = findViewById<android.widget.TextView>(R.id.titleTransactionTextView)
val View.totalTransactionTextView get() = findViewById<android.widget.TextView>(R.id.totalTransactionTextView)
val View.transactionIdTextView get() = findViewById<android.widget.TextView>(R.id.transactionIdTextView)
