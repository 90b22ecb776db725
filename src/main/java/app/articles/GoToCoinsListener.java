package app.articles;

import android.content.DialogInterface;

import in.dalvidex.articles.ui.HomeActivity;
import in.dalvidex.articles.ui.articles.ArticlesFragment;
import in.dalvidex.chittikathalu.R;

public final class GoToCoinsListener implements DialogInterface.OnClickListener {
    public final ArticlesFragment fragment;

    public GoToCoinsListener(ArticlesFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog closes before the navigation switch. The cast requires
        // fragment.requireActivity() to be a HomeActivity.
        dialog.dismiss();
        ((HomeActivity) fragment.requireActivity()).navigationView.setSelectedItemId(R.id.navigation_coins);
    }
}
