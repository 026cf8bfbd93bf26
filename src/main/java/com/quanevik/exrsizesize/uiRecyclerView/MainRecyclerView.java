/*
 * Shows DbObjects exercises in row_2 cards with a title, an image and a time label, and turns
 * finished ones (done == 1) into a grey card with only a red label. The constructor starts loading
 * one interstitial ad that all rows share. A tap builds an ExrTimer Intent carrying the exercise
 * as the "exr" extra; if the ad has loaded it is shown and the Intent is started only when the ad
 * closes, otherwise the timer screen opens at once.
 */
package com.quanevik.exrsizesize.uiRecyclerView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.quanevik.exrsizesize.R;
import com.quanevik.exrsizesize.activities.ExrTimer;
import com.quanevik.exrsizesize.madels.DbObjects;

import java.util.List;

public class MainRecyclerView extends RecyclerView.Adapter<MainRecyclerView.ViewHolder> {

    String TAG = "xxx_dbrecy";
    private List<DbObjects> dbObjects;
    private Context context;

    /**
     * One ad per adapter, created and requested in the constructor and used by every row's click
     * handler.
     */
    private InterstitialAd mInterstitialAd;


    public MainRecyclerView(Context context, List<DbObjects> dbObjectslist  ) {
        this.context = context;
        this.dbObjects = dbObjectslist;


        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_2, parent, false);
        return new ViewHolder(view, context);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DbObjects exercise = dbObjects.get(position);
        holder.mTitle.setText(exercise.getmTitle());
        holder.mImage.setImageResource(getImageResource(exercise.getmImage()));
        // Prefixes the raw number with "00:", so a time of 30 shows as "00:30".
        holder.mTime.setText("00:"+String.valueOf(exercise.getTime()));
        // done == 1 marks a finished exercise: the label shows in red, and the image, time and
        // status are hidden so only the title and label remain.
        if (exercise.getDone() == 1){
            holder.done_exr.setVisibility(View.VISIBLE);
            holder.done_exr.setText("انتهى التمرين!");
            holder.done_exr.setTextColor(Color.RED);

            holder.mImage.setVisibility(View.GONE);
            holder.mTime.setVisibility(View.GONE);
            holder.status.setVisibility(View.GONE);
            holder.cv_exr.setCardBackgroundColor(Color.parseColor("#CFD8DC"));
        }else {
            // Only done == 0 sets the start text; any other unfinished value leaves the status
            // text as the layout or a previous binding left it.
            if(exercise.getDone() == 0){
                holder.status.setText("ابدأ التمرين");
            }
            // Every row that is not finished gets green status text and a white card, whatever its
            // done value, and a recycled finished row gets its image, time and status back.
            holder.done_exr.setVisibility(View.GONE);
            holder.mImage.setVisibility(View.VISIBLE);
            holder.mTime.setVisibility(View.VISIBLE);
            holder.status.setVisibility(View.VISIBLE);
            holder.status.setTextColor(Color.GREEN);
            holder.cv_exr.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
        }
   }

    @Override
    public int getItemCount() {
        return dbObjects.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView mTitle, mTime, done_exr, status;
        ImageView mImage;
        CardView cv_exr;

        public ViewHolder(View itemView, Context context) {
            super(itemView);
            // Stores the passed context in the adapter's field; the adapter passes its own
            // context, so the value does not change.
            MainRecyclerView.this.context = context;
            mTitle = itemView.findViewById(R.id.name);
            mTime = itemView.findViewById(R.id.time);
            mImage = itemView.findViewById(R.id.mImage);
            status = itemView.findViewById(R.id.exr_status);
            done_exr = itemView.findViewById(R.id.done_exr);
            cv_exr = itemView.findViewById(R.id.cv_exr);

            // Loaded once per created holder and applied to all four text views.
            Typeface typeface = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/jj2.ttf");
            status.setTypeface(typeface);
            done_exr.setTypeface(typeface);
            mTime.setTypeface(typeface);
            mTitle.setTypeface(typeface);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read at tap time, so the exercise matches the row's
                    // current place in the list rather than where it was first bound.
                    DbObjects dbObject = dbObjects.get(getAdapterPosition());
                    Intent intent = new Intent(context, ExrTimer.class);
                    intent.putExtra("exr", dbObject);

                    // When the ad is ready, startActivity waits for onAdClosed, so the timer
                    // screen opens only after the user dismisses the ad; the listener keeps the
                    // Intent built above.
                    if (mInterstitialAd.isLoaded()){
                        mInterstitialAd.show();
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                context.startActivity(intent);
                            }
                        });
                    }else {
                        context.startActivity(intent);
                    }

                }
            });
        }

        @Override
        public void onClick(View view) {

        }
    }

    /**
     * Strips ".jpg" and asks Resources.getIdentifier for a drawable of that name in package
     * com.quanevik.exrsize, so "push.jpg" looks up "push". A result of 0 means no such resource,
     * and R.drawable.aaa is used; a null name throws NullPointerException at replace.
     */
    private int getImageResource(String imageName) {
        int drawable = context.getResources().getIdentifier(imageName.replace(".jpg", ""), "drawable", "com.quanevik.exrsize");
        if (drawable == 0) {
            return R.drawable.aaa;
        } else {
            return drawable;
        }
    }
}
