/*
 * Lens entry used both as a Gson target and as a DBFlow row. src is both the JSON key and the
 * string primary key, so two entries saved with the same src refer to one row. The fields are
 * private, so the table adapter reaches them only through these getters and setters.
 */
package sollebex.nikunj.nikssmanager2.model;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class BaseLenseResponse extends BaseModel {

	public String getThumb_path() {
		return thumb_path;
	}

	public void setThumb_path(String thumb_path) {
		this.thumb_path = thumb_path;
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

	public void setLock(int lock){
		this.lock = lock;
	}

	public int getLock(){
		return lock;
	}

	@Override
 	public String toString(){
		// thumb_path is left out of this string.
		return 
			"BaseLenseResponse{" + 
			"thumb = '" + thumb + '\'' + 
			",src = '" + src + '\'' + 
			",lock = '" + lock + '\'' + 
			"}";
		}

	@SerializedName("thumb")
	@Column
	private String thumb;
	@SerializedName("thumb_path")
	@Column
	private String thumb_path;
	/**
	 * Rows are identified by this string; the table adapter binds it again as the WHERE value for
	 * update and delete.
	 */
	@SerializedName("src")
	@PrimaryKey
	private String src;

	@SerializedName("lock")
	@Column
	private int lock;
}
