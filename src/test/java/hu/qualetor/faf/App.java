package hu.qualetor.faf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app the way Android does: the manifest's launcher intent, then the home screen's buttons.
 */
public final class App {

    /**
     * Set only by start(), so it is null until launchHome or open has run.
     */
    private static ActivityController<? extends Activity> started;

    private App() {
    }

    /** Drives the lifecycle of the activity started last, as Android does on rotation or back. */
    public static ActivityController<? extends Activity> controller() {
        return started;
    }

    /** Resolves the launcher intent and starts, resumes and shows the activity it names. */
    public static Activity launchHome() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return start(launcher);
    }

    /** Taps a button of the home screen and starts the activity that it asked for. */
    public static Activity open(int homeButton) {
        Activity home = launchHome();
        home.findViewById(homeButton).performClick();
        // The click only records the intent; nothing runs until start() builds the named activity
        // from it.
        return start(shadowOf(home).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) {
        try {
            // The component's class must be on the test classpath, or the test fails with an
            // AssertionError.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through create, start, post-create and resume, and makes
            // it visible.
            started = Robolectric.buildActivity(type, intent).setup();
            return started.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
