/*
 * Shows background categories as rows, each with a header, a status control and a horizontal strip
 * of images from SubBGManagerAdapter. The adapter runs in one of two modes, chosen by which
 * constructor is used. In the catalogue mode, each row is checked against the category names
 * already stored in the database. A stored category shows a done button and its local images. Any
 * other category shows a download icon, and tapping it makes a signed link in the background,
 * downloads the category zip, unpacks it into app storage, saves one row per unpacked entry and
 * asks the host activity to refresh its offline tab. The done button returns the category name to
 * the calling activity and closes it, so the context must be an Activity.
 */
package sollebex.nikunj.nikssmanager2.adapter.bg;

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
import sollebex.nikunj.nikssmanager2.model.BaseBGModel;
import sollebex.nikunj.nikssmanager2.model.BaseBGModel_Table;
import sollebex.nikunj.nikssmanager2.model.ThumbBGModel;
import sollebex.nikunj.nikssmanager2.remote.OnURLGenerated;
import sollebex.nikunj.nikssmanager2.ui.bg.BackgroundManagerActivity;

public class BGManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "BGManagerAdapter";
    /**
     * Catalogue rows, one inner list per category; set only by the catalogue-mode constructor.
     */
    List<List<ThumbBGModel>> stickerModels;
    /**
     * Rows already stored on the device, one inner list per category; set only by the stored-mode
     * constructor.
     */
    List<List<BaseBGModel>> basestickerModels;
    Context context;
    /**
     * Selects which of the two row lists every binding, click handler and the item count read
     * from.
     */
    boolean useThumbModels = true;
    Util util;

    /**
     * Distinct stored category names, read once in the constructor, so categories saved later are
     * not seen by contains() until a new adapter is built.
     */
    List<BaseBGModel> baseStickerModel;

    /**
     * Catalogue mode: rows come from the given lists, and their downloaded state is judged against
     * the stored category names.
     */
    public BGManagerAdapter(Context context, List<List<ThumbBGModel>> stickerModels) {
        this.stickerModels = stickerModels;
        useThumbModels = true;
        util = new Util();
        this.context = context;
        // Selecting only the distinct cat_name column gives one model per stored category, with
        // only the name filled in.
        baseStickerModel = SQLite.select(BaseBGModel_Table.cat_name.distinct()).from(BaseBGModel.class).queryList();
    }


    /**
     * Stored mode: every row is shown as already downloaded, and the download icon stays hidden.
     */
    public BGManagerAdapter(List<List<BaseBGModel>> basestickerModels, Context context) {
        this.basestickerModels = basestickerModels;
        useThumbModels = false;
        util = new Util();
        this.context = context;
        baseStickerModel = SQLite.select(BaseBGModel_Table.cat_name.distinct()).from(BaseBGModel.class).queryList();
    }

    /**
     * Compares the category of the first item with each stored name, so an empty inner list
     * throws; for example, "Nature" matches when a stored row has cat_name "Nature".
     */
    private boolean contains(List<ThumbBGModel> thumbStickerModels) {
        boolean b = false;
        for (BaseBGModel baseStickerModel : baseStickerModel) {
            if (thumbStickerModels.get(0).getCat_name().equals(baseStickerModel.getCat_name()))
                b = true;
        }
        return b;
    }

    /**
     * Returns every stored row of the category, or an empty list when the name is not stored; the
     * name set is distinct, so the query runs at most once.
     */
    private List<BaseBGModel> getOfflineBG(List<ThumbBGModel> thumbStickerModels) {
        List<BaseBGModel> baseBGModels = new ArrayList<>();
        for (BaseBGModel baseStickerModel : baseStickerModel) {
            if (thumbStickerModels.get(0).getCat_name().equals(baseStickerModel.getCat_name()))
                baseBGModels = SQLite.select()
                        .from(BaseBGModel.class)
                        .where(BaseBGModel_Table.cat_name.eq(thumbStickerModels.get(0).getCat_name()))
                        .queryList();
        }

        return baseBGModels;
    }


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sticker_recyler, viewGroup, false);
        return new Holder(view);
    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holders, final int position) {
        // Safe to cast, since onCreateViewHolder only ever creates Holder instances.
        final Holder stickerManagerAdapter = (Holder) holders;
        if (useThumbModels) {
            stickerManagerAdapter.tv_sticker_header.setText(stickerModels.get(position).get(0).getCat_name());
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            stickerManagerAdapter.recyclerView.setLayoutManager(layoutManager);
            // A category already in the database shows local files; otherwise the strip shows
            // remote thumbnails and the download icon.
            if (contains(stickerModels.get(position))) {
                stickerManagerAdapter.iv_download.setVisibility(View.GONE);
                stickerManagerAdapter.iv_sticker_download.setVisibility(View.GONE);
                stickerManagerAdapter.iv_sticker_done.setVisibility(View.VISIBLE);
                stickerManagerAdapter.recyclerView.setAdapter(new SubBGManagerAdapter(getOfflineBG(stickerModels.get(position)), context));
            } else {
                stickerManagerAdapter.iv_download.setVisibility(View.GONE);
                stickerManagerAdapter.iv_sticker_download.setVisibility(View.VISIBLE);
                stickerManagerAdapter.iv_sticker_done.setVisibility(View.GONE);
                stickerManagerAdapter.recyclerView.setAdapter(new SubBGManagerAdapter(context, stickerModels.get(position)));
            }
        } else {
            // The percentage text and the download icon are hidden, because stored rows can only
            // be picked.
            stickerManagerAdapter.iv_download.setVisibility(View.GONE);
            stickerManagerAdapter.iv_sticker_done.setVisibility(View.VISIBLE);
            stickerManagerAdapter.iv_sticker_download.setVisibility(View.GONE);
            stickerManagerAdapter.tv_sticker_header.setText(basestickerModels.get(position).get(0).getCat_name());
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            stickerManagerAdapter.recyclerView.setLayoutManager(layoutManager);
            stickerManagerAdapter.recyclerView.setAdapter(new SubBGManagerAdapter(basestickerModels.get(position), context));
        }

        // The position is fixed at bind time, and the same position is read on click to pick the
        // category name.
        stickerManagerAdapter.iv_sticker_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                if (useThumbModels)
                    intent.putExtra("data", stickerModels.get(position).get(0).getCat_name());
                else intent.putExtra("data", basestickerModels.get(position).get(0).getCat_name());
                ((Activity) context).setResult(Activity.RESULT_OK, intent);
                ((Activity) context).finish();
            }
        });

        // A new listener is made on each bind, holding this holder and position, so its callbacks
        // must check that the holder still shows the same row.
        final FileDownloadListener fileDownloadListener = new FileDownloadSampleListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                super.pending(task, soFarBytes, totalBytes);
                Log.e(TAG, "pending: ");
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                super.progress(task, soFarBytes, totalBytes);
                Log.e(TAG, "progress: ");
                // A total of -1 means the size is unknown, so no percentage is shown; a recycled
                // holder now showing another row is left alone.
                if (totalBytes != -1 && stickerManagerAdapter.getAdapterPosition() == position) {
                    Log.e(TAG, "progress: " + getpercent(totalBytes, soFarBytes) + " : " + totalBytes + " : " +
                            soFarBytes);
                    stickerManagerAdapter.iv_download.setText(getpercent(totalBytes, soFarBytes) + "%");
                }
            }

            // Multiplies as long before dividing, so large byte counts don't overflow int; for
            // example, 512000 of 2048000 bytes gives 51200000 / 2048000 = 25.
            private int getpercent(int totalBytes, int soFarBytes) {
                return (int) ((soFarBytes * 100L) / totalBytes);
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                super.error(task, e);
                Log.e(TAG, "error: " + e);
                // Only a holder still showing this row has its icons reset, so the download can be
                // tried again.
                if (stickerManagerAdapter.getAdapterPosition() != position) return;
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

            // The task tag is the category name set when the download was created, and the path is
            // the downloaded zip.
            @Override
            protected void completed(BaseDownloadTask task) {
                super.completed(task);
                Log.e(TAG, "completed: " + task.getTag() + " : " + task.getPath());
                try {
                    // A failed unzip is sent through error(), which puts the download icon back
                    // instead of showing the row as done.
                    adddData(task.getTag().toString(), task.getPath());
                } catch (RuntimeException e) {
                    error(task, e);
                    return;
                }
                try {
                    ((BackgroundManagerActivity) context).refreshOfflineTab();
                    if (stickerManagerAdapter.getAdapterPosition() != position) return;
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


        // Only bound in catalogue mode, because the download icon is hidden in stored mode and the
        // handler reads the catalogue list.
        stickerManagerAdapter.iv_sticker_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A lock value of 1 asks for an ad before the download; any other value downloads
                // at once.
                if (stickerModels.get(position).get(0).getLock() == 1) {

                    new AlertDialog.Builder(context)
                            .setTitle("Locked Background")
                            .setMessage("For Download Background you need to watch video")
                            .setPositiveButton("Unlock", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    // Closing the reward ad starts the same download steps as the
                                    // unlocked branch.
                                    Reward.Admob(context, new RewardListner() {
                                                @Override
                                                public void onAdClosed(boolean rewarded) {
                                                    Calendar c = Calendar.getInstance();
                                                    c.add(Calendar.DAY_OF_WEEK, 7);
                                                    new GenerateURL(new OnURLGenerated() {
                                                        @Override
                                                        public void onGenerateURL(URL url) {
                                                            // Saves to external cache BG/<name with
                                                            // underscores>.zip as a file path, not a folder; the
                                                            // tag keeps the raw name, which later names the
                                                            // unpack folder and the stored cat_name.
                                                            FileDownloader.getImpl().create(url.toString()).setPath(context.getExternalCacheDir().getAbsolutePath() + "/BG/" + stickerModels.get(position).get(0).getCat_name().replace(" ", "_") + ".zip", false).setTag(stickerModels.get(position).get(0).getCat_name()).setListener(fileDownloadListener).asInQueueTask().enqueue();
                                                            // Starts the queued tasks for this listener, run one
                                                            // after another.
                                                            FileDownloader.getImpl().start(fileDownloadListener, true);
                                                            // Shows a 0% label in place of the icon until
                                                            // progress callbacks update it.
                                                            stickerManagerAdapter.iv_download.setText("0%");
                                                            stickerManagerAdapter.iv_download.setVisibility(View.VISIBLE);
                                                            stickerManagerAdapter.iv_sticker_download.setVisibility(View.GONE);
                                                        }
                                                    }, stickerModels.get(position).get(0).getCat_name()).execute();
                                                }

                                                @Override
                                                public void onAdFailed() {

                                                    // If the reward ad fails, an interstitial is tried
                                                    // instead, and both its close and failure callbacks
                                                    // go on to the download.
                                                    Interstial_admob.show(context, new InterstialListner() {
                                                        @Override
                                                        public void onAdCloseClick() {

                                                            Calendar c = Calendar.getInstance();
                                                            c.add(Calendar.DAY_OF_WEEK, 7);
                                                            new GenerateURL(new OnURLGenerated() {
                                                                @Override
                                                                public void onGenerateURL(URL url) {
                                                                    FileDownloader.getImpl().create(url.toString())
                                                                            .setPath(context.getExternalCacheDir().getAbsolutePath() + "/BG/" + stickerModels.get(position).get(0).getCat_name().replace(" ", "_") + ".zip", false)
                                                                            .setTag(stickerModels.get(position).get(0).getCat_name()).setListener(fileDownloadListener).asInQueueTask().enqueue();
                                                                    FileDownloader.getImpl().start(fileDownloadListener, true);
                                                                    stickerManagerAdapter.iv_download.setText("0%");
                                                                    stickerManagerAdapter.iv_download.setVisibility(View.VISIBLE);
                                                                    stickerManagerAdapter.iv_sticker_download.setVisibility(View.GONE);
                                                                }
                                                            }, stickerModels.get(position).get(0).getCat_name()).execute();
                                                        }

                                                        // Nothing happens here, so no download starts from
                                                        // this callback.
                                                        @Override
                                                        public void onAdInstallClick() {

                                                        }

                                                        @Override
                                                        public void onAdFailedClick() {
                                                            Calendar c = Calendar.getInstance();
                                                            c.add(Calendar.DAY_OF_WEEK, 7);
                                                            new GenerateURL(new OnURLGenerated() {
                                                                @Override
                                                                public void onGenerateURL(URL url) {
                                                                    FileDownloader.getImpl().create(url.toString()).setPath(context.getExternalCacheDir().getAbsolutePath() + "/BG/" + stickerModels.get(position).get(0).getCat_name().replace(" ", "_") + ".zip", false).setTag(stickerModels.get(position).get(0).getCat_name()).setListener(fileDownloadListener).asInQueueTask().enqueue();
                                                                    FileDownloader.getImpl().start(fileDownloadListener, true);
                                                                    stickerManagerAdapter.iv_download.setText("0%");
                                                                    stickerManagerAdapter.iv_download.setVisibility(View.VISIBLE);
                                                                    stickerManagerAdapter.iv_sticker_download.setVisibility(View.GONE);
                                                                }
                                                            }, stickerModels.get(position).get(0).getCat_name()).execute();
                                                        }
                                                    });

                                                }
                                            }
                                    );
                                }
                            }).show();

                } else {

                    // Unlocked categories skip the ads and go straight to link generation and the
                    // download.
                    Calendar c = Calendar.getInstance();
                    c.add(Calendar.DAY_OF_WEEK, 7);
                    new GenerateURL(new OnURLGenerated() {
                        @Override
                        public void onGenerateURL(URL url) {
                            FileDownloader.getImpl().create(url.toString()).setPath(context.getExternalCacheDir().getAbsolutePath() + "/BG/" + stickerModels.get(position).get(0).getCat_name().replace(" ", "_") + ".zip", false).setTag(stickerModels.get(position).get(0).getCat_name()).setListener(fileDownloadListener).asInQueueTask().enqueue();
                            FileDownloader.getImpl().start(fileDownloadListener, true);
                            stickerManagerAdapter.iv_download.setText("0%");
                            stickerManagerAdapter.iv_download.setVisibility(View.VISIBLE);
                            stickerManagerAdapter.iv_sticker_download.setVisibility(View.GONE);
                        }
                    }, stickerModels.get(position).get(0).getCat_name()).execute();

                }
            }

        });

    }

    /**
     * Does nothing if the zip is missing. Otherwise it unpacks into external files BG/<category>
     * and saves one row (name, category, 1, absolute path) for each entry listed directly in that
     * folder, files and subfolders alike.
     */
    private void adddData(String sticker_cat, String path) {
        File file = new File(path);
        if (file.exists()) {
            try {
                ZipFile zipFile = new ZipFile(file);
                zipFile.extractAll(context.getExternalFilesDir(null).getAbsolutePath() + "/BG/" + sticker_cat);
                File cat_sticker = new File(context.getExternalFilesDir(null).getAbsolutePath() + "/BG/" + sticker_cat);
                if (cat_sticker.exists()) {
                    for (File stick : cat_sticker.listFiles()) {
                        BaseBGModel baseSticker = new BaseBGModel(stick.getName(), sticker_cat, 1, stick.getAbsolutePath());
                        baseSticker.save();
                    }
                }
            } catch (ZipException e) {
                e.printStackTrace();
                // Wrapped as unchecked, so the download completion handler can catch it and take
                // the error path.
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts categories in the active mode, one row for each inner list.
        return useThumbModels ? stickerModels.size() : basestickerModels.size();
    }

    /**
     * Builds the download link off the main thread, then hands it to the callback on the main
     * thread, where the callback updates views.
     */
    class GenerateURL extends AsyncTask<Void, Void, Void> {

        OnURLGenerated onURLGenerated;
        URL url;
        String catName;

        public GenerateURL(OnURLGenerated onURLGenerated, String cat_name) {
            this.onURLGenerated = onURLGenerated;
            this.catName = cat_name;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_WEEK, 7);
            // The key is bg/<name>.zip with spaces made underscores, so "Nature Pack" becomes
            // "bg/Nature_Pack.zip", and the link expires seven days after now.
            url = util.getS3Client(context).generatePresignedUrl("aani-collage", "bg/" + catName.replace(" ", "_") + ".zip", c.getTime());
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // A null callback means the link is made but not used.
            if (onURLGenerated != null)
                onURLGenerated.onGenerateURL(url);
        }
    }

    /**
     * Views of one category row: iv_download is the percentage text, iv_sticker_download the icon
     * that starts a download, and iv_sticker_done the button that picks the category.
     */
    public class Holder extends RecyclerView.ViewHolder {

        TextView iv_download;
        private ImageView iv_sticker_download;
        private RecyclerView recyclerView;
        private TextView tv_sticker_header;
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
}
