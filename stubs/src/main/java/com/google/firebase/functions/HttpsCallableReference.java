// Stand-in for firebase-functions' HttpsCallableReference (not served): the one callable the app uses, "date",
// answers {date: now} from this machine's clock in the URL-encoded "format" it is sent (MM, DD, YYYY, HH, mm, ss).
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class HttpsCallableReference {
    private final String name;

    HttpsCallableReference(String name) {
        this.name = name;
    }

    public Task<HttpsCallableResult> call(Object data) {
        if (!"date".equals(name)) return Tasks.forException(new IllegalArgumentException("NOT_FOUND: " + name));
        HashMap<String, Object> result = new HashMap<>();
        String format = URLDecoder.decode(String.valueOf(((Map<?, ?>) data).get("format"))).replace("DD", "dd").replace("YYYY", "yyyy");
        result.put("date", new SimpleDateFormat(format, Locale.US).format(new Date()));
        return Tasks.forResult(new HttpsCallableResult(result));
    }
}
