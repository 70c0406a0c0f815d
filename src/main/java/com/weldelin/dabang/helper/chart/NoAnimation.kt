/*
 * Returns at once, never animating an entry or calling the callback.
 */
package com.weldelin.dabang.helper.chart

class NoAnimation : ChartAnimation<Any>() {

    override fun animateFrom(startPosition: Float, entries: List<Any>, callback: () -> Unit): ChartAnimation<Any> = this
}
