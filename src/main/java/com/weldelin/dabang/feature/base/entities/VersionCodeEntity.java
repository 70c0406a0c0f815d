/*
 * Holds app version information: the latest version string, an update type, whether to show
 * rating, and optional pop-up and notification texts in two nested types. It is a plain object
 * without Parcelable support, so it cannot go into a Bundle or Intent as it is.
 */
package com.weldelin.dabang.feature.base.entities;

public class VersionCodeEntity {
    private String latestVersion;
    private boolean showRating;
    private String updateType;
    /**
     * Both nested objects stay null until set, so callers must check before reading a title or
     * message.
     */
    private ShowPopUp showPopup;
    private ShowNotif showNotif;

    public String getLatestVersion() {
        return latestVersion;
    }

    public ShowNotif getShowNotif() {
        return showNotif;
    }

    public ShowPopUp getShowPopup() {
        return showPopup;
    }

    public String getUpdateType() {
        return updateType;
    }

    public boolean isShowRating() {
        return showRating;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public void setShowNotif(ShowNotif showNotif) {
        this.showNotif = showNotif;
    }

    public void setShowPopup(ShowPopUp showPopup) {
        this.showPopup = showPopup;
    }

    public void setShowRating(boolean showRating) {
        this.showRating = showRating;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing
     * VersionCodeEntity. In Java it must be created as outer.new ShowNotif().
     */
    public class ShowNotif {
        private String notifTitle;
        private String notifMessage;

        public String getNotifMessage() {
            return notifMessage;
        }

        public String getNotifTitle() {
            return notifTitle;
        }

        public void setNotifMessage(String notifMessage) {
            this.notifMessage = notifMessage;
        }

        public void setNotifTitle(String notifTitle) {
            this.notifTitle = notifTitle;
        }
    }

    /**
     * Follows the same inner-class rule as ShowNotif: create it with outer.new ShowPopUp() on an
     * existing VersionCodeEntity.
     */
    public class ShowPopUp {
        private String message;
        private String title;

        public String getMessage() {
            return message;
        }

        public String getTitle() {
            return title;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
