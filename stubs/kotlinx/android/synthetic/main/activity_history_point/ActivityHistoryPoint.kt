// Stands in for the kotlin-android-extensions synthetic accessors of layout/activity_history_point.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.activity_history_point

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Unlike the plugin, which cached each found view on the Activity, this getter calls findViewById
 * on every read.
 */
val Activity.emptyHistoryPointView get() = findViewById<android.widget.LinearLayout>(R.id.emptyHistoryPointView)
val Activity.headerHistoryPointView get() = findViewById<android.widget.LinearLayout>(R.id.headerHistoryPointView)
val Activity.historyPointDescTextView get() = findViewById<android.widget.TextView>(R.id.historyPointDescTextView)
val Activity.historyPointRecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.historyPointRecyclerView)
val Activity.historyPointToolbarView get() = findViewById<com.weldelin.dabang.lib.ui.component.legacy.ToolbarView>(R.id.historyPointToolbarView)

/**
 * No per-Fragment cache is kept here, whereas the plugin stored found views and dropped them in
 * onDestroyView.
 */
val Fragment.emptyHistoryPointView get() = android.widget.LinearLayout::class.java.cast(view?.findViewById<View>(R.id.emptyHistoryPointView))
val Fragment.headerHistoryPointView get() = android.widget.LinearLayout::class.java.cast(view?.findViewById<View>(R.id.headerHistoryPointView))
val Fragment.historyPointDescTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.historyPointDescTextView))
val Fragment.historyPointRecyclerView get() = androidx.recyclerview.widget.RecyclerView::class.java.cast(view?.findViewById<View>(R.id.historyPointRecyclerView))
val Fragment.historyPointToolbarView get() = com.weldelin.dabang.lib.ui.component.legacy.ToolbarView::class.java.cast(view?.findViewById<View>(R.id.historyPointToolbarView))
