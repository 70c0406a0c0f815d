/*
 * A settings screen. The header's back button calls onBackPressed and its title comes from a
 * string resource. Each menu row opens another screen, and the version text shows the
 * version_mamipay_user remote config string.
 */
package com.weldelin.dabang

import android.content.Intent
import android.view.View
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.template.activities.GITActivity
import kotlinx.android.synthetic.main.activity_setting_mamipay.*

class SettingMamiPayActivity : GITActivity() {

  private val remoteConfig = RemoteConfig

  override fun afterViews() {
    initHeader()
    initMenuListeners()
    showAppVersion()
  }

  private fun initHeader() {
    backMamiPayImageView.setOnClickListener {
      onBackPressed()
    }

    titleMamiPayTextView.text = getString(R.string.title_setting)
  }

  private fun initMenuListeners() {
    settingBankAccountView.setOnClickListener {
      MyBankAccountActivity.startActivity(this)
    }

    changePinView.setOnClickListener {
      // The change-PIN row opens PinMamiPayActivity with OLD_PIN_TAG.
      PinMamiPayActivity.startActivityByTag(this, PinMamiPayActivity.OLD_PIN_TAG)
    }

    forgetPinView.setOnClickListener {
      ForgetPinActivity.startActivity(this)
    }

    termConditionView.setOnClickListener {
      TermConditionActivity.startActivity(this)
    }

    // One shared HelpClickListener instance serves the help row, and its onClick does nothing.
    helpView.setOnClickListener(HelpClickListener.getInstance())
  }

  private fun showAppVersion() {
    versionMamiPayUserTextView.text = remoteConfig.getString("version_mamipay_user")
  }

  override fun getLayoutResource() = R.layout.activity_setting_mamipay

  override fun getReleasedResource() = intArrayOf()

  companion object {
    fun startActivity(context: GITActivity) {
      // Starts for a result with request code 0, so the caller must be a GITActivity rather than
      // any Context.
      context.startActivityForResult(Intent(context, SettingMamiPayActivity::class.java), 0)
    }
  }

  private class HelpClickListener : View.OnClickListener {
    companion object {
      private val instance = HelpClickListener()

      fun getInstance() = instance
    }

    override fun onClick(v: View?) {
      // Help entry has no action
    }
  }
}
