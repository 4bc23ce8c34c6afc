/*
 * Steps through a card-out, reader-on and final-vent sound sequence on three presses of b1, then
 * starts Main15Activity. Float flags value1, value2 and value3 track which press comes next;
 * onCreate raises value1, and each click runs the first branch whose flag is 1 and moves the 1
 * forward. The shared MediaPlayer fields are built in onCreate and used by the click handler, and
 * a completion listener plays final_vent after reader_on. A banner ad is loaded at startup, and
 * back presses are swallowed.
 */
package com.ixravio.ryuki_driver;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Main14Activity extends AppCompatActivity {

    ImageView imageView2;
    Button b1;
    /**
     * Only 0 and 1 are ever stored in these flags, with at most one set at a time, so the float
     * equality checks are exact.
     */
    float value1;
    float value2;
    float value3;
    private MediaPlayer mp1;
    private MediaPlayer mp2,mp3;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main14);

        // The Mobile Ads SDK is initialized with the app ID before the banner loads.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        value1 = 1;
        mp1 = MediaPlayer.create(this,R.raw.card_out);
        mp2 = MediaPlayer.create(this,R.raw.reader_on);
        // The players are created once per activity instance, and every press works on these same
        // objects.
        mp3 = MediaPlayer.create(this,R.raw.final_vent);
        Button b1 = (Button) findViewById(R.id.b1);
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trace: press 1 sets value1 to 0 and value2 to 1, press 2 sets value2 to 0 and
                // value3 to 1, and press 3 clears value3; after that no branch matches.
                if (value1 == 1) {
                    mp1.start();
                    ImageView image = (ImageView) findViewById(R.id.imageView2);
                    image.setBackgroundResource(R.drawable.dragvisor_open_alpha);
                    value1 = 0;
                    value2 = 1;
                } else if (value2 == 1) {
                    // Setting the listener before start() chains final_vent to play when reader_on
                    // completes; the visor image changes at the moment of the click.
                    mp2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp3.start();
                        }
                    });
                    mp2.start();
                    ImageView image = (ImageView) findViewById(R.id.imageView2);
                    image.setBackgroundResource(R.drawable.dragvisor_alpha);
                    value1 = 0;
                    value2 = 0;
                    value3 =1;
                } else if (value3 == 1) {
                    // Launches Main15Activity, releases the three players and resets every flag to
                    // 0, which makes later presses no-ops.
                    openMain15Activity();
                    mp1.release();
                    mp2.release();
                    mp3.release();
                    value1 = 0;
                    value2 = 0;
                    value3 = 0;
                }
            }

        });
    }
    private void performOnEnd(){

    }

    /**
     * Uses recreate() on Honeycomb and later; otherwise it finishes the activity and starts it
     * again with the same Intent.
     */
    public static void restartActivity(Activity act){
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB) {
            act.recreate();
        } else {
            act.finish();
            act.startActivity(act.getIntent());
        }
    }

    public void openMain15Activity() {
        Intent intent = new Intent(this, Main15Activity.class);
        startActivity(intent);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mp1.release();
        mp2.release();
        mp3.release();
    }
    /**
     * The back key does nothing, so this screen advances only through b1.
     */
    @Override
    public void onBackPressed() {
    }
}
