/*
 * Starts network loads and sends for a search screen through the Controller base, keeping each
 * loader or sender in a field so that onDestroy can release it. Area, campus and MRT requests
 * differ only in the numeric id and location key they give a CampusLoader. Landing requests go
 * through a LandingLoader built from a slug, and suggestion and criteria entities each use their
 * own sender. Every call builds a fresh instance and then calls load(0) or send on it at once.
 * onDestroy checks each lateinit field with isInitialized, so it works whichever of these methods
 * were called, including none.
 */
package com.weldelin.dabang.controllers

import com.weldelin.dabang.core.dabang.Controller
import com.weldelin.dabang.entities.SuggestionCriteriaEntity
import com.weldelin.dabang.entities.SuggestionLocationEntity
import com.weldelin.dabang.network.loaders.CampusLoader
import com.weldelin.dabang.network.loaders.LandingLoader
import com.weldelin.dabang.network.senders.SuggestionCriteriaSender
import com.weldelin.dabang.network.senders.SuggestionLocationSender
import com.weldelin.template.app.GITApplication

class SearchPointController(appSearch: GITApplication?) : Controller(appSearch) {
    lateinit var landingLoader: LandingLoader
    lateinit var campusLoader: CampusLoader
    lateinit var saveSuggestionSender: SuggestionLocationSender
    private lateinit var saveCriteriaSender: SuggestionCriteriaSender

    /**
     * Nothing is loaded at start; requests begin only when a load or save method is called.
     */
    override fun onStart() {

    }

    /**
     * Area, campus and MRT all share the campusLoader field, so each call releases and replaces the
     * previous instance and onDestroy releases only the one held last.
     */
    fun loadArea() {
        if (::campusLoader.isInitialized) campusLoader.releaseResources()
        campusLoader = CampusLoader(app, 109)
        campusLoader.setQueryString("top", "true")
        campusLoader.keyLocationLoader = "key_area_location_loader"
        campusLoader.load(0)
    }

    fun loadCampus() {
        if (::campusLoader.isInitialized) campusLoader.releaseResources()
        campusLoader = CampusLoader(app, 110)
        campusLoader.setQueryString("top", "true")
        campusLoader.keyLocationLoader = "key_campus_location_loader"
        campusLoader.load(0)
    }

    fun loadKostLanding(slug: String) {
        // Overwrites any earlier landingLoader without releasing it first, so onDestroy reaches
        // only the instance assigned last.
        landingLoader = LandingLoader(app, 117, slug)
        landingLoader.load(0)
    }

    fun loadMrt() {
        if (::campusLoader.isInitialized) campusLoader.releaseResources()
        campusLoader = CampusLoader(app, 111)
        campusLoader.setQueryString("top", "true")
        campusLoader.keyLocationLoader = "key_mrt_location_loader"
        campusLoader.load(0)
    }

    override fun onDestroy() {
        // Only release what was actually created during this controller's lifetime
        if (::campusLoader.isInitialized) {
            campusLoader.releaseResources()
        }
        if (::saveSuggestionSender.isInitialized) {
            saveSuggestionSender.releaseResources()
        }
        if (::landingLoader.isInitialized) {
            landingLoader.releaseResources()
        }
        if (::saveCriteriaSender.isInitialized) {
            saveCriteriaSender.releaseResources()
        }
        // The loaders and senders are released before the base class's onDestroy runs.
        super.onDestroy()
    }

    fun saveGoogleSuggestion(entity: SuggestionLocationEntity) {
        // Each call replaces the stored sender, and onDestroy releases only the one held last.
        saveSuggestionSender = SuggestionLocationSender(app, 161)
        saveSuggestionSender.send(entity)
    }

    fun saveLocationCriteria(entity: SuggestionCriteriaEntity) {
        // This sender is stored so that onDestroy can release it.
        saveCriteriaSender = SuggestionCriteriaSender(app, 162)
        saveCriteriaSender.send(entity)
    }
}
