/*
 * Shows the activity_main15 layout, whose b1 button opens Main16Activity through an explicit
 * Intent with no extras. This screen is left running beneath it.
 */
package com.ixravio.ryuki_driver;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Last step of the visor screens: its button opens the tutorial, Main16Activity.
 */
public class Main15Activity extends AppCompatActivity {

    Button b1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main15);

        // The cast and the listener both assume activity_main15 holds a Button with id b1. A
        // missing id gives null and a NullPointerException here.
        b1 = (Button) findViewById(R.id.b1);
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMain16Activity();
            }
        });
    }

    public void openMain16Activity() {
        Intent intent = new Intent(this, Main16Activity.class);
        startActivity(intent);
    }
}
