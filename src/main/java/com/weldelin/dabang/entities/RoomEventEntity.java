/*
 * Bundles a dialog message, a promo-input flag, a KostEventEntity room and a PackageEntity trial
 * package into one mutable object. Setters store whatever reference they are given, and nothing
 * here is parcelled.
 */
package com.weldelin.dabang.entities;

public class RoomEventEntity {

    private String dialogMessage;
    private boolean promoInput;

    /**
     * Both references stay null until set, so callers must check before reading through them.
     */
    private KostEventEntity room;
    private PackageEntity trialPackage;

    public String getDialogMessage() {
        return dialogMessage;
    }

    public KostEventEntity getRoom() {
        return room;
    }

    public PackageEntity getTrialPackage() {
        return trialPackage;
    }

    public boolean isPromoInput() {
        return promoInput;
    }

    public void setDialogMessage(String dialogMessage) {
        this.dialogMessage = dialogMessage;
    }

    public void setPromoInput(boolean promoInput) {
        this.promoInput = promoInput;
    }

    public void setRoom(KostEventEntity room) {
        this.room = room;
    }

    public void setTrialPackage(PackageEntity trialPackage) {
        this.trialPackage = trialPackage;
    }
}
