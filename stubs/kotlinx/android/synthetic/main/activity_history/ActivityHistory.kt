// Stands in for the kotlin-android-extensions synthetic accessors of layout/activity_history.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.activity_history

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Each access searches the view tree anew; the plugin's synthetic property looked the view up once
 * and then served it from a cache held by the Activity.
 */
val Activity.favoritedView get() = findViewById<android.widget.FrameLayout>(R.id.favoritedView)
val Activity.historyFavoriteTextView get() = findViewById<android.widget.TextView>(R.id.historyFavoriteTextView)
val Activity.historyViewPager get() = findViewById<androidx.viewpager.widget.ViewPager>(R.id.historyViewPager)
val Activity.historyVisitedTextView get() = findViewById<android.widget.TextView>(R.id.historyVisitedTextView)
val Activity.loadingProgressBar get() = findViewById<android.widget.ProgressBar>(R.id.loadingProgressBar)
val Activity.viewedView get() = findViewById<android.widget.FrameLayout>(R.id.viewedView)

/**
 * Fragment accessors in this stub search the fragment's view every time, while the plugin cached
 * the result and cleared that cache in onDestroyView.
 */
val Fragment.favoritedView get() = android.widget.FrameLayout::class.java.cast(view?.findViewById<View>(R.id.favoritedView))
val Fragment.historyFavoriteTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.historyFavoriteTextView))
val Fragment.historyViewPager get() = androidx.viewpager.widget.ViewPager::class.java.cast(view?.findViewById<View>(R.id.historyViewPager))
val Fragment.historyVisitedTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.historyVisitedTextView))
val Fragment.loadingProgressBar get() = android.widget.ProgressBar::class.java.cast(view?.findViewById<View>(R.id.loadingProgressBar))
val Fragment.viewedView get() = android.widget.FrameLayout::class.java.cast(view?.findViewById<View>(R.id.viewedView))
