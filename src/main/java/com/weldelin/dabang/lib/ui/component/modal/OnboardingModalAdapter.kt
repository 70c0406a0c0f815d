/*
 * Supplies ViewPager pages from a list of OnboardingSliderItem. Each page inflates
 * cv_onboarding_item and fills its title, subtitle and image from the item at its position. It
 * also connects the page tap and an optional underlined link inside the subtitle to that item's
 * callbacks. The inflated root view is itself the page key, so isViewFromObject compares by
 * equality and destroyItem removes that same view. A null list yields zero pages.
 */
package com.weldelin.dabang.lib.ui.component.modal

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.extension.loadUrl
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize

class OnboardingModalAdapter(
    private val items: List<OnboardingSliderItem>?
): PagerAdapter() {
    override fun getCount(): Int {
        return items?.size ?: 0
    }
    override fun isViewFromObject(view: View, `object` : Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(
        container: ViewGroup,
        position: Int
    ): Any {
        val inflater = LayoutInflater.from(container.context)
        val layout = inflater.inflate(R.layout.cv_onboarding_item, container, false)

        val containerLayout = layout.findViewById<ConstraintLayout>(R.id.container)

        val tvTitle = layout.findViewById<TextView>(R.id.tvTitle)

        val tvSubtitle = layout.findViewById<TextView>(R.id.tvSubtitle)

        val illustrationCV = layout.findViewById<IllustrationCV>(R.id.illustrationCV)

        val imageViewCV = layout.findViewById<AppCompatImageView>(R.id.imageViewCV)

        // getOrNull returns null instead of throwing for a position outside the list. With null
        // content the page still inflates, the title is set to null and every other view keeps its
        // layout default.
        val content = items?.getOrNull(position)

        containerLayout.setOnClickListener {
            content?.onClickListener?.invoke(position)
        }

        tvTitle.text = content?.title

        if(!content?.subtitle.isNullOrEmpty())
            tvSubtitle.text = content?.subtitle

        // When a link substring is given, the subtitle is rebuilt as a spannable. If the substring
        // is missing from it, the plain subtitle is shown instead. Example: subtitle "Read our
        // terms" with link "terms" gives start 9 and end 14, so only those five characters become
        // clickable.
        if(!content?.linkSubtitleString.isNullOrEmpty()){
            val spannable = SpannableStringBuilder(content?.subtitle ?: "")
            val clickSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    content?.onLinkClick?.invoke()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                }
            }

            val prodText = content?.linkSubtitleString ?: ""
            val start = spannable.indexOf(prodText)

            if (start >= 0) {
                val end = start + prodText.length
                if (end <= spannable.length) {
                    spannable.setSpan(clickSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // LinkMovementMethod is what lets the ClickableSpan receive taps; without it
                    // the link would only look underlined.
                    tvSubtitle.movementMethod = LinkMovementMethod.getInstance()
                    tvSubtitle.text = spannable
                } else {
                    tvSubtitle.text = content?.subtitle
                }
            } else {
                tvSubtitle.text = content?.subtitle
            }
        }

        // A bundled illustration takes precedence. The URL is loaded only when no illustration is
        // set and the URL is non-empty, and it goes into a separate image view.
        if (content?.illustration != null) {
            illustrationCV?.bind {
                illustration = content.illustration
                imageSize = ImageSize(128.dp(), 128.dp(), ImageSize.CUSTOM)
            }
        } else {
            content?.illustrationUrl?.let { url ->
                if (url.isNotEmpty()) {
                    imageViewCV.loadUrl(url)
                }
            }
        }

        // Index 0 puts the page first among the container's children, and the returned layout is
        // the object the pager later hands back to destroyItem.
        container.addView(layout, 0)
        return layout
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as? View)
    }
}
