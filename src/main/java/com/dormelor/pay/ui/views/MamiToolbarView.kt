/*
 * Inflates a toolbar layout into this FrameLayout and exposes setters that look up its back icon,
 * title texts and bottom line by id on each call. Each text setter writes the text and sets the
 * view to GONE when it is null, empty or only whitespace, so the space it took closes up.
 */
package com.dormelor.pay.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.dormelor.pay.R

/**
 * Mami's custom toolbar with a back button, titles and a bottom line.
 */

class MamiToolbarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.view_mami_toolbar, this)

    }


    /**
     * Replaces any earlier click listener on the back icon. What back does is left entirely to the
     * caller's lambda.
     */
    fun setOnBackPressed(listener: () -> Unit) {
            findViewById<AppCompatImageView>(R.id.backImageView).apply {
                setOnClickListener {
                    listener()
                }
            }
    }

    fun setToolbarBackImage(idDrawable: Int) {
        findViewById<AppCompatImageView>(R.id.backImageView).apply {
            setImageResource(idDrawable)
        }
    }

    fun setStepTitle(stepTitle: String?) {
        val isStepTitleEmpty = stepTitle.isNullOrBlank()

        findViewById<TextView>(R.id.stepTitleTextView).apply {
            this.text = stepTitle
            this.visibility = if (!isStepTitleEmpty) View.VISIBLE else View.GONE
        }
    }

    fun setStepTitleAlternative(stepTitle: String?) {
        val isStepTitleEmpty = stepTitle.isNullOrBlank()

        findViewById<TextView>(R.id.stepTextAlternative).apply {
            this.text = stepTitle
            this.visibility = if (!isStepTitleEmpty) View.VISIBLE else View.GONE
        }
    }

    fun setTitleBottom(titleBottom: String?) {
        findViewById<TextView>(R.id.titleBottomTextView).apply {
            text = titleBottom
            val titleBottomEmpty = titleBottom.isNullOrBlank()
            visibility = if (!titleBottomEmpty) View.VISIBLE else View.GONE
        }
    }

    /**
     * Returns an empty string after setTitleBottom(null), since TextView stores null text as
     * empty.
     */
    fun getTitleBottom(): String =
        findViewById<TextView>(R.id.titleBottomTextView).text.toString()

    fun setTitle(title: String?) {
        findViewById<TextView>(R.id.titleTextView).apply {
            text = title
            val titleEmpty = title.isNullOrBlank()
            visibility = if (!titleEmpty) View.VISIBLE else View.GONE
        }
    }

    fun getTitle(): String = findViewById<TextView>(R.id.titleTextView).text.toString()

    /**
     * Takes a View visibility constant. Unlike showToolbarLineView, this can remove the line from
     * the layout with GONE.
     */
    fun setLineVisibility(visibility: Int){
        findViewById<View>(R.id.toolbarLineView).apply {
            setVisibility(visibility)
        }
    }

    /**
     * Changes only alpha, so the hidden line still takes up its space.
     */
    fun showToolbarLineView(isShow: Boolean) {
        findViewById<View>(R.id.toolbarLineView).apply {
            alpha = if (isShow) 1f else 0f
        }
    }

    /**
     * Centers the text inside the title view. The nullable lookup makes this do nothing if the
     * layout has no titleTextView.
     */
    fun setTitleCenter(){
        findViewById<TextView?>(R.id.titleTextView)?.let { title ->
            title.gravity = Gravity.CENTER
        }
    }
}
