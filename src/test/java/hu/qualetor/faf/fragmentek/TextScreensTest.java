/*
 * Opens the info and rules screens through their home buttons and checks three things: their HTML
 * texts arrive as styled text, the credits line carries the version suffix, and the back button
 * finishes the screen.
 */
package hu.qualetor.faf.fragmentek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import hu.qualetor.faf.App;
import hu.qualetor.faf.R;

/** The info and rules screens, opened from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class TextScreensTest {

    @Test
    public void infoScreenShowsItsHtmlTextAndVersionAndGoesBack() {
        Activity info = App.open(R.id.button_simple);
        assertShowsHtml(info, R.id.txtView_Info_Head, R.id.txtView_Info_1);
        assertEquals(info.getString(R.string.txt_Creator) + " v1.0", text(info, R.id.txtCreator));

        info.findViewById(R.id.button_vissza).performClick();
        assertTrue(info.isFinishing());
    }

    @Test
    public void rulesScreenStatesTheRulesAndGoesBack() {
        Activity rules = App.open(R.id.button_szabalyok);
        assertShowsHtml(rules, R.id.txtView_Szabalyok_Head, R.id.txtView_Szabaly_1);
        String body = text(rules, R.id.txtView_Szabaly_1);
        // Each fragment must appear word for word in the rules text, including the en dash in the
        // age range.
        for (String rule : new String[] {"25–29: 2.", "60 évtől 9.", "FÜV", "50%", "219 pont", "0 pontos"}) {
            assertTrue(rule, body.contains(rule));
        }
        assertTrue(text(rules, R.id.txtCreator).endsWith(" v1.0"));

        rules.findViewById(R.id.button_vissza).performClick();
        assertTrue(rules.isFinishing());
    }

    private static void assertShowsHtml(Activity activity, int... ids) {
        for (int id : ids) {
            CharSequence shown = ((TextView) activity.findViewById(id)).getText();
            // No '<' left means the markup was parsed rather than shown. At least one StyleSpan
            // means some styling came through, and the cast needs the text to be Spanned.
            assertFalse(shown.toString(), shown.toString().contains("<"));
            assertTrue(((Spanned) shown).getSpans(0, shown.length(), StyleSpan.class).length > 0);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
