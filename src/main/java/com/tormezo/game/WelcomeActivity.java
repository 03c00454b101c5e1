/*
 * Shows a first-run introduction as a swipeable set of slide layouts with a row of dot indicators,
 * then hands over to MainActivity. onCreate checks the PrefManager flag first and, when it is not
 * the first launch, starts MainActivity straight away. Otherwise it binds the views, fills
 * layoutIds, and attaches IntroPagerAdapter and the page listener, both of which read layoutIds.
 * Each page change rebuilds the dots and switches between Next and Done and shows or hides Skip.
 * Skip, Done, or stepping past the last slide all go through launchMain, which clears the flag so
 * later launches go directly to MainActivity.
 */
package com.tormezo.game;

import app.feedback.ArrayIds;
import app.feedback.LayoutIds;
import app.feedback.PrefManager;
import app.feedback.StringIds;
import app.feedback.ViewIds;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tormezo.game.activity.MainActivity;

public class WelcomeActivity extends AppCompatActivity {

    private ViewPager viewPager;
    private PrefManager firstRunManager;
    private Button skipButton, nextButton;
    private LinearLayout dotsContainer;
    private TextView[] dots;
    /**
     * Slide layouts in display order; their count sets the page count, the number of dots and
     * which page is last, so this must be filled before addDots or the adapter reads it.
     */
    private int[] layoutIds;

    /**
     * Pages come from the outer layoutIds, and each page's view is also its key object.
     */
    public class IntroPagerAdapter extends PagerAdapter {
        private LayoutInflater inflater;

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return layoutIds.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The layout is inflated without attaching and then added by hand, and the returned
            // view is what isViewFromObject and destroyItem later receive.
            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(layoutIds[position], container, false);

            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    private IntroPagerAdapter pagerAdapter;

    /**
     * Rebuilds one bullet per slide. Every dot first gets the inactive colour at index
     * currentDotPos, then the selected dot gets the active colour at that same index, so both
     * colour arrays need at least one entry per slide. For example, at position 2 all dots take
     * inactive[2] and dot 2 takes active[2].
     */
    private void addDots(int currentDotPos){
        dots = new TextView[layoutIds.length];
        int[] activeDotsColors = getResources().getIntArray(ArrayIds.arrayDotActive);
        int[] inactiveDotsColors = getResources().getIntArray(ArrayIds.arrayDotInactive);

        // Clears the previous bullets so repeated calls on page changes do not keep adding dots.
        dotsContainer.removeAllViews();
        for(int i=0; i<dots.length; i++){
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(inactiveDotsColors[currentDotPos]);
            dotsContainer.addView(dots[i]);
        }

        // With no slides there is no dot to highlight, and indexing would throw.
        if(dots.length > 0){
            dots[currentDotPos].setTextColor(activeDotsColors[currentDotPos]);
        }
    }

    private void makeStatusBarTransparent(){
        // setStatusBarColor exists only from API 21 (LOLLIPOP), so older devices keep their
        // default status bar.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);

        }
    }

    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            addDots(position);
            // On the last slide Next reads Done and Skip is hidden; with four slides that is
            // position 3.
            if(position==layoutIds.length-1) {
                nextButton.setText(getString(StringIds.stringDone));
                skipButton.setVisibility(View.GONE);
            } else {
                nextButton.setText(getString(StringIds.stringNext));
                skipButton.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Index of the page offset steps from the current one; the result may fall past the last page,
     * which callers check.
     */
    private int getOffsetPosition(int offset){
        return viewPager.getCurrentItem() + offset;
    }

    /**
     * The flag is cleared before leaving, so the next onCreate takes the early path to
     * MainActivity.
     */
    private void launchMain(){
        firstRunManager.setFirstTimeLaunch(false);
        startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        firstRunManager = new PrefManager(this);

        // Returning users skip the slides; the flag is stored by PrefManager and cleared in
        // launchMain.
        if(!firstRunManager.isFirstTimeLaunch()) {
            launchMain();
            finish();
        }

        View decorView = getWindow().getDecorView();
        // Lay the content out behind the status bar.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);

        setContentView(LayoutIds.layoutWelcome);
        viewPager = findViewById(ViewIds.viewIdViewPager);
        dotsContainer = findViewById(ViewIds.viewIdDots);
        skipButton = findViewById(ViewIds.viewIdSkip);
        nextButton = findViewById(ViewIds.viewIdWelcomeNext);

        layoutIds = new int[] {
                LayoutIds.layoutSlide1,
                LayoutIds.layoutSlide2,
                LayoutIds.layoutSlide3,
                LayoutIds.layoutSlide4};

        //Add dots to pager
        addDots(0);

        //make status bar transparent. valid for api 21+
        makeStatusBarTransparent();
        // The adapter is attached only after layoutIds is set, because getCount and
        // instantiateItem read it.
        pagerAdapter = new IntroPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchMain();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With four slides, Next on page 2 moves to page 3, while on page 3 it gives 4,
                // which is not below 4, so MainActivity is launched.
                int nextPage = getOffsetPosition(1);
                if(nextPage<layoutIds.length){
                    viewPager.setCurrentItem(nextPage);
                } else {
                    launchMain();
                }
            }
        });
    }
}
