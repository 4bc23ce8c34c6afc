/*
 * Runs a three-tap sequence on one button, where each tap plays a sound and swaps the image, and
 * the last tap opens the next screen. The float fields value1, value2 and value3 act as stage
 * flags for the click listener: value1 starts at 1 and the other two default to 0. The first tap
 * plays the card sound. The second plays the reader sound and chains the vent sound when it
 * finishes. The third launches Main9Activity. Back presses are ignored, so this screen is left
 * only through that third tap.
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

public class Main8Activity extends AppCompatActivity {

    private MediaPlayer cardOutPlayer;
    private MediaPlayer guardVentPlayer;
    private MediaPlayer readerOnPlayer;
    private AdView mAdView;
    Button actionButton;
    ImageView imageView2;

    /**
     * Stage flags: in the shown code only 0 and 1 are ever assigned, so the float comparisons with
     * == 1 are exact.
     */
    float value1;
    float value2;
    float value3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main8);
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");


        // CODE FOR _ BANNER ADS

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


////// Set initial button states

        value1 = 1;


        // The players are created once here and reused by the taps.
        this.cardOutPlayer = MediaPlayer.create(this, R.raw.card_out);
        this.readerOnPlayer = MediaPlayer.create(this, R.raw.reader_on);
        this.guardVentPlayer = MediaPlayer.create(this, R.raw.guard_vent);


        ((Button) findViewById(R.id.b1)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The branches are checked in order, so the first tap lands here and sets value2,
                // which sends the second tap to the next branch.
                if(value1 ==1){
                    cardOutPlayer.start();
                    ((ImageView) findViewById(R.id.imageView2)).setBackgroundResource(R.drawable.dragvisor_open_alpha);

                    value1 = 0;
                    value2 = 1; }

                else if(value2 ==1){
                    // The listener is set before start, so the vent sound plays after the reader
                    // sound instead of over it.
                    readerOnPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {


                        public void onCompletion(MediaPlayer mp) {
                            guardVentPlayer.start();


                        }

                    });

                    readerOnPlayer.start();
                    ((ImageView) findViewById(R.id.imageView2)).setBackgroundResource(R.drawable.dragvisor_alpha);
                    value1 = 0;
                    value2 = 0;
                    value3 = 1; }

                else if (value3 == 1) {
                    openMain9Activity();
                    // Players are released after the last stage; all flags become 0, so later
                    // taps match no branch and never touch the released players.
                    cardOutPlayer.release();
                    readerOnPlayer.release();
                    guardVentPlayer.release();
                    value1 = 0;
                    value2 = 0;
                    value3 = 0;
                }
            }

        });
    }


    /**
     * From HONEYCOMB on, recreate() rebuilds the activity; older versions finish it and restart it
     * with the same Intent.
     */
    public static void restartActivity(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            activity.recreate();
        } else {
            activity.finish();
            activity.startActivity(activity.getIntent());
        }
    }


    public void openMain9Activity(){
        Intent intent = new Intent(this, Main9Activity.class);
        startActivity(intent);

    }


    private void performOnEnd() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        cardOutPlayer.release();
        readerOnPlayer.release();
        guardVentPlayer.release();
    }


    @Override
    public void onBackPressed(){
        // Returning without calling super consumes the back press.
        return;
    }
}
