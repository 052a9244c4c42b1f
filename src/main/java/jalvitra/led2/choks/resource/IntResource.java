package jalvitra.led2.choks.resource;

/**
 * Window size of the screen that opened a board, for DisplayDlg.
 */
public class IntResource {
	/**
	 * These stay 0 until a screen sets them before opening DisplayDlg.
	 */
	public static float window_width;
	public static float window_height;
}
