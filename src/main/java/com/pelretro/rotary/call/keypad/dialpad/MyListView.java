/*
 * Shows every adapter row as a child view, stacked in adapter order, and scrolls them all by one
 * offset, listTop, which onLayout adds to each row's top. A touch first reaches
 * onInterceptTouchEvent, which records the down and takes over the gesture only on a vertical drag
 * past the touch slop. onTouchEvent then moves touchState from click to scroll. On release it
 * either clicks the row under the finger or starts a FrictionScroller and posts a ListFlingTask.
 * Both dragging and flinging keep the offset between minListTop() and 0.
 */
package com.pelretro.rotary.call.keypad.dialpad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.widget.Adapter;
import android.widget.AdapterView;

import unnamed.ItemPressTask;
import unnamed.KineticScroller;
import unnamed.ListFlingTask;

/**
 * Lays the adapter's rows out top to bottom and scrolls them itself: a tap clicks the row under
 * the finger, a drag scrolls and a release while scrolling flings.
 */
public class MyListView extends AdapterView<Adapter> {

	/**
	 * DOWN enters CLICK, a vertical move past touchSlop turns CLICK into SCROLL, and UP, CANCEL or
	 * any other action returns to RESTING.
	 */
	private static final int TOUCH_STATE_RESTING = 0;
	public static final int TOUCH_STATE_CLICK = 1;
	private static final int TOUCH_STATE_SCROLL = 2;

	private Adapter adapter;
	private int touchState = TOUCH_STATE_RESTING;
	private int touchStartX;
	private int touchStartY;
	/** Scroll of the first row when the drag or fling frame began. */
	private int listTopStart;
	/** Current scroll: 0 with the first row at the top, negative further down. */
	private int listTop;
	private KineticScroller scroller;
	private VelocityTracker velocityTracker;
	private final int touchSlop;
	/**
	 * Posted after the tap timeout on each down and removed on a new down or when the touch ends,
	 * so at most one is pending.
	 */
	private final Runnable pressTask = new ItemPressTask(this);

	public MyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	/** Slows a fling down by friction and keeps it within the list's ends. */
	private static final class FrictionScroller extends KineticScroller {
		/**
		 * Applied per millisecond: over a 16 ms frame the velocity keeps 0.995^16, about 0.923, of
		 * its value.
		 */
		private static final float FRICTION_PER_MS = 0.995f;

		@Override
		protected void step(int t) {
			position += velocity * t;
			velocity *= (float) Math.pow(FRICTION_PER_MS, t);
			float delta = getBoundDelta();
			// A nonzero delta from getBoundDelta is added to the position and the velocity set to
			// zero, so the fling ends on that step.
			if (delta != 0f) {
				position += delta;
				velocity = 0f;
			}
		}
	}

	/**
	 * These static accessors give other classes the private state; the list argument supplies the
	 * instance, and getChildTop reads only the child.
	 */
	public static KineticScroller getScroller(MyListView list) {
		return list.scroller;
	}

	public static int getChildTop(MyListView list, View child) {
		return child.getTop();
	}

	public static int getListTopStart(MyListView list) {
		return list.listTopStart;
	}

	public static int setListTopStart(MyListView list, int val) {
		return list.listTopStart = val;
	}

	/** Distance from the scroll origin to the first row's top. */
	public static int getListTopOffset(MyListView list) {
		return list.getPaddingTop();
	}

	public static int getTouchState(MyListView list) {
		return list.touchState;
	}

	public static int getTouchStartX(MyListView list) {
		return list.touchStartX;
	}

	public static int getTouchStartY(MyListView list) {
		return list.touchStartY;
	}

	/** The index of the child at x, y, or -1 where there is none. */
	public static int getChildIndexAt(MyListView list, int x, int y) {
		// Bounds are half-open and in the list's own coordinates, as MotionEvent x and y are: with
		// rows at 0–100 and 100–200, y = 100 hits index 1. Since setAdapter adds one child per
		// item, a child index is also the adapter position.
		for (int i = 0; i < list.getChildCount(); i++) {
			View child = list.getChildAt(i);
			if (x >= child.getLeft() && x < child.getRight()
					&& y >= child.getTop() && y < child.getBottom()) {
				return i;
			}
		}
		return -1;
	}

	public static void pressChild(MyListView list, int position) {
		list.getChildAt(position).setPressed(true);
	}

	/** Moves the rows by scrolledDistance from listTopStart, within the list's ends. */
	public void scrollList(int scrolledDistance) {
		// Example: rows totalling 1000 px in a 600 px viewport give a floor of -400, so
		// listTopStart -300 plus a drag of -200 stops at -400, and any positive sum stops at 0.
		listTop = Math.max(minListTop(), Math.min(0, listTopStart + scrolledDistance));
		requestLayout();
	}

	private int minListTop() {
		int rows = 0;
		for (int i = 0; i < getChildCount(); i++) {
			rows += getChildAt(i).getMeasuredHeight();
		}
		// When the rows are shorter than the inner height the difference is positive and the floor
		// is 0, so the list cannot scroll.
		return Math.min(0, getHeight() - getPaddingTop() - getPaddingBottom() - rows);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// A row's own buttons keep their taps; a drag that starts on one still scrolls the list.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// The down goes through onTouchEvent to record the start and arm the press, and
			// returning false lets the row's own views still receive it.
			onTouchEvent(event);
			return false;
		}
		return event.getAction() == MotionEvent.ACTION_MOVE
				&& Math.abs(event.getY() - touchStartY) > touchSlop;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Clearing scroller drops any running fling, and listTopStart takes the current offset
			// so the drag is measured from where the rows are now.
			scroller = null;
			touchStartX = (int) event.getX();
			touchStartY = (int) event.getY();
			listTopStart = listTop;
			touchState = TOUCH_STATE_CLICK;
			if (velocityTracker != null) {
				velocityTracker.recycle();
			}
			velocityTracker = VelocityTracker.obtain();
			velocityTracker.addMovement(event);
			removeCallbacks(pressTask);
			postDelayed(pressTask, ViewConfiguration.getTapTimeout());
			break;
		case MotionEvent.ACTION_MOVE:
			velocityTracker.addMovement(event);
			// The distance is measured from the down, not the previous move, which is why
			// scrollList adds it to listTopStart; a 9 px move with an 8 px slop scrolls the full 9
			// px.
			int distance = (int) event.getY() - touchStartY;
			if (touchState == TOUCH_STATE_CLICK && Math.abs(distance) > touchSlop) {
				touchState = TOUCH_STATE_SCROLL;
				unpressChildren();
			}
			if (touchState == TOUCH_STATE_SCROLL) {
				scrollList(distance);
			}
			break;
		case MotionEvent.ACTION_UP:
			if (touchState == TOUCH_STATE_CLICK) {
				// The click uses the release point, so the row clicked is the one under the finger
				// when it lifts, or none.
				int index = getChildIndexAt(this, (int) event.getX(), (int) event.getY());
				if (index != -1) {
					performItemClick(getChildAt(index), index, adapter.getItemId(index));
				}
			} else if (touchState == TOUCH_STATE_SCROLL && getChildCount() > 0) {
				velocityTracker.addMovement(event);
				// A unit of 1 ms gives pixels per millisecond, the unit FrictionScroller.step
				// multiplies by its elapsed milliseconds; the bounds match scrollList's clamp.
				velocityTracker.computeCurrentVelocity(1);
				scroller = new FrictionScroller();
				scroller.setMinPosition(minListTop());
				scroller.setMaxPosition(0);
				scroller.start(listTop, velocityTracker.getYVelocity(),
						AnimationUtils.currentAnimationTimeMillis());
				post(new ListFlingTask(this));
			}
			// falls through: the touch is over
		default:
			removeCallbacks(pressTask);
			unpressChildren();
			touchState = TOUCH_STATE_RESTING;
			break;
		}
		return true;
	}

	private void unpressChildren() {
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setPressed(false);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Rows get the inner width exactly and an unspecified height, so each takes its natural
		// height, which minListTop and onLayout then sum.
		int rowWidth = MeasureSpec.makeMeasureSpec(getMeasuredWidth()
				- getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).measure(rowWidth,
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		// Example: top padding 10, listTop -150 and 100 px rows put row 0 at -140, row 1 at -40
		// and row 2 at 60.
		int rowTop = getPaddingTop() + listTop;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.layout(getPaddingLeft(), rowTop, getPaddingLeft()
					+ child.getMeasuredWidth(), rowTop + child.getMeasuredHeight());
			rowTop += child.getMeasuredHeight();
		}
	}

	@Override
	public Adapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(Adapter adapter) {
		this.adapter = adapter;
		scroller = null;
		listTop = 0;
		removeAllViewsInLayout();
		// Every item gets its own row, built without a recycled view. Passing true skips a layout
		// request per row, and the single requestLayout after the loop covers them all.
		for (int i = 0; i < adapter.getCount(); i++) {
			View row = adapter.getView(i, null, this);
			addViewInLayout(row, -1, new LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT), true);
		}
		requestLayout();
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	public void setSelection(int position) {
	}
}
