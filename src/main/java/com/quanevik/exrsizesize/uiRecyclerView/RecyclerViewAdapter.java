/*
 * Lists RogeemObj entries with two view types: a null entry stands for a loading row with a
 * progress bar, and every other entry becomes a row_rogeem row with a title and an image.
 * getItemViewType chooses the type from the entry, onCreateViewHolder inflates the matching layout
 * and onBindViewHolder dispatches on the holder's class. Tapping an item row opens RogeemDet with
 * the entry as the "tips" extra, behind one interstitial ad that is loaded in the constructor,
 * when that ad is ready.
 */
package com.quanevik.exrsizesize.uiRecyclerView;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<RogeemObj> dbObjects;
    private Context context;

    public List<String> mItemList;
    /**
     * Values returned by getItemViewType and passed back to onCreateViewHolder to choose the
     * layout.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    private InterstitialAd mInterstitialAd;

    public RecyclerViewAdapter(Context context, List<RogeemObj> dbObjectslist) {
        this.context = context;
        this.dbObjects = dbObjectslist;
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType==VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_rogeem, parent, false);
            return new ItemViewHolder(view, context);

        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The holder class mirrors the view type, so populateItemRows only ever receives positions
        // holding non-null entries.
        if (holder instanceof ItemViewHolder) populateItemRows((ItemViewHolder) holder, position);
        else if (holder instanceof LoadingViewHolder) showLoadingView((LoadingViewHolder) holder, position);

    }

    @Override
    public int getItemCount() {
        // Counts null placeholders too, since each one occupies a loading row.
        return dbObjects.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For a list [a, b, null] the types are 0, 0, 1, giving two item rows and a loading row at
        // the end.
        return dbObjects.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder  {

        TextView r_name;
        ImageView r_img;
        public ItemViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            RecyclerViewAdapter.this.context = context;

            r_name = itemView.findViewById(R.id.r_name);
            r_img = itemView.findViewById(R.id.r_img);

            Typeface typeface = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/jj2.ttf");
            r_name.setTypeface(typeface);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only item rows carry this listener, and the entry is read at the row's
                    // position at tap time, not at bind time.
                    RogeemObj rogeemObj = dbObjects.get(getAdapterPosition());
                    Intent intent = new Intent(context, RogeemDet.class);
                    intent.putExtra("tips",rogeemObj);

                    // A loaded ad is shown first and the detail screen opens in onAdClosed;
                    // otherwise it opens straight away.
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

    }
    /**
     * Sets the row's title text and the drawable resolved from the entry's image name.
     */
    private void populateItemRows(ItemViewHolder viewHolder, int position) {

        RogeemObj rogeemObj = dbObjects.get(position);
        viewHolder.r_name.setText(rogeemObj.getrTitle());
        viewHolder.r_img.setImageResource(getImageResource(rogeemObj.getrImage()));

    }
    /**
     * Resolves the image name without ".jpg" as a drawable in package com.quanevik.exrsize; when
     * getIdentifier returns 0 the apple drawable is shown instead.
     */
    private int getImageResource(String imageName) {
        int drawable = context.getResources().getIdentifier(imageName.replace(".jpg", ""), "drawable", "com.quanevik.exrsize");
        if (drawable == 0) {
            return R.drawable.apple;
        } else {
            return drawable;
        }
    }
    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);

        }
    }

    private void showLoadingView(LoadingViewHolder viewHolder, int position) {
        //ProgressBar would be displayed

    }


}
