// Stands in for the kotlin-android-extensions synthetic accessors of layout/activity_dashboard_mami_pay.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.activity_dashboard_mami_pay

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Maps listed ids of activity_dashboard_mami_pay to Activity and Fragment properties that look the
 * view up anew on each read, with no cache.
 */
val Activity.gridButton get() = findViewById<android.widget.ImageView>(R.id.gridButton)
val Activity.linearButton get() = findViewById<android.widget.ImageView>(R.id.linearButton)
val Activity.notDataTextView get() = findViewById<android.widget.TextView>(R.id.notDataTextView)
val Activity.notificationButton get() = findViewById<android.widget.ImageView>(R.id.notificationButton)
val Activity.roomRecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.roomRecyclerView)

val Fragment.gridButton get() = android.widget.ImageView::class.java.cast(view?.findViewById<View>(R.id.gridButton))
val Fragment.linearButton get() = android.widget.ImageView::class.java.cast(view?.findViewById<View>(R.id.linearButton))
val Fragment.notDataTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.notDataTextView))
val Fragment.notificationButton get() = android.widget.ImageView::class.java.cast(view?.findViewById<View>(R.id.notificationButton))
val Fragment.roomRecyclerView get() = androidx.recyclerview.widget.RecyclerView::class.java.cast(view?.findViewById<View>(R.id.roomRecyclerView))
