package com.weldelin.dabang.lib.ui.component.modal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.lib.ui.component.databinding.CvListModalBinding
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioCVState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ModalHeightSetup

/**
 * Default List Modal: a list modal with title, description, and multiple choice
 */
class ListModalsCV : BaseModalCV() {

    /**
     * Starts with default values, which leave isCancelable false and the option list empty.
     */
    internal var state: State = State()

    internal lateinit var binding: CvListModalBinding

    /**
     * Empty until the user picks an option; exposed for tests.
     */
    @VisibleForTesting
    var selectedValue: String = ""


    fun bind(state: State) {
        this.state = state
    }

    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        binding = CvListModalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rendering starts only after the base view setup, on the main thread.
        launch(Dispatchers.Main) { ListModalRenderer(this@ListModalsCV).render() }
    }

    internal fun setupModalHeight(view: View): Job {
        return launch(Dispatchers.Main, block = ModalHeightSetup(view, this))
    }

    /**
     * Builds one radio item per option in the same order, marking an item selected when its text
     * matches currentState ignoring case.
     */
    @VisibleForTesting
    fun generateList(
        listOption: ArrayList<String>,
        currentState: String
    ): ArrayList<RadioCVState> {
        val list = arrayListOf<RadioCVState>()
        // Ids are 1-based while the list index is 0-based, so option i reads listOption[i - 1];
        // for ["A", "B"] ids are 1 and 2. An empty list gives an empty result.
        for (i in 1..listOption.size) {
            val item = RadioCVState()
            item.id = i
            item.radioDescription = listOption[i - 1]
            // If several options match currentState ignoring case, all of them are marked
            // selected.
            item.isRadioSelected = listOption[i - 1].equals(currentState, ignoreCase = true)
            list.add(item)
        }
        return list
    }

    /**
     * State for creating [ListModalsCV]
     */
    class State {
        /**
         * set modal can be cancel when clicked around or when press back button
         */
        var isCancelable: Boolean = false

        /**
         * set the callback when option is selected
         */
        var bottomSheetAfterSelectOption: ((String) -> Unit)? = null

        /**
         * set the callback when bottom sheet is dismissed
         */
        var bottomSheetAfterDismissOption: ((String) -> Unit)? = null

        /**
         * set string for bottom sheet title
         */
        var bottomSheetTitle: String = ""

        /**
         * set string for modal description
         */
        var bottomSheetDescription: String = ""

        /**
         * set string for button text
         */
        var bottomSheetButtonText: String = ""

        /**
         * set string for cancel text
         */
        var bottomSheetCancelText: String = ""

        /**
         * set list of option to be shown
         */
        var bottomSheetListOption: ArrayList<String> = arrayListOf()

        /**
         * set string of the current state
         */
        var bottomSheetCurrentState: String = ""
    }

    companion object {

        /**
         * Creates a new instance of [ListModalsCV] with the given initializer for [State].
         *
         * @param init Lambda to initialize the state for the List Modal CV.
         * @return A new instance of [ListModalsCV] with configured state.
         *
         * **Example**:
         * ```
         * val modalCV = ListModalsCV.create {
         *     bottomSheetTitle = "Choose your Option"
         *     bottomSheetDescription = "Terms and Policy"
         *     bottomSheetButtonText = "Save"
         *     bottomSheetCurrentState = "Option 3"
         *     bottomSheetListOption = arrayListOf("Option 1", "Option 2",  "Option 3")
         *     bottomSheetAfterSelectOption = {
         *         // on option select
         *     }
         *     bottomSheetAfterDismissOption =  { text: String ->
         *         // on modal dismissed
         *     }
         * }
         * modalCV.show(supportFragmentManager)
         * ```
         */
        fun create(init: State.() -> Unit): ListModalsCV {
            // apply runs init with the new State as receiver before it is bound.
            val state = State().apply(init)
            val cv = ListModalsCV()
            cv.bind(state)
            return cv
        }
    }
}
