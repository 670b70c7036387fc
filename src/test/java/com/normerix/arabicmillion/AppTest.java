package com.normerix.arabicmillion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs the app as a user would: from the manifest's launcher intent, each screen opened from the
 * intent the one before it started, and the main looper's clock advanced as a user waits.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    static final int[] OPTIONS = {R.id.option_1, R.id.option_2, R.id.option_3, R.id.option_4};
    static final int[] MARKS = {R.id.option_1_button_mark, R.id.option_2_button_mark, R.id.option_3_button_mark, R.id.option_4_button_mark};

    static final Map<Activity, ActivityController<? extends Activity>> screens = new HashMap<>();

    @Before
    public void giveMediaInfo() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        screens.clear();
    }

    static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /**
     * Starts the app and taps MainActivity's start button.
     */
    static QuestionActivity startRun() throws Exception {
        Activity main = launch();
        main.findViewById(R.id.start_button).performClick();
        return (QuestionActivity) next(main);
    }

    /**
     * Opens the activity that the given one started last.
     */
    static Activity next(Activity from) throws Exception {
        return open(shadowOf(from).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
        screens.put(screen.get(), screen);
        return screen.get();
    }

    /**
     * Pauses, stops and destroys a finished activity, as Android does once the next one is up.
     */
    static void close(Activity finished) {
        screens.get(finished).pause().stop().destroy();
    }

    /**
     * Taps a view with a finger, which, unlike performClick, does nothing to a view that is not
     * clickable.
     */
    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets time pass a tenth of a second at a time, so that a task posted by a task that ran
     * meanwhile runs on time too.
     */
    static void idle(long millis) {
        for (long passed = 0; passed < millis; passed += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, millis - passed)));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Opens the next question from the ScaleActivity that a right answer opened.
     */
    static QuestionActivity nextQuestion(QuestionActivity answered) throws Exception {
        Activity scale = next(answered);
        scale.findViewById(R.id.next_button).performClick();
        return (QuestionActivity) next(scale);
    }

    /**
     * The drawable resource that a view's background was made from.
     */
    static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /**
     * The place, 0 to 3, of the right option of the question on screen.
     */
    static int right(QuestionActivity question) {
        return Integer.parseInt(question.currentQuestion.answer) - 1;
    }

    /**
     * Taps the right option of the question on screen, or a wrong one, and gives its place.
     */
    static int answer(QuestionActivity question, boolean right) {
        int option = right ? right(question) : (right(question) + 1) % 4;
        question.findViewById(OPTIONS[option]).performClick();
        return option;
    }
}
