// Stands in for the kotlin-android-extensions synthetic accessors of layout/item_my_voucher.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.item_my_voucher.view

import android.view.View
import com.weldelin.dabang.R

val View.codeVoucherTextView get() = findViewById<android.widget.TextView>(R.id.codeVoucherTextView)
val View.copyVoucherCardView get() = findViewById<android.widget.LinearLayout>(R.id.copyVoucherCardView)
val View.copyVoucherImageView get() = findViewById<android.widget.ImageView>(R.id.copyVoucherImageView)
val View.copyVoucherTextView get() = findViewById<android.widget.TextView>(R.id.copyVoucherTextView)
val View.dueDateVoucherCardView get() = findViewById<androidx.cardview.widget.CardView>(R.id.dueDateVoucherCardView)
val View.dueDateVoucherTextView get() = findViewById<android.widget.TextView>(R.id.dueDateVoucherTextView)
val View.titleCodeVoucherTextView get() = findViewById<android.widget.TextView>(R.id.titleCodeVoucherTextView)
val View.voucherBannerImageView get() = findViewById<android.widget.ImageView>(R.id.voucherBannerImageView)
