/*
 * Groups images by bucket id and also keeps one flat list of all of them. The LinkedHashMap keeps
 * buckets in the order their first image was added.
 */
package sollebex.nikunj.frames;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The device's images grouped by MediaStore bucket (folder), in the order first seen. */
public class MediaBucket {
    private final Map<String, List<MediaItem>> buckets = new LinkedHashMap<>();
    private final List<MediaItem> all = new ArrayList<>();

    public void add(MediaItem item) {
        List<MediaItem> list = buckets.get(item.getBuketId());
        if (list == null) {
            list = new ArrayList<>();
            buckets.put(item.getBuketId(), list);
        }
        list.add(item);
        all.add(item);
    }

    public List<String> getBucketIds() {
        return new ArrayList<>(buckets.keySet());
    }

    public String getBucketName(String bucketId) {
        // Takes the name from the bucket's first item; an unknown id makes get return null, so
        // this throws.
        return buckets.get(bucketId).get(0).getBuketDisplayName();
    }

    public List<MediaItem> getItems(String bucketId) {
        // A null id means every image in the order added; an unknown id returns null.
        return bucketId == null ? all : buckets.get(bucketId);
    }
}
