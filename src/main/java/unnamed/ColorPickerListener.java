package unnamed;

/**
 * Receives the colour chosen in a ColorWheelView.
 */
public interface ColorPickerListener {
	void onColorSelected(int color);
}
