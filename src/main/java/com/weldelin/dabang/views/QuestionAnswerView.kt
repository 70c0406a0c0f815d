/*
 * Shows one question with a collapsible answer. The drawable passed to setShowExpand is both the
 * arrow icon and the expanded state, since the answer shows only when that drawable is this view's
 * own arrowUp. A click on the row only runs the Runnable given to setClickListener. The caller
 * decides the new state, for example by checking isExpandView and then passing arrowDown or
 * arrowUp.
 */
package com.weldelin.dabang.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.weldelin.dabang.R
import com.dormelor.pay.helpers.convertFromHtml

class QuestionAnswerView : FrameLayout {
    /**
     * These are loaded once per view. setShowExpand and isExpandView compare against these exact
     * instances, so callers should pass these fields rather than loading the drawables again.
     */
    val arrowUp = ContextCompat.getDrawable(context, R.drawable.arrow_up)
    val arrowDown = ContextCompat.getDrawable(context, R.drawable.arrow_down)
    private var clickListener: Runnable? = null

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.view_question_answer, this)

        FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        findViewById<ConstraintLayout>(R.id.questionAnswerView).setOnClickListener {
            clickListener?.run()
        }
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        inflate(context, R.layout.view_question_answer, this)

        FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        findViewById<ConstraintLayout>(R.id.questionAnswerView).setOnClickListener {
            clickListener?.run()
        }
    }

    fun setClickListener(clickListener: Runnable) {
        this.clickListener = clickListener
    }

    fun setShowExpand(
            drawable: Drawable?) {
        findViewById<AppCompatImageView>(R.id.arrowImageView).setImageDrawable(drawable)
        // Any other drawable, including null or arrowDown, hides the answer.
        val visibility = if (drawable == arrowUp) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.answerTextView).visibility = visibility
    }

    fun isExpandView(): Boolean = findViewById<AppCompatImageView>(R.id.arrowImageView).drawable == arrowUp

    fun setQuestionText(question: String?) {
        // A null question is shown as "-" and goes through convertFromHtml like any other text.
        findViewById<TextView>(R.id.questionTextView).text = (question ?: "-").convertFromHtml()
    }

    fun setAnswerText(answer: String?) {
        findViewById<TextView>(R.id.answerTextView).text = (answer ?: "-").convertFromHtml()
    }
}
