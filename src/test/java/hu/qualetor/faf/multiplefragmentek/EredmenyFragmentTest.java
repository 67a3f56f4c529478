/*
 * Checks the results tab's points, total, TÉR bonus and verdict image. The first test enters
 * everything through the tabs; the others write category 3 and the results straight into the
 * shared Valtozok, then reopen the results tab, which recomputes from them. The cases cover a pass
 * only above 219, a fail when a selected task scores 0, and the 50% option adding half of a
 * strength score.
 */
package hu.qualetor.faf.multiplefragmentek;

import static hu.qualetor.faf.multiplefragmentek.Assessment.DIGITS;
import static hu.qualetor.faf.multiplefragmentek.Assessment.TIME;
import static hu.qualetor.faf.multiplefragmentek.Assessment.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import hu.qualetor.faf.R;
import hu.qualetor.faf.data.Valtozok;

/** The scoring tab, and the rules of the total and the verdict that it applies. */
@RunWith(RobolectricTestRunner.class)
public class EredmenyFragmentTest {

    private FragmentActivity assessment;
    private final Valtozok valt = new Valtozok();

    @Test
    public void scoresWhatWasEnteredThroughTheTabs() {
        assessment = Assessment.open();
        // Born on 1 January 32 years ago gives age 32 and category 3, and TÉR 1 is picked in its
        // dialog.
        Assessment.pickDate(assessment, R.id.buttonBirthSet, Calendar.getInstance().get(Calendar.YEAR) - 32, 0, 1);
        Assessment.enter(assessment, R.id.btn_TERKategoria, R.id.button_FekvoTamasz_OK,
                new int[] {R.id.numberPicker_Fekvo1}, 1);
        Assessment.tab(assessment, R.id.buttonTabFelmeres);
        // Digits are tens then ones: 70 push-ups and 61 sit-ups, and 14 min 41 s is 881 s on 3200
        // m.
        Assessment.enter(assessment, R.id.imgButton_Fekvotamasz, R.id.button_FekvoTamasz_OK, DIGITS, 7, 0);
        Assessment.enter(assessment, R.id.imgButton_Felules, R.id.button_FekvoTamasz_OK, DIGITS, 6, 1);
        Assessment.enter(assessment, R.id.imgButton_Futas, R.id.button_Futas_OK, TIME, 14, 41);

        Assessment.tab(assessment, R.id.buttonTabEredmeny);
        assertEquals("100 pont", text(assessment, R.id.txt_FekvotamaszResPont));
        assertEquals("79 pont", text(assessment, R.id.txt_FelulesResPont));
        assertEquals("160 pont", text(assessment, R.id.txt_Futas3200mResPont));
        // 100 + 79 + 160 = 339.
        assertEquals("339 pont", text(assessment, R.id.txt_OsszesenResPont));
        // The rows of unselected tasks and of the switched-off 50% option are gone.
        assertGone(R.id.txt_HuzodzkodasResPont, R.id.txt_HanyattLapockaEmelesFUVResPont, R.id.txt_Futas2000mResPont,
                R.id.txt_50SzazalekResPont);
        assertEquals(R.drawable.ok, verdict());
        assertEquals("Neme: férfi", text(assessment, R.id.txt_Gender));
        assertEquals("FÜV: Nincs", text(assessment, R.id.txt_FUV));
        assertEquals("Feladat: 1, 1, 1;", text(assessment, R.id.txt_SelectedTask));
        // By TerSzamolo's rule, (339 − 219) × 1 / 10 = 12.0.
        assertEquals("Önnek a TÉR (1.kat.)\neredménye: +12.0pont", text(assessment, R.id.txtView_TERResult));
    }

    @Test
    public void passNeedsATotalAbove219() {
        // Category 3: 46 push-ups give 76, 50 sit-ups 68 and 19:36 on 3200 m 76 points.
        score(46, 50, 1176, false);
        // 76 + 68 + 76 = 220, one above the pass mark.
        assertEquals("220 pont", text(assessment, R.id.txt_OsszesenResPont));
        assertEquals(R.drawable.ok, verdict());

        valt.setTER(2);
        score(45, 50, 1176, false);
        // 45 push-ups score one point less, so the total is 219, which fails.
        assertEquals("219 pont", text(assessment, R.id.txt_OsszesenResPont));
        assertEquals(R.drawable.wrong, verdict());
        // The TÉR line is gone even with TÉR 2 set, matching TerSzamolo's 0 for totals of 219 or
        // less.
        assertGone(R.id.txtView_TERResult);
    }

    @Test
    public void aSelectedTaskAtZeroFailsUnlessFiftyPercentTakesTheOtherStrengthTask() {
        // 13 push-ups are below category 3's table; 14:41 on 3200 m gives 160.
        score(13, 50, 881, false);
        // 0 + 68 + 160 = 228 passes the mark, yet the zero on the selected push-ups fails it.
        assertEquals("228 pont", text(assessment, R.id.txt_OsszesenResPont));
        assertEquals(R.drawable.wrong, verdict());

        score(13, 50, 881, true);
        // With 50% the push-ups stay 0 and half of the sit-ups' 68, which is 34, is added: 228 +
        // 34 = 262.
        assertEquals("0 pont", text(assessment, R.id.txt_FekvotamaszResPont));
        assertEquals("+34 pont", text(assessment, R.id.txt_50SzazalekResPont));
        assertEquals("262 pont", text(assessment, R.id.txt_OsszesenResPont));
        assertEquals(R.drawable.ok, verdict());
    }

    @Test
    public void fiftyPercentAddsHalfOfTheFirstNonZeroStrengthScoreRoundedDown() {
        score(47, 50, 910, true);
        assertEquals("77 pont", text(assessment, R.id.txt_FekvotamaszResPont));
        assertEquals("0 pont", text(assessment, R.id.txt_FelulesResPont));
        assertEquals("+38 pont", text(assessment, R.id.txt_50SzazalekResPont));
        // Push-ups give the first non-zero strength score, 77, and half of it rounded down is 38.
        // The sit-ups count 0, and the run supplies the remaining 152 of 267.
        assertEquals("267 pont", text(assessment, R.id.txt_OsszesenResPont));
    }

    @Test
    public void nothingEnteredGivesTheQuestionMark() {
        score(0, 0, 0, false);
        assertEquals("0 pont", text(assessment, R.id.txt_OsszesenResPont));
        // With nothing entered the verdict is the question mark, not the fail image.
        assertEquals(R.drawable.questionmark, verdict());
    }

    /** Category 3, push-ups, sit-ups and the 3200 m run, as stored by the results tab. */
    private void score(int pushUps, int sitUps, int seconds3200, boolean fiftyPercent) {
        // The screen is opened once per test; later calls reuse it and only rewrite Valtozok
        // before the tab is tapped again.
        if (assessment == null) {
            assessment = Assessment.open();
        }
        valt.setKategoria(3);
        valt.setFekvotamasz(pushUps);
        valt.setFelules(sitUps);
        valt.setFutas3200Ido(seconds3200);
        valt.setFiftyPercentBool(fiftyPercent);
        Assessment.tab(assessment, R.id.buttonTabEredmeny);
    }

    private int verdict() {
        ImageView image = (ImageView) assessment.findViewById(R.id.imageViewSuccess);
        // The shadow tells which drawable resource the image was made from.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private void assertGone(int... ids) {
        for (int id : ids) {
            assertEquals(View.GONE, assessment.findViewById(id).getVisibility());
        }
    }
}
