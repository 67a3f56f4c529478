/*
 * Lets the user enter a count from 0 to 99 as two digits and saves it with setHuzodzkodas. The
 * wheels start from the stored value. On OK the value and the marker 2 for setSorszam_1Feladat are
 * written to Valtozok. The FelmeresFragment in R.id.container then refreshes its text, and the
 * dialog is dismissed.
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

public class DBHuzodzkodasFragment extends DialogFragment {

    public DBHuzodzkodasFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Same layout and ids as the other count dialogs. Only the title and the Valtozok calls
        // differ.
        View rootView = inflater.inflate(R.layout.db_fekvotamasz_fragment, container, false);

        final Valtozok valt = new Valtozok();
        int tempErtek10 = 0, tempErtek1 = 0;
        // A stored 13 splits into 1 and 3. Zero or less leaves both wheels at 0.
        if (valt.getHuzodzkodas() > 0) {
            tempErtek10 = (valt.getHuzodzkodas() / 10) % 10;
            tempErtek1 = valt.getHuzodzkodas() % 10;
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

        getDialog().setTitle("Húzódzkodások száma");

        Button btnSet = (Button) rootView.findViewById(R.id.button_FekvoTamasz_OK);
        btnSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tens 1 and ones 3 give 10 + 3 = 13.
                int ertek = 10 * np10.getValue();
                ertek += np1.getValue();
                valt.setHuzodzkodas(ertek);
                // Both setters run before updateText(), so the refreshed text shows the new count.
                valt.setSorszam_1Feladat(2);

                // Update the displayed answer
                FelmeresFragment db;
                // The fragment in R.id.container must be a FelmeresFragment, or the cast fails.
                db = (FelmeresFragment) getActivity()
                        .getSupportFragmentManager().findFragmentById(R.id.container);
                db.updateText();

                // Close the dialog
                getDialog().dismiss();
            }
        });

        return rootView;
    }
}
