/*
 * Builds the main menu view from stored progress and FeedbackHelper's static level state, then
 * acts on its buttons. onCreateView inflates the layout and reads scores and the last-level flag
 * from the "setting_quiz_pref" preferences. It fills the text views and the circular progress
 * indicator, and when the last level was completed it advances or wraps
 * FeedbackHelper.currentLevel; a delayed sound is scheduled for each outcome except the wrap. It
 * also initializes Mobile Ads, whose completion callback loads an interstitial into
 * interstitialAd. onClick dispatches on view id, and several buttons call showAd first, which
 * shows that interstitial only if one has loaded.
 */
package app.levels;

import app.feedback.AttrIds;
import app.feedback.FeedbackHelper;
import app.feedback.LayoutIds;
import app.feedback.StringIds;
import app.feedback.ViewIds;

import app.util.AdPolicy;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.tormezo.game.AppController;
import com.tormezo.game.activity.ReviewActivity;
import com.tormezo.game.activity.SettingActivity;
import com.tormezo.game.helper.CircularProgressIndicator2;

import java.util.Map;

public class MainMenuFragment extends Fragment implements View.OnClickListener { 
/**
 * Static, so every instance shares it; it is reassigned to the activity's base context on each
 * onCreateView and passed to AdPolicy.getLives, MobileAds.initialize and InterstitialAd.load.
 */
public  static Context appContext;
private View rootView;
private TextView messageText, remainingText,completedText,totalScoreText,levelText,lastLevelScoreText,coinsText,maxLevelText,actionText;
public PlayFragment gameFragment;
/**
 * These are only starting values: onCreateView overwrites completedLevel, lastLevelScore, coins
 * and totalScore from the preferences and AdPolicy before they are shown.
 */
int completedLevel=1,lastLevelScore=0,coins=0,totalScore=0;
private Button startButton,rateButton,contactButton,resetButton,shareButton,reviewButton;
public LevelSelectFragment levelFragment;
private CircularProgressIndicator2 progressIndicator;
private SharedPreferences prefs;
ImageView settingsImage,backImage;

/**
 * Stays null until a load succeeds, and returns to null after the ad is dismissed, fails to show,
 * or a load fails; a load is requested only from the initialization callback in onCreateView.
 */
private InterstitialAd interstitialAd; 
    /**
     * Float division keeps the fraction: as ints, 3 of 4 would divide to 0, while here it gives
     * 0.75 and then 75. A totalLevels of 0 raises no exception; it yields NaN when completedLevels
     * is also 0 and an infinity otherwise.
     */
    public static float calculatePercent(int totalLevels, int completedLevels) {
        // Ensure they are of float type for accurate calculation
        float total = totalLevels;
        float completed = completedLevels;

        // Calculate percentage
        return (completed / total) * 100;
    }

/**
 * Runs on every view creation, so the preference reads, listener setup and Mobile Ads
 * initialization repeat each time; savedInstanceState is non-null only when the view is recreated
 * from saved state, which the currentLevel updates below test.
 */
@Override
public View onCreateView(LayoutInflater inflater, final ViewGroup container,Bundle savedInstanceState) {

    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    rootView=inflater.inflate(LayoutIds.layoutMainMenu, container, false);

    int[] buttons={ViewIds.startButtonId,ViewIds.shareButtonId,ViewIds.resetButtonId};
	for(int i=0;i<buttons.length;i++){
		rootView.findViewById(buttons[i]).setOnClickListener(this);
	}


	// A new instance is made on every view creation; the start button commits this gameFragment
	// into the container.
	gameFragment=new PlayFragment();
	levelFragment=new LevelSelectFragment();
    

	// getActivity is assumed non-null here, which holds while onCreateView runs for an attached
	// fragment.
	appContext =this.getActivity().getBaseContext();
	progressIndicator=rootView.findViewById(ViewIds.progressIndicatorId);
	progressIndicator.initialize();
	// The keys read below must match whatever writes this file.
	prefs =getActivity().getSharedPreferences("setting_quiz_pref", Context.MODE_PRIVATE);
	messageText=rootView.findViewById(ViewIds.messageTextId);
	completedText=rootView.findViewById(ViewIds.completedTextId);
    remainingText=rootView.findViewById(ViewIds.remainingTextId);
	totalScoreText=rootView.findViewById(ViewIds.totalScoreTextId);
	actionText=rootView.findViewById(ViewIds.actionTextId);
	settingsImage=rootView.findViewById(ViewIds.settingsImageId);
	backImage=rootView.findViewById(ViewIds.backImageId);
	
    actionText.setText(getResources().getString(StringIds.stringMenuTitle));
	//totalscore
     coins=AdPolicy.getLives(appContext);	
     totalScore=prefs.getInt("total_score",0);
	// Concatenating with "" turns the int into text; passing the int alone would call
	// setText(int), which treats it as a string resource id and fails for ordinary scores.
	totalScoreText.setText(""+totalScore);
	//lastlevelscore
		lastLevelScore=prefs.getInt("last_level_score",0);
	lastLevelScoreText=rootView.findViewById(ViewIds.lastLevelScoreTextId);
	maxLevelText=rootView.findViewById(ViewIds.maxLevelTextId);
	coinsText=rootView.findViewById(ViewIds.coinsTextId);
	// maxLevelText shows FeedbackHelper.livesWon.
	maxLevelText.setText(""+FeedbackHelper.livesWon);
	
	lastLevelScoreText.setText(""+lastLevelScore);
	coinsText.setText(""+coins);
  
    levelText=rootView.findViewById(ViewIds.levelTextId);
	
	//button
	startButton=rootView.findViewById(ViewIds.startButtonId);
	rateButton=rootView.findViewById(ViewIds.rateButtonId);
    contactButton=rootView.findViewById(ViewIds.contactButtonId);
	resetButton=rootView.findViewById(ViewIds.resetButtonId);
	reviewButton=rootView.findViewById(ViewIds.reviewButtonId);
	startButton.setOnClickListener(this);
	rateButton.setOnClickListener(this);
	contactButton.setOnClickListener(this);
	resetButton.setOnClickListener(this);
	reviewButton.setOnClickListener(this);
    // The review button is hidden while PlayFragment.mUserAnswers is empty, so review is offered
    // only once answers exist.
    if(PlayFragment.mUserAnswers.size()==0){
		 reviewButton.setVisibility(View.GONE);
	}

	shareButton=rootView.findViewById(ViewIds.shareButtonId);
	shareButton.setOnClickListener(this);
	// A missing key reads as false, which takes the lose branch further down.
	boolean islevelCompleted=prefs.getBoolean("is_last_level_completed",false);	

	completedLevel=prefs.getInt("level_completed",0);	
	// Set before the update below, so on first creation the label shows the level just played:
	// after completing level 4 it reads 4 while currentLevel becomes 5.
	levelText.setText(getString(StringIds.stringLevelLabel)+": "+FeedbackHelper.currentLevel);

	backImage.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Music pauses only once the back stack is empty after the call above;
			// IllegalStateException is caught so the click cannot crash.
			// Read before the pop, which detaches this fragment from its activity.
			FragmentManager fm = getActivity().getSupportFragmentManager();
			// The immediate pop runs now, so the entry count read next already excludes the popped
			// entry; plain popBackStack would defer it.
			fm.popBackStackImmediate();
			if (fm.getBackStackEntryCount() == 0){
				try{
					AppController.pauseMusic();
					
				}catch(IllegalStateException ex){
					ex.printStackTrace();
				}

			}
		}
	});

	settingsImage.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// getActivity can be null if the click arrives after the fragment detaches; the else
			// branch then reports this through the clicked view's own context.
			Activity activity = getActivity();

			if (activity != null) {
				if (AdPolicy.isSoundEnabled(activity)) {
					FeedbackHelper.playClickSound(activity);
				}
				if (AdPolicy.isVibrationEnabled(activity)) {
					FeedbackHelper.vibrate(activity, 100L);
				}

				Intent settingActivity = new Intent(activity, SettingActivity.class);
				startActivity(settingActivity);
				// Called right after startActivity so the given enter and exit animations replace
				// the default transition for this launch.
				activity.overridePendingTransition(AttrIds.animSettingsEnter, AttrIds.animSettingsExit);
			} else {
				Log.e("OnClickListener", "Activity is null in onClick");
				Toast.makeText(view.getContext(), "Unable to perform action. Activity is not available.", Toast.LENGTH_SHORT).show();
			}
		}
	});

	// Only the first creation advances currentLevel; a view recreated from saved state (after a
	// rotation, say) leaves it as it is.
	if(islevelCompleted){
       completedLevel--;
    // The level wraps at levelCount: with levelCount 10, level 10 becomes 1 and level 4 becomes 5.
    if(FeedbackHelper.levelCount==FeedbackHelper.currentLevel){

        // In the wrap case messageText keeps its inflated text and no delayed sound is posted.
        startButton.setText(getResources().getString(StringIds.stringMenuTitle));
  if(savedInstanceState==null) FeedbackHelper.currentLevel=1;
       }else{
		messageText.setText(getActivity().getString(StringIds.stringNextLabel));
	    startButton.setText(getResources().getString(StringIds.stringMenuTitle));
	   if(savedInstanceState==null) FeedbackHelper.currentLevel=FeedbackHelper.currentLevel+1;	
       actionText.setText(getResources().getString(StringIds.stringMenuTitle));
		// The Handler binds to the calling thread's Looper, here the UI thread; the anonymous
		// Runnable keeps this fragment referenced until it runs 500 ms later, hence the fresh
		// getActivity check inside.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// Check that the activity is still available
				Activity activity = getActivity();
				if (activity != null && AdPolicy.isSoundEnabled(activity)) {
					FeedbackHelper.playAlertSound(activity);
				} else {
				
					// This log covers both a detached fragment and disabled sound.
					Log.e("Handler", "Activity is null or sound is disabled");
				}
			}
		}, 500L);
			
	   }

    } else {
		// In the lose path currentLevel is not changed, and the start button shows the start label
		// rather than the menu title.
		messageText.setText(getActivity().getString(StringIds.stringLoseMessage));
	    startButton.setText(getResources().getString(StringIds.stringStartLabel));
		if (getActivity() != null) {
			// Use Handler to post a delayed task
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					// Check that the activity is still available
					Activity activity = getActivity();
					if (activity != null && AdPolicy.isSoundEnabled(activity)) {
						FeedbackHelper.playTickSound(activity);

					} else {
					
						Log.e("Handler", "Activity is null or sound is disabled");
					}
				}
			}, 500L);
		} else {

			Log.e("Handler", "Activity is null before delay");
		}
	}

    // Progress is lastLevelRight over lastLevelQuestions times 100, so 5 of 20 shows 25.
    progressIndicator.setCurrentProgress(calculatePercent(FeedbackHelper.lastLevelQuestions,FeedbackHelper.lastLevelRight));

// remainingText shows the wrong-answer count, lastLevelWrong.
completedText.setText(""+FeedbackHelper.lastLevelRight);
 remainingText.setText(""+FeedbackHelper.lastLevelWrong);

// The interstitial is requested only from this completion callback, so it never loads before
// initialization finishes. By then the fragment may be detached, which loadInterstitialAd checks
// for.
MobileAds.initialize(appContext, new OnInitializationCompleteListener() {
	@Override
	public void onInitializationComplete(InitializationStatus initializationStatus) {
		// Iterate through the adapter statuses
		Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
		for (String adapterClass : statusMap.keySet()) {
			AdapterStatus status = statusMap.get(adapterClass);
			Log.d("MyApp", String.format(
					"Adapter name: %s, Description: %s, Latency: %d",
					adapterClass, status.getDescription(), status.getLatency()));
		}
		
		loadInterstitialAd();
	}
	});


	return rootView;
}

	/**
	 * The attachment check matters because getString below throws IllegalStateException on a
	 * fragment with no host; the load itself receives appContext, not the activity.
	 */
	public void loadInterstitialAd() {
		if (getActivity() == null) {
			Log.e("FragmentComplete", "Fragment not attached to an activity. Cannot load ad.");
			return;
		}
		AdRequest adRequest = new AdRequest.Builder().build();
		InterstitialAd.load(appContext, getString(StringIds.stringInterstitialAdUnitId), adRequest,
				new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(InterstitialAd ad) {
						onInterstitialLoaded(ad);
					}

					public void onInterstitialLoaded(InterstitialAd ad) {
						// Stored before the callback is attached; the callback clears the field on
						// dismissal or a failed show, so a finished ad is not shown again.
						interstitialAd = ad;
						Log.i("FragmentComplete", "onAdLoaded");
						// Shown only by start, share, rate and reset, through showAd.
						ad.setFullScreenContentCallback(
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

						Log.i("FragmentComplete", loadAdError.getMessage());
					 // A failed load also drops any ad still held from an earlier load.
					 interstitialAd = null;
					}
				});
	}
	/**
	 * With no ad loaded this does nothing; the calling click handler carries on either way without
	 * waiting for the ad.
	 */
	private void showAd() {
		if (interstitialAd != null) {
			interstitialAd.show(getActivity());
		}
	}
//rate&critique
private void openStorePage(final String storeUrl, final String appStoreUrl) {
	try {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+ getActivity().getPackageName())));// opening app page in play store
	} catch (ActivityNotFoundException anfe) { // play store not installed so opening app page in play store website in browser
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
	}

}
    @Override
	public void onClick(View v) {
	// Ids matching none of the branches are ignored.
	int i=v.getId();
	if(i==ViewIds.startButtonId){
		showAd();
		 FragmentManager fm=getActivity().getSupportFragmentManager();
		FragmentTransaction ft=fm.beginTransaction();
		// Clears the whole back stack; this pop is queued before the commit below and runs first,
		// so afterwards only the entry added here remains.
		fm.popBackStack(null,FragmentManager.POP_BACK_STACK_INCLUSIVE);
		ft.replace(ViewIds.fragmentContainerId,gameFragment,"fragment");//dengan fragment
		// Recorded under "tag", so a later pop undoes this replace.
		ft.addToBackStack("tag");
		ft.commit();
	}else if(i==ViewIds.reviewButtonId){
		Intent reviewActivity=new Intent(getActivity(), ReviewActivity.class);
		startActivity(reviewActivity);
	}else if(i==ViewIds.shareButtonId){
		showAd();
		// Uses currentLevel minus one, so level 5 puts 4 in the message.
		String message=getString(StringIds.stringShareMessageStart)+(FeedbackHelper.currentLevel-1)+getString(StringIds.stringShareMessageMiddle)+lastLevelScore+getString(StringIds.stringShareMessageEnd);
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");

		shareIntent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, message);
		// The store link follows the message with no separator, so any spacing has to come from
		// the share-end string.
		shareIntent.putExtra(Intent.EXTRA_TEXT, message + "https://play.google.com/store/apps/details?id=" +
				getActivity().getPackageName());
		startActivity(Intent.createChooser(shareIntent,  getString(StringIds.stringShareChooserTitle)));
	}else  if(i==ViewIds.rateButtonId){
		showAd();
		openStorePage(getString(StringIds.stringStoreLinkText), AppController.getPlayStoreUrl());
	}else if(i==ViewIds.contactButtonId){
		Intent emailIntent=new Intent(Intent.ACTION_SEND);
		emailIntent.setType("text/email");
		emailIntent.putExtra(Intent.EXTRA_EMAIL,new String[]{"support@app.example"});
		emailIntent.putExtra(Intent.EXTRA_SUBJECT,getString(StringIds.stringEmailSubject));
		emailIntent.putExtra(Intent.EXTRA_TEXT,""+getString(StringIds.stringEmailBody));
		startActivity(Intent.createChooser(emailIntent,""+getString(StringIds.stringEmailChooserTitle)));

	}else if(i==ViewIds.resetButtonId){
		showAd();
		// Reset only empties the back stack; it writes nothing to the preferences or to
		// FeedbackHelper.
		getActivity().getSupportFragmentManager().popBackStack(null,FragmentManager.POP_BACK_STACK_INCLUSIVE);
	}	
		
	}
}
