/*
 * Runs one timed quiz level: initViews loads the level's questions from QuestionBank, and
 * showQuestion puts each question on screen with its options shuffled across four cards while the
 * static LevelTimer counts down. A tap in onClick records an AnswerRecord, adds 5 or takes off 2
 * points, and posts mNextRunnable, which resets the cards and calls showQuestion again. A timeout
 * in LevelTimer.onFinish advances the same way without scoring. The fifty-fifty, hint, skip and
 * retry buttons each cost 4 lives; with fewer than 4 they open showNoCoinsDialog, which pauses the
 * countdown and can offer a rewarded ad worth 4 lives. mLeftTimeInMillis carries the time left
 * across pauses and dialogs so that a fresh LevelTimer can resume it, and finishLevel persists the
 * results and swaps in the main menu.
 */
package app.levels;

import app.model.AnswerRecord;
import app.model.QuestionBank;
import app.util.AdPolicy;
import app.util.ConnectivityChecker;

import app.feedback.FeedbackHelper;

import static app.feedback.AttrIds.*;
import static app.feedback.ColorIds.*;
import static app.feedback.DrawableIds.*;
import static app.feedback.FeedbackHelper.*;
import static app.feedback.StringIds.*;
import static app.feedback.ViewIds.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.tormezo.game.AppController;
import com.tormezo.game.activity.MainActivity;
import com.tormezo.game.activity.SettingActivity;
import com.tormezo.game.helper.CircularProgressIndicator;
import com.tormezo.game.helper.CircularProgressIndicator2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One quiz level: questionsPerLevel questions, each with four shuffled options and a countdown,
 * plus four helpers paid for with lives. Score, lives and unlocks are persisted through AdPolicy
 * and prefs.
 */
public class PlayFragment extends Fragment implements View.OnClickListener {

    /**
     * One slide-in animation per direction. showQuestion starts each one on both an option text
     * and its card, so a card and its text enter together from the same side.
     */
    Animation leftSlideAnim;
    Animation rightSlideAnim;
    Animation topSlideAnim;
    Animation bottomSlideAnim;
    Animation questionFadeAnim;
    Animation shakeAnim;

    /**
     * Holds the current question's options in on-screen order: indexes 0 to 3 feed optionText1 to
     * optionText4. showQuestion rebuilds it for each question, and because it is static, every
     * instance of the fragment shares it.
     */
    public static ArrayList shuffledOptions;
    /**
     * Highest level the player may open. initViews loads it from AdPolicy, and finishLevel raises
     * it by one only when the level just played is this level. It is static, so instances share
     * it.
     */
    private static int unlockedLevel = 1;
    /**
     * Static and replaced each time initViews runs. The tap handler, the hint and fifty-fifty
     * handlers and showQuestion all read the current question through it.
     */
    public static QuestionBank questionBank;
    /**
     * Zero-based index into questionBank. Right answers, wrong answers, skips and timeouts each
     * advance it by one, and resetState sets it back to 0.
     */
    private int currentQuestionIndex = 0;
    /**
     * One-based number (1 to 4) of the card whose text matches the answer, recomputed by the
     * fifty-fifty and hint handlers. It stays 0 when no card text matches.
     */
    private int correctAnswerIndex = 0;
    /**
     * Running score carried across levels: initViews loads it from AdPolicy, a right answer adds 5
     * and a wrong one takes off 2.
     */
    private int totalScore = 0;
    /**
     * Moves by the same +5 and -2 as totalScore rather than by one per question, and is stored
     * both through AdPolicy and as count_question_completed.
     */
    private int completedQuestionCount = 0;
    /**
     * Starts at 0 for each level through resetState, changes by the same +5 and -2, and is stored
     * as last_level_score by saveProgress.
     */
    private int lastLevelScore = 0;
    /**
     * initViews replaces this default with AdPolicy.getLives. Each helper costs 4 lives, a
     * rewarded ad adds 4, and finishLevel adds 1 to 4 depending on right answers.
     */
    public int lives = 6;
    /**
     * finishLevel sets this to the lives it granted for the level. When fewer than five answers
     * were right, finishLevel leaves it unchanged.
     */
    public int rewardValue = 6;
    /**
     * Counts right and wrong answers for this level only; finishLevel copies both into the
     * lastLevel fields before resetState zeroes them.
     */
    private int currentLevelCorrect = 0;
    private int currentLevelWrong = 0;
    /**
     * Posts mNextRunnable after a tap or a timeout. It is created with no Looper argument, so it
     * is bound to the looper of the thread that constructs the fragment.
     */
    private final Handler mHandler = new Handler();
    /**
     * Static, and reassigned from prefs.edit() by saveProgress and finishLevel before each batch
     * of writes, so an editor is never reused across commits.
     */
    public static SharedPreferences.Editor prefsEditor;
    private Animation mBlinkAnim;
    private View mView;
    /**
     * The activity's base context, set in onCreateView before initViews and set again in
     * finishLevel. AdPolicy calls, ad loading and the toasts all use it, and being static it
     * outlives this instance.
     */
    public static Context appContext;
    /**
     * Milliseconds left as last reported by LevelTimer.onTick. A nonzero value lets onResume and
     * the no-coins dialogs start a fresh LevelTimer from that point; answering a question or
     * moving to a new one sets it to 0.
     */
    public long mLeftTimeInMillis = 0;
    /**
     * Static, so the listener set on any instance receives the total score from saveProgress.
     */
    public static ScoreListener scoreListener;
    RelativeLayout optionLayout1, optionLayout2, optionLayout3, optionLayout4;
    public ImageView hintOption, skipOption, fiftyOption, settingOption, exitOption;
    public ImageView retryOption;
    public SharedPreferences prefs;
    TextView scoreText, rightCountText, wrongCountText, livesText;
    TextView gameLevelTotal;

    /**
     * Fifty-fifty bars, numbered like the cards. hideProgressBars hides all four at each new
     * question, and a tap hides them too.
     */
    private CircularProgressIndicator2 mProgressBar1, mProgressBar2, mProgressBar3, mProgressBar4;
    public CardView optionCard1, optionCard2, optionCard3, optionCard4;
    private TextView totalQuestion, questionView, optionText1, optionText2, optionText3, optionText4, levelTitle;

    /**
     * Countdown ring. onTick sets its progress to the whole ticks left, against the
     * countdownSeconds maximum set in onCreateView.
     */
    CircularProgressIndicator timeIndicator;
    /**
     * A LevelTimer created only to resume from mLeftTimeInMillis after onResume or a dialog.
     * globalTimer is not restarted in those paths, so this timer drives the countdown until the
     * question changes or is answered.
     */
    LevelTimer mTimer;
    /**
     * Working copy of the right-answer count that AdPolicy keeps across levels;
     * incrementCorrectAnswerCount reads, bumps and writes it back.
     */
    int correctCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to container, because the fragment framework
        // adds the returned view itself.
        mView = inflater.inflate(layoutPlay, container, false);

        // Created up front so that finishLevel has a menu fragment to swap in when the level ends.
        mainMenuFragment = new MainMenuFragment();
        // All four cards share this fragment's onClick, which tells them apart by view id.
        for (int viewId : new int[]{viewIdOptionCard1, viewIdOptionCard2, viewIdOptionCard3, viewIdOptionCard4}) {
            mView.findViewById(viewId).setOnClickListener(this);
        }


        // Must be set before initViews, which reads unlocked level, score, completed count and
        // lives through AdPolicy with this context.
        appContext = requireActivity().getBaseContext();

        // MobileAds.initialize returns at once and reports completion through the listener, so the
        // rest of onCreateView does not wait for it.
        MobileAds.initialize(appContext, new OnInitializationCompleteListener() {

            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {


                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    // Logs each mediation adapter's description and latency once initialization
                    // completes.
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }

                // The first ad is requested only after MobileAds finishes initializing. By then the
                // fragment may be detached, which loadRewardedAd checks for.
                loadRewardedAd();
            }
        });


        // Loaded before initViews because initViews ends by calling showQuestion, which starts
        // these animations.
        leftSlideAnim = AnimationUtils.loadAnimation(getActivity(), animSlideInLeft);
        rightSlideAnim = AnimationUtils.loadAnimation(getActivity(), animSlideInRight);
        topSlideAnim = AnimationUtils.loadAnimation(getActivity(), animSlideInTop);
        bottomSlideAnim = AnimationUtils.loadAnimation(getActivity(), animSlideInBottom);
        questionFadeAnim = AnimationUtils.loadAnimation(getActivity(), animFadeIn);
        shakeAnim = AnimationUtils.loadAnimation(getActivity(), animShake);


        // Private preferences file "setting_quiz_pref"; saveProgress writes the score counters to
        // it and finishLevel writes is_last_level_completed.
        prefs = getActivity().getSharedPreferences("setting_quiz_pref", Context.MODE_PRIVATE);
        // Binds the views, loads the persisted counters, builds the question bank and shows the
        // first question, which also starts globalTimer.
        initViews();

        // The answer lists are static, so they are cleared here to keep records from an earlier
        // level out of this one.
        mCorrectAnswers.clear();
        mUserAnswers.clear();

        timeIndicator = mView.findViewById(viewIdTimer);
        // Max and current both start at countdownSeconds, so the ring is full before the first
        // tick.
        timeIndicator.setMaxProgress(countdownSeconds);
        timeIndicator.setCurrentProgress(countdownSeconds);


        return mView;
    }


    /**
     * Rewards a right answer: plays feedback, adds 1 to the level's right count and 5 to each of
     * the three score counters, then persists them. Example: totalScore 20 becomes 25 on screen
     * and in AdPolicy. onClick calls it after advancing currentQuestionIndex.
     */
    private void incrementCorrectAnswerCount() {
        playRightAnswerFeedback();
        currentLevelCorrect++;
        rightCountText.setText(" " + currentLevelCorrect + " ");
        totalScore += 5;
        completedQuestionCount += 5;
        lastLevelScore += 5;

        scoreText.setText(totalScore + "");
        // Read, bump and write back, so the stored count grows across levels: a stored 41 becomes
        // 42.
        correctCount = AdPolicy.getCorrectCount(appContext);
        correctCount++;
        AdPolicy.setCorrectCount(appContext, correctCount);

        AdPolicy.setTotalScore(appContext, totalScore);

        AdPolicy.setCompletedCount(appContext, completedQuestionCount);
    }

    /**
     * At most one loaded ad. It is null before the first load finishes, after a failed load, and
     * after an ad is dismissed or fails to show.
     */
    private RewardedAd rewardedAd;
    boolean isLoading;

    /**
     * Requests a rewarded ad only when the fragment is attached and no ad is held, so a call while
     * an ad is loaded does nothing. The ad unit id comes from the stringRewardAdUnit resource.
     */
    private void loadRewardedAd() {
        if (getActivity() == null) {
            Log.e("FragmentPlay", "Fragment not attached to an activity. Cannot load ad.");
            return;
        }
        if (rewardedAd == null) {
            isLoading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(appContext, getString(stringRewardAdUnit), adRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.d("FragmentPlay", loadAdError.getMessage());
                    rewardedAd = null;

                    isLoading = false;
                }

                @Override
                public void onAdLoaded(RewardedAd ad) {
                    onRewardedAdLoaded(ad);
                }

                // Stores the loaded ad so that showRewardedAd can use it; the next load happens
                // only after this ad is dismissed.
                public void onRewardedAdLoaded(RewardedAd r) {
                    rewardedAd = r;
                    Log.d("FragmentPlay", "onAdLoaded");


                    isLoading = false;

                }
            });
        }
    }

    /**
     * Prepares the next question in order: hide the fifty-fifty bars, restart globalTimer, drop
     * any resumed countdown, end the level if the index has run past the last question, then
     * re-enable, animate and fill the cards.
     */
    private void showQuestion() {
        hideProgressBars();

        if (globalTimer != null) {
            // Cancelling and starting again makes the CountDownTimer run from its full
            // timeoutMillis, so each question gets the whole time.
            globalTimer.cancel();
            globalTimer.start();
        } else {
            globalTimer.start();
        }

        // A countdown resumed after the no-coins dialog or onResume() is dropped when the question
        // changes. mLeftTimeInMillis is zeroed so it will not be resumed again.
        if (mTimer != null) {
            mTimer.cancel();
            mLeftTimeInMillis = 0;
        }


        mLeftTimeInMillis = 0;
        // The progress label below shows index + 1 out of questionsPerLevel.
        if (currentQuestionIndex >= FeedbackHelper.questionsPerLevel) {

            // finishLevel does not return from showQuestion, so the lines below still run; the
            // getQuestionCount check further down decides whether any question text is drawn.
            finishLevel();

        }

        // onClick makes the cards unclickable after a tap, so they are turned back on for each new
        // question.
        optionCard1.setClickable(true);
        optionCard2.setClickable(true);
        optionCard3.setClickable(true);
        optionCard4.setClickable(true);


        optionText1.startAnimation(leftSlideAnim);
        optionText2.startAnimation(rightSlideAnim);
        optionText3.startAnimation(topSlideAnim);
        optionText4.startAnimation(bottomSlideAnim);
        optionCard1.startAnimation(leftSlideAnim);
        optionCard2.startAnimation(rightSlideAnim);
        optionCard3.startAnimation(topSlideAnim);
        optionCard4.startAnimation(bottomSlideAnim);
        questionView.startAnimation(questionFadeAnim);

        // The bank may hold fewer questions than questionsPerLevel; past its end, the cards keep
        // their previous text.
        if (currentQuestionIndex < questionBank.getQuestionCount()) {

            totalQuestion.setText((currentQuestionIndex + 1) + "/" + questionsPerLevel);

            String replacedString = questionBank.getQuestions().get(currentQuestionIndex).getText();
            // Every space followed by CRLF becomes one underscore, so "The capital is \r\n." is
            // shown as "The capital is_.".
            Pattern pat = Pattern.compile(" \r\n");
            Matcher mat = pat.matcher(replacedString);
            replacedString = mat.replaceAll("_");

            questionView.setText(replacedString);

            // The options are copied into a new list before shuffling, so the bank's own option
            // order is untouched. Each question needs at least four options: only the first four
            // after the shuffle are shown.
            shuffledOptions = new ArrayList();
            shuffledOptions.addAll(questionBank.getQuestions().get(currentQuestionIndex).getOptions());

            Collections.shuffle(shuffledOptions);


            // Text is trimmed for display, and the answer checks also trim both sides, so
            // surrounding spaces do not affect matching.
            optionText1.setText("" + ((String) shuffledOptions.get(0)).trim());
            optionText2.setText("" + ((String) shuffledOptions.get(1)).trim());
            optionText3.setText("" + ((String) shuffledOptions.get(2)).trim());
            optionText4.setText("" + ((String) shuffledOptions.get(3)).trim());
        }
    }

    /**
     * Used when a rewarded ad pays out. Sound and a 100 ms vibration are each played only when
     * their AdPolicy setting is on and the fragment is attached.
     */
    private void playCorrectFeedback() {
        Activity activity = getActivity();

        if (activity != null) {


            if (AdPolicy.isSoundEnabled(activity)) {
                FeedbackHelper.playTapSound(activity);
            }
            if (AdPolicy.isVibrationEnabled(activity)) {
                FeedbackHelper.vibrate(activity, 100L);
            }
        } else {

            Log.e("YourTag", "Activity context is null");
        }
    }

    /**
     * Called from penalizeWrongAnswer, with the same sound and vibration settings as the other
     * feedback helpers.
     */
    private void playWrongFeedback() {
        Activity activity = getActivity();

        if (activity != null) {
            if (AdPolicy.isSoundEnabled(activity)) {
                FeedbackHelper.playDoneSound(activity);
            }
            if (AdPolicy.isVibrationEnabled(activity)) {
                FeedbackHelper.vibrate(activity, 100L);
            }
        } else {

            Log.e("YourTag", "Activity context is null");
        }
    }

    /**
     * Binds every view, wires the helper buttons, loads the persisted counters, builds the
     * QuestionBank and shows the first question. Lives are read from AdPolicy only near the end,
     * after the listeners are set, and livesText is redrawn then.
     */
    private void initViews() {
        unlockedLevel = AdPolicy.getUnlockedLevel(appContext);

        rightCountText = mView.findViewById(viewIdQuestionCounter);
        wrongCountText = mView.findViewById(viewIdWrongCount);

        questionView = mView.findViewById(viewIdQuestion);

        optionLayout1 = mView.findViewById(viewIdOptionLayout1);
        optionLayout2 = mView.findViewById(viewIdOptionLayout2);
        optionLayout3 = mView.findViewById(viewIdOptionLayout3);
        optionLayout4 = mView.findViewById(viewIdOptionLayout4);

        scoreText = mView.findViewById(viewIdTotalScore);
        totalQuestion = mView.findViewById(viewIdProgress);
        livesText = mView.findViewById(viewIdLives);
        gameLevelTotal = mView.findViewById(viewIdTotalLabel);

        optionText1 = mView.findViewById(viewIdOptionText1);
        optionText2 = mView.findViewById(viewIdOptionText2);
        optionText3 = mView.findViewById(viewIdOptionText3);
        optionText4 = mView.findViewById(viewIdOptionText4);

        optionCard1 = mView.findViewById(viewIdOptionCard1);
        optionCard2 = mView.findViewById(viewIdOptionCard2);
        optionCard3 = mView.findViewById(viewIdOptionCard3);
        optionCard4 = mView.findViewById(viewIdOptionCard4);

        exitOption = mView.findViewById(viewIdExit);
        settingOption = mView.findViewById(viewIdSettings);
        levelTitle = mView.findViewById(viewIdLevel);

        hintOption = mView.findViewById(viewIdHint);
        skipOption = mView.findViewById(viewIdSkip);
        retryOption = mView.findViewById(viewIdRetry);
        fiftyOption = mView.findViewById(viewIdFifty);

        mProgressBar1 = mView.findViewById(viewIdProgressBar1);
        mProgressBar2 = mView.findViewById(viewIdProgressBar2);
        mProgressBar3 = mView.findViewById(viewIdProgressBar3);
        mProgressBar4 = mView.findViewById(viewIdProgressBar4);

        // Each bar gets the same two colors, parsed from the primaryColor and secondaryColor
        // strings, plus white and 10; Color.parseColor throws IllegalArgumentException if a string
        // is not a known color format.
        mProgressBar1.setColors(Color.parseColor(primaryColor), Color.parseColor(secondaryColor), Color.WHITE, 10);
        mProgressBar2.setColors(Color.parseColor(primaryColor), Color.parseColor(secondaryColor), Color.WHITE, 10);
        mProgressBar3.setColors(Color.parseColor(primaryColor), Color.parseColor(secondaryColor), Color.WHITE, 10);
        mProgressBar4.setColors(Color.parseColor(primaryColor), Color.parseColor(secondaryColor), Color.WHITE, 10);


        // Shows the field default until the AdPolicy value is loaded and drawn further down.
        livesText.setText(lives + "");

        fiftyOption.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Activity activity = getActivity();

                if (activity != null) {

                    if (AdPolicy.isSoundEnabled(activity)) {
                        FeedbackHelper.playClickSound(activity);
                    }
                } else {

                    Log.e("YourTag", "Activity context is null");
                }
                if (AdPolicy.isVibrationEnabled(getActivity())) {
                    FeedbackHelper.vibrate(getActivity(), 100L);
                }

                // The fifty-fifty helper costs 4 lives and shows four bars, with the largest share
                // on the card that holds the answer.
                if (lives >= 4) {

                    // Reset so that a number left from an earlier question is not reused when no
                    // card text matches the answer.
                    correctAnswerIndex = 0;
                    lives -= 4;
                    livesText.setText(lives + "");

                    // Split 100 into four shares; the largest one goes to the correct option
                    int minPercentage = 51;
                    int maxPercentage = 70;


                    Random random = new Random();
                    // percentage1 is drawn from 51 to 70 inclusive, so the other three bars share
                    // what is left, 30 to 49, and none of them can reach percentage1.
                    int percentage1 = minPercentage + random.nextInt(maxPercentage - minPercentage + 1);

                    int remainingPercentage = 100 - percentage1;
                    // percentage2 is drawn from 0 to remaining - 10, which leaves at least 10 for
                    // the last two shares. Example: percentage1 60 leaves 40, so percentage2 is
                    // from 0 to 30; if it is 12, 28 remain.
                    int percentage2 = random.nextInt(remainingPercentage - 9);
                    remainingPercentage -= percentage2;

                    // percentage3 is drawn from 0 to remaining - 5, which leaves at least 5 for
                    // percentage4. Continuing the example: 28 remain, so percentage3 is from 0 to
                    // 23; if it is 7, percentage4 is 21, and 60 + 12 + 7 + 21 = 100.
                    int percentage3 = random.nextInt(remainingPercentage - 4);
                    remainingPercentage -= percentage3;
                    // The four shares always sum to 100, and each of the other three is at most
                    // 100 - percentage1, below percentage1.
                    int percentage4 = remainingPercentage;
                    mProgressBar1.setVisibility(View.VISIBLE);
                    mProgressBar2.setVisibility(View.VISIBLE);
                    mProgressBar3.setVisibility(View.VISIBLE);
                    mProgressBar4.setVisibility(View.VISIBLE);


                    // All four checks run without else, so if two card texts matched, the later
                    // card number would be kept. Matching trims both sides and ignores case.
                    if (optionText1.getText().toString().trim().equalsIgnoreCase(questionBank.getQuestions().get(currentQuestionIndex).getAnswer().trim())) {
                        correctAnswerIndex = 1;
                    }if (optionText2.getText().toString().trim().equalsIgnoreCase(questionBank.getQuestions().get(currentQuestionIndex).getAnswer().trim())) {
                        correctAnswerIndex = 2;
                    }
                    if (optionText3.getText().toString().trim().equalsIgnoreCase(questionBank.getQuestions().get(currentQuestionIndex).getAnswer().trim())) {
                        correctAnswerIndex = 3;
                    }
                    if (optionText4.getText().toString().trim().equalsIgnoreCase(questionBank.getQuestions().get(currentQuestionIndex).getAnswer().trim())) {
                        correctAnswerIndex = 4;
                    }


                    // percentage1 always goes on the correct card, and the three smaller shares
                    // fill the rest. With correctAnswerIndex 0 no bar gets a new value, though all
                    // four were made visible above.
                    if (correctAnswerIndex == 1) {
                        mProgressBar1.setCurrentProgress(percentage1);
                        mProgressBar2.setCurrentProgress(percentage2);
                        mProgressBar3.setCurrentProgress(percentage3);
                        mProgressBar4.setCurrentProgress(percentage4);
                    } else if (correctAnswerIndex == 2) {
                        mProgressBar2.setCurrentProgress(percentage1);
                        mProgressBar3.setCurrentProgress(percentage3);
                        mProgressBar4.setCurrentProgress(percentage4);
                        mProgressBar1.setCurrentProgress(percentage2);
                    } else if (correctAnswerIndex == 3) {
                        mProgressBar3.setCurrentProgress(percentage1);
                        mProgressBar2.setCurrentProgress(percentage3);
                        mProgressBar4.setCurrentProgress(percentage4);
                        mProgressBar1.setCurrentProgress(percentage2);
                    } else if (correctAnswerIndex == 4) {
                        mProgressBar4.setCurrentProgress(percentage1);
                        mProgressBar2.setCurrentProgress(percentage3);
                        mProgressBar3.setCurrentProgress(percentage4);
                        mProgressBar1.setCurrentProgress(percentage2);
                    }
                } else {

                    // Fewer than 4 lives: no lives are taken and the dialog offers a rewarded ad
                    // or lets play continue.
                    showNoCoinsDialog(getActivity());
                }
            }
        });


        // The retry helper costs 4 lives and restarts the current question's countdown from full
        // time; the question, score and counts stay as they are.
        retryOption.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {
                Activity activity = getActivity();

                if (activity != null) {

                    if (AdPolicy.isSoundEnabled(activity)) {
                        FeedbackHelper.playClickSound(activity);
                    }
                } else {

                    Log.e("YourTag", "Activity context is null");
                }
                if (AdPolicy.isVibrationEnabled(getActivity())) {
                    FeedbackHelper.vibrate(getActivity(), 100L);
                }

                if (lives >= 4) {
                    lives -= 4;
                    livesText.setText(lives + "");


                    // Drops a countdown resumed after a pause or dialog, and zeroes the time left
                    // so it will not be resumed again.
                    if (mTimer != null) {
                        mTimer.cancel();
                        mLeftTimeInMillis = 0;
                    }

                    // A cancel followed by start runs globalTimer again from its full
                    // timeoutMillis.
                    if (globalTimer != null) {
                        globalTimer.cancel();
                        globalTimer.start();
                    } else {
                        globalTimer.start();
                    }

                } else {

                    showNoCoinsDialog(getActivity());
                }
            }
        });


        // The skip helper costs 4 lives and moves to the next question without adding an
        // AnswerRecord or changing the score.
        skipOption.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {

                Activity activity = getActivity();

                if (activity != null) {

                    if (AdPolicy.isSoundEnabled(activity)) {
                        FeedbackHelper.playClickSound(activity);
                    }
                } else {

                    Log.e("YourTag", "Activity context is null");
                }
                if (AdPolicy.isVibrationEnabled(getActivity())) {
                    FeedbackHelper.vibrate(getActivity(), 100L);
                }


                if (lives >= 4) {
                    lives -= 4;
                    livesText.setText(lives + "");

                    // Skipping from the last question, index questionsPerLevel - 1, raises the
                    // index to questionsPerLevel, and showQuestion then calls finishLevel.
                    currentQuestionIndex++;
                    optionLayout1.setBackgroundResource(drawableBgDefault);
                    optionLayout2.setBackgroundResource(drawableBgDefault);
                    optionLayout3.setBackgroundResource(drawableBgDefault);
                    optionLayout4.setBackgroundResource(drawableBgDefault);
                    showQuestion();
                } else {

                    showNoCoinsDialog(getActivity());
                }
            }
        });

        // The hint helper costs 4 lives and shakes two of the three cards that do not hold the
        // answer, so the player is left to choose between two cards.
        hintOption.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Activity activity = getActivity();

                if (activity != null) {

                    if (AdPolicy.isSoundEnabled(activity)) {
                        FeedbackHelper.playClickSound(activity);
                    }
                } else {

                    Log.e("YourTag", "Activity context is null");
                }
                if (AdPolicy.isVibrationEnabled(getActivity())) {
                    FeedbackHelper.vibrate(getActivity(), 100L);
                }

                if (lives >= 4) {
                    correctAnswerIndex = 0;
                    lives -= 4;
                    livesText.setText(lives + "");

                    if (optionText1.getText().toString().trim().equalsIgnoreCase(questionBank.getQuestions().get(currentQuestionIndex).getAnswer().trim())) {
                        correctAnswerIndex = 1;
                    }if (optionText2.getText().toString().trim().equalsIgnoreCase(questionBank.getQuestions().get(currentQuestionIndex).getAnswer().trim())) {
                        correctAnswerIndex = 2;
                    }
                    if (optionText3.getText().toString().trim().equalsIgnoreCase(questionBank.getQuestions().get(currentQuestionIndex).getAnswer().trim())) {
                        correctAnswerIndex = 3;
                    }
                    if (optionText4.getText().toString().trim().equalsIgnoreCase(questionBank.getQuestions().get(currentQuestionIndex).getAnswer().trim())) {
                        correctAnswerIndex = 4;
                    }

                    // Example: with the answer on card 1, cards 2 and 3 shake, so cards 1 and 4
                    // stay still. Each case shakes the two cards after the correct one, wrapping
                    // from 4 to 1.
                    if (correctAnswerIndex == 1) {
                        optionCard2.startAnimation(shakeAnim);
                        optionCard3.startAnimation(shakeAnim);
                    } else if (correctAnswerIndex == 2) {
                        optionCard3.startAnimation(shakeAnim);
                        optionCard4.startAnimation(shakeAnim);
                    } else if (correctAnswerIndex == 3) {
                        optionCard4.startAnimation(shakeAnim);
                        optionCard1.startAnimation(shakeAnim);
                    } else if (correctAnswerIndex == 4) {
                        optionCard1.startAnimation(shakeAnim);
                        optionCard2.startAnimation(shakeAnim);
                    }
                } else {
                    showNoCoinsDialog(getActivity());
                }
            }
        });

        // The per-level right and wrong counters start at zero on screen; the fields are zeroed by
        // resetState.
        rightCountText.setText("0");
        wrongCountText.setText("0");

        // Blink used to mark the right card: 500 ms per pass, reversing forever until
        // mNextRunnable clears the card animations.
        mBlinkAnim = AnimationUtils.loadAnimation(getActivity(), animBlink);

        mBlinkAnim.setDuration(500);
        mBlinkAnim.setInterpolator(new LinearInterpolator());
        mBlinkAnim.setRepeatCount(Animation.INFINITE);
        mBlinkAnim.setRepeatMode(Animation.REVERSE);

        // Score, completed count and lives come from AdPolicy, so they carry over from earlier
        // levels and sessions.
        totalScore = AdPolicy.getTotalScore(appContext);
        completedQuestionCount = AdPolicy.getCompletedCount(appContext);
        lives = AdPolicy.getLives(appContext);

        scoreText.setText(totalScore + "");
        livesText.setText(lives + "");


        // The bank is built for currentLevel with questionsPerLevel questions from
        // MainActivity.questionSource; loadQuestions must run before showQuestion reads
        // getQuestions.
        questionBank = new QuestionBank(currentLevel, questionsPerLevel, MainActivity.questionSource);
        questionBank.loadQuestions();

        gameLevelTotal.setText(getString(stringLevelLabel) + " : " + currentLevel);

        levelTitle.setText(getString(stringLevelLabel) + " : " + currentLevel);

        // A new static timer for each view: timeoutMillis per question, with a tick every
        // tickIntervalMillis.
        globalTimer = new LevelTimer(timeoutMillis, tickIntervalMillis);

        // Shows question 1, which also starts globalTimer through showQuestion.
        showQuestion();

        exitOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read before the pop, which detaches this fragment from its activity.
                FragmentManager fm = getActivity().getSupportFragmentManager();
                // popBackStackImmediate runs the pop at once, so the entry count on the next line
                // already reflects it.
                fm.popBackStackImmediate();
                // Music is paused only when the pop left no back-stack entries; an
                // IllegalStateException from pauseMusic is printed and play goes on.
                if (fm.getBackStackEntryCount() == 0) {
                    try {
                        AppController.pauseMusic();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // The settings button plays click feedback and opens SettingActivity with its own enter
        // and exit animations.
        settingOption.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {
                Activity activity = getActivity();

                if (activity != null) {

                    if (AdPolicy.isSoundEnabled(activity)) {
                        FeedbackHelper.playClickSound(activity);
                    }if (AdPolicy.isVibrationEnabled(activity)) {
                        FeedbackHelper.vibrate(activity, 100L);
                    }



                    // Opening the activity pauses this fragment, and onPause stops both timers;
                    // when the player returns, onResume restarts the countdown from
                    // mLeftTimeInMillis.
                    activity.startActivity(new Intent(activity, SettingActivity.class));
                    activity.overridePendingTransition(animSettingsEnter, animSettingsExit);
                } else {

                    Log.e("YourTag", "Activity context is null");
                }
            }
        });

    }

    /**
     * Writes the three score counters with commit, which writes synchronously, then tells
     * scoreListener the total score. The completed count is also stored through AdPolicy.
     */
    private void saveProgress() {
        prefsEditor = prefs.edit();
        AdPolicy.setCompletedCount(appContext, completedQuestionCount);
        prefsEditor.putInt("total_score", totalScore);
        prefsEditor.putInt("last_level_score", lastLevelScore);
        prefsEditor.putInt("count_question_completed", completedQuestionCount);
        prefsEditor.commit();
        try {
            // If no listener was set, the call throws NullPointerException, which this catch
            // swallows along with any other exception from the listener.
            scoreListener.onScoreUpdated(totalScore);
        } catch (Exception ignore) {

        }
    }

    public MainMenuFragment mainMenuFragment;

    /**
     * The four bars are shown and hidden together, so checking the first one stands for all four.
     */
    private void hideProgressBars() {
        if (mProgressBar1.getVisibility() == View.VISIBLE) {
            mProgressBar1.setVisibility(View.GONE);
            mProgressBar2.setVisibility(View.GONE);
            mProgressBar3.setVisibility(View.GONE);
            mProgressBar4.setVisibility(View.GONE);
        }
    }

    /**
     * Static answer lists shared by every instance; onClick adds an AnswerRecord for each tapped
     * answer to mUserAnswers, and onCreateView clears mCorrectAnswers and mUserAnswers.
     */
    public static ArrayList mAnswerList = new ArrayList<>();
    public static ArrayList mCorrectAnswers = new ArrayList<>();
    public static ArrayList mUserAnswers = new ArrayList<>();

    /**
     * Handles a wrong tap: feedback, then saveProgress, then the 2-point deduction. Because the
     * save runs first, the stored values and the listener get the score from before this penalty.
     * Example: 25 is saved and reported, and 23 is shown.
     */
    private void penalizeWrongAnswer() {
        hideProgressBars();
        playWrongFeedback();
        saveProgress();
        currentLevelWrong++;

        totalScore -= 2;
        completedQuestionCount -= 2;
        lastLevelScore -= 2;
        wrongCountText.setText(" " + currentLevelWrong + " ");

        scoreText.setText(totalScore + "");
    }

    /**
     * globalTimer is static, so it is cancelled here as well, so that its ticks and onFinish stop
     * reaching this fragment.
     */
    @Override
    public void onDestroy() {

        if (globalTimer != null) {
            globalTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Zeroes the level counters when the view goes away; initViews reloads score and completed
     * count from AdPolicy for the next view.
     */
    @Override
    public void onDestroyView() {
        resetState();

        super.onDestroyView();
    }

    /**
     * Both timers stop, but mLeftTimeInMillis keeps the last tick's value, which is what lets
     * onResume continue the countdown.
     */
    @Override
    public void onPause() {
        // Keeps the helper costs and ad rewards when the player leaves before the level ends.
        AdPolicy.setLives(appContext, lives);
        if (globalTimer != null) {
            globalTimer.cancel();
        }
        if (mTimer != null) {
            mTimer.cancel();
        }

        super.onPause();

    }

    /**
     * One shared timer for the current question, created in initViews and restarted by
     * showQuestion and the retry helper.
     */
    public static LevelTimer globalTimer;

    /**
     * CountDownTimer whose callbacks write fragment fields directly; it is used both as
     * globalTimer and as mTimer, which resumes from mLeftTimeInMillis.
     */
    public class LevelTimer extends CountDownTimer {

        public LevelTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Keeping the time left on each tick is what lets a pause or dialog resume the
            // countdown at about the same point.
            mLeftTimeInMillis = l;
            // Whole ticks left, with the remainder dropped. Example: with a 1000 ms tick interval,
            // 7400 ms left shows 7 on the ring.
            int seconds = (int) (l / tickIntervalMillis);
            timeIndicator.setCurrentProgress(seconds);
        }

        @Override
        public void onFinish() {
            // Reaching onFinish means time ran out without an answer: no AnswerRecord is added and
            // neither count changes. The last question, index questionsPerLevel - 1, ends the level
            // instead of advancing.
            if (currentQuestionIndex >= questionsPerLevel - 1) {

                finishLevel();
            } else {

                // The index advances without an AnswerRecord, and mNextRunnable then shows the
                // next question after 100 ms.
                currentQuestionIndex++;
                mHandler.postDelayed(mNextRunnable, 100);
            }
        }
    }

    /**
     * Stops both timers, then shows one of two dialogs: a plain alert when there is no network, or
     * the no-coins dialog with a rewarded-ad button. Each way out of either dialog either resumes
     * the countdown or leads to the ad.
     */
    public void showNoCoinsDialog(Context context) {

        if (globalTimer != null) {
            globalTimer.cancel();
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
        // requireActivity throws IllegalStateException if the fragment is no longer attached.
        if (!ConnectivityChecker.isConnected(requireActivity())) {

            AlertDialog.Builder builder = new AlertDialog.Builder(context, android.R.style.Theme_Material_Light_Dialog_Alert);
            builder.setTitle(getString(stringNoNetworkTitle));
            builder.setMessage(getString(stringNoNetworkMessage));
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    // A fresh LevelTimer continues from the time left at the last tick, since a
                    // stopped CountDownTimer cannot be resumed.
                    mTimer = new LevelTimer(mLeftTimeInMillis, tickIntervalMillis);
                    mTimer.start();
                }
            });
            // Back or an outside tap closes the alert too, and restarts the countdown as OK does.
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                public void onCancel(DialogInterface dialog) {
                    mTimer = new LevelTimer(mLeftTimeInMillis, tickIntervalMillis);
                    mTimer.start();
                }
            });
            builder.show();

            return;
        }


        // With a network, the custom no-coins layout is used and its two buttons are wired after
        // the dialog is shown.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(layoutNoCoinsDialog, null);
        builder.setView(dialogView);


        TextView watchAdButton = dialogView.findViewById(viewIdWatchAdButton);
        TextView continueButton = dialogView.findViewById(viewIdContinueButton);




        final AlertDialog dialog = builder.create();
        // The transparent window background lets the layout's own background and shape show
        // instead of the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));




        dialog.show();
        // Back presses and outside taps do not close this dialog, so only its two buttons end it.
        dialog.setCancelable(false);

        continueButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                // Zero means nothing is left to resume, so the dialog simply closes.
                if (mLeftTimeInMillis != 0) {

                    mTimer = new LevelTimer(mLeftTimeInMillis, tickIntervalMillis);
                    mTimer.start();
                }

            }
        });




        // Shows a rewarded ad if one is loaded, then closes the dialog; a reward adds 4 lives
        // through showRewardedAd.
        watchAdButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // When no ad is loaded, showRewardedAd resumes the countdown itself through onResume().
                showRewardedAd();

                dialog.dismiss();

            }
        });
    }

    @Override
    public void onResume() {


        System.out.println("left time : " + mLeftTimeInMillis);
        // Resumes the countdown after a pause, a dialog or a full-screen ad. This runs before
        // super.onResume, and globalTimer stays stopped, so the resumed timer runs alone.
        if (mLeftTimeInMillis != 0) {
            mTimer = new LevelTimer(mLeftTimeInMillis, tickIntervalMillis);
            mTimer.start();
        }

        super.onResume();
        ensureActivity();
        // Redraws lives, which picks up the 4 lives added by a rewarded ad while the ad's activity
        // was on top.
        livesText.setText(lives + "");


    }

    @Override
    public void onStart() {

        super.onStart();
        ensureActivity();

    }

    /**
     * Zeroes the question index and the per-level score counters. Lives and the values already
     * stored through AdPolicy and prefs are left as they are.
     */
    public void resetState() {

        currentQuestionIndex = 0;
        totalScore = 0;
        completedQuestionCount = 0;
        lastLevelScore = 0;

        currentLevelCorrect = 0;
        currentLevelWrong = 0;

    }

    /**
     * Ends the level: records the level summary, stops globalTimer, updates the unlock and
     * completion flag, grants lives, persists everything, then schedules the move to the main menu
     * and zeroes the counters.
     */
    public void finishLevel() {
        // The summary of the level just played is kept in the lastLevel fields before resetState
        // zeroes the counters they are copied from.
        lastLevelQuestions = questionsPerLevel;
        lastLevelRight = currentLevelCorrect;
        lastLevelWrong = currentLevelWrong;
        globalTimer.cancel();

        prefsEditor = prefs.edit();

        // Five or more right answers unlock the next level only while this is the highest unlocked
        // level. Example: unlockedLevel 3, playing level 3 with 7 right makes it 4; replaying
        // level 2 changes nothing.
        if (currentLevelCorrect >= 5) {
            if (unlockedLevel == currentLevel) {
                unlockedLevel++;
                AdPolicy.setUnlockedLevel(appContext, unlockedLevel);
            }
        }

        if (currentLevelCorrect >= 5) {
            prefsEditor.putBoolean("is_last_level_completed", true);
        } else {
            prefsEditor.putBoolean("is_last_level_completed", false);
        }

        // Branches are tried in order, so a count on a shared edge takes the earlier one: 5 or 6
        // right gives 1 life, 7 or 8 gives 2, 9 gives 3 and 10 gives 4. Under 5 gives none.
        if (currentLevelCorrect >= 5 && currentLevelCorrect <= 6) {
            lives += 1;
            rewardValue = 1;
            livesWon = 1;
        } else if (currentLevelCorrect >= 6 && currentLevelCorrect <= 8) {
            lives += 2;
            rewardValue = 2;
            livesWon = 2;
        } else if (currentLevelCorrect >= 8 && currentLevelCorrect <= 9) {
            lives += 3;
            rewardValue = 3;
            livesWon = 3;
        } else if (currentLevelCorrect == 10) {
            lives += 4;
            rewardValue = 4;
            livesWon = 4;
        }

        // Lives are written back through AdPolicy here and in onPause, so helper costs and ad
        // rewards are kept whether or not the level finishes.
        AdPolicy.setLives(appContext, lives);
        livesText.setText(lives + "");





        // Commits the completion flag written above.
        prefsEditor.commit();
        // getActivity must still be attached here; the base context is taken again for the
        // AdPolicy calls that follow.
        appContext = (getActivity().getBaseContext());


        // Runs after the lives reward, so the saved total and the listener see this level's final
        // score.
        saveProgress();

        Handler handler = new Handler();
        // Posting moves the fragment transaction to a later pass of the message loop, after
        // finishLevel and its caller have returned.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Only touch the fragment manager while the activity is alive
                FragmentActivity activity = getActivity();
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    // The pop removes this level's back-stack entry before the main menu replaces
                    // the container content under the back-stack name "tag".
                    activity.getSupportFragmentManager().popBackStackImmediate();
                    activity.getSupportFragmentManager().beginTransaction()
                            .replace(fragmentContainerId, mainMenuFragment)
                            .addToBackStack("tag")
                            .commit();
                }
            }
        });

        // Runs before the posted runnable, so the counters are already zero when the menu appears.
        resetState();

    }

    @Override
    public void onClick(View v) {

        // Past the end of the bank, a tap records nothing and only schedules mNextRunnable; the
        // 1000 ms post at the end of the method also runs on this path.
        if (currentQuestionIndex < questionBank.getQuestionCount()) {

            // Disabling the cards keeps a second tap from scoring the same question again;
            // showQuestion enables them again.
            optionCard1.setClickable(false);
            optionCard2.setClickable(false);
            optionCard3.setClickable(false);
            optionCard4.setClickable(false);

            if (mProgressBar1.getVisibility() == View.VISIBLE) {
                mProgressBar1.setVisibility(View.GONE);
                mProgressBar2.setVisibility(View.GONE);
                mProgressBar3.setVisibility(View.GONE);
                mProgressBar4.setVisibility(View.GONE);
            }
            // A tap ends any resumed countdown and zeroes mLeftTimeInMillis, so onResume() and the
            // no-coins dialog will not restart it for this question.
            if (mTimer != null) {
                mTimer.cancel();
                mLeftTimeInMillis = 0;
            }
            // Each branch records an AnswerRecord with the question text, the answer, the tapped
            // card's text and the full option list, then scores the tap.
            int id = v.getId();
            if (id == viewIdOptionCard1) {
                    mUserAnswers.add(new AnswerRecord(questionBank.getQuestions().get(currentQuestionIndex).getText(),
                            questionBank.getQuestions().get(currentQuestionIndex).getAnswer(), optionText1.getText().toString(), questionBank.getQuestions().get(currentQuestionIndex).getOptions()));

                    if (optionText1.getText().toString().trim().equalsIgnoreCase(questionBank.getQuestions().get(currentQuestionIndex).getAnswer().trim())) {

                        // The index advances before the score update; the lines that follow only
                        // change views and the score, not the current question.
                        currentQuestionIndex++;
                        incrementCorrectAnswerCount();
                        optionLayout1.setBackgroundResource(drawableBgCorrect);
                        optionCard1.startAnimation(mBlinkAnim);

                        optionLayout2.setBackgroundResource(drawableBgDefault);
                        optionLayout3.setBackgroundResource(drawableBgDefault);
                        optionLayout4.setBackgroundResource(drawableBgDefault);
                    } else {

                        optionLayout1.setBackgroundResource(drawableBgWrong);
                        penalizeWrongAnswer();

                        optionLayout2.setBackgroundResource(drawableBgDefault);
                        optionLayout3.setBackgroundResource(drawableBgDefault);
                        optionLayout4.setBackgroundResource(drawableBgDefault);
                        // The right card is found here with equals on trimmed text, so unlike the
                        // check above this comparison is case-sensitive. If no other card matches,
                        // none is highlighted.
                        String correctAnswer = questionBank.getQuestions().get(currentQuestionIndex).getAnswer().trim();
                        if (optionText2.getText().toString().trim().equals(correctAnswer)) {
                            optionCard2.startAnimation(mBlinkAnim);
                            optionLayout2.setBackgroundResource(drawableBgCorrect);

                        } else if (optionText3.getText().toString().trim().equals(correctAnswer)) {

                            optionCard3.startAnimation(mBlinkAnim);
                            optionLayout3.setBackgroundResource(drawableBgCorrect);

                        } else if (optionText4.getText().toString().trim().equals(correctAnswer)) {
                            optionCard4.startAnimation(mBlinkAnim);
                            optionLayout4.setBackgroundResource(drawableBgCorrect);

                        }
                        // The index advances only after the right card is looked up, since that
                        // lookup uses the current question.
                        currentQuestionIndex++;
                    }
            } else if (id == viewIdOptionCard2) {

                    mUserAnswers.add(new AnswerRecord(questionBank.getQuestions().get(currentQuestionIndex).getText(),
                            questionBank.getQuestions().get(currentQuestionIndex).getAnswer(), optionText2.getText().toString(), questionBank.getQuestions().get(currentQuestionIndex).getOptions()));
                    // Same handling as card 1 with the roles of cards 1 and 2 swapped.
                    if (optionText2.getText().toString().trim().equalsIgnoreCase(questionBank.getQuestions().get(currentQuestionIndex).getAnswer().trim())) {
                        currentQuestionIndex++;
                        incrementCorrectAnswerCount();
                        optionLayout2.setBackgroundResource(drawableBgCorrect);
                        optionCard2.startAnimation(mBlinkAnim);


                    } else {
                        optionLayout2.setBackgroundResource(drawableBgWrong);
                        penalizeWrongAnswer();


                        optionLayout1.setBackgroundResource(drawableBgDefault);
                        optionLayout3.setBackgroundResource(drawableBgDefault);
                        optionLayout4.setBackgroundResource(drawableBgDefault);
                        String correctAnswer = questionBank.getQuestions().get(currentQuestionIndex).getAnswer().trim();
                        if (optionText1.getText().toString().trim().equals(correctAnswer)) {

                            optionCard1.startAnimation(mBlinkAnim);
                            optionLayout1.setBackgroundResource(drawableBgCorrect);

                        } else if (optionText3.getText().toString().trim().equals(correctAnswer)) {
                            optionCard3.startAnimation(mBlinkAnim);
                            optionLayout3.setBackgroundResource(drawableBgCorrect);

                        } else if (optionText4.getText().toString().trim().equals(correctAnswer)) {
                            optionCard4.startAnimation(mBlinkAnim);
                            optionLayout4.setBackgroundResource(drawableBgCorrect);

                        }
                        currentQuestionIndex++;
                    }
            } else if (id == viewIdOptionCard3) {

                    mUserAnswers.add(new AnswerRecord(questionBank.getQuestions().get(currentQuestionIndex).getText(),
                            questionBank.getQuestions().get(currentQuestionIndex).getAnswer(), optionText3.getText().toString(), questionBank.getQuestions().get(currentQuestionIndex).getOptions()));

                    // Same handling as card 1, for card 3.
                    if (optionText3.getText().toString().trim().equalsIgnoreCase(questionBank.getQuestions().get(currentQuestionIndex).getAnswer().trim())) {
                        currentQuestionIndex++;
                        incrementCorrectAnswerCount();
                        optionLayout3.setBackgroundResource(drawableBgCorrect);
                        optionCard3.startAnimation(mBlinkAnim);


                    } else {
                        optionLayout3.setBackgroundResource(drawableBgWrong);
                        penalizeWrongAnswer();


                        optionLayout1.setBackgroundResource(drawableBgDefault);
                        optionLayout2.setBackgroundResource(drawableBgDefault);
                        optionLayout4.setBackgroundResource(drawableBgDefault);
                        String correctAnswer = questionBank.getQuestions().get(currentQuestionIndex).getAnswer().trim();
                        if (optionText1.getText().toString().trim().equals(correctAnswer)) {

                            optionCard1.startAnimation(mBlinkAnim);
                            optionLayout1.setBackgroundResource(drawableBgCorrect);

                        } else if (optionText2.getText().toString().trim().equals(correctAnswer)) {
                            optionCard2.startAnimation(mBlinkAnim);
                            optionLayout2.setBackgroundResource(drawableBgCorrect);

                        } else if (optionText4.getText().toString().trim().equals(correctAnswer)) {
                            optionCard4.startAnimation(mBlinkAnim);
                            optionLayout4.setBackgroundResource(drawableBgCorrect);

                        }

                        currentQuestionIndex++;
                    }
            } else if (id == viewIdOptionCard4) {

                    mUserAnswers.add(new AnswerRecord(questionBank.getQuestions().get(currentQuestionIndex).getText(),
                            questionBank.getQuestions().get(currentQuestionIndex).getAnswer(), optionText4.getText().toString(), questionBank.getQuestions().get(currentQuestionIndex).getOptions()));
                    if (optionText4.getText().toString().trim().equalsIgnoreCase(questionBank.getQuestions().get(currentQuestionIndex).getAnswer().trim())) {

                        // For card 4 the highlight comes before the index and score update; the
                        // order does not matter because those steps do not touch the cards.
                        optionLayout4.setBackgroundResource(drawableBgCorrect);
                        optionCard4.startAnimation(mBlinkAnim);

                        currentQuestionIndex++;
                        incrementCorrectAnswerCount();
                    } else {

                        optionLayout4.setBackgroundResource(drawableBgWrong);
                        penalizeWrongAnswer();

                        optionLayout1.setBackgroundResource(drawableBgDefault);
                        optionLayout2.setBackgroundResource(drawableBgDefault);
                        optionLayout3.setBackgroundResource(drawableBgDefault);
                        String correctAnswer = questionBank.getQuestions().get(currentQuestionIndex).getAnswer().trim();
                        if (optionText1.getText().toString().trim().equals(correctAnswer)) {

                            optionCard1.startAnimation(mBlinkAnim);
                            optionLayout1.setBackgroundResource(drawableBgCorrect);

                        } else if (optionText2.getText().toString().trim().equals(correctAnswer)) {
                            optionCard2.startAnimation(mBlinkAnim);
                            optionLayout2.setBackgroundResource(drawableBgCorrect);

                        } else if (optionText3.getText().toString().trim().equals(correctAnswer)) {

                            optionCard3.startAnimation(mBlinkAnim);
                            optionLayout3.setBackgroundResource(drawableBgCorrect);
                        }

                        currentQuestionIndex++;
                    }
            }
            // Stops globalTimer so its onFinish cannot advance the question again during the 1000
            // ms delay before mNextRunnable runs.
            if (globalTimer != null) {
                globalTimer.cancel();
            }
        } else {

            mHandler.postDelayed(mNextRunnable, 100);
        }
        // The 1000 ms pause leaves the right and wrong colors and the blink on screen before the
        // next question replaces them.
        mHandler.postDelayed(mNextRunnable, 1000);
        scoreText.setText(totalScore + "");
    }


    /**
     * Moves to the next question: puts every card back to the default background, stops the blink
     * and shake animations, then calls showQuestion if the fragment is still attached.
     */
    private final Runnable mNextRunnable = new Runnable() {
        @Override
        public void run() {
            optionLayout1.setBackgroundResource(drawableBgDefault);
            optionLayout2.setBackgroundResource(drawableBgDefault);
            optionLayout3.setBackgroundResource(drawableBgDefault);
            optionLayout4.setBackgroundResource(drawableBgDefault);

            optionCard1.clearAnimation();
            optionCard2.clearAnimation();
            optionCard3.clearAnimation();
            optionCard4.clearAnimation();
            // When the fragment is detached, the cards are reset but no question is shown, so
            // showQuestion never runs without an activity.
            Activity activity = getActivity();

            if (activity != null) {

                showQuestion();
            }

        }
    };

    /**
     * Feedback for a right answer, called from incrementCorrectAnswerCount; it uses
     * FeedbackHelper.playErrorSound, and sound and vibration each follow their AdPolicy setting.
     */
    public void playRightAnswerFeedback() {

        Activity activity = getActivity();

        if (activity != null) {

            if (AdPolicy.isSoundEnabled(activity)) {
                FeedbackHelper.playErrorSound(activity);
            }
            if (AdPolicy.isVibrationEnabled(activity)) {
                FeedbackHelper.vibrate(activity, 100L);
            }
        } else {

            Log.e("YourTag", "Activity context is null");
        }
    }

    /**
     * Callback that receives the running total score each time saveProgress runs.
     */
    public interface ScoreListener {


        void onScoreUpdated(int totalScore);
    }


    /**
     * Stores the listener in the static field, so the last listener set on any instance is the one
     * called.
     */
    public void setScoreListener(ScoreListener listener) {
        scoreListener = listener;
    }


    /**
     * Shows the loaded rewarded ad, or, when none is loaded, resumes the countdown and shows a
     * not-ready toast. Lives are added only when the user earns the reward.
     */
    public void showRewardedAd() {

        if (rewardedAd == null) {
            // Calling onResume() resumes the countdown that showNoCoinsDialog stopped, the same way the
            // continue button does.
            onResume();
            Toast.makeText(appContext, stringAdNotReady, Toast.LENGTH_LONG).show();
            Log.d("TAG", "The rewarded ad wasn't ready yet.");
            return;
        }

        // The callback is set before show so that dismissal and failure both clear rewardedAd.
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                          @Override
                          public void onAdDismissedFullScreenContent() {
                              rewardedAd = null;
                              Log.d("FragmentPlay", "onAdDismissedFullScreenContent");

                              // A new ad is requested as soon as the shown one is dismissed, so a
                              // later no-coins dialog may have one ready.
                              loadRewardedAd();

                          }

                          @Override
                          public void onAdFailedToShowFullScreenContent(AdError adError) {
                              Log.d("FragmentPlay", "onAdFailedToShowFullScreenContent");
                              // The failed ad is dropped without a new request; the next one is
                              // loaded only through a later loadRewardedAd call.
                              rewardedAd = null;
                          }

                          @Override
                          public void onAdShowedFullScreenContent() {
                              Log.d("FragmentPlay", "onAdShowedFullScreenContent");
                          }
                      });




        // show needs the hosting activity; the reward callback runs only if the user finishes the
        // ad.
        rewardedAd.show(getActivity(), new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {

                Log.d("TAG", "The user earned the reward.");
                // The 4 lives are granted only here, once the reward is earned. livesText shows
                // the new count once onResume() redraws it.
                lives += 4;
                Toast.makeText(appContext, stringRewardEarned, Toast.LENGTH_SHORT).show();
                playCorrectFeedback();

                rewardItem.getAmount();
                rewardItem.getType();
            }
        });
    }

    /**
     * Calls getActivity and discards the result, so it changes no state.
     */
    void ensureActivity() {
        getActivity();
    }

}
