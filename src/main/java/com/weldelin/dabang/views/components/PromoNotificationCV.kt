/*
 * Renders one inbox message as a notification row with an optional media image, bound child text
 * views and a background that depends on whether the message was clicked. Each render rebuilds the
 * image load, the child bindings, the background and the row click listener from the current
 * state. Title, time and row clicks go through PromoNotificationBinder instances that are given
 * this state and a numeric code. The binding is inflated and attached in init before render runs.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.weldelin.dabang.R
import com.weldelin.dabang.core.GlideImageLoader
import com.weldelin.dabang.databinding.CvPromoNotificationBinding
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.moengage.inbox.core.model.InboxMessage
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import unnamed.ComponentBinder
import unnamed.ComponentBinderLambda
import unnamed.ComponentBinderLambda4
import unnamed.PromoNotificationBinder

@Suppress("unused")
class PromoNotificationCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<PromoNotificationCV.State>(context, attributeSet, defStyle) {
    internal lateinit var binding: CvPromoNotificationBinding
    init {
        binding = CvPromoNotificationBinding.inflate(LayoutInflater.from(context), this, true)
        setContainerParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        binding.apply {
            // A new loader is created on every render rather than kept on the view.
            val glideImageLoader = GlideImageLoader(context)

            val imageUrl = state.notification?.mediaContent?.url
            // A null or empty media URL hides the image; a present URL makes it visible again, so a
            // recycled view that once hid it shows the new image.
            if (!imageUrl.isNullOrEmpty()) {
                imageView.visibility = View.VISIBLE
                glideImageLoader.loadImageUrl(imageView, imageUrl)
            } else {
                imageView.gone()
            }

            // Icon, label and divider bindings do not take the state; title and time bindings are
            // given it.
            iconImageView.bind(ComponentBinder(12))
            textLabel.bind(ComponentBinderLambda4(this@PromoNotificationCV, 29))
            // The cast gives bind the receiver-lambda type it takes for a TextViewCV state.
            titleTextView.bind(PromoNotificationBinder(state, 0) as TextViewCV.State.() -> Unit)
            timeTextView.bind(PromoNotificationBinder(state, 1) as TextViewCV.State.() -> Unit)
            dividerCV.bind(ComponentBinder(13))

            // Clicked messages get white and unclicked ones narvik; getDrawable on a colour
            // resource yields a ColorDrawable. A null notification counts as not clicked.
            background = if (state.notification?.isClicked == true) {
                ContextCompat.getDrawable(context, R.color.white)
            } else {
                ContextCompat.getDrawable(context, R.color.narvik)
            }

            // The listener is replaced on each render and captures that render's state.
            setOnClickListener { PromoNotificationBinder(state, 2).invoke(it) }
        }
    }

    class State : ComponentState() {
        var notification: InboxMessage? = null
        /**
         * Nullable; render does not read it.
         */
        var onClick: ((InboxMessage) -> Unit?)? = null
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
