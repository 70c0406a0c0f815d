// Stands in for the kotlin-android-extensions synthetic accessors of layout/item_list_tenant_owner_dashboard.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.item_list_tenant_owner_dashboard.view

import android.view.View
import com.weldelin.dabang.R

val View.kostTextView get() = findViewById<android.widget.TextView>(R.id.kostTextView)
val View.nameTextView get() = findViewById<android.widget.TextView>(R.id.nameTextView)
val View.roomTextView get() = findViewById<android.widget.TextView>(R.id.roomTextView)
val View.statusPaymentTextView get() = findViewById<android.widget.TextView>(R.id.statusPaymentTextView)
val View.statusView get() = findViewById<android.widget.FrameLayout>(R.id.statusView)
val View.userImageView get() = findViewById<android.widget.ImageView>(R.id.userImageView)
