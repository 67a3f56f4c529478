/*
 * Serves as the launcher screen. It hides the action bar and shows its layout, and its four
 * handlers each open one other screen: SimpleActivity, MultipleActivity, IdomeroSimpleActivity or
 * SzabalyokSimpleActivity. No state is kept between calls, so the handlers can run in any order.
 */
package hu.qualetor.faf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import hu.qualetor.faf.fragmentek.IdomeroSimpleActivity;
import hu.qualetor.faf.fragmentek.SimpleActivity;
import hu.qualetor.faf.fragmentek.SzabalyokSimpleActivity;
import hu.qualetor.faf.multiplefragmentek.MultipleActivity;

public class MainActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();

        setContentView(R.layout.activity_main);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Each handler ignores its View argument and only builds an explicit Intent for its target
     * class. The public void name(View) shape is what a layout click attribute needs, so keep it
     * if a layout binds these handlers by name.
     */
    public void simple(View v)
    {
        Intent intent = new Intent(getApplicationContext(), SimpleActivity.class);
        startActivity(intent);
    }
    public void multiple(View v)
    {
        Intent intent = new Intent(getApplicationContext(), MultipleActivity.class);
        startActivity(intent);
    }
    public void idomerosimple(View v)
    {
        Intent intent = new Intent(getApplicationContext(), IdomeroSimpleActivity.class);
        startActivity(intent);
    }
    public void szabalyoksimple(View v)
    {
        Intent intent = new Intent(getApplicationContext(), SzabalyokSimpleActivity.class);
        startActivity(intent);
    }
}
