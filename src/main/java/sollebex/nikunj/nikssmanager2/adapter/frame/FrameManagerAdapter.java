/*
 * Lists frame categories as rows, each with a header, a horizontal strip of frames drawn by
 * SubFrameManagerAdapter, and download, progress and done controls. In thumbnail mode, a category
 * already in the local database shows its stored frames and a done button; any other category
 * shows remote thumbnails and a download button. In base mode every row is local. A download
 * passes an optional ad step, then GenerateURL builds a presigned URL off the main thread,
 * FileDownloader fetches the zip, and the listener's completed callback calls adddData and
 * refreshes the offline tab.
 */
package sollebex.nikunj.nikssmanager2.adapter.frame;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;

import sollebex.nikunj.nikads.view.handling.Interstial_admob;
import sollebex.nikunj.nikads.view.handling.Reward;
import sollebex.nikunj.nikads.view.i.InterstialListner;
import sollebex.nikunj.nikads.view.i.RewardListner;
import sollebex.nikunj.nikssmanager2.R;
import sollebex.nikunj.nikssmanager2.Util;
import sollebex.nikunj.nikssmanager2.model.BaseFrameModel;
import sollebex.nikunj.nikssmanager2.model.BaseFrameModel_Table;
import sollebex.nikunj.nikssmanager2.model.ThumbFrameModel;
import sollebex.nikunj.nikssmanager2.remote.OnURLGenerated;
import sollebex.nikunj.nikssmanager2.ui.frame.FrameManagerActivity;

public class FrameManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "FrameManagerAdapter";
    Context context;
    Util util = new Util();
    /**
     * Both constructors fill this with one entry per distinct category name already stored;
     * contains and getOfflineBG compare each row's category against it.
     */
    List<BaseFrameModel> baseStickerModel;
    /**
     * Chooses which list backs the rows: true for stickerModels (remote categories), false for
     * basestickerModels (local ones). onBindViewHolder, getItemCount and the done click all branch
     * on it.
     */
    boolean useThumbModels = true;
    /**
     * Each inner list is one category, and only its first element is read for the name and lock
     * flag, so inner lists must be non-empty.
     */
    List<List<ThumbFrameModel>> stickerModels;
    List<List<BaseFrameModel>> basestickerModels;

    /**
     * Thumbnail-mode constructor; the category snapshot is queried once here, so categories saved
     * later are recognised only by a new adapter.
     */
    public FrameManagerAdapter(Context context, List<List<ThumbFrameModel>> stickerModels) {
        this.useThumbModels = true;
        this.stickerModels = stickerModels;
        this.context = context;
        // Only the cat_name column is selected, so these objects serve as a list of category names
        // rather than full frame rows.
        baseStickerModel = SQLite.select(BaseFrameModel_Table.cat_name.distinct())
                .from(BaseFrameModel.class)
                .queryList();
    }

    /**
     * Base-mode constructor; the argument order differs from the other constructor, which is how
     * the two overloads are told apart.
     */
    public FrameManagerAdapter(List<List<BaseFrameModel>> basestickerModels, Context context) {
        useThumbModels = false;
        this.basestickerModels = basestickerModels;
        this.context = context;
        baseStickerModel = SQLite.select(BaseFrameModel_Table.cat_name.distinct())
                .from(BaseFrameModel.class)
                .queryList();
    }

    /**
     * Returns true when the row's category, taken from its first element, matches a stored name;
     * for example a row named "Floral" is true once any "Floral" frame has been saved.
     */
    private boolean contains(List<ThumbFrameModel> name) {
        for (BaseFrameModel model : baseStickerModel) {
            if (name.get(0).getCat_name().equals(model.getCat_name())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Loads every stored frame of the row's category, or returns an empty list when the category
     * isn't stored; the query runs only on a name match, and the distinct snapshot holds each name
     * once.
     */
    private List<BaseFrameModel> getOfflineBG(List<ThumbFrameModel> name) {
        List<BaseFrameModel> baseFrameModels = new ArrayList<>();
        for (BaseFrameModel model : baseStickerModel) {
            if (name.get(0).getCat_name().equals(model.getCat_name())) {
                baseFrameModels = SQLite.select()
                        .from(BaseFrameModel.class)
                        .where(BaseFrameModel_Table.cat_name.eq(name.get(0).getCat_name()))
                        .queryList();
            }
        }
        return baseFrameModels;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sticker_recyler, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        final Holder stickerManagerAdapter = (Holder) viewHolder;
        if (useThumbModels) {
            stickerManagerAdapter.tv_sticker_header.setText(stickerModels.get(i).get(0).getCat_name());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            stickerManagerAdapter.recyclerView.setLayoutManager(linearLayoutManager);
            // Stored categories show the done button and local frames, others the download button
            // and remote thumbnails; the progress label stays hidden in both until a download
            // starts.
            if (contains(stickerModels.get(i))) {
                stickerManagerAdapter.iv_download.setVisibility(View.GONE);
                stickerManagerAdapter.iv_sticker_download.setVisibility(View.GONE);
                stickerManagerAdapter.iv_sticker_done.setVisibility(View.VISIBLE);
                stickerManagerAdapter.recyclerView.setAdapter(new SubFrameManagerAdapter(getOfflineBG(stickerModels.get(i)), context));
            } else {
                stickerManagerAdapter.iv_download.setVisibility(View.GONE);
                stickerManagerAdapter.iv_sticker_download.setVisibility(View.VISIBLE);
                stickerManagerAdapter.iv_sticker_done.setVisibility(View.GONE);
                stickerManagerAdapter.recyclerView.setAdapter(new SubFrameManagerAdapter(context, stickerModels.get(i)));

            }

        } else {
            stickerManagerAdapter.iv_download.setVisibility(View.GONE);
            stickerManagerAdapter.iv_sticker_done.setVisibility(View.VISIBLE);
            stickerManagerAdapter.iv_sticker_download.setVisibility(View.GONE);
            stickerManagerAdapter.tv_sticker_header.setText(basestickerModels.get(i).get(0).getCat_name());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            stickerManagerAdapter.recyclerView.setLayoutManager(linearLayoutManager);
            stickerManagerAdapter.recyclerView.setAdapter(new SubFrameManagerAdapter(basestickerModels.get(i),context));
        }

        // Puts the category name under the "data" extra, sets RESULT_OK and finishes, so the
        // context must be an Activity.
        stickerManagerAdapter.iv_sticker_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                if (useThumbModels) {
                    intent.putExtra("data",stickerModels.get(i).get(0).getCat_name());
                } else {
                    intent.putExtra("data",basestickerModels.get(i).get(0).getCat_name());
                }
                ((Activity) context).setResult(Activity.RESULT_OK,intent);
               ((Activity) context).finish();
            }
        });
        // One listener per bind, tied to this holder and row i; its callbacks touch the views only
        // while the holder still shows row i, since a recycled holder may by then be bound to
        // another row.
        final FileDownloadListener fileDownloadListener = new FileDownloadSampleListener() {

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                super.pending(task, soFarBytes, totalBytes);
                Log.e(TAG, "pending: ");
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                super.progress(task, soFarBytes, totalBytes);
                // A totalBytes of -1 means the size is unknown, so no percentage is shown.
                if (totalBytes != -1 && stickerManagerAdapter.getAdapterPosition() == i) {
                    Log.e(TAG, "progress: " + getpercent(totalBytes, soFarBytes) + " : " + totalBytes + " : " + soFarBytes);
                    stickerManagerAdapter.iv_download.setText(getpercent(totalBytes, soFarBytes) + "%");
                }
                Log.e(TAG, "progress: ");
            }

            // Multiplies in long so large byte counts do not overflow int; e.g. 30000000 of
            // 120000000 bytes gives 3000000000 / 120000000 = 25.
            private int getpercent(int totalBytes, int soFarBytes) {
                return (int) ((long) soFarBytes * 100 / totalBytes);

            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                super.error(task, e);
                Log.e(TAG, "error: " + e);
                // Restores the download button so the user can retry; skipped when the holder now
                // shows another row.
                if (stickerManagerAdapter.getAdapterPosition() != i) return;
                stickerManagerAdapter.iv_download.setVisibility(View.GONE);
                stickerManagerAdapter.iv_sticker_download.setVisibility(View.VISIBLE);
                stickerManagerAdapter.iv_sticker_done.setVisibility(View.GONE);
            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                super.connected(task, etag, isContinue, soFarBytes, totalBytes);
                Log.e(TAG, "connected: ");
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                super.paused(task, soFarBytes, totalBytes);
                Log.e(TAG, "paused: ");
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                super.completed(task);
                Log.e(TAG, "completed: " + task.getTag() + " : " + task.getPath());
                // adddData wraps zip failures in a RuntimeException, and routing that to error
                // resets the row instead of marking it done.
                try {
                    // The tag holds the category name and the path is the zip file chosen at
                    // enqueue time.
                    adddData(task.getTag().toString(), task.getPath());
                } catch (RuntimeException e) {
                    error(task, e);
                    return;
                }
                // Casting context to FrameManagerActivity lets the offline tab pick up the new
                // category; any exception here, including a failed cast, is swallowed and also
                // skips the done-state update below.
                try {
                    ((FrameManagerActivity)context).refreshOfflineTab();
                    if (stickerManagerAdapter.getAdapterPosition() != i) return;
                    stickerManagerAdapter.iv_download.setVisibility(View.GONE);
                    stickerManagerAdapter.iv_sticker_download.setVisibility(View.GONE);
                    stickerManagerAdapter.iv_sticker_done.setVisibility(View.VISIBLE);
                } catch (Exception e) {

                }

            }

            @Override
            protected void warn(BaseDownloadTask task) {
                super.warn(task);
                Log.e(TAG, "warn: " + task.getErrorCause());
            }
        };
        // Starts a download for the row's category: lock == 1 requires the ad flow first, and any
        // other value downloads at once. This path reads stickerModels, the thumbnail-mode list.
        stickerManagerAdapter.iv_sticker_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stickerModels.get(i).get(0).getLock() == 1) {
                    new AlertDialog.Builder(context)
                            .setTitle("Locked Frame")
                            .setMessage("For Download Frame you need to watch video")
                            .setPositiveButton("Unlock", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // A rewarded ad gates the download; closing it starts the
                                    // download whatever the task flag says, and if the ad fails an
                                    // interstitial is tried instead.
                                    Reward.Admob(context, new RewardListner() {
                                        @Override
                                        public void onAdClosed(boolean task) {
                                            Calendar cal = Calendar.getInstance();
                                            cal.add(Calendar.DAY_OF_WEEK, 7);
                                            new GenerateURL(new OnURLGenerated() {
                                                @Override
                                                public void onGenerateURL(URL url) {
                                                    // The zip goes to <external cache>/frame/<category
                                                    // with spaces as underscores>.zip, e.g. "Summer Fun"
                                                    // becomes Summer_Fun.zip; false marks the path as a
                                                    // file, not a directory. The tag keeps the original
                                                    // name for adddData.
                                                    FileDownloader.getImpl().create(url.toString())
                                                            .setPath(context.getExternalCacheDir().getAbsolutePath() + "/frame/" + stickerModels.get(i).get(0).getCat_name().replace(" ", "_") + ".zip", false)
                                                            .setTag(stickerModels.get(i).get(0).getCat_name())
                                                            .setListener(fileDownloadListener)
                                                            .asInQueueTask()
                                                            .enqueue();
                                                    // Runs the queued tasks bound to this listener
                                                    // serially; the row then swaps its download button
                                                    // for a 0% progress label.
                                                    FileDownloader.getImpl().start(fileDownloadListener, true);
                                                    stickerManagerAdapter.iv_sticker_download.setVisibility(View.GONE);
                                                    stickerManagerAdapter.iv_download.setText("0%");
                                                    stickerManagerAdapter.iv_download.setVisibility(View.VISIBLE);
                                                }
                                            }, stickerModels.get(i).get(0).getCat_name())
                                                    .execute();
                                        }

                                        @Override
                                        public void onAdFailed() {
                                            // Closing the interstitial and failing to show it both
                                            // lead to the same download as the rewarded path; an
                                            // install click starts nothing.
                                            Interstial_admob.show(context, new InterstialListner() {
                                                @Override
                                                public void onAdCloseClick() {
                                                    Calendar cal = Calendar.getInstance();
                                                    cal.add(Calendar.DAY_OF_WEEK, 7);
                                                    new GenerateURL(new OnURLGenerated() {
                                                        @Override
                                                        public void onGenerateURL(URL url) {
                                                            FileDownloader.getImpl().create(url.toString())
                                                                    .setPath(context.getExternalCacheDir().getAbsolutePath() + "/frame/" + stickerModels.get(i).get(0).getCat_name().replace(" ", "_") + ".zip", false)
                                                                    .setTag(stickerModels.get(i).get(0).getCat_name())
                                                                    .setListener(fileDownloadListener)
                                                                    .asInQueueTask()
                                                                    .enqueue();
                                                            FileDownloader.getImpl().start(fileDownloadListener, true);
                                                            stickerManagerAdapter.iv_sticker_download.setVisibility(View.GONE);
                                                            stickerManagerAdapter.iv_download.setText("0%");
                                                            stickerManagerAdapter.iv_download.setVisibility(View.VISIBLE);
                                                        }
                                                    }, stickerModels.get(i).get(0).getCat_name())
                                                            .execute();
                                                }

                                                @Override
                                                public void onAdFailedClick() {
                                                    Calendar cal = Calendar.getInstance();
                                                    cal.add(Calendar.DAY_OF_WEEK, 7);
                                                    new GenerateURL(new OnURLGenerated() {
                                                        @Override
                                                        public void onGenerateURL(URL url) {
                                                            FileDownloader.getImpl().create(url.toString())
                                                                    .setPath(context.getExternalCacheDir().getAbsolutePath() + "/frame/" + stickerModels.get(i).get(0).getCat_name().replace(" ", "_") + ".zip", false)
                                                                    .setTag(stickerModels.get(i).get(0).getCat_name())
                                                                    .setListener(fileDownloadListener)
                                                                    .asInQueueTask()
                                                                    .enqueue();
                                                            FileDownloader.getImpl().start(fileDownloadListener, true);
                                                            stickerManagerAdapter.iv_sticker_download.setVisibility(View.GONE);
                                                            stickerManagerAdapter.iv_download.setText("0%");
                                                            stickerManagerAdapter.iv_download.setVisibility(View.VISIBLE);
                                                        }
                                                    }, stickerModels.get(i).get(0).getCat_name())
                                                            .execute();
                                                }

                                                @Override
                                                public void onAdInstallClick() {

                                                }
                                            });
                                        }
                                    });
                                }
                            })
                            .show();
                } else {
                    // Unlocked categories skip the ads and download directly with the same path
                    // and tag scheme.
                    Calendar cal = Calendar.getInstance();
                    cal.add(Calendar.DAY_OF_WEEK, 7);
                    new GenerateURL(new OnURLGenerated() {
                        @Override
                        public void onGenerateURL(URL url) {
                            FileDownloader.getImpl().create(url.toString())
                                    .setPath(context.getExternalCacheDir().getAbsolutePath() + "/frame/" + stickerModels.get(i).get(0).getCat_name().replace(" ", "_") + ".zip", false)
                                    .setTag(stickerModels.get(i).get(0).getCat_name())
                                    .setListener(fileDownloadListener)
                                    .asInQueueTask()
                                    .enqueue();
                            FileDownloader.getImpl().start(fileDownloadListener, true);
                            stickerManagerAdapter.iv_sticker_download.setVisibility(View.GONE);
                            stickerManagerAdapter.iv_download.setText("0%");
                            stickerManagerAdapter.iv_download.setVisibility(View.VISIBLE);
                        }
                    }, stickerModels.get(i).get(0).getCat_name())
                            .execute();
                }

            }
        });

    }

    // Extracts the downloaded zip and stores every extracted frame in the database.
    private void adddData(String category, String zip_path) {
        // A missing zip saves nothing and raises nothing, so completed still marks the row done.
        File file = new File(zip_path);
        if (file.exists()) {
            try {
                ZipFile zipFile = new ZipFile(file);
                // Extracts into <external files>/frame/<category>, keeping spaces in the name,
                // unlike the underscore zip name in the cache.
                zipFile.extractAll(context.getExternalFilesDir(null).getAbsolutePath() + "/frame/" + category);
                File packageFile = new File(context.getExternalFilesDir(null).getAbsolutePath() + "/frame/" + category);
                if (packageFile.exists()) {
                    // Each file in the folder, including any left from an earlier extraction, is
                    // saved as a new frame row in this category, with 1 as the third argument.
                    for (File file1 : packageFile.listFiles()) {
                        BaseFrameModel baseFrameModel = new BaseFrameModel(file1.getName(), category, 1, file1.getAbsolutePath());
                        baseFrameModel.save();
                    }
                }
            } catch (ZipException e) {
                e.printStackTrace();
                // Rethrown unchecked so the listener's completed callback can catch it and report
                // an error.
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One row per category list in whichever list the mode selects.
        if (useThumbModels) {
            return stickerModels.size();
        } else {
            return basestickerModels.size();
        }
    }

    /**
     * Holds a row's header, inner frame strip, download icon, progress label and done button; the
     * progress label and done button are package-visible and the others private.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private TextView tv_sticker_header;
        private RecyclerView recyclerView;
        private ImageView iv_sticker_download;
        TextView iv_download;
        Button iv_sticker_done;

        public Holder(@NonNull View itemView) {
            super(itemView);
            iv_download = itemView.findViewById(R.id.iv_download);
            iv_sticker_download = itemView.findViewById(R.id.iv_sticker_download);
            recyclerView = itemView.findViewById(R.id.item_sticker_recyler);
            tv_sticker_header = itemView.findViewById(R.id.tv_sticker_header);
            iv_sticker_done = itemView.findViewById(R.id.iv_sticker_done);
        }
    }

    // Builds a presigned download URL for the category's zip, valid for seven days.
    class GenerateURL extends AsyncTask<Void, Void, Void> {
        String catName;
        OnURLGenerated onURLGenerated;
        /**
         * Set on the background thread and read in onPostExecute, which AsyncTask runs on the main
         * thread after doInBackground returns.
         */
        URL url;

        public GenerateURL(OnURLGenerated onURLGenerated, String catName) {
            this.onURLGenerated = onURLGenerated;
            this.catName = catName;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_WEEK, 7);
            // The object key frame/<category with underscores>.zip matches the local zip file
            // name, and the URL expires seven days from now.
            url = util.getS3Client(context).generatePresignedUrl("aani-collage", "frame/" + catName.replace(" ", "_") + ".zip", calendar.getTime());


            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // With a null callback the generated URL is dropped.
            if (onURLGenerated != null) {
                onURLGenerated.onGenerateURL(url);
            }
        }
    }
}
