package com.weldelin.dabang.controllers;

import com.weldelin.dabang.core.dabang.Controller;
import com.weldelin.dabang.network.loaders.DataKostOwnerLoader;
import com.weldelin.dabang.network.loaders.OwnerRoomReportLoader;
import com.weldelin.template.app.GITApplication;

/**
 * Loads an owner's properties of one kost type, plus room-report history.
 */
public class OwnerPropertyController extends Controller {

    public final int kostType;
    public final boolean showAll;

    public OwnerRoomReportLoader roomReportLoader;

    public OwnerPropertyController(GITApplication app, int kostType, boolean showAll) {
        super(app);
        this.kostType = kostType;
        this.showAll = showAll;
    }

    public void historyKostLoader(String emptyRooms, String fillRooms) {
        // Argument order differs from the method: fill rooms come before empty rooms.
        roomReportLoader = new OwnerRoomReportLoader(app, 66, fillRooms, emptyRooms);
        roomReportLoader.load(0);
    }

    @Override
    public void onStart() {
        // Type 0 loads nothing on start.
        if (kostType != 0) {
            new DataKostOwnerLoader(app, 57, kostType, showAll).load(0);
        }
    }

    @Override
    public void onDestroy() {
        if (roomReportLoader != null) {
            roomReportLoader.releaseResources();
            roomReportLoader = null;
        }

        super.onDestroy();
    }
}
