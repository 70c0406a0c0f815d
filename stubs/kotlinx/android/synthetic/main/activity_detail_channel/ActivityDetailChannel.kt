// Stands in for the kotlin-android-extensions synthetic accessors of layout/activity_detail_channel.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.activity_detail_channel

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Each of these Activity getters calls findViewById on every read. The kotlin-android-extensions
 * plugin instead kept found views in a per-Activity cache, so here every read is a fresh search of
 * the view tree.
 */
val Activity.bookingButton get() = findViewById<com.dormelor.pay.ui.views.MamiButtonView>(R.id.bookingButton)
val Activity.channelToolbarView get() = findViewById<com.weldelin.dabang.helper.ToolbarView>(R.id.channelToolbarView)
val Activity.coverAdsImageView get() = findViewById<com.dormelor.pay.ui.views.RoundedImageView>(R.id.coverAdsImageView)
val Activity.currentEventTextView get() = findViewById<android.widget.TextView>(R.id.currentEventTextView)
val Activity.currentEventView get() = findViewById<android.widget.LinearLayout>(R.id.currentEventView)
val Activity.detailAdsView get() = findViewById<androidx.cardview.widget.CardView>(R.id.detailAdsView)
val Activity.detailButton get() = findViewById<com.dormelor.pay.ui.views.MamiButtonView>(R.id.detailButton)
val Activity.groupChatRecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.groupChatRecyclerView)
val Activity.messageEditText get() = findViewById<android.widget.EditText>(R.id.messageEditText)
val Activity.priceAdsTextView get() = findViewById<android.widget.TextView>(R.id.priceAdsTextView)
/**
 * This id has only an Activity accessor here, while the plugin generated a Fragment accessor for
 * every id in the layout as well.
 */
val Activity.surveyContactButton get() = findViewById<com.dormelor.pay.ui.views.MamiButtonView>(R.id.surveyContactButton)
val Activity.sentChatButton get() = findViewById<android.widget.ImageButton>(R.id.sentChatButton)
val Activity.titleAdsTextView get() = findViewById<android.widget.TextView>(R.id.titleAdsTextView)

/**
 * Each read looks the id up again on the fragment's current root view, with no cache. The plugin
 * stored found views per fragment and emptied that store in onDestroyView.
 */
val Fragment.bookingButton get() = com.dormelor.pay.ui.views.MamiButtonView::class.java.cast(view?.findViewById<View>(R.id.bookingButton))
val Fragment.channelToolbarView get() = com.weldelin.dabang.helper.ToolbarView::class.java.cast(view?.findViewById<View>(R.id.channelToolbarView))
val Fragment.coverAdsImageView get() = com.dormelor.pay.ui.views.RoundedImageView::class.java.cast(view?.findViewById<View>(R.id.coverAdsImageView))
val Fragment.currentEventTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.currentEventTextView))
val Fragment.currentEventView get() = android.widget.LinearLayout::class.java.cast(view?.findViewById<View>(R.id.currentEventView))
val Fragment.detailAdsView get() = androidx.cardview.widget.CardView::class.java.cast(view?.findViewById<View>(R.id.detailAdsView))
val Fragment.detailButton get() = com.dormelor.pay.ui.views.MamiButtonView::class.java.cast(view?.findViewById<View>(R.id.detailButton))
val Fragment.groupChatRecyclerView get() = androidx.recyclerview.widget.RecyclerView::class.java.cast(view?.findViewById<View>(R.id.groupChatRecyclerView))
val Fragment.messageEditText get() = android.widget.EditText::class.java.cast(view?.findViewById<View>(R.id.messageEditText))
val Fragment.priceAdsTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.priceAdsTextView))
val Fragment.sentChatButton get() = android.widget.ImageButton::class.java.cast(view?.findViewById<View>(R.id.sentChatButton))
val Fragment.titleAdsTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.titleAdsTextView))
