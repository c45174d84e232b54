package com.video.audio.mp3.videotoaudio.videotomp3converter;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

/**
 * Settings screen. It tells where converted files are saved; there is nothing else to set.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Settings");
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        TextView folderText = new TextView(this);
        folderText.setPadding(32, 32, 32, 32);
        folderText.setText("Converted files are saved in " + ConvertedActivity.folderPath());
        setContentView(folderText);
    }
}
