/*
 * Checks the four lifelines of the question screen. A hides two wrong options, B calls a friend
 * who names the answer after 20 s, C shows audience shares, and D swaps in another question. It
 * also checks that a lifeline stays spent for the whole run through ProgressHolder.label. A used
 * lifeline can be restored by watching a rewarded ad, or only shows a toast when no ad has loaded.
 */
package com.normerix.arabicmillion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class LifelineTest extends AppTest {

    /**
     * For each option in the order of OPTIONS, these are the container and percentage text of
     * lifeline C's result.
     */
    static final int[] CONTAINERS = {R.id.cont_1, R.id.cont_2, R.id.cont_3, R.id.cont_4};
    static final int[] PERCENTS = {R.id.title_1, R.id.title_2, R.id.title_3, R.id.title_4};

    @Test
    public void lifelineAHidesTwoWrongOptionsAndKeepsTheRightOne() throws Exception {
        QuestionActivity question = startRun();

        question.findViewById(R.id.option_a_button).performClick();
        int right = right(question);
        // After A, the options left are the right one and the one two places from it, so matching
        // parity decides each option. For example, right 0 keeps options 0 and 2, and right 1
        // keeps 1 and 3.
        for (int option = 0; option < 4; option++) {
            assertEquals(option % 2 == right % 2 ? View.VISIBLE : View.GONE, question.findViewById(OPTIONS[option]).getVisibility());
        }
        // circle_8 on A's button marks it as used.
        assertEquals(R.drawable.circle_8, background(question.findViewById(R.id.option_a_button)));
    }

    @Test
    public void lifelineBCallsAFriendWhoNamesTheRightOption() throws Exception {
        QuestionActivity question = startRun();

        question.findViewById(R.id.option_b_button).performClick();
        // The call dialog opens exactly 20 s after the tap.
        idle(19_999);
        assertFalse(ShadowDialog.getLatestDialog() instanceof QuestionActivity.CallDialog);
        idle(1);

        Dialog call = ShadowDialog.getLatestDialog();
        assertTrue(call instanceof QuestionActivity.CallDialog && call.isShowing());
        // The friend names the answer by its number as stored, "1" to "4".
        assertEquals(question.currentQuestion.answer, ((TextView) call.findViewById(R.id.answer)).getText().toString());
        call.findViewById(R.id.close_button_x).performClick();
        assertFalse(call.isShowing());
    }

    @Test
    public void lifelineCGivesTheLargestShareToTheRightOfTheOptionsLeft() throws Exception {
        QuestionActivity question = startRun();

        // A is used first, so C splits its shares between the two options still shown. The 9000 ms
        // idle gives C's result time to appear.
        question.findViewById(R.id.option_a_button).performClick();
        question.findViewById(R.id.option_c_button).performClick();
        idle(9000);

        int right = right(question);
        int rightShare = share(question, right);
        for (int option = 0; option < 4; option++) {
            boolean left = option % 2 == right % 2;
            assertEquals(left ? View.VISIBLE : View.GONE, question.findViewById(CONTAINERS[option]).getVisibility());
            // Hidden options are checked too: their share text must still parse and be no larger
            // than the right one's.
            assertTrue(share(question, option) <= rightShare);
        }
    }

    @Test
    public void lifelineDSwapsInAnUndrawnQuestionOfTheSameStageWithAllOptionsBack() throws Exception {
        QuestionActivity question = startRun();
        QuestionItem first = question.currentQuestion;

        // After A hides two options and the right one is tapped, D must still bring back all four
        // options, visible and clickable, for the new question.
        question.findViewById(R.id.option_a_button).performClick();
        question.findViewById(OPTIONS[right(question)]).performClick();
        question.findViewById(R.id.option_d_button).performClick();

        QuestionItem swapped = question.currentQuestion;
        assertNotSame(first, swapped);
        assertTrue(ProgressHolder.questionTemplate.Stage1.contains(swapped));
        // Both the first and the swapped question are recorded as drawn, with different indices.
        assertEquals(2, ProgressHolder.progressList.size());
        assertNotEquals(ProgressHolder.progressList.get(0), ProgressHolder.progressList.get(1));
        assertEquals(swapped.question, text(question, R.id.question_text));
        for (int option : OPTIONS) {
            assertTrue(question.findViewById(option).isClickable());
            assertEquals(View.VISIBLE, question.findViewById(option).getVisibility());
        }
    }

    @Test
    public void aLifelineWorksOnceARunAndStaysUsedOnLaterQuestions() throws Exception {
        QuestionActivity question = startRun();

        question.findViewById(R.id.option_a_button).performClick();
        answer(question, true);
        idle(10_000);
        question = nextQuestion(question);

        // label keeps the letters of used lifelines across the questions of a run. A's button
        // stays circle_8, and tapping it again opens helpDialog instead of hiding options.
        assertEquals("A", ProgressHolder.label);
        assertEquals(R.drawable.circle_8, background(question.findViewById(R.id.option_a_button)));
        question.findViewById(R.id.option_a_button).performClick();
        assertTrue(question.helpDialog.isShowing());
        for (int option : OPTIONS) {
            assertEquals(View.VISIBLE, question.findViewById(option).getVisibility());
        }

        // A new run from MainActivity resets label to "" and A's button to circle_3.
        question = startRun();
        assertEquals("", ProgressHolder.label);
        assertEquals(R.drawable.circle_3, background(question.findViewById(R.id.option_a_button)));
    }

    @Test
    public void usedLifelineComesBackThroughARewardedAd() throws Exception {
        QuestionActivity question = startRun();
        // The 1000 ms idle lets the rewarded ad load before the dialog needs it.
        idle(1000);
        View optionB = question.findViewById(R.id.option_b_button);

        // The first click spends B. The second, on a used lifeline, opens helpDialog.
        optionB.performClick();
        optionB.performClick();
        assertTrue(question.helpDialog.isShowing());
        Object watchedAd = ReflectionHelpers.getField(question, "rewardedAd");
        // Watching the ad removes B from label and resets its button to circle_1. A new rewarded
        // ad, a different object, is loaded within the next 1000 ms.
        question.helpDialog.findViewById(R.id.watch_ad_button).performClick();

        assertFalse(question.helpDialog.isShowing());
        assertEquals("", ProgressHolder.label);
        assertEquals(R.drawable.circle_1, background(optionB));
        idle(1000);
        Object nextAd = ReflectionHelpers.getField(question, "rewardedAd");
        assertNotNull(nextAd);
        assertNotSame(watchedAd, nextAd);

        // B can be used again, which sets label back to "B".
        optionB.performClick();
        assertEquals("B", ProgressHolder.label);
        assertEquals(R.drawable.circle_2, background(optionB));
    }

    @Test
    public void withNoAdLoadedTheUsedLifelineDialogOnlyToasts() throws Exception {
        // There is no idle here, so no rewarded ad has loaded when watch_ad_button is tapped. B
        // therefore stays used.
        QuestionActivity question = startRun();

        question.findViewById(R.id.option_b_button).performClick();
        question.findViewById(R.id.option_b_button).performClick();
        question.helpDialog.findViewById(R.id.watch_ad_button).performClick();
        assertEquals("ليس هناك إعلان متوفر الان. المرجو المحاولة بعد قليل", ShadowToast.getTextOfLatestToast());
        assertEquals("B", ProgressHolder.label);

        question.helpDialog.findViewById(R.id.backButton).performClick();
        assertFalse(question.helpDialog.isShowing());
    }

    /**
     * Reads a percentage text such as "45%" as 45.
     */
    static int share(QuestionActivity question, int option) {
        return Integer.parseInt(text(question, PERCENTS[option]).replace("%", ""));
    }
}
