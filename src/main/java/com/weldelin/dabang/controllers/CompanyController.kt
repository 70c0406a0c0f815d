/*
 * Runs a company detail request for a slug and frees the loader's resources when the controller is
 * destroyed.
 */
package com.weldelin.dabang.controllers

import com.weldelin.dabang.network.loaders.CompanyDetailLoader
import com.weldelin.template.app.GITApplication

class CompanyController(app: GITApplication) : Controller(app) {

    private var detailLoader: CompanyDetailLoader? = null

    override fun onStart() {

    }

    override fun onDestroy() {
        detailLoader?.releaseResources()
        super.onDestroy()
    }

    fun loadCompanyDetail(slug: String) {
        // A repeated call overwrites this field, so only the latest loader is released in
        // onDestroy.
        detailLoader = CompanyDetailLoader(app, 319, slug)
        detailLoader?.load(0)
    }
}
