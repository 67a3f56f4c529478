/*
 * Lets the user enter a time as minutes and seconds and stores it in whole seconds with
 * setFutas2000Ido. The stored seconds are split back into the two wheels when the dialog opens. On
 * OK the total is saved with the marker 2 for setSorszam_3Feladat, then the FelmeresFragment in
 * R.id.container refreshes its text and the dialog closes.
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

public class DBFutas2000mFragment extends DialogFragment {

    public DBFutas2000mFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.db_futas3200m_fragment, container, false);

        final Valtozok valt = new Valtozok();
        int tempErtekMin = 0, tempErtekSec = 0;
        // A stored 125 seconds shows as 2 minutes and 5 seconds. Zero or less leaves both wheels
        // at 0.
        if (valt.getFutas2000Ido() > 0) {
            tempErtekMin = valt.getFutas2000Ido() / 60;
            tempErtekSec = valt.getFutas2000Ido() % 60;
        }

        final NumberPicker np_min = (NumberPicker) rootView.findViewById(R.id.numberPicker_FekvoMin);
        // The minute wheel runs from 0 to 29, so the saved time ranges from 0 to 29 * 60 + 59 =
        // 1799 seconds.
        np_min.setMaxValue(29);
        np_min.setMinValue(0);
        np_min.setFocusable(true);
        np_min.setFocusableInTouchMode(true);
        np_min.setValue(tempErtekMin);

        final NumberPicker np_sec = (NumberPicker) rootView.findViewById(R.id.numberPicker_FekvoSec);
        np_sec.setMaxValue(59);
        np_sec.setMinValue(0);
        np_sec.setFocusable(true);
        np_sec.setFocusableInTouchMode(true);
        np_sec.setValue(tempErtekSec);

        getDialog().setTitle("2000m futás ideje");

        Button btnSet = (Button) rootView.findViewById(R.id.button_Futas_OK);
        btnSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, 8 minutes and 30 seconds give 480 + 30 = 510 seconds.
                int ertek = 60 * np_min.getValue();
                ertek += np_sec.getValue();
                valt.setFutas2000Ido(ertek);

                // Update the displayed answer
                FelmeresFragment db = (FelmeresFragment) getActivity()
                        .getSupportFragmentManager().findFragmentById(R.id.container);
                // DBFutas3200mFragment and DBMenet1600mFragment pass 1 and 3 to this setter. It is
                // set before updateText() so the refresh sees it.
                valt.setSorszam_3Feladat(2);
                db.updateText();

                // Close the dialog
                getDialog().dismiss();
            }
        });

        return rootView;
    }
}
