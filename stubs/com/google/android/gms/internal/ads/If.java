// Stand-in for the Google Mobile Ads SDK, which the registry does not serve: a type that ads.mediation only names.
package com.google.android.gms.internal.ads;

public class If {
}
