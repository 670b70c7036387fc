/*
 * Runs one question of a prize-ladder quiz. onCreate binds the views, wires the four answer rows
 * and four lifeline buttons, draws a question with loadQuestion, and starts the music, a 40-second
 * countdown and the banner, interstitial and rewarded ad loads. Tapping a row cancels the
 * countdown and hands off to the static revealAnswer. After its delays, revealAnswer either raises
 * ProgressHolder.progressAmount and opens ScaleActivity, or shows FailedDialog. State shared
 * across questions lives in ProgressHolder's static fields: the prize, the used-index list, the
 * label string of used lifeline letters, and the interstitial counter index.
 */
package com.normerix.arabicmillion;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each right answer finishes this activity after starting ScaleActivity. Prize, used questions and
 * used lifelines therefore carry over only through ProgressHolder's static fields, never through
 * fields of this class.
 */
public class QuestionActivity extends AppCompatActivity {

    TextView timerText, moneyText, questionText, option1Text, option2Text, option3Text, option4Text, option1Percent, option2Percent, option3Percent, option4Percent;
    ImageButton backButton,optionBButton,optionDButton,optionAButton,optionCButton;

    ImageView option1Mark,option2Mark,option3Mark,option4Mark;

    /**
     * Holds 1 to 4 for the tapped row and 0 until a tap. revealAnswer compares it with
     * Integer.parseInt(currentQuestion.answer), so an answer string that parses outside 1 to 4
     * never matches any row.
     */
    int selectedOption = 0;

    RelativeLayout option1Layout,option2Layout,option3Layout,option4Layout,option1Container,option2Container,option3Container,option4Container;

    /**
     * Set by loadQuestion. revealAnswer captures this reference at tap time and compares it again
     * after the delay. Replacing it through lifeline D therefore drops a judgment that is still
     * pending.
     */
    QuestionItem currentQuestion;

    /**
     * Used twice by revealAnswer: once before the tapped answer is judged, and again before a
     * right answer leaves for ScaleActivity.
     */
    private final int answerDelayMs = 5000;
    /**
     * With a 1000 ms tick this gives onTick about forty updates, each showing the whole seconds
     * left.
     */
    private final int timeLimitMs = 40000;
    /**
     * Overwritten in onCreate by Morawin.isOriginalPackage. It chooses between unscrambled unit
     * ids and literal ones for every ad load, loadRewardedAd included.
     */
    private Boolean adsEnabled = true;

    /**
     * revealAnswer compares ProgressHolder.index with this value. With index starting at 0, the
     * first two right answers only count it up to 2, and the third shows the interstitial and
     * resets index to 0.
     */
    private final int interstitialFrequency = 2;

    private final AtomicBoolean adsInitStarted = new AtomicBoolean(false);

    /**
     * Shown when a lifeline whose letter is already in ProgressHolder.label is tapped again.
     * Watching a rewarded ad removes that letter, so the lifeline can be used once more, and gives
     * its button back its unused drawable.
     */
    public class HelpAlreadyUsedDialog extends Dialog {
        ImageButton closeButtonX, watchAdButton;

        public HelpAlreadyUsedDialog(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.dialog_help_already_used);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            closeButtonX = findViewById(R.id.backButton);
            watchAdButton = findViewById(R.id.watch_ad_button);


            closeButtonX.setOnClickListener(v -> dismiss());

            // The countdown is cancelled before the ad is shown so time cannot run out behind it.
            // Nothing here starts it again, so the timer stays stopped for the rest of this
            // question.
            watchAdButton.setOnClickListener(v -> {
                if (rewardedAd != null) {
                    countDownTimer.cancel();
                    // The rewarded ad is ready to be shown.
                    rewardedAd.show(QuestionActivity.this, new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                            Log.d("REWARDED_AD", "The user earned the reward.");
                            helpDialog.dismiss();
                            // Grant the reward and load a new ad
                            if (pendingHelpKey == "A") {
                                // replace removes every occurrence of the letter. Each lifeline
                                // appends its letter only when it is absent, so after this the
                                // label no longer holds it and the next tap on that button takes
                                // the unused path.
                                ProgressHolder.label = ProgressHolder.label.replace("A", "");
                                optionAButton.setBackground(getResources().getDrawable(R.drawable.circle_3));
                            }

                            if (pendingHelpKey == "B") {
                                ProgressHolder.label = ProgressHolder.label.replace("B", "");
                                optionBButton.setBackground(getResources().getDrawable(R.drawable.circle_1));
                            }

                            if (pendingHelpKey == "C") {
                                ProgressHolder.label = ProgressHolder.label.replace("C", "");
                                optionCButton.setBackground(getResources().getDrawable(R.drawable.circle_4));
                            }

                            if (pendingHelpKey == "D") {
                                ProgressHolder.label = ProgressHolder.label.replace("D", "");
                                optionDButton.setBackground(getResources().getDrawable(R.drawable.circle_5));
                            }

                            // A shown RewardedAd cannot be shown again, so another load is started
                            // to give a later help request an ad to show.
                            loadRewardedAd(); // Load the next ad
                        }
                    });
                } else {
                    // Reached while rewardedAd is null: no load has succeeded yet, the last load
                    // failed, or the previous ad was dismissed or failed to show.
                    Toast.makeText(QuestionActivity.this, "ليس هناك إعلان متوفر الان. المرجو المحاولة بعد قليل", Toast.LENGTH_LONG).show();
                }
            });
        }

    }

    /**
     * Result of lifeline B. It shows the raw currentQuestion.answer string, the same text that
     * revealAnswer parses as the right row's number.
     */
    public class CallDialog extends Dialog {
        ImageButton closeButtonX;
        TextView answer;

        public CallDialog(@NonNull QuestionActivity context) {
            super(context);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.dialog_call);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            closeButtonX = findViewById(R.id.close_button_x);

            answer = findViewById(R.id.answer);

            // currentQuestion is read when the dialog is first shown, 20000 ms after the tap. If
            // lifeline D swapped the question in between, this shows the new question's answer.
            answer.setText(currentQuestion.answer);


            closeButtonX.setOnClickListener(v -> dismiss());
        }
    }

    /**
     * Created once in onCreate and reused by all four lifeline buttons. pendingHelpKey tells the
     * reward handler which letter and button to restore.
     */
    HelpAlreadyUsedDialog helpDialog;
    String pendingHelpKey = "";

    /**
     * Assigned near the end of onCreate, after the click listeners are attached. That is why each
     * listener checks for null before cancelling it.
     */
    CountDownTimer countDownTimer;
    /**
     * All six players are created once in onCreate and released in onDestroy. Short sounds are
     * rewound with seekTo(0) before start, so a second play begins at the start of the clip.
     */
    MediaPlayer backgroundMusic, correctSound,  wrongSound, bButtonSound, cButtonSound, aButtonSound;

    private String bannerAdUnitId;
    private AdView bannerAdView;
    private AdRequest bannerAdRequest;
    AdSize adSize;
    private LinearLayout bannerContainer;

    private InterstitialAd interstitialAd;
    private AdRequest interstitialRequest;
    /**
     * Starts true so that onCreate's interstitial load runs. A successful load with adsEnabled
     * sets it false, and the full-screen callbacks and failed loads set it back to true.
     */
    private boolean interstitialReady = true;

    /**
     * Null until a load succeeds, and set back to null when the ad is dismissed or fails to show.
     * HelpAlreadyUsedDialog checks it before calling show.
     */
    private RewardedAd rewardedAd;

    /**
     * These three keys are turned into ad unit ids only through Morawin.unscramble, at the point
     * where each ad is loaded.
     */
    private final String bannerAdUnitKey = "8727964;3718997497794537;23/dwr/rrc/ce";
    private final String interstitialAdUnitKey = "6:55;5;9:518997497794537;23/dwr/rrc/ce";
    private final String rewardedAdUnitKey = "9472948:7318997497794537;23/dwr/rrc/ce";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);
        // Stores the simple class name in a static field of ApplicationClass for code outside this
        // class to read.
        ApplicationClass.currentScreenName = getClass().getSimpleName();

        // Built before any view lookup. A Dialog runs its onCreate on the first show, so its
        // layout inflation and reads of this activity's fields happen later, after onCreate has
        // finished.
        helpDialog = new HelpAlreadyUsedDialog(this);

        timerText = findViewById(R.id.time_text);

        moneyText = findViewById(R.id.money_text);

        questionText = findViewById(R.id.question_text);

        option1Text = findViewById(R.id.option1_text);

        option2Text = findViewById(R.id.option2_text);

        option3Text = findViewById(R.id.option3_text);

        option4Text = findViewById(R.id.option4_text);

        option1Mark = findViewById(R.id.option_1_button_mark);
        option2Mark = findViewById(R.id.option_2_button_mark);
        option3Mark = findViewById(R.id.option_3_button_mark);
        option4Mark = findViewById(R.id.option_4_button_mark);

        option1Layout = findViewById(R.id.option_1);
        option2Layout = findViewById(R.id.option_2);
        option3Layout = findViewById(R.id.option_3);
        option4Layout = findViewById(R.id.option_4);

        option1Container = findViewById(R.id.cont_1);
        option2Container = findViewById(R.id.cont_2);
        option3Container = findViewById(R.id.cont_3);
        option4Container = findViewById(R.id.cont_4);

        option1Percent = findViewById(R.id.title_1);
        option2Percent = findViewById(R.id.title_2);
        option3Percent = findViewById(R.id.title_3);
        option4Percent = findViewById(R.id.title_4);


        backButton = findViewById(R.id.backButton);
        optionBButton = findViewById(R.id.option_b_button);
        optionDButton = findViewById(R.id.option_d_button);
        optionAButton = findViewById(R.id.option_a_button);
        optionCButton = findViewById(R.id.option_c_button);

        // Leaving through the back button finishes the activity. onDestroy then cancels the
        // countdown, and any answer runnables still posted bail out on their isFinishing check.
        backButton.setOnClickListener(v -> {
            Intent intent = new Intent(QuestionActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        });

        // Each of the four row listeners follows the same steps: it highlights its own mark,
        // resets the other three marks, locks all rows, stops the countdown, records its row
        // number and starts revealAnswer.
        option1Layout.setOnClickListener(v -> {

            option1Mark.setBackgroundResource(R.drawable.option_hover);

            option2Mark.setBackgroundResource(R.drawable.option_normal);
            option3Mark.setBackgroundResource(R.drawable.option_normal);
            option4Mark.setBackgroundResource(R.drawable.option_normal);

            // Disabling all four options keeps a second tap, on this option or another, from
            // overwriting selectedOption or running revealAnswer again while it is pending.
            option1Layout.setClickable(false);
            option2Layout.setClickable(false);
            option3Layout.setClickable(false);
            option4Layout.setClickable(false);

            // Cancelling here keeps onFinish from opening TimeOverDialog while the chosen answer
            // is still being revealed.
            if (countDownTimer != null) {

                countDownTimer.cancel();
            }

            selectedOption = 1;
            revealAnswer(QuestionActivity.this);

        });

        // Same steps as row 1, with row 2 highlighted and selectedOption set to 2.
        option2Layout.setOnClickListener(v -> {

            option1Mark.setBackgroundResource(R.drawable.option_normal);

            option2Mark.setBackgroundResource(R.drawable.option_hover);
            option3Mark.setBackgroundResource(R.drawable.option_normal);
            option4Mark.setBackgroundResource(R.drawable.option_normal);

            option1Layout.setClickable(false);
            option2Layout.setClickable(false);
            option3Layout.setClickable(false);
            option4Layout.setClickable(false);

            if (countDownTimer != null) {

                countDownTimer.cancel();
            }

            selectedOption = 2;
            revealAnswer(QuestionActivity.this);

        });
        // Same steps as row 1, with row 3 highlighted and selectedOption set to 3.
        option3Layout.setOnClickListener(v -> {

            option1Mark.setBackgroundResource(R.drawable.option_normal);

            option2Mark.setBackgroundResource(R.drawable.option_normal);
            option3Mark.setBackgroundResource(R.drawable.option_hover);
            option4Mark.setBackgroundResource(R.drawable.option_normal);

            option1Layout.setClickable(false);
            option2Layout.setClickable(false);
            option3Layout.setClickable(false);
            option4Layout.setClickable(false);

            if (countDownTimer != null) {

                countDownTimer.cancel();
            }

            selectedOption = 3;
            revealAnswer(QuestionActivity.this);

        });

        // Same steps as row 1, with row 4 highlighted and selectedOption set to 4.
        option4Layout.setOnClickListener(v -> {

            option1Mark.setBackgroundResource(R.drawable.option_normal);
            option2Mark.setBackgroundResource(R.drawable.option_normal);
            option3Mark.setBackgroundResource(R.drawable.option_normal);
            option4Mark.setBackgroundResource(R.drawable.option_hover);

            option1Layout.setClickable(false);
            option2Layout.setClickable(false);
            option3Layout.setClickable(false);
            option4Layout.setClickable(false);

            if (countDownTimer != null) {

                countDownTimer.cancel();
            }

            selectedOption = 4;
            revealAnswer(QuestionActivity.this);

        });

        // Lifeline B. A letter already present in the label routes to the rewarded-ad dialog.
        // Otherwise it plays its sound, stops the countdown, records B as used, swaps the drawable
        // and schedules CallDialog.
        optionBButton.setOnClickListener(v -> {

            if (ProgressHolder.label.contains("B")) {

                pendingHelpKey = "B";

                helpDialog.show();

            } else {

                bButtonSound.seekTo(0);
                bButtonSound.start();

                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                ProgressHolder.label = ProgressHolder.label + "B";

                optionBButton.setBackground(getResources().getDrawable(R.drawable.circle_2));
                // After the 20000 ms delay the runnable does not check the activity's state. Any
                // exception from building or showing the dialog, such as after the activity has
                // finished, is caught and ignored.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

                    public void run() {

                        try {
                            CallDialog callDialog;
                            callDialog = new CallDialog(QuestionActivity.this);
                            callDialog.show();

                        } catch (Exception e) {
                        }
                    }
                }, 20000);

            }
        });

        // Lifeline D follows the same used-letter check as B but plays no sound. When unused, it
        // stops the countdown, records D and replaces the question in place.
        optionDButton.setOnClickListener(v -> {

            if (ProgressHolder.label.contains("D")) {

                pendingHelpKey = "D";

                helpDialog.show();

            } else {

                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                ProgressHolder.label = ProgressHolder.label + "D";

                optionDButton.setBackground(getResources().getDrawable(R.drawable.circle_6));
                // loadQuestion draws a new unused index from the same stage, since progressAmount
                // has not changed. All four options are then shown and made clickable again, also
                // those that lifeline A hid or a tap disabled.
                loadQuestion();

                option1Layout.setVisibility(View.VISIBLE);
                option2Layout.setVisibility(View.VISIBLE);
                option3Layout.setVisibility(View.VISIBLE);
                option4Layout.setVisibility(View.VISIBLE);

                option1Layout.setClickable(true);
                option2Layout.setClickable(true);
                option3Layout.setClickable(true);
                option4Layout.setClickable(true);
            }
        });

        // Lifeline A hides two of the four rows. It marks A as used and reads the right row from
        // the answer string at tap time.
        optionAButton.setOnClickListener(v -> {

            if (ProgressHolder.label.contains("A")) {

                pendingHelpKey = "A";

                helpDialog.show();

            } else {

                aButtonSound.seekTo(0);
                aButtonSound.start();

                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                ProgressHolder.label = ProgressHolder.label + "A";

                optionAButton.setBackground(getResources().getDrawable(R.drawable.circle_8));
                // Integer.parseInt throws NumberFormatException if the answer string is not a
                // plain integer.
                int rightAnswer = Integer.parseInt(currentQuestion.answer);

                // Rows are hidden by parity. Answers 1 and 3 keep rows 1 and 3; answers 2 and 4
                // keep rows 2 and 4. For example, with answer 3 the rows 2 and 4 go, leaving the
                // right row plus one wrong one. Their percentage containers are hidden too, so
                // lifeline C output does not show on a hidden row.
                if (rightAnswer  == 1) {
                    option2Layout.setVisibility(View.GONE);
                    option4Layout.setVisibility(View.GONE);

                    option2Container.setVisibility(View.GONE);
                    option4Container.setVisibility(View.GONE);
                }

                if (rightAnswer  == 2) {
                    option1Layout.setVisibility(View.GONE);
                    option3Layout.setVisibility(View.GONE);

                    option1Container.setVisibility(View.GONE);
                    option3Container.setVisibility(View.GONE);
                }

                if (rightAnswer  == 3) {
                    option2Layout.setVisibility(View.GONE);
                    option4Layout.setVisibility(View.GONE);

                    option2Container.setVisibility(View.GONE);
                    option4Container.setVisibility(View.GONE);
                }

                if (rightAnswer  == 4) {
                    option1Layout.setVisibility(View.GONE);
                    option3Layout.setVisibility(View.GONE);

                    option1Container.setVisibility(View.GONE);
                    option3Container.setVisibility(View.GONE);
                }

            }
        });

        // Lifeline C shows four made-up audience percentages. It marks C as used and shows the
        // numbers 9000 ms after the tap.
        optionCButton.setOnClickListener(v -> {



            if (ProgressHolder.label.contains("C")) {

                pendingHelpKey = "C";

                helpDialog.show();

            } else {

                cButtonSound.seekTo(0);
                cButtonSound.start();

                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                ProgressHolder.label = ProgressHolder.label + "C";

                optionCButton.setBackground(getResources().getDrawable(R.drawable.circle_10));

                // The four values, each 0–99, are drawn at tap time and used 9000 ms later. They
                // are independent, so their sum is not 100. The largest (the first of equal ones)
                // goes to the right answer's row and the other three fill the remaining rows.
                int a1 = new Random().nextInt(100);
                int a2 = new Random().nextInt(100);
                int a3 = new Random().nextInt(100);
                int a4 = new Random().nextInt(100);

                // The highest random percentage is always shown on the right answer
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

                    public void run() {

                        // All four containers are first shown, then each one whose row is GONE or
                        // INVISIBLE is hidden again. After lifeline A, only the two remaining rows
                        // show a percentage.
                        option1Container.setVisibility(View.VISIBLE);
                        option2Container.setVisibility(View.VISIBLE);
                        option3Container.setVisibility(View.VISIBLE);
                        option4Container.setVisibility(View.VISIBLE);

                        if ((option1Layout.getVisibility() == View.GONE) || (option1Layout.getVisibility() == View.INVISIBLE)) {
                            option1Container.setVisibility(View.GONE);
                        }

                        if ((option2Layout.getVisibility() == View.GONE) || (option2Layout.getVisibility() == View.INVISIBLE)) {
                            option2Container.setVisibility(View.GONE);
                        }

                        if ((option3Layout.getVisibility() == View.GONE) || (option3Layout.getVisibility() == View.INVISIBLE)) {
                            option3Container.setVisibility(View.GONE);
                        }

                        if ((option4Layout.getVisibility() == View.GONE) || (option4Layout.getVisibility() == View.INVISIBLE)) {
                            option4Container.setVisibility(View.GONE);
                        }

                        // The answer is parsed when the runnable runs, not at tap time. If
                        // lifeline D replaced the question during the 9000 ms delay, the largest
                        // value goes to the new question's right row.
                        int rightAnswer = Integer.parseInt(currentQuestion.answer);

                        // Within each answer block, the mix of >= and > makes exactly one branch
                        // run: the first of a1 to a4 that holds the maximum. For example, a1=40,
                        // a2=70, a3=70, a4=10 matches only the a2 branch, because a3 > a2 fails.
                        // Rows then read 70, 40, 70, 10. Each of the four values appears exactly
                        // once.
                        if (rightAnswer == 1) {

                            if (a1 >= a2 && a1 >= a3 && a1 >= a4) {

                                option1Percent.setText(a1 + "%");
                                option2Percent.setText(a2 + "%");
                                option3Percent.setText(a3 + "%");
                                option4Percent.setText(a4 + "%");
                            }

                            if (a2 > a1 && a2 >= a3 && a2 >= a4) {

                                option1Percent.setText(a2 + "%");
                                option2Percent.setText(a1 + "%");
                                option3Percent.setText(a3 + "%");
                                option4Percent.setText(a4 + "%");
                            }

                            if (a3 > a1 && a3 > a2 && a3 >= a4) {

                                option1Percent.setText(a3 + "%");
                                option2Percent.setText(a1 + "%");
                                option3Percent.setText(a2 + "%");
                                option4Percent.setText(a4 + "%");
                            }

                            if (a4 > a1 && a4 > a2 && a4 > a3) {

                                option1Percent.setText(a4 + "%");
                                option2Percent.setText(a1 + "%");
                                option3Percent.setText(a2 + "%");
                                option4Percent.setText(a3 + "%");
                            }
                        }

                        // For answer 2, the winning value moves to row 2 and the others fill rows
                        // 1, 3 and 4 in order. For example, with a3 largest, rows read a1, a3, a2,
                        // a4.
                        if (Integer.parseInt(currentQuestion.answer) == 2) {

                            if (a1 >= a2 && a1 >= a3 && a1 >= a4) {

                                option2Percent.setText(a1 + "%");
                                option1Percent.setText(a2 + "%");
                                option3Percent.setText(a3 + "%");
                                option4Percent.setText(a4 + "%");


                            }

                            if (a2 > a1 && a2 >= a3 && a2 >= a4) {

                                option2Percent.setText(a2 + "%");
                                option1Percent.setText(a1 + "%");
                                option3Percent.setText(a3 + "%");
                                option4Percent.setText(a4 + "%");


                            }

                            if (a3 > a1 && a3 > a2 && a3 >= a4) {

                                option2Percent.setText(a3 + "%");
                                option1Percent.setText(a1 + "%");
                                option3Percent.setText(a2 + "%");
                                option4Percent.setText(a4 + "%");


                            }

                            if (a4 > a1 && a4 > a2 && a4 > a3) {

                                option2Percent.setText(a4 + "%");
                                option1Percent.setText(a1 + "%");
                                option3Percent.setText(a2 + "%");
                                option4Percent.setText(a3 + "%");


                            }

                        }

                        // For answer 3, the winning value moves to row 3. For example, with a4
                        // largest, row 3 gets a4, row 1 gets a2, row 2 gets a1 and row 4 gets a3.
                        if (Integer.parseInt(currentQuestion.answer) == 3) {

                            if (a1 >= a2 && a1 >= a3 && a1 >= a4) {

                                option3Percent.setText(a1 + "%");
                                option1Percent.setText(a3 + "%");
                                option2Percent.setText(a2 + "%");
                                option4Percent.setText(a4 + "%");


                            }

                            if (a2 > a1 && a2 >= a3 && a2 >= a4) {

                                option3Percent.setText(a2 + "%");
                                option1Percent.setText(a3 + "%");
                                option2Percent.setText(a1 + "%");
                                option4Percent.setText(a4 + "%");

                            }

                            if (a3 > a1 && a3 > a2 && a3 >= a4) {

                                option3Percent.setText(a3 + "%");
                                option1Percent.setText(a2 + "%");
                                option2Percent.setText(a1 + "%");
                                option4Percent.setText(a4 + "%");

                            }

                            if (a4 > a1 && a4 > a2 && a4 > a3) {

                                option3Percent.setText(a4 + "%");
                                option1Percent.setText(a2 + "%");
                                option2Percent.setText(a1 + "%");
                                option4Percent.setText(a3 + "%");

                            }

                        }

                        // For answer 4, the winning value moves to row 4. For example, with a1
                        // largest, a1 and a4 swap and rows 2 and 3 keep a2 and a3.
                        if (Integer.parseInt(currentQuestion.answer) == 4) {

                            if (a1 >= a2 && a1 >= a3 && a1 >= a4) {

                                option4Percent.setText(a1 + "%");
                                option1Percent.setText(a4 + "%");
                                option2Percent.setText(a2 + "%");
                                option3Percent.setText(a3 + "%");


                            }

                            if (a2 > a1 && a2 >= a3 && a2 >= a4) {

                                option4Percent.setText(a2 + "%");
                                option1Percent.setText(a4 + "%");
                                option2Percent.setText(a1 + "%");
                                option3Percent.setText(a3 + "%");


                            }

                            if (a3 > a1 && a3 > a2 && a3 >= a4) {

                                option4Percent.setText(a3 + "%");
                                option1Percent.setText(a4 + "%");
                                option2Percent.setText(a1 + "%");
                                option3Percent.setText(a2 + "%");

                            }

                            if (a4 > a1 && a4 > a2 && a4 > a3) {

                                option4Percent.setText(a4 + "%");
                                option1Percent.setText(a3 + "%");
                                option2Percent.setText(a1 + "%");
                                option3Percent.setText(a2 + "%");

                            }
                        }
                    }
                }, 9000);

            }
        });


        // Must run before any lifeline or row tap can happen. CallDialog, lifeline A, lifeline C
        // and revealAnswer all read currentQuestion.
        loadQuestion();

        // نعرّف الميديا مرة واحدة
        backgroundMusic = MediaPlayer.create(this, R.raw.bg_music);
        correctSound = MediaPlayer.create(this, R.raw.sound_correct_answer);
        wrongSound = MediaPlayer.create(this, R.raw.sound_wrong_answer);
        bButtonSound = MediaPlayer.create(this, R.raw.b_button_sound);
        cButtonSound = MediaPlayer.create(this, R.raw.c_button_sound);
        aButtonSound = MediaPlayer.create(this, R.raw.a_button_sound);


        backgroundMusic.setLooping(true);  // تكرار تلقائي
        backgroundMusic.start();


        // ProgressHolder.label keeps used letters across questions. Buttons used on an earlier
        // question are redrawn in their used state when this screen opens.
        if (ProgressHolder.label.contains("A")) {
            optionAButton.setBackground(getResources().getDrawable(R.drawable.circle_8));
        }

        if (ProgressHolder.label.contains("B")) {
            optionBButton.setBackground(getResources().getDrawable(R.drawable.circle_2));
        }

        if (ProgressHolder.label.contains("C")) {
            optionCButton.setBackground(getResources().getDrawable(R.drawable.circle_10));
        }

        if (ProgressHolder.label.contains("D")) {
            optionDButton.setBackground(getResources().getDrawable(R.drawable.circle_6));
        }

        // onTick shows the seconds left, truncated by integer division: 12345 ms shows "12".
        // onFinish shows "0", then TimeOverDialog, with any exception from showing it caught and
        // ignored.
        countDownTimer = new CountDownTimer(timeLimitMs, 1000) {
            public void onTick(long millisUntilFinished) {
                timerText.setText("" + millisUntilFinished / 1000);
            }

            public void onFinish() {

                timerText.setText("0");

                TimeOverDialog timeOverDialog;

                try {
                    timeOverDialog = new TimeOverDialog(QuestionActivity.this);

                    timeOverDialog.show();
                } catch (Exception e) {
                }

                // Locking the rows stops a late tap from starting revealAnswer after time has run
                // out.
                option1Layout.setClickable(false);
                option2Layout.setClickable(false);
                option3Layout.setClickable(false);
                option4Layout.setClickable(false);

            }
        }.start();


        // هل نستخدم إعلانات اختبار أم حقيقية
        adsEnabled = Morawin.isOriginalPackage(getBaseContext());

        // finish() only asks for the activity to close. The rest of onCreate still runs in that
        // case, including the view and ad setup below.
        if (!Morawin.isOriginalPackage(getBaseContext())) {

            finish();
        }

        // The banner's unit id is computed here even when adsEnabled is false, but it is applied
        // only in the true branch.
        bannerAdUnitId = Morawin.unscramble(bannerAdUnitKey);


        bannerContainer = findViewById(R.id.ad_container);
        // The AdView is built in code and added to bannerContainer, so the layout only supplies
        // the empty container.
        bannerAdView = new AdView(QuestionActivity.this);

        if (adsEnabled) {
            bannerAdView.setAdUnitId(bannerAdUnitId);
        } else {
            // With ads disabled, a literal unit id is set and the activity is again asked to
            // finish.
            bannerAdView.setAdUnitId("ca-app-pub-3940256099942544/6300978111");

            finish();
        }

        // The banner starts hidden. The listener's onAdFailedToLoad hides it and onAdLoaded shows
        // it, so an empty banner never appears.
        bannerAdView.setVisibility(View.GONE);
        bannerContainer.addView(bannerAdView);

        bannerAdRequest = new AdRequest.Builder().build();


        // The adaptive banner needs the width in density-independent pixels: pixel width divided
        // by density, truncated. For example, 1080 px at density 2.75 gives 392.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(QuestionActivity.this, adWidth);

        // The container is sized to the ad's height before loading, so the layout already reserves
        // the space. The cast requires the container's parent to lay out with
        // RelativeLayout.LayoutParams.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bannerContainer.getLayoutParams();
        layoutParams.height = adSize.getHeightInPixels(QuestionActivity.this);
        bannerContainer.setLayoutParams(layoutParams);

        // Set the adaptive ad size on the ad view.
        bannerAdView.setAdSize(adSize);

        // Start loading the ad in the background.

        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {

                bannerAdView.setVisibility(View.GONE);

            }

            @Override
            public void onAdLoaded() {

                bannerAdView.setVisibility(View.VISIBLE);

            }

        });

        // The banner request is sent only when adsEnabled is true; otherwise another finish is
        // requested.
        if (adsEnabled) {

            bannerAdView.loadAd(bannerAdRequest);

        } else {
            finish();
        }

        // The same package check is repeated before the interstitial load, with the same outcome
        // when it fails.
        adsEnabled = Morawin.isOriginalPackage(getBaseContext());

        if (!Morawin.isOriginalPackage(getBaseContext())) {

            finish();
        }

        interstitialRequest = new AdRequest.Builder().build();

        // interstitialReady starts true, so one interstitial load is started for each onCreate.
        if (interstitialReady) {
            if (adsEnabled) {


                // On success the ad is stored and the flag cleared. The dismiss and show-failure
                // callbacks set interstitialAd back to null, so revealAnswer's null checks skip an
                // ad that has already been used.
                InterstitialAd.load(
                        this,
                        Morawin.unscramble(interstitialAdUnitKey),
                        interstitialRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                interstitialAd = null;

                                interstitialReady = true;

                            }

                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd ad) {
                                interstitialAd = ad;
                                interstitialReady = false;

                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdClicked() {

                                        interstitialReady = true;

                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {


                                        interstitialAd = null;
                                        interstitialReady = true;

                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {

                                        interstitialAd = null;

                                        interstitialReady = true;

                                    }

                                    @Override
                                    public void onAdImpression() {

                                        interstitialReady = true;

                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {

                                        interstitialReady = true;

                                    }
                                });
                            }
                        }
                );

            } else {

                // Uses a literal unit id. The callbacks match the branch above, except that a
                // successful load leaves interstitialReady unchanged.
                InterstitialAd.load(
                        this,
                        "ca-app-pub-3940256099942544/1033173712",
                        interstitialRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                interstitialAd = null;

                            }

                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd ad) {
                                interstitialAd = ad;

                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdClicked() {

                                        interstitialReady = true;

                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {


                                        interstitialAd = null;
                                        interstitialReady = true;



                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {

                                        interstitialAd = null;
                                        interstitialReady = true;

                                    }

                                    @Override
                                    public void onAdImpression() {

                                        interstitialReady = true;

                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {

                                        interstitialReady = true;

                                    }
                                });
                            }
                        }
                );
            }
        }


        // Loaded at the end of onCreate so that helpDialog can offer a rewarded ad on the first
        // repeat lifeline tap.
        loadRewardedAd();


    }

    /**
     * Reuses bannerAdRequest, so it must not run before onCreate has built that request. The unit
     * id follows adsEnabled at call time. A failed load, a dismissed ad or a failed show leaves
     * rewardedAd null until the next call.
     */
    public void loadRewardedAd() {

        RewardedAd.load(
                this,
                adsEnabled ? Morawin.unscramble(rewardedAdUnitKey) : "ca-app-pub-3940256099942544/5224354917",
                bannerAdRequest,
                new RewardedAdLoadCallback() {

                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                        rewardedAd = null;

                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        rewardedAd = ad;

                        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            public void onAdClicked() {
                                // Ad is clicked.
                                Log.d("REWARDED_AD_CALLBACK", "Ad was clicked.");
                            }

                            public void onAdDismissedFullScreenContent() {
                                // Ad dismissed fullscreen content.
                                Log.d("REWARDED_AD_CALLBACK", "Ad dismissed fullscreen content.");

                                rewardedAd = null;
                            }

                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                // Ad failed to show fullscreen content.
                                Log.e("REWARDED_AD_CALLBACK", "Ad failed to show fullscreen content.");

                                rewardedAd = null;
                            }

                            public void onAdImpression() {
                                // Ad recorded an impression.
                                Log.d("REWARDED_AD_CALLBACK", "Ad recorded an impression.");
                            }

                            public void onAdShowedFullScreenContent() {
                                // Ad showed fullscreen content.
                                Log.d("REWARDED_AD_CALLBACK", "Ad showed fullscreen content.");
                            }
                        });
                    }


                }
        );
    }


    // Picks a not yet used question from the pool of the current prize stage
    public void loadQuestion() {

        // The prize range picks the pool: below 5000 uses Stage1, below 50000 uses Stage2, below
        // 500000 uses Stage3, and anything higher uses Stage4. The index is redrawn until it is
        // not in progressList. That list is shared by all stages, so index 7 used in Stage1 is
        // also skipped in Stage2 and later.
        if (ProgressHolder.progressAmount >= 0 && ProgressHolder.progressAmount < 5000) {

            int encoreRandom1;

            do {

                Random random = new Random();
                // nextInt(196) yields 0 to 195, so Stage1 must hold at least 196 items. If all 196
                // indices are already in progressList, the loop never ends.
                encoreRandom1 = random.nextInt(196);

            }
            while (ProgressHolder.progressList.contains(encoreRandom1));

            currentQuestion = ProgressHolder.questionTemplate.Stage1.get(encoreRandom1);
            ProgressHolder.progressList.add(encoreRandom1);
        }

        // Prizes from 5000 up to 49999 draw from Stage2, using indices 0 to 208.
        if (ProgressHolder.progressAmount >= 5000 && ProgressHolder.progressAmount < 50000) {

            int encoreRandom2;

            do {

                Random random2 = new Random();
                encoreRandom2 = random2.nextInt(209);

            }
            while (ProgressHolder.progressList.contains(encoreRandom2));

            currentQuestion = ProgressHolder.questionTemplate.Stage2.get(encoreRandom2);
            ProgressHolder.progressList.add(encoreRandom2);
        }

        // Prizes from 50000 up to 499999 draw from Stage3, using indices 0 to 174.
        if (ProgressHolder.progressAmount >= 50000 && ProgressHolder.progressAmount < 500000) {

            int encoreRandom3;

            do {

                Random random3 = new Random();
                encoreRandom3 = random3.nextInt(175);

            }
            while (ProgressHolder.progressList.contains(encoreRandom3));

            currentQuestion = ProgressHolder.questionTemplate.Stage3.get(encoreRandom3);
            ProgressHolder.progressList.add(encoreRandom3);
        }

        // Prizes of 500000 or more draw from Stage4, using indices 0 to 45. Once 46 indices below
        // 46 are in progressList, no index is left to draw.
        if (ProgressHolder.progressAmount >= 500000) {

            int encoreRandom4;

            do {

                Random random4 = new Random();
                encoreRandom4 = random4.nextInt(46);


            }
            while (ProgressHolder.progressList.contains(encoreRandom4));

            currentQuestion = ProgressHolder.questionTemplate.Stage4.get(encoreRandom4);
            ProgressHolder.progressList.add(encoreRandom4);
        }


        // A negative prize matches no branch, so currentQuestion keeps its earlier value, which is
        // null on the first call.
        moneyText.setText(ProgressHolder.progressAmount + "$");
        questionText.setText(currentQuestion.question);
        option1Text.setText(currentQuestion.option1);
        option2Text.setText(currentQuestion.option2);
        option3Text.setText(currentQuestion.option3);
        option4Text.setText(currentQuestion.option4);




        }

    /**
     * Static, so it reaches the activity only through the parameter. The first delay of
     * answerDelayMs (5000 ms) keeps the chosen option highlighted before it is judged. A right
     * answer waits another 5000 ms before leaving, about 10 s after the tap in total. A wrong
     * answer shows FailedDialog after 5000 + 2500 = 7500 ms. Nothing is judged or opened once the
     * activity is finishing or destroyed, and the choice is dropped if lifeline D swapped its
     * question.
     */
    public static void revealAnswer(final QuestionActivity activity) {

            // This reference is captured at tap time. The delayed runnable compares it with
            // currentQuestion to detect a swap made by lifeline D.
            final QuestionItem question = activity.currentQuestion;


            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                public void run() {

                    // The activity may have been closed by the back button, or the question
                    // replaced, during the 5000 ms wait. Either case ends the reveal with no sound
                    // or dialog.
                    if (activity.isFinishing() || activity.isDestroyed() || activity.currentQuestion != question) {
                        return;
                    }

                    // Integer.parseInt throws on a non-numeric answer string. A parsed value
                    // outside 1 to 4 lands in the wrong-answer branch.
                    if (activity.selectedOption == Integer.parseInt(activity.currentQuestion.answer)) {


                        if (activity.selectedOption == 1) {
                            activity.option1Mark.setBackgroundResource(R.drawable.option_correct);
                        }

                        if (activity.selectedOption == 2) {
                            activity.option2Mark.setBackgroundResource(R.drawable.option_correct);
                        }

                        if (activity.selectedOption == 3) {

                            activity.option3Mark.setBackgroundResource(R.drawable.option_correct);
                        }

                        if (activity.selectedOption == 4) {
                            activity.option4Mark.setBackgroundResource(R.drawable.option_correct);
                        }

                        activity.correctSound.seekTo(0);
                        activity.correctSound.start();

                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                if (activity.isFinishing() || activity.isDestroyed()) {
                                    return;
                                }

                                // Reaching 1000000 means the top question was just answered right,
                                // so the winner screen opens instead of the next step.
                                if (ProgressHolder.progressAmount == 1000000) {

                                    Intent intent = new Intent(activity, MillionWinnedActivity.class);
                                    activity.startActivity(intent);
                                    activity.finish();
                                    return;

                                }


                                // The checks run from highest to lowest, so each right answer
                                // climbs one step only. For example, 7000 matches only its own
                                // check and becomes 10000, which no later check matches. In
                                // ascending order, 500 would have cascaded all the way up. A value
                                // not on the ladder, such as 0, stays unchanged.
                                if (ProgressHolder.progressAmount == 500000) {
                                    ProgressHolder.progressAmount = 1000000;
                                }

                                if (ProgressHolder.progressAmount == 250000) {
                                    ProgressHolder.progressAmount = 500000;
                                }

                                if (ProgressHolder.progressAmount == 100000) {
                                    ProgressHolder.progressAmount = 250000;
                                }


                                if (ProgressHolder.progressAmount == 50000) {
                                    ProgressHolder.progressAmount = 100000;

                                }

                                if (ProgressHolder.progressAmount == 30000) {
                                    ProgressHolder.progressAmount = 50000;

                                }

                                if (ProgressHolder.progressAmount == 20000) {

                                    ProgressHolder.progressAmount = 30000;

                                }

                                if (ProgressHolder.progressAmount == 10000) {
                                    ProgressHolder.progressAmount = 20000;

                                }

                                if (ProgressHolder.progressAmount == 7000) {
                                    ProgressHolder.progressAmount = 10000;

                                }

                                if (ProgressHolder.progressAmount == 5000) {
                                    ProgressHolder.progressAmount = 7000;

                                }

                                if (ProgressHolder.progressAmount == 3000) {
                                    ProgressHolder.progressAmount = 5000;

                                }

                                if (ProgressHolder.progressAmount == 2000) {
                                    ProgressHolder.progressAmount = 3000;

                                }

                                if (ProgressHolder.progressAmount == 1000) {
                                    ProgressHolder.progressAmount = 2000;

                                }

                                if (ProgressHolder.progressAmount == 500) {
                                    ProgressHolder.progressAmount = 1000;

                                }

                                // ScaleActivity is started and this activity finished before the
                                // interstitial is shown, so the ad appears over the screen change.
                                activity.startActivity(new Intent(activity, ScaleActivity.class));

                                activity.finish();

                                // Shows the ad and resets the counter when index has reached
                                // interstitialFrequency. Otherwise it counts up by one: 0, 1, 2,
                                // then show and reset.
                                if (ProgressHolder.index >= activity.interstitialFrequency) {

                                    if (activity.interstitialAd != null) {

                                        // اعرض الإعلان
                                        activity.interstitialAd.show(activity);

                                    }

                                    ProgressHolder.index = 0;
                                } else {
                                    ProgressHolder.index = ProgressHolder.index + 1;
                                }
                            }
                        }, activity.answerDelayMs);
                    } else {



                        // A wrong answer marks only the tapped row with option_wrong.
                        if (activity.selectedOption == 1) {
                            activity.option1Mark.setBackgroundResource(R.drawable.option_wrong);
                        }

                        if (activity.selectedOption == 2) {
                            activity.option2Mark.setBackgroundResource(R.drawable.option_wrong);
                        }

                        if (activity.selectedOption == 3) {

                            activity.option3Mark.setBackgroundResource(R.drawable.option_wrong);
                        }

                        if (activity.selectedOption == 4) {
                            activity.option4Mark.setBackgroundResource(R.drawable.option_wrong);
                        }

                        activity.wrongSound.seekTo(0);
                        activity.wrongSound.start();

                        // عرض رسالة الخطأ

                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {


                            // Runs 2500 ms after the wrong mark, which is 7500 ms after the tap.
                            // It then shows the interstitial if one is loaded, whatever
                            // ProgressHolder.index holds.
                            public void run() {

                                if (activity.isFinishing() || activity.isDestroyed()) {
                                    return;
                                }

                                try {
                                    FailedDialog failedDialog;
                                    // FailedDialog is an inner class, so this static method has to
                                    // supply the enclosing instance explicitly with activity.new.
                                    failedDialog = activity.new FailedDialog(activity);

                                    failedDialog.show();
                                } catch (Exception e) {
                                }

                                if (activity.interstitialAd != null) {
                                    activity.interstitialAd.show(activity);

                                }

                            }
                        }, 2500);
                    }

                }

            }, activity.answerDelayMs);
    }

    /**
     * Not cancelable, so back presses and outside taps do not close it. Leaving goes only through
     * its close button, which opens MainActivity. Dialog has no startActivity or finish, so those
     * calls resolve to the enclosing QuestionActivity.
     */
    public class FailedDialog extends Dialog {

        private final Context activity;

        public FailedDialog(QuestionActivity mContext) {
            super(mContext);
            this.activity = mContext;
        }

        ImageButton close;

        @Override
        protected void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);

            setContentView(R.layout.dialog_failed);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            // Without this, a back press could dismiss the dialog and leave the player on a locked
            // question screen.
            setCancelable(false);

            close = findViewById(R.id.close);

            close.setOnClickListener(v -> {

                Intent intent = new Intent(activity, MainActivity.class);

                startActivity(intent);
                dismiss();
                finish();


            });

        }

    }


    /**
     * Keeps Dialog's default cancel behaviour. If it is dismissed with back, the rows stay locked
     * because onFinish has already disabled them.
     */
    public class TimeOverDialog extends Dialog {

        public TimeOverDialog(QuestionActivity mContext) {
            super(mContext);
        }

        ImageButton close;

        @Override
        protected void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);

            setContentView(R.layout.dialog_time_over);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            close = findViewById(R.id.close_button_x);

            // dismiss, startActivity and finish act on the dialog first and then on the enclosing
            // activity. After finish, onDestroy releases the players.
            close.setOnClickListener(v -> {

                dismiss();

                Intent intent = new Intent(QuestionActivity.this, MainActivity.class);

                startActivity(intent);
                finish();


            });

        }

    }

    /**
     * Also runs right after onCreate. The music resumes from the position that onPause left it at.
     */
    @Override
    public void onResume() {
        super.onResume();
        backgroundMusic.start(); // تشغيل الموسيقى عند فتح الـ Activity
    }

    @Override
    public void onPause() {
        super.onPause();
        backgroundMusic.pause(); // إيقاف مؤقت عند مغادرة الـ Activity
    }

    /**
     * Cancelling the timer keeps onFinish from opening TimeOverDialog on a destroyed activity.
     * Dismissing helpDialog keeps its window from outliving the activity. After release the
     * players cannot be used, so any later runnable reaching a sound must return early, as
     * revealAnswer's isDestroyed checks do.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        helpDialog.dismiss();

        countDownTimer.cancel();

        // نوقف الميديا عند الخروج من النشاط
        backgroundMusic.stop();
        correctSound.stop();
        wrongSound.stop();
        backgroundMusic.release();
        correctSound.release();
        wrongSound.release();
        bButtonSound.release();
        cButtonSound.release();
        aButtonSound.release();
    }




}
