// Stand-in for the Google Mobile Ads SDK, which the registry does not serve: a type that ads.mediation only names.
package O0;

public class e_2 {
}
