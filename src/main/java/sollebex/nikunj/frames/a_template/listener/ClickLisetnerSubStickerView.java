/*
 * Callback that receives a tapped sticker's position and its file path.
 */
package sollebex.nikunj.frames.a_template.listener;

public interface ClickLisetnerSubStickerView {
    public void onClick(int postion,String path);
}
