/*
 * Opens the assessment screen under Robolectric, presses its tab buttons and checks which fragment
 * is shown each time. It then rotates and checks that the shown tab survives and the buttons still
 * swap fragments.
 */
package hu.qualetor.faf.multiplefragmentek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import hu.qualetor.faf.R;

@RunWith(RobolectricTestRunner.class)
public class MultipleActivityTest {

    @Test
    public void opensOnTheDateTabAndEachTabButtonSwapsItsFragmentIn() {
        FragmentActivity assessment = Assessment.open();
        // Before any button is pressed, the activity must start on the date tab.
        assertTrue(Assessment.shown(assessment) instanceof DateFragment);
        assertTrue(Assessment.tab(assessment, R.id.buttonTabFelmeres) instanceof FelmeresFragment);
        assertTrue(Assessment.tab(assessment, R.id.buttonTabEredmeny) instanceof EredmenyFragment);
        // A rotation restores the tab shown, and the menu adds no date tab over it.
        assessment = Assessment.rotate();
        assertTrue(Assessment.shown(assessment) instanceof EredmenyFragment);
        // A count of one catches a second fragment view stacked in the container after recreation.
        assertEquals(1, ((ViewGroup) assessment.findViewById(R.id.container)).getChildCount());
        // The date button still works after recreation, so the restored activity's buttons are
        // wired again.
        assertTrue(Assessment.tab(assessment, R.id.buttonTabDate) instanceof DateFragment);
    }
}
