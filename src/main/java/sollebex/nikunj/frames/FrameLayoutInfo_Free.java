/*
 * A resource holding a public list of layout infos; addLayoutInfo appends in call order and keeps
 * duplicates.
 */
package sollebex.nikunj.frames;

import java.util.ArrayList;

import sollebex.nikunj.frames.wb.WBRes;

public class FrameLayoutInfo_Free extends WBRes
{
	public ArrayList<ComposeLayoutInfo_Free> layoutInfoes = new ArrayList<ComposeLayoutInfo_Free>();
	
	public void addLayoutInfo(ComposeLayoutInfo_Free composeLayoutInfo_Free){
		layoutInfoes.add(composeLayoutInfo_Free);
	}
}
