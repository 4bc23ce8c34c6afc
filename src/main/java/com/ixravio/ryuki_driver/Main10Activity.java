/*
 * Runs a three-press sound and image sequence on one button, then moves on to Main11Activity.
 * Three float fields act as step flags: onCreate sets only value1, and each click runs the first
 * branch whose flag equals 1, clears that flag and raises the next one. The three MediaPlayer
 * instances are created once in onCreate and shared with the click handler, which chains the
 * second clip into the third through a completion listener. A banner ad is requested at startup,
 * and the back key is ignored.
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

public class Main10Activity extends AppCompatActivity {

    ImageView imageView2;
    Button b1;
    /**
     * Each step flag only ever holds exactly 0 or 1, and at most one of them is 1 at a time, so
     * the float == 1 tests in onClick compare exactly.
     */
    float value1;
    float value2;
    float value3;
    private MediaPlayer mp1;
    private MediaPlayer mp2;
    private MediaPlayer mp3;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main10);

        // Initializes the Mobile Ads SDK with the app ID before the banner below makes its first
        // request.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        value1 = 1;
        // The card_out, reader_on and advent clips are prepared once here, and every press reuses
        // these same instances.
        mp1 = MediaPlayer.create(this,R.raw.card_out);
        mp2 = MediaPlayer.create(this,R.raw.reader_on);
        mp3 = MediaPlayer.create(this,R.raw.advent);
        Button b1 = (Button) findViewById(R.id.b1);
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: press 1 takes this branch (value1 goes from 1 to 0, value2 from 0 to
                // 1), press 2 takes the next branch, and press 3 the last; after that all flags
                // are 0.
                if (value1 == 1) {
                    mp1.start();
                    ImageView image = (ImageView) findViewById(R.id.imageView2);
                    image.setBackgroundResource(R.drawable.dragvisor_open_alpha);
                    value1 = 0;
                    value2 = 1;
                } else if (value2 == 1) {
                    // The listener is attached before mp2 starts, so advent begins as soon as
                    // reader_on finishes; the image swap below happens at once, without waiting
                    // for the audio.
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
                    // This is the last step: it starts Main11Activity, frees all three players and
                    // zeroes every flag, so later presses on this screen match no branch.
                    openMain11Activity();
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
     * Restarts the given activity with recreate() on Honeycomb and later; on older versions it
     * finishes the activity and starts a new one from the same Intent.
     */
    public static void restartActivity(Activity act){
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB) {
            act.recreate();
        } else {
            act.finish();
            act.startActivity(act.getIntent());
        }
    }

    public void openMain11Activity() {
        Intent intent = new Intent(this, Main11Activity.class);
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
     * This empty override makes the back key do nothing, so the screen moves forward only through
     * the button sequence.
     */
    @Override
    public void onBackPressed() {
    }
}
