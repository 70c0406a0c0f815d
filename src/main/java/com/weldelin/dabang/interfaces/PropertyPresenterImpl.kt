/*
 * Presents a property screen by sending view requests to a PropertyInteractor and relaying the
 * interactor's callbacks back to a PropertyView. It implements PropertyInteractor.tagType and
 * SlideBuilderChanged, so it passes itself as the callback to viewTagProperty and
 * setupSlideProperty, and its tag and slideChanged methods forward straight to the view. Both
 * collaborators are nullable. View calls do nothing after onDestroy clears the view, and
 * interactor calls do nothing if the interactor was null.
 */
package com.weldelin.dabang.interfaces

import android.view.View
import com.weldelin.dabang.entities.helper.SlidePropertyEntity

class PropertyPresenterImpl : PropertyPresenter, PropertyInteractor.tagType, SlideBuilderChanged {
    /**
     * This is a var only so that onDestroy can drop the reference, and every use goes through a
     * safe call.
     */
    private var propertyView: PropertyView?
    private val interactor: PropertyInteractor?

    constructor(propertyView: PropertyView?, propertyInteractor: PropertyInteractor?) {
        this.propertyView = propertyView
        this.interactor = propertyInteractor
    }

    override fun lovedRoom() {

    }

    override fun hideTag360() {
        propertyView?.hide360()
    }

    override fun showTag360() {
        propertyView?.show360()
    }

    override fun hideTagVideo() {
        propertyView?.hideVideo()
    }

    override fun showTagVideo() {
        propertyView?.showVideo()
    }

    override fun hideTagPhoto() {
        propertyView?.hidePhoto()
    }

    override fun showTagPhoto() {
        propertyView?.showPhoto()
    }

    override fun hideTagMap() {
        propertyView?.hideMap()
    }

    override fun showTagMap() {
        propertyView?.showMap()
    }

    override fun setupTagProperty(keyTag : Int) {
        // This presenter is passed as the tagType callback, so tag replies from the interactor
        // arrive at the show/hide methods above.
        interactor?.viewTagProperty(keyTag, this)
    }

    override fun hideContactProperty(slideKey: Int) {
        interactor?.hideContactProperty(slideKey)
    }

    override fun showContactProperty(slideKey: Int) {
        interactor?.showContactProperty(slideKey)
    }

    override fun setupSlideProperty(slideParam: SlidePropertyEntity) {
        // This presenter is passed as the SlideBuilderChanged callback, so the interactor can
        // report slide visibility through slideChanged.
        interactor?.setupSlideProperty(slideParam, this)
    }

    override fun slideUpDown(animateKey: String, view: View) {
        interactor?.animateUpDown(animateKey, view)
    }

    override fun slideChanged(keySlide: Int, isVisible: Boolean) {
        // The key and visibility flag are relayed unchanged, so the slide keys in the companion
        // object must mean the same thing to the view.
        propertyView?.slideChanged(keySlide, isVisible)
    }

    override fun contactOptions(contactKey: String, contactField: HashMap<String, String>) {
    }

    override fun onDestroy() {
        // Only the view is released and the interactor is kept, so interactor-bound calls still
        // run after this.
        propertyView = null
    }

    companion object {
        /**
         * These are the slide keys passed as slideKey or keySlide, and they must stay distinct.
         */
        const val KEY_SLIDE_CONTACT_PROPERTY = 1
        const val KEY_SLIDE_BOOKING_PROPERTY = 2
        const val KEY_SLIDE_PROMOTION_PROPERTY = 3
        const val KEY_SLIDE_PRICE_PROPERTY = 4

        const val KEY_CONTACT_FIELD_ID = "key_contact_field_id"
        const val KEY_CONTACT_FIELD_PROPERTY_TITLE = "key_contact_field_property_id"
        const val KEY_CONTACT_FIELD_PROPERTY_PHOTO = "key_contact_field_property_photo"
        const val KEY_EMPTY_FIELD = "0"
        const val KEY_PROPERTY_ENTITY = "key_property_entity"
        const val KEY_ACTION_CONFIRM = "property_action_confirm"
        const val KEY_PROPERTY_CONTACT_CHAT = "key_property_contact_chat"
        const val KEY_PROPERTY_CONTACT_BOOKING = "key_property_contact_booking"
        const val KEY_PROPERTY_CONTACT_SURVEY = "key_property_contact_survey"
        const val KEY_MONTHLY_BOOKING = "key_contact_monthly_booking"
        const val KEY_DAILY_BOOKING = "key_contact_daily_booking"
    }
}
