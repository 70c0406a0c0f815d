// Stands in for the kotlin-android-extensions synthetic accessors of layout/dialog_kost_filter.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.dialog_kost_filter.view

import android.view.View
import com.weldelin.dabang.R

val View.applyToAllCheckbox get() = findViewById<android.widget.CheckBox>(R.id.applyToAllCheckbox)
val View.emptyView get() = findViewById<android.widget.FrameLayout>(R.id.emptyView)
val View.filterRecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.filterRecyclerView)
val View.nextButton get() = findViewById<android.widget.Button>(R.id.nextButton)
