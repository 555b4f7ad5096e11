/*
 * Stand-in for the AdView mediation core (com.galribex; ad services are not rebuilt here): one
 * native ad as an adapter hands it to the host.
 */
package com.galribex.natives;

public class NativeAdInfo {
    private Object ration;
    private Object origin;
    private String title;
    private String iconUrl;
    private String description;

    public Object getRation() {
        return ration;
    }

    public void setRation(Object ration) {
        this.ration = ration;
    }

    public Object getOrigin() {
        return origin;
    }

    public void setOrigin(Object origin) {
        this.origin = origin;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
