package com.quanevik.exrsizesize.madels;

import java.io.Serializable;

/**
 * A row of the "tips" table. Serializable so TipsRecycler can pass it to TipsDet under "tips".
 */
public class TipsObject implements Serializable {

    private int tip_id;
    private String tip_name;
    private String tip_desc;
    private String tip_photo;

    public void setTip_id(int tip_id) {
        this.tip_id = tip_id;
    }

    public String getTip_name() {
        return tip_name;
    }

    public void setTip_name(String tip_name) {
        this.tip_name = tip_name;
    }

    public String getTip_desc() {
        return tip_desc;
    }

    public void setTip_desc(String tip_desc) {
        this.tip_desc = tip_desc;
    }

    public String getTip_photo() {
        return tip_photo;
    }

    public void setTip_photo(String tip_photo) {
        this.tip_photo = tip_photo;
    }
}
