/*
 * Shows a full-screen, title-less splash layout, then a background thread waits about two seconds,
 * closes this screen and opens MenuClass; an interrupt cuts the wait short but still makes the
 * switch.
 */
package com.welnero.booth.face.changer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class Splash extends Activity {
    protected boolean _active = true;
    protected int _splashTime = 1500;
    final Splash splashScreen = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView, because requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.splash);

        // thread for displaying the SplashScreen
        Thread splashThread = new Thread() {
            @Override
            public void run() {
                try {
                    int waited = 0;
                    // Twenty sleeps of 100 ms each, so the wait is about 2000 ms.
                    while (waited < 2000) {
                        sleep(100);
                        waited += 100;
                    }
                } catch (InterruptedException e) {
                    // do nothing
                } finally {
                    // Runs whether the wait ends normally or by interrupt, so the menu is always
                    // reached; finish comes first so this splash is not left on the back stack.
                    finish();
                    Intent intent = new Intent(Splash.this, MenuClass.class);
                    startActivity(intent);
                }
            }
        };
        splashThread.start();
    }
}
