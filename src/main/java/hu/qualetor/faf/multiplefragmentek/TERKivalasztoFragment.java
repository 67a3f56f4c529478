/*
 * Shows a dialog with a number picker, limited to 0 through 7, for choosing the TER category. The
 * picker is prefilled from a Valtozok instance. The OK button writes the picked value back with
 * setTER, has the fragment in the main container refresh its text and closes the dialog.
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

/**
 * A TER kategoriat beallito dialog fragment
 */
public class TERKivalasztoFragment  extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ter_kivalaszto_fragment, container, false);
        final int tempErtek1;
        final Valtozok valt = new Valtozok();

        // A stored value of 0 or less starts the picker at 0; for example, -1 shows as 0.
        if (valt.getTER() > 0){
            tempErtek1 = valt.getTER();
        }
        else{
            tempErtek1 = 0;
        }

        final NumberPicker np1 = (NumberPicker) rootView.findViewById(R.id.numberPicker_Fekvo1);

        np1.setMaxValue(7);
        np1.setMinValue(0);

        np1.setFocusable(true);
        np1.setFocusableInTouchMode(true);

        np1.setValue(tempErtek1);

        // getDialog is called here, so this fragment must be shown as a dialog, not embedded in a
        // layout.
        this.getDialog().setTitle("TÉR kategória");


        Button btnSet = (Button) rootView.findViewById(R.id.button_FekvoTamasz_OK);

        btnSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ertek;

                ertek = np1.getValue();
                valt.setTER(ertek);
                // Expects the container to hold a DateFragment when OK is pressed, because the
                // found fragment is cast to that type before updateText is called.
                DateFragment terKat = (DateFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.container);
                terKat.updateText();
                getDialog().dismiss();
            }
        });
        return rootView;
    }

}
