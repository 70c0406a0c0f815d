// Stands in for the kotlin-android-extensions synthetic accessors of layout/fragment_scheme_mamipoint.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.fragment_scheme_mamipoint

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * This stub does a new findViewById on every read instead of using the per-activity view cache
 * that the plugin's accessors keep.
 */
val Activity.comparationMamipointRecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.comparationMamipointRecyclerView)
val Activity.firstFilterGoldplusEditText get() = findViewById<androidx.appcompat.widget.AppCompatEditText>(R.id.firstFilterGoldplusEditText)
val Activity.firstFilterMamipointView get() = findViewById<android.view.View>(R.id.firstFilterMamipointView)
val Activity.firstSchemeMamipointTextInputLayout get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.firstSchemeMamipointTextInputLayout)
val Activity.schemeMamipointNestedScrollView get() = findViewById<androidx.core.widget.NestedScrollView>(R.id.schemeMamipointNestedScrollView)
val Activity.secondFilterGoldplusEditText get() = findViewById<androidx.appcompat.widget.AppCompatEditText>(R.id.secondFilterGoldplusEditText)
val Activity.secondFilterMamipointView get() = findViewById<android.view.View>(R.id.secondFilterMamipointView)
val Activity.secondSchemeMamipointTextInputLayout get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.secondSchemeMamipointTextInputLayout)

/**
 * A null fragment view gives null here, as in the plugin. The stub searches that view on every
 * access, where the plugin caches the views it finds.
 */
val Fragment.comparationMamipointRecyclerView get() = androidx.recyclerview.widget.RecyclerView::class.java.cast(view?.findViewById<View>(R.id.comparationMamipointRecyclerView))
val Fragment.firstFilterGoldplusEditText get() = androidx.appcompat.widget.AppCompatEditText::class.java.cast(view?.findViewById<View>(R.id.firstFilterGoldplusEditText))
val Fragment.firstFilterMamipointView get() = android.view.View::class.java.cast(view?.findViewById<View>(R.id.firstFilterMamipointView))
val Fragment.firstSchemeMamipointTextInputLayout get() = com.google.android.material.textfield.TextInputLayout::class.java.cast(view?.findViewById<View>(R.id.firstSchemeMamipointTextInputLayout))
val Fragment.schemeMamipointNestedScrollView get() = androidx.core.widget.NestedScrollView::class.java.cast(view?.findViewById<View>(R.id.schemeMamipointNestedScrollView))
val Fragment.secondFilterGoldplusEditText get() = androidx.appcompat.widget.AppCompatEditText::class.java.cast(view?.findViewById<View>(R.id.secondFilterGoldplusEditText))
val Fragment.secondFilterMamipointView get() = android.view.View::class.java.cast(view?.findViewById<View>(R.id.secondFilterMamipointView))
val Fragment.secondSchemeMamipointTextInputLayout get() = com.google.android.material.textfield.TextInputLayout::class.java.cast(view?.findViewById<View>(R.id.secondSchemeMamipointTextInputLayout))
