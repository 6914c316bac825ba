/*
 * Records where a material's folder lives, checks that it exists, and deletes it recursively.
 */
package sollebex.nikunj.frames.wb;

import java.io.File;

/** A downloaded material: a folder of content files under the app's files dir. */
public class WBMaterialRes extends WBRes {
    private String uniqueName;
    private String contentFilePath;
    private Object[] backups;

    public String getUniqueName() {
        return uniqueName;
    }

    public void setUniqueName(String uniqueName) {
        this.uniqueName = uniqueName;
    }

    public String getContentFilePath() {
        return contentFilePath;
    }

    public void setContentFilePath(String contentFilePath) {
        this.contentFilePath = contentFilePath;
    }

    public Object[] getBackups() {
        return backups;
    }

    /**
     * False when no path was set, as well as when the folder is gone.
     */
    public boolean isContentExist() {
        return contentFilePath != null && new File(contentFilePath).exists();
    }

    /**
     * contentFilePath must be set; a null path makes new File throw NullPointerException.
     */
    public void delMaterialFromFile() {
        delete(new File(contentFilePath));
    }

    /**
     * Depth first: children go before their folder, since File.delete fails on a non-empty
     * directory.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
