/*
 * Static holder whose getter returns one class-wide typeface list shared by every caller.
 */
package sollebex.nikunj.frames;

import android.graphics.Typeface;

import java.util.List;

public class FontList {
	
	private static List<Typeface> tfList;
	
	public static void setTfList(List<Typeface> tfList){
	}
	
	public static List<Typeface> getTfList(){
		return tfList;
	}
}
