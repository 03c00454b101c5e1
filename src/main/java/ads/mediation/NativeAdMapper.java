/*
 * Holds the assets and flags of one native ad, which a subclass fills through setters and callers
 * read back: text fields, images, icon, rating, extras, AdChoices and media views, and tracking
 * data. trackViews is the only abstract method, so every concrete mapper must say how to track a
 * container with its clickable and non-clickable views, while trackView, untrackView and destroy
 * do nothing by default. Most accessors are final; the media view accessors, aspect ratio,
 * playback times, impression override flag and AdChoices view setter can be overridden.
 */
package ads.mediation;

import android.os.Bundle;
import android.view.View;

import java.util.List;
import java.util.Map;

public abstract class NativeAdMapper {
    /**
     * Both flags start false and are only stored here; whatever reads the mapper decides what they
     * change.
     */
    private boolean overrideImpressionRecording;
    private boolean overrideStarRating;
    private String headline;
    private List images;
    private String body;
    private O0.d_2 icon;
    private String callToAction;
    /**
     * A boxed Double, so null can mean no rating, which a primitive double could not express.
     */
    private Double starRating;
    private String store;
    private String price;
    private String advertiser;
    private Bundle extras;
    private View adChoicesView;
    private View mediaView;
    private boolean videoContent;
    /**
     * There is no setter, so aspectRatio stays 0.0F unless a subclass overrides getAspectRatio.
     */
    private float aspectRatio;
    private L0.u_2 adChoicesInfo;
    private Object trackingData;

    public NativeAdMapper() {
        // extras starts as an empty Bundle, so getExtras returns non-null unless setExtras is
        // given null.
        this.extras = new Bundle();
    }

    public boolean isOverrideImpressionRecording() {
        return this.overrideImpressionRecording;
    }

    public void setOverrideImpressionRecording(boolean overrideImpression) {
        this.overrideImpressionRecording = overrideImpression;
    }

    public final boolean isOverrideStarRating() {
        return this.overrideStarRating;
    }

    public final void setOverrideStarRating(boolean overrideStar) {
        this.overrideStarRating = overrideStar;
    }

    public final String getHeadline() {
        return this.headline;
    }

    public final void setHeadline(String headline) {
        this.headline = headline;
    }

    public final List getImages() {
        return this.images;
    }

    /**
     * The list is kept by reference, not copied, so later changes to it show through getImages.
     */
    public final void setImages(List images) {
        this.images = images;
    }

    public final String getBody() {
        return this.body;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final O0.d_2 getIcon() {
        return this.icon;
    }

    public final void setIcon(O0.d_2 icon) {
        this.icon = icon;
    }

    public final String getCallToAction() {
        return this.callToAction;
    }

    public final void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public final Double getStarRating() {
        return this.starRating;
    }

    public final void setStarRating(Double starRating) {
        this.starRating = starRating;
    }

    public final String getStore() {
        return this.store;
    }

    public final void setStore(String store) {
        this.store = store;
    }

    public final String getPrice() {
        return this.price;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final String getAdvertiser() {
        return this.advertiser;
    }

    public final void setAdvertiser(String advertiser) {
        this.advertiser = advertiser;
    }

    public View getMediaView() {
        return this.mediaView;
    }

    public void setMediaView(View mediaView) {
        this.mediaView = mediaView;
    }

    public final boolean isVideoContent() {
        return this.videoContent;
    }

    public final void setVideoContent(boolean videoContent) {
        this.videoContent = videoContent;
    }

    public float getAspectRatio() {
        return this.aspectRatio;
    }

    /**
     * Both playback values are 0.0F here; a subclass must override them to report anything else.
     */
    public float getCurrentTime() {
        return 0.0F;
    }

    public float getDurationMillis() {
        return 0.0F;
    }

    public final Bundle getExtras() {
        return this.extras;
    }

    public final void setExtras(Bundle extras) {
        this.extras = extras;
    }

    public final L0.u_2 getAdChoicesInfo() {
        return this.adChoicesInfo;
    }

    public final void setAdChoicesInfo(L0.u_2 adChoicesInfo) {
        this.adChoicesInfo = adChoicesInfo;
    }

    public void setAdChoicesView(View adChoicesView) {
        this.adChoicesView = adChoicesView;
    }

    public final View getAdChoicesView() {
        return this.adChoicesView;
    }

    public final Object getTrackingData() {
        return this.trackingData;
    }

    public final void setTrackingData(Object trackingData) {
        this.trackingData = trackingData;
    }

    /**
     * No-op by default, as are untrackView and destroy; unlike trackViews, subclasses need not
     * override them.
     */
    public void trackView(View view) {
    }

    public abstract void trackViews(View containerView, Map clickableViews, Map nonClickableViews);

    public void untrackView(View view) {
    }

    public void destroy() {
    }
}
