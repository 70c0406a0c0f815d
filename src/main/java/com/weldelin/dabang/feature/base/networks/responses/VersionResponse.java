/*
 * Holds the app's version and configuration reply as plain fields with getters and setters and no
 * logic of its own. Besides the version entity, it carries filter and web version strings, chat
 * and support fields, flags for several popups, and a nested map popup description. The class also
 * exposes three constant string keys, named for the map popup.
 */
package com.weldelin.dabang.feature.base.networks.responses;

import com.weldelin.dabang.feature.base.entities.VersionCodeEntity;
import com.weldelin.template.network.responses.StatusResponse;

public class VersionResponse extends StatusResponse {
    public static final String KEY_MAP_POPUP_APARTMENT = "apartment";
    public static final String KEY_MAP_POPUP_KOST = "kost";
    public static final String KEY_MAP_POPUP_MARKET = "marketplace";
    private String chatQuestion;
    private String csId;
    private String filterAptVersion;
    private String filterKstVersion;
    /**
     * The accessors are isNative() and setNative(), so the bean property name differs from this
     * field name.
     */
    private boolean isNative;
    private MapPopUp mapPopup;
    private boolean playstorePopup;
    private boolean premiumBuy;
    /**
     * The getter and setter keep this exact spelling, so renaming the field means renaming both
     * accessors and every caller.
     */
    private String tittle;
    private VersionCodeEntity version;
    private String webVersion;

    /**
     * This is a non-static inner class, so each MapPopUp belongs to an enclosing VersionResponse,
     * and code outside has to create one with outer.new MapPopUp().
     */
    public class MapPopUp {
        private String content;
        private String image;
        private String title;
        private String type;

        public MapPopUp() {
        }

        public String getContent() {
            return this.content;
        }

        public String getImage() {
            return this.image;
        }

        public String getTitle() {
            return this.title;
        }

        public String getType() {
            return this.type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public String getChatQuestion() {
        return this.chatQuestion;
    }

    public String getCsId() {
        return this.csId;
    }

    public String getFilterAptVersion() {
        return this.filterAptVersion;
    }

    public String getFilterKstVersion() {
        return this.filterKstVersion;
    }

    public MapPopUp getMapPopup() {
        return this.mapPopup;
    }

    public String getTittle() {
        return this.tittle;
    }

    public VersionCodeEntity getVersion() {
        return this.version;
    }

    public String getWebVersion() {
        return this.webVersion;
    }

    /**
     * Returns the field directly; the accessor is named after the field rather than following the
     * usual is-prefix pattern, which would give isIsNative.
     */
    public boolean isNative() {
        return this.isNative;
    }

    public boolean isPlaystorePopup() {
        return this.playstorePopup;
    }

    public boolean isPremiumBuy() {
        return this.premiumBuy;
    }

    public void setChatQuestion(String chatQuestion) {
        this.chatQuestion = chatQuestion;
    }

    public void setCsId(String csId) {
        this.csId = csId;
    }

    public void setFilterAptVersion(String filterAptVersion) {
        this.filterAptVersion = filterAptVersion;
    }

    public void setFilterKstVersion(String filterKstVersion) {
        this.filterKstVersion = filterKstVersion;
    }

    public void setMapPopup(MapPopUp mapPopUp) {
        this.mapPopup = mapPopUp;
    }

    public void setNative(boolean isNative) {
        this.isNative = isNative;
    }

    public void setPlaystorePopup(boolean playstorePopup) {
        this.playstorePopup = playstorePopup;
    }

    public void setPremiumBuy(boolean premiumBuy) {
        this.premiumBuy = premiumBuy;
    }

    public void setTittle(String tittle) {
        this.tittle = tittle;
    }

    public void setVersion(VersionCodeEntity versionCode) {
        this.version = versionCode;
    }

    public void setWebVersion(String webVersion) {
        this.webVersion = webVersion;
    }
}
