// Stands in for the kotlin-android-extensions synthetic accessors of layout/activity_point_info_tenant.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.activity_point_info_tenant

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Each read runs a fresh findViewById with no cache, unlike kotlin-android-extensions, which keeps
 * found views in a per-activity map.
 */
val Activity.descExpiredPointTextView get() = findViewById<android.widget.TextView>(R.id.descExpiredPointTextView)
val Activity.emptyPointInfoView get() = findViewById<android.widget.LinearLayout>(R.id.emptyPointInfoView)
val Activity.infoPointTextView get() = findViewById<android.widget.TextView>(R.id.infoPointTextView)
val Activity.pointInfoRecycleView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.pointInfoRecycleView)
val Activity.pointInfoToolbarView get() = findViewById<com.weldelin.dabang.lib.ui.component.legacy.ToolbarView>(R.id.pointInfoToolbarView)
val Activity.tablePointView get() = findViewById<android.widget.LinearLayout>(R.id.tablePointView)
val Activity.toGuidelineTextView get() = findViewById<android.widget.TextView>(R.id.toGuidelineTextView)

val Fragment.descExpiredPointTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.descExpiredPointTextView))
val Fragment.emptyPointInfoView get() = android.widget.LinearLayout::class.java.cast(view?.findViewById<View>(R.id.emptyPointInfoView))
val Fragment.infoPointTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.infoPointTextView))
val Fragment.pointInfoRecycleView get() = androidx.recyclerview.widget.RecyclerView::class.java.cast(view?.findViewById<View>(R.id.pointInfoRecycleView))
val Fragment.pointInfoToolbarView get() = com.weldelin.dabang.lib.ui.component.legacy.ToolbarView::class.java.cast(view?.findViewById<View>(R.id.pointInfoToolbarView))
val Fragment.tablePointView get() = android.widget.LinearLayout::class.java.cast(view?.findViewById<View>(R.id.tablePointView))
val Fragment.toGuidelineTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.toGuidelineTextView))
