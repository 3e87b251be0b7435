/*
 * Shows a long toast, then a help screen with three tabs built over views declared in
 * activity_help. Tapping the home button starts MainActivity. onCreate must set the content view
 * before getTabHost and findViewById can find the host and the button, and onClick reacts only to
 * that button's id.
 */
package com.torririo.myclub2017trainer;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TabHost;
import android.widget.Toast;

public class HelpActivity extends TabActivity implements View.OnClickListener {

    Button home_button;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_help);
        Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.help_toast), Toast.LENGTH_LONG).show();

        TabHost tabHost = getTabHost();

        // Each tab pairs a tag with a label and the layout view shown when the tab is selected.
        // Tags must differ within one host.
        TabHost.TabSpec tabSpecOne = tabHost.newTabSpec("insert").setIndicator("선수등록하기");
        tabSpecOne.setContent(R.id.tab1);
        tabHost.addTab(tabSpecOne);

        TabHost.TabSpec tabSpecTwo = tabHost.newTabSpec("search").setIndicator("선수조회하기");
        tabSpecTwo.setContent(R.id.tab2);
        tabHost.addTab(tabSpecTwo);

        TabHost.TabSpec tabSpecThree = tabHost.newTabSpec("delete").setIndicator("선수삭제하기");
        tabSpecThree.setContent(R.id.tab3);
        tabHost.addTab(tabSpecThree);

        // The screen opens on the first tab that was added.
        tabHost.setCurrentTab(0);

        this.home_button = findViewById(R.id.home_button);

        this.home_button.setOnClickListener(this);
    }

    public void onClick(View v) {

        // A click from any other view falls through the switch and does nothing.
        switch(v.getId()) {
            case R.id.home_button:
                startActivity(new Intent(HelpActivity.this, MainActivity.class));
                break;
        }
    }

}
