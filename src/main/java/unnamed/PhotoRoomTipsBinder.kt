/*
 * Fills component states for the input photo room screen, choosing the work by mode. Mode 0
 * anchors a toast to the activity's content view and shows tips as its text. Any other mode parses
 * tips as JSON and builds a four-page photo tips onboarding modal, where the parsed model only
 * decides the last page's left button. Clicks and page changes are handed to IndexedClickAction
 * and InputPhotoRoomHandler objects built with numeric codes, each button getting its own code.
 */
package unnamed

import com.weldelin.dabang.R as AppR
import com.weldelin.dabang.feature.mamipoin.R as MamipoinR
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.ui.component.modal.OnboardingModalCV
import com.weldelin.dabang.lib.ui.component.modal.OnboardingSliderItem
import com.weldelin.dabang.lib.ui.component.toast.ToastCV
import com.weldelin.dabang.models.createkos.PhotoTipsLastButtonModel
import com.weldelin.dabang.ui.activities.createkost.InputPhotoRoomActivity

// Mode 0 binds a toast with the given message, any other mode builds the photo tips modal from JSON.
class PhotoRoomTipsBinder(
            private val activity: InputPhotoRoomActivity,
            private val tips: String,
            private val mode: Int
        ): (Any?) -> Unit {
            /**
             * The state passed in must match the mode's type, otherwise the cast fails with a
             * ClassCastException before either overload runs.
             */
            override fun invoke(state: Any?) {
                when (mode) {
                    0 -> invoke(state as ToastCV.State)
                    else -> invoke(state as OnboardingModalCV.State)
                }
            }

            private fun invoke(state: ToastCV.State) {
                with(activity) {
                    // android.R.id.content is the activity's root content view; in this mode tips
                    // is used as plain message text and is not parsed.
                    state.toastAnchor = findViewById(android.R.id.content)
                    state.toastMessage = tips
                }
            }

            /**
             * Texts come from three resource classes: the core UI R for page titles and subtitles,
             * the app R for the next and previous labels, and the feature R for the final button.
             */
            private fun invoke(state: OnboardingModalCV.State) {
                with(activity) {
                    // In this mode tips must hold JSON for PhotoTipsLastButtonModel; the model is
                    // read only when building the fourth page.
                    val model = GSONManager.fromJson<PhotoTipsLastButtonModel>(tips, PhotoTipsLastButtonModel::class.java)
                    // Page one has a clickable link after its subtitle, handled by
                    // InputPhotoRoomAction with code 2, and only a right button, since there is no
                    // earlier page.
                    val data1 = OnboardingSliderItem().apply {
                        title = getString(R.string.upload_photo_based_on_view)
                        subtitle = getString(R.string.based_category_like_front_photo_etc)
                        linkSubtitleString = getString(R.string.look_here_with_dot)
                        onLinkClick = InputPhotoRoomAction(activity, 2)
                        illustrationUrl = "https://assets.example/_external-use/photo-kos-tips/mobile/photo-kos-tips-1.png"
                        rightButtonText = getString(AppR.string.form_next_action)
                        rightButtonOnClickListener = IndexedClickAction(20)
                    }

                    // Pages two and three each carry a previous and a next button, with codes 21
                    // to 24 assigned in order, left before right.
                    val data2 = OnboardingSliderItem().apply {
                        title = getString(R.string.photo_is_not_upsidown)
                        subtitle = getString(R.string.makesure_photo_is_landscape)
                        illustrationUrl = "https://assets.example/_external-use/photo-kos-tips/mobile/photo-kos-tips-2.png"
                        leftButtonText = getString(AppR.string.title_previous)
                        leftButtonOnClickListener = IndexedClickAction(21)
                        rightButtonText = getString(AppR.string.form_next_action)
                        rightButtonOnClickListener = IndexedClickAction(22)
                    }

                    val data3 = OnboardingSliderItem().apply {
                        title = getString(R.string.avoid_text_and_logo)
                        subtitle = getString(R.string.not_allowed_phone_number_in_photo)
                        illustrationUrl = "https://assets.example/_external-use/photo-kos-tips/mobile/photo-kos-tips-3.png"
                        leftButtonText = getString(AppR.string.title_previous)
                        leftButtonOnClickListener = IndexedClickAction(23)
                        rightButtonText = getString(AppR.string.form_next_action)
                        rightButtonOnClickListener = IndexedClickAction(24)
                    }

                    val data4 = OnboardingSliderItem().apply {
                        title = getString(R.string.not_collage)
                        subtitle = getString(R.string.use_one_photo_to_show_off_one_room)
                        illustrationUrl = "https://assets.example/_external-use/photo-kos-tips/mobile/photo-kos-tips-4.png"
                        // When isShow is true, the left slot shows the model's own label and its
                        // action receives the activity and the model; otherwise it is an ordinary
                        // previous button with code 25.
                        if (model.isShow) {
                            leftButtonText = model.buttonLabel
                            leftButtonOnClickListener = IndexedClickAction(13, activity, model)
                        } else {
                            leftButtonText = getString(AppR.string.title_previous)
                            leftButtonOnClickListener = IndexedClickAction(25)
                        }
                        rightButtonText = activity.getString(MamipoinR.string.action_understanding)
                        // The last page's right button uses the understanding label and goes to
                        // InputPhotoRoomHandler with code 2 instead of an IndexedClickAction.
                        rightButtonOnClickListener = InputPhotoRoomHandler(activity, 2)
                    }

                    // The pages are set in the order one to four.
                    state.modalItems = listOf(
                        data1,
                        data2,
                        data3,
                        data4
                    )
                    state.isFullScreen = false
                    // Page changes are reported to InputPhotoRoomHandler with code 1, a different
                    // code from the last page's button.
                    state.onPageChangedListener = InputPhotoRoomHandler(activity, 1)
                }
            }
        }
