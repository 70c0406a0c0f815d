// Stands in for the kotlin-android-extensions synthetic accessors of layout/activity_promo_owner.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.activity_promo_owner

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Each getter runs findViewById on every access and stores nothing, unlike
 * kotlin-android-extensions, which caches found views per activity so repeated reads skip the
 * search.
 */
val Activity.descriptionPromoTextView get() = findViewById<android.widget.TextView>(R.id.descriptionPromoTextView)
val Activity.detailPromoEditText get() = findViewById<android.widget.EditText>(R.id.detailPromoEditText)
val Activity.detailPromoInputLayout get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.detailPromoInputLayout)
val Activity.detailPromoTextView get() = findViewById<android.widget.TextView>(R.id.detailPromoTextView)
val Activity.exampleTitleTextView get() = findViewById<android.widget.TextView>(R.id.exampleTitleTextView)
val Activity.maxTitlePromoTextView get() = findViewById<android.widget.TextView>(R.id.maxTitlePromoTextView)
val Activity.periodePromoTextView get() = findViewById<android.widget.TextView>(R.id.periodePromoTextView)
val Activity.promoOwnerToolbarView get() = findViewById<com.weldelin.dabang.helper.ToolbarView>(R.id.promoOwnerToolbarView)
val Activity.startPromoTextView get() = findViewById<android.widget.TextView>(R.id.startPromoTextView)
val Activity.stopPromoTextView get() = findViewById<android.widget.TextView>(R.id.stopPromoTextView)
val Activity.titlePromoEditText get() = findViewById<android.widget.EditText>(R.id.titlePromoEditText)
val Activity.titlePromoInputLayout get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.titlePromoInputLayout)
val Activity.titlePromoTextView get() = findViewById<android.widget.TextView>(R.id.titlePromoTextView)

/**
 * The Fragment getters search the fragment's view on every read, unlike the plugin's per-fragment
 * cache, which it clears in onDestroyView.
 */
val Fragment.descriptionPromoTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.descriptionPromoTextView))
val Fragment.detailPromoEditText get() = android.widget.EditText::class.java.cast(view?.findViewById<View>(R.id.detailPromoEditText))
val Fragment.detailPromoInputLayout get() = com.google.android.material.textfield.TextInputLayout::class.java.cast(view?.findViewById<View>(R.id.detailPromoInputLayout))
val Fragment.detailPromoTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.detailPromoTextView))
val Fragment.exampleTitleTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.exampleTitleTextView))
val Fragment.maxTitlePromoTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.maxTitlePromoTextView))
val Fragment.periodePromoTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.periodePromoTextView))
val Fragment.promoOwnerToolbarView get() = com.weldelin.dabang.helper.ToolbarView::class.java.cast(view?.findViewById<View>(R.id.promoOwnerToolbarView))
val Fragment.startPromoTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.startPromoTextView))
val Fragment.stopPromoTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.stopPromoTextView))
val Fragment.titlePromoEditText get() = android.widget.EditText::class.java.cast(view?.findViewById<View>(R.id.titlePromoEditText))
val Fragment.titlePromoInputLayout get() = com.google.android.material.textfield.TextInputLayout::class.java.cast(view?.findViewById<View>(R.id.titlePromoInputLayout))
val Fragment.titlePromoTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.titlePromoTextView))
