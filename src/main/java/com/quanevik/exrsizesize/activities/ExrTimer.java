/*
 * Runs a countdown for one exercise, passed as a serialized DbObjects under the key "exr", and
 * shows its image, name and description. The start/pause button switches between startTimer and
 * pauseTimer, and both work from mTimeLeftInMillis, so a resumed countdown continues from the last
 * tick. When the countdown reaches zero, onFinish writes the result through DatabaseHelper and
 * shows the finish button, which closes the screen. An exercise already marked done skips the
 * countdown and shows only that finish button.
 */
package com.quanevik.exrsizesize.activities;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.quanevik.exrsizesize.R;
import com.quanevik.exrsizesize.data.DatabaseHelper;
import com.quanevik.exrsizesize.madels.DaysObj;
import com.quanevik.exrsizesize.madels.DbObjects;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ExrTimer extends AppCompatActivity {

    DatabaseHelper myDbHelper;

    private TextView mTextViewCountDown;
    private Button mButtonStartPause;
    private Button mButtonReset;
    Button tFinish;

    ImageView tImage;
    TextView tName, tDesc;
    DbObjects dbObjects;
    Button tDone;

    String TAG = "xxx_exr_time";

    private CountDownTimer mCountDownTimer;

    /**
     * True between startTimer and either pauseTimer or onFinish, and it decides what the
     * start/pause button does next.
     */
    private boolean mTimerRunning;

    /**
     * Remaining time, updated on each tick. A resumed countdown starts from this value, so a pause
     * keeps the time of the last tick.
     */
    private long mTimeLeftInMillis;
    int timer;
    DaysObj daysObj = new DaysObj();
    List<Integer> myList;
    /**
     * The full length of the exercise, in milliseconds.
     */
    private long mStartTimeInMillis;
    int score;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exr_timer);

        AdView mAdView;
        AdRequest adRequest;
        mAdView = findViewById(R.id.adView6);
        adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        mAdView.loadAd(adRequest);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#37474F"));
        }
        myList = new ArrayList<Integer>();

        tImage = findViewById(R.id.tImage);
        mTextViewCountDown = findViewById(R.id.text_view_countdown);
        mButtonStartPause = findViewById(R.id.button_start_pause);
        tFinish = findViewById(R.id.tFinish);
        tName = findViewById(R.id.tName);
        tDesc = findViewById(R.id.tDesc);

        dbObjects = (DbObjects) getIntent().getSerializableExtra("exr");
        myDbHelper = new DatabaseHelper(this);

        // Resolves the stored image name to a drawable id, with a fallback image when no drawable
        // of that name exists.
        tImage.setImageResource(getImageResource(dbObjects.getmImage()));
        tName.setText(dbObjects.getmTitle());
        tDesc.setText(dbObjects.getmDesc());
        Typeface tt;
        tt = Typeface.createFromAsset(getAssets(), "fonts/tt.ttf");
        tName.setTypeface(tt);
        Typeface tt_desc;
        tt_desc = Typeface.createFromAsset(getAssets(), "fonts/jj2.ttf");
        tDesc.setTypeface(tt_desc);

        timer = dbObjects.getTime();
        // The stored time is in seconds. For example, 45 gives 45000 ms, which shows as 00:45.
        mStartTimeInMillis = (timer * 1000);
        mTimeLeftInMillis = mStartTimeInMillis;

        // A finished exercise hides both the countdown and the start button, so startTimer cannot
        // be reached from this screen.
        if (dbObjects.getDone() == 1) {
            tFinish.setText("اضغط للرجوع");
            tFinish.setVisibility(View.VISIBLE);
            mTextViewCountDown.setVisibility(View.GONE);
            mButtonStartPause.setVisibility(View.GONE);
        }

        mButtonStartPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTimerRunning) {
                    pauseTimer();
                } else {
                    startTimer();
                }
            }
        });

        // Shows the full starting time before any tick has run.
        updateCountDownText();

        tFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void startTimer() {
        // A new CountDownTimer is built on every start, because a cancelled one is not resumed. It
        // ticks every 1000 ms from the time that is left.
        mCountDownTimer =
                new CountDownTimer(mTimeLeftInMillis, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Keeps the remaining time current, so that a later pause and start can
                        // carry on from it.
                        mTimeLeftInMillis = millisUntilFinished;
                        updateCountDownText();
                    }

                    @Override
                    public void onFinish() {
                        // The start button is hidden here and the finish button is shown, so after
                        // one full run the user can only leave the screen.
                        mTimerRunning = false;
                        mButtonStartPause.setText("ابدأ");
                        mButtonStartPause.setVisibility(View.INVISIBLE);
                        tFinish.setVisibility(View.VISIBLE);
                        mTextViewCountDown.setText("00:00");
                        // Both update_avg and update_avg3 are passed the exercise and the value 1.
                        myDbHelper.update_avg(dbObjects, 1);
                        myDbHelper.update_avg3(dbObjects, 1);
                        // The flag is the inverse of the done value the exercise arrived with: 0
                        // becomes 1 and 1 becomes 0.
                        int flag;
                        if (dbObjects.getDone() == 1) {
                            flag = 0;
                        } else {
                            flag = 1;
                        }
                        myDbHelper.updateExr(dbObjects, flag);
                        Log.v("ewewew", String.valueOf(dbObjects.getScoree()));
                    }
                }.start();

        // Set after start so the next button press pauses.
        mTimerRunning = true;
        mButtonStartPause.setText("ايقاف مؤقت");
    }


    /**
     * Only reachable while mTimerRunning is true, which is after startTimer has assigned
     * mCountDownTimer.
     */
    private void pauseTimer() {
        mCountDownTimer.cancel();
        mTimerRunning = false;
        mButtonStartPause.setText("ابدأ");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A countdown still running when the screen goes (back or rotation) stops here, so a gone
        // screen records nothing.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        myDbHelper.close();
    }

    /**
     * Restores the full length and shows the start button again, without starting the countdown.
     */
    private void resetTimer() {
        mTimeLeftInMillis = mStartTimeInMillis;
        updateCountDownText();
        mButtonStartPause.setVisibility(View.VISIBLE);
    }

    private void updateCountDownText() {
        // Integer division cuts off the partial second. For example, 90500 ms gives 90 s, so
        // minutes is 1 and seconds is 30, which prints as 01:30.
        int minutes = (int) (mTimeLeftInMillis / 1000) / 60;
        int seconds = (int) (mTimeLeftInMillis / 1000) % 60;

        String timeLeftFormatted = String.format(Locale.getDefault(),
                "%02d:%02d", minutes, seconds);

        mTextViewCountDown.setText(timeLeftFormatted);
    }

    // get image resource
    private int getImageResource(String imageName) {
        // Drops the ".jpg" part of the stored file name so it matches a drawable name. For
        // example, "pushup.jpg" becomes "pushup".
        String img_sub = imageName.replace(".jpg", "");

        // getIdentifier looks the name up as a drawable in the package given here and returns 0
        // when nothing matches.
        int resId = this.getResources().getIdentifier(img_sub, "drawable", "com.quanevik.exrsize");
        // if resId 0 not exist
        if (resId == 0) {
            resId = R.drawable.aaa;
        }

        return resId;
    }


} // end all class
