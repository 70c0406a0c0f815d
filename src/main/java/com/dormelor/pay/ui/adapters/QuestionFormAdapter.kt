/*
 * Shows an editable form of AdditionalQuestionModel entries, with a title and a text field for
 * each question. Whatever the user types is written straight back into that model's fieldValue.
 * The models in the list passed in therefore hold the answers after editing, and callers read the
 * results from them.
 */
package com.dormelor.pay.ui.adapters

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.core.mamipay.models.AdditionalQuestionModel
import com.dormelor.pay.databinding.ItemQuestionFormTenantBinding
import java.util.ArrayList

class QuestionFormAdapter(context: Context,
                          questionFormArray: ArrayList<AdditionalQuestionModel>)
    : RecyclerAdapter<AdditionalQuestionModel, QuestionFormAdapter.QuestionItem>(context, questionFormArray) {

    internal lateinit var binding: ItemQuestionFormTenantBinding

    /**
     * Empty, so the form never asks for more questions.
     */
    override fun loadMore() {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionItem {
        binding = ItemQuestionFormTenantBinding.inflate(LayoutInflater.from(context), parent, false)
        return QuestionItem(binding)
    }

    inner class QuestionItem(val binding: ItemQuestionFormTenantBinding)
        : BaseViewHolder(binding.root) {

        /**
         * The watcher attached during the last bind, kept so it can be detached before this holder
         * is rebound to another question.
         */
        private var textWatcher: TextWatcher? = null

        override fun bind(data: AdditionalQuestionModel) {
            binding.apply {
                questionTextView.text = data.fieldTitle
                // Must run before setText: otherwise the old watcher would fire and write this
                // row's new value into the previous question's model, and watchers would pile up
                // on recycled views.
                textWatcher?.let { questionEditText.removeTextChangedListener(it) }
                // Runs with no watcher attached, so loading the stored value does not rewrite the
                // model; a null fieldValue shows as empty text.
                questionEditText.setText(data.fieldValue)
                questionEditText.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {}

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Every change copies the full current text into fieldValue, so the model
                        // always matches the field.
                        data.fieldValue = s?.toString()
                    }
                }.also { textWatcher = it })
            }
        }
    }
}
