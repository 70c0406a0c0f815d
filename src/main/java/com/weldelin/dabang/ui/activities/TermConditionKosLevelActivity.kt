/*
 * Shows the kos level terms and sends the user's approval for an upgrade. The caller supplies HTML
 * terms text and a room id. The screen renders the terms, enables the upgrade button only while
 * the agreement box is checked, and posts the approval through the ViewModel. Two LiveData streams
 * work together: the raw API response is handed back to the ViewModel, and a
 * kosLevelApproveResponse whose isStatus is true closes the screen with a result carrying the room
 * id.
 */
package com.weldelin.dabang.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ActivityTermConditionKosLevelBinding
import com.dormelor.pay.helpers.convertFromHtml
import com.weldelin.dabang.viewModels.TermConditionKosLevelViewModel

class TermConditionKosLevelActivity : DabangActivity<ActivityTermConditionKosLevelBinding, TermConditionKosLevelViewModel>(TermConditionKosLevelViewModel::class) {

    companion object {
        /**
         * Serves both as the request code here and as the result code in finishWithUpgradeResult,
         * so a caller's onActivityResult sees 8 for both values.
         */
        const val UPGRADE_REQUEST_CODE = 8
        const val EXTRA_TEXT_TERM_CONDITION_LEVEL_KOS = "term_condition_level_kos"
        const val EXTRA_IS_SUCCESS_UPGRADE = "is_success_upgrade"

        /**
         * Uses startActivityForResult, so nothing is launched when the context is not an Activity.
         */
        fun startActivity(context: Context, text: String? = null, roomId: String) {
            val intent = Intent(context, TermConditionKosLevelActivity::class.java)
            intent.putExtra(EXTRA_TEXT_TERM_CONDITION_LEVEL_KOS, text)
            // The same literal key is written back in the result intent, so the caller gets the
            // room id of the upgraded room.
            intent.putExtra("room_id", roomId)
            if (context is Activity) {
                context.startActivityForResult(intent, UPGRADE_REQUEST_CODE)
            }
        }
    }

    override val layoutResource: Int = R.layout.activity_term_condition_kos_level

    override val bindingVariable: Int = 16

    override fun viewDidLoad() {
        binding.setActivity(this)
        viewModel.processIntent(intent)
        setupTermCondition()
        setupClickListeners()
        observeApiResponses()
    }

    private fun observeApiResponses() {
        // The raw response is only passed back to the ViewModel for handling; this screen reacts
        // solely to the processed response observed below.
        viewModel.kosLevelApproveApiResponse.observe(this,
            androidx.lifecycle.Observer {
                it?.run {
                    viewModel.handleApproveApiResponse(this)
                }
            })
        viewModel.kosLevelApproveResponse.observe(this, androidx.lifecycle.Observer {
            it?.run {
                // A response with isStatus false leaves the screen open, so the user can try the
                // upgrade again.
                if (it.isStatus)
                    finishWithUpgradeResult()

            }
        })
    }

    private fun finishWithUpgradeResult() {
        val intentResult = Intent()
        intentResult.putExtra(EXTRA_IS_SUCCESS_UPGRADE, true)
        intentResult.putExtra("room_id", viewModel.roomId)
        // The result code is UPGRADE_REQUEST_CODE rather than RESULT_OK, so callers must compare
        // against 8 to detect success.
        setResult(UPGRADE_REQUEST_CODE, intentResult)
        finish()
    }

    private fun setupTermCondition() {
        val termConditionTextView = findViewById<TextView>(R.id.termConditionTextView)
        // Declared non-null, so a missing terms extra falls back to empty text.
        val textTermCondition: String = intent.getStringExtra(EXTRA_TEXT_TERM_CONDITION_LEVEL_KOS) ?: ""
        termConditionTextView.text = textTermCondition.convertFromHtml()

        // Whether the upgrade text starts enabled depends on the layout, because this listener
        // only fires once the box is toggled.
        findViewById<AppCompatCheckBox>(R.id.agreementCheckBox).setOnCheckedChangeListener { _, isChecked ->
            findViewById<TextView>(R.id.upgradeTextView).isEnabled = isChecked
        }
    }

    private fun setupClickListeners() {
        findViewById<AppCompatImageView>(R.id.backImageView).setOnClickListener {
            onBackPressed()
        }

        findViewById<TextView>(R.id.upgradeTextView).setOnClickListener {
            // A disabled TextView does not run its click listener, so this approval is only sent
            // while the agreement box is checked.
            viewModel.postKosLevelApprove()
        }

    }
}
