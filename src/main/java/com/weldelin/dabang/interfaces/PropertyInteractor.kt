/*
 * Contract for property interactions: slide panels keyed by contact number, tag switching through
 * tagType callbacks, sliding a view up or down, and chat and survey entry points.
 * PropertyInteractorImpl uses contact keys 1 to 4 and tag keys 4 to 7.
 */
package com.weldelin.dabang.interfaces

import android.view.View

import com.weldelin.dabang.entities.helper.SlidePropertyEntity
import com.weldelin.dabang.feature.base.entities.PropertyEntity

interface PropertyInteractor {
    fun setupSlideProperty(slideParam: SlidePropertyEntity, propertyView: SlideBuilderChanged)
    fun showContactProperty(keyContact: Int)
    fun hideContactProperty(keyContact: Int)
    fun viewTagProperty(keyTag: Int, initiateTag: tagType)
    fun animateUpDown(animateKey: String, view: View)
    fun chat(property: PropertyEntity)
    fun survey(propertyId: Int)

    /**
     * Four show/hide pairs, one per tag kind. viewTagProperty in the implementation calls one show
     * and three hides per call.
     */
    interface tagType {
        fun showTagPhoto()
        fun hideTagPhoto()

        fun showTagMap()
        fun hideTagMap()

        fun showTagVideo()
        fun hideTagVideo()

        fun showTag360()
        fun hideTag360()
    }
}
