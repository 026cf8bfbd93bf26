package com.quanevik.exrsizesize.activities;

import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quanevik.exrsizesize.R;
import com.quanevik.exrsizesize.madels.RogeemObj;

/**
 * Shows the diet article passed as a RogeemObj under the "tips" extra: its title, its picture and
 * its HTML body as formatted text.
 */
public class RogeemDet extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_det);

        RogeemObj rogeemObj = (RogeemObj) getIntent().getSerializableExtra("tips");
        TextView name = findViewById(R.id.det_name);
        ImageView image = findViewById(R.id.det_img);
        TextView desc = findViewById(R.id.det_desc);

        name.setText(rogeemObj.getrTitle());
        // The same lookup as the article's row in RecyclerViewAdapter, with apple as the fallback.
        int resId = getResources().getIdentifier(rogeemObj.getrImage().replace(".jpg", ""), "drawable", "com.quanevik.exrsize");
        image.setImageResource(resId == 0 ? R.drawable.apple : resId);
        desc.setText(Html.fromHtml(rogeemObj.getrDesc()));
    }
}
