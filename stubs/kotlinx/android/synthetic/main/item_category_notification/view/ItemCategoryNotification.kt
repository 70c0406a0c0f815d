// Stands in for the kotlin-android-extensions synthetic accessors of layout/item_category_notification.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.item_category_notification.view

import android.view.View
import com.weldelin.dabang.R

val View.mainView get() = findViewById<android.widget.FrameLayout>(R.id.mainView)
val View.redImageView get() = findViewById<android.widget.ImageView>(R.id.redImageView)
val View.titleTextView get() = findViewById<android.widget.TextView>(R.id.titleTextView)
