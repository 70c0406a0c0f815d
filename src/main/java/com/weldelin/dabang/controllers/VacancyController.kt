/*
 * Drives vacancy network work: loading a vacancy's details and related jobs, uploading a CV file,
 * applying with a JobEntity.JobApply, and sending a love request for an id. Methods create a new
 * client per call, start it at once and keep it in a field, replacing the previous one. onDestroy
 * releases the detail, related, apply and love clients before the base cleanup.
 */
package com.weldelin.dabang.controllers

import com.weldelin.dabang.core.dabang.entities.EmptyEntity
import com.weldelin.dabang.entities.JobEntity
import com.weldelin.dabang.network.loaders.RelatedItemLoader
import com.weldelin.dabang.network.loaders.VacancyDetailLoader
import com.weldelin.dabang.network.senders.LoveSender
import com.weldelin.dabang.network.senders.MediaUploader
import com.weldelin.dabang.network.senders.VacancyApplySender
import com.weldelin.template.app.GITApplication
import java.io.File

class VacancyController(app: GITApplication) : Controller(app) {

    private var uploader: MediaUploader? = null
    private var detailLoader: VacancyDetailLoader? = null
    private var relatedItemLoader: RelatedItemLoader? = null
    private var applySender: VacancyApplySender? = null
    private var loveSender: LoveSender? = null

    override fun onStart() {

    }

    override fun onDestroy() {
        detailLoader?.releaseResources()
        applySender?.releaseResources()
        relatedItemLoader?.releaseResources()
        loveSender?.releaseResources()
        super.onDestroy()
    }

    fun detailVacancy(slug: String) {
        detailLoader = VacancyDetailLoader(app, 150, slug)
        detailLoader?.load(0)
    }

    fun uploadCv(file: File) {
        uploader = MediaUploader(app, 151, MediaUploader.URL_FOR_VACANCY)
        uploader?.uploadCv(file)
    }

    /**
     * The whole JobApply object is passed to send unchanged.
     */
    fun applyVacancy(apply: JobEntity.JobApply) {
        applySender = VacancyApplySender(app, 152)
        applySender?.send(apply)
    }

    fun loadRelatedJob(id: Int, type: String) {
        // The id and type are passed together to the loader, which is started from index 0.
        relatedItemLoader = RelatedItemLoader(app, 159, id, type)
        relatedItemLoader?.load(0)
    }

    fun loveProperty(idProperty: Int) {
        loveSender = LoveSender(app, 7, idProperty)
        // The love request sends an EmptyEntity body, and the target is the id given to
        // LoveSender.
        loveSender?.send(EmptyEntity())
    }
}
