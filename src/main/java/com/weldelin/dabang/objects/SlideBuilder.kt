/*
 * Builds a SlideUp panel that starts hidden at the bottom with gestures enabled. It fades an
 * optional background view while sliding and tells the listener, under the entity's keyContact,
 * whether the panel became shown or hidden.
 */
package com.weldelin.dabang.objects

import android.view.Gravity
import android.view.View
import com.weldelin.dabang.entities.helper.SlidePropertyEntity
import com.weldelin.dabang.interfaces.SlideBuilderChanged
import com.mancj.slideup.SlideUp
import com.mancj.slideup.SlideUpBuilder

object SlideBuilder {

    fun setupSlideProperty(paramProperty: SlidePropertyEntity, slideListener: SlideBuilderChanged) : SlideUp? {

        // targetView must be set, or this throws a NullPointerException.
        return SlideUpBuilder(paramProperty.targetView!!)
            .withListeners(object :SlideUp.Listener.Events {

                override fun onSlide(percent: Float) {
                    paramProperty.backgroundView?.let { view ->
                        view.alpha = 1 - (percent/100 )
                    }

                }

                override fun onVisibilityChanged(visibility: Int) {
                    when(visibility) {
                        // Only GONE counts as hidden; the background becomes INVISIBLE and so
                        // keeps its layout space. Any other visibility value counts as shown.
                        View.GONE -> {
                            paramProperty.backgroundView?.let { view ->
                                view.visibility = View.INVISIBLE
                            }
                            slideListener.slideChanged(paramProperty.keyContact, false)
                        }
                        else ->  {
                            paramProperty.backgroundView?.let { view ->
                                view.visibility = View.VISIBLE
                            }
                            slideListener.slideChanged(paramProperty.keyContact, true)
                        }
                    }

                }

            })
            .withStartState(SlideUp.State.HIDDEN)
            .withStartGravity(Gravity.BOTTOM)
            .withLoggingEnabled(true)
            .withGesturesEnabled(true).build()
    }

}
