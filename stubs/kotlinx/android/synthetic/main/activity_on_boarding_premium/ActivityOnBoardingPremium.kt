// Stands in for the kotlin-android-extensions synthetic accessors of layout/activity_on_boarding_premium.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.activity_on_boarding_premium

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Unlike the plugin, which cached views per Activity, each of these getters calls findViewById on
 * every read, including each time an indicator is updated.
 */
val Activity.indicator1View get() = findViewById<com.dormelor.pay.ui.views.RoundedImageView>(R.id.indicator1View)
val Activity.indicator2View get() = findViewById<com.dormelor.pay.ui.views.RoundedImageView>(R.id.indicator2View)
val Activity.indicator3View get() = findViewById<com.dormelor.pay.ui.views.RoundedImageView>(R.id.indicator3View)
val Activity.indicator4View get() = findViewById<com.dormelor.pay.ui.views.RoundedImageView>(R.id.indicator4View)
val Activity.nextButton get() = findViewById<android.widget.Button>(R.id.nextButton)
val Activity.viewPager get() = findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)

/**
 * The plugin cached Fragment views and cleared them in onDestroyView, but this stub keeps no such
 * cache.
 */
val Fragment.indicator1View get() = com.dormelor.pay.ui.views.RoundedImageView::class.java.cast(view?.findViewById<View>(R.id.indicator1View))
val Fragment.indicator2View get() = com.dormelor.pay.ui.views.RoundedImageView::class.java.cast(view?.findViewById<View>(R.id.indicator2View))
val Fragment.indicator3View get() = com.dormelor.pay.ui.views.RoundedImageView::class.java.cast(view?.findViewById<View>(R.id.indicator3View))
val Fragment.indicator4View get() = com.dormelor.pay.ui.views.RoundedImageView::class.java.cast(view?.findViewById<View>(R.id.indicator4View))
val Fragment.nextButton get() = android.widget.Button::class.java.cast(view?.findViewById<View>(R.id.nextButton))
val Fragment.viewPager get() = androidx.viewpager.widget.ViewPager::class.java.cast(view?.findViewById<View>(R.id.viewPager))
