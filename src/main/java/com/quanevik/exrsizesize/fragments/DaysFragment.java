/*
 * Shows every row of the local "days" table as a vertical list under a banner ad. onCreateView
 * inflates the layout, starts the ad request and calls get_days_from_sqlite. That method opens
 * DatabaseHelper, copies each row into a new DaysObj list, closes the cursor and the database, and
 * installs a fresh DaysRecycler. onResume calls the same method, so the list is rebuilt from the
 * table each time the fragment resumes.
 */
package com.quanevik.exrsizesize.fragments;

import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.quanevik.exrsizesize.R;
import com.quanevik.exrsizesize.data.DatabaseHelper;
import com.quanevik.exrsizesize.madels.DaysObj;
import com.quanevik.exrsizesize.uiRecyclerView.DaysRecycler;

import java.util.ArrayList;
import java.util.List;

public class DaysFragment extends Fragment {

    View v;
    RecyclerView recyclerView;
    DaysRecycler daysRecycler;
    List<DaysObj> daysObjectList;
    /**
     * Cursor over the days table; it is assigned and closed within each get_days_from_sqlite call.
     */
    Cursor c = null;


    /**
     * Log tag for the verbose messages written while loading rows.
     */
    final static String TAG = "allDay";


    DatabaseHelper myDbHelper;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.main_day,container,false);
        recyclerView = v.findViewById(R.id.day_rec);
        AdView adView = v.findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        adView.loadAd(adRequest);

        get_days_from_sqlite();

        return v;
    }



    /**
     * Needs recyclerView already found by onCreateView. Each call replaces the previous list and
     * adapter with new ones, so repeated calls do not append duplicate days.
     */
    private void get_days_from_sqlite() {

        daysObjectList = new ArrayList<DaysObj>();


        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        Log.v(DaysFragment.TAG,  "  get_days_from_sqlite");

        myDbHelper = new DatabaseHelper(getActivity());
        try {
            myDbHelper.openDataBase();
        }catch(SQLException sqle){

            Log.v(DaysFragment.TAG,    sqle.getMessage());

            // Rethrown after logging, so a database that cannot be opened still fails the
            // lifecycle method that called this.
            throw sqle;

        }
        // All null arguments: every row and column of the table, in the order the database returns
        // them.
        c = myDbHelper.query("days", null, null, null,null, null, null);



        // On an empty table moveToFirst is false, so the list stays empty and an empty adapter is
        // still set.
        if (c.moveToFirst()){
            do {

                DaysObj day = new DaysObj();

                day.setDay_id(   c.getInt(   c.getColumnIndex("id")) );
                day.setDay_name(  c.getString(  c.getColumnIndex("name")) );
                day.setDay_num(  c.getInt(  c.getColumnIndex("num")) );
                day.setDay_size(  c.getInt(  c.getColumnIndex("size")) );



                daysObjectList.add( day);
            }while(c.moveToNext());
        }
        c.close();
        myDbHelper.close();


        daysRecycler = new DaysRecycler(getActivity(), daysObjectList );
        recyclerView.setAdapter( daysRecycler );
        daysRecycler.notifyDataSetChanged();


    }



    @Override
    public void onResume() {
        super.onResume();

        // On first display this runs right after onCreateView, so the table is read twice then;
        // each later resume rereads it.
        get_days_from_sqlite();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

    }
}
