/*
 * Steps through the answers recorded during play, one question at a time, showing four options in
 * shuffled order and colouring the correct option and, when it differs, the option that was given.
 * onCreate binds the views, takes the shared PlayFragment.mUserAnswers list and shows the first
 * entry. The previous and next buttons move currentIndex within the list and redraw through
 * showQuestion. Ads are set up only after MobileAds initialization completes: a banner is loaded
 * into the layout's AdView, and an interstitial is loaded and shown as soon as it arrives.
 */
package com.tormezo.game.activity;

import app.feedback.DrawableIds;
import app.feedback.LayoutIds;
import app.feedback.StringIds;
import app.feedback.ViewIds;

import app.levels.PlayFragment;

import app.model.AnswerRecord;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/*
 * Steps through the answered questions, marking the correct answer
 * and the answer that was given.
 * */

public class ReviewActivity extends AppCompatActivity {
    /**
     * showQuestion marks answers by reading back the text these option views display, so the shown
     * text is what gets compared.
     */
    public TextView questionText, option1Text, option2Text,
            option3Text, option4Text,
            headerText, progressText;
    /**
     * hintImage is hidden in onCreate and not used otherwise on this screen.
     */
    public ImageView previousButton, nextButton, closeButton, hintImage;
    public RelativeLayout option1Container, option2Container, option3Container, option4Container;
    public CardView card1, card2, card3, card4;
    private AdView adView;
    /**
     * Set when an interstitial finishes loading and reset to null on load failure, dismissal or
     * failure to show; showInterstitialAd does nothing while it is null.
     */
    private InterstitialAd interstitialAd;
    /**
     * Index into questions of the entry on screen; starts at the first entry and the buttons keep
     * it between 0 and size minus 1.
     */
    private int currentIndex = 0;
    private int questionCount;
    /**
     * Replaced in onCreate by PlayFragment.mUserAnswers. That assigns the same list object, so
     * changes made to it elsewhere show up here too.
     */
    public ArrayList<AnswerRecord> questions = new ArrayList<>();

    /**
     * Shows the loaded interstitial over this activity, or does nothing when none is held.
     */
    private void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.show(ReviewActivity.this);
        }
    }

    /**
     * Draws the entry at currentIndex. An index at or past the end, including any index on an
     * empty list, changes nothing, so the views keep their previous content.
     */
    public void showQuestion() {

        if (currentIndex < questions.size()) {

            //mark the correct answer, then the answer the user gave
            questionText.setText(questions.get(currentIndex).getQuestion());

            // The options are copied into a new list, so the shuffle below reorders only the copy
            // and not the record's own collection.
            ArrayList<String> optionList = new ArrayList<>();
            optionList.addAll(questions.get(currentIndex).getOptions());
            // A fresh shuffle runs on every call, so returning to a question can show its options
            // in a different order.
            Collections.shuffle(optionList);

            // Exactly the first four shuffled options are shown. A record with fewer than four
            // makes get throw IndexOutOfBoundsException, and any beyond four are left out.
            option1Text.setText("" + optionList.get(0).trim());
            option2Text.setText("" + optionList.get(1).trim());
            option3Text.setText("" + optionList.get(2).trim());
            option4Text.setText("" + optionList.get(3).trim());
            // Counter is one-based; for example, index 0 in a list of 10 shows " 1/10".
            progressText.setText(" " + (currentIndex + 1) + "/" + questions.size());

            // The first option whose trimmed text equals the trimmed correct answer, ignoring
            // case, gets the correct background and the other three get the default. Only the
            // three remaining options are then checked against the given answer, so when the given
            // answer is the correct one only the correct marking shows. If no option matches the
            // correct answer, no background is set in this call.
            if (option1Text.getText().toString().trim().equalsIgnoreCase(questions.get(currentIndex).getCorrectAnswer().trim())) {
                option1Container.setBackgroundResource(DrawableIds.drawableCorrectOption);
                option2Container.setBackgroundResource(DrawableIds.drawableOptionDefault);
                option3Container.setBackgroundResource(DrawableIds.drawableOptionDefault);
                option4Container.setBackgroundResource(DrawableIds.drawableOptionDefault);

                //mark the answer the user gave

                if (option2Text.getText().toString().trim().equalsIgnoreCase(questions.get(currentIndex).getGivenAnswer())) {
                    option2Container.setBackgroundResource(DrawableIds.drawableGivenOption);
                    option3Container.setBackgroundResource(DrawableIds.drawableOptionDefault);
                    option4Container.setBackgroundResource(DrawableIds.drawableOptionDefault);
                } else if (option3Text.getText().toString().trim().equalsIgnoreCase(questions.get(currentIndex).getGivenAnswer())) {
                    option3Container.setBackgroundResource(DrawableIds.drawableGivenOption);
                    option2Container.setBackgroundResource(DrawableIds.drawableOptionDefault);
                    option4Container.setBackgroundResource(DrawableIds.drawableOptionDefault);
                } else if (option4Text.getText().toString().trim().equalsIgnoreCase(questions.get(currentIndex).getGivenAnswer())) {
                    option4Container.setBackgroundResource(DrawableIds.drawableGivenOption);
                    option2Container.setBackgroundResource(DrawableIds.drawableOptionDefault);
                    option3Container.setBackgroundResource(DrawableIds.drawableOptionDefault);
                }

            } else if (option2Text.getText().toString().trim().equalsIgnoreCase(questions.get(currentIndex).getCorrectAnswer().trim())) {
                option2Container.setBackgroundResource(DrawableIds.drawableCorrectOption);
                option1Container.setBackgroundResource(DrawableIds.drawableOptionDefault);
                option3Container.setBackgroundResource(DrawableIds.drawableOptionDefault);
                option4Container.setBackgroundResource(DrawableIds.drawableOptionDefault);

                //mark the answer the user gave

                if (option1Text.getText().toString().trim().equalsIgnoreCase(questions.get(currentIndex).getGivenAnswer())) {
                    option1Container.setBackgroundResource(DrawableIds.drawableGivenOption);
                    option3Container.setBackgroundResource(DrawableIds.drawableOptionDefault);
                    option4Container.setBackgroundResource(DrawableIds.drawableOptionDefault);
                } else if (option3Text.getText().toString().trim().equalsIgnoreCase(questions.get(currentIndex).getGivenAnswer())) {
                    option3Container.setBackgroundResource(DrawableIds.drawableGivenOption);
                    option1Container.setBackgroundResource(DrawableIds.drawableOptionDefault);
                    option4Container.setBackgroundResource(DrawableIds.drawableOptionDefault);
                } else if (option4Text.getText().toString().trim().equalsIgnoreCase(questions.get(currentIndex).getGivenAnswer())) {
                    option4Container.setBackgroundResource(DrawableIds.drawableGivenOption);
                    option1Container.setBackgroundResource(DrawableIds.drawableOptionDefault);
                    option3Container.setBackgroundResource(DrawableIds.drawableOptionDefault);
                }

            } else if (option3Text.getText().toString().trim().equalsIgnoreCase(questions.get(currentIndex).getCorrectAnswer().trim())) {
                option3Container.setBackgroundResource(DrawableIds.drawableCorrectOption);
                option1Container.setBackgroundResource(DrawableIds.drawableOptionDefault);
                option2Container.setBackgroundResource(DrawableIds.drawableOptionDefault);
                option4Container.setBackgroundResource(DrawableIds.drawableOptionDefault);

                //mark the answer the user gave

                if (option1Text.getText().toString().trim().equalsIgnoreCase(questions.get(currentIndex).getGivenAnswer())) {
                    option1Container.setBackgroundResource(DrawableIds.drawableGivenOption);
                    option2Container.setBackgroundResource(DrawableIds.drawableOptionDefault);
                    option4Container.setBackgroundResource(DrawableIds.drawableOptionDefault);
                } else if (option2Text.getText().toString().trim().equalsIgnoreCase(questions.get(currentIndex).getGivenAnswer())) {
                    option2Container.setBackgroundResource(DrawableIds.drawableGivenOption);
                    option1Container.setBackgroundResource(DrawableIds.drawableOptionDefault);
                    option4Container.setBackgroundResource(DrawableIds.drawableOptionDefault);
                } else if (option4Text.getText().toString().trim().equalsIgnoreCase(questions.get(currentIndex).getGivenAnswer())) {
                    option4Container.setBackgroundResource(DrawableIds.drawableGivenOption);
                    option1Container.setBackgroundResource(DrawableIds.drawableOptionDefault);
                    option2Container.setBackgroundResource(DrawableIds.drawableOptionDefault);
                }

            } else if (option4Text.getText().toString().trim().equalsIgnoreCase(questions.get(currentIndex).getCorrectAnswer().trim())) {
                option4Container.setBackgroundResource(DrawableIds.drawableCorrectOption);
                option1Container.setBackgroundResource(DrawableIds.drawableOptionDefault);
                option3Container.setBackgroundResource(DrawableIds.drawableOptionDefault);
                option2Container.setBackgroundResource(DrawableIds.drawableOptionDefault);

                //mark the answer the user gave

                if (option1Text.getText().toString().trim().equalsIgnoreCase(questions.get(currentIndex).getGivenAnswer())) {
                    option1Container.setBackgroundResource(DrawableIds.drawableGivenOption);
                    option2Container.setBackgroundResource(DrawableIds.drawableOptionDefault);
                    option3Container.setBackgroundResource(DrawableIds.drawableOptionDefault);
                } else if (option2Text.getText().toString().trim().equalsIgnoreCase(questions.get(currentIndex).getGivenAnswer())) {
                    option2Container.setBackgroundResource(DrawableIds.drawableGivenOption);
                    option1Container.setBackgroundResource(DrawableIds.drawableOptionDefault);
                    option3Container.setBackgroundResource(DrawableIds.drawableOptionDefault);
                } else if (option3Text.getText().toString().trim().equalsIgnoreCase(questions.get(currentIndex).getGivenAnswer())) {
                    option3Container.setBackgroundResource(DrawableIds.drawableGivenOption);
                    option1Container.setBackgroundResource(DrawableIds.drawableOptionDefault);
                    option2Container.setBackgroundResource(DrawableIds.drawableOptionDefault);
                }

            }

        }
    }

    /**
     * Requests an interstitial for the ad unit in the string resource; it is called only from the
     * MobileAds initialization callback in onCreate.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Load an ad.
        InterstitialAd.load(
                this,
                getString(StringIds.stringAdUnitId),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Stored before the show call, because showInterstitialAd reads this field
                        // and does nothing while it is null.
                        interstitialAd = ad;
                        Log.i("ReviewActivity", "onAdLoaded");
                        // The ad is shown as soon as it loads, so it appears over the review while
                        // the user is on this screen.
                        showInterstitialAd();

                        // Clearing the field on dismissal or show failure makes later
                        // showInterstitialAd calls do nothing until another ad is loaded.
                        interstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.
                                        interstitialAd = null;
                                        Log.d("TAG", "The ad was dismissed.");
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when fullscreen content failed to show.
                                        interstitialAd = null;
                                        Log.d("TAG", "The ad failed to show.");
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when fullscreen content is shown.
                                        Log.d("TAG", "The ad was shown.");
                                    }
                                });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("ReviewActivity", loadAdError.getMessage());
                        // With no ad held, showInterstitialAd stays a no-op.
                        interstitialAd = null;
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.layoutReview);

        option1Text = findViewById(ViewIds.viewIdOption1Text);
        option2Text = findViewById(ViewIds.viewIdOption2Text);
        option3Text = findViewById(ViewIds.viewIdOption3Text);
        option4Text = findViewById(ViewIds.viewIdOption4Text);

        card1 = findViewById(ViewIds.viewIdCard1);
        card2 = findViewById(ViewIds.viewIdCard2);
        card3 = findViewById(ViewIds.viewIdCard3);
        card4 = findViewById(ViewIds.viewIdCard4);

        questionText = findViewById(ViewIds.viewIdQuestion);
        headerText = findViewById(ViewIds.viewIdHeader);

        option1Container = findViewById(ViewIds.viewIdOption1);
        option2Container = findViewById(ViewIds.viewIdOption2);
        option3Container = findViewById(ViewIds.viewIdOption3);
        option4Container = findViewById(ViewIds.viewIdOption4);

        previousButton = findViewById(ViewIds.viewIdPrevious);
        nextButton = findViewById(ViewIds.viewIdNext);
        closeButton = findViewById(ViewIds.viewIdBack);
        hintImage = findViewById(ViewIds.viewIdHint);
        progressText = findViewById(ViewIds.viewIdProgress);

        hintImage.setVisibility(View.GONE);

        headerText.setText(getString(StringIds.stringHeader));
        // The list object itself is shared with PlayFragment, so later changes to it there change
        // what this screen shows.
        questions = PlayFragment.mUserAnswers;
        questionCount = questions.size();
        showQuestion();

        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // At the first entry Previous does nothing, so the index never goes below 0.
                if (currentIndex > 0) {
                    currentIndex--;
                    showQuestion();
                }
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bound is size minus 1: with 5 entries, index 4 stays put. With an empty list
                // the bound is -1, so the index never moves.
                if (currentIndex < questions.size() - 1) {
                    System.out.println("*** no " + currentIndex);
                    currentIndex++;
                    showQuestion();
                }
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through onBackPressed, so the usual back behaviour, normally finishing this
                // activity, applies.
                onBackPressed();
            }
        });

        // Banner and interstitial loading wait for this callback, so neither starts until the SDK
        // reports initialization complete.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Logs each mediation adapter's description and latency from the initialization
                // status.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }

                // this runs after initialization has completed
                adView = findViewById(ViewIds.viewIdAdView);
                // The AdView is looked up here rather than with the other views, and its request
                // is built only once initialization has finished.
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
                loadInterstitialAd();
            }
        });
    }

}
