package com.weldelin.dabang.views.premium

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.weldelin.dabang.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The premium payment modal: a DefaultModalCV whose content starts with a payment-time row (a
 * clock icon, the time title and the countdown below it) or, when singleText is set, one line of
 * text instead. ivDragIndicator and showTitle hide the drag handle and the modal title.
 */
class PremiumModalCV : DefaultModalCV() {
    /** What create's block sets: a plain holder, so that getString and context in the block stay the caller's. */
    class Settings {
        var singleText: String? = null
        var showTimeImageView = true
        var ivDragIndicator = true
        var showTitle = true
        var titleTime: String? = null
        var subtitleTime: CharSequence? = null
    }

    private var settings = Settings()

    /** The countdown text; the modal shows each new value at once while it is open. */
    var subtitleTime: CharSequence?
        get() = settings.subtitleTime
        set(value) {
            settings.subtitleTime = value
            subtitleTimeView?.text = value
        }

    private var subtitleTimeView: TextView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(settings) {
        state.showIndicator = ivDragIndicator
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        val texts = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        if (singleText != null) {
            texts.addView(textView(singleText, com.weldelin.dabang.lib.core.ui.R.style.Title3))
        } else {
            texts.addView(textView(titleTime, com.weldelin.dabang.lib.core.ui.R.style.Body2))
            subtitleTimeView = textView(subtitleTime, com.weldelin.dabang.lib.core.ui.R.style.Title3)
            texts.addView(subtitleTimeView)
        }
        val row = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(0, Spacing.x8.value, 0, Spacing.x8.value)
            addView(ImageView(context).apply {
                setImageResource(R.drawable.ic_basic_timer)
                setColorFilter(ColorPalette.MINE_SHAFT)
                setPadding(0, 0, Spacing.x8.value, 0)
                isVisible = showTimeImageView
            })
            addView(texts)
        }
        binding.contentView.addView(row, 0)
        // Queued behind DefaultModalCV's own fill, which sets the title first.
        launch(Dispatchers.Main) { binding.tvTitle.isVisible = showTitle }
    }

    override fun onDestroyView() {
        subtitleTimeView = null
        super.onDestroyView()
    }

    private fun textView(text: CharSequence?, style: Int) = TextView(requireContext()).apply {
        TextViewCompat.setTextAppearance(this, style)
        setTextColor(ColorPalette.MINE_SHAFT)
        this.text = text
    }

    companion object {
        fun create(init: Settings.() -> Unit): PremiumModalCV = PremiumModalCV().apply { settings = Settings().apply(init) }
    }
}
