/*
 * Reads every row of the "tips" table through TipsDatabase once, when the view is created, and
 * shows the rows in a vertical list under a banner ad. The id, name, desc and img columns of each
 * row become one TipsObject. The cursor and the database are closed before the TipsRecycler
 * adapter is built over the finished list.
 */
package com.quanevik.exrsizesize.fragments;

import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.quanevik.exrsizesize.R;
import com.quanevik.exrsizesize.data.TipsDatabase;
import com.quanevik.exrsizesize.madels.TipsObject;
import com.quanevik.exrsizesize.uiRecyclerView.TipsRecycler;

import java.util.ArrayList;
import java.util.List;

public class TipsFragment extends Fragment {

    View v;
    RecyclerView recyclerView;
    TipsRecycler tipsRecycler;
    RequestQueue queue;
    List<TipsObject> tipsObjectList;
    String[] items = {"tip_1", "tip_2", "tip_3", "tip_4", "tip_5", "tip_6"};
    /**
     * Cursor over the tips table, opened and closed inside onCreateView.
     */
    Cursor c = null;
    TipsDatabase tipsDatabase;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.tab_history,container,false);
        recyclerView = v.findViewById(R.id.history_data_recycler);
        AdView adView = v.findViewById(R.id.adView4);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        adView.loadAd(adRequest);
        // A new list on each onCreateView, so recreating the view does not duplicate tips.
        tipsObjectList = new ArrayList<TipsObject>();


        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        tipsDatabase = new TipsDatabase(getActivity());
        try {
            tipsDatabase.openDataBase();
        }catch(SQLException sqle){
            // Rethrown unchanged, so a failure to open the database aborts view creation.
            throw sqle;
        }
         // Null selection and ordering: all rows, in the order the database returns them.
         c = tipsDatabase.query("tips", null, null, null,null, null, null);



        // An empty table skips the loop and leaves an empty list, which is still given to the
        // adapter.
        if (c.moveToFirst()){
            do {


                TipsObject tips = new TipsObject();

                tips.setTip_id(   c.getInt(   c.getColumnIndex("id")) );
                tips.setTip_name(  c.getString(  c.getColumnIndex("name")) );
                tips.setTip_desc(  c.getString(  c.getColumnIndex("desc")) );
                tips.setTip_photo(  c.getString(  c.getColumnIndex("img")) );

                tipsObjectList.add( tips);
            }while(c.moveToNext());


        }
        c.close();
        // Both are closed before the adapter is built, so the adapter works only from the copied
        // TipsObject values and not from the cursor.
        tipsDatabase.close();


        tipsRecycler = new TipsRecycler(getActivity(), tipsObjectList );
        recyclerView.setAdapter( tipsRecycler );

        tipsRecycler.notifyDataSetChanged();


        return v;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // There is no onResume reload here, so the tips are read only when the view is created.
        setHasOptionsMenu(true);

    }
}
