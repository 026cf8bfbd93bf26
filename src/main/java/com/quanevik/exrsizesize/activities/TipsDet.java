package com.quanevik.exrsizesize.activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quanevik.exrsizesize.R;
import com.quanevik.exrsizesize.madels.TipsObject;

/**
 * Shows the tip passed as a TipsObject under the "tips" extra: its name, its picture and its text.
 */
public class TipsDet extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_det);

        TipsObject tipsObject = (TipsObject) getIntent().getSerializableExtra("tips");
        TextView name = findViewById(R.id.det_name);
        ImageView image = findViewById(R.id.det_img);
        TextView desc = findViewById(R.id.det_desc);

        name.setText(tipsObject.getTip_name());
        // The same lookup as the tip's row in TipsRecycler, with forexlogo as the fallback.
        int resId = getResources().getIdentifier(tipsObject.getTip_photo().replace(".jpg", ""), "drawable", "com.quanevik.exrsize");
        image.setImageResource(resId == 0 ? R.drawable.forexlogo : resId);
        desc.setText(tipsObject.getTip_desc());
    }
}
