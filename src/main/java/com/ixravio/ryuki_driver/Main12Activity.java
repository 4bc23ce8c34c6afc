/*
 * Plays a card-out, reader-on and strike-vent sequence over three presses of one button, then
 * opens Main13Activity. The float flags value1 to value3 hold the current step: only value1 starts
 * at 1, and each click runs the first matching branch and passes the 1 to the next flag. The
 * players created in onCreate are shared with the click handler, and reader_on hands off to
 * strike_vent through a completion callback. A banner ad loads on entry, and the back key has no
 * effect.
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

public class Main12Activity extends AppCompatActivity {

    ImageView imageView2;
    Button b1;
    /**
     * These flags are only ever set to exactly 0 or 1, and at most one is 1 at a time, so
     * comparing them with == 1 is exact.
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
        setContentView(R.layout.activity_main12);

        // Initializes the Mobile Ads SDK with the application ID before the banner request below.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        value1 = 1;
        mp1 = MediaPlayer.create(this,R.raw.card_out);
        mp2 = MediaPlayer.create(this,R.raw.reader_on);
        // All three clips are created once here; the click handler starts and releases these same
        // objects.
        mp3 = MediaPlayer.create(this,R.raw.strike_vent);
        Button b1 = (Button) findViewById(R.id.b1);
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Worked sequence: the first press shows the open visor and sets value2, the
                // second shows the closed visor and sets value3, and the third leaves the screen;
                // a fourth press finds every flag at 0.
                if (value1 == 1) {
                    mp1.start();
                    ImageView image = (ImageView) findViewById(R.id.imageView2);
                    image.setBackgroundResource(R.drawable.dragvisor_open_alpha);
                    value1 = 0;
                    value2 = 1;
                } else if (value2 == 1) {
                    // The callback is registered before mp2.start(), so strike_vent plays right
                    // after reader_on ends, while the background changes immediately.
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
                    // The final press opens Main13Activity, frees the players and clears all
                    // flags, so further presses do nothing here.
                    openMain13Activity();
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
     * Recreates the activity on Honeycomb and above; below that it finishes the activity and
     * relaunches it with its original Intent.
     */
    public static void restartActivity(Activity act){
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB) {
            act.recreate();
        } else {
            act.finish();
            act.startActivity(act.getIntent());
        }
    }

    public void openMain13Activity() {
        Intent intent = new Intent(this, Main13Activity.class);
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
     * The back key is ignored here, so the only way forward is the button sequence.
     */
    @Override
    public void onBackPressed() {
    }
}
