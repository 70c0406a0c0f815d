// Stands in for the kotlin-android-extensions synthetic accessors of layout/item_cost_detail_transaction.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.item_cost_detail_transaction.view

import android.view.View
import com.weldelin.dabang.R

val View.additionalPriceTextView get() = findViewById<android.widget.TextView>(R.id.additionalPriceTextView)
val View.additionalTextView get() = findViewById<android.widget.TextView>(R.id.additionalTextView)
