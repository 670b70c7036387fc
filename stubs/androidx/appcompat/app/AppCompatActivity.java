package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for androidx.appcompat's AppCompatActivity, which is served only as an AAR. The app
 * uses nothing of it but the base class, so this is a plain Activity.
 */
public class AppCompatActivity extends Activity {
}
