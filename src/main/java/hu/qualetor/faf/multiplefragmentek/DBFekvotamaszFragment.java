/*
 * Lets the user pick a whole number from 0 to 99 as two digits, tens and ones, on two NumberPicker
 * wheels, and saves it with setFekvotamasz. The wheels start from the value read through
 * getFekvotamasz. On OK the digits are joined and stored with a marker in the same Valtozok, the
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

public class DBFekvotamaszFragment extends DialogFragment {

    public DBFekvotamaszFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.db_fekvotamasz_fragment, container, false);

        final Valtozok valt = new Valtozok();
        int tempErtek10 = 0, tempErtek1 = 0;
        // A stored value of zero or less leaves both wheels at 0. Otherwise 47 splits into 4 and
        // 7, and the modulo keeps a value like 123 inside the wheels as 2 and 3.
        if (valt.getFekvotamasz() > 0) {
            tempErtek10 = (valt.getFekvotamasz() / 10) % 10;
            tempErtek1 = valt.getFekvotamasz() % 10;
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

        getDialog().setTitle("Fekvőtámaszok száma");

        Button btnSet = (Button) rootView.findViewById(R.id.button_FekvoTamasz_OK);
        btnSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tens 4 and ones 7 give 10 * 4 + 7 = 47.
                int ertek = 10 * np10.getValue();
                ertek += np1.getValue();
                valt.setFekvotamasz(ertek);
                valt.setSorszam_1Feladat(1);


                // Update the displayed answer
                FelmeresFragment fekvotamaszdb = (FelmeresFragment) getActivity()
                        .getSupportFragmentManager().findFragmentById(R.id.container);
                // Runs after both setters, so the refreshed text sees the new values. The fragment
                // in R.id.container must be a FelmeresFragment, or the cast fails.
                fekvotamaszdb.updateText();

                // Close the dialog
                getDialog().dismiss();
            }
        });

        return rootView;
    }
}
