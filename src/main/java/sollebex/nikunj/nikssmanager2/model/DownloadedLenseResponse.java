/*
 * Holds one lens entry with a thumbnail, a source and a local source path, filled by Gson from the
 * keys thumb, src and src_path or through the three-argument constructor. It extends DBFlow's
 * BaseModel.
 */
package sollebex.nikunj.nikssmanager2.model;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class DownloadedLenseResponse extends BaseModel{

	@SerializedName("thumb")
	private String thumb;

	@SerializedName("src")
	private String src;

    @SerializedName("src_path")
    private String src_path;


	/**
	 * No-argument constructor, used when an instance is created before its fields are filled, such
	 * as by Gson.
	 */
	public DownloadedLenseResponse() {
	}

	public DownloadedLenseResponse(String thumb, String src, String src_path) {
		this.thumb = thumb;
		this.src = src;
		this.src_path = src_path;
	}

    public String getSrc_path() {
        return src_path;
    }

    public void setSrc_path(String src_path) {
        this.src_path = src_path;
    }

	public void setThumb(String thumb){
		this.thumb = thumb;
	}

	public String getThumb(){
		return thumb;
	}

	public void setSrc(String src){
		this.src = src;
	}

	public String getSrc(){
		return src;
	}

	/**
	 * Includes all three fields.
	 */
	@Override
	public String toString() {
		return
				"DownloadedLenseResponse{" +
						"thumb='" + thumb + '\'' +
						", src='" + src + '\'' +
						", src_path='" + src_path + '\'' +
						"}";
	}
}
