package com.normerix.arabicmillion;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher. Its start button begins a new run on the first rung of the ladder, 500$, with
 * all four lifelines unused and no question drawn yet.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.start_button).setOnClickListener(v -> {

            ProgressHolder.progressAmount = 500;
            ProgressHolder.label = "";
            ProgressHolder.progressList.clear();

            startActivity(new Intent(MainActivity.this, QuestionActivity.class));
        });
    }
}
