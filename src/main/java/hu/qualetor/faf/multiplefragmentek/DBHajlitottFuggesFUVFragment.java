/*
 * Lets the user enter a two-digit value from 0 to 99 and saves it with setHajlitottfuggesFUV. The
 * shared count layout is relabelled with the text "mp.". The wheels start from the stored value.
 * On OK the joined digits and the marker 3 for setSorszam_1Feladat are stored, the
 * FelmeresFragment in R.id.container refreshes, and the dialog closes.
 */
package hu.qualetor.faf.multiplefragmentek;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import hu.qualetor.faf.R;
import hu.qualetor.faf.data.Valtozok;

import net.simonvt.numberpicker.NumberPicker;

public class DBHajlitottFuggesFUVFragment extends DialogFragment {

    /**
     * Unit label from the shared layout. It is only touched while the view is built.
     */
    TextView _txt_db;
    public DBHajlitottFuggesFUVFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.db_fekvotamasz_fragment, container, false);

        _txt_db = (TextView) rootView.findViewById(R.id.txt_db);
        // Overwrites the label that the shared db_fekvotamasz_fragment layout shows. The other
        // dialogs using that layout leave it as is.
        _txt_db.setText("mp.");

        final Valtozok valt = new Valtozok();
        int tempErtek10 = 0, tempErtek1 = 0;
        if (valt.getHajlitottfuggesFUV() > 0) {
            // A stored 42 splits into 4 and 2. Zero or less leaves both wheels at 0.
            tempErtek10 = (valt.getHajlitottfuggesFUV() / 10) % 10;
            tempErtek1 = valt.getHajlitottfuggesFUV() % 10;
        }

        final NumberPicker np10 = (NumberPicker) rootView.findViewById(R.id.numberPicker_Fekvo10);
        np10.setMaxValue(9);
        np10.setMinValue(0);
        np10.setFocusable(true);
        np10.setFocusableInTouchMode(true);
        np10.setValue(tempErtek10);

        final NumberPicker np1 = (NumberPicker) rootView.findViewById(R.id.numberPicker_Fekvo1);
        np1.setMaxValue(9);
        np1.setMinValue(0);
        np1.setFocusable(true);
        np1.setFocusableInTouchMode(true);
        np1.setValue(tempErtek1);

        getDialog().setTitle("Hajlított karú függések száma");

        Button btnSet = (Button) rootView.findViewById(R.id.button_FekvoTamasz_OK);
        btnSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tens 4 and ones 2 give 40 + 2 = 42.
                int ertek = 10 * np10.getValue();
                ertek += np1.getValue();
                valt.setHajlitottfuggesFUV(ertek);

                // Update the displayed answer
                FelmeresFragment db = (FelmeresFragment) getActivity()
                        .getSupportFragmentManager().findFragmentById(R.id.container);
                // DBFekvotamaszFragment and DBHuzodzkodasFragment pass 1 and 2 to the same setter.
                // It is set before updateText() so the refresh sees it.
                valt.setSorszam_1Feladat(3);
                db.updateText();

                // Close the dialog
                getDialog().dismiss();
            }
        });

        return rootView;
    }
}
