/*
 * Carries one entry's id, title, image name, description and star count through plain getters and
 * setters. Being Serializable lets the adapters pass it whole to RogeemDet as the "tips" Intent
 * extra.
 */
package com.quanevik.exrsizesize.madels;

import java.io.Serializable;

public class RogeemObj implements Serializable {

    private int R_id;
    private String rTitle;
    /**
     * Image file name; the adapters drop ".jpg" from it and look the rest up as a drawable name.
     */
    private String rImage;
    private String rDesc;
    private int rStar;

    public int getR_id() {
        return R_id;
    }

    public void setR_id(int r_id) {
        R_id = r_id;
    }

    public String getrTitle() {
        return rTitle;
    }

    public void setrTitle(String rTitle) {
        this.rTitle = rTitle;
    }

    public String getrImage() {
        return rImage;
    }

    public void setrImage(String rImage) {
        this.rImage = rImage;
    }

    public String getrDesc() {
        return rDesc;
    }

    public void setrDesc(String rDesc) {
        this.rDesc = rDesc;
    }

    public int getrStar() {
        return rStar;
    }

    public void setrStar(int rStar) {
        this.rStar = rStar;
    }
}
