/*
 * Checks that the launcher intent opens MainActivity and that each of its four buttons asks for
 * its own screen, by reading the intent each click records rather than starting the screens.
 */
package hu.qualetor.faf;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import hu.qualetor.faf.fragmentek.IdomeroSimpleActivity;
import hu.qualetor.faf.fragmentek.SimpleActivity;
import hu.qualetor.faf.fragmentek.SzabalyokSimpleActivity;
import hu.qualetor.faf.multiplefragmentek.MultipleActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachHomeButtonStartsItsScreen() {
        Activity home = App.launchHome();
        assertEquals(MainActivity.class, home.getClass());

        // These are parallel arrays: the button at index i must start the screen at the same index
        // in screens.
        int[] buttons = {R.id.button_simple, R.id.button_multiple, R.id.button_idomero, R.id.button_szabalyok};
        Class<?>[] screens = {SimpleActivity.class, MultipleActivity.class, IdomeroSimpleActivity.class,
                SzabalyokSimpleActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // getNextStartedActivity takes the recorded intent off the queue, so each turn sees
            // only the intent from its own click.
            assertEquals(screens[i].getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
