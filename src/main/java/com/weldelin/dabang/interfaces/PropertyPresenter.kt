/*
 * Presenter contract for the same actions as PropertyInteractor. It takes keys and views but no
 * tagType or SlideBuilderChanged callbacks, so an implementation must supply those itself.
 */
package com.weldelin.dabang.interfaces

import android.view.View

import com.weldelin.dabang.entities.helper.SlidePropertyEntity

import java.util.HashMap

interface PropertyPresenter {
    fun setupTagProperty(keyTag: Int)
    fun slideUpDown(animateKey: String, view: View)
    fun setupSlideProperty(slideParam: SlidePropertyEntity)
    fun showContactProperty(slideKey: Int)
    fun hideContactProperty(slideKey: Int)
    /**
     * Contact details arrive as a string-to-string map together with a string key choosing the
     * contact option.
     */
    fun contactOptions(contactKey: String, contactField: HashMap<String, String>)
    fun lovedRoom()
    fun onDestroy()
}
