/*
 * Sets up the home layout with its bottom navigation and puts an ArticlesFragment into the host
 * container.
 */
package in.dalvidex.articles.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import in.dalvidex.articles.ui.articles.ArticlesFragment;
import in.dalvidex.chittikathalu.R;

public class HomeActivity extends AppCompatActivity {

    public BottomNavigationView navigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        navigationView = findViewById(R.id.nav_view);
        // Runs only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and adding another would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.nav_host_fragment_activity_home, new ArticlesFragment())
                    .commit();
        }
    }
}
