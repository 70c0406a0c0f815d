/*
 * Implements PropertyInteractor by holding up to four SlideUp panels, one per contact key from 1
 * to 4, which SlideBuilder creates. Show and hide calls look up the panel by that same key, so
 * setupSlideProperty must run first; before that they do nothing. Tag switching shows one of four
 * tag kinds through the caller's tagType callback and hides the other three. The up/down animation
 * moves a view by its own height. Keys outside the handled values are ignored without error.
 */
package com.weldelin.dabang.interfaces

import android.util.Log
import android.view.View
import android.view.animation.TranslateAnimation

import com.weldelin.dabang.entities.helper.SlidePropertyEntity
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.objects.SlideBuilder
import com.mancj.slideup.SlideUp

class PropertyInteractorImpl : PropertyInteractor {
    /**
     * Each slot is null until setupSlideProperty runs with the matching keyContact. A later setup
     * with the same key replaces the stored panel.
     */
    private var slideUpContact1: SlideUp? = null
    private var slideUpContact2: SlideUp? = null
    private var slideUpContact3: SlideUp? = null
    private var slideUpContact4: SlideUp? = null

    companion object {
        /**
         * The tag keys 4 to 7 pick a branch in viewTagProperty. The two strings pick the direction
         * in animateUpDown.
         */
        const val KEY_ROOM_TAG_PHOTO = 4
        const val KEY_ROOM_TAG_MAP = 5
        const val KEY_ROOM_TAG_VIDEO = 6
        const val KEY_ROOM_TAG_360 = 7
        const val KEY_ANIMATE_UP = "key_animate_up"
        const val KEY_ANIMATE_DOWN = "key_animate_down"
    }

    override fun setupSlideProperty(slideParam: SlidePropertyEntity, propertyView: SlideBuilderChanged) {
        // A keyContact outside 1 to 4 matches no branch, so SlideBuilder is not called and nothing
        // is stored.
        when (slideParam.keyContact) {
            1 -> slideUpContact1 = SlideBuilder.setupSlideProperty(slideParam, propertyView)
            2 -> slideUpContact2 = SlideBuilder.setupSlideProperty(slideParam, propertyView)
            3 -> slideUpContact3 = SlideBuilder.setupSlideProperty(slideParam, propertyView)
            4 -> slideUpContact4 = SlideBuilder.setupSlideProperty(slideParam, propertyView)
        }
    }

    override fun showContactProperty(keyContact: Int) {

        // A slot that is still null, or a key outside 1 to 4, does nothing.
        when (keyContact) {
            1 -> {
                slideUpContact1?.show()
            }
            2 -> {
                slideUpContact2?.show()
            }
            3 -> {
                slideUpContact3?.show()
            }
            4 -> {
                slideUpContact4?.show()
            }
        }

    }

    override fun hideContactProperty(keyContact: Int) {
        // Panels are removed with hideImmediately, whereas showContactProperty uses show. The same
        // slot rules apply.
        when (keyContact) {
            1 -> {
                slideUpContact1?.hideImmediately()
            }
            2 -> {
                slideUpContact2?.hideImmediately()
            }
            3 -> {
                slideUpContact3?.hideImmediately()
            }
            4 -> {
                slideUpContact4?.hideImmediately()
            }
        }
    }

    override fun viewTagProperty(keyTag: Int, initiateTag: PropertyInteractor.tagType) {
        // Exactly one tag kind is shown per call. For example, KEY_ROOM_TAG_VIDEO (6) calls
        // showTagVideo, then hides map, photo and 360. An unknown key calls nothing, so the
        // earlier tag state stays.
        when (keyTag) {
            KEY_ROOM_TAG_PHOTO -> {
                initiateTag.showTagPhoto()
                initiateTag.hideTagMap()
                initiateTag.hideTagVideo()
                initiateTag.hideTag360()
            }
            KEY_ROOM_TAG_MAP -> {
                // Only the map tag is shown here; the other tags are hidden.
                initiateTag.showTagMap()
                initiateTag.hideTagPhoto()
                initiateTag.hideTagVideo()
                initiateTag.hideTag360()
            }
            KEY_ROOM_TAG_VIDEO -> {
                initiateTag.showTagVideo()
                initiateTag.hideTagMap()
                initiateTag.hideTagPhoto()
                initiateTag.hideTag360()
            }
            KEY_ROOM_TAG_360 -> {
                initiateTag.showTag360()
                initiateTag.hideTagMap()
                initiateTag.hideTagPhoto()
                initiateTag.hideTagVideo()
            }
        }

    }

    override fun animateUpDown(animateKey: String, view: View) {
        when (animateKey) {
            KEY_ANIMATE_UP -> {
                // Visibility is set first so the slide-in can be seen. The view starts drawn its
                // own height lower and moves into place over 500 ms; a 300 px view starts 300 px
                // down. fillAfter keeps the end position after the animation ends.
                view.visibility = View.VISIBLE; val animate = TranslateAnimation(0F, 0F, view.height.toFloat(), 0F)
                animate.duration = 500; animate.fillAfter = true; view.startAnimation(animate)
            }
            KEY_ANIMATE_DOWN -> {
                // Slides the view down by its own height but leaves its visibility as it was.
                // fillAfter keeps it drawn shifted, while its layout bounds and touch area stay
                // put. A view that has not been laid out has height 0 and does not move.
                val animate = TranslateAnimation(0F, 0F, 0F, view.height.toFloat())
                animate.duration = 500; animate.fillAfter = true; view.startAnimation(animate)
            }
        }
    }

    override fun chat(property: PropertyEntity) {
        Log.i("PropertyInteractorImpl", "Do the chat PLEASE !!!")
    }

    override fun survey(propertyId: Int) {
        Log.i("PropertyInteractorImpl", "Do the Survey PLEASE !!!")
    }
}
