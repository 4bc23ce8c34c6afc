/*
 * Shows the activity_main13 layout, whose single b1 button starts Main14Activity. No data is
 * passed, and this screen stays open underneath.
 */
package com.ixravio.ryuki_driver;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Step between visor screens: its button opens Main14Activity.
 */
public class Main13Activity extends AppCompatActivity {

    Button b1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main13);

        b1 = (Button) findViewById(R.id.b1);
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMain14Activity();
            }
        });
    }

    public void openMain14Activity() {
        // The Intent names its target class directly. Main14Activity must be declared in the
        // manifest, or startActivity throws ActivityNotFoundException.
        Intent intent = new Intent(this, Main14Activity.class);
        startActivity(intent);
    }
}
