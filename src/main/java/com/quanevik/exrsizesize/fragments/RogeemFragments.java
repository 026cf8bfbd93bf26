/*
 * Lists rows of the "posts" table 40 at a time and loads the next block when the user scrolls to
 * the end. populateData reads the first page and creates the single RecyclerViewAdapter over
 * dbObjectsList. The scroll listener from initScrollListener watches for the last row coming fully
 * into view and calls loadMore. loadMore shows a null loading entry, then after two seconds
 * removes it, advances pageStart by 40 and calls populateNextPage, which appends rows to the same
 * list. The isLoading flag keeps one load in flight at a time.
 */
package com.quanevik.exrsizesize.fragments;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.quanevik.exrsizesize.R;
import com.quanevik.exrsizesize.data.DatabaseHelper;
import com.quanevik.exrsizesize.madels.RogeemObj;
import com.quanevik.exrsizesize.uiRecyclerView.RecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class RogeemFragments extends Fragment {

    private RecyclerView recyclerView;

    View v;
    int last_id;

    DatabaseHelper myDbHelper;
    /**
     * Shared by both page readers; each one opens and closes it within a single call.
     */
    Cursor c = null;
    List<String> suggestList = new ArrayList<>();
    RecyclerViewAdapter recyclerViewAdapter;
    ArrayList<String> rowsArrayList = new ArrayList<>();
    Context context;
    /**
     * True from the moment a load is scheduled until its delayed task finishes; the scroll
     * listener ignores bottom hits while it is set.
     */
    boolean isLoading = false;
    /**
     * Id threshold for the next query; it grows by 40 per loadMore and is never reset in this
     * class.
     */
    int pageStart = 0;
    /**
     * Backing list handed to the adapter; page reads append to it, and loadMore briefly appends a
     * null entry to it.
     */
    private List<RogeemObj> dbObjectsList;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        v = inflater.inflate(R.layout.rogeem, container,false);

        recyclerView = v.findViewById(R.id.rogeem_recycler);

        AdView adView = v.findViewById(R.id.adView3);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        adView.loadAd(adRequest);

        populateData();

     initScrollListener();


        return v;
    }


    private void populateData(){
        dbObjectsList = new ArrayList<RogeemObj>();


        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        myDbHelper = new DatabaseHelper(getActivity());
        try {
            myDbHelper.openDataBase();
        }catch(SQLException sqle){
            // Rethrown unchanged, so a database that fails to open aborts view creation.
            throw sqle;
        }

        // With pageStart = 0 this reads ids above 0, up to 40 rows. After one loadMore,
        // pageStart = 40 and the next page starts above id 40.
        String query = "id > " + pageStart + " limit 40";
        c = myDbHelper.query("posts", null, query, null,null, null, null);


        if (c.moveToFirst()){
            do {


                RogeemObj rogeemObj = new RogeemObj();

                rogeemObj.setR_id(   c.getInt(   c.getColumnIndex("id")));
                rogeemObj.setrTitle(   c.getString(   c.getColumnIndex("title")));
                rogeemObj.setrDesc (    c.getString(   c.getColumnIndex("posthtml")));
                rogeemObj.setrImage(   c.getString(   c.getColumnIndex("offlineimg")));
                rogeemObj.setrStar(   c.getInt(   c.getColumnIndex("start")));

                dbObjectsList.add( rogeemObj);
            }while(c.moveToNext());


            // The adapter is created only when the first page has at least one row.
            // populateNextPage and loadMore reuse this same adapter and list.
            recyclerViewAdapter = new RecyclerViewAdapter(getActivity(), dbObjectsList );
            recyclerView.setAdapter( recyclerViewAdapter );
            recyclerViewAdapter.notifyDataSetChanged();


        }
        c.close();
        myDbHelper.close();




    }


    /**
     * Same read as populateData, but it appends to the existing list and only notifies the
     * adapter, which populateData must already have created.
     */
    private void populateNextPage(){



        myDbHelper = new DatabaseHelper(getActivity());
        try {
            myDbHelper.openDataBase();
        }catch(SQLException sqle){
            throw sqle;
        }

        String query = "id > " + pageStart + " limit 40";
        c = myDbHelper.query("posts", null, query, null,null, null, null);


        if (c.moveToFirst()){
            do {


                RogeemObj rogeemObj = new RogeemObj();

                rogeemObj.setR_id(   c.getInt(   c.getColumnIndex("id")));
                rogeemObj.setrTitle(   c.getString(   c.getColumnIndex("title")));
                rogeemObj.setrDesc (    c.getString(   c.getColumnIndex("posthtml")));
                rogeemObj.setrImage(   c.getString(   c.getColumnIndex("offlineimg")));
                rogeemObj.setrStar(   c.getInt(   c.getColumnIndex("start")));

                dbObjectsList.add( rogeemObj);
            }while(c.moveToNext());


            // Notified only when rows were added; loadMore notifies the adapter again after this
            // returns.
            recyclerViewAdapter.notifyDataSetChanged();

        }
        c.close();
        myDbHelper.close();


    }

    /**
     * Must run after populateData, since the listener compares against dbObjectsList. The load
     * triggers when the last completely visible position equals the last list index, e.g. with 40
     * rows loaded, when position 39 is fully shown.
     */
    private void initScrollListener(){

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                if (!isLoading) {

                    // The null check covers a RecyclerView without a layout manager; the cast
                    // itself relies on the LinearLayoutManager set in populateData.
                    if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == dbObjectsList.size() - 1) {
                       //bottom of list!


                        Toast.makeText(getActivity(), "جاري التحميل ...", Toast.LENGTH_LONG).show();
                        loadMore();
                        // Set after loadMore returns; the delayed task runs later on the same
                        // thread, so the flag is already true before that task clears it.
                        isLoading = true;
                    }
                }


            }
        });

    }

    /**
     * Main thread only: the Handler binds to the calling thread's looper, and the list is changed
     * without locking.
     */
    private void loadMore(){

        // The null item marks a loading row at the end of the list; the delayed task removes it
        // first, so new rows follow the real last row.
        dbObjectsList.add(null);
        recyclerViewAdapter.notifyItemInserted(dbObjectsList.size()-1);



        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Removes the last element, which is the null added above as long as nothing else
                // was appended in between.
                dbObjectsList.remove(dbObjectsList.size() - 1);
                // Advanced before populateNextPage so the query starts past the rows already read,
                // e.g. from 40 to 80, so the third page reads ids above 80.
                pageStart = pageStart + 40;


                populateNextPage();


                // When no further rows exist, nothing is added, but pageStart still advances and
                // the flag resets. Reaching the bottom again repeats the attempt.
                recyclerViewAdapter.notifyDataSetChanged();
                isLoading = false;


            }
        },2000);


    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers this fragment for options menu callbacks.
        setHasOptionsMenu(true);

    }
}
