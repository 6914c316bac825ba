/*
 * A template resource carrying position rectangles, item shapes and a page number; the setters
 * keep the given list references as they are, without copying.
 */
package sollebex.nikunj.frames;

import android.graphics.Rect;

import java.util.List;

public class FrameCollageRes extends TemplateRes {
	
	private List<Rect> posRects;
	private List<FrameCollageItemRes> shapes;
	
	private int pager;

	public List<Rect> getPosRect() {
		return posRects;
	}

	public void setPosRect(List<Rect> posRect) {
		this.posRects = posRect;
	}

	public List<FrameCollageItemRes> getShapes() {
		return shapes;
	}

	public void setShapes(List<FrameCollageItemRes> shapes) {
		this.shapes = shapes;
	}

	public int getPager() {
		return pager;
	}

	public void setPager(int pager) {
		this.pager = pager;
	}
}
