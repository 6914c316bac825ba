/*
 * Lists sticker categories as rows, and each row holds a horizontal strip of sticker images. The
 * user can download a category as a zip or pick a category that is already stored. In thumbnail
 * mode, a row whose category name is among the stored categories shows its local stickers and a
 * done button. Other rows show remote thumbnails and a download button, which may first require an
 * ad, then fetches a presigned URL off the main thread and queues the zip download. On completion
 * the zip is extracted, one database row is saved per extracted file, and the hosting activity's
 * offline tab is refreshed.
 */
package sollebex.nikunj.nikssmanager2.adapter.sticker;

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
import sollebex.nikunj.nikssmanager2.model.BaseStickerModel;
import sollebex.nikunj.nikssmanager2.model.BaseStickerModel_Table;
import sollebex.nikunj.nikssmanager2.model.ThumbStickerModel;
import sollebex.nikunj.nikssmanager2.remote.OnURLGenerated;
import sollebex.nikunj.nikssmanager2.ui.sticker.StickerManagerActivity;

/**
 * Row adapter that works in one of two modes, fixed by the constructor. When useThumbs is true it
 * reads stickerModels, and when false it reads basestickerModels; the list not assigned by that
 * constructor stays null.
 */
public class StickerManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "StickerManagerAdapter";

    List<List<ThumbStickerModel>> stickerModels;
    List<List<BaseStickerModel>> basestickerModels;
    /**
     * Distinct category names already in the local table, one entry per stored category, used only
     * for name comparison. It is loaded once in each constructor and not reloaded afterwards.
     */
    List<BaseStickerModel> baseStickerModel;
    boolean useThumbs = true;
    Context context;
    Util util;

    /**
     * Thumbnail mode: each inner list is one category of remote stickers. Every inner list must be
     * non-empty, because rows read element 0 for the category name and lock flag.
     */
    public StickerManagerAdapter(Context context, List<List<ThumbStickerModel>> models) {
        this.stickerModels = models;
        useThumbs = true;
        util = new Util();
        this.context = context;
        baseStickerModel = SQLite.select(BaseStickerModel_Table.cat_name.distinct()).from(BaseStickerModel.class).queryList();
    }

    /**
     * Offline mode: each inner list holds the stored stickers of one category, and every row is
     * shown as already downloaded.
     */
    public StickerManagerAdapter(List<List<BaseStickerModel>> models, Context context) {
        this.basestickerModels = models;
        useThumbs = false;
        util = new Util();
        this.context = context;
        baseStickerModel = SQLite.select(BaseStickerModel_Table.cat_name.distinct()).from(BaseStickerModel.class).queryList();
    }

    /**
     * Reports whether the category of the given list, taken from its first element, has rows
     * stored locally. An empty list throws because element 0 is read.
     */
    private boolean contains(List<ThumbStickerModel> models) {
        for (BaseStickerModel b : baseStickerModel) {
            if (models.get(0).getCat_name().equals(b.getCat_name()))
                return true;
        }
        return false;
    }

    /**
     * Returns all stored stickers of the list's category, or an empty list when the category is
     * not stored. The query sits inside the loop, but it runs at most once because the names in
     * baseStickerModel are distinct.
     */
    private List<BaseStickerModel> getOfflineSticker(List<ThumbStickerModel> models) {
        List<BaseStickerModel> basestickerModels = new ArrayList<>();
        for (BaseStickerModel b : baseStickerModel) {
            if (models.get(0).getCat_name().equals(b.getCat_name())) {
                basestickerModels = SQLite.select().from(BaseStickerModel.class).where(BaseStickerModel_Table.cat_name.eq(models.get(0).getCat_name())).queryList();
            }
        }
        return basestickerModels;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticker_recyler, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, final int position) {
        // The cast holds because onCreateViewHolder only ever returns Holder.
        final Holder holder = (Holder) h;
        if (useThumbs) {
            holder.tv_sticker_header.setText(stickerModels.get(position).get(0).getCat_name());
            // A fresh horizontal layout manager is set on every bind, since the holder and its
            // inner list may be recycled from another row.
            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            holder.recyclerView.setLayoutManager(manager);
            // Stored categories show local files and the done button, while others show remote
            // thumbnails and the download button. The percent text is hidden in both cases until a
            // download starts.
            if (  contains(stickerModels.get(position))) {
                holder.iv_download.setVisibility(View.GONE);
                holder.iv_sticker_download.setVisibility(View.GONE);
                holder.iv_sticker_done.setVisibility(View.VISIBLE);
                holder.recyclerView.setAdapter(new SubStickerManagerAdapter(getOfflineSticker(stickerModels.get(position)), context));
            } else {
                holder.iv_download.setVisibility(View.GONE);
                holder.iv_sticker_download.setVisibility(View.VISIBLE);
                holder.iv_sticker_done.setVisibility(View.GONE);
                holder.recyclerView.setAdapter(new SubStickerManagerAdapter(context, stickerModels.get(position)));
            }
        } else {
            holder.iv_sticker_done.setVisibility(View.VISIBLE);
            holder.iv_download.setVisibility(View.GONE);
            holder.iv_sticker_download.setVisibility(View.GONE);
            holder.tv_sticker_header.setText(basestickerModels.get(position).get(0).getCat_name());
            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            holder.recyclerView.setLayoutManager(manager);
            holder.recyclerView.setAdapter(new SubStickerManagerAdapter(basestickerModels.get(position), context));
        }
        // Puts the row's category name in the data extra, sets RESULT_OK and closes the screen, so
        // context must be an Activity. position is the value captured at bind time.
        holder.iv_sticker_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent();
                if (useThumbs) {
                    intent.putExtra("data", stickerModels.get(position).get(0).getCat_name());

                } else {
                    intent.putExtra("data", basestickerModels.get(position).get(0).getCat_name());

                }



                ((Activity) context).setResult(Activity.RESULT_OK, intent);
                ((Activity) context).finish();
            }
        });

        // A new listener is made on each bind and is shared by every download started from this
        // row. Callbacks compare holder.getAdapterPosition() with the captured position and skip
        // view changes once the holder has been rebound to another row, so a recycled view never
        // shows another category's state.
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
                // When totalBytes is -1 no percentage can be formed, so the text is left
                // unchanged.
                if (totalBytes != -1 && holder.getAdapterPosition() == position) {
                    Log.e(TAG, "progress: " + getpercent(totalBytes, soFarBytes) + " : " + totalBytes + " : " + soFarBytes);
                    holder.iv_download.setText(getpercent(totalBytes, soFarBytes) + "%");
                }

            }

            // Widening to long before multiplying prevents int overflow: for current 30,000,000
            // the product 3,000,000,000 is beyond int range. Example: total 2,000,000 and current
            // 500,000 give 50,000,000 / 2,000,000 = 25.
            private int getpercent(int total, int current) {
                return (int) (((long) current * 100) / total);

            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                super.error(task, e);
                Log.e(TAG, "error: " + e);
                // On error the row returns to showing the download button, so the user can start
                // again.
                if (holder.getAdapterPosition() != position) return;
                holder.iv_download.setVisibility(View.GONE);
                holder.iv_sticker_download.setVisibility(View.VISIBLE);
                holder.iv_sticker_done.setVisibility(View.GONE);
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
                // Extraction and saving run before the check below, so the table already holds
                // whatever files the zip produced.
                adddData(task.getTag().toString(), task.getPath());
                // An empty result means nothing was stored under this category name, for example
                // when the zip was missing or failed to extract. That case is routed to error(),
                // which restores the download button.
                if (SQLite.select().from(BaseStickerModel.class).where(BaseStickerModel_Table.cat_name.eq(task.getTag().toString())).queryList().isEmpty()) {
                    error(task, null);
                    return;
                }

                ((StickerManagerActivity) context).refreshOfflineTab();
                // The activity refresh just above runs even when the row has been rebound, and it
                // requires context to be a StickerManagerActivity. Only the view update below is
                // skipped.
                if (holder.getAdapterPosition() != position) return;
                holder.iv_download.setVisibility(View.GONE);
                holder.iv_sticker_download.setVisibility(View.GONE);
                holder.iv_sticker_done.setVisibility(View.VISIBLE);
            }

            @Override
            protected void warn(BaseDownloadTask task) {
                super.warn(task);
                Log.e(TAG, "warn: " + task.getErrorCause());
            }
        };
        // Categories whose first element has lock 1 need an ad first. A rewarded ad is offered,
        // and if it fails an interstitial is shown instead. The download then starts when the
        // interstitial is closed or fails, but an install click starts nothing. The isreward flag
        // is not checked, so closing the rewarded ad always starts the download. This button is
        // only visible in thumbnail mode, which is why stickerModels can be read here.
        holder.iv_sticker_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (stickerModels.get(position).get(0).getLock() == 1) {

                    new AlertDialog.Builder(context).setTitle("Locked Sticker").setMessage("For Download Sticker you need to watch video").setPositiveButton("Unlock", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Reward.Admob(context, new RewardListner() {
                                @Override
                                public void onAdClosed(boolean isreward) {
                                    Calendar cal = Calendar.getInstance();
                                    cal.add(Calendar.DAY_OF_WEEK, 7);
                                    new GenerateURL(new OnURLGenerated() {
                                        @Override
                                        public void onGenerateURL(URL url) {
                                            // The zip goes to the external cache sticker folder,
                                            // with spaces turned into underscores to match the
                                            // remote key. The tag keeps the raw category name,
                                            // which completed() uses for the extraction folder and
                                            // database rows. Example: Love Pack saves to
                                            // sticker/Love_Pack.zip and extracts to sticker/Love
                                            // Pack.
                                            FileDownloader.getImpl().create(url.toString()).setPath(context.getExternalCacheDir().getAbsolutePath() + "/sticker/" + stickerModels.get(position).get(0).getCat_name().replace(" ", "_") + ".zip", false).setTag(stickerModels.get(position).get(0).getCat_name()).setListener(fileDownloadListener).asInQueueTask().enqueue();
                                            // enqueue only adds the task. Calling start with the
                                            // same listener and true then runs the queued tasks
                                            // for that listener one after another.
                                            FileDownloader.getImpl().start(fileDownloadListener, true);
                                            // The percent text replaces the download button,
                                            // starting at 0% until progress callbacks update it.
                                            holder.iv_download.setVisibility(View.VISIBLE);
                                            holder.iv_download.setText("0%");
                                            holder.iv_sticker_download.setVisibility(View.GONE);
                                        }
                                    }, stickerModels.get(position).get(0).getCat_name()).execute();
                                }

                                @Override
                                public void onAdFailed() {
                                    Interstial_admob.show(context, new InterstialListner() {
                                        @Override
                                        public void onAdCloseClick() {
                                            Calendar cal = Calendar.getInstance();
                                            cal.add(Calendar.DAY_OF_WEEK, 7);
                                            new GenerateURL(new OnURLGenerated() {
                                                @Override
                                                public void onGenerateURL(URL url) {
                                                    FileDownloader.getImpl().create(url.toString()).setPath(context.getExternalCacheDir().getAbsolutePath() + "/sticker/" + stickerModels.get(position).get(0).getCat_name().replace(" ", "_") + ".zip", false).setTag(stickerModels.get(position).get(0).getCat_name()).setListener(fileDownloadListener).asInQueueTask().enqueue();
                                                    FileDownloader.getImpl().start(fileDownloadListener, true);
                                                    holder.iv_download.setVisibility(View.VISIBLE);
                                                    holder.iv_download.setText("0%");
                                                    holder.iv_sticker_download.setVisibility(View.GONE);
                                                }
                                            }, stickerModels.get(position).get(0).getCat_name()).execute();
                                        }

                                        @Override
                                        public void onAdInstallClick() {

                                        }

                                        @Override
                                        public void onAdFailedClick() {
                                            Calendar cal = Calendar.getInstance();
                                            cal.add(Calendar.DAY_OF_WEEK, 7);
                                            new GenerateURL(new OnURLGenerated() {
                                                @Override
                                                public void onGenerateURL(URL url) {
                                                    FileDownloader.getImpl().create(url.toString()).setPath(context.getExternalCacheDir().getAbsolutePath() + "/sticker/" + stickerModels.get(position).get(0).getCat_name().replace(" ", "_") + ".zip", false).setTag(stickerModels.get(position).get(0).getCat_name()).setListener(fileDownloadListener).asInQueueTask().enqueue();
                                                    FileDownloader.getImpl().start(fileDownloadListener, true);
                                                    holder.iv_download.setVisibility(View.VISIBLE);
                                                    holder.iv_download.setText("0%");
                                                    holder.iv_sticker_download.setVisibility(View.GONE);
                                                }
                                            }, stickerModels.get(position).get(0).getCat_name()).execute();
                                        }
                                    });
                                }
                            });
                        }
                    }).show();
                } else {
                    Calendar cal = Calendar.getInstance();
                    cal.add(Calendar.DAY_OF_WEEK, 7);
                    new GenerateURL(new OnURLGenerated() {
                        @Override
                        public void onGenerateURL(URL url) {
                            // Same queueing and view switch as in the ad paths, run without an ad
                            // for unlocked categories.
                            FileDownloader.getImpl().create(url.toString()).setPath(context.getExternalCacheDir().getAbsolutePath() + "/sticker/" + stickerModels.get(position).get(0).getCat_name().replace(" ", "_") + ".zip", false).setTag(stickerModels.get(position).get(0).getCat_name()).setListener(fileDownloadListener).asInQueueTask().enqueue();
                            FileDownloader.getImpl().start(fileDownloadListener, true);
                            holder.iv_download.setVisibility(View.VISIBLE);
                            holder.iv_download.setText("0%");
                            holder.iv_sticker_download.setVisibility(View.GONE);
                        }
                    }, stickerModels.get(position).get(0).getCat_name()).execute();
                }
            }
        });
    }

    /**
     * Unzips the downloaded file into the external files sticker folder named after the raw
     * category. It then saves one BaseStickerModel per entry in that folder, holding the file
     * name, the category name and the absolute path. A missing zip does nothing. A ZipException is
     * printed and adds no rows, which completed() then treats as an error.
     */
    private void adddData(String name, String path) {
        File f = new File(path);
        if (f.exists()) {
            try {
                ZipFile z = new ZipFile(f);
                z.extractAll(context.getExternalFilesDir(null).getAbsolutePath() + "/sticker/" + name);
                File file = new File(context.getExternalFilesDir(null).getAbsolutePath() + "/sticker/" + name);
                if (file.exists()) {
                    for (File fil : file.listFiles()) {
                        new BaseStickerModel(fil.getName(), name, 1, fil.getAbsolutePath()).save();
                    }
                }

            } catch (ZipException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from whichever list the constructor set.
        if (useThumbs)
            return stickerModels.size();
        else
            return basestickerModels.size();
    }

    /**
     * iv_download is a text view that shows the download percent, and iv_sticker_done is the
     * button that returns the category.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;
        private TextView tv_sticker_header;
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

    /**
     * Builds the download URL off the main thread. onPostExecute then hands it to the callback on
     * the main thread, where the download is queued and the views are changed.
     */
    class GenerateURL extends AsyncTask<Void, Void, Void> {
        OnURLGenerated onURLGenerated;
        URL url;
        String catName;

        public GenerateURL(OnURLGenerated onURLGenerated, String catName) {
            this.onURLGenerated = onURLGenerated;
            this.catName = catName;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DAY_OF_WEEK, 7);
            // Presigned URL for the key sticker/<name with underscores>.zip, valid until seven
            // days from now.
            url = util.getS3Client(context).generatePresignedUrl("aani-collage", "sticker/" + catName.replace(" ", "_") + ".zip", cal.getTime());
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // With a null callback the URL is simply dropped.
            if (onURLGenerated != null)
                onURLGenerated.onGenerateURL(url);
        }
    }

}
