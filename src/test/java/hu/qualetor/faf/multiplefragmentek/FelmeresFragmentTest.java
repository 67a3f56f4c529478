/*
 * Opens the results entry tab after setting the age through the Date tab's birth picker and, when
 * asked, FÜV through its box. It checks which exercise rows the category and FÜV show, and that
 * each entry dialog stores its value in Valtozok and displays it. It also checks that each of the
 * three check box groups keeps one box checked, with that box's task number in Valtozok. The last
 * test drops FÜV on the Date tab and sees the choices mapped back.
 */
package hu.qualetor.faf.multiplefragmentek;

import static hu.qualetor.faf.multiplefragmentek.Assessment.DIGITS;
import static hu.qualetor.faf.multiplefragmentek.Assessment.TIME;
import static hu.qualetor.faf.multiplefragmentek.Assessment.click;
import static hu.qualetor.faf.multiplefragmentek.Assessment.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.CheckBox;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import hu.qualetor.faf.R;
import hu.qualetor.faf.data.Valtozok;

/** The results entry tab and its entry dialogs. */
@RunWith(RobolectricTestRunner.class)
public class FelmeresFragmentTest {

    private FragmentActivity assessment;
    private final Valtozok valt = new Valtozok();

    @Test
    public void category3WithoutFuvShowsItsRowsAndStoresEnteredResults() {
        // Age 32 gives category 3; without FÜV, of the run rows only the 3200 m row shows, and no
        // FÜV row shows.
        openAged(32, false);
        assertEquals(3, valt.getKategoria());
        assertShown(R.id.tableRowFutas, true);
        assertShown(R.id.tableRowFutas2000, false);
        assertShown(R.id.tableRowMenet1600, false);
        assertShown(R.id.tableRowHajlitottFuggesFUV, false);
        assertShown(R.id.tableRowLapockaEmelesFUV, false);
        assertShown(R.id.tableRowFuggesbenTerdemelesFUV, false);

        // The pull-up box makes task 1 number 2; entering push-ups then checks the push-up box and
        // sets task 1 back to 1.
        click(assessment, R.id.checkBoxHuzodzkodas);
        assertEquals(2, valt.getSorszam_1Feladat());
        // Pickers are tens then ones, so 4 and 7 store 47.
        Assessment.enter(assessment, R.id.imgButton_Fekvotamasz, R.id.button_FekvoTamasz_OK, DIGITS, 4, 7);
        assertEquals(47, valt.getFekvotamasz());
        assertEquals("47 db.", text(assessment, R.id.txt_FekvotamaszTextDB));
        assertChecked(R.id.checkBoxFekvoTamasz, R.id.checkBoxHuzodzkodas, R.id.checkBoxHajlitottFuggesFUV);
        assertEquals(1, valt.getSorszam_1Feladat());

        Assessment.enter(assessment, R.id.imgButton_Futas, R.id.button_Futas_OK, TIME, 12, 34);
        // 12 min 34 s is 12 × 60 + 34 = 754 s.
        assertEquals(754, valt.getFutas3200Ido());
        // A non-breaking space sits before the minute unit.
        assertEquals("12 \u00a0p.\n34 mp.", text(assessment, R.id.txt_Futas3200TextDB));
        assertEquals(1, valt.getSorszam_3Feladat());
    }

    @Test
    public void category7WithFuvShowsEveryOtherRowAndEachDialogSelectsItsExercise() {
        // Age 52 gives category 7. Here the 3200 m row is hidden, the 2000 m and 1600 m march rows
        // are shown, and FÜV adds its three rows.
        openAged(52, true);
        assertEquals(7, valt.getKategoria());
        assertShown(R.id.tableRowFutas, false);
        assertShown(R.id.tableRowFutas2000, true);
        assertShown(R.id.tableRowMenet1600, true);
        assertShown(R.id.tableRowHajlitottFuggesFUV, true);
        assertShown(R.id.tableRowLapockaEmelesFUV, true);
        assertShown(R.id.tableRowFuggesbenTerdemelesFUV, true);

        // Each entry checks its own box and clears the two other boxes of its group.
        Assessment.enter(assessment, R.id.imgButton_Huzodzkodas, R.id.button_FekvoTamasz_OK, DIGITS, 1, 2);
        assertEquals("12 db.", text(assessment, R.id.txt_HuzodzkodasTextDB));
        assertChecked(R.id.checkBoxHuzodzkodas, R.id.checkBoxFekvoTamasz, R.id.checkBoxHajlitottFuggesFUV);
        Assessment.enter(assessment, R.id.imgButton_HajlitottFuggesFUV, R.id.button_FekvoTamasz_OK, DIGITS, 2, 3);
        // The bent-arm hang is a time, shown in seconds.
        assertEquals("23 mp.", text(assessment, R.id.txt_HajlitottFuggesFUVTextDB));
        assertChecked(R.id.checkBoxHajlitottFuggesFUV, R.id.checkBoxFekvoTamasz, R.id.checkBoxHuzodzkodas);

        Assessment.enter(assessment, R.id.imgButton_Felules, R.id.button_FekvoTamasz_OK, DIGITS, 3, 5);
        assertEquals("35 db.", text(assessment, R.id.txt_FelulesTextDB));
        assertChecked(R.id.checkBoxFelules, R.id.checkBoxLapockaEmelesFUV, R.id.checkBoxFuggesbenTerdemelesFUV);
        Assessment.enter(assessment, R.id.imgButton_LapockaEmelesFUV, R.id.button_FekvoTamasz_OK, DIGITS, 6, 1);
        assertEquals("61 db.", text(assessment, R.id.txt_HanyattLapockaEmelesFUVTextDB));
        assertChecked(R.id.checkBoxLapockaEmelesFUV, R.id.checkBoxFelules, R.id.checkBoxFuggesbenTerdemelesFUV);
        Assessment.enter(assessment, R.id.imgButton_FuggesbenTerdemelesFUV, R.id.button_FekvoTamasz_OK,
                DIGITS, 4, 2);
        assertEquals("42 db.", text(assessment, R.id.txt_FuggesbenTerdemelesFUVTextDB));
        assertChecked(R.id.checkBoxFuggesbenTerdemelesFUV, R.id.checkBoxFelules, R.id.checkBoxLapockaEmelesFUV);

        Assessment.enter(assessment, R.id.imgButton_Futas2000, R.id.button_Futas_OK, TIME, 9, 5);
        // 9 × 60 + 5 = 545 s.
        assertEquals(545, valt.getFutas2000Ido());
        assertEquals("9 \u00a0p.\n5 mp.", text(assessment, R.id.txt_Futas2000TextDB));
        assertChecked(R.id.checkBoxFutas2000, R.id.checkBoxFutas3200, R.id.checkBoxMenet1600);
        Assessment.enter(assessment, R.id.imgButton_Menet1600, R.id.button_Futas_OK, TIME, 12, 30);
        // 12 × 60 + 30 = 750 s.
        assertEquals(750, valt.getMenet1600Ido());
        assertEquals("12 \u00a0p.\n30 mp.", text(assessment, R.id.txt_Menet1600TextDB));
        assertChecked(R.id.checkBoxMenet1600, R.id.checkBoxFutas3200, R.id.checkBoxFutas2000);
    }

    @Test
    public void choicesStayExclusiveAndPassThroughTheRulesWhenFuvIsDropped() {
        // This is category 3 with FÜV, so every box can be checked.
        openAged(32, true);
        click(assessment, R.id.checkBoxHajlitottFuggesFUV);
        click(assessment, R.id.checkBoxLapockaEmelesFUV);
        click(assessment, R.id.checkBoxMenet1600);
        assertChecked(R.id.checkBoxHajlitottFuggesFUV, R.id.checkBoxFekvoTamasz, R.id.checkBoxHuzodzkodas);
        assertChecked(R.id.checkBoxLapockaEmelesFUV, R.id.checkBoxFelules, R.id.checkBoxFuggesbenTerdemelesFUV);
        assertChecked(R.id.checkBoxMenet1600, R.id.checkBoxFutas3200, R.id.checkBoxFutas2000);
        // The checked FÜV choices give task numbers 3, 2 and 3.
        assertEquals(3, valt.getSorszam_1Feladat());
        assertEquals(2, valt.getSorszam_2Feladat());
        assertEquals(3, valt.getSorszam_3Feladat());

        Assessment.tab(assessment, R.id.buttonTabDate);
        // FÜV is dropped on the Date tab. Coming back, every group shows its first box, 1, 1, 1,
        // the same mapping SzabalyokTest expects for category 3 without FÜV.
        click(assessment, R.id.checkbox_FUV_ALLOWfalse);
        Assessment.tab(assessment, R.id.buttonTabFelmeres);
        assertChecked(R.id.checkBoxFekvoTamasz, R.id.checkBoxHuzodzkodas, R.id.checkBoxHajlitottFuggesFUV);
        assertChecked(R.id.checkBoxFelules, R.id.checkBoxLapockaEmelesFUV, R.id.checkBoxFuggesbenTerdemelesFUV);
        assertChecked(R.id.checkBoxFutas3200, R.id.checkBoxFutas2000, R.id.checkBoxMenet1600);
    }

    /** Sets the birth year through the Date tab's picker, FÜV by its box, then opens this tab. */
    private void openAged(int years, boolean fuv) {
        assessment = Assessment.open();
        // 1 January of the year that many years back means the birthday has passed, so the age is
        // exactly that many years.
        Assessment.pickDate(assessment, R.id.buttonBirthSet, Calendar.getInstance().get(Calendar.YEAR) - years, 0, 1);
        if (fuv) {
            click(assessment, R.id.checkbox_FUV_ALLOWtrue);
        }
        // The tab must be the results entry fragment before any row is looked up.
        assertTrue(Assessment.tab(assessment, R.id.buttonTabFelmeres) instanceof FelmeresFragment);
    }

    private void assertShown(int row, boolean shown) {
        // Any visibility other than VISIBLE counts as hidden.
        assertEquals(shown, assessment.findViewById(row).getVisibility() == View.VISIBLE);
    }

    private void assertChecked(int checked, int... unchecked) {
        // The first id must be checked and every other one unchecked.
        assertTrue(((CheckBox) assessment.findViewById(checked)).isChecked());
        for (int id : unchecked) {
            assertFalse(((CheckBox) assessment.findViewById(id)).isChecked());
        }
    }
}
