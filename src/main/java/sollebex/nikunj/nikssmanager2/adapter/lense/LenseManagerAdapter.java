/*
 * Backs a RecyclerView grid of lense items in one of two modes fixed at construction: offline mode
 * lists records already saved in the local DBFlow table, and online mode lists remote items the
 * user can download. In online mode each bind checks the saved records for a matching src whose
 * file still exists, shows either that local file or the remote thumbnail, and wires the row's
 * progress button. A download first has GenerateURL build a time-limited signed URL on a
 * background thread, then queues a FileDownloader task under the external cache's lense folder
 * with src as its tag. One listener per bind drives the button while isBound confirms the holder
 * still shows the same item. On completion it saves a record, reloads the cached list and asks the
 * hosting LenseManagerActivity to refresh its offline tab, and tapping a finished or offline item
 * returns its file path to the caller in the "data" extra.
 */
package sollebex.nikunj.nikssmanager2.adapter.lense;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.github.abdularis.buttonprogress.DownloadButtonProgress;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.net.URL;
import java.util.Calendar;
import java.util.List;

import sollebex.nikunj.nikads.view.handling.Interstial_admob;
import sollebex.nikunj.nikads.view.handling.Reward;
import sollebex.nikunj.nikads.view.i.InterstialListner;
import sollebex.nikunj.nikads.view.i.RewardListner;
import sollebex.nikunj.nikssmanager2.R;
import sollebex.nikunj.nikssmanager2.Util;
import sollebex.nikunj.nikssmanager2.model.BaseLenseResponse;
import sollebex.nikunj.nikssmanager2.model.DownloadedLenseResponse;
import sollebex.nikunj.nikssmanager2.model.DownloadedLenseResponse_Table;
import sollebex.nikunj.nikssmanager2.remote.OnURLGenerated;
import sollebex.nikunj.nikssmanager2.ui.lense.LenseManagerActivity;

public class LenseManagerAdapter extends RecyclerView.Adapter<LenseManagerAdapter.Holder> {
    public static String TAG = "TemplateManagerAdapter";
    /**
     * Saved download records, used in both modes; in online mode it is a snapshot of the database
     * table that changes only when updateDownload runs, so records deleted by getdownloadItem stay
     * in it until then.
     */
    List<DownloadedLenseResponse> downloadedTemplateModels;
    Context context;
    /**
     * Remote items shown in online mode; it stays null in offline mode, so only online code paths
     * may read it.
     */
    List<BaseLenseResponse> stickerModels;
    /**
     * Chooses the data source for binding and counting; set by whichever constructor was used and
     * not changed afterwards.
     */
    boolean isoffline = false;
    /**
     * Created only by the online constructor; GenerateURL needs it, and offline mode never starts
     * a download.
     */
    Util util;

    /**
     * Offline mode: the caller's list is used as given, and neither stickerModels nor util is set.
     */
    public LenseManagerAdapter(List<DownloadedLenseResponse> downloadedTemplateModels, Context context) {
        isoffline = true;
        this.context = context;
        this.downloadedTemplateModels = downloadedTemplateModels;
    }

    /**
     * Online mode: loads every saved record synchronously on the calling thread so binding can
     * tell which remote items are already on disk.
     */
    public LenseManagerAdapter(Context context, List<BaseLenseResponse> stickerModels) {
        this.context = context;
        this.stickerModels = stickerModels;
        util = new Util();
        isoffline = false;
        downloadedTemplateModels = SQLite.select().from(DownloadedLenseResponse.class).queryList();
    }

    /**
     * Reloads the saved records from the database; it does not notify the adapter, so rows only
     * change when they are next bound.
     */
    public void updateDownload() {
        downloadedTemplateModels = SQLite.select().from(DownloadedLenseResponse.class).queryList();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_templates, parent, false);
        return new Holder(view);
    }

    /**
     * Finds the saved record whose src equals the item's src by a linear scan, returning null when
     * the list is null, nothing matches, or the matching file no longer exists. A missing file
     * also queues an asynchronous delete of every record with that src, but the in-memory list
     * keeps the entry until updateDownload, so later calls repeat the delete. The item's src must
     * not be null, since equals is called on it.
     */
    public DownloadedLenseResponse getdownloadItem(BaseLenseResponse response) {
        if (downloadedTemplateModels == null) {
            return null;
        }
        for (DownloadedLenseResponse downloadedTemplateModel : downloadedTemplateModels) {

            if (response.getSrc().equals(downloadedTemplateModel.getSrc())) {
                if (new File(downloadedTemplateModel.getSrc_path()).exists()) {
                    return downloadedTemplateModel;
                } else {
                    // the downloaded file is gone, so drop its stale record
                    SQLite.delete(DownloadedLenseResponse.class).where(DownloadedLenseResponse_Table.src.is((response.getSrc()))).async().execute();
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {

        // Offline rows load straight from the saved file and hide the download button, since every
        // listed item is already on disk.
        if (isoffline) {
            final DownloadedLenseResponse downloadedTemplateModel = downloadedTemplateModels.get(position);
            Picasso.get().load(new File(downloadedTemplateModel.getSrc_path())).placeholder(R.drawable.progress_animation).into(holder.ivTemplateItem);
            holder.iv_download.setVisibility(View.GONE);
            // Tapping hands the file path back as the data extra with RESULT_OK and closes the
            // screen; context must be an Activity or the cast throws.
            holder.lay_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.putExtra("data", downloadedTemplateModel.getSrc_path());
                    ((Activity) context).setResult(Activity.RESULT_OK, intent);
                    ((Activity) context).finish();
                }
            });
        } else {
            final BaseLenseResponse templateModel = stickerModels.get(position);
            // A local copy is resized to 250 by 250 pixels before display, while the remote
            // thumbnail is loaded as served.
            if (getdownloadItem(templateModel) != null) {

                Log.e(TAG, "onBindViewHolder: true");
                Picasso.get().load(new File(getdownloadItem(templateModel).getSrc_path())).resize(250,250).placeholder(R.drawable.progress_animation).into(holder.ivTemplateItem);
            } else {
                Log.e(TAG, "onBindViewHolder: false");
                Picasso.get().load(templateModel.getThumb_path()).placeholder(R.drawable.progress_animation).into(holder.ivTemplateItem);
            }


            // A new listener is built on every bind and shared by every download started from this
            // row; it closes over this holder and model, which is why each callback checks isBound
            // before touching the button.
            final FileDownloadListener fileDownloadListener = new FileDownloadSampleListener() {

                @Override
                protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    super.pending(task, soFarBytes, totalBytes);
                    Log.e(TAG, "pending: ");
                }

                @Override
                protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    super.progress(task, soFarBytes, totalBytes);
                    // Updates the button only when the task's tag is this model's src object and
                    // the holder still shows this model, so a recycled holder is left alone.
                    if (task.getTag() == templateModel.getSrc() && isBound(holder, templateModel)) {
                        // With a total of -1 the button spins; otherwise max and progress take the
                        // byte counts, so 50 of 200 bytes shows a quarter filled.
                        if (totalBytes == -1) {
                            holder.iv_download.setIndeterminate();
                        } else {
                            holder.iv_download.setDeterminate();
                            holder.iv_download.setMaxProgress(totalBytes);
                            holder.iv_download.setProgress(soFarBytes);
                        }
                    }
                    Log.e(TAG, "progress: ");
                }

                @Override
                protected void error(BaseDownloadTask task, Throwable e) {
                    super.error(task, e);

                    // The message is searched for a task id between the fixed phrases of the
                    // same-path conflict error; when one is found, that running task is paused,
                    // and any parse failure is swallowed.
                    Log.e(TAG, e + "\nerror: " + Util.substringBetween(e.getMessage(), "There is an another running task(", ") with the same downloading path"));
                    try {
                        if (Util.substringBetween(e.getMessage(), "There is an another running task(", ") with the same downloading path") != null) {
                            FileDownloader.getImpl().pause(Integer.parseInt(Util.substringBetween(e.getMessage(), "There is an another running task(", ") with the same downloading path")));
                        }
                    } catch (Exception e1) {
                    }
                    // The button goes back to idle only when the holder still shows this model.
                    if (isBound(holder, templateModel)) {
                        holder.iv_download.setIdle();
                    }
                }

                @Override
                protected void connected(BaseDownloadTask task, String filename, boolean isContinue, int soFarBytes, int totalBytes) {
                    super.connected(task, filename, isContinue, soFarBytes, totalBytes);
                    Log.e(TAG, "connected: " + task.getId());
                    if (task.getTag() == templateModel.getSrc() && isBound(holder, templateModel)) {
                        holder.iv_download.setDeterminate();
                    }
                }

                @Override
                protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    super.paused(task, soFarBytes, totalBytes);
                    // A pause of a task using this listener shows a retry toast and leaves the
                    // button as it is.
                    Toast.makeText(context, "Please Retry", Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "paused: ");
                }

                @Override
                protected void completed(BaseDownloadTask task) {
                    super.completed(task);
                    // The record is saved even if the row has scrolled away; only the button
                    // update depends on isBound.
                    if (task.getTag() == templateModel.getSrc() && isBound(holder, templateModel)) {
                        holder.iv_download.setFinish();
                        holder.iv_download.setVisibility(View.GONE);
                    }
                    // Stores thumb, src and the task's actual path, then reloads the list so
                    // getdownloadItem sees the new file; context must be a LenseManagerActivity
                    // for the offline tab refresh.
                    new DownloadedLenseResponse(templateModel.getThumb(), templateModel.getSrc(), task.getPath()).save();
                    updateDownload();
                    ((LenseManagerActivity) context).refreshOfflineTab();
                }

                @Override
                protected void warn(BaseDownloadTask task) {
                    super.warn(task);
                    Log.e(TAG, "warn: " + task.getErrorCause());
                }
            };
            // Finished rows hide the button and others show it idle, which also resets any state
            // left by a previous item in this recycled holder.
            if (getdownloadItem(templateModel) != null) {
                holder.iv_download.setFinish();
                holder.iv_download.setVisibility(View.GONE);
            } else {
                holder.iv_download.setVisibility(View.VISIBLE);
                holder.iv_download.setIdle();
            }
            // The holder is reused across positions, so the listener from the previous bind is
            // removed first; otherwise one tap would start downloads for several items.
            if (holder.downloadClickListener != null) {
                holder.iv_download.removeOnClickListener(holder.downloadClickListener);
            }
            holder.downloadClickListener = new DownloadButtonProgress.OnClickListener() {
                @Override
                public void onIdleButtonClick(View view) {
                    // Items with lock 1 show a dialog first; Unlock plays a rewarded ad whose
                    // close starts the download whatever isClosed reports, and if that ad fails an
                    // interstitial is shown whose close or failure also starts it, while an
                    // install click does nothing.
                    if (templateModel.getLock() == 1) {
                        new AlertDialog.Builder(context)
                                .setTitle("Locked Template")
                                .setMessage("For Download Template you need to watch video")
                                .setPositiveButton("Unlock", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface di, int which) {
                                        Reward.Admob(context, new RewardListner() {
                                            @Override
                                            public void onAdClosed(boolean isClosed) {
                                                // The button spins while the URL is generated,
                                                // before any byte progress exists.
                                                holder.iv_download.setIndeterminate();
                                                new GenerateURL(new OnURLGenerated() {
                                                    @Override
                                                    public void onGenerateURL(URL url) {
                                                        Log.e(TAG, "lense/" + templateModel.getSrc() + " url generated");
                                                        // Saves to the lense folder of the external cache
                                                        // under the src name, with false marking the path as
                                                        // a file, tags the task with src for the listener
                                                        // checks and enqueues it; start then runs this
                                                        // listener's queued tasks serially.
                                                        int d = FileDownloader.getImpl().create(url.toString())
                                                                .setPath(context.getExternalCacheDir().getAbsolutePath() + "/lense/" + templateModel.getSrc(), false)
                                                                .setTag(templateModel.getSrc())
                                                                .setListener(fileDownloadListener).asInQueueTask()
                                                                .enqueue();
                                                        Log.e(TAG, " id " + d);
                                                        FileDownloader.getImpl().start(fileDownloadListener, true);
                                                    }
                                                }, templateModel.getSrc()).execute();


                                            }

                                            @Override
                                            public void onAdFailed() {
                                                Interstial_admob.show(context, new InterstialListner() {
                                                    @Override
                                                    public void onAdCloseClick() {
                                                        holder.iv_download.setIndeterminate();
                                                        new GenerateURL(new OnURLGenerated() {
                                                            @Override
                                                            public void onGenerateURL(URL url) {
                                                                Log.e(TAG, "lense/" + templateModel.getSrc() + " url generated");
                                                                int d = FileDownloader.getImpl().create(url.toString())
                                                                        .setPath(context.getExternalCacheDir().getAbsolutePath() + "/lense/" + templateModel.getSrc(), false)
                                                                        .setTag(templateModel.getSrc())
                                                                        .setListener(fileDownloadListener).asInQueueTask()
                                                                        .enqueue();
                                                                Log.e(TAG, " id " + d);
                                                                FileDownloader.getImpl().start(fileDownloadListener, true);
                                                            }
                                                        }, templateModel.getSrc()).execute();
                                                    }

                                                    @Override
                                                    public void onAdFailedClick() {

                                                        holder.iv_download.setIndeterminate();
                                                        new GenerateURL(new OnURLGenerated() {
                                                            @Override
                                                            public void onGenerateURL(URL url) {
                                                                Log.e(TAG, "lense/" + templateModel.getSrc() + " url generated");
                                                                int d = FileDownloader.getImpl().create(url.toString())
                                                                        .setPath(context.getExternalCacheDir().getAbsolutePath() + "/lense/" + templateModel.getSrc(), false)
                                                                        .setTag(templateModel.getSrc())
                                                                        .setListener(fileDownloadListener).asInQueueTask()
                                                                        .enqueue();
                                                                Log.e(TAG, " id " + d);
                                                                FileDownloader.getImpl().start(fileDownloadListener, true);
                                                            }
                                                        }, templateModel.getSrc()).execute();
                                                    }

                                                    @Override
                                                    public void onAdInstallClick() {

                                                    }
                                                });
                                            }
                                        });
                                    }
                                }).show();
                    } else {
                        holder.iv_download.setIndeterminate();
                        new GenerateURL(new OnURLGenerated() {
                            @Override
                            public void onGenerateURL(URL url) {
                                Log.e(TAG, "lense/" + templateModel.getSrc() + " url generated");
                                // Unlocked items skip the dialog and go straight to URL generation
                                // and the same queued download.
                                int d = FileDownloader.getImpl().create(url.toString())
                                        .setPath(context.getExternalCacheDir().getAbsolutePath() + "/lense/" + templateModel.getSrc(), false)
                                        .setTag(templateModel.getSrc())
                                        .setListener(fileDownloadListener).asInQueueTask()
                                        .enqueue();
                                Log.e(TAG, " id " + d);
                                FileDownloader.getImpl().start(fileDownloadListener, true);
                            }
                        }, templateModel.getSrc()).execute();

                    }
                }

                // Cancel and finish taps are ignored; a finished item is chosen by tapping the
                // card instead.
                @Override
                public void onCancelButtonClick(View view) {

                }

                @Override
                public void onFinishButtonClick(View view) {
                }
            };
            holder.iv_download.addOnClickListener(holder.downloadClickListener);
            // The card acts on the button's current state: 4 returns the saved file path as
            // offline rows do, 1 starts a download, and any other state does nothing.
            holder.lay_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Log.e(TAG, "onClick: " + holder.iv_download.getCurrState());
                    if (holder.iv_download.getCurrState() == 4) {
                        Intent intent = new Intent();
                        intent.putExtra("data", getdownloadItem(templateModel).getSrc_path());
                        ((Activity) context).setResult(Activity.RESULT_OK, intent);
                        ((Activity) context).finish();

                    } else if (holder.iv_download.getCurrState() == 1) {
                        // On this card path, Unlock on a locked item shows a toast and starts the
                        // download directly without any ad.
                        if (templateModel.getLock() == 1) {
                            new AlertDialog.Builder(context)
                                    .setTitle("Locked Template")
                                    .setMessage("For Download Template you need to watch video")
                                    .setPositiveButton("Unlock", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface di, int which) {
                                            Toast.makeText(context, "Unlock from Here", Toast.LENGTH_SHORT).show();
                                            holder.iv_download.setIndeterminate();
                                            new GenerateURL(new OnURLGenerated() {
                                                @Override
                                                public void onGenerateURL(URL url) {
                                                    Log.e(TAG, "lense/" + templateModel.getSrc() + " url generated");
                                                    int d = FileDownloader.getImpl().create(url.toString())
                                                            .setPath(context.getExternalCacheDir().getAbsolutePath() + "/lense/" + templateModel.getSrc(), false)
                                                            .setTag(templateModel.getSrc())
                                                            .setListener(fileDownloadListener).asInQueueTask()
                                                            .enqueue();
                                                    Log.e(TAG, " id " + d);
                                                    FileDownloader.getImpl().start(fileDownloadListener, true);
                                                }
                                            }, templateModel.getSrc()).execute();
                                        }
                                    }).show();
                        } else {

                            holder.iv_download.setIndeterminate();
                            new GenerateURL(new OnURLGenerated() {
                                @Override
                                public void onGenerateURL(URL url) {
                                    Log.e(TAG, "lense/" + templateModel.getSrc() + " url generated");
                                    int d = FileDownloader.getImpl().create(url.toString())
                                            .setPath(context.getExternalCacheDir().getAbsolutePath() + "/lense/" + templateModel.getSrc(), false)
                                            .setTag(templateModel.getSrc())
                                            .setListener(fileDownloadListener).asInQueueTask()
                                            .enqueue();
                                    Log.e(TAG, " id " + d);
                                    FileDownloader.getImpl().start(fileDownloadListener, true);
                                }
                            }, templateModel.getSrc()).execute();
                        }
                    }
                }
            });
        }
    }

    /**
     * True only while the holder sits at a position whose model is the same instance captured at
     * bind, which keeps download callbacks that outlive a recycle from touching another row; it
     * reads stickerModels, so it only works in online mode.
     */
    private boolean isBound(Holder holder, BaseLenseResponse model) {
        int pos = holder.getAdapterPosition();
        return pos != RecyclerView.NO_POSITION && pos < stickerModels.size() && stickerModels.get(pos) == model;
    }

    @Override
    public int getItemCount() {
        // Counts whichever list the mode selected; the other one may be null.
        if (isoffline) {
            return downloadedTemplateModels.size();
        } else {
            return stickerModels.size();
        }
    }

    /**
     * Builds a signed download URL off the main thread and hands it back on the main thread
     * through onPostExecute, so the callback can touch views and start FileDownloader.
     */
    class GenerateURL extends AsyncTask<Void, Void, Void> {
        URL url;
        OnURLGenerated onURLGenerated;
        String src;

        public GenerateURL(OnURLGenerated onURLGenerated, String src) {
            this.onURLGenerated = onURLGenerated;
            this.src = src;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Adding 7 to DAY_OF_WEEK moves the date a week ahead, so the URL expires seven days
            // from now; the object key is the lense prefix plus src.
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DAY_OF_WEEK, 7);
            url = util.getS3Client(context).generatePresignedUrl("aani-collage", "lense/" + src, cal.getTime());
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The callback is skipped when none was given; otherwise it receives the url field as
            // produced in the background.
            if (onURLGenerated != null) {
                onURLGenerated.onGenerateURL(url);
            }
        }
    }

    /**
     * Caches the row's image, progress button and card, plus the download listener attached last
     * so the next bind can remove it.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private ImageView ivTemplateItem;
        private DownloadButtonProgress iv_download;
        CardView lay_card;
        DownloadButtonProgress.OnClickListener downloadClickListener;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ivTemplateItem = itemView.findViewById(R.id.iv_template_item);
            iv_download = itemView.findViewById(R.id.iv_download);
            lay_card = itemView.findViewById(R.id.lay_card);

        }
    }
}
