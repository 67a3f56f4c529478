/*
 * Follows the same pattern as SimpleActivity but with the szabaly_fragment layout. The head and
 * body string resources are parsed as HTML, and the creator line ends with " v" plus the version
 * read from the shared static Valtozok values.
 */
package hu.qualetor.faf.fragmentek;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import hu.qualetor.faf.R;
import hu.qualetor.faf.data.Valtozok;

public class SzabalyokSimpleActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();

        setContentView(R.layout.szabaly_fragment);

        TextView headText=(TextView)findViewById(R.id.txtView_Szabalyok_Head);
        headText.setText(Html.fromHtml(getString(R.string.txt_Szabaly_Head)));

        TextView text=(TextView)findViewById(R.id.txtView_Szabaly_1);
        text.setText(Html.fromHtml(getString(R.string.txt_Szabaly_1)));
        Valtozok valtozok=new Valtozok();
        TextView ver=(TextView)findViewById(R.id.txtCreator);

        ver.setText(getString(R.string.txt_Creator)+" v"+Float.toString(valtozok.getVersion()));



    }

    /**
     * Back handler bound through its View argument; it closes this screen without saving anything.
     */
    public void vissza(View v)
    {
        finish();
    }
}
