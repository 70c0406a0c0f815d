// Stands in for the kotlin-android-extensions synthetic accessors of layout/activity_personal_booking.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.activity_personal_booking

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Every read of these Activity getters runs findViewById again, whereas the
 * kotlin-android-extensions plugin found each view once and afterwards returned it from a cache
 * map kept on the Activity. Code that reads the same property often, such as when updating the
 * tenant counter or switching the selected status views, repeats the lookup here each time.
 */
val Activity.detailStatusInputView get() = findViewById<com.dormelor.pay.ui.views.InputFieldCV>(R.id.detailStatusInputView)
val Activity.femaleKostRadionButton get() = findViewById<android.widget.TextView>(R.id.femaleKostRadionButton)
val Activity.maleKostRadionButton get() = findViewById<android.widget.TextView>(R.id.maleKostRadionButton)
val Activity.minusTenantImageView get() = findViewById<android.widget.ImageView>(R.id.minusTenantImageView)
val Activity.personalBookingCounterRenterView get() = findViewById<com.dormelor.pay.ui.views.IncrementDecrementView>(R.id.personalBookingCounterRenterView)
val Activity.personalBookingCounterTenantLabel get() = findViewById<android.widget.TextView>(R.id.personalBookingCounterTenantLabel)
val Activity.personalBookingInfoGender get() = findViewById<com.weldelin.dabang.lib.ui.component.alert.AlertCV>(R.id.personalBookingInfoGender)
val Activity.personalBookingMaxRenterTextView get() = findViewById<android.widget.TextView>(R.id.personalBookingMaxRenterTextView)
val Activity.personalBookingToolbarView get() = findViewById<com.weldelin.dabang.helper.ToolbarView>(R.id.personalBookingToolbarView)
val Activity.phoneEditText get() = findViewById<com.dormelor.pay.ui.views.InputFieldCV>(R.id.phoneEditText)
val Activity.plusTenantImageView get() = findViewById<android.widget.ImageView>(R.id.plusTenantImageView)
val Activity.profileNameEditText get() = findViewById<com.dormelor.pay.ui.views.InputFieldCV>(R.id.profileNameEditText)
val Activity.profileNameTextInputLayout get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.profileNameTextInputLayout)
val Activity.selectOtherWorkView get() = findViewById<android.widget.TextView>(R.id.selectOtherWorkView)
val Activity.selectStudentView get() = findViewById<android.widget.TextView>(R.id.selectStudentView)
val Activity.selectWorkView get() = findViewById<android.widget.TextView>(R.id.selectWorkView)
val Activity.showIdentityCardViewIdentityCardView get() = findViewById<com.weldelin.dabang.lib.ui.component.alert.AlertCV>(R.id.showIdentityCardViewIdentityCardView)
val Activity.userIntroductionEditText get() = findViewById<com.dormelor.pay.ui.views.InputFieldCV>(R.id.userIntroductionEditText)

/**
 * The plugin gave each Fragment a view cache and cleared it in onDestroyView, while this stub
 * keeps no cache and searches the fragment's current view on every access, so each read reflects
 * the hierarchy present at that moment.
 */
val Fragment.detailStatusInputView get() = com.dormelor.pay.ui.views.InputFieldCV::class.java.cast(view?.findViewById<View>(R.id.detailStatusInputView))
val Fragment.femaleKostRadionButton get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.femaleKostRadionButton))
val Fragment.maleKostRadionButton get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.maleKostRadionButton))
val Fragment.minusTenantImageView get() = android.widget.ImageView::class.java.cast(view?.findViewById<View>(R.id.minusTenantImageView))
val Fragment.personalBookingCounterRenterView get() = com.dormelor.pay.ui.views.IncrementDecrementView::class.java.cast(view?.findViewById<View>(R.id.personalBookingCounterRenterView))
val Fragment.personalBookingCounterTenantLabel get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.personalBookingCounterTenantLabel))
val Fragment.personalBookingInfoGender get() = com.weldelin.dabang.lib.ui.component.alert.AlertCV::class.java.cast(view?.findViewById<View>(R.id.personalBookingInfoGender))
val Fragment.personalBookingMaxRenterTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.personalBookingMaxRenterTextView))
val Fragment.personalBookingToolbarView get() = com.weldelin.dabang.helper.ToolbarView::class.java.cast(view?.findViewById<View>(R.id.personalBookingToolbarView))
val Fragment.phoneEditText get() = com.dormelor.pay.ui.views.InputFieldCV::class.java.cast(view?.findViewById<View>(R.id.phoneEditText))
val Fragment.plusTenantImageView get() = android.widget.ImageView::class.java.cast(view?.findViewById<View>(R.id.plusTenantImageView))
val Fragment.profileNameEditText get() = com.dormelor.pay.ui.views.InputFieldCV::class.java.cast(view?.findViewById<View>(R.id.profileNameEditText))
val Fragment.profileNameTextInputLayout get() = com.google.android.material.textfield.TextInputLayout::class.java.cast(view?.findViewById<View>(R.id.profileNameTextInputLayout))
val Fragment.selectOtherWorkView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.selectOtherWorkView))
val Fragment.selectStudentView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.selectStudentView))
val Fragment.selectWorkView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.selectWorkView))
val Fragment.showIdentityCardViewIdentityCardView get() = com.weldelin.dabang.lib.ui.component.alert.AlertCV::class.java.cast(view?.findViewById<View>(R.id.showIdentityCardViewIdentityCardView))
val Fragment.userIntroductionEditText get() = com.dormelor.pay.ui.views.InputFieldCV::class.java.cast(view?.findViewById<View>(R.id.userIntroductionEditText))
