/*
 * Loads report tags with code 30 as soon as the controller starts, and sends a room report with
 * code 31 for a given room id. Neither the loader nor the sender is kept in a field.
 */
package com.weldelin.dabang.controllers;

import com.weldelin.dabang.core.dabang.Controller;
import com.weldelin.dabang.entities.SendReportEntity;
import com.weldelin.dabang.network.loaders.TagReportLoader;
import com.weldelin.dabang.network.senders.RoomReportSender;
import com.weldelin.template.app.GITApplication;

public class ReportRoomController extends Controller {

    public ReportRoomController(GITApplication app) {
        super(app);
    }

    @Override
    public void onStart() {
        new TagReportLoader(app, 30).load(0);
    }

    public void sendReport(SendReportEntity entity, int ID) {
        new RoomReportSender(app, 31, ID).send(entity);
    }

}
