/*
 * Pages through tutorial images on one button and then opens MainActivity. The four float flags
 * form a step marker: only value1 starts at 1, and each click runs the first branch whose flag is
 * 1, sets imageView2's background to tut2, tut3 or tut4, and raises the next flag. No audio is
 * used. A banner ad loads at startup, and the back key is ignored.
 */
package com.ixravio.ryuki_driver;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Main16Activity extends AppCompatActivity {

    ImageView imageView2;
    Button button;
    /**
     * Each flag holds exactly 0 or 1, and at most one is 1 at a time, so the == 1 tests are exact.
     */
    float value1, value2,value3,value4;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main16);

        // Initializes the Mobile Ads SDK with the app ID before the banner request.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        value1 = 1;
        Button button;
        button = (Button) findViewById(R.id.button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: press 1 shows tut2, press 2 shows tut3, press 3 shows tut4 and sets
                // value4, and press 4 opens MainActivity.
                if (value1 == 1) {
                    ImageView image = (ImageView) findViewById(R.id.imageView2);
                    image.setBackgroundResource(R.drawable.tut2);
                    value1 = 0;
                    value2 = 1;
                } else if (value2 == 1) {
                    ImageView image = (ImageView) findViewById(R.id.imageView2);
                    image.setBackgroundResource(R.drawable.tut3);
                    value1 = 0;
                    value2 = 0;
                    value3 = 1;
                } else if (value3 == 1) {
                    ImageView image = (ImageView) findViewById(R.id.imageView2);
                    image.setBackgroundResource(R.drawable.tut4);
                    value1 = 0;
                    value2 = 0;
                    value3 = 0;
                    value4 = 1;
                }  else if (value4 == 1) {
                    openMainActivity();
                }
            }
        });
    }
    private void performOnEnd(){

    }

    /**
     * Recreates the activity on Honeycomb and later; on older versions it finishes the activity
     * and starts it again from its own Intent.
     */
    public static void restartActivity(Activity act){
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB) {
            act.recreate();
        } else {
            act.finish();
            act.startActivity(act.getIntent());
        }
    }

    public void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * The back key is ignored while the tutorial is shown.
     */
    @Override
    public void onBackPressed() {
    }
}
