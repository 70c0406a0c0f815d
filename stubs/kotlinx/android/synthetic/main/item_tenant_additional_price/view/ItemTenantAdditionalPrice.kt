// Stands in for the kotlin-android-extensions synthetic accessors of layout/item_tenant_additional_price.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.item_tenant_additional_price.view

import android.view.View
import com.weldelin.dabang.R

val View.priceNameTextView get() = findViewById<android.widget.TextView>(R.id.priceNameTextView)
val View.priceValueTextView get() = findViewById<android.widget.TextView>(R.id.priceValueTextView)
