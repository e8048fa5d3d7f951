/*
 * Hosts a routed Fragment. The class name comes from the EXTRA_FRAGMENT extra, and all Intent
 * extras, that name included, become the fragment's arguments. The action bar starts hidden and
 * reappears once setTitle is called.
 */
package router;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * 承载路由到的 Fragment，Intent 的参数作为 Fragment 的 arguments；Fragment 设了标题时才显示标题栏
 */
public class FragmentContainerActivity extends AppCompatActivity {
    public static final String EXTRA_FRAGMENT = "router_fragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        // Runs only on first creation: after recreation the fragment manager restores the fragment
        // itself, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), getIntent().getStringExtra(EXTRA_FRAGMENT));
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        getSupportActionBar().show();
    }
}
