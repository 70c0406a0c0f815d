/*
 * Shows a terms-and-conditions screen whose body text comes from the remote config key
 * term_condition_mamipay_user, opened for a result with request code 0. afterViews wires the click
 * listeners, then fills the title and terms text. Only the continue button with the checkbox
 * ticked sets RESULT_OK; the back image and back text close without setting any result.
 */
package com.weldelin.dabang

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatCheckBox
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.template.activities.GITActivity

class TermConditionActivity : GITActivity() {
    private val remoteConfig = RemoteConfig

    companion object {
        fun startActivity(activity: GITActivity) {
            activity.startActivityForResult(
                Intent(
                    activity,
                    TermConditionActivity::class.java
                ), 0
            )
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_term_condition
    }

    override fun getReleasedResource(): IntArray {
        return intArrayOf()
    }

    override fun afterViews() {
        setClickListeners()
        findViewById<TextView>(R.id.titleMamiPayTextView).text =
            getString(R.string.title_term_condition)
        findViewById<TextView>(R.id.termConditionTextView).text =
            remoteConfig.getString("term_condition_mamipay_user")
    }

    private fun setClickListeners(){
        findViewById<ImageView>(R.id.backMamiPayImageView).setOnClickListener {
            onBackPressed()
        }
        findViewById<TextView>(R.id.continueTextView).setOnClickListener {
            // Continuing with the box ticked sets RESULT_OK to say the terms were accepted, then
            // goes back.
            if(findViewById<AppCompatCheckBox>(R.id.termConditionCheckBox).isChecked){
                setResult(RESULT_OK)
                onBackPressed()
            }else{
                // Unticked, the screen stays open and only a short toast is shown; no result is
                // set.
                val toast = Toast.makeText(this, "Anda belum menyetujui syarat dan ketentuan berlaku", Toast.LENGTH_SHORT)
                toast.show()

            }
        }
        // Like the back image, this leaves without calling setResult, so the caller gets the
        // default RESULT_CANCELED.
        findViewById<TextView>(R.id.backTextView).setOnClickListener {
            onBackPressed()
        }
    }


}
