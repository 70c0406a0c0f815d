/*
 * Shows one numbered step of a photo form: a title, a description, a photo grid fed by an adapter,
 * a choose button and an alert for an empty list. Callers push photos in through setPhotos,
 * updatePhoto and deletePhoto. Each of these re-runs updateChooseButton and hides the alert, so
 * the button and alert follow the adapter's list. The step starts greyed, with the button hidden
 * and the circle disabled, until setOn enables it. setUploadRulesView switches to a mode that
 * hides the header and hides the button at five photos.
 */
package com.weldelin.dabang.views

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.weldelin.dabang.R
import com.weldelin.dabang.adapters.StepInputPhotoItemAdapter
import com.weldelin.dabang.databinding.ViewStepInputPhotoBinding
import com.weldelin.dabang.enums.UploadPhotoStatus
import com.weldelin.dabang.interfaces.StepInputPhotoListener
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.models.createkos.PhotoKosModel
import unnamed.CallbackDispatcher

class StepInputPhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    internal val binding: ViewStepInputPhotoBinding
    private val adapter: StepInputPhotoItemAdapter
    internal var eventListener: StepInputPhotoListener? = null

    /**
     * Runs with this view half a second after setPhotos gets a non-empty list; null means nothing
     * is scheduled.
     */
    internal var showFTUEListener: ((view: View) -> Unit)? = null

    companion object {
        /**
         * Milliseconds before showFTUEListener runs.
         */
        private const val SHOW_PHOTO_FTUE_DELAY = 500
    }

    init {
        binding = ViewStepInputPhotoBinding.inflate(LayoutInflater.from(context), this, true)

        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        adapter = buildPhotoItemAdapter()
        binding.imageRecyclerView.adapter = adapter

        setupChooseButtonCV(context.getString(R.string.btn_choose_photo))

        // The header starts in the inactive grey; setOn swaps in the darker color.
        binding.titleTextView.setTextColor(ContextCompat.getColor(getContext(), com.dormelor.pay.R.color.silver))
        binding.descTextView.setTextColor(ContextCompat.getColor(getContext(), com.dormelor.pay.R.color.silver))
        binding.numberStepTextView.setTextColor(ContextCompat.getColor(getContext(), com.dormelor.pay.R.color.silver))

        updateEmptyImageAlert(show = false, isEdit = false)

        // The step starts inactive: the button is hidden, and the disabled circle makes
        // setActiveCircleNumber do nothing until setOn.
        binding.choosePhotoButtonView.visibility = View.GONE
        binding.bgCircleView.isEnabled = false
    }

    /**
     * The adapter's menu click (delete or retry, chosen by the listener) is passed on with this
     * view's step number.
     */
    private fun buildPhotoItemAdapter(): StepInputPhotoItemAdapter {
        return StepInputPhotoItemAdapter(context, mutableListOf(), CallbackDispatcher(this, 15))
    }

    /**
     * Sent with every choose click and shown in the circle by setStepNumber.
     */
    internal var stepNumber = 0

    /**
     * Set only by setUploadRulesView and never cleared; it changes the empty-list label and adds
     * the five-photo cap.
     */
    private var uploadRulesShown = false

    fun getPhotoCount() = adapter.itemCount

    /**
     * Picks the button's visibility and label from the photo count and upload states. With no
     * photos it shows the choose label, or the rules label in rules mode. In rules mode with 5 or
     * more photos it hides. Otherwise it shows the add-photo label only when every photo's status
     * is SUCCESS, so 3 photos with one still uploading hide it.
     */
    fun updateChooseButton() {
        val numPhotos = getPhotoCount()

        if (numPhotos == 0) {
            binding.choosePhotoButtonView.visibility = View.VISIBLE

            if (uploadRulesShown) {
                setupChooseButtonCV(context.getString(R.string.action_upload_rules))
            } else {
                setupChooseButtonCV(context.getString(R.string.btn_choose_photo))
            }
        } else if (uploadRulesShown && getPhotoCount() >= 5) {
            binding.choosePhotoButtonView.visibility = View.GONE
        } else {
            var uploadPhotoSuccess = true

            for (item in adapter.getPhotoList()) {
                if (item.statusUploadPhoto != UploadPhotoStatus.SUCCESS) {
                    uploadPhotoSuccess = false
                }
            }

            if (uploadPhotoSuccess) {
                binding.choosePhotoButtonView.visibility = View.VISIBLE
                setupChooseButtonCV(context.getString(R.string.action_add_photo))
            } else {
                binding.choosePhotoButtonView.visibility = View.GONE
            }
        }
    }

    /**
     * Each show rebinds the alert texts, which depend on whether the form is being edited.
     */
    fun updateEmptyImageAlert(show: Boolean, isEdit: Boolean) {
        // On false the alert is only hidden; its texts stay as last bound.
        binding.emptyImageAlertCV.visibility = when (show) {
            true -> View.VISIBLE
            false -> View.GONE
        }

        if (show) {
            // Edit mode shows the short medium alert; otherwise the large alert with a title.
            binding.emptyImageAlertCV.bind {
                if (isEdit) {
                    alertDescription = context.getString(R.string.msg_error_empty_edit_photo)
                    alertType = AlertType.ERROR_ALERT
                    alertTypeSize = AlertTypeSize.MEDIUM
                } else {
                    alertTitle = context.getString(R.string.title_error_empty_photo)
                    alertDescription = context.getString(R.string.msg_error_empty_photo)
                    alertType = AlertType.ERROR_ALERT
                    alertTypeSize = AlertTypeSize.LARGE
                }
            }
        }
    }

    /**
     * The alert is hidden even when the last photo goes; the button then comes back with the
     * choose label.
     */
    fun deletePhoto(position: Int) {
        adapter.delete(position)
        updateEmptyImageAlert(show = false, false)
        updateChooseButton()
    }

    /**
     * True from setErrorMessage until a photo call, deletePhoto or setOn hides the alert.
     */
    fun isDisplayingError(): Boolean {
        return binding.emptyImageAlertCV.visibility == View.VISIBLE
    }

    fun setActiveCircleNumber(isActive: Boolean) {
        // Ignored while the circle is disabled, so the selected state and number color only change
        // after setOn.
        if (binding.bgCircleView.isEnabled) {
            if (isActive) {
                binding.bgCircleView.isSelected = true
                binding.numberStepTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.white))
            } else {
                binding.bgCircleView.isSelected = false
                binding.numberStepTextView.setTextColor(ContextCompat.getColor(getContext(), com.weldelin.dabang.lib.core.ui.R.color.tundora))
            }
        }
    }

    fun setDescription(desc: String) {
        binding.descTextView.text = desc
    }

    /**
     * Forces the button visible, even where updateChooseButton would hide it, next to the error
     * alert.
     */
    fun setErrorMessage(isEdit: Boolean = false) {
        binding.choosePhotoButtonView.visibility = View.VISIBLE
        updateEmptyImageAlert(show = true, isEdit = isEdit)
    }

    fun setEventListener(event: StepInputPhotoListener?) {
        eventListener = event
    }

    fun setOn() {
        // Must come before setActiveCircleNumber, which does nothing while the circle is disabled.
        binding.bgCircleView.isEnabled = true
        setActiveCircleNumber(isActive = true)
        binding.titleTextView.setTextColor(ContextCompat.getColor(getContext(), com.weldelin.dabang.lib.core.ui.R.color.tundora))
        binding.descTextView.setTextColor(ContextCompat.getColor(getContext(), com.weldelin.dabang.lib.core.ui.R.color.tundora))
        updateEmptyImageAlert(show = false, isEdit = false)
        binding.choosePhotoButtonView.visibility = View.VISIBLE
    }

    /**
     * Replaces the whole list, recomputes the button, then hides the alert.
     */
    fun setPhotos(list: List<PhotoKosModel>) {
        adapter.setList(list)
        updateChooseButton()
        updateEmptyImageAlert(show = false, isEdit = false)

        // An empty list schedules nothing; each non-empty call posts one more popup, and nothing
        // cancels an earlier one. The no-argument Handler uses the calling thread's looper, so
        // this must run on a thread that has one.
        if (list.isNotEmpty()) {
            // show popup for FTUE
            showFTUEListener?.also { popup ->
                Handler().postDelayed(
                    Runnable { popup.invoke(this) },
                    SHOW_PHOTO_FTUE_DELAY.toLong()
                )
            }
        }
    }

    fun setShowFTUEListener(listener: ((View) -> Unit)? = null) {
        showFTUEListener = listener
    }

    fun setStepNumber(number: Int) {
        stepNumber = number
        // Shown as plain digits, e.g. 2 becomes "2".
        binding.numberStepTextView.text = "$stepNumber"
    }

    fun setTitle(title: String) {
        binding.titleTextView.text = title
    }

    /**
     * Hides the circle and header, leaving the photos and button. updateChooseButton then sets the
     * label again, keeping the rules label only while there are no photos.
     */
    fun setUploadRulesView() {
        uploadRulesShown = true
        binding.bgCircleView.visibility = View.GONE
        binding.titleTextView.visibility = View.GONE
        binding.descTextView.visibility = View.GONE
        setupChooseButtonCV(context.getString(R.string.action_upload_rules))
        updateChooseButton()
    }

    fun showBadgePhotoCover(onSetPhotoCover: (position: Int, model: PhotoKosModel) -> Unit) {
        adapter.showBadgePhotoCover(onSetPhotoCover)
    }

    /**
     * A null data goes to the adapter unchanged; the button and alert refresh as after setPhotos.
     */
    fun updatePhoto(position: Int, data: PhotoKosModel?) {
        adapter.update(position, data)
        updateChooseButton()
        updateEmptyImageAlert(show = false, isEdit = false)
    }

    /**
     * Each call replaces the button's label and click. The click always goes to onChoosePhoto
     * with this step's number, whatever the label says.
     */
    private fun setupChooseButtonCV(text: String) {
        binding.choosePhotoButtonCV.bind {
            buttonText = text
            onClickListener = { eventListener?.onChoosePhoto(stepNumber) }
        }
    }
}
