/*
 * Wraps a list of downloaded materials for an adapter, serving count and items by index.
 */
package sollebex.nikunj.frames.manager;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import sollebex.nikunj.frames.wb.WBMaterialRes;

/** Holds the material list an adapter shows. */
public class MaterialResManager {
    private List<WBMaterialRes> materialRess = new ArrayList<>();

    public MaterialResManager(Context context) {
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to it show here; passing null
     * makes getCount throw.
     */
    public void setMaterialRess(List<WBMaterialRes> ress) {
        materialRess = ress;
    }

    public int getCount() {
        return materialRess.size();
    }

    public WBMaterialRes getRes(int index) {
        return materialRess.get(index);
    }
}
