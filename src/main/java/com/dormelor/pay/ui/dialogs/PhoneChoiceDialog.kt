/*
 * Fills a phone number either from the device's own line or from a picked contact, and writes it
 * into the view model's phoneNumber. The device path first checks READ_PHONE_STATE; if it is
 * missing, it requests it with REQUEST_READ_PHONE and runs again from onRequestPermissionsResult
 * once every requested permission is granted. The contact path starts a picker with
 * TO_PICK_CONTACT, and onActivityResult reads the number, reports it to the companion-held
 * listener and dismisses. The listener is a lateinit in the companion object, so
 * setPhoneNumberListener must run before a contact result arrives.
 */
package com.dormelor.pay.ui.dialogs

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.weldelin.dabang.lib.sharedpref.permission.PermissionUtils
import com.dormelor.pay.R
import com.dormelor.pay.databinding.DialogPhoneChoiceBinding
import com.dormelor.pay.viewModels.AuthOwnerViewModel
import unnamed.isPermissionGranted

class PhoneChoiceDialog :
    DialogFragment() {

    val viewModel: AuthOwnerViewModel by viewModel()

    private lateinit var binding: DialogPhoneChoiceBinding

    /**
     * Because getTheme is overridden, the dialog is built with DialogFromBottom; the setStyle call
     * in onCreate only contributes STYLE_NORMAL.
     */
    override fun getTheme(): Int = R.style.DialogFromBottom

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_NoTitleBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPhoneChoiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.myPhoneButton.setOnClickListener { fillPhoneNumberFromDevice() }
        binding.callView.setOnClickListener { onOpenContact() }
        binding.cancelButton.setOnClickListener { dismiss() }
    }

    fun onOpenContact() {
        Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI).apply {
            // setType clears the contacts URI passed to the constructor, so the picker is chosen
            // by the phone content type alone and returns a phone-data row.
            type = Phone.CONTENT_TYPE
        }.run { startActivityForResult(this, TO_PICK_CONTACT) }
    }

    fun fillPhoneNumberFromDevice() {
        // Keeps only permissions not yet granted; an empty list means the number can be read now.
        val permissions = listOf(Manifest.permission.READ_PHONE_STATE)
            .filter { !isPermissionGranted(it) }
        when {
            permissions.isNotEmpty() -> PermissionUtils.requestPermissionFlow(
                requireActivity(), permissions.toTypedArray(), REQUEST_READ_PHONE
            )

            else -> {
                // A missing context, service or line number falls back to an empty string. Unlike
                // the contact path, this path updates only the view model and does not notify
                // phoneNumberListener.
                viewModel.phoneNumber.value = context
                    ?.getSystemService(Context.TELEPHONY_SERVICE)
                    ?.let { it as TelephonyManager }
                    ?.line1Number
                    .orEmpty()
                dismiss()
            }
        }
    }

    fun setPhoneNumberListener(listener: PhoneNumberListener) {
        phoneNumberListener = listener
    }

    /**
     * Takes a View so it can serve as a click handler; the view is ignored.
     */
    fun dismiss(view: View) = dismiss()
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Acts only on this dialog's picker request, a successful result and a non-null intent;
        // anything else passes straight to super.
        if (requestCode == TO_PICK_CONTACT && data != null && resultCode == Activity.RESULT_OK) {
            data.data?.let { uri ->
                context?.contentResolver?.query(uri, null, null, null, null)?.use { cursor -> with(cursor) {
                    if (moveToFirst()) {
                        val phoneNumber = getString(getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                        viewModel.phoneNumber.value = phoneNumber
                        // The number goes to both the view model and the shared listener before
                        // the dialog closes.
                        phoneNumberListener.setPhoneNumber(phoneNumber!!)
                        dismiss()
                    }
                } }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }



    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        activity?.run {
            var permissionsGranted = true
            val permissionsDeniedRationale = mutableListOf<String>()
            val permissionsDenied = mutableListOf<String>()

            when (requestCode) {
                REQUEST_READ_PHONE -> {
                    // An empty results array means the request was interrupted, so nothing is
                    // retried.
                    if (grantResults.isEmpty()) return

                    // Each denied permission is sorted by whether a rationale should be shown,
                    // e.g. a first denial lands in permissionsDeniedRationale, while a denial
                    // after "don't ask again" lands in permissionsDenied.
                    permissions.forEachIndexed { i, _ ->
                        if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                            when {
                                ActivityCompat.shouldShowRequestPermissionRationale(
                                    this,
                                    permissions[i]
                                ) -> permissionsDeniedRationale.add(permissions[i])

                                else -> permissionsDenied.add(permissions[i])
                            }
                            permissionsGranted = false
                        }
                    }

                    when {
                        permissionsGranted -> {
                            // Runs the device path again, which re-checks the permission and now
                            // reads the number.
                            fillPhoneNumberFromDevice()
                            return
                        }

                        permissionsDeniedRationale.isNotEmpty() -> {

                        }

                        permissionsDenied.isNotEmpty() -> {

                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Request codes that tell the picker result and the permission result apart from other
         * requests.
         */
        const val TO_PICK_CONTACT = 201
        const val REQUEST_READ_PHONE = 1100
        /**
         * Held in the companion, so it is shared by every instance and the last setter wins.
         */
        lateinit var phoneNumberListener: PhoneNumberListener

    }

    interface PhoneNumberListener {
        fun setPhoneNumber(phoneNumber:String)
    }
}
