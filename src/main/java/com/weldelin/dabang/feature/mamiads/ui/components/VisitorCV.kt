/*
 * Shows one visitor row (avatar, name, gender, marital status, job, last visit and a chat button)
 * filled from a mutable State. The container is sized to full width and content height when built,
 * and initState supplies a State with every field null. render applies the state's margin and
 * padding, then binds each child view from the state's fields, hiding the text and icon of
 * optional fields that have no value.
 */
package com.weldelin.dabang.feature.mamiads.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.weldelin.dabang.feature.mamiads.R
import com.weldelin.dabang.feature.mamiads.databinding.ComponentVisitorBinding
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import unnamed.ComponentBindingLambda5

class VisitorCV @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyle: Int = ZERO,
) : ConstraintContainer<VisitorCV.State>(context, attributeSet, defStyle) {

  internal var binding = ComponentVisitorBinding.inflate(LayoutInflater.from(context),this)

  init {
    setContainerParams(
      width = LayoutParams.MATCH_PARENT,
      height = LayoutParams.WRAP_CONTENT,
    )
  }

  override fun initState(): State = State()

  override fun render(state: State) {
    setComponentMargin(state.componentMargin)
    setComponentPadding(state.componentPadding)

    binding.run {
      dividerCV.bind { }

      // The avatar reads the current state when it is bound
      avatarCV.bind {
        avatarUrl = this@VisitorCV.state.avatarUrl
      }

      nameTextView.text = this@VisitorCV.state.name

      // The gender is lowercased and looked up in a two-key map, so "Male" gives the male title
      // and MALE icon, while null or any other value such as "other" gives a pair of nulls that
      // hides both the text and the icon below.
      val (genderText, genderIcon) = mapOf(
        "male" to Pair(context.getString(R.string.feature_mamiads_title_male), BasicIcon.MALE),
        "female" to Pair(context.getString(R.string.feature_mamiads_title_female), BasicIcon.FEMALE),
      )[this@VisitorCV.state.gender?.lowercase()] ?: Pair(null, null)
      
      genderTextView.isVisible = !genderText.isNullOrBlank()
      genderTextView.text = genderText
      
      genderIconCV.isVisible = genderIcon != null
      genderIconCV.bind {
        it.imageDrawable = genderIcon
      }

      // Marital status text and its icon share one flag, so a null, empty or whitespace-only value
      // hides both; job below follows the same rule.
      val showMaritalStatus = !this@VisitorCV.state.maritalStatus.isNullOrBlank()
      
      maritalStatusTextView.isVisible = showMaritalStatus
      maritalStatusTextView.text = this@VisitorCV.state.maritalStatus
      
      maritalStatusIconCV.isVisible = showMaritalStatus
      
      val showJob = !this@VisitorCV.state.job.isNullOrBlank()
      
      jobTextView.isVisible = showJob
      jobTextView.text = this@VisitorCV.state.job
      
      jobIconCV.isVisible = showJob

      // The last visit text is set as given and is never hidden.
      lastVisitAtTextView.text = this@VisitorCV.state.lastVisitAt

      chatNowButtonCV.bind(ComponentBindingLambda5(18, chatNowButtonCV, this@VisitorCV))
    }
  }

  /**
   * Holds the values render reads; with every field null, the gender, marital status and job views
   * are hidden.
   */
  class State : ComponentState() {
    var name: String? = null
    var gender: String? = null
    var avatarUrl: String? = null
    var maritalStatus: String? = null
    var job: String? = null
    var lastVisitAt: String? = null
    var onClickChat: (() -> Unit)? = null
  }

  companion object {
    private const val ZERO = 0
  }
}
