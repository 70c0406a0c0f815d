// Stands in for the kotlin-android-extensions synthetic accessors of layout/fragment_my_used_voucher.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.fragment_my_used_voucher

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

val Activity.emptyVoucherView get() = findViewById<android.widget.LinearLayout>(R.id.emptyVoucherView)
val Activity.myVoucherRecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.myVoucherRecyclerView)
val Activity.myVoucherView get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.myVoucherView)

val Fragment.emptyVoucherView get() = android.widget.LinearLayout::class.java.cast(view?.findViewById<View>(R.id.emptyVoucherView))
val Fragment.myVoucherRecyclerView get() = androidx.recyclerview.widget.RecyclerView::class.java.cast(view?.findViewById<View>(R.id.myVoucherRecyclerView))
val Fragment.myVoucherView get() = androidx.constraintlayout.widget.ConstraintLayout::class.java.cast(view?.findViewById<View>(R.id.myVoucherView))
