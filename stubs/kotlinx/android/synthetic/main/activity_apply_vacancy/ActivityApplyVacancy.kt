// Stands in for the kotlin-android-extensions synthetic accessors of layout/activity_apply_vacancy.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.activity_apply_vacancy

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Maps ids of activity_apply_vacancy to Activity and Fragment properties that find the view on
 * each read, with no cache.
 */
val Activity.applyBigLoading get() = findViewById<android.widget.RelativeLayout>(R.id.applyBigLoading)
val Activity.applyButton get() = findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.applyButton)
val Activity.applyTitleState get() = findViewById<android.widget.TextView>(R.id.applyTitleState)
val Activity.applyViewPager get() = findViewById<com.weldelin.dabang.helper.CustomViewPager>(R.id.applyViewPager)

val Fragment.applyBigLoading get() = android.widget.RelativeLayout::class.java.cast(view?.findViewById<View>(R.id.applyBigLoading))
val Fragment.applyButton get() = androidx.appcompat.widget.AppCompatButton::class.java.cast(view?.findViewById<View>(R.id.applyButton))
val Fragment.applyTitleState get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.applyTitleState))
val Fragment.applyViewPager get() = com.weldelin.dabang.helper.CustomViewPager::class.java.cast(view?.findViewById<View>(R.id.applyViewPager))
