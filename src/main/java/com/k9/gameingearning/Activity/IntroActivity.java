/*
 * Displays the activity_intro layout, with no further setup or logic of its own.
 */
package com.k9.gameingearning.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.k9.gameingearning.R;

public class IntroActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_intro);
    }
}
