/*
 * Extends StatusResponse with a VersionCodeEntity, a MapPopUp, three filter version strings, csId,
 * chatQuestion, webVersion, a title and three boolean flags. Each field has a plain getter and
 * setter with no logic between them, so null strings and false flags are returned as stored.
 * MapPopUp groups four strings under one nested object.
 */
package com.weldelin.dabang.network.responses;

import com.weldelin.dabang.feature.base.entities.VersionCodeEntity;
import com.weldelin.template.network.responses.StatusResponse;

public class VersionResponse extends StatusResponse {
    /**
     * Public string constants for the kost, apartment and marketplace cases, so other code can use
     * these names instead of repeating the literals.
     */
    public static final String KEY_MAP_POPUP_KOST = "kost";
    public static final String KEY_MAP_POPUP_APARTMENT = "apartment";
    public static final String KEY_MAP_POPUP_MARKET = "marketplace";
    private VersionCodeEntity version;
    private MapPopUp mapPopup;
    private String filterKstVersion;
    private String filterAptVersion;
    /**
     * Spelled tittle here and in getTittle and setTittle; renaming only one of the three would
     * leave the others out of step.
     */
    private String tittle;
    private String filterMpVersion;
    private String csId;
    private String chatQuestion;
    private String webVersion;
    /**
     * Field named isNative, so its accessors are isNative() and setNative(boolean).
     */
    private boolean isNative;
    private boolean premiumBuy;
    private boolean playstorePopup;

    public void setVersion(VersionCodeEntity version) {
        this.version = version;
    }

    public void setMapPopup(MapPopUp mapPopup) {
        this.mapPopup = mapPopup;
    }

    public void setWebVersion(String webVersion) {
        this.webVersion = webVersion;
    }

    public String getTittle() {
        return tittle;
    }

    public void setTittle(String tittle) {
        this.tittle = tittle;
    }

    public void setFilterKstVersion(String filterKstVersion) {
        this.filterKstVersion = filterKstVersion;
    }

    public void setFilterAptVersion(String filterAptVersion) {
        this.filterAptVersion = filterAptVersion;
    }

    public void setFilterMpVersion(String filterMpVersion) {
        this.filterMpVersion = filterMpVersion;
    }

    public void setChatQuestion(String chatQuestion) {
        this.chatQuestion = chatQuestion;
    }

    public void setCsId(String csId) {
        this.csId = csId;
    }

    /**
     * Assigns without this, which works because the parameter name aNative differs from the field
     * name isNative.
     */
    public void setNative(boolean aNative) {
        isNative = aNative;
    }

    public void setPremiumBuy(boolean premiumBuy) {
        this.premiumBuy = premiumBuy;
    }

    public void setPlaystorePopup(boolean playstorePopup) {
        this.playstorePopup = playstorePopup;
    }

    public VersionCodeEntity getVersion() {
        return version;
    }

    public MapPopUp getMapPopup() {
        return mapPopup;
    }

    public String getCsId() {
        return csId;
    }

    public String getChatQuestion() {
        return chatQuestion;
    }

    public String getWebVersion() {
        return webVersion;
    }

    public String getFilterKstVersion() {
        return filterKstVersion;
    }

    public String getFilterAptVersion() {
        return filterAptVersion;
    }

    public String getFilterMpVersion() {
        return filterMpVersion;
    }

    public boolean isNative() {
        return isNative;
    }

    public boolean isPremiumBuy() {
        return premiumBuy;
    }

    public boolean isPlaystorePopup() {
        return playstorePopup;
    }

    /**
     * Inner, non-static class holding four strings, title, content, image and type; creating one
     * directly in code needs an enclosing VersionResponse, as in outer.new MapPopUp().
     */
    public class MapPopUp {
        private String title;
        private String content;
        private String image;
        private String type;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImage() {
            return image;
        }

        public String getType() {
            return type;
        }
    }
}
