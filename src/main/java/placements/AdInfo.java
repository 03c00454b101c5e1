package placements;

/**
 * The details of an ad to load, handed on to the signal collector.
 */
public class AdInfo {
}
