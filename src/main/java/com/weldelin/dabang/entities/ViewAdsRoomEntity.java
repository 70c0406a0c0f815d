/*
 * Mutable holder for a source string and a fromAds flag; both start as null and false until set,
 * and no value is checked.
 */
package com.weldelin.dabang.entities;

public class ViewAdsRoomEntity {

    private String source;
    private boolean fromAds;

    public String getSource() {
        return source;
    }

    public boolean isFromAds() {
        return fromAds;
    }

    public void setFromAds(boolean fromAds) {
        this.fromAds = fromAds;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
