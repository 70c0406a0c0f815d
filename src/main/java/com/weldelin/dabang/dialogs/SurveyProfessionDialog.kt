/*
 * Shows one of two survey panels, chosen by the KEY_SURVEY string argument: a journey yes/no
 * question or a student/worker profession question. Each button posts a new Bundle over the
 * default EventBus and then dismisses the dialog. The Bundle holds one int under the panel's
 * confirm key: 3 or 4 for journey, 1 or 2 for profession. The back key and outside touches are
 * blocked, so these buttons are the way to close it. Without arguments, or with any other
 * KEY_SURVEY value, no panel is made visible and no listener is set.
 */
package com.weldelin.dabang.dialogs

import android.content.DialogInterface
import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.weldelin.dabang.R
import com.weldelin.template.dialogs.GITDialogFragment
import kotlinx.android.synthetic.main.dialog_survey_profession.*
import org.greenrobot.eventbus.EventBus

class SurveyProfessionDialog : GITDialogFragment() {

    // Consumes the back key so the dialog can only be closed by picking an option
    private class BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(
            dialog: DialogInterface?,
            keyCode: Int,
            event: KeyEvent?
        ): Boolean = keyCode == KeyEvent.KEYCODE_BACK

        companion object {
            /**
             * A single stateless instance is shared by every dialog.
             */
            val instance = BackKeyListener()
        }
    }

    init {
        setStyle(GITDialogFragment.STYLE_NO_TITLE, 0)
    }

    companion object {
        /**
         * Argument key whose value, KEY_SURVEY_JOURNEY or KEY_SURVEY_PROFESSION, picks the panel
         * to show.
         */
        const val KEY_SURVEY = "survey_room_key"
        const val KEY_CONFIRM_SURVEY_PROFESSION = "key_confirm_survey_profession"
        /**
         * Profession answers (1, 2) and journey answers (3, 4) use different numbers, and each set
         * goes under its own Bundle key.
         */
        const val KEY_CONFIRM_SURVEY_STUDENT = 1
        const val KEY_CONFIRM_SURVEY_WORKER = 2
        const val KEY_CONFIRM_SURVEY_JOURNEY = "key_confirm_survey_journey"
        const val KEY_SURVEY_JOURNEY_YES = 3
        const val KEY_SURVEY_JOURNEY_NO = 4

        const val KEY_SURVEY_PROFESSION = "survey_profession"
        const val KEY_SURVEY_JOURNEY = "survey_journey"
    }

    override fun getLayoutResource(): Int = R.layout.dialog_survey_profession

    override fun getReleasedResource(): IntArray = intArrayOf()

    override fun afterViews() {
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Attaches the back-key filter to the Dialog built by the super call, before it is
        // returned and shown.
        dialog.setOnKeyListener(BackKeyListener.instance)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (arguments != null) {
            // Only the matching panel is made visible; the other keeps the visibility set by the
            // layout.
            when (arguments?.getString(KEY_SURVEY)) {
                KEY_SURVEY_JOURNEY -> {
                    rlSurveyJourney.run {
                        visibility = View.VISIBLE
                    }
                    tvJourneyYes.setOnClickListener {
                        // A fresh Bundle is built on each tap and posted before dismiss runs, so
                        // the answer goes out even though the dialog is closing.
                        Bundle().also {
                            it.putInt(
                                KEY_CONFIRM_SURVEY_JOURNEY,
                                KEY_SURVEY_JOURNEY_YES
                            )
                        }.apply {
                            EventBus.getDefault().post(this)
                        }
                        dismiss()
                    }
                    tvJourneyNo.setOnClickListener {
                        Bundle().also {
                            it.putInt(
                                KEY_CONFIRM_SURVEY_JOURNEY,
                                KEY_SURVEY_JOURNEY_NO
                            )
                        }.apply {
                            EventBus.getDefault().post(this)
                        }
                        dismiss()
                    }
                }
                KEY_SURVEY_PROFESSION -> {
                    rlSurveyProfession.run {
                        visibility = View.VISIBLE
                    }
                    // Follows the same pattern as the journey buttons, with
                    // KEY_CONFIRM_SURVEY_PROFESSION as the key.
                    tvSurveyStudent.setOnClickListener {
                        Bundle().also {
                            it.putInt(
                                KEY_CONFIRM_SURVEY_PROFESSION,
                                KEY_CONFIRM_SURVEY_STUDENT
                            )
                        }.apply {
                            EventBus.getDefault().post(this)
                        }
                        dismiss()
                    }
                    tvSurveyWorker.setOnClickListener {
                        Bundle().also {
                            it.putInt(
                                KEY_CONFIRM_SURVEY_PROFESSION,
                                KEY_CONFIRM_SURVEY_WORKER
                            )
                        }.apply {
                            EventBus.getDefault().post(this)
                        }
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
