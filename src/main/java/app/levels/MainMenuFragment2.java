/*
 * Drives the main menu. onCreateView inflates two alternate panels and a set of buttons, routes
 * every click to onClick and shows the panel chosen by firstPanelShown. It also sets a picture for
 * the current month and starts the Mobile Ads SDK, whose completion callback loads an interstitial
 * ad. onAttach requires the host activity to implement MenuListener and keeps it along with the
 * context. onClick forwards menu choices to that listener, plays click sound and vibration
 * according to AdPolicy, and opens the instructions, settings or store rating screens itself.
 * onDetach drops the listener, after which every click is ignored.
 */
package app.levels;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.feedback.ColorIds;
import app.feedback.DrawableIds;
import app.feedback.FeedbackHelper;
import app.feedback.StringIds;
import app.feedback.ViewIds;

import app.util.AdPolicy;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.tormezo.game.activity.InstructionActivity;
import com.tormezo.game.activity.SettingActivity;

import java.util.Calendar;
import java.util.Map;

public class MainMenuFragment2 extends Fragment implements View.OnClickListener {

    /**
     * Implemented by the host activity and enforced in onAttach; onClick is the only caller in
     * this class. Which method a button triggers can depend on the panel currently shown.
     */
    public interface MenuListener {
        void onPlayRequested();
        void onLevelRequested();
        void onSettingsRequested();

        void onFirstPanelAction();
        void onSecondPanelAction();

    }
    /**
     * Replaced in onAttach. The click branches test this field before playing the click sound, but
     * call getContext() directly for vibration.
     */
    Context context = getContext();

    private MenuListener listener = null;


    /**
     * True shows firstPanel and hides secondPanel, false does the reverse. It also decides which
     * listener method the panel-action and levels buttons call.
     */
    private boolean firstPanelShown = true;


    private View firstPanel;
    private View secondPanel;
    private ImageView monthImage;


    /**
     * Calendar.MONTH is zero-based (JANUARY is 0), so matching on the Calendar constants instead
     * of raw numbers keeps the months aligned. The default branch covers any value outside the
     * twelve constants. Must run after onCreateView has found monthImage.
     */
    private void setMonthImage() {
        // Get the current month from the system
        int month = Calendar.getInstance().get(Calendar.MONTH);
        int imageResourceId;
        switch (month) {
            case Calendar.JANUARY:
                imageResourceId = DrawableIds.monthJanuary;
                break;
            case Calendar.FEBRUARY:
                imageResourceId = DrawableIds.monthFebruary;
                break;
            case Calendar.MARCH:
                imageResourceId = DrawableIds.monthMarch;
                break;
            case Calendar.APRIL:
                imageResourceId = DrawableIds.monthApril;
                break;
            case Calendar.MAY:
                imageResourceId = DrawableIds.monthMay;
                break;
            case Calendar.JUNE:
                imageResourceId = DrawableIds.monthJune;
                break;
            case Calendar.JULY:
                imageResourceId = DrawableIds.monthJuly;
                break;
            case Calendar.AUGUST:
                imageResourceId = DrawableIds.monthAugust;
                break;
            case Calendar.SEPTEMBER:
                imageResourceId = DrawableIds.monthSeptember;
                break;
            case Calendar.OCTOBER:
                imageResourceId = DrawableIds.monthOctober;
                break;
            case Calendar.NOVEMBER:
                imageResourceId = DrawableIds.monthNovember;
                break;
            case Calendar.DECEMBER:
                imageResourceId = DrawableIds.monthDecember;
                break;
            default:
                imageResourceId = DrawableIds.monthDefault; // Default image
                break;
        }
        monthImage.setImageResource(imageResourceId);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(ColorIds.fragmentMainMenu, container, false);

        monthImage = view.findViewById(ViewIds.monthImage);

        firstPanel = view.findViewById(ViewIds.firstPanel);
        secondPanel = view.findViewById(ViewIds.secondPanel);

        // Both panels are in the list, so a tap on either panel reaches onClick, as do taps on the
        // six buttons.
        int[] ids = {
                ViewIds.firstPanel,
                ViewIds.secondPanel,
                ViewIds.instructionsButton,
                ViewIds.rateButton,
                ViewIds.menuSettingsButton,
                ViewIds.playButton,
                ViewIds.levelsButton,
                ViewIds.panelActionButton
        };

        for (int id : ids) {
            view.findViewById(id).setOnClickListener(this);
        }

        // Must follow the panel lookups above because it dereferences both panel fields; it
        // applies the current firstPanelShown to the new views.
        updatePanelVisibility();

        // Initialization is asynchronous. The ad is requested only in the completion callback,
        // after each adapter's name, description and latency has been logged.
        MobileAds.initialize(PlayFragment.appContext, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
                // Start loading ads here...
                loadInterstitialAd();
            }
        });


        setMonthImage();

        return view;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // With the listener cleared, onClick returns at once for any click that arrives after
        // detach.
        listener = null;
    }

    /**
     * Holds a loaded ad until it is dismissed or fails to show; null means there is nothing to
     * show.
     */
    private InterstitialAd interstitialAd;

    public void loadInterstitialAd() {
        // The check is needed because the SDK callback can arrive after the fragment has left its
        // activity, and requireActivity() and getString() would then throw IllegalStateException.
        if (getActivity() == null) {
            Log.e("FragmentMainMenu", "Fragment not attached to an activity. Cannot load ad.");
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(requireActivity(), this.getString(StringIds.stringInterstitialAdUnitId), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.i("FragmentMainMenu", "onAdLoaded");
                        // Clearing the reference on dismissal or on a failed show stops
                        // showInterstitialAd from presenting the same ad again. A successful show
                        // alone leaves the reference set until dismissal.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                interstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                interstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("FragmentMainMenu", loadAdError.getMessage());
                        // A failed load leaves nothing to show. Within this class a new load is
                        // requested only from the initialization callback in onCreateView.
                        interstitialAd = null;
                    }
                });
    }

    /**
     * Does nothing when no ad is loaded, so a play request never waits for an ad.
     */
    private void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.show(requireActivity());
        }
    }

    public void setListener(@NonNull MenuListener listener) {
        this.listener = listener;
    }

    /**
     * Precondition: onCreateView must have run, because updatePanelVisibility dereferences the
     * panel fields, which stay null until then.
     */
    public void setFirstPanelShown(boolean firstPanelShown) {
        this.firstPanelShown = firstPanelShown;
        updatePanelVisibility();
    }

    private void updatePanelVisibility() {
        // Exactly one panel is visible at a time; GONE also removes the hidden panel from layout.
        firstPanel.setVisibility(firstPanelShown ? View.VISIBLE : View.GONE);
        secondPanel.setVisibility(firstPanelShown ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        // Every view is ignored while no listener is set, before onAttach or after onDetach,
        // including the buttons that open screens without using the listener.
        if (listener == null) {
            return;
        }

        // Handle the click events
        if (id == ViewIds.playButton) {
            // The listener is told first, and a loaded interstitial, if any, is shown afterwards
            // over whatever the listener started.
            listener.onPlayRequested();
            showInterstitialAd();
        } else if (id == ViewIds.firstPanel) {
            listener.onFirstPanelAction();
        } else if (id == ViewIds.secondPanel) {
            // A tap on the second panel requests settings, while a tap on the first panel runs
            // onFirstPanelAction.
            listener.onSettingsRequested();
        } else if (id == ViewIds.instructionsButton) {
            // The AdPolicy ad-shown flag is set on every instructions tap, before the feedback and
            // before InstructionActivity starts.
            AdPolicy.setAdShown(getContext(), true);
            if (context != null) {
                if (AdPolicy.isSoundEnabled(context)) {
                    FeedbackHelper.playClickSound(context);
                }
            } else {
                Log.e("SomeMethod", "Context is null in someMethod");
            }
            if (AdPolicy.isVibrationEnabled(getContext())) {
                FeedbackHelper.vibrate(getContext(), 100);
            }
            startActivity(new Intent(getActivity(), InstructionActivity.class));
        } else if (id == ViewIds.rateButton) {
            final String appPackageName = getActivity().getPackageName(); // getPackageName() from Context or Activity object
            // The market: scheme resolves only when an app can handle it. Otherwise startActivity
            // throws ActivityNotFoundException, which is caught below to show a toast.
            Uri rateUri = Uri.parse("market://details?id=" + appPackageName);
            Intent rateIntent = new Intent(Intent.ACTION_VIEW, rateUri);
            try {
                startActivity(rateIntent);
            } catch (ActivityNotFoundException e) {
                // Passing a string resource id selects the makeText overload that loads the text
                // from resources.
                Toast.makeText(getActivity(), StringIds.playStoreUnavailable, Toast.LENGTH_SHORT).show();
            }
        } else if (id == ViewIds.menuSettingsButton) {
            if (context != null) {
                if (AdPolicy.isSoundEnabled(context)) {
                    FeedbackHelper.playClickSound(context);
                }
            } else {
                Log.e("SomeMethod", "Context is null in someMethod");
            }
            if (AdPolicy.isVibrationEnabled(getContext())) {
                FeedbackHelper.vibrate(getContext(), 100);
            }
            startActivity(new Intent(getActivity(), SettingActivity.class));
        } else if (id == ViewIds.panelActionButton) {
            if (context != null) {
                if (AdPolicy.isSoundEnabled(context)) {
                    FeedbackHelper.playClickSound(context);
                }
            } else {
                Log.e("SomeMethod", "Context is null in someMethod");
            }
            if (AdPolicy.isVibrationEnabled(getContext())) {
                FeedbackHelper.vibrate(getContext(), 100);
            }
            // With the second panel shown this runs the second-panel action; with the first panel
            // shown it runs onFirstPanelAction.
            if (!firstPanelShown) {
                listener.onSecondPanelAction();
            } else {
                listener.onFirstPanelAction();
            }
        } else if (id == ViewIds.levelsButton) {
            if (context != null) {
                if (AdPolicy.isSoundEnabled(context)) {
                    FeedbackHelper.playClickSound(context);
                }
            } else {
                Log.e("SomeMethod", "Context is null in someMethod");
            }
            if (AdPolicy.isVibrationEnabled(getContext())) {
                FeedbackHelper.vibrate(getContext(), 100);
            }
            // Levels are requested only while the second panel is shown; with the first panel
            // shown the tap runs onFirstPanelAction instead.
            if (!firstPanelShown) {
                listener.onLevelRequested();
            } else {
                listener.onFirstPanelAction();
            }
        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // the field initializer runs before the fragment is attached, so it is always null there
        this.context = context;
        // The host must implement MenuListener, otherwise attaching throws a RuntimeException.
        // This means the listener is set for as long as the fragment is attached.
        if (context instanceof MenuListener) {
            listener = (MenuListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement Listener");
        }
    }
}
