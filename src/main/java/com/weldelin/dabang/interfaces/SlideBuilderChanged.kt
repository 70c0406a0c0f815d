/*
 * This callback reports that the slide identified by a key became visible or hidden.
 */
package com.weldelin.dabang.interfaces

interface SlideBuilderChanged {

    fun slideChanged(keySlide : Int, isVisible : Boolean)
}
