// Stands in for the kotlin-android-extensions synthetic accessors of layout/activity_contract_list.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.activity_contract_list

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Maps listed ids of activity_contract_list to Activity and Fragment properties that find and cast
 * the view on every read, without the cache the plugin keeps.
 */
val Activity.blockView get() = findViewById<android.view.View>(R.id.blockView)
val Activity.deleteButton get() = findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.deleteButton)
val Activity.menuView get() = findViewById<android.widget.ImageView>(R.id.menuView)
val Activity.menuWhiteView get() = findViewById<android.widget.ImageView>(R.id.menuWhiteView)
val Activity.monthTextView get() = findViewById<android.widget.TextView>(R.id.monthTextView)
val Activity.noDataTextView get() = findViewById<android.widget.TextView>(R.id.noDataTextView)
val Activity.paymentRecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.paymentRecyclerView)

val Fragment.blockView get() = android.view.View::class.java.cast(view?.findViewById<View>(R.id.blockView))
val Fragment.deleteButton get() = androidx.appcompat.widget.AppCompatButton::class.java.cast(view?.findViewById<View>(R.id.deleteButton))
val Fragment.menuView get() = android.widget.ImageView::class.java.cast(view?.findViewById<View>(R.id.menuView))
val Fragment.menuWhiteView get() = android.widget.ImageView::class.java.cast(view?.findViewById<View>(R.id.menuWhiteView))
val Fragment.monthTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.monthTextView))
val Fragment.noDataTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.noDataTextView))
val Fragment.paymentRecyclerView get() = androidx.recyclerview.widget.RecyclerView::class.java.cast(view?.findViewById<View>(R.id.paymentRecyclerView))
