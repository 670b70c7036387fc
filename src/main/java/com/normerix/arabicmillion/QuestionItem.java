package com.normerix.arabicmillion;

/**
 * One question of the bank with its four options. answer is the right option's number, "1" to
 * "4".
 */
public class QuestionItem {

    public String question, option1, option2, option3, option4, answer;
}
