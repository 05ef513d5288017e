/*
 * Runs one frame of a list fling. It takes the first child's top minus the list's top offset as
 * the start, advances the list's scroller to the current animation time, and scrolls the list by
 * the scroller position minus that start. It reposts itself every 16 ms until isSettled(0.5f,
 * 0.4f) holds.
 */
package unnamed;

import android.view.animation.AnimationUtils;

import com.pelretro.rotary.call.keypad.dialpad.MyListView;

public final class ListFlingTask implements Runnable {
	private MyListView list;

	public ListFlingTask(MyListView list) {
		this.list = list;
	}

	@Override
	public final void run() {
		// A null scroller ends the loop, so clearing it stops the fling at the next frame.
		if (MyListView.getScroller(this.list) == null) {
			return;
		}
		final int position = MyListView.getChildTop(this.list, this.list.getChildAt(0));
		MyListView.setListTopStart(this.list, position - MyListView.getListTopOffset(this.list));
		final long currentTime = AnimationUtils.currentAnimationTimeMillis();

		MyListView.getScroller(this.list).update(currentTime);
		final int pos = (int) MyListView.getScroller(this.list).getPosition();
		this.list.scrollList(pos - MyListView.getListTopStart(this.list));
		if (!MyListView.getScroller(this.list).isSettled(0.5f, 0.4f)) {
			this.list.postDelayed(this, 16);
		}
	}
}
