/*
 * Checks the first question screen of a new run: a Stage1 question shown with its options, the
 * 500$ amount, music playing, and the countdown clock running.
 */
package com.normerix.arabicmillion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void startButtonOpensTheFirstQuestionWithItsClock() throws Exception {
        QuestionActivity question = startRun();

        QuestionItem item = question.currentQuestion;
        assertTrue(ProgressHolder.questionTemplate.Stage1.contains(item));
        assertEquals("500$", text(question, R.id.money_text));
        assertEquals(item.question, text(question, R.id.question_text));
        assertEquals(item.option1, text(question, R.id.option1_text));
        assertEquals(item.option4, text(question, R.id.option4_text));
        assertTrue(question.backgroundMusic.isPlaying());
        assertFalse(question.isFinishing());

        // The 40 s clock shows whole seconds left, so its first tick shows 39.
        idle(0);
        assertEquals("39", text(question, R.id.time_text));
        // Ten seconds later the clock reads 29, so it drops by one each second.
        idle(10_000);
        assertEquals("29", text(question, R.id.time_text));
    }
}
