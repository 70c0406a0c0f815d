package com.weldelin.dabang.core.utils

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import androidx.annotation.ColorInt
import com.weldelin.dabang.lib.core.ui.foundation.typography.TouchableSpan

/**
 * Builds styled text: each function joins its pieces (which may be styled already) and styles the
 * whole, so calls nest, as in Span.textAppearance(style, Span.bold("Level"), " 2").
 */
object Span {

    fun create(vararg content: CharSequence): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        content.forEach { builder.append(it) }
        return builder
    }

    fun textAppearance(style: TextAppearanceSpan, vararg content: CharSequence): CharSequence =
        span(style, *content)

    fun color(@ColorInt color: Int, vararg content: CharSequence): CharSequence =
        span(ForegroundColorSpan(color), *content)

    fun bold(vararg content: CharSequence): CharSequence =
        span(StyleSpan(Typeface.BOLD), *content)

    fun strikeThrough(vararg content: CharSequence): CharSequence =
        span(StrikethroughSpan(), *content)

    /**
     * Clickable text; the TouchableSpan gives its colours and the click action.
     */
    fun touch(vararg content: CharSequence, style: TouchableSpan): CharSequence =
        span(style, *content)

    /**
     * The text followed by the image, which takes the place of one extra character at the end.
     */
    fun imageEnd(image: ImageSpan, vararg content: CharSequence): CharSequence {
        val builder = create(*content)
        val start = builder.length
        builder.append(IMAGE_PLACEHOLDER)
        builder.setSpan(image, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    /**
     * Every match of the pattern becomes the replacement text; the given spans go on the first
     * one (a span object can be attached only once).
     */
    fun replace(content: CharSequence, pattern: Regex, replacement: CharSequence, vararg spans: Any): CharSequence {
        val builder = SpannableStringBuilder(content)
        val matches = pattern.findAll(content).toList()
        // From the last match back, so the positions of the earlier ones stay valid.
        for ((index, match) in matches.withIndex().reversed()) {
            builder.replace(match.range.first, match.range.last + 1, replacement)
            if (index == 0) {
                spans.forEach { span ->
                    builder.setSpan(
                        span,
                        match.range.first,
                        match.range.first + replacement.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        return builder
    }

    fun CharSequence.create(): SpannableStringBuilder = create(this)

    fun SpannableStringBuilder.replace(regex: Regex, newValue: CharSequence, what: Any): SpannableStringBuilder =
        SpannableStringBuilder(Span.replace(this, regex, newValue, what))

    /**
     * This text with every match of the pattern coloured; earlier styling stays.
     */
    fun CharSequence.highlight(pattern: Regex, @ColorInt color: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder(this)
        pattern.findAll(this).forEach { match ->
            builder.setSpan(
                ForegroundColorSpan(color),
                match.range.first,
                match.range.last + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return builder
    }

    private fun span(what: Any, vararg content: CharSequence): CharSequence {
        val builder = create(*content)
        builder.setSpan(what, 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    private const val IMAGE_PLACEHOLDER = " "
}
