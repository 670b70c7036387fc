package com.normerix.arabicmillion;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of one run, shared by its screens.
 */
public class ProgressHolder {

    /**
     * The amount reached on the prize ladder, in dollars.
     */
    public static int progressAmount;

    /**
     * The letters of the lifelines used in this run, "" for none.
     */
    public static String label = "";

    /**
     * The indices of the questions already drawn in this run.
     */
    public static List<Integer> progressList = new ArrayList<>();

    /**
     * Right answers since the last interstitial check.
     */
    public static int index;

    public static QuestionTemplate questionTemplate;
}
