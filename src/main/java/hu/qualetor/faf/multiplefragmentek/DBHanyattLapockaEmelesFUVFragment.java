/*
 * Lets the user enter a count from 0 to 99 as tens and ones and saves it with
 * setHanyattLapockaEmelesFUV. The wheels open on the stored value split into digits. On OK the
 * digits are joined and stored, the marker 2 is passed to setSorszam_2Feladat, the
 * FelmeresFragment in R.id.container redraws its text, and the dialog closes.
 */
package hu.qualetor.faf.multiplefragmentek;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import hu.qualetor.faf.R;
import hu.qualetor.faf.data.Valtozok;

import net.simonvt.numberpicker.NumberPicker;

public class DBHanyattLapockaEmelesFUVFragment extends DialogFragment {

    public DBHanyattLapockaEmelesFUVFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reuses the count layout and view ids of DBFekvotamaszFragment, including its OK button
        // id.
        View rootView = inflater.inflate(R.layout.db_fekvotamasz_fragment, container, false);

        final Valtozok valt = new Valtozok();
        int tempErtek10 = 0, tempErtek1 = 0;
        // A stored 26 gives 2 and 6. Zero or less leaves both wheels at 0, and the modulo turns
        // 126 into 2 and 6.
        if (valt.getHanyattLapockaEmelesFUV() > 0) {
            tempErtek10 = (valt.getHanyattLapockaEmelesFUV() / 10) % 10;
            tempErtek1 = valt.getHanyattLapockaEmelesFUV() % 10;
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

        getDialog().setTitle("Lapockaemelések száma");

        Button btnSet = (Button) rootView.findViewById(R.id.button_FekvoTamasz_OK);
        btnSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tens 2 and ones 6 give 20 + 6 = 26.
                int ertek = 10 * np10.getValue();
                ertek += np1.getValue();
                valt.setHanyattLapockaEmelesFUV(ertek);

                // Update the displayed answer
                FelmeresFragment db = (FelmeresFragment) getActivity()
                        .getSupportFragmentManager().findFragmentById(R.id.container);
                // Set before updateText() so the refreshed view sees it. The cast needs a
                // FelmeresFragment in R.id.container.
                valt.setSorszam_2Feladat(2);
                db.updateText();

                // Close the dialog
                getDialog().dismiss();
            }
        });

        return rootView;
    }
}
