/*
 * Request targeting data: birthday, gender, keywords, family and test-device flags, and age
 * rating.
 */
package ads.mediation;

import java.util.Date;
import java.util.Set;

public abstract interface TargetingOptions {
    Date getBirthday();

    int getGender();

    boolean isDesignedForFamilies();

    Set getKeywords();

    boolean isTestDevice();

    int getAgeRating();
}
