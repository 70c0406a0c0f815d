/*
 * Declares the screen operations a property presenter drives: price, slide visibility, media tag
 * toggles and user actions on the property.
 */
package com.weldelin.dabang.interfaces

interface PropertyView {

    fun showPrice()
    fun slideChanged(keySlide : Int, isVisible : Boolean)

    fun showVideo()
    fun hideVideo()
    fun showPhoto()
    fun hidePhoto()
    fun showMap()
    fun hideMap()
    fun show360()
    fun hide360()

    fun hidePrice()

    fun loveProperty()
    fun shareProperty()
    fun reportProperty()
    fun contactProperty()

    fun getLocationProperty()
}
