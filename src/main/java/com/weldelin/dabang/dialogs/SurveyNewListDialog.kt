/*
 * Shows a yes/no survey about the room list, with a note field that is required only for "no", and
 * broadcasts the answer as a Bundle over the default EventBus. Checking a radio option stores 1 or
 * 2 in keySurveyValue and shows or hides the note field. Tapping OK runs collectInput, which
 * checks the note and fills description. sendResult then wraps both in a SurveyKostEntity under
 * KEY_SURVEY_LIST_KOST_VALUE, posts it and dismisses the dialog.
 */
package com.weldelin.dabang.dialogs

import android.os.Bundle
import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.entities.SurveyKostEntity
import com.weldelin.template.dialogs.GITDialogFragment
import kotlinx.android.synthetic.main.dialog_survey_new_list.*
import org.greenrobot.eventbus.EventBus

class SurveyNewListDialog : GITDialogFragment() {

    private var resultBundle : Bundle? = null
    /**
     * Holds KEY_SURVEY_LIST_YES or KEY_SURVEY_LIST_NO once an option is checked, and stays 0 until
     * then.
     */
    private var keySurveyValue = 0
    /**
     * Note typed for the "no" answer; it is null for "yes" and is copied into the entity only when
     * non-null.
     */
    private var description: String? = null

    init {
        setStyle(GITDialogFragment.STYLE_NO_TITLE, 0)
    }

    companion object {
        const val KEY_SURVEY_LIST_KOST_VALUE = "key_survey_list_kost_value"
        /**
         * These values are sent as the entity's content string, e.g. "2" for no.
         */
        const val KEY_SURVEY_LIST_YES = 1
        const val KEY_SURVEY_LIST_NO = 2
    }

    override fun getLayoutResource(): Int = R.layout.dialog_survey_new_list

    override fun getReleasedResource(): IntArray = intArrayOf()

    override fun afterViews() {
        resultBundle = Bundle()
        // Touches outside the dialog do not close it.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rgSurveyListOption.setOnCheckedChangeListener { _, optionId ->
            when (optionId) {
                R.id.rbSurveyListYes -> {
                    keySurveyValue = KEY_SURVEY_LIST_YES
                    etSurveyListUser.visibility = View.GONE
                }
                R.id.rbSurveyListNo -> {
                    keySurveyValue = KEY_SURVEY_LIST_NO

                    // Focuses the note field and shows its cursor so the user can type at once.
                    etSurveyListUser.run {
                        requestFocus()
                        isActivated = true
                        isPressed = true
                        isCursorVisible = true
                        visibility = View.VISIBLE
                    }
                }
            }
        }
        tvSurveyListOk.setOnClickListener {
            collectInput()
        }
    }

    private fun collectInput() {
        // With nothing checked, keySurveyValue is 0, neither branch runs, and the result is still
        // sent with content "0".
        when(keySurveyValue) {
            KEY_SURVEY_LIST_YES -> {
                description = null
            }
            KEY_SURVEY_LIST_NO -> {
                // Whitespace-only notes count as empty: the field shows an error and nothing is
                // sent, so the dialog stays open.
                if (etSurveyListUser.text.trim().isBlank()) {
                    etSurveyListUser.error =
                        "Mohon isi terlebih dahulu catatan ini"
                    return
                }
                // The stored note keeps its untrimmed text.
                description = etSurveyListUser.text.toString()
            }
        }
        sendResult()
    }

    private fun sendResult() {
        resultBundle = Bundle()
        resultBundle?.run {
            val ratingEntity = SurveyKostEntity().apply {
                type = "room_list"
                content = keySurveyValue.toString()
                // The qualified this reads the dialog's field, because the entity also has a
                // description; a null note leaves the entity's value as it was.
                this@SurveyNewListDialog.description?.let { desc ->
                    this.description = desc
                }
            }
            putParcelable(KEY_SURVEY_LIST_KOST_VALUE, ratingEntity)
            EventBus.getDefault().post(resultBundle)
        }
        if(isVisible || isAdded) {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
