/*
 * Fills in the state object of one of two UI components for the photo input screen, chosen by
 * actionType: a toast or a four-slide onboarding modal of photo tips. The caller passes the
 * component's state as the single argument, and this action changes it in place. For the toast,
 * text is the message. For the modal, text is JSON parsed into PhotoTipsLastButtonModel, which
 * decides the last slide's left button. Button clicks and page changes go to IndexedClickAction,
 * InputPhotoKostAction, DispatchingCallback and PhotoTipsTrackingHandler instances, each built
 * with a numeric code.
 */
package unnamed

import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.ui.component.modal.OnboardingModalCV
import com.weldelin.dabang.lib.ui.component.modal.OnboardingSliderItem
import com.weldelin.dabang.lib.ui.component.toast.ToastCV
import com.weldelin.dabang.models.createkos.PhotoTipsLastButtonModel
import com.weldelin.dabang.ui.activities.createkost.InputPhotoKostActivity

class PhotoTipsSetupAction(
    private val activity: InputPhotoKostActivity,
    private val text: String,
    private val actionType: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Type 0 expects a ToastCV.State argument, and any other value expects an
        // OnboardingModalCV.State. An argument of the wrong type fails its cast with a
        // ClassCastException.
        when (actionType) {
            0 -> {
                val state = p1 as ToastCV.State
                // Anchors the toast to the activity's root content view.
                state.toastAnchor = activity.findViewById(android.R.id.content)
                state.toastMessage = text
            }

            else -> {
                val state = p1 as OnboardingModalCV.State
                // In this branch, text holds JSON rather than a message, and only slide 4 reads
                // the parsed model.
                val parsedData = GSONManager.fromJson(text, PhotoTipsLastButtonModel::class.java)

                // Slides appear in the order they are added. Each button gets its own code, 14 to
                // 19 for IndexedClickAction, so no two buttons share a handler code.
                state.modalItems = buildList {
                    // Slide 1
                    add(
                        OnboardingSliderItem().apply {
                            title = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.upload_photo_based_on_view)
                            subtitle = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.based_category_like_front_photo_etc)
                            linkSubtitleString = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.look_here_with_dot)
                            // Only the first slide has a subtitle link, and clicking it runs
                            // InputPhotoKostAction with code 2.
                            onLinkClick = InputPhotoKostAction(activity, 2)
                            illustrationUrl = "https://cdn.example/assets/_external-use/photo-kos-tips/mobile/photo-kos-tips-1.png"
                            rightButtonText = activity.getString(com.weldelin.dabang.R.string.form_next_action)
                            // The first slide has no left button, only a next button.
                            rightButtonOnClickListener = IndexedClickAction(14)
                        }
                    )

                    // Slide 2
                    add(
                        OnboardingSliderItem().apply {
                            title = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.photo_is_not_upsidown)
                            subtitle = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.makesure_photo_is_landscape)
                            illustrationUrl = "https://cdn.example/assets/_external-use/photo-kos-tips/mobile/photo-kos-tips-2.png"
                            leftButtonText = activity.getString(com.weldelin.dabang.R.string.title_previous)
                            leftButtonOnClickListener = IndexedClickAction(15)
                            rightButtonText = activity.getString(com.weldelin.dabang.R.string.form_next_action)
                            rightButtonOnClickListener = IndexedClickAction(16)
                        }
                    )

                    // Slide 3
                    add(
                        OnboardingSliderItem().apply {
                            title = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.avoid_text_and_logo)
                            subtitle = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.not_allowed_phone_number_in_photo)
                            illustrationUrl = "https://cdn.example/assets/_external-use/photo-kos-tips/mobile/photo-kos-tips-3.png"
                            leftButtonText = activity.getString(com.weldelin.dabang.R.string.title_previous)
                            leftButtonOnClickListener = IndexedClickAction(17)
                            rightButtonText = activity.getString(com.weldelin.dabang.R.string.form_next_action)
                            rightButtonOnClickListener = IndexedClickAction(18)
                        }
                    )

                    // Slide 4
                    add(
                        OnboardingSliderItem().apply {
                            title = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.not_collage)
                            subtitle = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.use_one_photo_to_show_off_one_room)
                            illustrationUrl = "https://cdn.example/assets/_external-use/photo-kos-tips/mobile/photo-kos-tips-4.png"
                            // When isShow is true, the left button uses the model's label and
                            // dispatches with the parsed model. Otherwise it falls back to a
                            // previous button like those on slides 2 and 3.
                            if (parsedData.isShow) {
                                leftButtonText = parsedData.buttonLabel
                                leftButtonOnClickListener = DispatchingCallback(12, activity, parsedData)
                            } else {
                                leftButtonText = activity.getString(com.weldelin.dabang.R.string.title_previous)
                                leftButtonOnClickListener = IndexedClickAction(19)
                            }
                            rightButtonText = activity.getString(com.weldelin.dabang.feature.mamipoin.R.string.action_understanding)
                            // The last right button is the acknowledge action. It goes to tracking
                            // handler code 1 instead of a slide-advance code.
                            rightButtonOnClickListener = PhotoTipsTrackingHandler(activity, 1)
                        }
                    )
                }
                // The modal is shown without taking the full screen.
                state.isFullScreen = false
                // Page changes use the same handler class with code 0, so both page changes and
                // the final acknowledgement go through PhotoTipsTrackingHandler.
                state.onPageChangedListener = PhotoTipsTrackingHandler(activity, 0)
            }
        }
    }
}
