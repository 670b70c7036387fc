/*
 * Builds the four-stage question bank once at app start, before any activity is created, and hands
 * it to the question screens through the static ProgressHolder.questionTemplate. Each stage is
 * read from its own UTF-8 asset, one question per line.
 */
package com.normerix.arabicmillion;

import android.app.Application;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the question bank from assets into ProgressHolder.questionTemplate before any screen
 * opens, and holds the name of the screen last opened.
 */
public class ApplicationClass extends Application {

    public static String currentScreenName;

    @Override
    public void onCreate() {
        super.onCreate();

        QuestionTemplate questionTemplate = new QuestionTemplate();
        // Stages are filled in order from Stage1 to Stage4. An unreadable asset throws from
        // loadStage, so onCreate fails before the bank is assigned.
        questionTemplate.Stage1 = loadStage("questions/stage1.txt");
        questionTemplate.Stage2 = loadStage("questions/stage2.txt");
        questionTemplate.Stage3 = loadStage("questions/stage3.txt");
        questionTemplate.Stage4 = loadStage("questions/stage4.txt");

        // The template is assigned only after all four stages have parsed, so ProgressHolder never
        // holds a partly filled bank.
        ProgressHolder.questionTemplate = questionTemplate;
    }

    /**
     * One question a line: question|option1|option2|option3|option4|answer, where answer is the
     * right option's number, "1" to "4".
     */
    private List<QuestionItem> loadStage(String assetName) {

        List<QuestionItem> stage = new ArrayList<>();

        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open(assetName), StandardCharsets.UTF_8))) {

            String line;

            while ((line = reader.readLine()) != null) {

                // split takes a regex, so the bar is escaped. For example, "Q|a|b|c|d|2" gives six
                // fields with answer "2". String.split drops trailing empty fields, so a line with
                // an empty answer, or a blank line, gives fewer than six fields. In that case
                // fields[5] throws ArrayIndexOutOfBoundsException, which this method does not
                // catch.
                String[] fields = line.split("\\|");

                QuestionItem item = new QuestionItem();
                item.question = fields[0];
                item.option1 = fields[1];
                item.option2 = fields[2];
                item.option3 = fields[3];
                item.option4 = fields[4];
                item.answer = fields[5];
                stage.add(item);
            }
        } catch (IOException e) {
            // Rethrowing as an unchecked exception lets onCreate call loadStage without a throws
            // clause. The asset name in the message tells which stage failed.
            throw new IllegalStateException("The question bank " + assetName + " cannot be read", e);
        }

        return stage;
    }
}
