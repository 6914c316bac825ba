/*
 * Plain data holder that Gson fills from the JSON keys bg, name and lock. It holds a list of bg
 * strings, a name and an integer lock, with getters, setters and a debug string.
 */
package sollebex.nikunj.nikssmanager2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BGResponse {

	public void setBg(List<String> bg){
		this.bg = bg;
	}

	public List<String> getBg(){
		return bg;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setLock(int lock){
		this.lock = lock;
	}

	public int getLock(){
		return lock;
	}

	@Override
 	public String toString(){
		return 
			"BGResponse{" + 
			"bg = '" + bg + '\'' + 
			",name = '" + name + '\'' + 
			",lock = '" + lock + '\'' + 
			"}";
		}

	@SerializedName("bg")
	private List<String> bg;

	@SerializedName("name")
	private String name;

	@SerializedName("lock")
	private int lock;
}
