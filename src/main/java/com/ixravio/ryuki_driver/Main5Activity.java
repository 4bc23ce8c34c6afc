/*
 * Plays belt_attach when the screen opens, then lets two buttons pick the next screen through the
 * shared value2 flag. A first b2 press plays henshin_complete, shows the slotted belt and sets
 * value2. After that, another b2 press leads to Main4Activity, while a b1 press plays pull_card
 * and leads to Main6Activity only when the clip completes. Both exits release all three players
 * and reset value2 to 0, so only one of them can fire. A banner ad is requested at startup, and
 * back presses are ignored.
 */
package com.ixravio.ryuki_driver;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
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

public class Main5Activity extends AppCompatActivity {

    ImageView imageView2;
    Button b1, b2;
    /**
     * Both flags are only set to exactly 0 or 1, which keeps the float comparisons exact.
     */
    float value1;
    float value2;
    private MediaPlayer mp1;
    private MediaPlayer mp2;
    private MediaPlayer mp3;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main5);

        // Initializes the Mobile Ads SDK with the app ID before the banner below loads.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mp1 = MediaPlayer.create(this,R.raw.belt_attach);
        // The stream type is set before start(), so the entry clip plays on the music stream right
        // away.
        mp1.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mp1.start();

        value1 = 1;
        mp2 = MediaPlayer.create(this,R.raw.henshin_complete);
        Button b2 = (Button) findViewById(R.id.b2);
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first press plays henshin_complete and sets value2. The second press opens
                // Main4Activity.
                if (value1 == 1) {
                    mp2.start();
                    ImageView image = (ImageView) findViewById(R.id.imageView2);
                    image.setBackgroundResource(R.drawable.ryuki_belt_slot_alpha);
                    value1 = 0;
                    value2 = 1;
                } else if (value2 == 1) {
                    // mp3 is created later in onCreate, but no click can arrive before onCreate
                    // finishes, so all three players exist when this branch releases them.
                    openMain4Activity();
                    mp1.release();
                    mp2.release();
                    mp3.release();
                    value2 = 0;
                }
            }

        });

        mp3 = MediaPlayer.create(this,R.raw.pull_card);
        Button b1 = (Button) findViewById(R.id.b1);
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // b1 only responds while value2 is 1, which is after the first b2 press and before
                // either exit; at any other time a press does nothing.
                if (value2 == 1) {
                    // The listener is registered before start(), so the move to Main6Activity, the
                    // releases and the flag reset happen when pull_card ends, not when b1 is
                    // tapped.
                    mp3.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            performOnEnd();
                            openMain6Activity();
                            mp1.release();
                            mp2.release();
                            mp3.release();
                            value2 = 0;
                        }
                    });
                    mp3.start();
                }
            }
        });
    }
    private void performOnEnd(){

    }

    /**
     * Calls recreate() on Honeycomb and later; on older versions it finishes the activity and
     * starts it again from its launching Intent.
     */
    public static void restartActivity(Activity act){
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB) {
            act.recreate();
        } else {
            act.finish();
            act.startActivity(act.getIntent());
        }
    }

    public void openMain4Activity() {
        Intent intent = new Intent(this, Main4Activity.class);
        startActivity(intent);
    }

    public void openMain6Activity() {
        Intent intent = new Intent(this, Main6Activity.class);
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
     * With this empty override, the back key does nothing here.
     */
    @Override
    public void onBackPressed() {
    }
}
