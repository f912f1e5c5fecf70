/*
 * Pairs an item id with an int drawable reference for one dashboard entry.
 */
package com.bravonia.marketing.response;

public class MarketingDashboardModel {

    public String item_id = "";
    /**
     * Defaults to 0 and is not checked, so any int given to the constructor is kept as is.
     */
    public int drawable_img = 0;

    /**
     * The setter calls assign the same values the two lines above already set, so the result is
     * identical.
     */
    public MarketingDashboardModel(String item_id, int drawable_img) {

        this.item_id = item_id;
        this.drawable_img = drawable_img;
        setItem_id(item_id);
        setDrawable_img(drawable_img);
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public int getDrawable_img() {
        return drawable_img;
    }

    public void setDrawable_img(int drawable_img) {
        this.drawable_img = drawable_img;
    }
}
