// Stands in for the kotlin-android-extensions synthetic accessors of layout/activity_premium_dashboard.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.activity_premium_dashboard

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Every getter repeats findViewById on each access and stores nothing, unlike
 * kotlin-android-extensions, whose accessors cache found views per activity so later reads skip
 * the search.
 */
val Activity.avatarImageView get() = findViewById<com.makeramen.roundedimageview.RoundedImageView>(R.id.avatarImageView)
val Activity.balanceInfoPerDayImageView get() = findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.balanceInfoPerDayImageView)
val Activity.balanceInfoPerDayTextView get() = findViewById<android.widget.TextView>(R.id.balanceInfoPerDayTextView)
val Activity.balancePerDaySwitchView get() = findViewById<android.widget.Switch>(R.id.balancePerDaySwitchView)
val Activity.continuePaymentTextView get() = findViewById<android.widget.TextView>(R.id.continuePaymentTextView)
val Activity.faqView get() = findViewById<android.widget.LinearLayout>(R.id.faqView)
val Activity.paymentStatusCardView get() = findViewById<androidx.cardview.widget.CardView>(R.id.paymentStatusCardView)
val Activity.premiumDashboardView get() = findViewById<android.widget.ScrollView>(R.id.premiumDashboardView)
val Activity.propertyAroundView get() = findViewById<android.view.View>(R.id.propertyAroundView)
val Activity.seeApartmentTextView get() = findViewById<android.widget.TextView>(R.id.seeApartmentTextView)
val Activity.seeKosTextView get() = findViewById<android.widget.TextView>(R.id.seeKosTextView)
val Activity.spacePaymentView get() = findViewById<android.view.View>(R.id.spacePaymentView)
val Activity.statisticAdsView get() = findViewById<android.widget.LinearLayout>(R.id.statisticAdsView)

/**
 * The Fragment getters search the fragment's view on every read, unlike the plugin, which caches
 * views per fragment and clears that cache in onDestroyView.
 */
val Fragment.avatarImageView get() = com.makeramen.roundedimageview.RoundedImageView::class.java.cast(view?.findViewById<View>(R.id.avatarImageView))
val Fragment.balanceInfoPerDayImageView get() = androidx.appcompat.widget.AppCompatImageView::class.java.cast(view?.findViewById<View>(R.id.balanceInfoPerDayImageView))
val Fragment.balanceInfoPerDayTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.balanceInfoPerDayTextView))
val Fragment.balancePerDaySwitchView get() = android.widget.Switch::class.java.cast(view?.findViewById<View>(R.id.balancePerDaySwitchView))
val Fragment.continuePaymentTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.continuePaymentTextView))
val Fragment.faqView get() = android.widget.LinearLayout::class.java.cast(view?.findViewById<View>(R.id.faqView))
val Fragment.paymentStatusCardView get() = androidx.cardview.widget.CardView::class.java.cast(view?.findViewById<View>(R.id.paymentStatusCardView))
val Fragment.premiumDashboardView get() = android.widget.ScrollView::class.java.cast(view?.findViewById<View>(R.id.premiumDashboardView))
val Fragment.propertyAroundView get() = android.view.View::class.java.cast(view?.findViewById<View>(R.id.propertyAroundView))
val Fragment.seeApartmentTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.seeApartmentTextView))
val Fragment.seeKosTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.seeKosTextView))
val Fragment.spacePaymentView get() = android.view.View::class.java.cast(view?.findViewById<View>(R.id.spacePaymentView))
val Fragment.statisticAdsView get() = android.widget.LinearLayout::class.java.cast(view?.findViewById<View>(R.id.statisticAdsView))
