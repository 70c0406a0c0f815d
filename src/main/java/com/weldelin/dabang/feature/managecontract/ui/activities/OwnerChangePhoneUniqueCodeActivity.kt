/*
 * Lets the user enter a new phone number by typing or by picking one from the device contacts, and
 * finishes with that number as the result when it differs from the starting one. render starts a
 * coroutine that runs initOwnerChangePhoneUniqueCode. registerObserver ties view-model LiveData to
 * the send button and to ChangePhoneObserver instances, and setInitView fills the input from
 * viewModel.phoneNumber. newPhoneNumber is the shared state: the input listener keeps it current,
 * and finishChangePhoneNumber compares it with viewModel.phoneNumber. Contact picking asks for
 * READ_CONTACTS through a modal, launches the picker, and reads the chosen contact's first phone
 * number in onActivityResult.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.ContactsContract
import androidx.annotation.VisibleForTesting
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.feature.FeatureManageContractReflection
import com.weldelin.dabang.feature.managecontract.databinding.ActivityOwnerChangePhoneUniqueCodeBinding
import com.weldelin.dabang.feature.managecontract.viewModels.OwnerSendUniqueCodeViewModel
import com.weldelin.dabang.lib.reflection.Mirror
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.modal.PermissionModal
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ChangePhoneClickBinder
import unnamed.initOwnerChangePhoneUniqueCode
import unnamed.ChangePhoneObserver

class OwnerChangePhoneUniqueCodeActivity : BaseActivity<OwnerSendUniqueCodeViewModel, ActivityOwnerChangePhoneUniqueCodeBinding>(
  OwnerSendUniqueCodeViewModel::class,
  ActivityOwnerChangePhoneUniqueCodeBinding::inflate
) {
  /**
   * Holds the number currently in the input; setInitView fills it and the text listener updates it
   * on every edit.
   */
  var newPhoneNumber: String = ""

  override fun render(): Job = launch {
    initOwnerChangePhoneUniqueCode(this@OwnerChangePhoneUniqueCodeActivity)
  }

  internal fun registerObserver() {
    viewModel.isLoading.observe(this) { isLoading ->
      binding.phoneUniqueCodeButton.bind { this.isLoading = isLoading == true }
    }
    // ChangePhoneObserver tells its instances apart by the number passed in, so the same number on
    // two LiveData gives the same handling.
    viewModel.errorAfterSendCodeMessage.observe(this, ChangePhoneObserver(this, 1))
    viewModel.changePhoneApiResponse.observe(this, ChangePhoneObserver(this, 2))
    viewModel.changePhoneResponse.observe(this, ChangePhoneObserver(this, 3))
    viewModel.phoneNumberError.observe(this, ChangePhoneObserver(this, 1))
  }

  internal fun setInitView() {
    val closeIconCV = binding.closeIconCV
    closeIconCV.setOnClickListener { finish() }
    closeIconCV.bind { it.imageDrawable = R.drawable.ic_close }
    // Copied before the input is bound so the field shows the original number and the later
    // comparison starts equal.
    newPhoneNumber = viewModel.phoneNumber
    binding.phoneUniqueCodeInputCV.bind {
      inputText = newPhoneNumber
      onAfterTextChangedListener = { newPhoneNumber = it }
    }
    binding.openContactLinkCV.bind { ChangePhoneClickBinder(this@OwnerChangePhoneUniqueCodeActivity, 6)(this) }
    binding.phoneUniqueCodeButton.bind { ChangePhoneClickBinder(this@OwnerChangePhoneUniqueCodeActivity, 7)(this) }
  }

  @VisibleForTesting
  fun setSendCodeErrorView(message: String?) {
    binding.phoneUniqueCodeInputCV.bind {
      inputText = newPhoneNumber
      inputErrorText = message
    }
    // The button stays disabled while an error message is shown and is enabled again when message
    // is null.
    binding.phoneUniqueCodeButton.bind { isEnabled = message == null }
  }

  // Asks for contact access first, then opens the contact picker
  fun pickContact() {
    // Without the permission, only the modal is shown and the method returns; the picker opens on
    // a later call once access is granted.
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
      val cv = PermissionModal.showPermissionModal(
        getString(R.string.permission_modal_template_contact_access_title),
        getString(com.weldelin.dabang.feature.managecontract.R.string.feature_manage_need_contact_access),
        getString(R.string.permission_modal_template_allow_access),
        getString(R.string.permission_modal_template_deny_access),
        { ChangePhoneClickBinder(this, 0)(it) }
      )
      cv.show(supportFragmentManager, "request-permission")
      return
    }
    // The chosen contact comes back to onActivityResult under REQ_PICK_CONTACT.
    startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), REQ_PICK_CONTACT)
  }

  @VisibleForTesting
  fun bindToInputView(phone: String) {
    binding.phoneUniqueCodeInputCV.bind { inputText = phone }
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    if (requestCode == REQ_PERMISSION_CONTACT) {
      // Each granted entry calls pickContact again, which now passes the permission check and
      // opens the picker; each denied entry shows a toast.
      for (i in permissions.indices) {
        val grantResult = grantResults[i]
        if (grantResult == PackageManager.PERMISSION_GRANTED) {
          pickContact()
        } else if (grantResult == PackageManager.PERMISSION_DENIED) {
          val message = getString(com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_title_need_contact_permission)
          showToast(message)
        }
      }
      return
    }
    // Request codes other than REQ_PERMISSION_CONTACT go to the base activity.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only a successful result from the contact picker is handled; cancelled picks and other
    // request codes stop here.
    if (requestCode != REQ_PICK_CONTACT || resultCode != RESULT_OK) {
      return
    }
    val contactUri = data?.data ?: return
    val cursor = contentResolver.query(contactUri, null, null, null, null)
    if (cursor != null && cursor.moveToFirst()) {
      val contactId = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID))
      val hasPhone: String? = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))
      // A null or non-"1" HAS_PHONE_NUMBER value leaves the input unchanged.
      if (hasPhone.equals("1", ignoreCase = true)) {
        val phoneQuery = contentResolver.query(
          ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
          null,
          ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
          arrayOf(contactId.orEmpty()),
          null
        )
        // Uses the first phone row only; if the contact has no phone rows, an empty string is
        // bound.
        val phoneNumber = if (phoneQuery?.moveToFirst() == true) phoneQuery?.getString(phoneQuery.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).orEmpty() else ""
        phoneQuery?.close()
        bindToInputView(phoneNumber)
      }
    }
    cursor?.close()
  }

  @VisibleForTesting
  fun finishChangePhoneNumber(phone: String) {
    val intent = Intent().apply {
      putExtra("feature_manage_contract_extra_tenant_phone", phone)
    }
    // The result is set only when the number changed. For example, if the number was "0812" and is
    // still "0812", the activity finishes without setting a result.
    if (viewModel.phoneNumber != newPhoneNumber) setResult(RESULT_OK, intent)
    finish()
  }

  companion object {
    const val REQ_PERMISSION_CONTACT = 10
    const val REQ_PICK_CONTACT = 99

    @JvmStatic
    fun link() {
      // Registers a factory for this activity with Mirror under the args class, so it can be
      // looked up by reflection.
      Mirror.link(FeatureManageContractReflection.OwnerChangePhoneUniqueCodeActivityArgs::class) { OwnerChangePhoneUniqueCodeActivity() }
    }

    /**
     * Puts the tenant phone under the same extra key that finishChangePhoneNumber uses for its
     * result.
     */
    fun onNewIntent(activity: Context, tenantId: String, phoneNumber: String): Intent {
      return Intent(activity, OwnerChangePhoneUniqueCodeActivity::class.java).apply {
        putExtra("feature_manage_contract_extra_tenant_id", tenantId)
        putExtra("feature_manage_contract_extra_tenant_phone", phoneNumber)
      }
    }
  }
}
