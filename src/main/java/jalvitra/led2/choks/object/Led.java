/*
 * Holds one shared board, created once. Every caller of getInstance gets the same object, so
 * whichever screen calls init last decides what DisplayDlg plays.
 */
package jalvitra.led2.choks.object;

/**
 * The one board that DisplayDlg plays; the screens fill it with init before showing it.
 */
public class Led {
	
	/**
	 * Created eagerly when the class loads, so getInstance never returns null.
	 */
	private static Led instance = new Led();
	
	public int font_Color;
	public int back_Color;
	public int outside_Border_01;
	public int outside_Border_02;
	public int back_Shape;
	public boolean flash;
	public boolean change_Color;
	public int font_Size;
	public int speed;
	public String message;
	public String message2;
	/**
	 * DisplayDlg moves the text left for 0 and right for 1, and keeps it still for any other
	 * value.
	 */
	public int effect_pattern;
	public boolean is_text;
	
	public static Led getInstance(){
		return instance;
	}
	
	/**
	 * Overwrites all 13 fields in the same order as led_list's arg1..arg13. back_Shape 1 draws
	 * rounded frames, and colours are ARGB ints.
	 */
	public void init(int font_Color, int back_Color, int outside_Border_01, int outside_Border_02, int back_Shape,
			boolean flash, boolean change_Color, int font_Size, int speed, String message, String message2,
			int effect_pattern, boolean is_text){
		this.font_Color = font_Color;
		this.back_Color = back_Color;
		this.outside_Border_01 = outside_Border_01;
		this.outside_Border_02 = outside_Border_02;
		this.back_Shape = back_Shape;
		this.flash = flash;
		this.change_Color = change_Color;
		this.font_Size = font_Size;
		this.speed = speed;
		this.message = message;
		this.message2 = message2;
		this.effect_pattern = effect_pattern;
		this.is_text = is_text;
	}
}
