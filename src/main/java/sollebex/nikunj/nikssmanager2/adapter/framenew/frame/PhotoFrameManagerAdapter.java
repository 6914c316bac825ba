/*
 * Drives a RecyclerView of photo frames in one of two modes, chosen by the constructor. Online
 * mode lists server FramesResponse items and checks each against locally saved BaseNewFrameModel
 * rows (isdownload = 1). Offline mode lists those saved rows directly. Tapping an item that is
 * already on disk puts its frame path in the hosting Activity's result as extra "data" and
 * finishes that Activity. Tapping an idle online item downloads the frame and its thumbnail into
 * the external cache, after an ad when the item is locked, and a per-bind listener saves both
 * paths to the database and refreshes the offline tab. The Context must be the
 * PhotoFrameManagerActivity, because the code casts it to Activity and to that class.
 */
package sollebex.nikunj.nikssmanager2.adapter.framenew.frame;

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
import sollebex.nikunj.nikssmanager2.model.BaseNewFrameModel;
import sollebex.nikunj.nikssmanager2.model.BaseNewFrameModel_Table;
import sollebex.nikunj.nikssmanager2.model.FramesResponse;
import sollebex.nikunj.nikssmanager2.remote.OnURLGenerated;
import sollebex.nikunj.nikssmanager2.ui.photoframe.PhotoFrameManagerActivity;

public class PhotoFrameManagerAdapter extends RecyclerView.Adapter<PhotoFrameManagerAdapter.Holder> {
    public static String TAG = "TemplateManagerAdapter";
    /**
     * Only GenerateURL reads this, to get a storage client for presigning.
     */
    Util util;
    /**
     * Saved rows with isdownload = 1. In offline mode this is the displayed list. In online mode
     * it is a lookup cache, reloaded only by the constructor, updateDownload and the completion
     * path.
     */
    List<BaseNewFrameModel> downloadedTemplateModels;
    /**
     * Stays null in offline mode, so only the offline branches of onBindViewHolder and
     * getItemCount may run there.
     */
    List<FramesResponse> stickerModels;
    Context context;
    /**
     * Selects the branch in onBindViewHolder and getItemCount; it is fixed by whichever
     * constructor ran.
     */
    boolean isoffline = false;

    /**
     * Online mode: runs the database query synchronously on the calling thread to seed the lookup
     * cache.
     */
    public PhotoFrameManagerAdapter(Context context, List<FramesResponse> templateModels) {
        this.context = context;
        util = new Util();
        isoffline = false;
        this.stickerModels = templateModels;
        downloadedTemplateModels = SQLite.select().from(BaseNewFrameModel.class).where(BaseNewFrameModel_Table.isdownload.eq(1)).queryList();
    }

    /**
     * Offline mode: the caller supplies the saved rows, and they are shown as given.
     */
    public PhotoFrameManagerAdapter(List<BaseNewFrameModel> downloadTemplateModels, Context context) {
        this.context = context;
        util = new Util();
        isoffline = true;
        this.downloadedTemplateModels = downloadTemplateModels;
    }

    /**
     * Only reloads the cache from the database. Rows already bound do not change until the caller
     * triggers a rebind.
     */
    public void updateDownload() {
        downloadedTemplateModels = SQLite.select().from(BaseNewFrameModel.class).where(BaseNewFrameModel_Table.isdownload.eq(1)).queryList();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent is passed so the layout params resolve, and attachToRoot is false because the
        // RecyclerView attaches the view itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_templates, viewGroup, false);
        return new Holder(itemView);
    }


    /**
     * Finds the saved row whose frame URL equals the item's and whose frame_path is set, and the
     * first such row decides the result. If its file exists, that row is returned. If not, every
     * row with that frame URL is deleted and null is returned. For example, a row for URL A whose
     * path /x/a was removed gives null, a delete is queued, and the item shows as idle. The stale
     * row stays in the cache until it is next reloaded.
     */
    public BaseNewFrameModel getdownloadItem(FramesResponse stickerModel) {
        if (downloadedTemplateModels == null) {
            return null;
        }
        // Linear scan, repeated on every call, and each bind and click can call this several
        // times.
        for (BaseNewFrameModel downloadTemplateModel : downloadedTemplateModels) {
            if (stickerModel.getFrameurl().equals(downloadTemplateModel.getFrame_url()) && downloadTemplateModel.getFrame_path() != null) {
                if (new File(downloadTemplateModel.getFrame_path()).exists()) {
                    return downloadTemplateModel;
                } else {
                    // the downloaded file is gone, drop the stale record
                    SQLite.delete(BaseNewFrameModel.class).where(BaseNewFrameModel_Table.frame_url.is(stickerModel.getFrameurl())).async().execute();
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int i) {
        if (isoffline) {
            // Offline mode indexes straight into the saved rows, so position i is a database row.
            final BaseNewFrameModel downloadTemplateModel = downloadedTemplateModels.get(i);
            // Uses the thumbnail file when its path is recorded and falls back to the full frame
            // file. No resize is applied here, unlike the online branch.
            Picasso.get().load(new File(downloadTemplateModel.getThumb_path() != null ? downloadTemplateModel.getThumb_path() : downloadTemplateModel.getFrame_path())).placeholder(R.drawable.progress_animation).into(holder.ivTemplateItem);
            // Offline items are already on disk, so the download button is hidden and only the
            // card click acts.
            holder.iv_download.setVisibility(View.GONE);
            holder.lay_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // The caller receives the local frame file path under the "data" extra.
                    intent.putExtra("data", downloadTemplateModel.getFrame_path());
                    ((Activity) context).setResult(Activity.RESULT_OK, intent);
                    ((Activity) context).finish();
                }
            });
        } else {
            final FramesResponse templateModel = stickerModels.get(i);
            // A saved row with an existing file means the thumbnail is loaded from disk instead of
            // the remote URL.
            if (getdownloadItem(templateModel) != null) {
                Log.e(TAG, "onBindViewHolder: true");
                holder.iv_download.setVisibility(View.GONE);
                BaseNewFrameModel downloadedItem = getdownloadItem(templateModel);
                // Local images are scaled down to 250x250 before display.
                Picasso.get().load(new File(downloadedItem.getThumb_path() != null ? downloadedItem.getThumb_path() : downloadedItem.getFrame_path())).resize(250, 250).placeholder(R.drawable.progress_animation).into(holder.ivTemplateItem);
            } else {
                Log.e(TAG, "onBindViewHolder: false");
                // Not downloaded yet, so the thumbnail comes from the server URL.
                Picasso.get().load(templateModel.getThumburl()).placeholder(R.drawable.progress_animation).into(holder.ivTemplateItem);
            }

            // A new listener is created on each bind and captures this holder and model. The frame
            // task and the thumbnail task both report to it and are told apart by their tag, which
            // is the URL each was created with.
            FileDownloadListener fileDownloadListener = new FileDownloadSampleListener() {
                @Override
                protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    super.pending(task, soFarBytes, totalBytes);
                    Log.e(TAG, "pending: ");
                }

                @Override
                protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    super.progress(task, soFarBytes, totalBytes);

                    // The tag is compared by reference with the frame URL string passed to setTag,
                    // so only the frame task moves the bar, and only while the holder still shows
                    // this model.
                    if (task.getTag() == templateModel.getFrameurl() && isBoundTo(holder, templateModel)) {
// MAKE PROGRESS BAR INDETERMINATE (BARBERPOLE)
                        if (totalBytes == -1) {
                            holder.iv_download.setIndeterminate();
                        }
                        // UPDATE PROGRESS VALUE
                        else {
                            // With a known length the bar is byte-accurate. For example,
                            // totalBytes 2048 and soFarBytes 512 show a quarter filled.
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
                    // Pulls the conflicting task id from the error text that sits between the two
                    // marker phrases.
                    Log.e(TAG, e + "\nerror: " + Util.substringBetween(e.getMessage(), "There is an another running task(", ") with the same downloading path"));
                    try {
                        // Pauses the task that holds the same download path, so a retry is not
                        // blocked. A missing or non-numeric id is swallowed by the empty catch.
                        if (Util.substringBetween(e.getMessage(), "There is an another running task(", ") with the same downloading path") != null) {
                            FileDownloader.getImpl().pause(Integer.parseInt(Util.substringBetween(e.getMessage(), "There is an another running task(", ") with the same downloading path")));
                        }
                    } catch (Exception exception) {
                    }
                    // Resets the button to idle so the user can tap to retry, unless the holder
                    // was rebound to another item.
                    if (isBoundTo(holder, templateModel)) {
                        holder.iv_download.setIdle();
                    }

                }

                @Override
                protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                    super.connected(task, etag, isContinue, soFarBytes, totalBytes);

                    Log.e(TAG, "connected: " + task.getId());
                    // Once connected, the bar leaves the indeterminate state set at click time.
                    // This applies only to the frame task on a still-bound holder.
                    if (task.getTag() == templateModel.getFrameurl() && isBoundTo(holder, templateModel)) {
                        holder.iv_download.setDeterminate();
                    }

                }

                @Override
                protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    super.paused(task, soFarBytes, totalBytes);
                    // A paused task, such as the one paused in error(), tells the user to tap
                    // again.
                    Toast.makeText(context, "Please Retry", Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "paused: ");
                }

                @Override
                protected void completed(BaseDownloadTask task) {
                    super.completed(task);
                    Log.e(TAG, "completed: " + task.getTag() + " : " + task.getPath());
                    // Finds the row by thumbnail URL. Whichever of the two tasks finishes first
                    // creates the row in the else branch, and the second one finds it here and
                    // fills in the other path.
                    BaseNewFrameModel baseNewFrameModel = SQLite.select().from(BaseNewFrameModel.class).where(BaseNewFrameModel_Table.thumb_url.eq(templateModel.getThumburl())).querySingle();
                    if (baseNewFrameModel != null) {
                        // The tag tells which file finished, so the right path column is updated.
                        if (task.getTag().equals(templateModel.getThumburl())) {
                            baseNewFrameModel.setThumb_path(task.getPath());
                            baseNewFrameModel.save();
                        } else if (task.getTag().equals(templateModel.getFrameurl())) {
                            baseNewFrameModel.setFrame_path(task.getPath());
                            baseNewFrameModel.save();
                        }
                        // Only the second completion marks the button finished and refreshes
                        // lists. For example, if the frame finishes first, a row is created with
                        // the frame path. Then the thumbnail finishes, the row is found, the
                        // thumbnail path is saved, and the button hides.
                        if (isBoundTo(holder, templateModel)) {
                            holder.iv_download.setFinish();
                            holder.iv_download.setVisibility(View.GONE);
                        }
                        // Reloads the cache so that later getdownloadItem calls see the new row
                        // with both paths.
                        downloadedTemplateModels = SQLite.select().from(BaseNewFrameModel.class).where(BaseNewFrameModel_Table.isdownload.eq(1)).queryList();
                        updateDownload();
                        ((PhotoFrameManagerActivity) context).refreshOfflineTab();
                    } else {
                        if (task.getTag().equals(templateModel.getThumburl())) {
                            // The two constructor overloads differ only in where the file path and
                            // the 1 appear in the argument list, which decides whether the
                            // thumbnail path or the frame path is filled.
                            baseNewFrameModel = new BaseNewFrameModel(templateModel.getThumburl(), templateModel.getFrameurl(), task.getPath(), 1);
                            baseNewFrameModel.save();
                        } else if (task.getTag().equals(templateModel.getFrameurl())) {
                            baseNewFrameModel = new BaseNewFrameModel(templateModel.getThumburl(), templateModel.getFrameurl(), 1, task.getPath());
                            baseNewFrameModel.save();
                        }
                    }
                    task.getTag();
                    templateModel.getFrameurl();
                }

                @Override
                protected void warn(BaseDownloadTask task) {
                    super.warn(task);
                    Log.e(TAG, "warn: " + task.getErrorCause());
                }
            };
            // The button state set here is what both click handlers branch on: finished means
            // pick, and idle means download.
            if (getdownloadItem(templateModel) != null) {
                holder.iv_download.setFinish();
                holder.iv_download.setVisibility(View.GONE);
            } else {
                holder.iv_download.setVisibility(View.VISIBLE);
                holder.iv_download.setIdle();
            }
            holder.iv_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e(TAG, "onClick: " + holder.iv_download.getCurrState());
                    // state 4: finished, state 1: idle
                    if (holder.iv_download.getCurrState() == 4) {
                        Intent intent = new Intent();
                        // Looks the row up again so the returned path comes from the current
                        // cache.
                        intent.putExtra("data", getdownloadItem(templateModel).getFrame_path());
                        ((Activity) context).setResult(Activity.RESULT_OK, intent);
                        ((Activity) context).finish();
                    } else if (holder.iv_download.getCurrState() == 1) {
                        // A lock value of 1 puts the download behind an ad dialog. Any other value
                        // downloads at once.
                        if (templateModel.getLock() == 1) {
                            new AlertDialog.Builder(context).setTitle("Locked Template").setMessage("For Download Template you need to watch video").setPositiveButton("Unlock", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The download starts when the rewarded ad closes, whatever
                                    // the videoclosed flag says.
                                    Reward.Admob(context, new RewardListner() {
                                        @Override
                                        public void onAdClosed(boolean videoclosed) {
                                            holder.iv_download.setIndeterminate();
                                            // The file is saved under externalCacheDir/frame/
                                            // followed by the full URL string. The frame is queued
                                            // before the thumbnail, and each enqueue is followed
                                            // by start(listener, true), which runs the queued
                                            // tasks for this listener one after another.
                                            FileDownloader.getImpl().create(templateModel.getFrameurl()).setPath(context.getExternalCacheDir().getAbsolutePath() + "/frame/" + templateModel.getFrameurl(), false).setTag(templateModel.getFrameurl()).setListener(fileDownloadListener).asInQueueTask().enqueue();
                                            FileDownloader.getImpl().start(fileDownloadListener, true);
                                            FileDownloader.getImpl().create(templateModel.getThumburl()).setPath(context.getExternalCacheDir().getAbsolutePath() + "/frame/" + templateModel.getThumburl(), false).setTag(templateModel.getThumburl()).setListener(fileDownloadListener).asInQueueTask().enqueue();
                                            FileDownloader.getImpl().start(fileDownloadListener, true);
                                        }

                                        @Override
                                        public void onAdFailed() {
                                            // If the rewarded ad fails, an interstitial is shown,
                                            // and both closing it and its failure start the same
                                            // two downloads.
                                            Interstial_admob.show(context, new InterstialListner() {
                                                @Override
                                                public void onAdCloseClick() {
                                                    holder.iv_download.setIndeterminate();
                                                    FileDownloader.getImpl().create(templateModel.getFrameurl()).setPath(context.getExternalCacheDir().getAbsolutePath() + "/frame/" + templateModel.getFrameurl(), false).setTag(templateModel.getFrameurl()).setListener(fileDownloadListener).asInQueueTask().enqueue();
                                                    FileDownloader.getImpl().start(fileDownloadListener, true);
                                                    FileDownloader.getImpl().create(templateModel.getThumburl()).setPath(context.getExternalCacheDir().getAbsolutePath() + "/frame/" + templateModel.getThumburl(), false).setTag(templateModel.getThumburl()).setListener(fileDownloadListener).asInQueueTask().enqueue();
                                                    FileDownloader.getImpl().start(fileDownloadListener, true);
                                                }

                                                @Override
                                                public void onAdFailedClick() {
                                                    holder.iv_download.setIndeterminate();
                                                    FileDownloader.getImpl().create(templateModel.getFrameurl()).setPath(context.getExternalCacheDir().getAbsolutePath() + "/frame/" + templateModel.getFrameurl(), false).setTag(templateModel.getFrameurl()).setListener(fileDownloadListener).asInQueueTask().enqueue();
                                                    FileDownloader.getImpl().start(fileDownloadListener, true);
                                                    FileDownloader.getImpl().create(templateModel.getThumburl()).setPath(context.getExternalCacheDir().getAbsolutePath() + "/frame/" + templateModel.getThumburl(), false).setTag(templateModel.getThumburl()).setListener(fileDownloadListener).asInQueueTask().enqueue();
                                                    FileDownloader.getImpl().start(fileDownloadListener, true);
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
                            // Unlocked items skip the ad and start the two downloads directly.
                            holder.iv_download.setIndeterminate();
                            FileDownloader.getImpl().create(templateModel.getFrameurl()).setPath(context.getExternalCacheDir().getAbsolutePath() + "/frame/" + templateModel.getFrameurl(), false).setTag(templateModel.getFrameurl()).setListener(fileDownloadListener).asInQueueTask().enqueue();
                            FileDownloader.getImpl().start(fileDownloadListener, true);
                            FileDownloader.getImpl().create(templateModel.getThumburl()).setPath(context.getExternalCacheDir().getAbsolutePath() + "/frame/" + templateModel.getThumburl(), false).setTag(templateModel.getThumburl()).setListener(fileDownloadListener).asInQueueTask().enqueue();
                            FileDownloader.getImpl().start(fileDownloadListener, true);
                        }
                    }
                }
            });
            // A tap on the card follows the same state rules as the button, so the whole card acts
            // as the control.
            holder.lay_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e(TAG, "onClick: " + holder.iv_download.getCurrState());
                    if (holder.iv_download.getCurrState() == 4) {
                        Intent intent = new Intent();
                        intent.putExtra("data", getdownloadItem(templateModel).getFrame_path());
                        ((Activity) context).setResult(Activity.RESULT_OK, intent);
                        ((Activity) context).finish();
                    } else if (holder.iv_download.getCurrState() == 1) {
                        if (templateModel.getLock() == 1) {
                            // Same flow as the button's dialog. Only the title text differs.
                            new AlertDialog.Builder(context).setTitle("Locked Frame").setMessage("For Download Template you need to watch video").setPositiveButton("Unlock", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Reward.Admob(context, new RewardListner() {
                                        @Override
                                        public void onAdClosed(boolean videoclosed) {
                                            holder.iv_download.setIndeterminate();
                                            FileDownloader.getImpl().create(templateModel.getFrameurl()).setPath(context.getExternalCacheDir().getAbsolutePath() + "/frame/" + templateModel.getFrameurl(), false).setTag(templateModel.getFrameurl()).setListener(fileDownloadListener).asInQueueTask().enqueue();
                                            FileDownloader.getImpl().start(fileDownloadListener, true);
                                            FileDownloader.getImpl().create(templateModel.getThumburl()).setPath(context.getExternalCacheDir().getAbsolutePath() + "/frame/" + templateModel.getThumburl(), false).setTag(templateModel.getThumburl()).setListener(fileDownloadListener).asInQueueTask().enqueue();
                                            FileDownloader.getImpl().start(fileDownloadListener, true);
                                        }

                                        @Override
                                        public void onAdFailed() {
                                            Interstial_admob.show(context, new InterstialListner() {
                                                @Override
                                                public void onAdCloseClick() {
                                                    holder.iv_download.setIndeterminate();
                                                    FileDownloader.getImpl().create(templateModel.getFrameurl()).setPath(context.getExternalCacheDir().getAbsolutePath() + "/frame/" + templateModel.getFrameurl(), false).setTag(templateModel.getFrameurl()).setListener(fileDownloadListener).asInQueueTask().enqueue();
                                                    FileDownloader.getImpl().start(fileDownloadListener, true);
                                                    FileDownloader.getImpl().create(templateModel.getThumburl()).setPath(context.getExternalCacheDir().getAbsolutePath() + "/frame/" + templateModel.getThumburl(), false).setTag(templateModel.getThumburl()).setListener(fileDownloadListener).asInQueueTask().enqueue();
                                                    FileDownloader.getImpl().start(fileDownloadListener, true);
                                                }

                                                @Override
                                                public void onAdFailedClick() {
                                                    holder.iv_download.setIndeterminate();
                                                    FileDownloader.getImpl().create(templateModel.getFrameurl()).setPath(context.getExternalCacheDir().getAbsolutePath() + "/frame/" + templateModel.getFrameurl(), false).setTag(templateModel.getFrameurl()).setListener(fileDownloadListener).asInQueueTask().enqueue();
                                                    FileDownloader.getImpl().start(fileDownloadListener, true);
                                                    FileDownloader.getImpl().create(templateModel.getThumburl()).setPath(context.getExternalCacheDir().getAbsolutePath() + "/frame/" + templateModel.getThumburl(), false).setTag(templateModel.getThumburl()).setListener(fileDownloadListener).asInQueueTask().enqueue();
                                                    FileDownloader.getImpl().start(fileDownloadListener, true);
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
                            FileDownloader.getImpl().create(templateModel.getFrameurl()).setPath(context.getExternalCacheDir().getAbsolutePath() + "/frame/" + templateModel.getFrameurl(), false).setTag(templateModel.getFrameurl()).setListener(fileDownloadListener).asInQueueTask().enqueue();
                            FileDownloader.getImpl().start(fileDownloadListener, true);
                            FileDownloader.getImpl().create(templateModel.getThumburl()).setPath(context.getExternalCacheDir().getAbsolutePath() + "/frame/" + templateModel.getThumburl(), false).setTag(templateModel.getThumburl()).setListener(fileDownloadListener).asInQueueTask().enqueue();
                            FileDownloader.getImpl().start(fileDownloadListener, true);
                        }
                    }
                }
            });
        }
    }

    /**
     * Listener callbacks can arrive after the holder has been recycled for another row. This
     * returns true only if the holder's current position still holds this exact model object. For
     * example, if the holder now shows a different model at position 5, the result is false and
     * the UI is left untouched.
     */
    private boolean isBoundTo(Holder holder, FramesResponse model) {
        int position = holder.getAdapterPosition();
        // NO_POSITION occurs while the item is removed or a layout is pending. The size check
        // keeps get() in range.
        return position != RecyclerView.NO_POSITION && position < stickerModels.size() && stickerModels.get(position) == model;
    }

    @Override
    public int getItemCount() {
        // The count follows the list for the current mode, so it must match what onBindViewHolder
        // indexes.
        if (isoffline) {
            return downloadedTemplateModels.size();
        } else return stickerModels.size();
    }

    /**
     * Builds a presigned download URL for a file on a background thread and hands it to the
     * callback on the main thread.
     */
    class GenerateURL extends AsyncTask<Void, Void, Void> {
        URL url;
        OnURLGenerated onURLGenerated;
        String fileName;

        public GenerateURL(OnURLGenerated onURLGenerated, String fileName) {
            this.onURLGenerated = onURLGenerated;
            this.fileName = fileName;

        }

        @Override
        protected Void doInBackground(Void... voids) {
            Calendar expiration = Calendar.getInstance();
            // Adding 7 to DAY_OF_WEEK rolls the date forward seven days, so the link expires a
            // week after it is generated.
            expiration.add(Calendar.DAY_OF_WEEK, 7);
            // The key is the given file name under the "lense/" prefix. The result is kept in the
            // field until onPostExecute reads it.
            url = util.getS3Client(context).generatePresignedUrl("aani-collage", "lense/" + fileName, expiration.getTime());
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The callback is optional. With null, the URL is generated and then dropped.
            if (onURLGenerated != null) {
                onURLGenerated.onGenerateURL(url);
            }
        }
    }

    /**
     * Caches the three child views once per inflated row so binding does no lookups.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private ImageView ivTemplateItem;
        private DownloadButtonProgress iv_download;
        CardView lay_card;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ivTemplateItem = (ImageView) itemView.findViewById(R.id.iv_template_item);
            iv_download = (DownloadButtonProgress) itemView.findViewById(R.id.iv_download);
            lay_card = (CardView) itemView.findViewById(R.id.lay_card);

        }
    }

}
