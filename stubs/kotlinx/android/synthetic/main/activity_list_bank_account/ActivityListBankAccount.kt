// Stands in for the kotlin-android-extensions synthetic accessors of layout/activity_list_bank_account.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.activity_list_bank_account

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Each read repeats findViewById, while the plugin cached views per Activity after their first
 * lookup.
 */
val Activity.backMamiPayImageView get() = findViewById<android.widget.ImageView>(R.id.backMamiPayImageView)
val Activity.bankRecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.bankRecyclerView)
val Activity.cancelImageView get() = findViewById<android.widget.ImageView>(R.id.cancelImageView)
val Activity.loadingView get() = findViewById<android.widget.FrameLayout>(R.id.loadingView)
val Activity.searchBankEditText get() = findViewById<android.widget.EditText>(R.id.searchBankEditText)
val Activity.titleMamiPayTextView get() = findViewById<android.widget.TextView>(R.id.titleMamiPayTextView)

/**
 * The plugin cached Fragment views until onDestroyView, but this stub searches the fragment's view
 * again on every access.
 */
val Fragment.backMamiPayImageView get() = android.widget.ImageView::class.java.cast(view?.findViewById<View>(R.id.backMamiPayImageView))
val Fragment.bankRecyclerView get() = androidx.recyclerview.widget.RecyclerView::class.java.cast(view?.findViewById<View>(R.id.bankRecyclerView))
val Fragment.cancelImageView get() = android.widget.ImageView::class.java.cast(view?.findViewById<View>(R.id.cancelImageView))
val Fragment.loadingView get() = android.widget.FrameLayout::class.java.cast(view?.findViewById<View>(R.id.loadingView))
val Fragment.searchBankEditText get() = android.widget.EditText::class.java.cast(view?.findViewById<View>(R.id.searchBankEditText))
val Fragment.titleMamiPayTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.titleMamiPayTextView))
