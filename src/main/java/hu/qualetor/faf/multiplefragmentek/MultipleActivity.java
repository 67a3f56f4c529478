package hu.qualetor.faf.multiplefragmentek;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import hu.qualetor.faf.R;

/**
 * Assessment screen; its layout holds MenuFragment and the R.id.container that the tabs fill.
 */
public class MultipleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh start clears this static flag; a recreated screen keeps it, since statics
        // outlive the activity.
        if (savedInstanceState == null) DateFragment.felmeresDatumBeallitva = false;
        getSupportActionBar().hide();

        setContentView(R.layout.activity_multiple);
    }
}
