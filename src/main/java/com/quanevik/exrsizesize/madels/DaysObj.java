/*
 * Four plain fields, each with a getter and setter and no checks, so a DaysObj holds whatever its
 * reader sets. Being Serializable lets DaysRecycler put it into an Intent extra, which works
 * because ints and Strings are serializable too.
 */
package com.quanevik.exrsizesize.madels;

import java.io.Serializable;

/**
 * A row of the "days" table. Serializable so DaysRecycler can pass it to ExrBegain under "day".
 */
public class DaysObj implements Serializable {

    private int day_id;
    private String day_name;
    private int day_num;
    private int day_size;

    public int getDay_id() {
        return day_id;
    }

    public void setDay_id(int day_id) {
        this.day_id = day_id;
    }

    public String getDay_name() {
        return day_name;
    }

    public void setDay_name(String day_name) {
        this.day_name = day_name;
    }

    public int getDay_num() {
        return day_num;
    }

    public void setDay_num(int day_num) {
        this.day_num = day_num;
    }

    public int getDay_size() {
        return day_size;
    }

    public void setDay_size(int day_size) {
        this.day_size = day_size;
    }
}
