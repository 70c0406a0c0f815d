/*
 * Runs one of two deferred UI steps chosen by actionType, using three untyped slots that each case
 * casts to its own types. Kind 0 scrolls the property peek screen so propertyLineView's top is at
 * the top of the scroll view, then builds and shows a show-case tooltip anchored on a view. Kind 8
 * sizes a photo item's upload bar: it starts the adapter's upload animation while the photo is
 * processing, and otherwise sets the bar to a fifth of the background's measured width. Every
 * other actionType does nothing.
 */
package unnamed

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.view.ViewParent
import com.weldelin.dabang.adapters.StepInputPhotoItemAdapter
import com.weldelin.dabang.core.R
import com.weldelin.dabang.databinding.ActivityPropertyPeekBinding
import com.weldelin.dabang.databinding.ItemStepInputPhotoBinding
import com.weldelin.dabang.enums.UploadPhotoStatus
import com.weldelin.dabang.feature.myKos.models.RadioOptionModel
import com.weldelin.dabang.feature.myKos.ui.components.RadioWithSubOptionsCV
import com.weldelin.dabang.feature.myKos.ui.components.TopAlignedRadioButton
import com.weldelin.dabang.items.KostItem
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCasePositionEnum
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCaseView
import com.weldelin.dabang.models.createkos.PhotoKosModel
import com.weldelin.dabang.ui.activities.PropertyPeekActivity
import kotlin.jvm.internal.Ref

/**
 * Cases of [MultiActionRunnable] written for a newer version of their screens than this tree holds: no
 * app line and no live case constructs these kinds (only kind 1, PropertyPeekObserver's post, is built by app
 * code). Moved out verbatim; kept out of the build.
 */
class MultiActionRunnableNewerVersion(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val actionType: Int
) : Runnable {
    /**
     * The values read here come from layout. Before measuring, getMeasuredWidth returns 0, so the
     * bar would get width 0 if this ran too early.
     */
    override fun run() {
        // Each kind casts first, second and third to different types, so a slot built with the
        // wrong type throws ClassCastException when run executes.
        when (this.actionType) {
            0 -> {
                val activity = this.first as PropertyPeekActivity
                // The anchor view and the position are read through Ref.ObjectRef.element inside
                // run, so the values held when run executes are used, not the values held at
                // construction.
                val anchorView = this.second as Ref.ObjectRef<*>
                val position = this.third as Ref.ObjectRef<*>
                (activity.binding as ActivityPropertyPeekBinding).scrollView.scrollTo(0, (activity.binding as ActivityPropertyPeekBinding).propertyLineView.getTop())
                // buildShowCase can return null. The result is stored on the activity even when it
                // is null, which replaces any earlier reference.
                val showCase = PropertyPeekActivity.buildShowCase(activity.nearbyShowCaseLazy.value as ShowCaseView, anchorView.element as View, position.element as ShowCasePositionEnum?)
                activity.nearbyShowCase = showCase
                if (showCase != null) {
                    showCase.show()
                }
            }

            8 -> {
                val binding = this.first as ItemStepInputPhotoBinding
                val photo = this.second as PhotoKosModel
                val adapter = this.third as StepInputPhotoItemAdapter
                val loadingBarView = binding.stepLoadingView.activeViewStepLoading
                if (photo.statusUploadPhoto == UploadPhotoStatus.PROCESS) {
                    // The full background width is passed so the adapter can size the bar relative
                    // to it.
                    adapter.startProccessUploading(loadingBarView, binding.stepLoadingView.bgViewStepLoading.getMeasuredWidth())
                } else {
                    // For example, a background measured at 500 px gives 500 × 0.2 = 100 px. A
                    // width of 333 gives 66.6, which toInt truncates to 66.
                    loadingBarView.layoutParams.width = (binding.stepLoadingView.bgViewStepLoading.getMeasuredWidth() * 0.2).toInt()
                    // Changing layoutParams.width alone does not re-lay out the view, so
                    // requestLayout is needed for the new width to show.
                    loadingBarView.requestLayout()
                }
            }

        }
    }
}
