/*
 * Shows one row per ArticleEntity in its list, with title and author. onCreateViewHolder inflates
 * an item_article row and applies the app fonts once per new view. onBindViewHolder fills a reused
 * Holder with the article at that position and reports taps on the row to the Listener.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.async.Decryptor;

import in.dalvidex.articles.App;
import in.dalvidex.articles.database.ArticleEntity;
import in.dalvidex.chittikathalu.R;

import java.util.ArrayList;
import java.util.List;

public class ArticlesAdapter extends RecyclerView.Adapter<ArticlesAdapter.Holder> {

    public interface Listener {
        void onClick(ArticleEntity article);
    }

    public final Context context;
    public final Listener listener;
    /**
     * Callers fill and change this list and the adapter only reads it, so after a change the
     * caller must call one of RecyclerView's notify methods for the rows to update.
     */
    public final List<ArticleEntity> articles = new ArrayList<>();

    public ArticlesAdapter(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_article, parent, false);
        App.applyFont(view);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ArticleEntity article = articles.get(position);
        // Read again on every bind, so a changed size reaches rows as they are bound; title and
        // author get the same size.
        int fontSize = Decryptor.getFontSize(context);
        holder.title.setText(article.getTtl());
        holder.title.setTextSize(fontSize);
        holder.author.setText(article.getAth());
        holder.author.setTextSize(fontSize);
        // The lambda holds the article bound now, so a reused holder reports its latest article,
        // not the one it showed first.
        holder.itemView.setOnClickListener(view -> listener.onClick(article));
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView author;

        public Holder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_title);
            author = view.findViewById(R.id.tv_author);
        }
    }
}
