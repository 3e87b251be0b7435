/*
 * Shows a long toast, then a scout screen with a single tab taken from activity_scout, plus a home
 * button that starts MainActivity. The setup follows the same steps as the help screen but adds
 * only one tab.
 */
package com.torririo.myclub2017trainer;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TabHost;
import android.widget.Toast;

public class ScoutActivity extends TabActivity implements View.OnClickListener {

    Button home_button;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_scout);
        Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.scout_toast), Toast.LENGTH_LONG).show();

        TabHost tabHost = getTabHost();

        // The tag "100%" only names the tab in code. Its visible content comes from the view with
        // id tab1.
        TabHost.TabSpec tabSpecOne = tabHost.newTabSpec("100%").setIndicator("100% 조합");
        tabSpecOne.setContent(R.id.tab1);
        tabHost.addTab(tabSpecOne);

        tabHost.setCurrentTab(0);

        this.home_button = findViewById(R.id.home_button);
        this.home_button.setOnClickListener(this);

    }

    public void onClick(View v) {
        // Only the home button's id is handled, so clicks from other views are ignored.
        switch(v.getId()) {
            case R.id.home_button:
                startActivity(new Intent(ScoutActivity.this, MainActivity.class));
                break;
        }
    }
}
