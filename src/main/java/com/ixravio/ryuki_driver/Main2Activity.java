/*
 * Shows the activity_main2 layout and starts Main3Activity when b1 is tapped. Nothing is passed
 * along, and this screen is not finished, so back returns to it.
 */
package com.ixravio.ryuki_driver;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Start of the first belt flow: its button opens the belt screen Main3Activity.
 */
public class Main2Activity extends AppCompatActivity {

    Button b1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        // The id b1 has to exist in activity_main2, since a null result from findViewById makes
        // the next line throw.
        b1 = (Button) findViewById(R.id.b1);
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMain3Activity();
            }
        });
    }

    public void openMain3Activity() {
        Intent intent = new Intent(this, Main3Activity.class);
        startActivity(intent);
    }
}
