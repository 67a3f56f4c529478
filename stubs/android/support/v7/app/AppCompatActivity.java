// Stand-in for appcompat-v7's AppCompatActivity, which no reachable registry serves: only the
// member this app calls, handed on to support-v4's FragmentActivity and the framework's action bar.
package android.support.v7.app;

import android.app.ActionBar;
import android.support.v4.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {

    /**
     * Returns the framework ActionBar, not appcompat's support ActionBar.
     */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
