/*
 * Home screen whose three buttons start Main2Activity, PremiumHistory and LiveHistoryActivity, in
 * the order the buttons are wired.
 */
package com.velvemex.betmasters;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        openOnClick(R.id.buttonHowToPay, Main2Activity.class);
        openOnClick(R.id.buttonVipTips, PremiumHistory.class);
        openOnClick(R.id.buttonLiveHistory, LiveHistoryActivity.class);
    }

    /**
     * screen is final so the anonymous listener can capture it; each click sends a new Intent for
     * that class.
     */
    private void openOnClick(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
