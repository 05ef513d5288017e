package unnamed;

import com.pelretro.rotary.call.keypad.dialpad.MyListView;

/**
 * Delayed press. It highlights the child under the touch-start point only if the touch is still
 * a click when the task runs.
 */
public final class ItemPressTask implements Runnable {
	private MyListView list;

	public ItemPressTask(MyListView list) {
		this.list = list;
	}

	@Override
	public final void run() {
		if (MyListView.getTouchState(this.list) == MyListView.TOUCH_STATE_CLICK) {
			final int position = MyListView.getChildIndexAt(this.list,
					MyListView.getTouchStartX(this.list),
					MyListView.getTouchStartY(this.list));
			// -1 means no child lies at that point.
			if (position != -1) {
				MyListView.pressChild(this.list, position);
			}
		}
	}
}
