/*
 * Shows the background materials already downloaded to the app's "bgpics" files folder and lets
 * the user delete them. Entries whose content no longer exists are dropped before display. The
 * adapter reports a tapped entry through onSelected, which opens a confirmation dialog. Confirming
 * deletes that material's files, removes it from filesDirRess and asks the adapter to redraw the
 * list.
 */
package sollebex.nikunj.frames;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import java.util.Iterator;
import java.util.List;

import sollebex.nikunj.frames.bg.BgListAdapter;
import sollebex.nikunj.frames.manager.MaterialResManager;
import sollebex.nikunj.frames.wb.WBMaterialFactory;
import sollebex.nikunj.frames.wb.WBMaterialRes;

public class OnlineBgManagerActivity extends FragmentActivityTemplate implements BgListAdapter.SelectedListener {
    private ListView listView;
    private BgListAdapter adapter;
    List<WBMaterialRes> filesDirRess;
    private MaterialResManager mManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bg_manager);
        listView = (ListView) findViewById(R.id.bg_list_view);
        adapter = new BgListAdapter(this);
        findViewById(R.id.activity_store_break).setOnClickListener(new CloseClickListener());
        // The factory builds one resource per entry found in the "bgpics" folder, and this list
        // feeds both the manager and the later deletions.
        filesDirRess = WBMaterialFactory.CreateMaterialFromFilesDir(this, "bgpics");

        // Removal goes through the iterator itself, so the loop stays valid while the list
        // shrinks.
        for (Iterator<WBMaterialRes> iterator = filesDirRess.iterator(); iterator.hasNext(); ) {
            WBMaterialRes res = iterator.next();
            if (!res.isContentExist()) {
                iterator.remove();
            }
        }
        // An empty list only triggers a toast; the screen is still built with no rows.
        if (filesDirRess.size() == 0) {
            Toast.makeText(OnlineBgManagerActivity.this, R.string.no_downloaded, Toast.LENGTH_LONG).show();
        }
        // The manager gets the filtered list, and the adapter is set to local mode with this
        // activity as its selection listener before it is attached to the view.
        mManager = new MaterialResManager(this);
        mManager.setMaterialRess(filesDirRess);
        adapter.setsListener(this);
        adapter.setBgAdapterType(BgListAdapter.BgAdapterType.LOCAL);
        adapter.setResManager(mManager);
        listView.setAdapter(adapter);
    }

    @Override
    public void onSelected(WBMaterialRes res) {
        dialog(res);
    }

    protected void dialog(WBMaterialRes res) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.dialog_message);
        builder.setTitle(R.string.dialog_prompt);
        builder.setPositiveButton(R.string.dialog_ok, new DeleteClickListener(res));
        builder.setNegativeButton(R.string.dialog_cancel, new CancelClickListener());
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    class CloseClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            OnlineBgManagerActivity.this.finish();
        }
    }

    class DeleteClickListener implements DialogInterface.OnClickListener {
        final WBMaterialRes res;

        /**
         * Keeps the resource chosen when the dialog was built, so the OK button deletes exactly
         * that entry.
         */
        DeleteClickListener(WBMaterialRes res) {
            this.res = res;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // If the content is already gone, nothing is deleted, removed or refreshed.
            if (res.isContentExist()) {
                res.delMaterialFromFile();
                if (adapter != null) {
                    filesDirRess.remove(res);
                }
                // Refreshing after the removal makes the list view drop the deleted row.
                adapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        }
    }

    class CancelClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }
}
