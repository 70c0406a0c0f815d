// Stands in for the kotlin-android-extensions synthetic accessors of layout/activity_additional_data_mamipoint.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.activity_additional_data_mamipoint

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Exposes each listed id of layout activity_additional_data_mamipoint as an Activity and a
 * Fragment extension property that looks the view up by id and casts it to the stated type. The
 * plugin keeps found views in a per-Activity cache, but these properties call findViewById on
 * every access.
 */
val Activity.additionalDataMamipointToolbarView get() = findViewById<com.weldelin.dabang.lib.ui.component.legacy.ToolbarView>(R.id.additionalDataMamipointToolbarView)
val Activity.loadingView get() = findViewById<com.weldelin.dabang.core.ui.LoadingView>(R.id.loadingView)
val Activity.nameRedeemEditText get() = findViewById<androidx.appcompat.widget.AppCompatEditText>(R.id.nameRedeemEditText)
val Activity.nameRedeemTextInputLayout get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.nameRedeemTextInputLayout)
val Activity.notesRedeemEditText get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.notesRedeemEditText)
val Activity.phoneRedeemEditText get() = findViewById<androidx.appcompat.widget.AppCompatEditText>(R.id.phoneRedeemEditText)
val Activity.phoneRedeemTextInputLayout get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.phoneRedeemTextInputLayout)
val Activity.redeemForGoodsView get() = findViewById<android.widget.LinearLayout>(R.id.redeemForGoodsView)
val Activity.redeemForPLNView get() = findViewById<android.widget.LinearLayout>(R.id.redeemForPLNView)
val Activity.redeemForPulsaView get() = findViewById<android.widget.LinearLayout>(R.id.redeemForPulsaView)
val Activity.redeemPointButton get() = findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.redeemPointButton)
val Activity.targetRedeemCheckbox get() = findViewById<androidx.appcompat.widget.AppCompatCheckBox>(R.id.targetRedeemCheckbox)
val Activity.targetRedeemEditText get() = findViewById<androidx.appcompat.widget.AppCompatEditText>(R.id.targetRedeemEditText)
val Activity.targetRedeemGoodsEditText get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.targetRedeemGoodsEditText)
val Activity.targetRedeemGoodsTextInputLayout get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.targetRedeemGoodsTextInputLayout)
val Activity.targetRedeemPLNEditText get() = findViewById<androidx.appcompat.widget.AppCompatEditText>(R.id.targetRedeemPLNEditText)
val Activity.targetRedeemPLNTextInputLayout get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.targetRedeemPLNTextInputLayout)
val Activity.targetRedeemTextInputLayout get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.targetRedeemTextInputLayout)
val Activity.textCounterAddressTextView get() = findViewById<android.widget.TextView>(R.id.textCounterAddressTextView)
val Activity.textCounterNotesTextView get() = findViewById<android.widget.TextView>(R.id.textCounterNotesTextView)
val Activity.titleTargetRedeemTextView get() = findViewById<android.widget.TextView>(R.id.titleTargetRedeemTextView)

/**
 * As with the Activity ones, no cache is kept here, whereas the plugin's Fragment accessors cache
 * found views.
 */
val Fragment.additionalDataMamipointToolbarView get() = com.weldelin.dabang.lib.ui.component.legacy.ToolbarView::class.java.cast(view?.findViewById<View>(R.id.additionalDataMamipointToolbarView))
val Fragment.loadingView get() = com.weldelin.dabang.core.ui.LoadingView::class.java.cast(view?.findViewById<View>(R.id.loadingView))
val Fragment.nameRedeemEditText get() = androidx.appcompat.widget.AppCompatEditText::class.java.cast(view?.findViewById<View>(R.id.nameRedeemEditText))
val Fragment.nameRedeemTextInputLayout get() = com.google.android.material.textfield.TextInputLayout::class.java.cast(view?.findViewById<View>(R.id.nameRedeemTextInputLayout))
val Fragment.notesRedeemEditText get() = com.google.android.material.textfield.TextInputEditText::class.java.cast(view?.findViewById<View>(R.id.notesRedeemEditText))
val Fragment.phoneRedeemEditText get() = androidx.appcompat.widget.AppCompatEditText::class.java.cast(view?.findViewById<View>(R.id.phoneRedeemEditText))
val Fragment.phoneRedeemTextInputLayout get() = com.google.android.material.textfield.TextInputLayout::class.java.cast(view?.findViewById<View>(R.id.phoneRedeemTextInputLayout))
val Fragment.redeemForGoodsView get() = android.widget.LinearLayout::class.java.cast(view?.findViewById<View>(R.id.redeemForGoodsView))
val Fragment.redeemForPLNView get() = android.widget.LinearLayout::class.java.cast(view?.findViewById<View>(R.id.redeemForPLNView))
val Fragment.redeemForPulsaView get() = android.widget.LinearLayout::class.java.cast(view?.findViewById<View>(R.id.redeemForPulsaView))
val Fragment.redeemPointButton get() = androidx.appcompat.widget.AppCompatButton::class.java.cast(view?.findViewById<View>(R.id.redeemPointButton))
val Fragment.targetRedeemCheckbox get() = androidx.appcompat.widget.AppCompatCheckBox::class.java.cast(view?.findViewById<View>(R.id.targetRedeemCheckbox))
val Fragment.targetRedeemEditText get() = androidx.appcompat.widget.AppCompatEditText::class.java.cast(view?.findViewById<View>(R.id.targetRedeemEditText))
val Fragment.targetRedeemGoodsEditText get() = com.google.android.material.textfield.TextInputEditText::class.java.cast(view?.findViewById<View>(R.id.targetRedeemGoodsEditText))
val Fragment.targetRedeemGoodsTextInputLayout get() = com.google.android.material.textfield.TextInputLayout::class.java.cast(view?.findViewById<View>(R.id.targetRedeemGoodsTextInputLayout))
val Fragment.targetRedeemPLNEditText get() = androidx.appcompat.widget.AppCompatEditText::class.java.cast(view?.findViewById<View>(R.id.targetRedeemPLNEditText))
val Fragment.targetRedeemPLNTextInputLayout get() = com.google.android.material.textfield.TextInputLayout::class.java.cast(view?.findViewById<View>(R.id.targetRedeemPLNTextInputLayout))
val Fragment.targetRedeemTextInputLayout get() = com.google.android.material.textfield.TextInputLayout::class.java.cast(view?.findViewById<View>(R.id.targetRedeemTextInputLayout))
val Fragment.textCounterAddressTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.textCounterAddressTextView))
val Fragment.textCounterNotesTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.textCounterNotesTextView))
val Fragment.titleTargetRedeemTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.titleTargetRedeemTextView))
