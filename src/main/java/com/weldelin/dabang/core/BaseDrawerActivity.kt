/*
 * Gives subclasses a navigation drawer: on creation it ties an ActionBarDrawerToggle to the
 * toolbar, fills the drawer header with the user's name and email, and forwards menu selections to
 * a lambda that the subclass provides. Back presses close an open drawer instead of leaving the
 * screen. The subclass layout must contain the drawer and navigation view ids, and viewDidLoad is
 * called once this setup is done.
 */
package com.weldelin.dabang.core

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.weldelin.dabang.R
import com.google.android.material.navigation.NavigationView

/**
 * Base activity which contains default drawer layout for application
 * @property drawerLayout Main drawer layout which contains all layouts
 * @property navigationView Default navigation view for the drawer
 * @property menuItemClickListener Click listener for the drawer's menu item
 */
abstract class BaseDrawerActivity : OldBaseActivity(), NavigationView.OnNavigationItemSelectedListener {
    private var drawerLayout: DrawerLayout? = null
    private var navigationView: NavigationView? = null

    protected abstract val menuItemClickListener: (MenuItem) -> Unit
    protected abstract val userName: String?
    protected abstract val userEmail: String?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        // If the layout lacks these ids, the fields stay null and the toggle, listener and header
        // setup are skipped without error.
        drawerLayout = findViewById(R.id.drawer_layout)
        navigationView = findViewById(R.id.navigation_view)

        drawerLayout?.let { layout ->
            val toggle = ActionBarDrawerToggle(
                    this, layout, toolbar,
                    R.string.drawer_open,
                    R.string.drawer_close
            )

            layout.addDrawerListener(toggle)
            // syncState makes the toolbar icon match the drawer's current open or closed state.
            toggle.syncState()
        }

        navigationView?.setNavigationItemSelectedListener(this)

        // The name and email labels are looked up inside the first header view.
        val headerView = navigationView?.getHeaderView(0)
        val nameLabel = headerView?.findViewById<TextView>(R.id.nav_header_name_label)
        val emailLabel = headerView?.findViewById<TextView>(R.id.nav_header_email_label)

        // A null name or email leaves that label's layout text unchanged.
        userName?.let {
            nameLabel?.text = it
        }

        userEmail?.let {
            emailLabel?.text = it
        }

        viewDidLoad()
    }

    override fun onBackPressed() {
        // Comparing with true treats a missing drawer, where the call yields null, as closed.
        if (true == drawerLayout?.isDrawerOpen(GravityCompat.START)) {
            drawerLayout?.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        menuItemClickListener.invoke(item)
        // Returning true marks the item as handled and shows it as selected.
        return true
    }
}
