/*
 * Binds a list of DaysObj into days cards that show the day's name, a "num/size" count and a
 * matching progress bar, and picks the icon and card color from how far the day has got. Each bind
 * first resets every view to the in-progress look and then applies the special cases, since
 * RecyclerView reuses holders across positions. A tap on a card reads the day at the holder's
 * current position and starts ExrBegain with it as the "day" extra.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevik.exrsizesize.R;
import com.quanevik.exrsizesize.activities.ExrBegain;
import com.quanevik.exrsizesize.madels.DaysObj;

import java.util.List;

public class DaysRecycler extends RecyclerView.Adapter<DaysRecycler.ViewHolder> {

    String TAG = "xxx_dbrecy";
    List<DaysObj> daysObjects;
    private Context context;

    public DaysRecycler(Context context, List<DaysObj> dbObjectslist  ) {
        this.context = context;
        this.daysObjects = dbObjectslist;
    }

    @NonNull
    @Override
    public DaysRecycler.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.days, parent, false);
        return new DaysRecycler.ViewHolder(view, context);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DaysObj day = daysObjects.get(position);
        holder.day_name.setText(day.getDay_name());
        // With day_num 2 and day_size 6 the text reads "2/6", and the bar below is filled to 2 of
        // a maximum of 6.
        holder.day_num.setText(day.getDay_num()+"/"+day.getDay_size());
        holder.pr.setMax(day.getDay_size());
        holder.pr.setProgress(day.getDay_num());
        // Defaults for every row; without them a recycled holder would keep the hidden layout, hht
        // image or check image of the day it showed before.
        holder.im.setBackgroundResource(R.drawable.run);
        holder.no_today.setVisibility(View.GONE);
        holder.lo.setVisibility(View.VISIBLE);


        // A day size of exactly 5 hides the progress layout and count, swaps in the hht image and
        // shows the no_today text instead.
        if(day.getDay_size() == 5){
            holder.lo.setVisibility(View.GONE);
            holder.im.setBackgroundResource(R.drawable.hht);
            holder.no_today.setVisibility(View.VISIBLE);

        }
        // Runs after the size-5 check, so a day whose num equals its size always ends with the
        // check image, even when its size is 5; the card turns grey for such a day and is set back
        // to white for every other one.
        if (day.getDay_size() == day.getDay_num()){
            holder.im.setBackgroundResource(R.drawable.check);
            holder.cv.setCardBackgroundColor(Color.parseColor("#CFD8DC"));
        }else {
            holder.cv.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
        }




    }

    @Override
    public int getItemCount() {
        return daysObjects.size();
    }

    private int getImageResource(String imageName) {
        int drawable = context.getResources().getIdentifier(imageName.replace(".jpg", ""), "drawable", "com.quanevik.exrsize");
        if (drawable == 0) {
            return R.drawable.forexlogo;
        } else {
            return drawable;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView day_name,day_num,no_today;
        ImageView im,im2;
        ProgressBar pr;
        LinearLayout lo;
        CardView cv;


        public ViewHolder(View itemView, Context context) {
            super(itemView);
            // Stores the passed context in the adapter's field; the adapter hands in its own
            // context, so the stored value stays the same.
            DaysRecycler.this.context = context;
            day_name= itemView.findViewById(R.id.day_name);
            day_num= itemView.findViewById(R.id.day_num);
            pr= itemView.findViewById(R.id.pr);
            lo = itemView.findViewById(R.id.lo);
            no_today = itemView.findViewById(R.id.no);
            im= itemView.findViewById(R.id.im);
            im2= itemView.findViewById(R.id.im2);
            cv = itemView.findViewById(R.id.cv);

            // The font is read from assets each time a holder is created, so once per inflated row
            // rather than once per bind.
            Typeface typeface = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/tt.ttf");
            day_name.setTypeface(typeface);
            no_today.setTypeface(typeface);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    DaysObj day = daysObjects.get(getAdapterPosition());
                    Intent intent = new Intent(context, ExrBegain.class);
                    intent.putExtra("day",day);
                    context.startActivity(intent);
                }
            });


        }

        @Override
        public void onClick(View view) {

        }
    }


}
