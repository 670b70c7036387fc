package com.normerix.arabicmillion;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened after each right answer: shows the amount reached, and its button opens the next
 * question.
 */
public class ScaleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scale);

        TextView amountText = findViewById(R.id.amount_text);
        amountText.setText(ProgressHolder.progressAmount + "$");

        findViewById(R.id.next_button).setOnClickListener(v -> {
            startActivity(new Intent(ScaleActivity.this, QuestionActivity.class));
            finish();
        });
    }
}
