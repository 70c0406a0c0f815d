/*
 * Starts network requests for one room: sending a call or a call reply, sending a survey, and
 * loading question-boot data and booking details. Each request builds a new sender or loader from
 * the app and a fixed integer code. The call sender and both loaders are kept in fields so
 * onDestroy can release them and drop the references. The reply and survey senders are made, used
 * once and not kept. No method depends on another having run first.
 */
package com.weldelin.dabang.controllers

import com.weldelin.dabang.core.dabang.Controller
import com.weldelin.dabang.feature.chat.models.CallEntity
import com.weldelin.dabang.entities.UserProfileEntity
import com.weldelin.dabang.feature.chat.models.CallReplyEntity
import com.weldelin.dabang.network.loaders.QuestionBootLoader
import com.weldelin.dabang.network.loaders.RoomDetailBookingLoader
import com.weldelin.dabang.network.senders.CallReplySender
import com.weldelin.dabang.network.senders.CallSender
import com.weldelin.dabang.network.senders.SurveyRoomSender
import com.weldelin.template.app.GITApplication

class ContactController (app: GITApplication?) : Controller(app) {

    var sender: CallSender? = null
    var questionBootLoader: QuestionBootLoader? = null
    var roomDetailBookingLoader: RoomDetailBookingLoader? = null

    /**
     * Each held object is released and then nulled, so a repeated onDestroy finds nothing left to
     * release.
     */
    public override fun onDestroy() {
        super.onDestroy()
        if (sender != null) {
            sender!!.releaseResources()
            sender = null
        }
        if (questionBootLoader != null) {
            questionBootLoader!!.releaseResources()
            questionBootLoader = null
        }
        if (roomDetailBookingLoader != null) {
            roomDetailBookingLoader!!.releaseResources()
            roomDetailBookingLoader = null
        }
    }

    public override fun onStart() {}
    /**
     * Each call replaces the sender held in the field, so onDestroy only reaches the most recent
     * one; setMarket is applied before send.
     */
    fun postCall(entity: CallEntity, isMarket: Boolean, roomId: Int) {
        sender = CallSender(app, 9, roomId)
        sender!!.setMarket(isMarket)
        sender!!.send(entity)
    }

    /**
     * The parameter order is entity, roomId, isMarket, unlike postCall, and the sender lives only
     * in this local variable.
     */
    fun postCallReply(entity: CallReplyEntity, roomId: Int, isMarket: Boolean) {
        val sender = CallReplySender(app, 12, roomId)
        sender.setMarket(isMarket)
        sender.send(entity)
    }

    /** Sends the survey request; the answer comes back as a SurveyRoomResponse with request code 13. */
    fun postSurvey(entity: UserProfileEntity) {
        SurveyRoomSender(app, 13).send(entity)
    }

    /**
     * All three loader properties are assigned before load(0) starts the request.
     */
    fun getQuestionBoot(isApartment: Boolean, isMarket: Boolean, songId: Int) {
        questionBootLoader = QuestionBootLoader(app, 123)
        questionBootLoader!!.apartment = isApartment
        questionBootLoader!!.market = isMarket
        questionBootLoader!!.songId = songId
        questionBootLoader!!.load(0)
    }

    /**
     * The room id is set on the loader before load(0) is called.
     */
    fun getDetailBooking(roomId: Int) {
        roomDetailBookingLoader = RoomDetailBookingLoader(app, 163)
        roomDetailBookingLoader!!.currentRoomId = roomId
        roomDetailBookingLoader!!.load(0)
    }

}
