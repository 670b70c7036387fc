/*
 * Checks the question screen's ads through the app's full flow. The banner shows only once it has
 * loaded, the interstitial is used after every third right answer and after a wrong one, and the
 * screen finishes itself when its package name differs.
 */
package com.normerix.arabicmillion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

public class AdTest extends AppTest {

    @Test
    public void bannerStaysHiddenUntilItsAdLoads() throws Exception {
        QuestionActivity question = startRun();

        // The banner is the first child of ad_container. It stays GONE until its listener hears
        // onAdLoaded, which StandInAd posts 500 ms after the load, so idling 1000 ms covers it.
        View banner = ((ViewGroup) question.findViewById(R.id.ad_container)).getChildAt(0);
        assertEquals(View.GONE, banner.getVisibility());
        idle(1000);
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void interstitialShowsOnEveryThirdRightAnswerAndAfterAWrongOne() throws Exception {
        // index is static and counts right answers between interstitial checks. It is reset here
        // so that a count left by an earlier test cannot shift which answer shows the ad.
        ProgressHolder.index = 0;
        QuestionActivity question = startRun();

        // The 1000 ms idle lets the interstitial load before each answer. The assertion expects
        // interstitialAd to be null only after the third right answer, and still held after the
        // first and second.
        for (int rightAnswers = 1; rightAnswers <= 3; rightAnswers++) {
            idle(1000);
            answer(question, true);
            idle(10_000);
            assertEquals(rightAnswers == 3, ReflectionHelpers.getField(question, "interstitialAd") == null);
            question = nextQuestion(question);
        }
        // Using the ad on the third answer also brings the counter back to 0.
        assertEquals(0, ProgressHolder.index);

        idle(1000);
        answer(question, false);
        // 7500 ms covers the 5000 ms of judging plus the 2500 ms before the failed dialog, as
        // AnswerTest times them.
        idle(7500);
        assertNull(ReflectionHelpers.getField(question, "interstitialAd"));
    }

    @Test
    public void questionScreenFinishesItselfUnderAnotherPackageName() {
        ProgressHolder.progressAmount = 500;
        // setup runs onCreate with progressAmount on the first rung. isFinishing being true
        // afterwards shows that the screen ended itself from its package check.
        QuestionActivity copy = Robolectric.buildActivity(CopiedQuestionActivity.class).setup().get();

        assertFalse(Morawin.isOriginalPackage(copy.getBaseContext()));
        assertTrue(copy.isFinishing());
    }

    /**
     * QuestionActivity as it runs in a copy of the app under another package name.
     */
    public static class CopiedQuestionActivity extends QuestionActivity {

        /**
         * Only the base context reports the other package name, and that is the value
         * Morawin.isOriginalPackage compares.
         */
        @Override
        public Context getBaseContext() {
            return new ContextWrapper(super.getBaseContext()) {
                @Override
                public String getPackageName() {
                    return "com.example.copy";
                }
            };
        }
    }
}
