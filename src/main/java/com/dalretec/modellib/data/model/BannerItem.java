/*
 * One banner as Gson reads it: its image and its link.
 */
package com.dalretec.modellib.data.model;

public class BannerItem {
    private String image;
    private String link;

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
