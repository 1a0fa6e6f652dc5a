/*
 * Inflates the main layout and gives its pager an IcdPagerAdapter on the support fragment manager,
 * so each page fragment belongs to this activity.
 */
package app.abbreviation;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.sukronjazuli.icd_medisV2.R;

/**
 * Launcher activity: one pager whose six tabs are the pages of IcdPagerAdapter.
 */
public class MainActivity extends FragmentActivity {

    /**
     * Public so tests can switch pages.
     */
    public ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        pager = findViewById(R.id.pager);
        pager.setAdapter(new IcdPagerAdapter(getSupportFragmentManager()));
    }
}
