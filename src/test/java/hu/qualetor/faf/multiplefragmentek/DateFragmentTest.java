/*
 * Opens the assessment screen with Valtozok reset and works the personal data tab that shows
 * first. Date pickers set the birth and assessment dates, from which the tab shows the age and
 * category; checkbox pairs and the TÉR dialog store their choices in Valtozok, which the test's
 * own instance reads back. One test rotates the screen with a picker open and finishes the pick in
 * the restored picker.
 */
package hu.qualetor.faf.multiplefragmentek;

import static hu.qualetor.faf.multiplefragmentek.Assessment.click;
import static hu.qualetor.faf.multiplefragmentek.Assessment.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.support.v4.app.FragmentActivity;
import android.widget.CheckBox;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import hu.qualetor.faf.R;
import hu.qualetor.faf.data.Valtozok;

/** The personal data tab. */
@RunWith(RobolectricTestRunner.class)
public class DateFragmentTest {

    private FragmentActivity assessment;
    private final Valtozok valt = new Valtozok();

    @Before
    public void openDateTab() {
        assessment = Assessment.open();
    }

    @Test
    public void birthAndAssessmentDatesGiveTheAgeAndCategory() {
        Calendar today = Calendar.getInstance();
        // With no date picked the assessment date is today, shown with the month plus one because
        // Calendar counts months from 0, and with no zero padding.
        assertEquals("A felmérés dátuma: " + today.get(Calendar.YEAR) + "." + (today.get(Calendar.MONTH) + 1) + "."
                + today.get(Calendar.DAY_OF_MONTH) + ".", text(assessment, R.id.txt_datumFelmeresido));

        assertTrue(Assessment.dialog(assessment, R.id.buttonCal) instanceof DatePickerDialog);
        // Month 6 is July, shown as 7.
        Assessment.pickDate(assessment, R.id.buttonBirthSet, 1990, 6, 20);
        assertEquals("1990.7.20.", text(assessment, R.id.editTextSzulIdo));
        assertEquals("Az ön születési ideje: 1990.7.20.", text(assessment, R.id.txt_datumUserSzulido));

        Assessment.pickDate(assessment, R.id.buttonFelmeresCal, 2024, 2, 5);
        assertEquals("A felmérés dátuma: 2024.3.5.", text(assessment, R.id.txt_datumFelmeresido));
        // From 1990.7.20 to 2024.3.5 the years are 34 less one, as March comes before July. The
        // months are 3 minus 7 plus 12, which is 8, less one for the day borrow. The days are 5
        // plus February 2024's 29 minus 20, which is 14.
        assertEquals("Az ön életkora:\n33 év 7 hónap 14 nap", text(assessment, R.id.txt_tv_EletKor));
        // Age 33 gives category 3, which Valtozok holds as well.
        assertEquals("Az ön kategóriája: 3", text(assessment, R.id.txt_tv_Kategoria));
        assertEquals(3, valt.getKategoria());

        // A day borrow takes the length of the month before the assessment month, whatever today is.
        Assessment.pickDate(assessment, R.id.buttonBirthSet, 2003, 8, 30);
        // From 2003.9.30 to 2026.5.2: 22 years and 7 months, and 2 plus April's 30 days minus 30
        // gives 2 days.
        Assessment.pickDate(assessment, R.id.buttonFelmeresCal, 2026, 4, 2);
        assertEquals("Az ön életkora:\n22 év 7 hónap 2 nap", text(assessment, R.id.txt_tv_EletKor));

        // February 2026 has fewer days than the birth day: the count starts at its last day.
        Assessment.pickDate(assessment, R.id.buttonBirthSet, 1990, 0, 31);
        Assessment.pickDate(assessment, R.id.buttonFelmeresCal, 2026, 2, 1);
        // From 1990.1.31 to 2026.3.1: 36 years, 1 month after the borrow, and 1 day counted from
        // February's 28th.
        assertEquals("Az ön életkora:\n36 év 1 hónap 1 nap", text(assessment, R.id.txt_tv_EletKor));
    }

    @Test
    public void dateDialogsOutliveARotation() {
        click(assessment, R.id.buttonBirthSet);
        rotateAndPick(1990, 6, 20);
        assertEquals("1990.7.20.", text(assessment, R.id.editTextSzulIdo));
        click(assessment, R.id.buttonFelmeresCal);
        rotateAndPick(2024, 2, 5);
        assertEquals("Az ön életkora:\n33 év 7 hónap 14 nap", text(assessment, R.id.txt_tv_EletKor));
    }

    /** Rotates the screen while a date picker is open, then sets the date in the picker restored. */
    private void rotateAndPick(int year, int month, int day) {
        assessment = Assessment.rotate();
        // The latest dialog is the picker shown again after recreation, not the one tapped open
        // before it.
        Assessment.pick((DatePickerDialog) ShadowDialog.getLatestDialog(), year, month, day);
    }

    @Test
    public void eachCheckBoxPairKeepsExactlyOneChecked() {
        assertPair(R.id.checkbox_FFI, R.id.checkbox_NO, "Női kategória kiválasztva");
        assertFalse(valt.getFFI());
        assertEquals(1, valt.getGender());
        // Unchecking the female box hands the check back to the male box and sets gender 0.
        click(assessment, R.id.checkbox_NO);
        assertTrue(box(R.id.checkbox_FFI).isChecked());
        assertEquals(0, valt.getGender());
        assertEquals("Férfi kategória kiválasztva", ShadowToast.getTextOfLatestToast());

        assertPair(R.id.checkbox_FUV_ALLOWfalse, R.id.checkbox_FUV_ALLOWtrue, "FÜV Engedélyezve");
        assertTrue(valt.getFUV());
        // Tapping the off box drops FÜV again.
        click(assessment, R.id.checkbox_FUV_ALLOWfalse);
        assertFalse(box(R.id.checkbox_FUV_ALLOWtrue).isChecked());
        assertFalse(valt.getFUV());

        assertPair(R.id.checkbox_fiftyPercent_ALLOWfalse, R.id.checkbox_fiftyPercent_ALLOWtrue, "50% Engedélyezve");
        assertTrue(valt.getFiftyPercentBool());
    }

    @Test
    public void terButtonStoresThePickedCategoryAndRelabelsItself() {
        String defaultLabel = assessment.getString(R.string.txt_btnTERKategoriakivalasztasa);
        assertEquals(defaultLabel, text(assessment, R.id.btn_TERKategoria));

        // A category above 0 relabels the button, and 0 brings the default label back.
        pickTer(3);
        assertEquals(3, valt.getTER());
        assertEquals("3. kategória kiválasztva", text(assessment, R.id.btn_TERKategoria));

        pickTer(0);
        assertEquals(0, valt.getTER());
        assertEquals(defaultLabel, text(assessment, R.id.btn_TERKategoria));
    }

    private void pickTer(int category) {
        // The TÉR dialog reuses the push-up dialog's OK id and turns only its ones-digit picker to
        // the category.
        Assessment.enter(assessment, R.id.btn_TERKategoria, R.id.button_FekvoTamasz_OK,
                new int[] {R.id.numberPicker_Fekvo1}, category);
    }

    /** Starts from the first box checked; a tap on the second moves the check there. */
    private void assertPair(int first, int second, String toast) {
        assertTrue(box(first).isChecked());
        assertFalse(box(second).isChecked());
        click(assessment, second);
        // The first box loses its check, and the toast names the new choice.
        assertFalse(box(first).isChecked());
        assertTrue(box(second).isChecked());
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private CheckBox box(int id) {
        return (CheckBox) assessment.findViewById(id);
    }
}
