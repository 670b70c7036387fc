package com.normerix.arabicmillion;

import java.util.List;

/**
 * The question bank, one list a stage of the prize ladder, from Stage1 (below 5000$) to Stage4
 * (500000$ and up).
 */
public class QuestionTemplate {

    public List<QuestionItem> Stage1, Stage2, Stage3, Stage4;
}
