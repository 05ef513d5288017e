/*
 * Stand-in for the ad service's request, which is not rebuilt here: it carries nothing.
 */
package unnamed;

public final class AdRequestData {
}
