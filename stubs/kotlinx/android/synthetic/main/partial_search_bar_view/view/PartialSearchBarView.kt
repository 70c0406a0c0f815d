// Stands in for the kotlin-android-extensions synthetic accessors of layout/partial_search_bar_view.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.partial_search_bar_view.view

import android.view.View
import com.weldelin.dabang.R

val View.clearKeyImageView get() = findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.clearKeyImageView)
val View.searchKeyEditText get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.searchKeyEditText)
