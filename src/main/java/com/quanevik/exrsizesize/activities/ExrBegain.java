/*
 * Lists the exercises stored for one day. The day id comes from a serialized DaysObj in the
 * launching intent, and getAllData reads every matching row of exr_tbl_name into DbObjects and
 * hands the list to a MainRecyclerView adapter. The read runs in onCreate and again in each
 * onResume, so the list is rebuilt whenever the screen comes back to the front. When the day has
 * no rows, a rest-day message, an image and a button that closes the screen are shown instead of
 * the list.
 */
package com.quanevik.exrsizesize.activities;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.quanevik.exrsizesize.R;
import com.quanevik.exrsizesize.data.DatabaseHelper;
import com.quanevik.exrsizesize.madels.DaysObj;
import com.quanevik.exrsizesize.madels.DbObjects;
import com.quanevik.exrsizesize.uiRecyclerView.MainRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ExrBegain extends AppCompatActivity {

    private static final String TAG = "xxx_DbActivity";
    DatabaseHelper myDbHelper;
    DaysObj daysObj;
    TextView no_data;
    ImageView no_data_img;
    Button no_btn;
    Cursor c = null;
    List<DbObjects> dbActivityList;
    int day;
    /**
     * After getAllData finishes, this holds the last row read, which is the object onCreate takes
     * the score from.
     */
    DbObjects dbObjects;
    /**
     * Collects the id of every row read, in cursor order.
     */
    List<Integer> id_list = new ArrayList<Integer>();
    int index_count;
    private RecyclerView recyclerView;
    MainRecyclerView mainRecyclerView;
    int score;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exr_begain);

        AdView mAdView;
        AdRequest adRequest;
        mAdView = findViewById(R.id.adView2);
        adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        mAdView.loadAd(adRequest);

        // The key "day" must carry a DaysObj, because its getDay_id value is the filter for the
        // database query.
        daysObj = (DaysObj) getIntent().getSerializableExtra("day");
        no_data = findViewById(R.id.no_data);
        no_data_img = findViewById(R.id.no_data_img);
        no_btn = findViewById(R.id.no_btn);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#37474F"));
        }

        // get day id
        day = daysObj.getDay_id();
        // get datafrom database
        getAllData();

        // The empty-state views are switched on only here, from the list built by the onCreate
        // call to getAllData, and not on later reloads.
        if (dbActivityList.size() == 0) {
            no_data_img.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.VISIBLE);
            no_btn.setVisibility(View.VISIBLE);
            // Arabic rest-day text telling the user there are no exercises today.
            no_data.setText("اليوم هو يوم استراحة, يمكنك الذهاب الى قسم النصائح للاستفادة من بعض المعلومات "
                    + "لكي تتمكن من ممارسة التمارين بشكل سليم . نتمنى لك يوما سعيدا. ");

            Typeface custTypefac;
            // set custom type face
            custTypefac = Typeface.createFromAsset(getAssets(),
                    "fonts/jj2.ttf");
            // set font to text
            no_data.setTypeface(custTypefac);
            // On a rest day the button just closes this screen.
            no_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else {
            // Only reached when at least one row was read, so dbObjects is not null here and holds
            // the last row of the day.
            score = dbObjects.getScoree();
            Log.v("trtrtr", String.valueOf(score));
        }

    } // end onCreate


    // get all data method -------------------------------------------------------------------------
    private void getAllData() {
        recyclerView = findViewById(R.id.recyclerViewm);
        // A fresh list on every call, so a reload replaces the previous rows instead of adding to
        // them.
        dbActivityList = new ArrayList<>();

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        myDbHelper = new DatabaseHelper(this);
        myDbHelper.openDataBase();

        // The selection argument has to be a string, so for example day 3 becomes "3" for " day =
        // ? ".
        String tday = String.valueOf(day);

        String[] whereargs = {tday};
        c = myDbHelper.query("exr_tbl_name", null, " day = ? ", whereargs, null, null, null);

        // moveToFirst returns false for an empty result, so no DbObjects is built and the list
        // stays empty.
        if (c.moveToFirst()) {
            do {
                dbObjects = new DbObjects();

                dbObjects.setId((c.getInt(c.getColumnIndex("id"))));
                dbObjects.setmTitle((c.getString(c.getColumnIndex("name"))));
                dbObjects.setmDesc((c.getString(c.getColumnIndex("desc"))));
                dbObjects.setDay((c.getInt(c.getColumnIndex("day"))));
                dbObjects.setmImage((c.getString(c.getColumnIndex("img"))));
                dbObjects.setTime((c.getInt(c.getColumnIndex("time"))));
                dbObjects.setDone((c.getInt(c.getColumnIndex("done"))));
                // The id_main column is stored through setLevel.
                dbObjects.setLevel((c.getString(c.getColumnIndex("id_main"))));
                dbObjects.setScoree((c.getInt(c.getColumnIndex("scoree"))));
                dbActivityList.add(dbObjects);
                id_list.add(dbObjects.getId());
            } while (c.moveToNext());
        }
        // The cursor and the helper are closed before the adapter is built, because every value
        // has already been copied into the DbObjects.
        c.close();
        myDbHelper.close();

        // A new adapter is built over the new list each time, rather than reusing the one from the
        // previous call.
        mainRecyclerView = new MainRecyclerView(this, dbActivityList);
        recyclerView.setAdapter(mainRecyclerView);
        mainRecyclerView.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the list so that changes written elsewhere, such as a done flag set after a
        // countdown, show up when the user returns.
        getAllData();
    }

} // end all class
