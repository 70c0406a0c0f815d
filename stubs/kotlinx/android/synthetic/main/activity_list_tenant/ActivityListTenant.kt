// Stands in for the kotlin-android-extensions synthetic accessors of layout/activity_list_tenant.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.activity_list_tenant

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Every access calls findViewById, whereas the plugin reused a view from its per-Activity cache
 * after the first lookup.
 */
val Activity.actionTextView get() = findViewById<android.widget.TextView>(R.id.actionTextView)
val Activity.addedTenantButton get() = findViewById<android.widget.Button>(R.id.addedTenantButton)
val Activity.progressBar get() = findViewById<android.widget.ProgressBar>(R.id.progressBar)
val Activity.tenantTabLayout get() = findViewById<com.google.android.material.tabs.TabLayout>(R.id.tenantTabLayout)
val Activity.tenantViewPager get() = findViewById<com.dormelor.pay.ui.views.SwipeLockableViewPager>(R.id.tenantViewPager)

/**
 * Fragment getters here keep no cache, while the plugin's cache lasted until onDestroyView.
 */
val Fragment.actionTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.actionTextView))
val Fragment.addedTenantButton get() = android.widget.Button::class.java.cast(view?.findViewById<View>(R.id.addedTenantButton))
val Fragment.progressBar get() = android.widget.ProgressBar::class.java.cast(view?.findViewById<View>(R.id.progressBar))
val Fragment.tenantTabLayout get() = com.google.android.material.tabs.TabLayout::class.java.cast(view?.findViewById<View>(R.id.tenantTabLayout))
val Fragment.tenantViewPager get() = com.dormelor.pay.ui.views.SwipeLockableViewPager::class.java.cast(view?.findViewById<View>(R.id.tenantViewPager))
