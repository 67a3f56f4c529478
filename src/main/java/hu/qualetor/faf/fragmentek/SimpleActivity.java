/*
 * Shows an information screen. Two string resources are rendered as HTML into their text views.
 * The creator line gets the shared Valtozok version appended after " v", e.g. v1.0 with the
 * default 1.0f.
 */
package hu.qualetor.faf.fragmentek;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import hu.qualetor.faf.R;
import hu.qualetor.faf.data.Valtozok;

public class SimpleActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();

        setContentView(R.layout.activity_simplefragment);

        TextView headText=(TextView)findViewById(R.id.txtView_Info_Head);
        headText.setText(Html.fromHtml(getString(R.string.txt_Info_Head)));

        TextView text=(TextView)findViewById(R.id.txtView_Info_1);
        text.setText(Html.fromHtml(getString(R.string.txt_Info_1)));
        Valtozok valtozok=new Valtozok();
        TextView ver=(TextView)findViewById(R.id.txtCreator);

        ver.setText(getString(R.string.txt_Creator)+" v"+Float.toString(valtozok.getVersion()));



    }

    /**
     * Back handler; finishing only closes this screen and returns to whichever activity started
     * it.
     */
    public void vissza(View v)
    {
        finish();
    }
}
