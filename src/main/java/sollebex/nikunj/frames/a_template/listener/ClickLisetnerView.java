/*
 * Callback that receives only the position of a tapped item.
 */
package sollebex.nikunj.frames.a_template.listener;

public interface ClickLisetnerView {
    public void onClick(int postion);
}
