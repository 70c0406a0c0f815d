/*
 * Lets the user pick a server from a spinner filled from the server_option string array. On the
 * button press it clears the session, stores the chosen label as the session's server location and
 * opens onboarding. The spinner is read once at load and again inside the click handler, so the
 * value stored is whatever is selected at the moment of the click.
 */
package com.dormelor.pay.ui.activities

import android.util.Log
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import com.weldelin.dabang.core.OldBaseActivity
import com.weldelin.dabang.core.mamipay.interfaces.ActionClick
import com.dormelor.pay.R
import com.dormelor.pay.apps.MamiApp
import org.jetbrains.anko.startActivity

class ServerOptionActivity : OldBaseActivity(), ActionClick {

    /**
     * This holds the label last read from the spinner and starts empty until readSelectedServer
     * runs.
     */
    private var serverResult : String   = ""

    override fun getLayoutResource(): Int = R.layout.activity_server_option

    override fun viewDidLoad() {
        setupServerSpinner()
        readSelectedServer()
        setupActionClick()
    }

    private fun setupServerSpinner(){
        val adapter = ArrayAdapter.createFromResource(this, R.array.server_option, android.R.layout.simple_spinner_item)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        findViewById<Spinner>(R.id.selectServerSpinner).apply {
            setAdapter(adapter)
        }
    }

    private fun readSelectedServer(){
        findViewById<Spinner>(R.id.selectServerSpinner).let {
            it.apply {
                serverResult = selectedItem.toString()
                Log.i("ServerOption", "setupServerSpinner ... $serverResult")
            }
        }
    }

    override fun setupActionClick() {
        findViewById<Button>(R.id.actionServerButton).apply {
            setOnClickListener {
                // The session is cleared before the new server location is written, so the cleared
                // session keeps only the newly chosen server.
                MamiApp.sessionManager.clearSession()
                readSelectedServer()
                MamiApp.sessionManager.serverLocation = serverResult
                navigateToOnBoarding()
            }
        }
    }

    /** navigate to OnBoarding */
    private fun navigateToOnBoarding() {
            startActivity<OnBoardingActivity>()
    }


}
