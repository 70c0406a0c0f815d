/*
 * Lets a vacancy owner load statistics for a vacancy and activate, deactivate or delete it, all
 * keyed by slug. Every method builds a fresh loader or sender, starts it at once and keeps it in a
 * field so onDestroy can release it. The three action senders post an EmptyEntity body, with the
 * slug passed to each sender's constructor.
 */
package com.weldelin.dabang.controllers

import com.weldelin.dabang.core.dabang.entities.EmptyEntity
import com.weldelin.dabang.network.loaders.OwnerVacancyStatisticLoader
import com.weldelin.dabang.network.senders.VacancyActiveSender
import com.weldelin.dabang.network.senders.VacancyDeactiveSender
import com.weldelin.dabang.network.senders.VacancyDeleteSender
import com.weldelin.template.app.GITApplication

class OwnerVacancyController(app: GITApplication) : Controller(app) {
    private var statisticLoader: OwnerVacancyStatisticLoader? = null
    private var activeSender: VacancyActiveSender? = null
    private var deactiveSender: VacancyDeactiveSender? = null
    private var deleteSender: VacancyDeleteSender? = null

    override fun onStart() {}

    fun loadStatistic(slug: String) {
        statisticLoader = OwnerVacancyStatisticLoader(app, 308, slug)
        statisticLoader?.load(0)
    }

    fun vacancyActivate(slug: String) {
        // Repeated activations overwrite the field, leaving only the newest sender for onDestroy
        // to release.
        activeSender = VacancyActiveSender(app, 311, slug)
        val senderE = EmptyEntity()
        activeSender?.send(senderE)
    }

    fun vacancyDeactivate(slug: String) {
        deactiveSender = VacancyDeactiveSender(app, 312, slug)
        val senderE = EmptyEntity()
        deactiveSender?.send(senderE)
    }

    fun vacancyDelete(slug: String) {
        deleteSender = VacancyDeleteSender(app, 313, slug)
        val senderE = EmptyEntity()
        deleteSender?.send(senderE)
    }

    /**
     * The statistic loader and all vacancy action senders are released here.
     */
    override fun onDestroy() {
        statisticLoader?.releaseResources()
        activeSender?.releaseResources()
        deactiveSender?.releaseResources()
        deleteSender?.releaseResources()
        // The base cleanup runs only after the loader and senders held here are released.
        super.onDestroy()
    }
}
