// Stands in for the kotlin-android-extensions synthetic accessors of layout/activity_identity_card.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.activity_identity_card

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * These Activity getters repeat the findViewById lookup on every access; the plugin instead stored
 * each view in a cache map on the Activity after the first lookup.
 */
val Activity.eKtpRadioButton get() = findViewById<android.widget.RadioButton>(R.id.eKtpRadioButton)
val Activity.identityRadioGroup get() = findViewById<android.widget.RadioGroup>(R.id.identityRadioGroup)
val Activity.loadingView get() = findViewById<com.weldelin.dabang.helper.LoadingView>(R.id.loadingView)
val Activity.messageUploadTextView get() = findViewById<android.widget.TextView>(R.id.messageUploadTextView)
val Activity.passportRadioButton get() = findViewById<android.widget.RadioButton>(R.id.passportRadioButton)
val Activity.photoCardIdImageView get() = findViewById<com.makeramen.roundedimageview.RoundedImageView>(R.id.photoCardIdImageView)
val Activity.photoSelfieCardIdImageView get() = findViewById<com.makeramen.roundedimageview.RoundedImageView>(R.id.photoSelfieCardIdImageView)
val Activity.privacyIdentityTextView get() = findViewById<android.widget.TextView>(R.id.privacyIdentityTextView)
val Activity.saveIdentityButton get() = findViewById<android.widget.Button>(R.id.saveIdentityButton)
val Activity.simRadioButton get() = findViewById<android.widget.RadioButton>(R.id.simRadioButton)
val Activity.takePictureView get() = findViewById<com.weldelin.dabang.views.TakePictureView>(R.id.takePictureView)

/**
 * The plugin gave Fragments the same kind of cache and cleared it in onDestroyView, but this stub
 * looks the view up again through the fragment's view on every read.
 */
val Fragment.eKtpRadioButton get() = android.widget.RadioButton::class.java.cast(view?.findViewById<View>(R.id.eKtpRadioButton))
val Fragment.identityRadioGroup get() = android.widget.RadioGroup::class.java.cast(view?.findViewById<View>(R.id.identityRadioGroup))
val Fragment.loadingView get() = com.weldelin.dabang.helper.LoadingView::class.java.cast(view?.findViewById<View>(R.id.loadingView))
val Fragment.messageUploadTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.messageUploadTextView))
val Fragment.passportRadioButton get() = android.widget.RadioButton::class.java.cast(view?.findViewById<View>(R.id.passportRadioButton))
val Fragment.photoCardIdImageView get() = com.makeramen.roundedimageview.RoundedImageView::class.java.cast(view?.findViewById<View>(R.id.photoCardIdImageView))
val Fragment.photoSelfieCardIdImageView get() = com.makeramen.roundedimageview.RoundedImageView::class.java.cast(view?.findViewById<View>(R.id.photoSelfieCardIdImageView))
val Fragment.privacyIdentityTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.privacyIdentityTextView))
val Fragment.saveIdentityButton get() = android.widget.Button::class.java.cast(view?.findViewById<View>(R.id.saveIdentityButton))
val Fragment.simRadioButton get() = android.widget.RadioButton::class.java.cast(view?.findViewById<View>(R.id.simRadioButton))
val Fragment.takePictureView get() = com.weldelin.dabang.views.TakePictureView::class.java.cast(view?.findViewById<View>(R.id.takePictureView))
