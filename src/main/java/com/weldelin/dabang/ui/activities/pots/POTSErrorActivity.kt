/*
 * Shows an error page in the POTS flow and reports back to the screen that opened it.
 * startActivity opens it for result under CODE_ERROR_PAGE with optional title, message and button
 * text. render runs POTSErrorObserver on the main dispatcher, and onReload answers the opener with
 * RESULT_OK.
 */
package com.weldelin.dabang.ui.activities.pots

import android.app.Activity
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.extensions.dimen
import com.weldelin.dabang.databinding.ActivityPotsErrorBinding
import com.weldelin.dabang.viewModels.pots.POTSErrorViewModel
import android.content.Intent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.POTSErrorObserver

class POTSErrorActivity : BaseActivity<POTSErrorViewModel, ActivityPotsErrorBinding>(
    POTSErrorViewModel::class, ActivityPotsErrorBinding::inflate) {

    fun onReload() {
        // The opener receives RESULT_OK under request code CODE_ERROR_PAGE (2011).
        setResult(Activity.RESULT_OK)
        finish()
    }

    internal fun setToolbar() {
        with(binding.errorToolbarView) {
            setToolbarBackImage(R.drawable.ic_close_black_24dp)
            setPaddingLeftBackImageView(dimen(com.weldelin.dabang.core.R.dimen.dabang_16dp))
            setToolbarTitle("")
            setToolbarLineVisible(true)
            // The close icon acts exactly like the system back button.
            setOnBackPressed { onBackPressed() }
        }
    }

    companion object {
        const val CODE_ERROR_PAGE = 2011

        const val EXTRA_TITLE = "extra_title"
        const val EXTRA_MESSAGE = "extra_message"
        const val EXTRA_BUTTON = "extra_button"

        fun startActivity(
            activity: Activity,
            title: String? = null, message: String? = null, button: String? = null
        ) {
            val intent = Intent(activity, POTSErrorActivity::class.java)
            // Only non-null values are written, so an omitted argument leaves its key absent
            // rather than present with a null value.
            intent.let {
                if (title != null) it.putExtra(EXTRA_TITLE, title)
                if (message != null) it.putExtra(EXTRA_MESSAGE, message)
                if (button != null) it.putExtra(EXTRA_BUTTON, button)
            }
            activity.startActivityForResult(intent, CODE_ERROR_PAGE)
        }
    }

    override fun render(): Job = launch(CoroutineHelper.mainDispatcher, block = POTSErrorObserver(this))
}
