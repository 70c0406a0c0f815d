// Stands in for the kotlin-android-extensions synthetic accessors of layout/activity_detail_reward.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.activity_detail_reward

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * These Activity getters do no caching and call findViewById on every access, whereas the plugin
 * kept each found view in a per-Activity map.
 */
val Activity.descRewardTextView get() = findViewById<android.widget.TextView>(R.id.descRewardTextView)
val Activity.detailRewardBannerImageView get() = findViewById<android.widget.ImageView>(R.id.detailRewardBannerImageView)
val Activity.detailRewardButtonLine get() = findViewById<android.view.View>(R.id.detailRewardButtonLine)
val Activity.detailRewardToolbarView get() = findViewById<com.weldelin.dabang.lib.ui.component.legacy.ToolbarView>(R.id.detailRewardToolbarView)
val Activity.expiredRedeemTextView get() = findViewById<android.widget.TextView>(R.id.expiredRedeemTextView)
val Activity.loadingView get() = findViewById<com.weldelin.dabang.core.ui.LoadingView>(R.id.loadingView)
val Activity.nameRewardTextView get() = findViewById<android.widget.TextView>(R.id.nameRewardTextView)
val Activity.needMorePointTextView get() = findViewById<android.widget.TextView>(R.id.needMorePointTextView)
val Activity.notifNeedMorePointView get() = findViewById<androidx.cardview.widget.CardView>(R.id.notifNeedMorePointView)
val Activity.redeemButton get() = findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.redeemButton)
val Activity.redeemedPointTextView get() = findViewById<android.widget.TextView>(R.id.redeemedPointTextView)
val Activity.tenantTabLayout get() = findViewById<com.google.android.material.tabs.TabLayout>(R.id.tenantTabLayout)
val Activity.tenantViewPager get() = findViewById<com.weldelin.dabang.feature.mamipoin.utils.CustomViewPager>(R.id.tenantViewPager)

/**
 * The fragment getters search the current root view on every access. The plugin cached the found
 * views and dropped them in onDestroyView.
 */
val Fragment.descRewardTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.descRewardTextView))
val Fragment.detailRewardBannerImageView get() = android.widget.ImageView::class.java.cast(view?.findViewById<View>(R.id.detailRewardBannerImageView))
val Fragment.detailRewardButtonLine get() = android.view.View::class.java.cast(view?.findViewById<View>(R.id.detailRewardButtonLine))
val Fragment.detailRewardToolbarView get() = com.weldelin.dabang.lib.ui.component.legacy.ToolbarView::class.java.cast(view?.findViewById<View>(R.id.detailRewardToolbarView))
val Fragment.expiredRedeemTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.expiredRedeemTextView))
val Fragment.loadingView get() = com.weldelin.dabang.core.ui.LoadingView::class.java.cast(view?.findViewById<View>(R.id.loadingView))
val Fragment.nameRewardTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.nameRewardTextView))
val Fragment.needMorePointTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.needMorePointTextView))
val Fragment.notifNeedMorePointView get() = androidx.cardview.widget.CardView::class.java.cast(view?.findViewById<View>(R.id.notifNeedMorePointView))
val Fragment.redeemButton get() = androidx.appcompat.widget.AppCompatButton::class.java.cast(view?.findViewById<View>(R.id.redeemButton))
val Fragment.redeemedPointTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.redeemedPointTextView))
val Fragment.tenantTabLayout get() = com.google.android.material.tabs.TabLayout::class.java.cast(view?.findViewById<View>(R.id.tenantTabLayout))
val Fragment.tenantViewPager get() = com.weldelin.dabang.feature.mamipoin.utils.CustomViewPager::class.java.cast(view?.findViewById<View>(R.id.tenantViewPager))
