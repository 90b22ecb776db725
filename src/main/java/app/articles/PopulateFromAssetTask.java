/*
 * On first launch, seeds the database from the bundled articles.json asset, which is decrypted
 * with Decryptor and parsed by Gson into ArticleEntity objects. Each parsed article is inserted
 * through the fragment's viewModel; then prefFirstLaunch is set to false and prefCurrentVersion is
 * set to 2. When the flag is already false, the task only dismisses the loading dialog shown in
 * onPreExecute.
 */
package app.articles;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.async.BackgroundTask;
import app.async.Decryptor;

import com.google.gson.Gson;

import in.dalvidex.articles.database.ArticleEntity;
import in.dalvidex.articles.ui.articles.ArticlesFragment;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;

import logging.Logger;

/**
 * To run stuff in background thread (eg: Db stuff)
 */
public class PopulateFromAssetTask extends BackgroundTask {

    public final ArticlesFragment fragment;

    public PopulateFromAssetTask(ArticlesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPreExecute() {
        fragment.loadingDialog.show();
    }

    @Override
    public Object doInBackground(Object[] params) {

        // requireContext throws IllegalStateException if the fragment is no longer attached, and
        // this happens before any preference is read.
        fragment.requireContext();
        if (PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).getBoolean("prefFirstLaunch", true)) {
            Logger.debug("bhakthi : First app launch. Populate DB from asset.");

            String json;
            byte[] buffer = null;
            try (InputStream is = fragment.requireActivity().getAssets().open("articles.json")) {
                int size = is.available();
                buffer = new byte[size];
                is.read(buffer);
            } catch (IOException ex) {
                ex.printStackTrace();
                fragment.loadingDialog.dismiss();
                return null;
            }

            byte[] data = null;
            try {
                Logger.debug("bhakthi : received encrypted bytes: %d", buffer.length);
                data = Decryptor.decrypt(buffer);
                Logger.debug("bhakthi : received decrypted bytes: %d", data.length);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (data != null)
                json = new String(data);
            else
                json = "";

            Type type = new ArticleListType(this).getType();

            Gson gson = new Gson();
            List<ArticleEntity> articles = gson.fromJson(json, type);

            Logger.debug("bhakthi : Read articles from asset %d", articles == null ? 0 : articles.size());

            // If nothing was parsed, prefFirstLaunch stays true, so the next run retries the asset
            // and ArticlesBaseFragment.showArticles keeps leaving the dialog to this task.
            if (articles != null && articles.size() != 0) {
                for (ArticleEntity article : articles) {
                    // Inserts run before the flag is cleared, so an exception in mid-loop leaves
                    // the flag true and the whole asset is inserted again on the next launch.
                    fragment.viewModel.insert(article);
                }

                // set first launch flag to false
                PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).edit().putBoolean("prefFirstLaunch", false).apply();

                // update version info
                SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext());
                int oldVersion = shared.getInt("prefCurrentVersion", 0);

                // Written only when the stored value, which is 0 if absent, differs from 2.
                if (oldVersion != 2) {
                    shared.edit().putInt("prefCurrentVersion", 2).apply();
                }
            } else {
                fragment.loadingDialog.dismiss();
                return null;
            }
        }
        fragment.loadingDialog.dismiss();

        return null;
    }
}
