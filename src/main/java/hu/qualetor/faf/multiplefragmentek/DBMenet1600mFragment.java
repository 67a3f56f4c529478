/*
 * Lets the user enter a time as minutes and seconds and stores it in seconds with setMenet1600Ido.
 * The stored seconds fill the wheels when the dialog opens. On OK the total is saved with the
 * marker 3 for setSorszam_3Feladat, then the FelmeresFragment in R.id.container refreshes its text
 * and the dialog closes.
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

public class DBMenet1600mFragment extends DialogFragment {
    public DBMenet1600mFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.db_futas3200m_fragment, container, false);

        final Valtozok valt = new Valtozok();
        int tempErtekMin = 0, tempErtekSec = 0;
        // A stored 545 seconds shows as 9 minutes and 5 seconds. Zero or less leaves both wheels
        // at 0.
        if (valt.getMenet1600Ido() > 0) {
            tempErtekMin = valt.getMenet1600Ido() / 60;
            tempErtekSec = valt.getMenet1600Ido() % 60;
        }

        final NumberPicker np_min = (NumberPicker) rootView.findViewById(R.id.numberPicker_FekvoMin);
        // The minutes run from 6 to 20, so the saved time ranges from 360 to 20 * 60 + 59 = 1259
        // seconds.
        np_min.setMaxValue(20);
        np_min.setMinValue(6);
        np_min.setFocusable(true);
        np_min.setFocusableInTouchMode(true);
        np_min.setValue(tempErtekMin);

        final NumberPicker np_sec = (NumberPicker) rootView.findViewById(R.id.numberPicker_FekvoSec);
        np_sec.setMaxValue(59);
        np_sec.setMinValue(0);
        np_sec.setFocusable(true);
        np_sec.setFocusableInTouchMode(true);
        np_sec.setValue(tempErtekSec);

        getDialog().setTitle("1600m menet ideje");

        Button btnSet = (Button) rootView.findViewById(R.id.button_Futas_OK);
        btnSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, 11 minutes and 40 seconds give 660 + 40 = 700 seconds.
                int ertek = 60 * np_min.getValue();
                ertek += np_sec.getValue();
                valt.setMenet1600Ido(ertek);

                // Update the displayed answer
                FelmeresFragment db = (FelmeresFragment) getActivity()
                        .getSupportFragmentManager().findFragmentById(R.id.container);
                // Set before updateText() so the refreshed text reflects it. The cast needs a
                // FelmeresFragment in R.id.container.
                valt.setSorszam_3Feladat(3);
                db.updateText();

                // Close the dialog
                getDialog().dismiss();
            }
        });

        return rootView;
    }
}
