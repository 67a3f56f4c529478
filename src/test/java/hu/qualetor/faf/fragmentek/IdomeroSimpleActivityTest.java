/*
 * Opens the timer screen from home and drives its two-minute countdown and its stopwatch by taps,
 * while moving Robolectric's main-looper clock. The countdown is advanced with idle and the
 * stopwatch with step. The tests also read the activity's remainMilli, mTimer and endSound fields,
 * and the last one ends the activity through App.controller() to see that nothing keeps running.
 */
package hu.qualetor.faf.fragmentek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;

import hu.qualetor.faf.App;
import hu.qualetor.faf.R;

/** The timer screen: the two-minute countdown and the stopwatch. */
@RunWith(RobolectricTestRunner.class)
public class IdomeroSimpleActivityTest {

    private Activity timer;

    @Before
    public void openTimer() {
        // The host's part of MediaPlayer: what the raw resource holds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://hu.qualetor.faf/" + R.raw.end),
                new ShadowMediaPlayer.MediaInfo(400, 0));
        timer = App.open(R.id.button_idomero);
    }

    @Test
    public void countdownRunsPausesResumesResetsAndEnds() {
        IdomeroSimpleActivity countdown = (IdomeroSimpleActivity) timer;
        assertEquals("02:00", text(R.id.textView_2minCounter));
        click(R.id.imgButton_Start);
        assertEquals("Szünet", text(R.id.imgButton_Start));
        // Robolectric's frames shift the ticks by some milliseconds, so the flow is checked
        // against the time left that the screen keeps, and one tick's text against a fixed time.
        idle(46500);
        assertEquals(countdown.remainMilli / 1000, bar().getProgress());
        assertTrue(countdown.remainMilli > 73000 && countdown.remainMilli < 76000);
        // A direct tick of 75000 ms fixes the values: 75 s reads 01:15 and fills 75 of the bar's
        // 120.
        countdown.mTimer.onTick(75000);
        assertEquals("01:15", text(R.id.textView_2minCounter));
        assertEquals(75, bar().getProgress());
        assertEquals(120, bar().getMax());

        // Second tap pauses; ten seconds later both the text and remainMilli still hold the 75000
        // from the direct tick.
        click(R.id.imgButton_Start);
        assertEquals("Folytat", text(R.id.imgButton_Start));
        assertEquals(R.drawable.red_lamp, shadowOf(lamp().getDrawable()).getCreatedFromResId());
        idle(10000);
        assertEquals("01:15", text(R.id.textView_2minCounter));
        assertEquals(75000, countdown.remainMilli);

        click(R.id.imgButton_Start);
        idle(5500);
        assertTrue(countdown.remainMilli > 69000 && countdown.remainMilli <= 71000);
        String running = text(R.id.textView_2minCounter);
        // Reset while the countdown runs leaves the text as it was; the next lines show it acting
        // on a paused countdown.
        click(R.id.imgButton_Reset);
        assertEquals(running, text(R.id.textView_2minCounter));

        click(R.id.imgButton_Start);
        click(R.id.imgButton_Reset);
        assertEquals("02:00", text(R.id.textView_2minCounter));
        assertEquals(120, bar().getProgress());
        assertEquals("Start", text(R.id.imgButton_Start));

        click(R.id.imgButton_Start);
        // 123 s covers the full 120 s, so the finish has run: Vége, an empty bar, the Start label,
        // and the 400 ms tone either started or already completed.
        idle(123000);
        assertEquals("Vége", text(R.id.textView_2minCounter));
        assertEquals(0, bar().getProgress());
        assertEquals("Start", text(R.id.imgButton_Start));
        ShadowMediaPlayer.State sound = shadowOf(countdown.endSound).getState();
        assertTrue(sound.toString(), sound == ShadowMediaPlayer.State.STARTED
                || sound == ShadowMediaPlayer.State.PLAYBACK_COMPLETED);
        assertEquals(R.drawable.red_lamp, shadowOf(lamp().getDrawable()).getCreatedFromResId());
    }

    @Test
    public void stopwatchCountsPausesResumesAndResets() {
        click(R.id.imgButton_StartStopper);
        assertEquals("Szünet", text(R.id.imgButton_StartStopper));
        step(5000);
        assertEquals("00:05", text(R.id.textViewStopperCounter));

        click(R.id.imgButton_StartStopper);
        assertEquals("Folytat", text(R.id.imgButton_StartStopper));
        // Paused time is not counted: ten seconds later the shown time is still 00:05.
        step(10000);
        assertEquals("00:05", text(R.id.textViewStopperCounter));

        click(R.id.imgButton_StartStopper);
        step(2500);
        // 5 s plus 2.5 s shows 00:07, whole seconds only; after the ignored reset, one more second
        // gives 00:08.
        assertEquals("00:07", text(R.id.textViewStopperCounter));
        click(R.id.imgButton_ResetStopper);
        step(1000);
        assertEquals("00:08", text(R.id.textViewStopperCounter));

        click(R.id.imgButton_StartStopper);
        // Paused first, so this reset zeroes the stopwatch and restores the Start label.
        click(R.id.imgButton_ResetStopper);
        assertEquals("00:00", text(R.id.textViewStopperCounter));
        assertEquals("Start", text(R.id.imgButton_StartStopper));
    }

    @Test
    public void leavingTheScreenStopsBothClocksAndReleasesTheTone() {
        click(R.id.imgButton_Start);
        click(R.id.imgButton_StartStopper);
        step(2000);
        click(R.id.button_vissza);
        // The controller runs pause, stop and destroy as Android does when the screen goes; the
        // texts read right after serve as the baseline.
        App.controller().pause().stop().destroy();
        String countdown = text(R.id.textView_2minCounter);
        String stopwatch = text(R.id.textViewStopperCounter);
        step(5000);
        assertEquals(stopwatch, text(R.id.textViewStopperCounter));
        idle(125000);
        assertEquals(countdown, text(R.id.textView_2minCounter));
        // END is the player's state after release.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(((IdomeroSimpleActivity) timer).endSound).getState());
    }

    private void idle(long millis) {
        // Runs every task due within the span, moving the clock forward as it goes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The stopwatch re-posts itself with no delay, so it is stepped task by task, never idled. */
    private void step(long millis) {
        // The clock moves once before the tasks run, so each run of the updater within this step
        // reads the new time; the five tasks bound the loop.
        ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    private void click(int id) {
        timer.findViewById(id).performClick();
    }

    private String text(int id) {
        return ((TextView) timer.findViewById(id)).getText().toString();
    }

    private ProgressBar bar() {
        return (ProgressBar) timer.findViewById(R.id.barTimer);
    }

    private ImageView lamp() {
        return (ImageView) timer.findViewById(R.id.imageView_2min_lamp);
    }
}
