package com.weldelin.dabang

import android.app.ProgressDialog
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.weldelin.dabang.entities.OwnerDataKostEntity
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper
import com.weldelin.dabang.helper.extensions.getColorFromAttr
import com.weldelin.dabang.helper.extensions.getPrimaryColor
import com.weldelin.dabang.interfaces.owner.RoomStatusView
import com.weldelin.dabang.owner.view.OwnerCountdownView
import com.weldelin.template.activities.GITActivity
import com.weldelin.template.interfaces.LoadingBehaviour

class OwnerStatisticActivity : GITActivity(), RoomStatusView, OwnerCountdownView, LoadingBehaviour {
    private var historyOwnerCallEnabled = false
    private var finishWithResult = false
    private var hideMainApartment = false
    private var promoteStatus: String? = null
    private var ownerStatus: String? = null
    private var previousActivityName: String? = null
    private var intent: Intent? = null
    private var progressDialog: ProgressDialog? = null
    private var kostData: OwnerDataKostEntity? = null
    private var propertyId = 0
    private var promoteMode = 0

    /**
     * Four separate views all route to goToDetailRoom, so the arrow, the card, the detail arrow
     * and the main apartment row behave the same; the arrow is also made visible here because it
     * only shows once clicks are wired.
     */
    private fun setupRoomDetailClicks() {
        findViewById<ImageView>(R.id.arrowImageView).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.arrowImageView).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                goToDetailRoom()
            }
        })
        findViewById<ConstraintLayout>(R.id.kostStatisticView).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                goToDetailRoom()
            }
        })
        findViewById<ImageView>(R.id.detailArrowImageView).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                goToDetailRoom()
            }
        })
        findViewById<LinearLayout>(R.id.mainApartmentItemView).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                goToDetailRoom()
            }
        })
    }

    fun goToDetailRoom() {
        // A null kostData makes kostData?.id null, which is not 0, so the null case falls through
        // to the "failed to load" toast below; only a loaded entity whose id is still 0 gets the
        // "not ready yet" message.
        if(kostData?.id!=0){
            if (kostData != null) {
                var intent: Intent
                // An apartmentProjectId of 0 marks a plain room and opens RoomDetailActivity; any
                // other value, including a project id, opens ApartmentDetailActivity with the
                // owner-login flag attached.
                if (kostData!= null && kostData!!.apartmentProjectId == 0) {
                    intent = Intent(this, RoomDetailActivity::class.java)
                    intent.putExtra("room_id", kostData!!.id)
                } else {
                    intent = Intent(this, ApartmentDetailActivity::class.java)
                    intent.putExtra("room_id", kostData?.id)
                    intent.putExtra("key_is_from_statistic", app.isLoggedInOwner)
                }
                startActivity(intent)
            } else {
                Toast.makeText(this, "Gagal Memuat data Property", Toast.LENGTH_SHORT).show()
            }
        }else{
            Toast.makeText(this, "Data Kost Belum Siap, Silahkan Tunggu beberapa Saat, Terima Kasih", Toast.LENGTH_SHORT).show()

        }

    }

    private fun applyActivePromoteStyle() {
        findViewById<TextView>(R.id.valueBalanceTextView).setTextColor(getPrimaryColor())
        findViewById<TextView>(R.id.promoteInvitationTextView).setTextColor(getColorFromAttr(R.attr.darkTwoColor))
        findViewById<TextView>(R.id.promoteInvitationTextView).setTextColor(getColorFromAttr(R.attr.darkTwoColor))
        findViewById<TextView>(R.id.titlePromoteTextView).setTextColor(getColorFromAttr(R.attr.darkTwoColor))
        findViewById<Button>(R.id.editBalanceButton).setBackgroundResource(R.drawable.button_color_apptheme)
        findViewById<Button>(R.id.editBalanceButton).isClickable = true
        findViewById<Button>(R.id.editBalanceButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                showBalanceUpdate()
            }
        })
    }

    private fun applyInactivePromoteStyle() {
        findViewById<TextView>(R.id.valueBalanceTextView).setTextColor(getColorFromAttr(R.attr.greyOneColor))
        findViewById<TextView>(R.id.promoteInvitationTextView).setTextColor(getColorFromAttr(R.attr.greyOneColor))
        findViewById<TextView>(R.id.titlePromoteTextView).setTextColor(getColorFromAttr(R.attr.greyOneColor))
        findViewById<Button>(R.id.editBalanceButton).setBackgroundResource(R.drawable.button_color_thick_grey)
        // The "activate now" label is only set when data is loaded, the listing is not in the
        // "edited" state, and either viewPromote is 0 or isBeforePromote is false; otherwise the
        // balance text keeps whatever value it already showed.
        if (kostData != null &&
                (kostData!!.viewPromote == 0 || !kostData!!.isBeforePromote) &&
                !kostData!!.statusKos.equals("edited", ignoreCase = true)) {
            findViewById<TextView>(R.id.valueBalanceTextView).setText(R.string.owner_profile_promote_aktifkan_sekarang)
        }
        findViewById<RelativeLayout>(R.id.allocatedBalanceView).setBackgroundColor(ContextCompat.getColor(this, R.color.bg_color_divider))
        // Clicks are turned off but the listener set by applyActivePromoteStyle is not removed, so
        // calling the active style again restores both clickability and the same listener.
        findViewById<Button>(R.id.editBalanceButton).isClickable = false
    }

    /**
     * payFor is compared lower-cased, so "Click" and "CHAT" match; any other value, or a null
     * entity or payFor, clears both checkboxes through resetPayForState so neither option looks
     * selected.
     */
    private fun updatePayForSelection() {
        if (kostData != null && kostData!!.payFor != null) {
            when (kostData!!.payFor?.toLowerCase()) {
                "click" -> {
                    findViewById<TextView>(R.id.titleClickTypeTextView).setTextColor(getPrimaryColor())
                    findViewById<TextView>(R.id.clickValuePremiumTextView).setTextColor(getPrimaryColor())
                    findViewById<TextView>(R.id.titleChatTypeTextView).setTextColor(ContextCompat.getColor(this, R.color.dove_gray))
                    findViewById<TextView>(R.id.chatValuePremiumTextView).setTextColor(ContextCompat.getColor(this, R.color.dove_gray))
                    findViewById<CheckBox>(R.id.clickTypeCheckBox).isChecked = true
                    findViewById<CheckBox>(R.id.chatTypeCheckBox).isChecked = false
                }
                "chat" -> {
                    findViewById<TextView>(R.id.titleClickTypeTextView).setTextColor(ContextCompat.getColor(this, R.color.dove_gray))
                    findViewById<TextView>(R.id.clickValuePremiumTextView).setTextColor(ContextCompat.getColor(this, R.color.dove_gray))
                    findViewById<TextView>(R.id.titleChatTypeTextView).setTextColor(getPrimaryColor())
                    findViewById<TextView>(R.id.chatValuePremiumTextView).setTextColor(getPrimaryColor())
                    findViewById<CheckBox>(R.id.clickTypeCheckBox).isChecked = false
                    findViewById<CheckBox>(R.id.chatTypeCheckBox).isChecked = true
                }
                else -> resetPayForState()
            }
        } else {
            resetPayForState()
        }
    }

    private fun resetPayForState() {
        logStatus("Reset Payfor state ...")
        findViewById<TextView>(R.id.titleClickTypeTextView).setTextColor(ContextCompat.getColor(this, R.color.dove_gray))
        findViewById<TextView>(R.id.clickValuePremiumTextView).setTextColor(ContextCompat.getColor(this, R.color.dove_gray))
        findViewById<TextView>(R.id.titleChatTypeTextView).setTextColor(ContextCompat.getColor(this, R.color.dove_gray))
        findViewById<TextView>(R.id.chatValuePremiumTextView).setTextColor(ContextCompat.getColor(this, R.color.dove_gray))
        findViewById<CheckBox>(R.id.clickTypeCheckBox).isChecked = false
        findViewById<CheckBox>(R.id.chatTypeCheckBox).isChecked = false
    }

    /**
     * Unlike updatePayForSelection, this variant also switches the chosen option to the bold
     * typeface, and it never restores the regular typeface on the other option, so a later switch
     * from click to chat leaves the click labels bold.
     */
    private fun applyPayForTypeface() {
        val boldFont = UtilsHelper.getFontBold(this)
        if (kostData != null && kostData!!.payFor != null && kostData!!.payFor.equals("click", ignoreCase = true)) {
            findViewById<TextView>(R.id.titleClickTypeTextView).setTextColor(getColorFromAttr(R.attr.mainOneColor))
            findViewById<TextView>(R.id.clickValuePremiumTextView).setTextColor(getColorFromAttr(R.attr.mainOneColor))
            findViewById<TextView>(R.id.titleClickTypeTextView).typeface = boldFont
            findViewById<TextView>(R.id.clickValuePremiumTextView).typeface = boldFont
            findViewById<TextView>(R.id.titleChatTypeTextView).setTextColor(resources.getColor(R.color.dove_gray))
            findViewById<TextView>(R.id.chatValuePremiumTextView).setTextColor(resources.getColor(R.color.dove_gray))
            findViewById<CheckBox>(R.id.clickTypeCheckBox).isChecked = true
            findViewById<CheckBox>(R.id.chatTypeCheckBox).isChecked = false
        } else if (kostData != null && kostData!!.payFor != null && kostData!!.payFor.equals("chat", ignoreCase = true)) {
            findViewById<TextView>(R.id.titleClickTypeTextView).setTextColor(resources.getColor(R.color.dove_gray))
            findViewById<TextView>(R.id.clickValuePremiumTextView).setTextColor(resources.getColor(R.color.dove_gray))
            findViewById<TextView>(R.id.titleChatTypeTextView).setTextColor(getColorFromAttr(R.attr.mainOneColor))
            findViewById<TextView>(R.id.chatValuePremiumTextView).setTextColor(getColorFromAttr(R.attr.mainOneColor))
            findViewById<TextView>(R.id.titleChatTypeTextView).typeface = boldFont
            findViewById<TextView>(R.id.chatValuePremiumTextView).typeface = boldFont
            findViewById<CheckBox>(R.id.clickTypeCheckBox).isChecked = false
            findViewById<CheckBox>(R.id.chatTypeCheckBox).isChecked = true
        } else {
            resetPayForState()
        }
    }

    /**
     * The toggle is reset to the off look before the section is hidden, so it shows the off state
     * if the view is made visible later.
     */
    private fun hidePremiumPromote() {
        setPremiumButtonState(false)
        findViewById<LinearLayout>(R.id.premiumPromoteView).visibility = View.GONE
    }

    /**
     * The on and off buttons always get opposite drawables, so exactly one of them looks selected.
     */
    private fun setPremiumButtonState(on: Boolean) {
        if (on) {
            findViewById<Button>(R.id.premiumOnButton).setBackground(ContextCompat.getDrawable(this, R.drawable.bg_on_property_on))
            findViewById<Button>(R.id.premiumOffButton).setBackground(ContextCompat.getDrawable(this, R.drawable.bg_off_property_off))
        } else {
            findViewById<Button>(R.id.premiumOnButton).setBackground(ContextCompat.getDrawable(this, R.drawable.bg_on_property_off))
            findViewById<Button>(R.id.premiumOffButton).setBackground(ContextCompat.getDrawable(this, R.drawable.bg_off_property_on))
        }
    }

    /**
     * A missing extras bundle leaves every field at its default, so propertyId stays 0 and the
     * string fields stay null.
     */
    private fun readIntentExtras(intent: Intent) {
        val bundle = intent.extras
        if (bundle != null) {
            propertyId = bundle.getInt("property_id")
            // These keys come from companion fields that start as null; Bundle lookups with a null
            // key simply return the default, so the values stay null, 0 or false until the keys
            // are assigned.
            promoteStatus = bundle.getString(keyPropertyName)
            promoteMode = bundle.getInt(keyPropertyCount)
            hideMainApartment = bundle.getBoolean(keyPropertyTypeStatistic)
            previousActivityName = bundle.getString("property_source")
            ownerStatus = bundle.getString(keyPropertyStatus)
        }
    }

    /**
     * Showing a dialog on a finishing activity can throw a window leak or bad-token error, so the
     * dialog is skipped and progressDialog keeps its previous value.
     */
    private fun showProgressDialog(message: String) {
        if (!isFinishing) {
            progressDialog = ProgressDialog.show(this, "", message, true)
        }
    }

    /**
     * The reference is kept after dismissing, so a second call dismisses the same dialog again,
     * which ProgressDialog tolerates.
     */
    private fun dismissProgressDialog() {
        if (!isFinishing && progressDialog != null) {
            progressDialog!!.dismiss()
        }
    }

    companion object {
        private var keyPropertyName: String? = null
        private var keyPropertyCount: String? = null
        private var keyPropertyTypeStatistic: String? = null
        private var keyPropertyStatus: String? = null
    }
}
