/*
 * The dialog passes itself to the ColorWheelView as its listener, so a pick on the wheel arrives
 * at onColorSelected. That method forwards the colour to the caller's listener and then closes the
 * dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * Shows a ColorWheelView, hands the colour picked on to the listener and closes.
 */
public final class ColorPickerDialog extends Dialog implements ColorPickerListener {
	private final ColorPickerListener listener;
	private final int initialColor;

	public ColorPickerDialog(Context context, ColorPickerListener listener, int initialColor) {
		super(context);
		this.listener = listener;
		this.initialColor = initialColor;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new ColorWheelView(getContext(), this, initialColor));
	}

	@Override
	public void onColorSelected(int color) {
		listener.onColorSelected(color);
		dismiss();
	}
}
