/*
 * Shows one photo full screen, chosen from the launch intent. A local file under the "file" extra
 * is shown along with the description field and send button. A remote URL is shown without them.
 * If both are missing, only a short toast appears. render runs processIntent on the main
 * dispatcher, and setupActionClick connects the close and send buttons to FullPhotoClickListener.
 */
package com.dormelor.pay.ui.activities

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.mamipay.interfaces.ActionClick
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ActivityFullPhotoBinding
import com.dormelor.pay.helpers.loadFile
import com.dormelor.pay.helpers.loadImageUrlWithPlaceHolder
import com.dormelor.pay.viewModels.EmptyViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.FullPhotoClickListener
import java.io.File

class FullPhotoActivity : BaseActivity<EmptyViewModel, ActivityFullPhotoBinding>(
    viewModelClass = EmptyViewModel::class,
    bindingInflater = ActivityFullPhotoBinding::inflate
), ActionClick {

    companion object {
        const val EXTRA_PHOTO_URL = "photo_url"
        const val EXTRA_PHOTO_DESC = "photo_desc"
        /**
         * Puts only the URL extra, so activities started through this helper always take the
         * remote, read-only path.
         */
        fun newIntent(context: Context, photoURL : String) = Intent(context, FullPhotoActivity::class.java).apply {
            putExtra(EXTRA_PHOTO_URL, photoURL)
        }
    }

    override fun render() = launch(Dispatchers.Main) {
        processIntent()
    }

    // A local file takes precedence over a remote photo URL
    private fun processIntent() {
        // Null extras make this check true too, so a missing bundle skips to the URL check.
        if (!intent.extras?.getString("file").isNullOrBlank()) {
            bindFileToImageView(File(intent.extras?.getString("file") ?: ""))
            return
        }
        if (!intent.getStringExtra(EXTRA_PHOTO_URL).isNullOrBlank()) {
            binding.photoImageView.loadImageUrlWithPlaceHolder(intent.getStringExtra(EXTRA_PHOTO_URL) ?: "")
            // A remote photo can't be sent from here, so the description field and send button are
            // hidden.
            setEditorVisible(false)
            return
        }
        // Reached when both the file and URL extras are null or blank; nothing is loaded and the
        // activity stays open.
        Toast.makeText(this, getString(R.string.title_photo_not_valid), Toast.LENGTH_SHORT).show()
    }

    @VisibleForTesting
    fun bindFileToImageView(file: File) {
        binding.photoImageView.loadFile(file)
        setEditorVisible(true)
    }

    /**
     * Both views are toggled together, and GONE makes them take no layout space.
     */
    fun setEditorVisible(visible: Boolean) {
        binding.photoDescriptionEditText.visibility = if (visible) View.VISIBLE else View.GONE
        binding.sendPhotoButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setupActionClick() {
        // The index tells the shared listener type which button was pressed: 0 for close, 1 for
        // send.
        binding.closeButton.setOnClickListener(FullPhotoClickListener(this, 0))
        binding.sendPhotoButton.setOnClickListener(FullPhotoClickListener(this, 1))
    }
}
