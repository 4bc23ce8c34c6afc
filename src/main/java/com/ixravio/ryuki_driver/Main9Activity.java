/*
 * Shows the activity_main9 layout, where tapping b1 starts Main10Activity through an explicit
 * Intent. This screen is kept beneath it.
 */
package com.ixravio.ryuki_driver;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Step between visor screens: its button opens Main10Activity.
 */
public class Main9Activity extends AppCompatActivity {

    Button b1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main9);

        b1 = (Button) findViewById(R.id.b1);
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMain10Activity();
            }
        });
    }

    public void openMain10Activity() {
        // Main10Activity must be declared in the manifest for this start to succeed.
        Intent intent = new Intent(this, Main10Activity.class);
        startActivity(intent);
    }
}
