/*
 * View callbacks for showing countdown hours, minutes and seconds, and its end.
 */
package com.weldelin.dabang.owner.view

interface OwnerCountdownView {
    fun showCountDown(hours: Int, minute: Int, seconds: Int)
    fun finishCountDown()
}
