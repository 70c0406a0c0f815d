/*
 * Holds two optional callbacks, each taking its own argument type.
 */
package com.weldelin.dabang.core.dabang.helpers

class ClickListenerHelper<A, B> {
    var view1ClickListener: ((A) -> Unit)? = null
    var view2ClickListener: ((B) -> Unit)? = null
}
