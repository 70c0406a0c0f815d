// Stands in for the kotlin-android-extensions synthetic accessors of layout/activity_my_voucher.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.activity_my_voucher

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Each read calls findViewById anew instead of using the plugin's per-Activity view cache.
 */
val Activity.myVoucherToolbarView get() = findViewById<com.weldelin.dabang.core.mamipay.views.MamiToolbarView>(R.id.myVoucherToolbarView)
val Activity.seePromoTextView get() = findViewById<android.widget.TextView>(R.id.seePromoTextView)
val Activity.tenantTabLayout get() = findViewById<com.google.android.material.tabs.TabLayout>(R.id.tenantTabLayout)
val Activity.tenantViewPager get() = findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.tenantViewPager)

/**
 * The plugin cached Fragment views until onDestroyView, while this stub looks them up on every
 * read.
 */
val Fragment.myVoucherToolbarView get() = com.weldelin.dabang.core.mamipay.views.MamiToolbarView::class.java.cast(view?.findViewById<View>(R.id.myVoucherToolbarView))
val Fragment.seePromoTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.seePromoTextView))
val Fragment.tenantTabLayout get() = com.google.android.material.tabs.TabLayout::class.java.cast(view?.findViewById<View>(R.id.tenantTabLayout))
val Fragment.tenantViewPager get() = androidx.viewpager2.widget.ViewPager2::class.java.cast(view?.findViewById<View>(R.id.tenantViewPager))
