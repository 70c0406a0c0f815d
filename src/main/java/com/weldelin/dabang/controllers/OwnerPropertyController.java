/*
 * Handles the owner's property list. onStart loads the owner's kost data when a nonzero kost type
 * was given, and the other methods each fire a single loader or sender. Only the room report
 * loader is kept in a field. The other instances are created, started and dropped in one
 * expression, so onDestroy releases just the report loader before the base cleanup.
 */
package com.weldelin.dabang.controllers;

import com.weldelin.dabang.core.dabang.Controller;
import com.weldelin.dabang.core.dabang.entities.EmptyEntity;
import com.weldelin.dabang.entities.OwnerPinnedRoomEntity;
import com.weldelin.dabang.entities.OwnerSurveyEntity;
import com.weldelin.dabang.entities.OwnerVerificationStoreEntity;
import com.weldelin.dabang.entities.UpdateRoomEntity;
import com.weldelin.dabang.network.loaders.DataKostOwnerLoader;
import com.weldelin.dabang.network.loaders.DeleteOwnerKostLoader;
import com.weldelin.dabang.network.loaders.OwnerRoomReportLoader;
import com.weldelin.dabang.network.senders.OwnerPinnedRoomSender;
import com.weldelin.dabang.network.senders.OwnerSurveyAvailableSender;
import com.weldelin.dabang.network.senders.UpdateRoomSender;
import com.weldelin.dabang.network.senders.VerificationOwnerCodeSender;
import com.weldelin.dabang.network.senders.VerificationOwnerSender;
import com.weldelin.template.app.GITApplication;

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
        // The constructor receives fillRooms before emptyRooms, the reverse of this method's
        // parameter order.
        roomReportLoader = new OwnerRoomReportLoader(app, 66, fillRooms, emptyRooms);
        roomReportLoader.load(0);
    }

    // Request codes are the ones the owner statistic screen answers to.
    public void updateCountKost(UpdateRoomEntity entity, int roomId) {
        new UpdateRoomSender(app, 60, roomId).send(entity);
    }

    public void deleteKost(int id) {
        // Here the id comes before the code 59 in the constructor arguments, unlike the other
        // calls, where the code directly follows app.
        new DeleteOwnerKostLoader(app, id, 59).load(0);
    }

    public void pinnedRoomSender(OwnerPinnedRoomEntity entity) {
        new OwnerPinnedRoomSender(app, 75).send(entity);
    }

    public void ownerSurveyAvailable(OwnerSurveyEntity.OwnerUpdateRoom entity, boolean premiumSurvey) {
        // premiumSurvey goes to the sender's constructor, not into the entity.
        new OwnerSurveyAvailableSender(app, 304, premiumSurvey).send(entity);
    }

    public void sendVerificationOwner() {
        new VerificationOwnerSender(app, 89).send(new EmptyEntity());
    }

    public void sendVerificationCodeOwner(OwnerVerificationStoreEntity entity) {
        new VerificationOwnerCodeSender(app, 90).send(entity);
    }

    @Override
    public void onStart() {
        // kostType 0 skips the initial load entirely. For other values, showAll is passed through
        // unchanged.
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
