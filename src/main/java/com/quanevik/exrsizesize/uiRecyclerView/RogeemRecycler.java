/*
 * Shows RogeemObj entries in row_rogeem rows with a title and a drawable image, using one view
 * type only. An interstitial is requested when the adapter is built. Tapping a row opens RogeemDet
 * with the entry as the "tips" extra, after the ad if it is loaded. Closing the ad requests a
 * fresh one before the activity starts, so later taps can show an ad again.
 */
package com.quanevik.exrsizesize.uiRecyclerView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.quanevik.exrsizesize.R;
import com.quanevik.exrsizesize.activities.RogeemDet;
import com.quanevik.exrsizesize.madels.RogeemObj;

import java.util.List;

public class RogeemRecycler extends RecyclerView.Adapter<RogeemRecycler.ViewHolder> {

    String TAG = "xxx_dbrecy";
    private List<RogeemObj> rogeemObjects;
    private Context context;

    private InterstitialAd mInterstitialAd;

    public RogeemRecycler(Context context, List<RogeemObj> dbObjectslist  ) {
        this.context = context;
        this.rogeemObjects = dbObjectslist;


        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @NonNull
    @Override
    public RogeemRecycler.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_rogeem, parent, false);
        return new RogeemRecycler.ViewHolder(view, context);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binding only sets the title and image; the click handler reads the entry again at tap
        // time.
        RogeemObj rogeemObj = rogeemObjects.get(position);
        holder.r_name.setText(rogeemObj.getrTitle());
        holder.r_img.setImageResource(getImageResource(rogeemObj.getrImage()));

    }

    @Override
    public int getItemCount() {
        return rogeemObjects.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView r_name;
        ImageView r_img;

        public ViewHolder(View itemView, Context context) {
            super(itemView);
            // Writes the adapter's context field with the context the adapter itself passed in,
            // leaving it unchanged.
            RogeemRecycler.this.context = context;
            r_name= itemView.findViewById(R.id.r_name);
            r_img= itemView.findViewById(R.id.r_img);


            // The font is read from assets once per created holder.
            Typeface typeface = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/jj2.ttf");
            r_name.setTypeface(typeface);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The entry is taken at the holder's position when tapped, so it follows later
                    // changes to the list.
                    RogeemObj rogeemObj = rogeemObjects.get(getAdapterPosition());
                    Intent intent = new Intent(context, RogeemDet.class);
                    intent.putExtra("tips",rogeemObj);

                    if (mInterstitialAd.isLoaded()){
                        mInterstitialAd.show();
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                // Requesting the next ad here keeps the shared instance ready for
                                // following taps; the Intent starts right after, without waiting
                                // for that load.
                                AdRequest adRequest = new AdRequest.Builder().build();
                                mInterstitialAd.loadAd(adRequest);
                                context.startActivity(intent);

                            }
                        });
                    }else {
                        // With no ad ready the detail screen opens at once.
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
     * Drops ".jpg" and looks the name up as a drawable in package com.quanevik.exrsize, so
     * "legs.jpg" searches for "legs"; getIdentifier returns 0 when nothing matches, and forexlogo
     * is shown then.
     */
    private int getImageResource(String imageName) {
        int drawable = context.getResources().getIdentifier(imageName.replace(".jpg", ""), "drawable", "com.quanevik.exrsize");
        if (drawable == 0) {
            return R.drawable.forexlogo;
        } else {
            return drawable;
        }
    }
}
