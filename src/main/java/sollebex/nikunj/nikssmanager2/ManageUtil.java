/*
 * Builds seven-day presigned S3 links to JSON indexes of backgrounds, frames, frame packs,
 * stickers, lenses and templates. It fetches each index through the Retrofit ClientService and
 * replaces the matching local DBFlow table with its contents. Most public entry points first ask
 * Isonline whether the network is up. They then sign the link off the calling path, in one of the
 * inner AsyncTasks or in a plain Thread, and pass it to a private *JsonData method that enqueues
 * the request. Results are reported through onComplete or onFailed on an optional NikssListner,
 * and noBody and postFailed share the failure handling.
 */
package sollebex.nikunj.nikssmanager2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.S3ObjectSummary;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;

import java.net.URL;
import java.util.Calendar;
import java.util.List;

import sollebex.nikunj.nikssmanager2.db.NikDataBase;
import sollebex.nikunj.nikssmanager2.model.BGResponse;
import sollebex.nikunj.nikssmanager2.model.BaseLenseResponse;
import sollebex.nikunj.nikssmanager2.model.BaseTemplateModel;
import sollebex.nikunj.nikssmanager2.model.FrameResponse;
import sollebex.nikunj.nikssmanager2.model.FramesResponse;
import sollebex.nikunj.nikssmanager2.model.StickerResponce;
import sollebex.nikunj.nikssmanager2.model.ThumbBGModel;
import sollebex.nikunj.nikssmanager2.model.ThumbFrameModel;
import sollebex.nikunj.nikssmanager2.model.ThumbStickerModel;
import sollebex.nikunj.nikssmanager2.remote.Client;
import sollebex.nikunj.nikssmanager2.remote.ClientService;
import sollebex.nikunj.nikssmanager2.remote.NikssListner;
import sollebex.nikunj.nikssmanager2.util.Isonline;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManageUtil {
    public static final String TAG = "ManageUtil";
    private AmazonS3Client s3;
    private Util util;
    /**
     * Kept for util.getS3Client(context), which every link-signing path calls again at run time,
     * after the public method that started it has returned.
     */
    private Context context;

    /**
     * Builds the Util helper first, because the inner tasks and threads reach it through this
     * instance.
     */
    public ManageUtil(Context context) {
        this.context = context;
        util = new Util();
        s3 = util.getS3Client(context);
    }

    /**
     * Signs the background index link on a worker thread and, back on the main thread, passes it
     * to BGjsonData. As with any AsyncTask, an instance runs only once, so each request creates a
     * new one.
     */
    public class GetBGListTask extends AsyncTask<Void, Void, Void> {
        URL url;
        private List<S3ObjectSummary> s3ObjList;
        /**
         * May be null, in which case completion and failure are not reported to anyone.
         */
        NikssListner nikssListner;

        public GetBGListTask(NikssListner nikssListner) {
            this.nikssListner = nikssListner;
        }
        /**
         * Leaves the listener null; every report in this task is guarded for that.
         */
        public GetBGListTask() {
        }

        @Override
        protected void onPreExecute() {


        }

        @SuppressLint("WrongThread")
        @Override
        protected Void doInBackground(Void... inputs) {
            // Adding 7 to DAY_OF_WEEK moves the date forward seven days, so a link signed on a
            // Monday at 10:00 stays valid until the next Monday at 10:00.
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DAY_OF_WEEK, 7);
            try {
                // Signs a GET link for this bucket and key with the client's credentials. Any
                // exception leaves url null, which onPostExecute treats as failure.
                url = util.getS3Client(context).generatePresignedUrl("aani-collage", "bg/index_background.json", cal.getTime());
            }catch (Exception e){
                url=null;
            }
            Log.e(TAG, "url: "+url );
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the main thread after doInBackground, so it sees the url written there. A
            // null url ends the request before any download is started.
            if (url==null){
                if (nikssListner!=null){
                    nikssListner.onFailed();
                }
                return;
            }
            // Hands the signed link to BGjsonData, which enqueues the index download.
            BGjsonData(nikssListner,url);
            Log.e(TAG, "url: "+url );
        }
    }

    /**
     * Same flow as GetBGListTask, but for the frames index, whose link is passed to FramejsonData.
     */
    public class GetFrameListTask extends AsyncTask<Void, Void, Void> {
        URL url;
        private List<S3ObjectSummary> s3ObjList;
        NikssListner nikssListner;

        public GetFrameListTask(NikssListner nikssListner) {
            this.nikssListner = nikssListner;
        }

        public GetFrameListTask() {
        }

        @Override
        protected Void doInBackground(Void... inputs) {

            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DAY_OF_WEEK, 7);
            try {
                // This key sits at the root of a separate bucket, unlike the other indexes, which
                // live in folders of aani-collage.
                url = util.getS3Client(context).generatePresignedUrl("aani-frames", "Frame_Magazine.json", cal.getTime());
            }catch (Exception e){
                url=null;
            }
            Log.e(TAG, "url: "+url );
            return null;
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onPostExecute(Void result) {

            // A null url means signing failed in doInBackground.
            if (url==null){
                if (nikssListner!=null){
                    nikssListner.onFailed();
                }
                return;
            }
            FramejsonData(nikssListner,url);
            Log.e(TAG, "url: "+url);

        }
    }

    /**
     * Same flow for the sticker index: it signs sticker/index_sticker.json and passes the link to
     * StickerJsonData.
     */
    public class GetFileListTask extends AsyncTask<Void, Void, Void> {
        URL url;
        private List<S3ObjectSummary> s3ObjList;
        NikssListner nikssListner;

        public GetFileListTask(NikssListner nikssListner) {
            this.nikssListner = nikssListner;
        }
        public GetFileListTask() {
        }

        @Override
        protected void onPreExecute() {

        }

        @SuppressLint("WrongThread")
        @Override
        protected Void doInBackground(Void... inputs) {
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DAY_OF_WEEK, 7);
            try {
                url = util.getS3Client(context).generatePresignedUrl("aani-collage", "sticker/index_sticker.json", cal.getTime());
            }catch (Exception e){
                url=null;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            if (url==null){
                if (nikssListner!=null){
                    nikssListner.onFailed();
                }
                return;
            }
            StickerJsonData(nikssListner,url);
            Log.e(TAG, "url: "+url );
        }
    }

    /**
     * Fetches the template index. After Isonline reports connectivity, a new Thread signs the link
     * and then calls TemplateJsonData from that worker thread.
     */
    public void getTemplateDirectoryList(final NikssListner nikssListner) {

        new Isonline(new Isonline.NetworkAvailable() {
            @Override
            public void isAvailable(boolean is) {
                // The flag chooses between the download path and an immediate failure report.
                if (is) {

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Calendar cal = Calendar.getInstance();
                            cal.add(Calendar.DAY_OF_WEEK, 7);
                            URL url;
                            try {
                                url = util.getS3Client(context).generatePresignedUrl("aani-collage", "template/index_template.json", cal.getTime());
                            } catch (Exception e) {
                                // This catch runs on the worker thread, so the failure is posted
                                // to the main thread instead of calling the listener here.
                                postFailed(nikssListner);
                                return;
                            }
                            // Reached only with a signed link; the request is enqueued from this
                            // worker thread.
                            TemplateJsonData(url, nikssListner);

                        }
                    }).start();
                } else {
                    // When offline, the method fails at once and nothing is deleted from the local
                    // tables.
                    if (nikssListner != null) {
                        nikssListner.onFailed();
                    }
                    Log.e("network", "internet not available");
                }
            }
        }).execute();
    }

    /**
     * Background index entry point: when online, it starts a new GetBGListTask, which signs the
     * link and calls BGjsonData.
     */
    public void getBackgroundDirectorylist(final NikssListner nikssListner) {
        new Isonline(new Isonline.NetworkAvailable() {
            @Override
            public void isAvailable(boolean is) {
                if (is) {
                    GetBGListTask getBGListTask = new GetBGListTask(nikssListner);
                    getBGListTask.execute();

                } else {
                    if (nikssListner != null) {
                        nikssListner.onFailed();
                    }
                    Log.e("network", "internet not available");
                }
            }
        }).execute();
    }

    /**
     * Sticker index entry point; it runs a new GetFileListTask when online.
     */
    public void getStickerDirectorylist(final NikssListner nikssListner) {
        new Isonline(new Isonline.NetworkAvailable() {
            @Override
            public void isAvailable(boolean is) {
                if (is) {
                    // Any exception while creating or starting the task becomes a failure report
                    // instead of leaving the Isonline callback.
                    try {
                        GetFileListTask get_File_List = new GetFileListTask(nikssListner);
                        get_File_List.execute();
                    }catch (Exception e){
                        if (nikssListner != null) {
                            nikssListner.onFailed();
                        }
                    }
                } else {
                    if (nikssListner != null) {
                        nikssListner.onFailed();
                    }
                    Log.e("network", "internet not available");
                }
            }
        }).execute();
    }
    /**
     * The no-argument overloads pass a null listener, so they refresh the tables without reporting
     * the outcome.
     */
    public void getTemplateDirectoryList() {
        getTemplateDirectoryList(null);
    }

    public void getBackgroundDirectorylist() {
        getBackgroundDirectorylist(null);
    }

    public void getStickerDirectorylist() {
        getStickerDirectorylist(null);
    }

   public void getFrameDirectorylist() {
        getFrameDirectorylist(null);
  }

    /**
     * Frames entry point: it checks connectivity, then runs a new GetFrameListTask.
     */
    public void getFrameDirectorylist(final NikssListner nikssListner) {
        new Isonline(new Isonline.NetworkAvailable() {
            @Override
            public void isAvailable(boolean is) {
                if (is) {
                    GetFrameListTask getFrameListTask = new GetFrameListTask(nikssListner);
                    getFrameListTask.execute();
                } else {
                    if (nikssListner != null) {
                        nikssListner.onFailed();
                    }
                    Log.e("network", "internet not available");
                }
            }
        }).execute();
    }

    // The frame-pack index (aani-collage/frame/index_frame.json, shaped like the background one) fills ThumbFrameModel.
    public void getFramePackDirectorylist(final NikssListner nikssListner) {
        // Here the link is signed on the calling thread with no Isonline check, so the work runs
        // on whatever thread calls this method.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_WEEK, 7);
        URL url = util.getS3Client(context).generatePresignedUrl("aani-collage", "frame/index_frame.json", cal.getTime());
        // Rows from getFrameList go to ThumbFrameModel, not to the FramesResponse table that
        // FramejsonData fills.
        Client.getClient().create(ClientService.class).getFrameList(url.toString()).enqueue(new Callback<List<FrameResponse>>() {
            @Override
            public void onResponse(Call<List<FrameResponse>> call, Response<List<FrameResponse>> response) {
                // The no-body check comes before the delete, so an answer without a body leaves
                // the previous rows in place.
                if (noBody(response, nikssListner)) return;
                // The table is emptied and then refilled, so afterwards it holds the keys of this
                // index alone.
                SQLite.delete(ThumbFrameModel.class).execute();
                for (FrameResponse i : response.body()) {
                    for (String key : i.getFrame()) {
                        // Each frame key becomes one row with path frame/<name>/<key>. For
                        // example, a pack Retro with keys a.png and b.png gives frame/Retro/a.png
                        // and frame/Retro/b.png, each carrying the pack's lock value.
                        new ThumbFrameModel(key, i.getName(), "frame/" + i.getName() + "/" + key, i.getLock()).save();
                    }
                }
                nikssListner.onComplete();
            }

            @Override
            public void onFailure(Call<List<FrameResponse>> call, Throwable t) {
                // A transport failure leaves the table untouched.
                nikssListner.onFailed();
            }
        });
    }

    /**
     * Downloads the frames index from the signed link and stores each FramesResponse as received,
     * replacing the previous table contents.
     */
    private void FramejsonData(NikssListner nikssListner, URL url) {
        if (url == null || url.toString().length() == 0) {
            if (nikssListner != null) {
                nikssListner.onFailed();
            }
        }
        ClientService clientService = Client.getClient().create(ClientService.class);
        Log.e(TAG, "FramejsonData: " + url);
        Call<List<FramesResponse>> call = clientService.getFramesList(url.toString());
        call.enqueue(new Callback<List<FramesResponse>>() {
            @Override
            public void onResponse(Call<List<FramesResponse>> call, Response<List<FramesResponse>> response) {

                Log.e(TAG, "body : " + response.body());
                if (noBody(response, nikssListner)) return;
                // The delete and the bulk save run only after the body check, so a failed or
                // bodiless answer keeps the old frames.
                SQLite.delete(FramesResponse.class).execute();
                // FastStoreModelTransaction saves the whole list in one NikDataBase transaction
                // instead of one write per row.
                FastStoreModelTransaction<FramesResponse> saveTransaction = FastStoreModelTransaction
                        .saveBuilder(FlowManager.getModelAdapter(FramesResponse.class))
                        .addAll(response.body())
                        .build();
                FlowManager.getDatabase(NikDataBase.class).executeTransaction(saveTransaction);
                if (nikssListner != null) {
                    nikssListner.onComplete();
                }
            }

            private boolean isExist(List<ThumbFrameModel> list, String key) {
                if (list == null) {
                    return false;
                }
                for (ThumbFrameModel i : list) {
                    if (key.equals(i.getKey())) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public void onFailure(Call<List<FramesResponse>> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                if (nikssListner != null) {
                    nikssListner.onFailed();
                }
            }
        });
    }

    /**
     * Downloads the background index and expands it into one ThumbBGModel row per image key in
     * each group.
     */
    private void BGjsonData(NikssListner nikssListner, URL url) {
        if (url == null || url.toString().length() == 0) {
            if (nikssListner != null) {
                nikssListner.onFailed();
            }
        }
        ClientService clientService = Client.getClient().create(ClientService.class);
        Call<List<BGResponse>> call = clientService.getBGList(url.toString());
        call.enqueue(new Callback<List<BGResponse>>() {
            @Override
            public void onResponse(Call<List<BGResponse>> call, Response<List<BGResponse>> response) {

                Log.e(TAG, "body: " + response.body());
                if (noBody(response, nikssListner)) return;
                // Old rows are removed before the new index is written, and bgModelList is read
                // after that removal.
                SQLite.delete(ThumbBGModel.class).execute();
                List<ThumbBGModel> bgModelList = SQLite.select().from(ThumbBGModel.class).queryList();
                for (BGResponse i : response.body()) {
                    for (String key : i.getBg()) {
                        // Rows are keyed by bg/<name>/<key>; for example, group Nature with key
                        // sky.jpg gives bg/Nature/sky.jpg. That key is checked against bgModelList
                        // before saving.
                        if (!isExist(bgModelList, "bg/" + i.getName() + "/" + key)) {
                            ThumbBGModel thumbBGModel = new ThumbBGModel(key, i.getName(), "bg/" + i.getName() + "/" + key, i.getLock());
                            thumbBGModel.save();
                        }
                    }
                }

                if (nikssListner != null) {
                    nikssListner.onComplete();
                }
            }

            // A linear scan comparing full keys, where a null list counts as empty. The cost grows
            // with the list size times the number of keys checked.
            private boolean isExist(List<ThumbBGModel> list, String key) {
                if (list == null) {
                    return false;
                }
                for (ThumbBGModel i : list) {
                    if (key.equals(i.getKey())) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public void onFailure(Call<List<BGResponse>> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                if (nikssListner != null) {
                    nikssListner.onFailed();
                }
            }
        });
    }

    /**
     * Same expansion as BGjsonData, for stickers: each group name paired with each entry of
     * getStickers() becomes one ThumbStickerModel row.
     */
    private void StickerJsonData(NikssListner nikssListner, URL url) {
        if (url == null || url.toString().length() == 0) {
            if (nikssListner != null) {
                nikssListner.onFailed();
            }
        }
        ClientService clientService = Client.getClient().create(ClientService.class);
        Call<List<StickerResponce>> call = clientService.getStickerList(url.toString());
        call.enqueue(new Callback<List<StickerResponce>>() {
            @Override
            public void onResponse(Call<List<StickerResponce>> call, Response<List<StickerResponce>> response) {

                Log.e(TAG, "body: " + response.body());
                if (noBody(response, nikssListner)) return;
                SQLite.delete(ThumbStickerModel.class).execute();
                List<ThumbStickerModel> modelList = SQLite.select().from(ThumbStickerModel.class).queryList();
                for (StickerResponce i : response.body()) {
                    for (String key : i.getStickers()) {
                        // The path is sticker/<name>/<key>; for example, pack Emoji with key
                        // smile.png gives sticker/Emoji/smile.png.
                        if (!isExist(modelList, "sticker/" + i.getName() + "/" + key)) {
                            ThumbStickerModel thumbStickerModel = new ThumbStickerModel(key, i.getName(), "sticker/" + i.getName() + "/" + key, i.getLock());
                            thumbStickerModel.save();
                        }
                    }
                }
                if (nikssListner != null) {
                    nikssListner.onComplete();
                }
            }

            // Same full-key scan as in BGjsonData, over ThumbStickerModel rows.
            private boolean isExist(List<ThumbStickerModel> list, String key) {
                if (list == null) {
                    return false;
                }
                for (ThumbStickerModel i : list) {
                    if (key.equals(i.getKey())) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public void onFailure(Call<List<StickerResponce>> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                if (nikssListner != null) {
                    nikssListner.onFailed();
                }
            }
        });
    }

    public void getLenseDirectoryList() {
        getLenseDirectoryList(null);
    }

    /**
     * Lense index entry point. Like the template path, it signs the link on a new Thread after the
     * connectivity check, then calls LenseJsonData from that thread.
     */
    public void getLenseDirectoryList(final NikssListner nikssListner) {

        new Isonline(new Isonline.NetworkAvailable() {
            @Override
            public void isAvailable(boolean is) {
                if (is) {
                    // This catch covers only creating and starting the thread; failures inside
                    // run() go through postFailed.
                    try {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                Calendar cal = Calendar.getInstance();
                                cal.add(Calendar.DAY_OF_WEEK, 7);
                                URL url;
                                try {
                                    url = util.getS3Client(context).generatePresignedUrl("aani-collage", "lense/index_lense.json", cal.getTime());
                                } catch (Exception e) {
                                    postFailed(nikssListner);
                                    return;
                                }
                                LenseJsonData(url, nikssListner);
                            }
                        }).start();
                    }catch (Exception e){
                        if (nikssListner != null) {
                            nikssListner.onFailed();
                        }
                    }
                } else {
                    if (nikssListner != null) {
                        nikssListner.onFailed();
                    }
                    Log.e("network", "internet not available");
                }
            }
        }).execute();
    }

    /**
     * Stores the lense index as BaseLenseResponse rows, replacing the whole table in one
     * transaction.
     */
    private void LenseJsonData(URL url, final NikssListner nikssListner) {
        if (url == null || url.toString().length() == 0) {
            if (nikssListner != null) {
                nikssListner.onFailed();
            }
        }
        ClientService clientService = Client.getClient().create(ClientService.class);
        Call<List<BaseLenseResponse>> call = clientService.getLenseList(url.toString());
        call.enqueue(new Callback<List<BaseLenseResponse>>() {
            @Override
            public void onResponse(Call<List<BaseLenseResponse>> call, Response<List<BaseLenseResponse>> response) {

                Log.e(TAG, "onResponse: " + response.body());
                if (noBody(response, nikssListner)) return;

                // Runs only when there is a body, so a bodiless answer keeps the previous lenses.
                SQLite.delete(BaseLenseResponse.class).execute();
                FastStoreModelTransaction<BaseLenseResponse> saveTransaction = FastStoreModelTransaction
                        .saveBuilder(FlowManager.getModelAdapter(BaseLenseResponse.class))
                        .addAll(response.body())
                        .build();
                FlowManager.getDatabase(NikDataBase.class).executeTransaction(saveTransaction);
                if (nikssListner != null) {
                    nikssListner.onComplete();
                }
            }

            @Override
            public void onFailure(Call<List<BaseLenseResponse>> call, Throwable t) {
                if (nikssListner != null) {
                    nikssListner.onFailed();
                }
            }
        });
    }

    /**
     * Stores the template index as BaseTemplateModel rows, in the same order as LenseJsonData:
     * body check, delete, then bulk save.
     */
    private void TemplateJsonData(URL url, final NikssListner nikssListner) {
        if (url == null || url.toString().length() == 0) {
            if (nikssListner != null) {
                nikssListner.onFailed();
            }
        }
        ClientService clientService = Client.getClient().create(ClientService.class);
        Call<List<BaseTemplateModel>> call = clientService.getTemplateList(url.toString());
        call.enqueue(new Callback<List<BaseTemplateModel>>() {
            @Override
            public void onResponse(Call<List<BaseTemplateModel>> call, Response<List<BaseTemplateModel>> response) {

                Log.e(TAG, "onResponse: " + response.body());
                if (noBody(response, nikssListner)) return;

                SQLite.delete(BaseTemplateModel.class).execute();
                FastStoreModelTransaction<BaseTemplateModel> saveTransaction = FastStoreModelTransaction
                        .saveBuilder(FlowManager.getModelAdapter(BaseTemplateModel.class))
                        .addAll(response.body())
                        .build();
                FlowManager.getDatabase(NikDataBase.class).executeTransaction(saveTransaction);
                if (nikssListner != null) {
                    nikssListner.onComplete();
                }
            }

            @Override
            public void onFailure(Call<List<BaseTemplateModel>> call, Throwable t) {
                if (nikssListner != null) {
                    nikssListner.onFailed();
                }
            }
        });
    }

    /** Tells the listener, if any, that an index answer has no body; true when that is so. */
    private static boolean noBody(Response<?> response, NikssListner nikssListner) {
        // Only a null body counts. An empty list is a valid answer, so the callers clear their
        // table and report completion.
        if (response.body() != null) {
            return false;
        }
        if (nikssListner != null) {
            nikssListner.onFailed();
        }
        return true;
    }

    /** From a worker thread, tells the listener, if any, of a failure on the main thread. */
    private static void postFailed(final NikssListner nikssListner) {
        // A Handler on the main Looper runs the report on the main thread, where the AsyncTask
        // paths also report.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (nikssListner != null) {
                    nikssListner.onFailed();
                }
            }
        });
    }
}
