/*
 * Abstract base for screens that list articles in a vertical RecyclerView, with an empty-state
 * text and a loading dialog. onCreateView builds the views, the adapter and the fragment-scoped
 * ViewModel, and onViewCreated attaches the adapter. Callers then push data in through
 * showArticles, which swaps the adapter's items, restores the scroll state saved in onPause and
 * sets the empty message. The loading dialog is dismissed there only once prefFirstLaunch is
 * false. Item clicks go to AdapterListener, which starts a MarkReadTask that reaches this fragment
 * through the listener.
 */
package app.articles;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ArticlesAdapter;

import in.dalvidex.chittikathalu.databinding.FragmentArticlesBinding;

import viewmodels.ArticlesViewModel;

import in.dalvidex.articles.database.ArticleEntity;

import java.util.List;

// article listing
public abstract class ArticlesBaseFragment extends Fragment
{
    public ArticlesViewModel viewModel;
    public ArticlesAdapter adapter;
    public RecyclerView recyclerView;
    public ProgressDialog loadingDialog;
    public TextView emptyView;

    /**
     * Created once per fragment instance, so each adapter built in onCreateView reports clicks to
     * the same listener.
     */
    public final ArticlesAdapter.Listener adapterListener = new AdapterListener();

    public ArticlesBaseFragment()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Scoped to this fragment, so recyclerState saved in onPause() outlives the view and is
        // restored in showArticles.
        viewModel = new ViewModelProvider(this).get(ArticlesViewModel.class);
        ConstraintLayout rootView = FragmentArticlesBinding.inflate(inflater, container, false).rootView;
        emptyView = rootView.findViewById(in.dalvidex.chittikathalu.R.id.tv_empty);
        recyclerView = rootView.findViewById(in.dalvidex.chittikathalu.R.id.rv_articles);

        adapter = new ArticlesAdapter(requireContext(), adapterListener);
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager linearLayout = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayout);

        loadingDialog = new ProgressDialog(requireContext());
        loadingDialog.setMessage(requireActivity().getString(in.dalvidex.chittikathalu.R.string.loading));
        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        // Dropped along with the view; onCreateView builds a fresh adapter and onViewCreated
        // attaches it to the new RecyclerView.
        adapter = null;
        super.onDestroyView();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Because it is stored in the ViewModel rather than a Bundle, the state survives view
        // recreation and is applied by the next showArticles.
        viewModel.recyclerState = recyclerView.getLayoutManager().onSaveInstanceState();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        recyclerView.setAdapter(adapter);
    }

    public void showArticles(List<ArticleEntity> articles, String emptyMessage)
    {
        if (articles == null || articles.size() == 0)
            emptyView.setVisibility(View.VISIBLE);
        else
            emptyView.setVisibility(View.GONE);

        // replace the adapter's items and notify its observers of the removed and inserted ranges
        int oldSize = adapter.articles.size();
        // Example: with 3 old items and 5 new ones, this notifies removal of positions 0 to 2,
        // then insertion of 0 to 4.
        adapter.articles.clear();
        adapter.notifyItemRangeRemoved(0, oldSize);
        adapter.articles.addAll(articles);
        int newSize = adapter.articles.size();
        adapter.notifyItemRangeInserted(0, newSize);
        // Restoring after the insert lets the saved position apply to the new items; the stored
        // state is not cleared, so every later call restores it again.
        if (viewModel.recyclerState != null)
            recyclerView.getLayoutManager().onRestoreInstanceState(viewModel.recyclerState);
        emptyView.setText(emptyMessage);

        // disable progress dialog only if not first launch
        if (!PreferenceManager.getDefaultSharedPreferences(requireContext()).getBoolean("prefFirstLaunch", true))
            loadingDialog.dismiss();
    }

    // adapter callbacks; keeps a reference to the fragment for background tasks
    public class AdapterListener implements ArticlesAdapter.Listener
    {
        public final ArticlesBaseFragment outer = ArticlesBaseFragment.this;

        @Override
        public void onClick(ArticleEntity article)
        {
            // The task runs off the main thread and reaches this fragment's viewModel through the
            // listener's outer field.
            new MarkReadTask(this, article).execute();
        }
    }
}
