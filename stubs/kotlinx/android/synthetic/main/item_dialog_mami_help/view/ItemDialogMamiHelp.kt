// Stands in for the kotlin-android-extensions synthetic accessors of layout/item_dialog_mami_help.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.item_dialog_mami_help.view

import android.view.View
import com.weldelin.dabang.R

val View.arrowImageView get() = findViewById<android.widget.ImageView>(R.id.arrowImageView)
val View.titleHelpTextView get() = findViewById<android.widget.TextView>(R.id.titleHelpTextView)
