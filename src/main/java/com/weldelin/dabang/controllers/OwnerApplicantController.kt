/*
 * Loads owner applicant data by integer id and frees the loader's resources when the controller is
 * destroyed.
 */
package com.weldelin.dabang.controllers

import com.weldelin.dabang.network.loaders.OwnerApplicantLoader
import com.weldelin.template.app.GITApplication

class OwnerApplicantController(app: GITApplication) : Controller(app) {
    private var applicantLoader: OwnerApplicantLoader? = null

    override fun onStart() {}

    fun loadApplicant(id: Int) {
        // Replacing the field drops any earlier loader, so onDestroy releases only the most recent
        // one.
        applicantLoader = OwnerApplicantLoader(app, 310, id)
        applicantLoader?.load(0)
    }

    override fun onDestroy() {
        applicantLoader?.releaseResources()
        super.onDestroy()
    }
}
