package unnamed;

/**
 * Base for a fling model. Subclasses move position and velocity in step(). The range is unbounded
 * until limits are set.
 */
public abstract class KineticScroller {
	private long lastTime = 0;
	private float maxPosition = Float.MAX_VALUE;
	private float minPosition = -Float.MAX_VALUE;
	protected float position;
	protected float velocity;

	/**
	 * Advance the scroller by the given number of milliseconds
	 */
	protected abstract void step(int t);

	/**
	 * Create a new scroller
	 */
	public KineticScroller() {
	}

	/**
	 * Get the current position
	 */
	public final float getPosition() {
		return this.position;
	}

	/**
	 * Set the maximum allowable position
	 */
	public final void setMaxPosition(float p) {
		this.maxPosition = p;
	}

	/**
	 * Set the minimum allowable position
	 */
	public final void setMinPosition(float p) {
		this.minPosition = p;
	}

	/**
	 * Get the difference between the current position and the valid range
	 */
	protected final float getBoundDelta() {
		// Signed distance back into range. For example, a max of 100 and a position of 130 give
		// -30.
		if (this.position > this.maxPosition) {
			return this.maxPosition - this.position;
		}
		if (this.position < this.minPosition) {
			return this.minPosition - this.position;
		}
		return 0f;
	}

	/**
	 * set the current position, velocity and time
	 */
	public final void start(float p, float v, long t) {
		this.velocity = v;
		this.position = p;
		// t must come from the same clock as later update() calls, because the first step is
		// measured from it.
		this.lastTime = t;
	}

	/**
	 * Step the scroller up to the given time
	 */
	public final void update(long t) {
		// Elapsed time is capped at 50 ms, so a 200 ms gap advances only 50. A negative gap is
		// passed through unchanged.
		int mils = (int) (t - this.lastTime);
		this.step(mils > 50 ? 50 : mils);
		this.lastTime = t;
	}

	/**
	 * Get the current velocity
	 */
	public final float getVelocity() {
		return this.velocity;
	}

	/**
	 * See if the scroller is at rest, by the caller's velocity and bound-delta limits
	 */
	public final boolean isSettled(float minvelocity, float minbounddelta) {
		boolean still = Math.abs(this.velocity) < minvelocity;
		// The position may sit up to minbounddelta past either bound and still count as in range.
		boolean inbounds = this.position - minbounddelta < this.maxPosition
				&& this.position + minbounddelta > this.minPosition;
		return still && inbounds;
	}
}
