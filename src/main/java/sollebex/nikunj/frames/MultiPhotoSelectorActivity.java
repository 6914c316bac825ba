/*
 * onCreate wires a grid, a bucket spinner and a done button, then starts ScanTask, which reads
 * MediaStore off the main thread and hands a MediaBucket back to onMediaDbScanFinish. Until that
 * happens shown is empty and the grid stays blank. The spinner's first entry is "All", so each
 * later position is one past its bucket's index. Selection lives both in each MediaItem's selected
 * flag, drawn as the tick, and in the picked list, which is counted against the limits and turned
 * into Uris; onPhotoClick keeps the two in step.
 */
package sollebex.nikunj.frames;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the device's images by bucket in a grid; the user ticks between the minimum and the
 * maximum number of photos, and done hands their content Uris to choosedClick.
 */
public abstract class MultiPhotoSelectorActivity extends AppCompatActivity implements OnMediaDbScanListener {
    /**
     * maxPick is checked only when a photo is added, so lowering it does not drop photos already
     * picked.
     */
    private int maxPick = 9;
    private int minPick = 1;
    private int selectorColor = Color.BLUE;
    private final List<MediaItem> picked = new ArrayList<>();
    /**
     * Not final: the spinner swaps in the list for the chosen bucket, and the adapter reads this
     * field afresh on every call.
     */
    private List<MediaItem> shown = new ArrayList<>();
    private MediaBucket mediaBucket;
    private Spinner bucketSpinner;
    private final BaseAdapter photoAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return shown.size();
        }

        @Override
        public Object getItem(int i) {
            return shown.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup parent) {
            // A recycled row is reused as it is; a new row is inflated only when none is offered.
            if (view == null)
                view = getLayoutInflater().inflate(R.layout.item_photo_selector, parent, false);
            MediaItem item = shown.get(i);
            ((ImageView) view.findViewById(R.id.photo_thumb)).setImageBitmap(item.getGalleryThumbnail(MultiPhotoSelectorActivity.this));
            View tick = view.findViewById(R.id.photo_tick);
            tick.setBackgroundColor(selectorColor);
            // Visibility is set in both directions because a recycled row still shows the previous
            // item's tick.
            tick.setVisibility(item.getIsSelected() ? View.VISIBLE : View.GONE);
            return view;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_selector);
        GridView grid = findViewById(R.id.photo_grid);
        grid.setAdapter(photoAdapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onPhotoClick(shown.get(position));
            }
        });
        bucketSpinner = findViewById(R.id.bucket_spinner);
        bucketSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is "All" and maps to null; position n maps to bucket id n-1, so with
                // ids [A, B] position 2 shows bucket B.
                shown = mediaBucket.getItems(position == 0 ? null : mediaBucket.getBucketIds().get(position - 1));
                photoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        findViewById(R.id.photo_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The minimum is enforced only here, on done; the maximum is enforced on each
                // pick.
                if (picked.size() < minPick) {
                    Toast.makeText(MultiPhotoSelectorActivity.this, "Pick at least " + minPick + " photo(s)", Toast.LENGTH_SHORT).show();
                    return;
                }
                List<Uri> uris = new ArrayList<>();
                // Uris follow the order in which the photos were picked.
                for (MediaItem item : picked) uris.add(item.getImgUri());
                choosedClick(uris);
            }
        });
        // The scan runs in the background; AsyncTask delivers its result to onMediaDbScanFinish on
        // the main thread.
        new ScanTask(getContentResolver(), this).execute();
    }

    public void setMaxPickPhotos(int max) {
        maxPick = max;
    }

    public void setMinPickPhotos(int min) {
        minPick = min;
    }

    /**
     * Takes a colour resource id, not a colour; it is resolved here, and every visible row
     * repaints its tick.
     */
    public void setSelectorColor(int colorRes) {
        selectorColor = ContextCompat.getColor(this, colorRes);
        photoAdapter.notifyDataSetChanged();
    }

    public abstract void choosedClick(List<Uri> uris);

    /**
     * Protected so that a subclass can change what a tap does. At the limit it shows a toast and
     * leaves both the flag and picked unchanged; unpicking removes the same object that was added.
     */
    protected void onPhotoClick(MediaItem item) {
        if (item.getIsSelected()) {
            item.setIsSelected(false);
            picked.remove(item);
        } else if (picked.size() >= maxPick) {
            Toast.makeText(this, "At most " + maxPick + " photo(s)", Toast.LENGTH_SHORT).show();
        } else {
            item.setIsSelected(true);
            picked.add(item);
        }
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMediaDbScanFinish(MediaBucket bucket) {
        mediaBucket = bucket;
        List<String> names = new ArrayList<>();
        names.add("All");
        // Names are added in getBucketIds order, so spinner position n+1 lines up with bucket id n
        // in onItemSelected.
        for (String id : bucket.getBucketIds()) names.add(bucket.getBucketName(id));
        ArrayAdapter<String> a = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
        a.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        bucketSpinner.setAdapter(a);
        // After a scan the grid starts on All, matching the spinner's first entry.
        shown = bucket.getItems(null);
        photoAdapter.notifyDataSetChanged();
    }

    /**
     * Static, so it holds no hidden reference to the activity and reaches it only through
     * listener.
     */
    static class ScanTask extends AsyncTask<Void, Void, MediaBucket> {
        private final ContentResolver resolver;
        private final OnMediaDbScanListener listener;

        ScanTask(ContentResolver resolver, OnMediaDbScanListener listener) {
            this.resolver = resolver;
            this.listener = listener;
        }

        @Override
        protected MediaBucket doInBackground(Void... voids) {
            MediaBucket bucket = new MediaBucket();
            String[] cols = {MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.ORIENTATION};
            // Sorted newest first; MediaBucket keeps that order inside each bucket and orders
            // buckets by their newest image.
            Cursor c = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cols, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            // A null cursor still hands an empty bucket to the listener, so the grid and spinner
            // show no images.
            if (c == null) return bucket;
            while (c.moveToNext()) {
                MediaItem item = new MediaItem();
                // Column indices follow the order of cols.
                item.setImgId(c.getString(0));
                item.setBuketId(c.getString(1));
                item.setBuketDisplayName(c.getString(2));
                item.setData(c.getString(3));
                item.setDateAdded(c.getLong(4));
                item.setOrientation(c.getInt(5));
                bucket.add(item);
            }
            c.close();
            return bucket;
        }

        @Override
        protected void onPostExecute(MediaBucket bucket) {
            listener.onMediaDbScanFinish(bucket);
        }
    }
}
