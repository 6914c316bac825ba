/*
 * Initializes the FileDownloader library when the application starts, after the NikssApp base
 * setup.
 */
package sollebex.nikunj.nikssmanager2;

import com.liulishuo.filedownloader.FileDownloader;

import sollebex.nikunj.nikads.view.NikssApp;

public class NikApp extends NikssApp {

    @Override
    public void onCreate() {
        super.onCreate();
        FileDownloader.setupOnApplicationOnCreate(this).commit();
    }
}
