// Stands in for the kotlin-android-extensions synthetic accessors of layout/partial_text_tab.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.partial_text_tab.view

import android.view.View
import com.weldelin.dabang.R

val View.titleTextView get() = findViewById<android.widget.TextView>(R.id.titleTextView)
val View.unreadImageView get() = findViewById<android.widget.ImageView>(R.id.unreadImageView)
