// Stand-in for firebase-functions' HttpsCallableReference (not served): the one callable the app uses, "date",
// answers {date: today as MM/dd/yyyy} from this machine's clock, the form its callers parse and compare.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class HttpsCallableReference {
    private final String name;

    HttpsCallableReference(String name) {
        this.name = name;
    }

    public Task<HttpsCallableResult> call(Object data) {
        if (!"date".equals(name)) return Tasks.forException(new IllegalArgumentException("NOT_FOUND: " + name));
        HashMap<String, Object> result = new HashMap<>();
        result.put("date", new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(new Date()));
        return Tasks.forResult(new HttpsCallableResult(result));
    }
}
