// Stands in for the kotlin-android-extensions synthetic accessors of layout/activity_financial_report_filter_kos.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.activity_financial_report_filter_kos

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Every getter here, for both receivers, repeats findViewById on each access instead of using the
 * plugin's per-receiver view cache.
 */
val Activity.bottomButtonView get() = findViewById<android.widget.FrameLayout>(R.id.bottomButtonView)
val Activity.closeButton get() = findViewById<com.weldelin.dabang.lib.ui.component.icon.BasicIconCV>(R.id.closeButton)
val Activity.emptyStateCV get() = findViewById<com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV>(R.id.emptyStateCV)
val Activity.kosRecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.kosRecyclerView)
val Activity.loadingView get() = findViewById<com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView>(R.id.loadingView)
val Activity.saveButtonCV get() = findViewById<com.weldelin.dabang.lib.ui.component.button.ButtonCV>(R.id.saveButtonCV)
val Activity.titleTextView get() = findViewById<android.widget.TextView>(R.id.titleTextView)

val Fragment.bottomButtonView get() = android.widget.FrameLayout::class.java.cast(view?.findViewById<View>(R.id.bottomButtonView))
val Fragment.closeButton get() = com.weldelin.dabang.lib.ui.component.icon.BasicIconCV::class.java.cast(view?.findViewById<View>(R.id.closeButton))
val Fragment.emptyStateCV get() = com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV::class.java.cast(view?.findViewById<View>(R.id.emptyStateCV))
val Fragment.kosRecyclerView get() = androidx.recyclerview.widget.RecyclerView::class.java.cast(view?.findViewById<View>(R.id.kosRecyclerView))
val Fragment.loadingView get() = com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView::class.java.cast(view?.findViewById<View>(R.id.loadingView))
val Fragment.saveButtonCV get() = com.weldelin.dabang.lib.ui.component.button.ButtonCV::class.java.cast(view?.findViewById<View>(R.id.saveButtonCV))
val Fragment.titleTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.titleTextView))
