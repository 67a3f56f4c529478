/*
 * Lets the user enter a count from 0 to 99 as tens and ones digits and saves it with setFelules.
 * It fills the wheels from getFelules, joins the digits on OK, and stores them with a marker
 * through setSorszam_2Feladat. It then has the FelmeresFragment in R.id.container refresh its text
 * before dismissing the dialog.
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

public class DBFelulesFragment extends DialogFragment {

    public DBFelulesFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reuses the layout and view ids of the DBFekvotamaszFragment dialog. Only the title and
        // the Valtozok getter and setter tell the two apart.
        View rootView = inflater.inflate(R.layout.db_fekvotamasz_fragment, container, false);

        final Valtozok valt = new Valtozok();
        int tempErtek10 = 0, tempErtek1 = 0;
        // A stored 35 puts 3 on the tens wheel and 5 on the ones wheel. A value of zero or less
        // leaves both at 0.
        if (valt.getFelules() > 0) {
            tempErtek10 = (valt.getFelules() / 10) % 10;
            tempErtek1 = valt.getFelules() % 10;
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

        getDialog().setTitle("Felülések száma");

        Button btnSet = (Button) rootView.findViewById(R.id.button_FekvoTamasz_OK);
        btnSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tens 3 and ones 5 give 30 + 5 = 35.
                int ertek = 10 * np10.getValue();
                ertek += np1.getValue();
                valt.setFelules(ertek);

                // Update the displayed answer
                FelmeresFragment db = (FelmeresFragment) getActivity()
                        .getSupportFragmentManager().findFragmentById(R.id.container);
                // Set before updateText() so the refreshed view sees it.
                // DBHanyattLapockaEmelesFUVFragment and DBFuggesbenTerdemelesFUVFragment pass 2
                // and 3 to the same setter.
                valt.setSorszam_2Feladat(1);
                db.updateText();

                // Close the dialog
                getDialog().dismiss();
            }
        });

        return rootView;
    }
}
