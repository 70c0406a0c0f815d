/*
 * Starts and tears down the loaders for kost, apartment and market filter data. Each load method
 * builds a new loader with its own request code (134, 135, 136), stores it in the matching field
 * and starts it at offset 0; onDestroy releases whichever loaders are present.
 */
package com.weldelin.dabang.controllers

import com.weldelin.dabang.core.dabang.Controller
import com.weldelin.dabang.network.loaders.FilterApartmentLoader
import com.weldelin.dabang.network.loaders.FilterKostLoader
import com.weldelin.dabang.network.loaders.FilterMarketLoader
import com.weldelin.template.app.GITApplication

class FilterController(app: GITApplication) : Controller(app) {

    var kostLoader: FilterKostLoader? = null
    var apartmentLoader: FilterApartmentLoader? = null
    var marketLoader: FilterMarketLoader? = null

    override fun onStart() {}

    /**
     * Each loader is released and its field nulled before the base teardown runs, so a second
     * onDestroy finds nothing left to release.
     */
    override fun onDestroy() {
        kostLoader?.let {
            it.releaseResources()
            kostLoader = null
        }

        apartmentLoader?.let {
            it.releaseResources()
            apartmentLoader = null
        }

        marketLoader?.let {
            it.releaseResources()
            marketLoader = null
        }

        super.onDestroy()
    }

    // Second argument is the loader's request code
    fun loadFilterKost() {
        kostLoader = FilterKostLoader(app, 134).also { it.load(0) }
    }

    fun loadFilterApartment() {
        apartmentLoader = FilterApartmentLoader(app, 135).also { it.load(0) }
    }

    fun loadFilterMarket() {
        marketLoader = FilterMarketLoader(app, 136).also { it.load(0) }
    }

}
