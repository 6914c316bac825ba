/*
 * Keeps a context, mode, ratio and page count and hands out resource managers; each getter call
 * builds a new manager instead of caching one.
 */
package sollebex.nikunj.frames;

import android.content.Context;

import sollebex.nikunj.frames.manager.FrameBorderManager;
import sollebex.nikunj.frames.manager.FrameCollageResManager;

public class FrameSelectOperation {
    private Context mContext;
    private int mMode = 0;
    private int mRatio = 1;
    /**
     * Zero until setmPageCount is called.
     */
    private int mPageCount = 0;
    
    public FrameSelectOperation(Context context){
    	mContext = context;
    }
    
    public FrameSelectOperation(Context context,int mode,int ratio){
    	mContext = context;
    	this.mMode = mode;
    	this.mRatio = ratio;
    }

    public int getPageCount(){
    	return mPageCount;
    }
        
    public void setmPageCount(int mPageCount) {
		this.mPageCount = mPageCount;
	}

	public FrameCollageResManager getManagerByPage(int page){    	
    	return new FrameCollageResManager(mContext, page);
    }
 
    /**
     * A null type falls back to the manager's context-only constructor.
     */
    public FrameBorderManager getFrameBgManagerByPage(FrameBorderRes.BorderType fillType){    	
    	FrameBorderManager fbm = null;
    	if (fillType != null) {
    		fbm = new FrameBorderManager(mContext, fillType);
		}else{
			fbm = new FrameBorderManager(mContext);
		}
    	return fbm;
    }
    
    
    /**
     * Every index gets an empty title.
     */
    public String getPageTitleByIndex(int index){
    	return "";
    }

}
