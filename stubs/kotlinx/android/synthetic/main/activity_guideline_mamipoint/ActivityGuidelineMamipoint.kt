// Stands in for the kotlin-android-extensions synthetic accessors of layout/activity_guideline_mamipoint.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.activity_guideline_mamipoint

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Every read here runs findViewById again, whereas the kotlin-android-extensions plugin kept the
 * views it found in a per-Activity map and reused them.
 */
val Activity.mamipointGuidelineToolbarView get() = findViewById<com.weldelin.dabang.lib.ui.component.legacy.ToolbarView>(R.id.mamipointGuidelineToolbarView)
val Activity.tenantTabLayout get() = findViewById<com.google.android.material.tabs.TabLayout>(R.id.tenantTabLayout)
val Activity.tenantViewPager get() = findViewById<com.weldelin.dabang.feature.mamipoin.utils.CustomViewPager>(R.id.tenantViewPager)

val Fragment.mamipointGuidelineToolbarView get() = com.weldelin.dabang.lib.ui.component.legacy.ToolbarView::class.java.cast(view?.findViewById<View>(R.id.mamipointGuidelineToolbarView))
val Fragment.tenantTabLayout get() = com.google.android.material.tabs.TabLayout::class.java.cast(view?.findViewById<View>(R.id.tenantTabLayout))
val Fragment.tenantViewPager get() = com.weldelin.dabang.feature.mamipoin.utils.CustomViewPager::class.java.cast(view?.findViewById<View>(R.id.tenantViewPager))
