package com.quanevik.exrsizesize.data;

import android.content.Context;

/**
 * The tips table lives in the app's one database, so TipsFragment opens and queries it the same
 * way the other screens do.
 */
public class TipsDatabase extends DatabaseHelper {

    public TipsDatabase(Context context) {
        super(context);
    }
}
