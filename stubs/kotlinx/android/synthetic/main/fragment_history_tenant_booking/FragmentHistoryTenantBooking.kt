// Stands in for the kotlin-android-extensions synthetic accessors of layout/fragment_history_tenant_booking.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.fragment_history_tenant_booking

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Lookups are never cached in this stub, unlike the plugin's per-activity view cache.
 */
val Activity.bookingHistoryTabLayout get() = findViewById<com.google.android.material.tabs.TabLayout>(R.id.bookingHistoryTabLayout)
val Activity.bookingHistoryViewPager get() = findViewById<com.weldelin.dabang.helper.CustomViewPager>(R.id.bookingHistoryViewPager)
val Activity.emptyImageView get() = findViewById<android.widget.ImageView>(R.id.emptyImageView)
val Activity.emptyMessageTextView get() = findViewById<android.widget.TextView>(R.id.emptyMessageTextView)

/**
 * A fresh search of the fragment's view runs each time. The plugin caches the views it finds.
 */
val Fragment.bookingHistoryTabLayout get() = com.google.android.material.tabs.TabLayout::class.java.cast(view?.findViewById<View>(R.id.bookingHistoryTabLayout))
val Fragment.bookingHistoryViewPager get() = com.weldelin.dabang.helper.CustomViewPager::class.java.cast(view?.findViewById<View>(R.id.bookingHistoryViewPager))
val Fragment.emptyImageView get() = android.widget.ImageView::class.java.cast(view?.findViewById<View>(R.id.emptyImageView))
val Fragment.emptyMessageTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.emptyMessageTextView))
