/*
 * Shows a list of extra questions passed in through EXTRA_QUESTION, lets rows be dragged, and lets
 * new questions be added. It also tracks whether anything changed so saving can be enabled. render
 * launches the setup coroutine on the main thread and invokes it with that coroutine's scope.
 * processIntent fills questions, setRecyclerView gives the list to the adapter, and bindDataToView
 * sets the empty state from it with saving disabled. setDataChanged sits between edits and the
 * save button.
 */
package com.dormelor.pay.ui.activities

import android.os.Parcelable
import com.weldelin.dabang.core.mamipay.models.AdditionalQuestionModel
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.mamipay.interfaces.ActionClick
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ActivityAdditionalQuestionBinding
import com.dormelor.pay.helpers.backgroundDrawableId
import com.dormelor.pay.helpers.pickDrawable
import com.dormelor.pay.ui.adapters.AdditionalQuestionAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AdditionalQuestionSetupCoroutine
import unnamed.AdditionalQuestionClickListener

class AdditionalQuestionActivity :
    BaseActivity<MamiViewModel, ActivityAdditionalQuestionBinding>(
        MamiViewModel::class,
        ActivityAdditionalQuestionBinding::inflate
    ), ActionClick {

    // Question adapter
    lateinit var questionAdapter: AdditionalQuestionAdapter

    // Track if data changed
    private var dataChanged = false

    // Questions shown in the list
    private var questions: ArrayList<AdditionalQuestionModel> = arrayListOf()

    override fun render(): Job {
        return launch(Dispatchers.Main) {
            AdditionalQuestionSetupCoroutine(this@AdditionalQuestionActivity).invoke(this)
        }
    }

    internal fun processIntent() {
        if (intent.hasExtra(EXTRA_QUESTION)) {
            // Without the extra the list stays empty, and a null list also becomes empty.
            questions = intent.getParcelableArrayListExtra(EXTRA_QUESTION) ?: arrayListOf()
        }
    }

    internal fun setRecyclerView() {
        binding.apply {
            questionRecyclerView.layoutManager = LinearLayoutManager(this@AdditionalQuestionActivity)
            // Unlike the price adapter, this one receives no callbacks here, so nothing in this
            // file refreshes the empty and data views when the adapter's list changes.
            questionAdapter = AdditionalQuestionAdapter(this@AdditionalQuestionActivity, questions, blockView)
            questionRecyclerView.adapter = questionAdapter
            // ItemTouchHelper hooks the drag manager to the list so rows can be moved.
            val manager = AdditionalQuestionAdapter.DragManager(questionAdapter, 3, 0)
            ItemTouchHelper(manager).attachToRecyclerView(questionRecyclerView)
        }
    }

    internal fun bindDataToView() {
        binding.apply {
            // Reads questions rather than the adapter, so this reflects the list as it was passed
            // in.
            noDataView.visibility = if (questions.isEmpty()) View.VISIBLE else View.GONE
            setDataAvailableVisible(questions.isNotEmpty())
            addQuestionButton.setCompoundDrawablesWithIntrinsicBounds(
                pickDrawable(R.drawable.ic_plus_green), null, null, null
            )
            addQuestionDataButton.setCompoundDrawablesWithIntrinsicBounds(
                pickDrawable(R.drawable.ic_plus_green), null, null, null
            )
            // Starts disabled and grey because nothing has been edited yet.
            setSaveDataButtonState(false)
        }
    }


    override fun setupActionClick() {
        binding.apply {
            // One listener class serves all buttons, told apart by the index passed with it.
            clearQuestionButton.setOnClickListener(AdditionalQuestionClickListener(this@AdditionalQuestionActivity, 0))
            // Saving a new question adds it to the list when it has at least 5 characters.
            saveNewQuestionButton.setOnClickListener(AdditionalQuestionClickListener(this@AdditionalQuestionActivity, 1))
            addQuestionButton.setOnClickListener(AdditionalQuestionClickListener(this@AdditionalQuestionActivity, 3))
            addQuestionDataButton.setOnClickListener(AdditionalQuestionClickListener(this@AdditionalQuestionActivity, 2))
            // This returns the question list and the save-for-all choice to the caller and closes.
            saveDataButton.setOnClickListener(AdditionalQuestionClickListener(this@AdditionalQuestionActivity, 4))
        }
    }

    fun setSaveDataButtonState(isEnable: Boolean) {
        binding.apply {
            saveDataButton.isEnabled = isEnable

            // Green when enabled and grey when disabled, so the look always matches isEnabled.
            if (isEnable)
                saveDataButton.backgroundDrawableId(R.drawable.bg_algae_green_rounded)
            else
                saveDataButton.backgroundDrawableId(R.drawable.bg_gray_rounded)
        }
    }

    fun setAddAdditionalDataVisible(isVisible: Boolean) {
        binding.addAdditionalDataView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setDataAvailableVisible(isVisible: Boolean) {
        binding.dataAvailableView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun isDataChanged() = dataChanged

    /**
     * Set data changed status
     */
    fun setDataChanged(isChanged: Boolean) {
        // Only a real flip updates the button; repeated calls with the same value do nothing.
        if (dataChanged != isChanged) {
            dataChanged = isChanged
            setSaveDataButtonState(isChanged)
        }
    }

    companion object {
        // Intent extra keys
        const val EXTRA_QUESTION = "extra_questions"
        /**
         * Holds the same string as EXTRA_SAVE_TO_ALL in AdditionalPriceActivity.
         */
        const val EXTRA_SAVE_TO_ALL = "extra_save_to_all"

    }

}
