// Stands in for the kotlin-android-extensions synthetic accessors of layout/item_detail_payment.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.item_detail_payment.view

import android.view.View
import com.weldelin.dabang.R

val View.dueDateTextView get() = findViewById<android.widget.TextView>(R.id.dueDateTextView)
val View.headerBillExpiredTextView get() = findViewById<android.widget.TextView>(R.id.headerBillExpiredTextView)
val View.headerBillTextView get() = findViewById<android.widget.TextView>(R.id.headerBillTextView)
val View.paidBillButton get() = findViewById<android.widget.Button>(R.id.paidBillButton)
val View.priceBillTextView get() = findViewById<android.widget.TextView>(R.id.priceBillTextView)
val View.reminderButton get() = findViewById<android.widget.Button>(R.id.reminderButton)
val View.statusBillView get() = findViewById<android.widget.FrameLayout>(R.id.statusBillView)
