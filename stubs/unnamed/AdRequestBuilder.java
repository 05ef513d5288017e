/*
 * Stand-in for the ad service's request builder, which is not rebuilt here.
 */
package unnamed;

public final class AdRequestBuilder {

    public AdRequestData build() {
        return new AdRequestData();
    }
}
