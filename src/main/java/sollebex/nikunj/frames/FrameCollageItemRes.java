/*
 * An image resource extended with two flags, outer shape and inverse shape, which the plain
 * accessors store and return without further logic.
 */
package sollebex.nikunj.frames;

import sollebex.nikunj.frames.wb.WBImageRes;

public class FrameCollageItemRes extends WBImageRes {

	private boolean isShapeOuter;
	private boolean isShapeInverse;
	
	public boolean isShapeInverse() {
		return isShapeInverse;
	}

	public void setShapeInverse(boolean shapeInverse) {
		this.isShapeInverse = shapeInverse;
	}

	public boolean isShapeOuter() {
		return isShapeOuter;
	}

	public void setShapeOuter(boolean shapeOuter) {
		this.isShapeOuter = shapeOuter;
	}

}
