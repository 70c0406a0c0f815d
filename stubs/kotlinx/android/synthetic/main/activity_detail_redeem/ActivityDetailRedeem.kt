// Stands in for the kotlin-android-extensions synthetic accessors of layout/activity_detail_redeem.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.activity_detail_redeem

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Unlike the plugin's cached lookup, each read of an Activity getter here runs findViewById again.
 * Keep the result in a local when a view is used several times in one block.
 */
val Activity.contactAdminMamipoinButton get() = findViewById<com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView>(R.id.contactAdminMamipoinButton)
val Activity.detailRedeemToolbarView get() = findViewById<com.weldelin.dabang.lib.ui.component.legacy.ToolbarView>(R.id.detailRedeemToolbarView)
val Activity.faqRecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.faqRecyclerView)
val Activity.idRedeemValueTextView get() = findViewById<android.widget.TextView>(R.id.idRedeemValueTextView)
val Activity.loadingView get() = findViewById<com.weldelin.dabang.core.ui.LoadingView>(R.id.loadingView)
val Activity.onProcessRedeemImageView get() = findViewById<android.widget.ImageView>(R.id.onProcessRedeemImageView)
val Activity.onProcessRewardTextView get() = findViewById<android.widget.TextView>(R.id.onProcessRewardTextView)
val Activity.processLineView get() = findViewById<android.view.View>(R.id.processLineView)
val Activity.redeemNotesTextView get() = findViewById<android.widget.TextView>(R.id.redeemNotesTextView)
val Activity.redeemPointTextView get() = findViewById<android.widget.TextView>(R.id.redeemPointTextView)
val Activity.redeemedTextView get() = findViewById<android.widget.TextView>(R.id.redeemedTextView)
val Activity.successFirstLineView get() = findViewById<android.view.View>(R.id.successFirstLineView)
val Activity.successRedeemImageView get() = findViewById<android.widget.ImageView>(R.id.successRedeemImageView)
val Activity.successRedeemTextView get() = findViewById<android.widget.TextView>(R.id.successRedeemTextView)
val Activity.successSecondLineView get() = findViewById<android.view.View>(R.id.successSecondLineView)
val Activity.successTextView get() = findViewById<android.widget.TextView>(R.id.successTextView)
val Activity.titleRedeemTextView get() = findViewById<android.widget.TextView>(R.id.titleRedeemTextView)

/**
 * Every read repeats the search on the fragment's current root view. The plugin would have
 * answered repeat reads from a per-fragment cache that it cleared in onDestroyView.
 */
val Fragment.contactAdminMamipoinButton get() = com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView::class.java.cast(view?.findViewById<View>(R.id.contactAdminMamipoinButton))
val Fragment.detailRedeemToolbarView get() = com.weldelin.dabang.lib.ui.component.legacy.ToolbarView::class.java.cast(view?.findViewById<View>(R.id.detailRedeemToolbarView))
val Fragment.faqRecyclerView get() = androidx.recyclerview.widget.RecyclerView::class.java.cast(view?.findViewById<View>(R.id.faqRecyclerView))
val Fragment.idRedeemValueTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.idRedeemValueTextView))
val Fragment.loadingView get() = com.weldelin.dabang.core.ui.LoadingView::class.java.cast(view?.findViewById<View>(R.id.loadingView))
val Fragment.onProcessRedeemImageView get() = android.widget.ImageView::class.java.cast(view?.findViewById<View>(R.id.onProcessRedeemImageView))
val Fragment.onProcessRewardTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.onProcessRewardTextView))
val Fragment.processLineView get() = android.view.View::class.java.cast(view?.findViewById<View>(R.id.processLineView))
val Fragment.redeemNotesTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.redeemNotesTextView))
val Fragment.redeemPointTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.redeemPointTextView))
val Fragment.redeemedTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.redeemedTextView))
val Fragment.successFirstLineView get() = android.view.View::class.java.cast(view?.findViewById<View>(R.id.successFirstLineView))
val Fragment.successRedeemImageView get() = android.widget.ImageView::class.java.cast(view?.findViewById<View>(R.id.successRedeemImageView))
val Fragment.successRedeemTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.successRedeemTextView))
val Fragment.successSecondLineView get() = android.view.View::class.java.cast(view?.findViewById<View>(R.id.successSecondLineView))
val Fragment.successTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.successTextView))
val Fragment.titleRedeemTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.titleRedeemTextView))
