// Stand-in for the Google Mobile Ads SDK, which the registry does not serve: a type that ads.mediation only names.
package L0;

public class u_2 {
}
