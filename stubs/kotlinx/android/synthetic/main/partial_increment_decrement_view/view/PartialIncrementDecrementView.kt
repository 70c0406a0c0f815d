// Stands in for the kotlin-android-extensions synthetic accessors of layout/partial_increment_decrement_view.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.partial_increment_decrement_view.view

import android.view.View
import com.weldelin.dabang.R

val View.counterTextView get() = findViewById<android.widget.TextView>(R.id.counterTextView)
val View.decrementImageView get() = findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.decrementImageView)
val View.incrementImageView get() = findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.incrementImageView)
val View.marriedCheckBox get() = findViewById<androidx.appcompat.widget.AppCompatCheckBox>(R.id.marriedCheckBox)
val View.noteMinimumTextView get() = findViewById<android.widget.TextView>(R.id.noteMinimumTextView)
val View.titleTextView get() = findViewById<android.widget.TextView>(R.id.titleTextView)
val View.valueTextView get() = findViewById<android.widget.TextView>(R.id.valueTextView)
