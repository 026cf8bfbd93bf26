/*
 * Plain holder for one exercise, with no logic. DatabaseHelper's writes read only id and day from
 * it, so a caller can pass an instance with just those filled in, as AppJobsTest does with day
 * alone.
 */
package com.quanevik.exrsizesize.madels;

import java.io.Serializable;

/**
 * A row of the "exr_tbl_name" table. Serializable so MainRecyclerView can pass it to ExrTimer
 * under "exr".
 */
public class DbObjects implements Serializable {

    private int id;
    private String mTitle;
    private String mDesc;
    private int day;
    private String mImage;
    private int time;
    /**
     * A value of 1 makes ExrTimer show only the way back, as AppJobsTest expects; updateExr writes
     * this value to the row chosen by id.
     */
    private int done;
    private String level;
    private int scoree;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getmDesc() {
        return mDesc;
    }

    public void setmDesc(String mDesc) {
        this.mDesc = mDesc;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getmImage() {
        return mImage;
    }

    public void setmImage(String mImage) {
        this.mImage = mImage;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getDone() {
        return done;
    }

    public void setDone(int done) {
        this.done = done;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getScoree() {
        return scoree;
    }

    public void setScoree(int scoree) {
        this.scoree = scoree;
    }
}
