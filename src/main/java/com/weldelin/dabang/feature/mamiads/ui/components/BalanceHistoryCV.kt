/*
 * Shows one balance-history row: the layout is inflated once into this constraint container, and
 * each render call applies the state's margin and padding and then fills the row through
 * setupView. setupView turns the status string into a coloured status label and copies the three
 * text fields into the row. It also installs a row click handler that calls the state's listener.
 * State's fields are mutable, so callers fill a State and render reads whatever it holds at that
 * moment.
 */
package com.weldelin.dabang.feature.mamiads.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.feature.mamiads.databinding.ComponentSaldoHistoryBinding
import com.weldelin.dabang.feature.mamiads.entities.BalanceHistoryEntity
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.text.LabelCV

class BalanceHistoryCV @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyle: Int = 0,
) : ConstraintContainer<BalanceHistoryCV.State>(context, attributeSet, defStyle) {


  /**
   * Inflated with this view as parent during construction, so every binding view exists before the
   * first render reaches setupView.
   */
  private val binding: ComponentSaldoHistoryBinding =
    ComponentSaldoHistoryBinding.inflate(LayoutInflater.from(context), this)

  init {
    // Spans the parent's width and grows only as tall as the inflated row needs.
    setContainerParams(width = MATCH_PARENT, height = WRAP_CONTENT)
  }

  class  State(
    var saldo: String? = null,
    var requestDate: String? = null,
    var price: String? = null,
    var status: String? = null,
    var eventClickListener: (() -> Unit)? = null,
  ): ComponentState()


  override fun initState(): State {
    return State()
  }

  override fun render(state: State) {
    setComponentMargin(state.componentMargin)
    setComponentPadding(state.componentPadding)

    setupView(state)
  }

  private fun setupView(state: State) {
    // Status is matched against the enum's raw value strings; null or any unmatched string falls
    // to the else branch, so a row with no status shows the red failed label.
    when(state.status) {
      BalanceHistoryEntity.HistoryStatusEnum.PAID.value -> {
        binding.statusLabelCV.bind {
          labelText = context.getString(R.string.mamiads_balance_history_state_success)
          labelStyle = LabelCV.LabelStyle.RAINBOW_GREEN
        }
      }
      BalanceHistoryEntity.HistoryStatusEnum.UNPAID.value -> {
        binding.statusLabelCV.bind {
          labelText = context.getString(R.string.mamiads_balance_history_status_on_process)
          labelStyle = LabelCV.LabelStyle.RAINBOW_YELLOW
        }
      }
      else -> {
        binding.statusLabelCV.bind {
          labelText = context.getString(R.string.mamiads_balance_history_state_failed)
          labelStyle = LabelCV.LabelStyle.RAINBOW_RED
        }
      }
    }

    // These are assigned directly, so a null field clears the text rather than keeping the
    // previous value.
    binding.saldoTextView.text = state.saldo
    binding.requestDateTextView.text = state.requestDate
    binding.priceTextView.text = state.price

    // The handler is replaced on every render; it reads eventClickListener when clicked, so a null
    // listener makes the click do nothing.
    setOnClickListener {
      state.eventClickListener?.invoke()
    }
  }


  companion object {
    const val DEFAULT_VALUE: Int = 0
  }
}
