package androidx.appcompat.app;

import android.app.Activity;

/**
 * Replacement for androidx.appcompat's AppCompatActivity, which Maven Central does not serve: a
 * plain android.app.Activity.
 */
public class AppCompatActivity extends Activity {
}
