package com.weldelin.dabang.entities;


/**
 * Parameters of a web page opened from a link: address, title, header and the page to go back to.
 */
public class ParamsEntity {
    private String url;
    private String title;
    private String back;
    private String data;
    private boolean noHeader;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBack() {
        return back;
    }

    public String getData() {
        return data;
    }

    public boolean isNoHeader() {
        return noHeader;
    }
}
