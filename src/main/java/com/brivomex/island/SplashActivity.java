/*
 * Shows the splash layout and passes its retry button, progress bar and both progress labels to
 * AppStarter. It then registers the callback that leaves the splash once AppStarter reports ads
 * done.
 */
package com.brivomex.island;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.brivomex.island.newUtils.AppStarter;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AppStarter.onCreate(SplashActivity.this,
                SplashActivity.this,
                findViewById(R.id.try_again_button),
                findViewById(R.id.progressBar),
                findViewById(R.id.progressNum),
                findViewById(R.id.progressNumDone)
        );
        move();
    }


    private void move() {
        AppStarter.setOnAdsDone(() -> {
            Log.d("mytag", "moving");
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            // Finishing removes the splash from the back stack, so Back from MainActivity does not
            // return here.
            finish();
        });
    }
}
