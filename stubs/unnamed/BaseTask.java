/*
 * Stand-in for the ad service's listener, which is not rebuilt here: execute() is what an ad
 * calls when it has been closed.
 */
package unnamed;

public abstract class BaseTask {

    public abstract void execute();
}
