/*
 * Builds the level list screen. onCreateView inflates the layout, reads the unlocked level through
 * AdPolicy, creates one LevelItem per level and hands the list to the nested LevelAdapter, which
 * binds each row and handles taps on it. A tap on an unlocked row stores the chosen level in
 * FeedbackHelper.currentLevel and swaps the adapter's single PlayFragment into the activity's
 * container, adding the change to the back stack. The back button pops the fragment back stack and
 * pauses music once the stack is empty. The settings button gives optional sound and vibration
 * feedback and then opens SettingActivity with custom transition animations.
 */
package app.levels;

import app.feedback.AttrIds;
import app.feedback.ColorIds;
import app.feedback.DrawableIds;
import app.feedback.FeedbackHelper;
import app.feedback.StringIds;
import app.feedback.ViewIds;

import app.util.AdPolicy;
import app.model.LevelItem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tormezo.game.AppController;
import com.tormezo.game.activity.MainActivity;
import com.tormezo.game.activity.SettingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists levels 1 to FeedbackHelper.levelCount, each drawn locked or unlocked from the stored
 * unlocked level; tapping an unlocked row opens the play screen.
 */
public class LevelSelectFragment extends Fragment {

    /**
     * Static, so every instance shares it; onCreateView overwrites it with the stored value before
     * building the rows, so the initial 1 only holds until then.
     */
    private static int unlockedLevel = 1;
    ImageView backButton;
    ImageView settingsButton;
    RecyclerView levelList;
    /**
     * Raw List of LevelItem, filled in onCreateView and passed by reference to LevelAdapter, which
     * reads the same list object.
     */
    List levelItems;
    LevelAdapter levelAdapter;
    RecyclerView.LayoutManager layoutManager;
    public View rootView;
    /**
     * Static and set from the hosting activity's base context on every onCreateView; as a static
     * field it outlives the fragment's view.
     */
    public static Context appContext;

    public LevelSelectFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(ColorIds.fragmentLevels, container, false);

        // getActivity() is non-null here because onCreateView only runs while the fragment is
        // attached; the base context is then used for the AdPolicy read below.
        appContext = getActivity().getBaseContext();

        backButton = rootView.findViewById(ViewIds.backButton);
        settingsButton = rootView.findViewById(ViewIds.settingsButton);
        levelList = rootView.findViewById(ViewIds.levelList);

        // initialize layout manager
        layoutManager = new LinearLayoutManager(getActivity());
        levelList.setLayoutManager(layoutManager);

        unlockedLevel = AdPolicy.getUnlockedLevel(appContext);

        //set action bar title
        getActivity().setTitle(getString(StringIds.levelsTitle));

        //prepare data item for recycler view
        levelItems = new ArrayList<>();

        for (int i = 0; i < FeedbackHelper.levelCount; i++) {
            // The id is zero-based and the displayed number one-based. For example, with
            // levelCount 3 the ids are "0", "1" and "2" and the titles end in 1, 2 and 3. The
            // third argument is the unlocked level read above, the same for every item. A
            // levelCount of zero or less leaves the list empty.
            LevelItem item = new LevelItem("" + i, getString(StringIds.stringLevelLabel) + " : " + (i + 1), unlockedLevel);
            levelItems.add(item);
        }

        //initialize our adapter
        levelAdapter = new LevelAdapter(getActivity(), levelItems);
        //attached adapter to the recycler view
        levelList.setAdapter(levelAdapter);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The immediate pop runs synchronously, so the count read next already reflects
                // the removed entry.
                // Read before the pop, which detaches this fragment from its activity.
                FragmentManager fm = getActivity().getSupportFragmentManager();
                fm.popBackStackImmediate();
                // Music is paused only when this pop leaves no back stack entries. An
                // IllegalStateException from pauseMusic is printed and swallowed so the click does
                // not crash.
                if (fm.getBackStackEntryCount() == 0) {
                    try {
                        AppController.pauseMusic();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = getActivity();
                if (activity != null) {
                    // Sound and vibration are checked on their own, so either, both or neither
                    // kind of feedback may run before the activity starts.
                    if (AdPolicy.isSoundEnabled(activity)) {
                        FeedbackHelper.playClickSound(activity);
                    }
                    if (AdPolicy.isVibrationEnabled(activity)) {
                        FeedbackHelper.vibrate(activity, 100);
                    }
                    // Start the SettingActivity
                    Intent settingIntent = new Intent(getActivity(), SettingActivity.class);
                    // overridePendingTransition has to follow startActivity directly, so that the
                    // custom enter and exit animations apply to this transition.
                    startActivity(settingIntent);
                    //get menu slide animation
                    activity.overridePendingTransition(AttrIds.animSettingsEnter, AttrIds.animSettingsExit);
                } else {
                    // Log an error
                    Log.e("OnClickListener", "Activity is null in onClick");
                    // Show a toast message
                    Toast.makeText(v.getContext(), "Unable to perform action. Activity is not available.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        return rootView;
    }

    //create adapter class for recycler view
    public class LevelAdapter extends RecyclerView.Adapter {

        //in this adapter class we pass the constructor method to initialize level item list
        private List items;
        public Activity activity;
        /**
         * Shared by all rows and refreshed on every bind. Tap listeners read it at tap time, so a
         * tap uses the value stored by the most recent bind of any row.
         */
        private int unlockedCount = 1;


        /**
         * Keeps the list by reference, so later changes to it show only after the adapter is
         * notified.
         */
        public LevelAdapter(Activity activity, List items) {
            this.items = items;
            this.activity = activity;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
            // so that the layout params from the item XML apply.
            View viewHolder = LayoutInflater.from(parent.getContext()).inflate(ColorIds.itemLevel, parent, false);

            return new LevelViewHolder(viewHolder);
        }

        /**
         * One PlayFragment is shared by all rows; the chosen level reaches it through
         * FeedbackHelper.currentLevel, not through arguments.
         */
        public PlayFragment fragment = new PlayFragment();

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            LevelViewHolder levelHolder = (LevelViewHolder) holder;

            // Reading storage on each bind makes taps follow the stored unlocked level as of the
            // latest bind. The drawn lock state below comes from the item built in onCreateView
            // instead.
            unlockedCount = AdPolicy.getUnlockedLevel(activity);

            LevelItem item = (LevelItem) items.get(position);

            levelHolder.titleText.setText(item.getTitle());
            // The detail count is questionsPerLevel for every level.
            levelHolder.subtitleText.setText(getString(StringIds.levelDetailPrefix) + FeedbackHelper.questionsPerLevel);

            // Positions are zero-based and level numbers one-based. With a required value of 3,
            // positions 0 to 2 (levels 1 to 3) pass 3 >= position + 1 and are drawn unlocked.
            // Position 3 (level 4) fails the test and is drawn locked.
            if (item.getRequiredLevel() >= position + 1) {
                levelHolder.starIcon.setImageResource(DrawableIds.levelUnlockedIcon);
                levelHolder.itemBackground.setBackground(ContextCompat.getDrawable(MainActivity.context, DrawableIds.levelUnlockedBackground));
            } else {
                levelHolder.starIcon.setImageResource(DrawableIds.levelLockedIcon);
                levelHolder.itemBackground.setBackground(ContextCompat.getDrawable(MainActivity.context, DrawableIds.levelLockedBackground));
            }


            // A new listener is set on every bind and replaces the one from the row's previous
            // position, so the captured position matches the row as currently bound.
            levelHolder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Activity activity = LevelAdapter.this.activity;
                    if (activity != null) {
                        if (AdPolicy.isSoundEnabled(activity)) {
                            FeedbackHelper.playClickSound(LevelAdapter.this.activity);
                        }
                        if (AdPolicy.isVibrationEnabled(activity)) {
                            FeedbackHelper.vibrate(LevelAdapter.this.activity, 100);
                        }
                        // Uses the same one-based test as the drawing check, but against
                        // unlockedCount. For example, with unlockedCount 2, a tap at position 1
                        // opens level 2, while a tap at position 2 shows the locked toast.
                        if (unlockedCount >= position + 1) {
                            // Set only for an unlocked row, so it holds the one-based number of
                            // the last level opened from this list.
                            FeedbackHelper.currentLevel = position + 1;

                            // The cast requires the host to be a MainActivity; any other activity
                            // makes it throw ClassCastException.
                            FragmentManager fm = ((MainActivity) activity).getSupportFragmentManager();
                            FragmentTransaction ft = fm.beginTransaction();
                            // The same PlayFragment object is reused for every tap. addToBackStack
                            // lets back return to this list, and commit schedules the change
                            // instead of running it at once.
                            ft.replace(ViewIds.fragmentContainerId, fragment, "fragment");
                            ft.addToBackStack("tag");
                            ft.commit();
                        } else {
                            //display toast  message
                            Toast.makeText(activity, activity.getString(StringIds.levelLockedMessage), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Log.e("YourTag", "Activity context is null");
                    }
                }
            });
        }

        /**
         * When built by onCreateView this is FeedbackHelper.levelCount rows, or zero if that count
         * is not positive.
         */
        @Override
        public int getItemCount() {
            //get items size
            return items.size();
        }

        //initiate level viewholder
        public class LevelViewHolder extends RecyclerView.ViewHolder {

            //initiate view
            TextView titleText;
            TextView subtitleText;
            ImageView starIcon;
            RelativeLayout itemBackground;
            CardView cardView;

            /**
             * Each child view is looked up once per holder, so later binds skip findViewById; an
             * id missing from the row layout leaves its field null.
             */
            public LevelViewHolder(@NonNull View itemView) {
                super(itemView);
                //link view and view id XML
                titleText = itemView.findViewById(ViewIds.levelTitle);
                subtitleText = itemView.findViewById(ViewIds.levelSubtitle);
                starIcon = itemView.findViewById(ViewIds.levelStatusIcon);
                itemBackground = itemView.findViewById(ViewIds.levelBackground);
                cardView = itemView.findViewById(ViewIds.levelCard);
            }
        }
    }
}
