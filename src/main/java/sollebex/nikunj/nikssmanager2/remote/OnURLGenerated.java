/*
 * Callback that receives a URL once it has been generated.
 */
package sollebex.nikunj.nikssmanager2.remote;

import java.net.URL;

public interface OnURLGenerated {
    void onGenerateURL(URL url);
}
