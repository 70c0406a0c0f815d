/*
 * Adds a start-side navigation drawer to OldBaseActivity. onCreate runs the parent setup, then
 * finds the drawer and navigation view and ties them to the toolbar with a toggle. It then fills
 * the header labels from the subclass's name and email getters and finally calls viewDidLoad.
 * Drawer item taps go to menuItemClickListener, and Back closes an open drawer before doing
 * anything else.
 */
package com.weldelin.dabang.core

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView

abstract class OldBaseDrawerActivity: OldBaseActivity(), NavigationView.OnNavigationItemSelectedListener {

    abstract val menuItemClickListener: ((MenuItem) -> Unit)

    abstract fun getUserName() : String?
    abstract fun getUserEmail() : String?

    var drawerLayout: DrawerLayout? = null
    var navigationView: NavigationView? = null

    override fun onBackPressed() {
        // A null drawerLayout makes this comparison false, so Back falls through to the default
        // behavior.
        if (drawerLayout?.isDrawerOpen(GravityCompat.START)==true) {
            drawerLayout?.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        drawerLayout = findViewById(R.id.drawer_layout)
        navigationView = findViewById(R.id.navigation_view)

        val actionBarDrawerToggle = ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close)
        drawerLayout?.addDrawerListener(actionBarDrawerToggle)
        // Calling syncState after registering the listener makes the toolbar icon match the
        // drawer's current state.
        actionBarDrawerToggle.syncState()

        navigationView?.setNavigationItemSelectedListener(this)

        val headerView = navigationView?.getHeaderView(0)
        val userNameTextView = headerView?.findViewById<TextView>(R.id.nav_header_name_label)
        val userEmailTextView = headerView?.findViewById<TextView>(R.id.nav_header_email_label)

        // A null name leaves the label's layout text in place.
        getUserName()?.let {
            userNameTextView?.text = it
        }

        getUserEmail()?.let {
            userEmailTextView?.text = it
        }

        viewDidLoad()

    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        menuItemClickListener(item)
        // Returns true for every item, whatever the listener did.
        return true
    }
}
