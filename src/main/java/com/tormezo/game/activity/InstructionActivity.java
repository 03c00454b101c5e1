/*
 * Shows the instruction layout with two controls that both leave the screen: the close button
 * finishes the activity directly, while the back image goes through onBackPressed, so any back
 * handling the activity has applies to it.
 */
package com.tormezo.game.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.feedback.LayoutIds;
import app.feedback.ViewIds;

public class InstructionActivity extends AppCompatActivity {

    ImageView backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.layoutInstruction);
        Button closeBtn = findViewById(ViewIds.viewIdClose);
        backButton = findViewById(ViewIds.viewIdBack);

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ends this activity and returns to whichever screen started it.
                finish();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
