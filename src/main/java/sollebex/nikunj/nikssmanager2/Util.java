/*
 * Builds an unsigned S3 client for the packs endpoint, and cuts out the text between two markers.
 */
package sollebex.nikunj.nikssmanager2;

import android.content.Context;

import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;

public class Util {

    /** The pack buckets' client; its endpoint is the setting R.string.packs_endpoint. */
    public AmazonS3Client getS3Client(Context context) {
        AmazonS3Client s3 = new AmazonS3Client(new AnonymousAWSCredentials());
        s3.setEndpoint(context.getString(R.string.packs_endpoint));
        // Path-style access puts the bucket name in the path rather than in the host name.
        s3.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
        return s3;
    }

    public static String substringBetween(String str, String open, String close) {
        if (str == null) {
            return null;
        }
        int start = str.indexOf(open);
        // close is searched after the end of open, so one marker can serve both: ("x'y'z", "'",
        // "'") gives y. A missing open or close gives null.
        int end = start < 0 ? -1 : str.indexOf(close, start + open.length());
        return end < 0 ? null : str.substring(start + open.length(), end);
    }
}
