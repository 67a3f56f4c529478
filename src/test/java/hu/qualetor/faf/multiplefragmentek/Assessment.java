package hu.qualetor.faf.multiplefragmentek;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import net.simonvt.numberpicker.NumberPicker;

import org.robolectric.shadows.ShadowDialog;

import hu.qualetor.faf.App;
import hu.qualetor.faf.R;
import hu.qualetor.faf.data.Valtozok;

/** Drives the assessment screen as a user does: its tabs, date pickers and entry dialogs. */
final class Assessment {

    /**
     * Tens picker first, then ones, so 4, 7 enters 47.
     */
    static final int[] DIGITS = {R.id.numberPicker_Fekvo10, R.id.numberPicker_Fekvo1};
    /**
     * Minutes first, then seconds, so 12, 34 enters 754 s.
     */
    static final int[] TIME = {R.id.numberPicker_FekvoMin, R.id.numberPicker_FekvoSec};

    private Assessment() {
    }

    /** Puts the shared state back to Valtozok's start values, then opens the screen from home. */
    static FragmentActivity open() {
        // Valtozok state outlives each test, so every field is reset before the screen opens.
        Valtozok valt = new Valtozok();
        valt.setSzulYear(1985);
        valt.setSzulMonth(1);
        valt.setSzulDay(1);
        valt.setFFI(true);
        valt.setGender(0);
        valt.setTER(0);
        valt.setFUV(false);
        valt.setFiftyPercentBool(false);
        valt.setSorszam_1Feladat(1);
        valt.setSorszam_2Feladat(1);
        valt.setSorszam_3Feladat(1);
        valt.setFekvotamasz(0);
        valt.setHuzodzkodas(0);
        valt.setHajlitottfuggesFUV(0);
        valt.setFelules(0);
        valt.setHanyattLapockaEmelesFUV(0);
        valt.setFuggesbenTerdemelesFUV(0);
        valt.setFutas3200Ido(0);
        valt.setFutas2000Ido(0);
        valt.setMenet1600Ido(0);
        FragmentActivity activity = (FragmentActivity) App.open(R.id.button_multiple);
        // Runs the fragment transactions and posts queued during the launch.
        idle();
        return activity;
    }

    /** Recreates the screen as a rotation does and returns the new activity. */
    static FragmentActivity rotate() {
        // recreate() passes a saved state, so MultipleActivity keeps the date flag as a rotation
        // would.
        FragmentActivity activity = (FragmentActivity) App.controller().recreate().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static Fragment tab(FragmentActivity activity, int tabButton) {
        click(activity, tabButton);
        return shown(activity);
    }

    static void click(FragmentActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static String text(FragmentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a button that opens a dialog and returns the dialog shown. */
    static Dialog dialog(FragmentActivity activity, int button) {
        click(activity, button);
        // This is the latest dialog of the whole run, so the button must have just opened one.
        return ShadowDialog.getLatestDialog();
    }

    /** Picks a date (month from 0, as the picker counts) in the picker that the button opens. */
    static void pickDate(FragmentActivity activity, int button, int year, int month, int day) {
        pick((DatePickerDialog) dialog(activity, button), year, month, day);
    }

    static void pick(DatePickerDialog picker, int year, int month, int day) {
        // The month counts from 0, so 6 is July.
        picker.updateDate(year, month, day);
        // The positive button fires the date listener, as a user's OK does.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Opens the dialog that the button shows, turns its number pickers to the values given, in
     * order, then taps its OK, which must close it.
     */
    static void enter(FragmentActivity activity, int button, int okButton, int[] pickers, int... values) {
        Dialog dialog = dialog(activity, button);
        // values needs at least one entry per picker; extra values are ignored.
        for (int i = 0; i < pickers.length; i++) {
            ((NumberPicker) dialog.findViewById(pickers[i])).setValue(values[i]);
        }
        dialog.findViewById(okButton).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }
}
