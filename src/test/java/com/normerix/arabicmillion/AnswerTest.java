/*
 * Drives the question screen through each way a question can end: right answers climbing to the
 * million, a wrong answer, the clock running out, and the back button. It also checks that
 * repeated taps are judged only once. Each test follows the app from screen to screen by opening
 * every started intent with next, and moves time forward with idle to cross the judging delays.
 */
package com.normerix.arabicmillion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaPlayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

public class AnswerTest extends AppTest {

    /**
     * These are the amounts shown after each of the 13 right answers in a row from 500. The first
     * shows 1000$ and the thirteenth shows 1000000$. One more right answer then opens
     * MillionWinnedActivity.
     */
    static final int[] LADDER = {1000, 2000, 3000, 5000, 7000, 10000, 20000, 30000, 50000, 100000, 250000, 500000, 1000000};

    @Test
    public void rightAnswersClimbTheLadderToTheMillion() throws Exception {
        QuestionActivity question = startRun();

        for (int amount : LADDER) {
            int option = answer(question, true);
            // After 5000 ms the chosen option's mark shows option_correct. The second 5000 ms lets
            // the screen move on to ScaleActivity.
            idle(5000);
            assertEquals(R.drawable.option_correct, background(question.findViewById(MARKS[option])));
            idle(5000);

            Activity scale = next(question);
            assertEquals(amount + "$", text(scale, R.id.amount_text));
            scale.findViewById(R.id.next_button).performClick();
            question = (QuestionActivity) next(scale);
            // The next question must come from the stage for the amount just reached. For example,
            // at 5000 it is drawn from Stage2.
            assertTrue(stage(amount).contains(question.currentQuestion));
        }

        answer(question, true);
        idle(10_000);
        Activity won = next(question);
        assertTrue(won instanceof MillionWinnedActivity);
        assertTrue(question.isFinishing());

        won.findViewById(R.id.home_button).performClick();
        assertTrue(next(won) instanceof MainActivity);
    }

    @Test
    public void wrongAnswerEndsInFailedDialogWhoseCloseLeadsHome() throws Exception {
        QuestionActivity question = startRun();

        // answer(false) taps the option after the right one, wrapping from 3 to 0.
        int option = answer(question, false);
        idle(5000);
        assertEquals(R.drawable.option_wrong, background(question.findViewById(MARKS[option])));
        // The failed dialog appears exactly 7500 ms after the tap: it is absent at 7499 ms and
        // present one millisecond later.
        idle(2499);
        assertFalse(ShadowDialog.getLatestDialog() instanceof QuestionActivity.FailedDialog);
        idle(1);

        Dialog failed = ShadowDialog.getLatestDialog();
        assertTrue(failed instanceof QuestionActivity.FailedDialog && failed.isShowing());
        failed.findViewById(R.id.close).performClick();
        assertTrue(next(question) instanceof MainActivity);
        assertTrue(question.isFinishing());
    }

    @Test
    public void clockRunsOutIntoTimeOverDialogAndLocksTheOptions() throws Exception {
        QuestionActivity question = startRun();

        // Waiting out the full 40 s clock brings the shown time to 0 and makes every option
        // unclickable.
        idle(40_000);
        assertEquals("0", text(question, R.id.time_text));
        for (int option : OPTIONS) {
            assertFalse(question.findViewById(option).isClickable());
        }

        Dialog timeOver = ShadowDialog.getLatestDialog();
        assertTrue(timeOver instanceof QuestionActivity.TimeOverDialog && timeOver.isShowing());
        timeOver.findViewById(R.id.close_button_x).performClick();
        assertTrue(next(question) instanceof MainActivity);
    }

    @Test
    public void backButtonLeadsHomeAndDropsTheClockAndTheAnswerBeingJudged() throws Exception {
        QuestionActivity question = startRun();

        question.findViewById(R.id.backButton).performClick();
        assertTrue(next(question) instanceof MainActivity);
        assertTrue(question.isFinishing());
        // close destroys the finished screen as Android would. The 40 s idle that follows checks
        // that no dialog opens afterwards and that each sound has been released, which puts it in
        // the END state.
        close(question);
        idle(40_000);
        assertNull(ShadowDialog.getLatestDialog());
        for (MediaPlayer sound : new MediaPlayer[]{question.backgroundMusic, question.correctSound, question.wrongSound, question.aButtonSound, question.bButtonSound, question.cButtonSound}) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(sound).getState());
        }

        // The second case backs out while a right answer is being judged. progressAmount must stay
        // at 500, and nothing may start after MainActivity.
        question = startRun();
        answer(question, true);
        question.findViewById(R.id.backButton).performClick();
        assertTrue(next(question) instanceof MainActivity);
        close(question);
        idle(10_000);
        assertEquals(500, ProgressHolder.progressAmount);
        assertNull(shadowOf(question).getNextStartedActivity());
    }

    @Test
    public void aChoiceIsJudgedOnceHoweverOftenTheOptionsAreTapped() throws Exception {
        QuestionActivity question = startRun();
        int right = right(question);

        // Unlike performClick, tap respects clickability. These three taps show that once the
        // first choice is made, later taps change no marks: the chosen option shows hover and the
        // other stays normal.
        tap(question.findViewById(OPTIONS[right]));
        tap(question.findViewById(OPTIONS[right]));
        tap(question.findViewById(OPTIONS[(right + 1) % 4]));
        assertEquals(R.drawable.option_hover, background(question.findViewById(MARKS[right])));
        assertEquals(R.drawable.option_normal, background(question.findViewById(MARKS[(right + 1) % 4])));

        idle(10_000);
        // One right answer from 500 gives 1000, not 2000, so the choice was judged once.
        assertEquals(1000, ProgressHolder.progressAmount);
        assertTrue(next(question) instanceof ScaleActivity);
        assertNull(shadowOf(question).getNextStartedActivity());
    }

    /**
     * Follows the stage bounds: below 5000 is Stage1, below 50000 is Stage2, below 500000 is
     * Stage3, and anything higher is Stage4. For example, 30000 maps to Stage2.
     */
    static List<QuestionItem> stage(int amount) {
        QuestionTemplate bank = ProgressHolder.questionTemplate;
        return amount < 5000 ? bank.Stage1 : amount < 50000 ? bank.Stage2 : amount < 500000 ? bank.Stage3 : bank.Stage4;
    }
}
