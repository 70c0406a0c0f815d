// Stands in for the kotlin-android-extensions synthetic accessors of layout/activity_detail_voucher.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.activity_detail_voucher

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Each access runs findViewById again. The plugin served repeat accesses from a cache kept for
 * each Activity.
 */
val Activity.codeVoucherTextView get() = findViewById<android.widget.TextView>(R.id.codeVoucherTextView)
val Activity.copyVoucherCardView get() = findViewById<android.widget.LinearLayout>(R.id.copyVoucherCardView)
val Activity.copyVoucherImageView get() = findViewById<android.widget.ImageView>(R.id.copyVoucherImageView)
val Activity.copyVoucherTextView get() = findViewById<android.widget.TextView>(R.id.copyVoucherTextView)
val Activity.detailVoucherImageView get() = findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.detailVoucherImageView)
val Activity.detailVoucherToolbarView get() = findViewById<com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV>(R.id.detailVoucherToolbarView)
val Activity.detailVoucherView get() = findViewById<android.widget.LinearLayout>(R.id.detailVoucherView)
val Activity.dueDateVoucherCardView get() = findViewById<androidx.cardview.widget.CardView>(R.id.dueDateVoucherCardView)
val Activity.dueDateVoucherTextView get() = findViewById<android.widget.TextView>(R.id.dueDateVoucherTextView)
val Activity.termConditionWebView get() = findViewById<android.webkit.WebView>(R.id.termConditionWebView)
val Activity.titleCodeVoucherTextView get() = findViewById<android.widget.TextView>(R.id.titleCodeVoucherTextView)

/**
 * Each fragment getter searches the current root view every time it is read, with none of the
 * plugin's per-fragment caching.
 */
val Fragment.codeVoucherTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.codeVoucherTextView))
val Fragment.copyVoucherCardView get() = android.widget.LinearLayout::class.java.cast(view?.findViewById<View>(R.id.copyVoucherCardView))
val Fragment.copyVoucherImageView get() = android.widget.ImageView::class.java.cast(view?.findViewById<View>(R.id.copyVoucherImageView))
val Fragment.copyVoucherTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.copyVoucherTextView))
val Fragment.detailVoucherImageView get() = androidx.appcompat.widget.AppCompatImageView::class.java.cast(view?.findViewById<View>(R.id.detailVoucherImageView))
val Fragment.detailVoucherToolbarView get() = com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV::class.java.cast(view?.findViewById<View>(R.id.detailVoucherToolbarView))
val Fragment.detailVoucherView get() = android.widget.LinearLayout::class.java.cast(view?.findViewById<View>(R.id.detailVoucherView))
val Fragment.dueDateVoucherCardView get() = androidx.cardview.widget.CardView::class.java.cast(view?.findViewById<View>(R.id.dueDateVoucherCardView))
val Fragment.dueDateVoucherTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.dueDateVoucherTextView))
val Fragment.termConditionWebView get() = android.webkit.WebView::class.java.cast(view?.findViewById<View>(R.id.termConditionWebView))
val Fragment.titleCodeVoucherTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.titleCodeVoucherTextView))
