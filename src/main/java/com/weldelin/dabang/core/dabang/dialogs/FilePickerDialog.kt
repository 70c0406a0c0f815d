/*
 * Modal dialog that offers picking an image from the gallery or a document through the system
 * picker, and hands the chosen Uri to callbacks held in a State. Callers build it with create,
 * which fills a State and binds it before showing; onViewCreated then reads that State to show
 * options and wire clicks. Below Android 13, a click with storage permission missing shows a
 * permission modal first instead of the picker. Successful picker results reach the matching
 * callback through onActivityResult, and the dialog then dismisses itself.
 */
package com.weldelin.dabang.core.dabang.dialogs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.weldelin.dabang.core.databinding.DialogFilePickerBinding
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.modal.BaseModalCV
import com.weldelin.dabang.lib.ui.component.modal.PermissionModal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FilePickerDialog : BaseModalCV() {

	companion object {
		/**
		 * Runs init on a fresh State before the dialog exists, then binds it; for example create {
		 * isEnableSendImage = true } yields a dialog showing only the image option.
		 */
		fun create(init: State.() -> Unit): FilePickerDialog {
			return State().let {
				init.invoke(it)
				val dialog = FilePickerDialog()
				dialog.bind(it)
				dialog
			}
		}

		/**
		 * These request codes tell the image, document and permission flows apart in the result
		 * callbacks.
		 */
		@VisibleForTesting
		const val REQUEST_STORAGE_PERMISSION = 100
		@VisibleForTesting
		const val REQUEST_STORAGE_PERMISSION_FILE = 1000
		@VisibleForTesting
		const val REQUEST_IMAGE = 200
		@VisibleForTesting
		const val REQUEST_FILE = 300
		@VisibleForTesting
		const val ACTION_UPLOAD_DOCUMENT = 999

		/**
		 * Office Open XML word, slide and spreadsheet types plus PDF; the document picker limits
		 * selection to these.
		 */
		private val DOCUMENT_MIME_TYPES = arrayOf(
			"application/vnd.openxmlformats-officedocument.wordprocessingml.document",
			"application/vnd.openxmlformats-officedocument.presentationml.presentation",
			"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
			"application/pdf"
		)

		/**
		 * Returns the same array instance, not a copy, so changes made through it also change what
		 * openFilePicker requests.
		 */
		val listEnableSendDocument: Array<String>
			get() {
				return DOCUMENT_MIME_TYPES
			}
	}

	/**
	 * Starts as an empty State so the views can read it even if bind is never called; bind
	 * replaces it as a whole.
	 */
	private var state: State = State()

	fun bind(state: State) {
		this.state = state
	}

	override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View? {
		// Finds the static inflate(LayoutInflater, ViewGroup, Boolean) by reflection and calls it
		// with a null receiver; false keeps the view from being attached to container. The binding
		// is stored before root is returned because onViewCreated reads it.
		return (DialogFilePickerBinding::class.java
			.getMethod(
				"inflate",
				LayoutInflater::class.java,
				ViewGroup::class.java,
				Boolean::class.java,
			)
			.invoke(null, inflater, container, false) as DialogFilePickerBinding)
			.also {
				binding = it
			}.root
	}

	/**
	 * Set only in inflateView; reading it earlier throws UninitializedPropertyAccessException.
	 */
	private lateinit var binding: DialogFilePickerBinding

	private fun pickImage() {
		// The gallery result comes back to onActivityResult under REQUEST_IMAGE.
		startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_IMAGE)
	}

	private fun showPermissionModal(activity: Activity, requestCode: Int) {
		// Uses the fragment's own host activity for the fragment manager and shows nothing when
		// detached. Accepting in the modal requests READ_EXTERNAL_STORAGE with the given code,
		// answered in onRequestPermissionsResult.
		val hostActivity = this.activity ?: return
		PermissionModal.showPermissionModal(
			getString(R.string.permission_modal_template_storage_access_title),
			getString(com.weldelin.dabang.core.R.string.msg_request_storage_permision),
			getString(R.string.permission_modal_template_allow_access),
			getString(R.string.permission_modal_template_deny_access),
			{
				requestPermissions(
					arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
					requestCode
				)
			}
		).show(hostActivity.supportFragmentManager, "request-permission")
	}

	/**
	 * Opens the system file picker limited to the supported document types.
	 * @see DOCUMENT_MIME_TYPES
	 */
	fun openFilePicker() {
		val intent = Intent(Intent.ACTION_GET_CONTENT)
		intent.addCategory(Intent.CATEGORY_OPENABLE)
		// With four types the size is not 1, so the type is the wildcard and EXTRA_MIME_TYPES
		// narrows it; a one-entry list would become the type itself.
		intent.type = if (DOCUMENT_MIME_TYPES.size != 1) "*/*" else DOCUMENT_MIME_TYPES[0]
		if (DOCUMENT_MIME_TYPES.isNotEmpty()) {
			intent.putExtra(Intent.EXTRA_MIME_TYPES, DOCUMENT_MIME_TYPES)
		}
		startActivityForResult(intent, REQUEST_FILE)
	}

	/**
	 * Only RESULT_OK outcomes act, so a cancelled pick leaves the dialog open. Each successful
	 * pick dismisses even when no Uri came back; dismissAllowingStateLoss does not throw after
	 * state is saved. The image callback also needs the fragment to still have a context.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		when {
			resultCode == Activity.RESULT_OK && requestCode == REQUEST_IMAGE -> {
				if (context != null && data?.data != null) {
					state.onLoadImage?.invoke(data.data!!)
				}
				dismissAllowingStateLoss()
			}
			resultCode == Activity.RESULT_OK && requestCode == REQUEST_FILE -> {
				if (data?.data != null) {
					state.onAfterPickFile?.invoke(data.data!!)
				}
				dismissAllowingStateLoss()
			}
			// Permission grants for REQUEST_STORAGE_PERMISSION_FILE reopen the document picker in
			// onRequestPermissionsResult; REQUEST_STORAGE_PERMISSION does not reopen the image picker.
			resultCode == Activity.RESULT_OK && requestCode == REQUEST_STORAGE_PERMISSION_FILE -> {
				openFilePicker()
			}
		}
	}

	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		// Only the first grant result is checked, matching the single permission requested.
		if (requestCode == REQUEST_STORAGE_PERMISSION_FILE &&
			grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
		) {
			openFilePicker()
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Dispatching on the main dispatcher runs this setup after onViewCreated returns.
		launch(Dispatchers.Main) {
			binding.pictureIconContainerView.background = CornerBackgroundLarge().apply {
				setColor(ColorPalette.WILD_SAND)
			}
			binding.fileIconContainerView.background = CornerBackgroundLarge().apply {
				setColor(ColorPalette.WILD_SAND)
			}

			binding.pictureIcon.bind {
				it.run { imageDrawable = BasicIcon.PICTURE; imageSize = IconSize.LARGE }
			}

			binding.fileIcon.bind {
				it.run { imageDrawable = BasicIcon.FILE; imageSize = IconSize.LARGE }
			}

			// Null and false both hide an option because only == true shows it; with a default
			// State both options stay hidden.
			binding.pickFileContainerView.isVisible = state.isEnableSendDocument == true
			binding.pickImageContainerView.isVisible = state.isEnableSendImage == true

			binding.pickFileDescTextView.text = state.descOptionPickFile

			binding.pickImageContainerView.setOnClickListener {
				// With no activity in State the permission check is skipped and the picker opens
				// directly.
				val activity = state.activity
				// The storage permission is only needed below Android 13
				if (activity == null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
					ContextCompat.checkSelfPermission(
						activity,
						Manifest.permission.READ_EXTERNAL_STORAGE
					) == PackageManager.PERMISSION_GRANTED
				) {
					pickImage()
				} else {
					showPermissionModal(activity, REQUEST_STORAGE_PERMISSION)
				}
			}
			binding.pickFileContainerView.setOnClickListener {
				val activity = state.activity
				// Same rule as the image option, but REQUEST_STORAGE_PERMISSION_FILE lets a later
				// grant open the document picker.
				if (activity == null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
					ContextCompat.checkSelfPermission(
						activity,
						Manifest.permission.READ_EXTERNAL_STORAGE
					) == PackageManager.PERMISSION_GRANTED
				) {
					openFilePicker()
				} else {
					showPermissionModal(activity, REQUEST_STORAGE_PERMISSION_FILE)
				}
			}
		}
	}

	/**
	 * Filled by create's init block; read when the views are set up and again on each click.
	 */
	class State : ComponentState() {
		var isEnableSendImage: Boolean? = false
		var isEnableSendDocument: Boolean? = false

		var onLoadImage: ((Uri) -> Unit)? = null
		var onAfterPickFile: ((Uri) -> Unit)? = null
		var additionalAction: ((Int) -> Unit)? = null
		var descOptionPickFile: String? = ""
		var activity: Activity? = null
	}
}
