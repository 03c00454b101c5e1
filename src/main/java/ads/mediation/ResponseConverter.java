package ads.mediation;

/**
 * The conversion result is untyped, so callers must cast the returned Object themselves.
 */
public abstract interface ResponseConverter {
    Object convert(Object response);

    void onAdError(L0.a_2 error);
}
