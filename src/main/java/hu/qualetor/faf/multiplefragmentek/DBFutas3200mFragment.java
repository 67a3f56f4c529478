/*
 * Lets the user enter a time as minutes and seconds and stores it in seconds with setFutas3200Ido.
 * The current stored time fills the wheels when the dialog opens. On OK the new total and the
 * marker 1 for setSorszam_3Feladat are written to Valtozok, the FelmeresFragment in R.id.container
 * redraws its text, and the dialog is dismissed.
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

public class DBFutas3200mFragment extends DialogFragment {

    public DBFutas3200mFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Shares the minute and second layout with the DBFutas2000mFragment and
        // DBMenet1600mFragment dialogs.
        View rootView = inflater.inflate(R.layout.db_futas3200m_fragment, container, false);

        final Valtozok valt = new Valtozok();
        int tempErtekMin = 0, tempErtekSec = 0;
        // A stored 754 seconds gives 12 minutes and 34 seconds.
        if (valt.getFutas3200Ido() > 0) {
            tempErtekMin = valt.getFutas3200Ido() / 60;
            tempErtekSec = valt.getFutas3200Ido() % 60;
        }

        final NumberPicker np_min = (NumberPicker) rootView.findViewById(R.id.numberPicker_FekvoMin);
        np_min.setMaxValue(29);
        // The minute wheel starts at 6, so the saved time ranges from 6 * 60 = 360 to 29 * 60 + 59
        // = 1799 seconds.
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

        getDialog().setTitle("3200m futás ideje");

        Button btnSet = (Button) rootView.findViewById(R.id.button_Futas_OK);
        btnSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, 14 minutes and 5 seconds give 840 + 5 = 845 seconds.
                int ertek = 60 * np_min.getValue();
                ertek += np_sec.getValue();
                valt.setFutas3200Ido(ertek);

                // Update the displayed answer
                FelmeresFragment db = (FelmeresFragment) getActivity()
                        .getSupportFragmentManager().findFragmentById(R.id.container);
                // Written before updateText() so the refreshed text reflects it. The cast requires
                // a FelmeresFragment in R.id.container.
                valt.setSorszam_3Feladat(1);
                db.updateText();

                // Close the dialog
                getDialog().dismiss();
            }
        });

        return rootView;
    }
}
