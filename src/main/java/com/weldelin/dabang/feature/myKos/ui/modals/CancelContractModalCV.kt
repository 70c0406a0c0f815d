/*
 * Shows a contract-cancellation modal whose cancel button stays disabled until the terms checkbox
 * is ticked. The companion create builds a State and stores it through bindCustomState before any
 * view exists. onViewCreated then binds the title, description, checkbox, terms link, cancel
 * button and chat link from that state on the main dispatcher. After layout, it sizes the parent
 * container to the content's measured height.
 */
package com.weldelin.dabang.feature.myKos.ui.modals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.feature.myKos.R
import com.weldelin.dabang.feature.myKos.databinding.CvCancelContractModalBinding
import com.weldelin.dabang.lib.ui.component.modal.BaseModalCV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CancelContractModalCV() : BaseModalCV() {

  /**
   * Assigned in inflateView; setButton and setupModalHeight rely on it being set first.
   */
  internal lateinit var binding: CvCancelContractModalBinding
  internal var state: State = State()

  init {
    setFragmentRes(R.layout.cv_cancel_contract_modal)
  }

  /**
   * Views are bound from this state in onViewCreated, so it should be set before then; the
   * checkbox listener reads the field at click time.
   */
  fun bindCustomState(state: State) {
    this.state = state
  }

  override fun inflateView(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): View? {
    binding = CvCancelContractModalBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    launch(Dispatchers.Main) {
      binding.run {
        // Local snapshot for the bindings below; the checkbox listener reads the field instead.
        val state = this@CancelContractModalCV.state

        titleCv.bind {
          text = state.title ?: ""
        }

        descriptionCv.bind {
          text = state.subtitle?.toString().orEmpty()
        }

        checkBoxCv.bind {
          // The checkbox label is fixed text, not taken from state.
          checkBoxDescription = "Menyetujui Syarat & Ketentuan"
          onCheckChangedListener = { isChecked ->
            setButton(isChecked, this@CancelContractModalCV.state)
          }
        }

        tncLinkCv.bind {
          text = state.tncLinkText.orEmpty()
          onLinkClickListener = {
            state.onTnCClick?.invoke()
          }
        }

        // The cancel button starts disabled and is enabled only by ticking the checkbox.
        setButton(false, state)

        chatLinkCv.bind {
          text = state.leftButtonText.orEmpty()
          linkText = state.leftButtonText.orEmpty()
          onLinkClickListener = state.leftButtonOnClickListener
        }

        // Posting waits until the view has been measured, so measuredHeight reflects the bound
        // content.
        this@CancelContractModalCV.view?.post {
          setupModalHeight(binding.root)
        }
      }
    }
  }

  private fun setButton(isEnabled: Boolean, state: State) {
    binding.cancelButtonCv.bind {
      this.isEnabled = isEnabled
      buttonText = state.rightButtonText.orEmpty()
      onClickListener = state.rightButtonOnClickListener
    }
  }

  internal fun setupModalHeight(view: View): Job = launch(Dispatchers.Main) {
    // Let the modal container follow the measured height of its content
    val parent = view.parent as? View ?: return@launch
    val params = parent.layoutParams ?: return@launch
    params.height = view.measuredHeight
    parent.layoutParams = params
  }

  class State : BaseModalCV.ModalBaseState() {
    var tncLinkText: String? = null
    var tncFullText: String? = null
    var onTnCClick: (() -> Unit)? = null
  }

  companion object {
    /**
     * Applies init to a fresh State and attaches it to a new modal, so callers configure it with a
     * builder lambda.
     */
    fun create(
      init: State.() -> Unit
    ): CancelContractModalCV {
      val state = State().apply(init)
      return CancelContractModalCV().apply {
        bindCustomState(state)
      }
    }
  }
}
