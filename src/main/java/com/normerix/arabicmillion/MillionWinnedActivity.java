/*
 * Shows the screen for winning the top rung. Its home button returns to MainActivity.
 */
package com.normerix.arabicmillion;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Says that the 1000000$ is won, with a button back to MainActivity.
 */
public class MillionWinnedActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_million_winned);

        findViewById(R.id.home_button).setOnClickListener(v -> {
            startActivity(new Intent(MillionWinnedActivity.this, MainActivity.class));
            // finish takes this screen off the back stack, so Back from MainActivity does not
            // return here.
            finish();
        });
    }
}
