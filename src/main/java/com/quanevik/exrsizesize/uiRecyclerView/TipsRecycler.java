/*
 * Shows TipsObject entries in row_3 rows with the tip's name and a drawable found from its photo
 * name. The constructor requests one interstitial ad shared by all rows. A tap reads the tip at
 * the row's current position and opens TipsDet with it as the "tips" extra: after the ad closes if
 * the ad had loaded, or immediately otherwise.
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
import com.quanevik.exrsizesize.activities.TipsDet;
import com.quanevik.exrsizesize.madels.TipsObject;

import java.util.List;

public class TipsRecycler extends RecyclerView.Adapter<TipsRecycler.ViewHolder> {

    String TAG = "xxx_dbrecy";
    private List<TipsObject> tipsObjects;
    private Context context;

    private InterstitialAd mInterstitialAd;

    public TipsRecycler(Context context, List<TipsObject> dbObjectslist  ) {
        this.context = context;
        this.tipsObjects = dbObjectslist;

        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @NonNull
    @Override
    public TipsRecycler.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_3, parent, false);
        return new TipsRecycler.ViewHolder(view, context);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TipsObject tip = tipsObjects.get(position);
        holder.tip_name.setText(tip.getTip_name());
        // The photo name goes through getImageResource, so a missing drawable shows forexlogo
        // rather than failing.
        holder.tip_img.setImageResource(getImageResource(tip.getTip_photo()));

    }

    @Override
    public int getItemCount() {
        return tipsObjects.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tip_name;
        ImageView tip_img;

        public ViewHolder(View itemView, Context context) {
            super(itemView);
            // Writes the adapter's context field with the same context the adapter passed in, so
            // its value does not change.
            TipsRecycler.this.context = context;
            tip_name= itemView.findViewById(R.id.tip_name);
            tip_img= itemView.findViewById(R.id.tip_img);


            // The font is loaded from assets each time a holder is created.
            Typeface typeface = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/jj2.ttf");
            tip_name.setTypeface(typeface);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition gives the position at tap time, matching the list as it
                    // is now rather than at bind time.
                    TipsObject tip = tipsObjects.get(getAdapterPosition());
                    Intent intent = new Intent(context, TipsDet.class);
                    intent.putExtra("tips",tip);

                    // startActivity is deferred to onAdClosed, so the ad is dismissed before
                    // TipsDet appears.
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
     * Removes ".jpg" and asks getIdentifier for a drawable of that name in package
     * com.quanevik.exrsize; a return of 0 means no match and forexlogo is used, and a null name
     * throws NullPointerException at replace.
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
