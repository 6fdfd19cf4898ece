/*
 * Gson model of the banners call, cached by UserBiz per position; banners stays null when the key
 * is absent.
 */
package com.dalretec.modellib.data.model;

import java.util.List;

public class BannerResult {
    /**
     * Stands for "no banners", e.g. in place of a failed request.
     */
    public static final BannerResult EMPTY = new BannerResult();

    private List<BannerItem> banners;

    public List<BannerItem> getBanners() {
        return banners;
    }
}
