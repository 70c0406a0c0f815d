// Stands in for the kotlin-android-extensions synthetic accessors of layout/view_check_list.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.view_check_list.view

import android.view.View
import com.weldelin.dabang.R

val View.imageView get() = findViewById<com.weldelin.dabang.lib.ui.component.icon.BasicIconCV>(R.id.imageView)
val View.titleTextView get() = findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.titleTextView)
