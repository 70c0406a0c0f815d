/*
 * Older base activity driven by two abstract hooks. onCreate sets the layout from
 * getLayoutResource and looks up an optional progress bar and toolbar by fixed ids. It installs
 * the toolbar as the action bar, then calls viewDidLoad unless the activity is an
 * OldBaseDrawerActivity. The loading bar helpers tolerate a missing bar, and onStop hides it. Up
 * navigation finishes the activity, except for drawer activities.
 */
package com.weldelin.dabang.core

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import com.weldelin.dabang.core.tracker.BaseTracker
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.tracker.firebase.FirebaseTracker

abstract class OldBaseActivity : AppCompatActivity(), BaseTracker {

    abstract fun getLayoutResource(): Int

    abstract fun viewDidLoad()

    var progressBar: ProgressBar? = null

    var toolbar: Toolbar? = null

    override val firebaseTracker: FirebaseTracker
        get() = FirebaseTracker()

    override val screenClass: String
        get() = this.javaClass.simpleName

    override val screenName: String
        get() = ""

    fun hideLoadingBar() {
        if (progressBar != null)
            progressBar!!.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResource())
        // Either view may be absent from the layout, in which case its field stays null.
        progressBar = findViewById(R.id.progressBar)
        toolbar = findViewById(R.id.toolbar)

        if (ApplicationProvider.isAndroidLessEqualMarshmallow) {
            // Enabled only on Marshmallow and below, before the toolbar or the subclass's views
            // are set up.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        if (toolbar != null) {
            setSupportActionBar(toolbar)
        }

        // drawer activities trigger viewDidLoad themselves
        if (this !is OldBaseDrawerActivity) {
            viewDidLoad()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Drawer activities get the default handling, so the home item does not finish them here.
        if (this is OldBaseDrawerActivity) {
            return super.onOptionsItemSelected(item)
        }

        // Both the framework home id and the app's own home id close the activity.
        return if (item.itemId == android.R.id.home || item.itemId == R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        screenTracking()
    }

    override fun onStop() {
        // Hidden before super.onStop, so the bar is not still showing when the activity comes
        // back.
        hideLoadingBar()
        super.onStop()
    }

    fun showLoadingBar() {
        if (progressBar != null)
            progressBar!!.visibility = View.VISIBLE
    }
}
