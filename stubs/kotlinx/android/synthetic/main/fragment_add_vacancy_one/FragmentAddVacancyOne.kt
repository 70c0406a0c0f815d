// Stands in for the kotlin-android-extensions synthetic accessors of layout/fragment_add_vacancy_one.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.fragment_add_vacancy_one

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Every read runs findViewById again on the Activity. The plugin's accessors, used inside an
 * Activity subclass, keep found views in a per-instance cache keyed by id, so repeated reads here
 * cost a fresh view-tree search each time.
 */
val Activity.addPhotoView get() = findViewById<android.widget.FrameLayout>(R.id.addPhotoView)
val Activity.addVacancyScroll get() = findViewById<android.widget.ScrollView>(R.id.addVacancyScroll)
val Activity.companyAddressEditText get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.companyAddressEditText)
val Activity.companyAddressTextInputLayout get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.companyAddressTextInputLayout)
val Activity.companyAddressTextView get() = findViewById<android.widget.TextView>(R.id.companyAddressTextView)
val Activity.companyLocationCheckBox get() = findViewById<android.widget.CheckBox>(R.id.companyLocationCheckBox)
val Activity.companyLocationTextView get() = findViewById<android.widget.TextView>(R.id.companyLocationTextView)
val Activity.companyLocationView get() = findViewById<android.widget.FrameLayout>(R.id.companyLocationView)
val Activity.companyNameEditText get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.companyNameEditText)
val Activity.companyNameTextInputLayout get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.companyNameTextInputLayout)
val Activity.companyNameTextView get() = findViewById<android.widget.TextView>(R.id.companyNameTextView)
val Activity.deletePhotoImageView get() = findViewById<android.widget.ImageView>(R.id.deletePhotoImageView)
val Activity.markerA1AddVacancy get() = findViewById<android.widget.ImageView>(R.id.markerA1AddVacancy)
val Activity.thumbnailImageView get() = findViewById<android.widget.ImageView>(R.id.thumbnailImageView)
val Activity.thumbnailView get() = findViewById<android.widget.FrameLayout>(R.id.thumbnailView)

/**
 * Each read searches the Fragment's view again, whereas the plugin caches found views per Fragment
 * and clears that cache in onDestroyView. When the Fragment has no view, both give null.
 */
val Fragment.addPhotoView get() = android.widget.FrameLayout::class.java.cast(view?.findViewById<View>(R.id.addPhotoView))
val Fragment.addVacancyScroll get() = android.widget.ScrollView::class.java.cast(view?.findViewById<View>(R.id.addVacancyScroll))
val Fragment.companyAddressEditText get() = com.google.android.material.textfield.TextInputEditText::class.java.cast(view?.findViewById<View>(R.id.companyAddressEditText))
val Fragment.companyAddressTextInputLayout get() = com.google.android.material.textfield.TextInputLayout::class.java.cast(view?.findViewById<View>(R.id.companyAddressTextInputLayout))
val Fragment.companyAddressTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.companyAddressTextView))
val Fragment.companyLocationCheckBox get() = android.widget.CheckBox::class.java.cast(view?.findViewById<View>(R.id.companyLocationCheckBox))
val Fragment.companyLocationTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.companyLocationTextView))
val Fragment.companyLocationView get() = android.widget.FrameLayout::class.java.cast(view?.findViewById<View>(R.id.companyLocationView))
val Fragment.companyNameEditText get() = com.google.android.material.textfield.TextInputEditText::class.java.cast(view?.findViewById<View>(R.id.companyNameEditText))
val Fragment.companyNameTextInputLayout get() = com.google.android.material.textfield.TextInputLayout::class.java.cast(view?.findViewById<View>(R.id.companyNameTextInputLayout))
val Fragment.companyNameTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.companyNameTextView))
val Fragment.deletePhotoImageView get() = android.widget.ImageView::class.java.cast(view?.findViewById<View>(R.id.deletePhotoImageView))
val Fragment.markerA1AddVacancy get() = android.widget.ImageView::class.java.cast(view?.findViewById<View>(R.id.markerA1AddVacancy))
val Fragment.thumbnailImageView get() = android.widget.ImageView::class.java.cast(view?.findViewById<View>(R.id.thumbnailImageView))
val Fragment.thumbnailView get() = android.widget.FrameLayout::class.java.cast(view?.findViewById<View>(R.id.thumbnailView))
