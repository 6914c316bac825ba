/*
 * Shows templates in a RecyclerView grid in one of two modes: online entries from a remote list,
 * which can be downloaded, or offline entries from local database records. Online taps fetch a
 * presigned URL on a background task, then queue two FileDownloader tasks per template, one for
 * the zip and one for the preview image, under the external cache "template/" folder. The shared
 * download listener writes finished paths into DownloadedTemplateModel rows and reloads the cached
 * list that getdownloadItem checks. Tapping a downloaded or offline entry returns its zip path as
 * the "data" extra and finishes the hosting Activity.
 */
package sollebex.nikunj.nikssmanager2.adapter.template;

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
import sollebex.nikunj.nikssmanager2.model.BaseTemplateModel;
import sollebex.nikunj.nikssmanager2.model.DownloadedTemplateModel;
import sollebex.nikunj.nikssmanager2.model.DownloadedTemplateModel_Table;
import sollebex.nikunj.nikssmanager2.remote.OnURLGenerated;
import sollebex.nikunj.nikssmanager2.ui.template.TemplateManagerActivity;

/**
 * Which list backs the rows depends on the constructor used: the online constructor reads
 * stickerModels and looks up downloads, the offline one reads downloadedTemplateModels only.
 */
public class TemplateManagerAdapter extends RecyclerView.Adapter<TemplateManagerAdapter.Holder> {
    public static String TAG = "TemplateManagerAdapter";
    /**
     * Cast to Activity to return a result and to TemplateManagerActivity when a download
     * completes, so the adapter must be created with such an Activity.
     */
    Context context;
    /**
     * Remote template list for online mode; stays null when the offline constructor is used, so it
     * is only read when isoffline is false.
     */
    List<BaseTemplateModel> stickerModels;
    /**
     * Cached snapshot of saved download records; in online mode it is only refreshed by
     * updateDownload, so lookups can lag behind the database until that runs.
     */
    List<DownloadedTemplateModel> downloadedTemplateModels;
    /**
     * Only set by the online constructor; GenerateURL depends on it, which is why URL generation
     * is used only on the online path.
     */
    Util util;
    /**
     * Chooses the branch in onBindViewHolder and getItemCount; fixed for the adapter's lifetime by
     * the constructor used.
     */
    boolean isoffline = false;

    /**
     * Online mode: loads every saved download record up front so each bind can tell whether a
     * template is already on disk.
     */
    public TemplateManagerAdapter(Context context, List<BaseTemplateModel> stickerModels) {
        this.context = context;
        this.stickerModels = stickerModels;
        util = new Util();
        isoffline = false;
        // Runs a synchronous query on the calling thread, usually the main thread.
        downloadedTemplateModels = SQLite.select().from(DownloadedTemplateModel.class).queryList();
    }

    /**
     * Offline mode: the caller supplies the records to show; stickerModels and util stay null in
     * this mode.
     */
    public TemplateManagerAdapter(List<DownloadedTemplateModel> downloadedTemplateModels, Context context) {
        this.isoffline = true;
        this.context = context;
        this.downloadedTemplateModels = downloadedTemplateModels;

    }

    /**
     * Rereads all saved records into the cache; it does not notify the RecyclerView, so rows
     * refresh only when they are bound again or the caller notifies the adapter.
     */
    public void updateDownload() {
        downloadedTemplateModels = SQLite.select().from(DownloadedTemplateModel.class).queryList();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row inflates the same item layout whichever mode is active.
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_templates, viewGroup, false);

        return new Holder(view);
    }

    /**
     * Returns the saved record for a template only when both its zip and its preview file exist on
     * disk; otherwise null. Records match on zip URL, and the first match decides the result.
     * Example: a zip path that is set but points to a deleted file removes the record
     * asynchronously, so the template shows as not downloaded again.
     */
    public DownloadedTemplateModel getdownloadItem(BaseTemplateModel value) {
        // A null cache means no record has been loaded yet, so nothing counts as downloaded.
        if (downloadedTemplateModels == null) {
            return null;
        }

        for (DownloadedTemplateModel downloadedTemplateModel : downloadedTemplateModels) {
            if (value.getZipUrl().equals(downloadedTemplateModel.getZipUrl())) {
                // The zip file exists, but a missing preview still counts as not downloaded,
                // because both files finish separately.
                if (new File(downloadedTemplateModel.getZipUrl_path()).exists()) {
                    if (new File(downloadedTemplateModel.getDemoUrl_path()).exists()) {
                        return downloadedTemplateModel;
                    } else {
                        return null;
                    }
                } else if (downloadedTemplateModel.getZipUrl_path().isEmpty()) {
                    return null;
                } else {
                    // The path is set but the file is gone, so the stale row is deleted by demo
                    // URL; async() keeps the delete off the calling thread.
                    SQLite.delete(DownloadedTemplateModel.class).where(DownloadedTemplateModel_Table.demoUrl.is(value.getDemoUrl())).async().execute();
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Offline rows open their local file at once, while online rows drive a download state machine
     * on iv_download.
     */
    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int i) {
        if (isoffline) {
            final DownloadedTemplateModel downloadedTemplateModel = downloadedTemplateModels.get(i);
            // The preview image is loaded from the saved local path, not from the network.
            Picasso.get().load(new File(downloadedTemplateModel.getDemoUrl_path())).placeholder(R.drawable.progress_animation).into(holder.ivTemplateItem);
            // Offline entries are already on disk, so the download button is hidden.
            holder.iv_download.setVisibility(View.GONE);
            holder.lay_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent returnIntent = new Intent();
                    // The zip path goes back to the caller under the "data" key, and the picker
                    // Activity closes with RESULT_OK.
                    returnIntent.putExtra("data", downloadedTemplateModel.getZipUrl_path());
                    ((Activity) context).setResult(Activity.RESULT_OK, returnIntent);
                    ((Activity) context).finish();
                }
            });
        } else {
            final BaseTemplateModel templateModel = stickerModels.get(i);
            // The template is stored on the item view so async callbacks can check that this
            // holder has not been recycled for another row before they touch its views.
            holder.itemView.setTag(templateModel);

            // getdownloadItem is called again here and in the branch below; each call rescans the
            // cache and may queue a delete for a stale row.
            if (getdownloadItem(templateModel) != null && getdownloadItem(templateModel).getDemoUrl_path() != null) {
                Log.e(TAG, "onBindViewHolder: true");
                Picasso.get().load(new File(getdownloadItem(templateModel).getDemoUrl_path())).placeholder(R.drawable.progress_animation).into(holder.ivTemplateItem);
            } else {
                Log.e(TAG, "onBindViewHolder: false");
                // No complete local copy yet, so the preview is loaded from its remote URL.
                Picasso.get().load(templateModel.getDemoUrl_url()).placeholder(R.drawable.progress_animation).into(holder.ivTemplateItem);
            }
            // One listener per bind is shared by both of the template's downloads; the task tag,
            // set to the zip name or the demo name, tells which file a callback is about.
            final FileDownloadListener fileDownloadListener = new FileDownloadSampleListener() {
                protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    super.pending(task, soFarBytes, totalBytes);
                    Log.e(TAG, "pending: ");
                }

                protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    super.progress(task, soFarBytes, totalBytes);
                    // The tag check is an identity comparison: it holds when the task's tag is the
                    // same String object getZipUrl() returned at setup, so only zip progress moves
                    // the bar, and only while the holder still shows this template.
                    if (task.getTag() == templateModel.getZipUrl() && holder.itemView.getTag() == templateModel) {
                        // FileDownloader reports -1 when the total size is unknown, so the button
                        // spins instead of showing a fraction.
                        if (totalBytes == -1) {
                            holder.iv_download.setIndeterminate();
                        } else {

                            holder.iv_download.setDeterminate();
                            // Example: totalBytes 2,000,000 and soFarBytes 500,000 draw the bar a
                            // quarter full.
                            holder.iv_download.setMaxProgress(totalBytes);
                            holder.iv_download.setProgress(soFarBytes);
                        }
                    }
                    Log.e(TAG, "progress: ");
                }

                protected void error(BaseDownloadTask task, Throwable e) {
                    super.error(task, e);
                    // The error message is searched for the id of another task already writing to
                    // the same path.
                    Log.e(TAG, e + "\nerror: " + Util.substringBetween(e.getMessage(), "There is an another running task(", ") with the same downloading path"));
                    try {
                        // If such an id is found, that running task is paused by id; parse
                        // failures and other exceptions are swallowed so the button still resets
                        // below.
                        if (Util.substringBetween(e.getMessage(), "There is an another running task(", ") with the same downloading path") != null) {
                            FileDownloader.getImpl().pause(Integer.parseInt(Util.substringBetween(e.getMessage(), "There is an another running task(", ") with the same downloading path")));
                        }
                    } catch (Exception ignored) {

                    }
                    // The button returns to idle, so the next tap starts the download again, but
                    // only if the holder still shows this template.
                    if (holder.itemView.getTag() == templateModel) {
                        holder.iv_download.setIdle();
                    }
                }

                protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                    super.connected(task, etag, isContinue, soFarBytes, totalBytes);

                    Log.e(TAG, "connected: " + task.getId());
                    // Only the zip task is tracked: its id is stored on the template so a later
                    // bind can reattach a listener through replaceListener.
                    if (task.getTag() == templateModel.getZipUrl()) {
                        if (holder.itemView.getTag() == templateModel) {
                            holder.iv_download.setDeterminate();
                        }
                        templateModel.setDownload_id(task.getId());
                    }
                }

                protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    super.paused(task, soFarBytes, totalBytes);
                    // A paused task is not resumed here; the toast tells the user to start it
                    // again.
                    Toast.makeText(context, "Please Retry", Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "paused: ");
                }

                protected void completed(BaseDownloadTask task) {

                    super.completed(task);

                    // Only the zip task's completion hides the button, and only while this holder
                    // still shows the template.
                    if (task.getTag() == templateModel.getZipUrl() && holder.itemView.getTag() == templateModel) {
                        holder.iv_download.setFinish();
                        holder.iv_download.setVisibility(View.GONE);
                    }
                    Log.e(TAG, "completed: " + task.getTag() + " : " + task.getPath());

                    // The database, not the cached list, is searched by demo URL, so a row written
                    // by the first finished file is found when the second one completes.
                    DownloadedTemplateModel downloadedTemplateModel = SQLite.select().from(DownloadedTemplateModel.class).where(DownloadedTemplateModel_Table.demoUrl.eq(templateModel.getDemoUrl())).querySingle();
                    if (downloadedTemplateModel != null) {
                        // The first finished file creates the row and the second fills in its own
                        // path. Example: the zip finishes first and makes a row with the zip path
                        // and an empty preview path; when the preview then finishes, this branch
                        // stores its path and refreshes the offline tab.
                        if (task.getTag().equals(templateModel.getDemoUrl())) {
                            downloadedTemplateModel.setDemoUrl_path(task.getPath());
                            downloadedTemplateModel.save();
                        } else if (task.getTag().equals(templateModel.getZipUrl())) {
                            downloadedTemplateModel.setZipUrl_path(task.getPath());
                            downloadedTemplateModel.save();
                        }
                        ((TemplateManagerActivity) context).refreshOfflineTab();

                    } else {

                        // The new row gets the finished file's path in its slot, and the other
                        // path slot is left empty until that file completes.
                        if (task.getTag().equals(templateModel.getDemoUrl())) {
                            new DownloadedTemplateModel(templateModel.getDemoUrl(), templateModel.getZipUrl(), task.getPath(), "", templateModel.getName()).save();
                        } else if (task.getTag().equals(templateModel.getZipUrl())) {
                            new DownloadedTemplateModel(templateModel.getDemoUrl(), templateModel.getZipUrl(), "", task.getPath(), templateModel.getName()).save();
                        }
                    }
                    // Reloads the cache so getdownloadItem sees the new paths when rows are next
                    // bound; the identity check means only tags set from this template trigger it.
                    if (task.getTag() == templateModel.getZipUrl() || task.getTag() == templateModel.getDemoUrl()) {
                        updateDownload();
                    }
                }

                protected void warn(BaseDownloadTask task) {
                    super.warn(task);
                    // Warn callbacks only log the cause; the button state is left unchanged.
                    Log.e(TAG, "warn: " + task.getErrorCause());
                }
            };

            // Recycled holders may have a hidden button from an earlier row, so visibility is
            // reset before choosing the state.
            holder.iv_download.setVisibility(View.VISIBLE);
            if (getdownloadItem(templateModel) != null) {
                holder.iv_download.setFinish();
                holder.iv_download.setVisibility(View.GONE);
            } else if (templateModel.getDownload_id() != 0) {
                holder.iv_download.setDeterminate();
                FileDownloader.getImpl().replaceListener(templateModel.getDownload_id(), fileDownloadListener);
            } else {
                // Neither downloaded nor in progress, so a tap on the button can start a download.
                holder.iv_download.setIdle();
            }

            // The button and the card (set up further below) run the same logic: open the template
            // if it is finished and on disk, start downloads if idle, and ignore taps while a
            // download is running.
            holder.iv_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logs the current button state before choosing an action.
                    Log.e(TAG, "onClick: " + holder.iv_download.getCurrState());
                    // 4: finished, 1: idle
                    if (holder.iv_download.getCurrState() == 4 && getdownloadItem(templateModel) != null) {
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("data", getdownloadItem(templateModel).getZipUrl_path());
                        ((Activity) context).setResult(Activity.RESULT_OK, returnIntent);
                        ((Activity) context).finish();
                    } else if (holder.iv_download.getCurrState() == 1) {

                        // A lock value of 1 puts the download behind an ad; any other value starts
                        // it at once.
                        if (templateModel.getLock() == 1) {
                            new AlertDialog.Builder(context).setTitle("Locked Template")
                                    .setMessage("For Download Template you need to watch video")
                                    .setPositiveButton("Unlock", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            // The download starts when the rewarded ad closes,
                                            // whatever isVideoComplete says.
                                            Reward.Admob(context, new RewardListner() {
                                                @Override
                                                public void onAdClosed(boolean isVideoComplete) {
                                                    // The spinner shows until the first progress
                                                    // callback makes the bar determinate.
                                                    holder.iv_download.setIndeterminate();
                                                    // The zip name is both the object key under
                                                    // "template/" and the local file name, and it also
                                                    // becomes the task tag used by the listener.
                                                    new GenerateURL(new OnURLGenerated() {
                                                        @Override
                                                        public void onGenerateURL(URL url) {
                                                            Log.e(TAG, "template/" + templateModel.getZipUrl() + " url: " + url);
                                                            // setPath(..., false) treats the path as the target
                                                            // file rather than a folder, and enqueue() returns
                                                            // the new task's id.
                                                            BaseDownloadTask.InQueueTask tasks = FileDownloader.getImpl().create(url.toString())
                                                                    .setPath(context.getExternalCacheDir().getAbsolutePath() + "/template/" + templateModel.getZipUrl(), false)
                                                                    .setTag(templateModel.getZipUrl())
                                                                    .setListener(fileDownloadListener).asInQueueTask();
                                                            int i = tasks.enqueue();
                                                            Log.e(TAG, " id " + i);
                                                            // The true flag starts the tasks queued with this
                                                            // listener one after another rather than in
                                                            // parallel.
                                                            FileDownloader.getImpl().start(fileDownloadListener, true);
                                                        }
                                                    }, templateModel.getZipUrl()).execute();

                                                    // The preview image is fetched the same way under
                                                    // its own tag, so completion can tell the two files
                                                    // apart.
                                                    new GenerateURL(new OnURLGenerated() {
                                                        @Override
                                                        public void onGenerateURL(URL url) {
                                                            Log.e(TAG, "template/" + templateModel.getDemoUrl() + " url: " + url);

                                                            BaseDownloadTask.InQueueTask tasks = FileDownloader.getImpl().create(url.toString())
                                                                    .setPath(context.getExternalCacheDir().getAbsolutePath() + "/template/" + templateModel.getDemoUrl(), false)
                                                                    .setTag(templateModel.getDemoUrl())
                                                                    .setListener(fileDownloadListener).asInQueueTask();
                                                            int i = tasks.enqueue();
                                                            Log.e(TAG, " id " + i);
                                                            FileDownloader.getImpl().start(fileDownloadListener, true);
                                                        }
                                                    }, templateModel.getDemoUrl()).execute();
                                                }

                                                @Override
                                                public void onAdFailed() {
                                                    // If the rewarded ad fails, an interstitial is shown
                                                    // instead, and the download starts when it is closed
                                                    // or fails too.
                                                    Interstial_admob.show(context, new InterstialListner() {
                                                        @Override
                                                        public void onAdCloseClick() {
                                                            // Same two-file download as the rewarded path,
                                                            // started once the interstitial is closed.
                                                            holder.iv_download.setIndeterminate();
                                                            new GenerateURL(new OnURLGenerated() {
                                                                @Override
                                                                public void onGenerateURL(URL url) {
                                                                    Log.e(TAG, "template/" + templateModel.getZipUrl() + " url: " + url);
                                                                    BaseDownloadTask.InQueueTask tasks = FileDownloader.getImpl().create(url.toString())
                                                                            .setPath(context.getExternalCacheDir().getAbsolutePath() + "/template/" + templateModel.getZipUrl(), false)
                                                                            .setTag(templateModel.getZipUrl())
                                                                            .setListener(fileDownloadListener).asInQueueTask();
                                                                    int i = tasks.enqueue();
                                                                    Log.e(TAG, " id " + i);
                                                                    FileDownloader.getImpl().start(fileDownloadListener, true);
                                                                }
                                                            }, templateModel.getZipUrl()).execute();

                                                            new GenerateURL(new OnURLGenerated() {
                                                                @Override
                                                                public void onGenerateURL(URL url) {
                                                                    Log.e(TAG, "template/" + templateModel.getDemoUrl() + " url: " + url);

                                                                    BaseDownloadTask.InQueueTask tasks = FileDownloader.getImpl().create(url.toString())
                                                                            .setPath(context.getExternalCacheDir().getAbsolutePath() + "/template/" + templateModel.getDemoUrl(), false)
                                                                            .setTag(templateModel.getDemoUrl())
                                                                            .setListener(fileDownloadListener).asInQueueTask();
                                                                    int i = tasks.enqueue();
                                                                    Log.e(TAG, " id " + i);
                                                                    FileDownloader.getImpl().start(fileDownloadListener, true);
                                                                }
                                                            }, templateModel.getDemoUrl()).execute();
                                                        }

                                                        // An install click on the interstitial starts no
                                                        // download, so the button stays idle.
                                                        @Override
                                                        public void onAdInstallClick() {

                                                        }

                                                        @Override
                                                        public void onAdFailedClick() {
                                                            // A failed interstitial still starts both downloads,
                                                            // so the template does not stay locked.
                                                            holder.iv_download.setIndeterminate();
                                                            new GenerateURL(new OnURLGenerated() {
                                                                @Override
                                                                public void onGenerateURL(URL url) {
                                                                    Log.e(TAG, "template/" + templateModel.getZipUrl() + " url: " + url);
                                                                    BaseDownloadTask.InQueueTask tasks = FileDownloader.getImpl().create(url.toString())
                                                                            .setPath(context.getExternalCacheDir().getAbsolutePath() + "/template/" + templateModel.getZipUrl(), false)
                                                                            .setTag(templateModel.getZipUrl())
                                                                            .setListener(fileDownloadListener).asInQueueTask();
                                                                    int i = tasks.enqueue();
                                                                    Log.e(TAG, " id " + i);
                                                                    FileDownloader.getImpl().start(fileDownloadListener, true);
                                                                }
                                                            }, templateModel.getZipUrl()).execute();

                                                            new GenerateURL(new OnURLGenerated() {
                                                                @Override
                                                                public void onGenerateURL(URL url) {
                                                                    Log.e(TAG, "template/" + templateModel.getDemoUrl() + " url: " + url);

                                                                    BaseDownloadTask.InQueueTask tasks = FileDownloader.getImpl().create(url.toString())
                                                                            .setPath(context.getExternalCacheDir().getAbsolutePath() + "/template/" + templateModel.getDemoUrl(), false)
                                                                            .setTag(templateModel.getDemoUrl())
                                                                            .setListener(fileDownloadListener).asInQueueTask();
                                                                    int i = tasks.enqueue();
                                                                    Log.e(TAG, " id " + i);
                                                                    FileDownloader.getImpl().start(fileDownloadListener, true);
                                                                }
                                                            }, templateModel.getDemoUrl()).execute();
                                                        }
                                                    });
                                                }
                                            });

                                        }
                                    }).show();


                        } else {
                            // Unlocked templates skip the ad and start both downloads right away.
                            holder.iv_download.setIndeterminate();

                            // Zip first, then preview; each waits for its own presigned URL, so
                            // either task may be queued first.
                            new GenerateURL(new OnURLGenerated() {
                                @Override
                                public void onGenerateURL(URL url) {
                                    Log.e(TAG, "template/" + templateModel.getZipUrl() + " url: " + url);
                                    BaseDownloadTask.InQueueTask tasks = FileDownloader.getImpl().create(url.toString())
                                            .setPath(context.getExternalCacheDir().getAbsolutePath() + "/template/" + templateModel.getZipUrl(), false)
                                            .setTag(templateModel.getZipUrl())
                                            .setListener(fileDownloadListener).asInQueueTask();
                                    int i = tasks.enqueue();
                                    Log.e(TAG, " id " + i);
                                    FileDownloader.getImpl().start(fileDownloadListener, true);
                                }
                            }, templateModel.getZipUrl()).execute();

                            // The preview download mirrors the zip one; the listener's completed
                            // callback relies on its demo-name tag.
                            new GenerateURL(new OnURLGenerated() {
                                @Override
                                public void onGenerateURL(URL url) {
                                    Log.e(TAG, "template/" + templateModel.getDemoUrl() + " url: " + url);

                                    BaseDownloadTask.InQueueTask tasks = FileDownloader.getImpl().create(url.toString())
                                            .setPath(context.getExternalCacheDir().getAbsolutePath() + "/template/" + templateModel.getDemoUrl(), false)
                                            .setTag(templateModel.getDemoUrl())
                                            .setListener(fileDownloadListener).asInQueueTask();
                                    int i = tasks.enqueue();
                                    Log.e(TAG, " id " + i);
                                    FileDownloader.getImpl().start(fileDownloadListener, true);
                                }
                            }, templateModel.getDemoUrl()).execute();
                        }
                    }
                }
            });

            // Tapping anywhere on the card behaves exactly like tapping the download button,
            // including the ad gate for locked templates.
            holder.lay_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e(TAG, "onClick: " + holder.iv_download.getCurrState());
                    // 4: finished, 1: idle
                    if (holder.iv_download.getCurrState() == 4 && getdownloadItem(templateModel) != null) {
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("data", getdownloadItem(templateModel).getZipUrl_path());
                        ((Activity) context).setResult(Activity.RESULT_OK, returnIntent);
                        ((Activity) context).finish();
                    } else if (holder.iv_download.getCurrState() == 1) {

                        // Same lock check and dialog as the button handler.
                        if (templateModel.getLock() == 1) {
                            new AlertDialog.Builder(context).setTitle("Locked Template")
                                    .setMessage("For Download Template you need to watch video")
                                    .setPositiveButton("Unlock", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            // Closing the rewarded ad starts both downloads, as it
                                            // does from the button.
                                            Reward.Admob(context, new RewardListner() {
                                                @Override
                                                public void onAdClosed(boolean isVideoComplete) {
                                                    // Enters the spinning state at once, so further taps
                                                    // are ignored while URLs are generated.
                                                    holder.iv_download.setIndeterminate();
                                                    new GenerateURL(new OnURLGenerated() {
                                                        @Override
                                                        public void onGenerateURL(URL url) {
                                                            Log.e(TAG, "template/" + templateModel.getZipUrl() + " url: " + url);
                                                            BaseDownloadTask.InQueueTask tasks = FileDownloader.getImpl().create(url.toString())
                                                                    .setPath(context.getExternalCacheDir().getAbsolutePath() + "/template/" + templateModel.getZipUrl(), false)
                                                                    .setTag(templateModel.getZipUrl())
                                                                    .setListener(fileDownloadListener).asInQueueTask();
                                                            int i = tasks.enqueue();
                                                            Log.e(TAG, " id " + i);
                                                            FileDownloader.getImpl().start(fileDownloadListener, true);
                                                        }
                                                    }, templateModel.getZipUrl()).execute();

                                                    // Preview download for the card tap, tagged with the
                                                    // demo name.
                                                    new GenerateURL(new OnURLGenerated() {
                                                        @Override
                                                        public void onGenerateURL(URL url) {
                                                            Log.e(TAG, "template/" + templateModel.getDemoUrl() + " url: " + url);

                                                            BaseDownloadTask.InQueueTask tasks = FileDownloader.getImpl().create(url.toString())
                                                                    .setPath(context.getExternalCacheDir().getAbsolutePath() + "/template/" + templateModel.getDemoUrl(), false)
                                                                    .setTag(templateModel.getDemoUrl())
                                                                    .setListener(fileDownloadListener).asInQueueTask();
                                                            int i = tasks.enqueue();
                                                            Log.e(TAG, " id " + i);
                                                            FileDownloader.getImpl().start(fileDownloadListener, true);
                                                        }
                                                    }, templateModel.getDemoUrl()).execute();
                                                }

                                                @Override
                                                public void onAdFailed() {
                                                    // Interstitial fallback when the rewarded ad fails,
                                                    // with the same download start on close or failure.
                                                    Interstial_admob.show(context, new InterstialListner() {
                                                        @Override
                                                        public void onAdCloseClick() {
                                                            // Close of the interstitial starts both downloads.
                                                            holder.iv_download.setIndeterminate();
                                                            new GenerateURL(new OnURLGenerated() {
                                                                @Override
                                                                public void onGenerateURL(URL url) {
                                                                    Log.e(TAG, "template/" + templateModel.getZipUrl() + " url: " + url);
                                                                    BaseDownloadTask.InQueueTask tasks = FileDownloader.getImpl().create(url.toString())
                                                                            .setPath(context.getExternalCacheDir().getAbsolutePath() + "/template/" + templateModel.getZipUrl(), false)
                                                                            .setTag(templateModel.getZipUrl())
                                                                            .setListener(fileDownloadListener).asInQueueTask();
                                                                    int i = tasks.enqueue();
                                                                    Log.e(TAG, " id " + i);
                                                                    FileDownloader.getImpl().start(fileDownloadListener, true);
                                                                }
                                                            }, templateModel.getZipUrl()).execute();

                                                            // Preview download after the interstitial closes.
                                                            new GenerateURL(new OnURLGenerated() {
                                                                @Override
                                                                public void onGenerateURL(URL url) {
                                                                    Log.e(TAG, "template/" + templateModel.getDemoUrl() + " url: " + url);

                                                                    BaseDownloadTask.InQueueTask tasks = FileDownloader.getImpl().create(url.toString())
                                                                            .setPath(context.getExternalCacheDir().getAbsolutePath() + "/template/" + templateModel.getDemoUrl(), false)
                                                                            .setTag(templateModel.getDemoUrl())
                                                                            .setListener(fileDownloadListener).asInQueueTask();
                                                                    int i = tasks.enqueue();
                                                                    Log.e(TAG, " id " + i);
                                                                    FileDownloader.getImpl().start(fileDownloadListener, true);
                                                                }
                                                            }, templateModel.getDemoUrl()).execute();
                                                        }

                                                        // Install click leaves the template undownloaded.
                                                        @Override
                                                        public void onAdInstallClick() {

                                                        }

                                                        @Override
                                                        public void onAdFailedClick() {
                                                            // Interstitial failure still starts both downloads.
                                                            holder.iv_download.setIndeterminate();
                                                            new GenerateURL(new OnURLGenerated() {
                                                                @Override
                                                                public void onGenerateURL(URL url) {
                                                                    Log.e(TAG, "template/" + templateModel.getZipUrl() + " url: " + url);
                                                                    BaseDownloadTask.InQueueTask tasks = FileDownloader.getImpl().create(url.toString())
                                                                            .setPath(context.getExternalCacheDir().getAbsolutePath() + "/template/" + templateModel.getZipUrl(), false)
                                                                            .setTag(templateModel.getZipUrl())
                                                                            .setListener(fileDownloadListener).asInQueueTask();
                                                                    int i = tasks.enqueue();
                                                                    Log.e(TAG, " id " + i);
                                                                    FileDownloader.getImpl().start(fileDownloadListener, true);
                                                                }
                                                            }, templateModel.getZipUrl()).execute();

                                                            // Preview download after interstitial failure.
                                                            new GenerateURL(new OnURLGenerated() {
                                                                @Override
                                                                public void onGenerateURL(URL url) {
                                                                    Log.e(TAG, "template/" + templateModel.getDemoUrl() + " url: " + url);

                                                                    BaseDownloadTask.InQueueTask tasks = FileDownloader.getImpl().create(url.toString())
                                                                            .setPath(context.getExternalCacheDir().getAbsolutePath() + "/template/" + templateModel.getDemoUrl(), false)
                                                                            .setTag(templateModel.getDemoUrl())
                                                                            .setListener(fileDownloadListener).asInQueueTask();
                                                                    int i = tasks.enqueue();
                                                                    Log.e(TAG, " id " + i);
                                                                    FileDownloader.getImpl().start(fileDownloadListener, true);
                                                                }
                                                            }, templateModel.getDemoUrl()).execute();
                                                        }
                                                    });
                                                }
                                            });

                                        }
                                    }).show();


                        } else {
                            // Unlocked template tapped on the card: downloads start with no ad.
                            holder.iv_download.setIndeterminate();

                            // Zip download for the card tap; the path and tag match the button
                            // handler so either listener can track it.
                            new GenerateURL(new OnURLGenerated() {
                                @Override
                                public void onGenerateURL(URL url) {
                                    Log.e(TAG, "template/" + templateModel.getZipUrl() + " url: " + url);
                                    BaseDownloadTask.InQueueTask tasks = FileDownloader.getImpl().create(url.toString())
                                            .setPath(context.getExternalCacheDir().getAbsolutePath() + "/template/" + templateModel.getZipUrl(), false)
                                            .setTag(templateModel.getZipUrl())
                                            .setListener(fileDownloadListener).asInQueueTask();
                                    int i = tasks.enqueue();
                                    Log.e(TAG, " id " + i);
                                    FileDownloader.getImpl().start(fileDownloadListener, true);
                                }
                            }, templateModel.getZipUrl()).execute();

                            // Preview download for the card tap.
                            new GenerateURL(new OnURLGenerated() {
                                @Override
                                public void onGenerateURL(URL url) {
                                    Log.e(TAG, "template/" + templateModel.getDemoUrl() + " url: " + url);

                                    BaseDownloadTask.InQueueTask tasks = FileDownloader.getImpl().create(url.toString())
                                            .setPath(context.getExternalCacheDir().getAbsolutePath() + "/template/" + templateModel.getDemoUrl(), false)
                                            .setTag(templateModel.getDemoUrl())
                                            .setListener(fileDownloadListener).asInQueueTask();
                                    int i = tasks.enqueue();
                                    Log.e(TAG, " id " + i);
                                    FileDownloader.getImpl().start(fileDownloadListener, true);
                                }
                            }, templateModel.getDemoUrl()).execute();
                        }
                    }
                }
            });
        }

    }

    /**
     * The row count comes from whichever list the constructor filled; the other list is null in
     * offline mode, so the mode flag must match.
     */
    @Override
    public int getItemCount() {
        if (isoffline) {
            return downloadedTemplateModels.size();
        } else {
            return stickerModels.size();
        }
    }


    /**
     * Builds a presigned download URL off the main thread and hands it back on the main thread, so
     * the callers can touch views and start downloads.
     */
    class GenerateURL extends AsyncTask<Void, Void, Void> {
        /**
         * Set in doInBackground and read in onPostExecute; AsyncTask orders these two steps.
         */
        URL url;
        OnURLGenerated onURLGenerated;
        /**
         * Object name under the "template/" prefix, also used as the local file name by the
         * callers.
         */
        String fileName;

        public GenerateURL(OnURLGenerated onURLGenerated, String fileName) {
            this.onURLGenerated = onURLGenerated;
            this.fileName = fileName;
        }

        /**
         * The URL expires seven days from now: adding 7 to DAY_OF_WEEK moves the date forward by a
         * week.
         */
        @Override
        protected Void doInBackground(Void... strings) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_WEEK, 7);
            // The S3 client comes from util and context, so this runs only with an adapter built
            // by the online constructor.
            url = util.getS3Client(context).generatePresignedUrl("aani-collage", "template/" + fileName, c.getTime());
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // A null callback is skipped, and the generated URL is simply dropped.
            if (onURLGenerated != null) {
                onURLGenerated.onGenerateURL(url);
            }
        }
    }

    /**
     * Caches the row's image, download button and card, so binds avoid repeated view lookups.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private ImageView ivTemplateItem;
        /**
         * Holds the download state read by the click handlers (finished or idle) and the progress
         * written by the listener.
         */
        private DownloadButtonProgress iv_download;
        /**
         * Whole-card tap target; it acts the same as the download button.
         */
        CardView lay_card;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ivTemplateItem = itemView.findViewById(R.id.iv_template_item);
            iv_download = itemView.findViewById(R.id.iv_download);
            lay_card = itemView.findViewById(R.id.lay_card);
        }
    }
}
