/*
 * Serves as the home screen: a form holding a player name plus three scouts with star ratings, and
 * buttons that either open the help or scout screens or run a scout book operation on DBHelper
 * keyed by the player name. After each database button the text view is filled from
 * dbHelper.getResult(), so the list shown is always reread from storage rather than kept in the
 * activity.
 */
package com.torririo.myclub2017trainer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class MainActivity extends Activity implements View.OnClickListener {

    /**
     * Package-private so the tests can fill and read these views directly; they stay null until
     * onCreate has run.
     */
    EditText player, scout_one, scout_one_star, scout_two, scout_two_star, scout_three, scout_three_star;
    Button insert_button, update_button, delete_button, select_button, help_button, scout_button;
    TextView result;
    DBHelper dbHelper;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        // A new helper is built on every onCreate over the same named database file; the test's
        // final look-up on a fresh screen expects earlier rows to still be listed.
        this.dbHelper = new DBHelper(getApplicationContext(), "SCOUTBOOK.db", null, 1);

        this.player = findViewById(R.id.player);
        this.scout_one = findViewById(R.id.scout_one);
        this.scout_one_star = findViewById(R.id.scout_one_star);
        this.scout_two = findViewById(R.id.scout_two);
        this.scout_two_star = findViewById(R.id.scout_two_star);
        this.scout_three = findViewById(R.id.scout_three);
        this.scout_three_star = findViewById(R.id.scout_three_star);
        this.result = findViewById(R.id.result);

        this.insert_button = findViewById(R.id.insert_button);
        this.update_button = findViewById(R.id.update_button);
        this.delete_button = findViewById(R.id.delete_button);
        this.select_button = findViewById(R.id.select_button);
        this.help_button = findViewById(R.id.help_button);
        this.scout_button = findViewById(R.id.scout_button);

        // One listener serves all six buttons, and onClick tells them apart by view id.
        this.insert_button.setOnClickListener(this);
        this.update_button.setOnClickListener(this);
        this.delete_button.setOnClickListener(this);
        this.select_button.setOnClickListener(this);
        this.help_button.setOnClickListener(this);
        this.scout_button.setOnClickListener(this);
    }

    /**
     * The select button has no case of its own: it falls out of the switch and only refreshes the
     * list.
     */
    public void onClick(View v) {
        String name = text(player);

        switch(v.getId()) {
            // Help and scout return early, so they skip the list refresh at the end.
            case R.id.help_button:
                startActivity(new Intent(MainActivity.this, HelpActivity.class));
                return;
            case R.id.scout_button:
                startActivity(new Intent(MainActivity.this, ScoutActivity.class));
                return;
            case R.id.insert_button:
                // Insert passes the star fields as raw text, empty or not, while update parses
                // them as integers.
                dbHelper.insert(name, text(scout_one), text(scout_one_star), text(scout_two), text(scout_two_star),
                        text(scout_three), text(scout_three_star));
                break;
            case R.id.update_button:
                // Only the fields that are filled in are written; empty ones keep their columns.
                if (!text(scout_one).isEmpty()) dbHelper.update_scout_one(name, text(scout_one));
                // A non-numeric star entry makes Integer.parseInt throw here, after any earlier
                // update in the same click has already been written.
                if (!text(scout_one_star).isEmpty()) dbHelper.update_scout_one_star(name, Integer.parseInt(text(scout_one_star)));
                if (!text(scout_two).isEmpty()) dbHelper.update_scout_two(name, text(scout_two));
                if (!text(scout_two_star).isEmpty()) dbHelper.update_scout_two_star(name, Integer.parseInt(text(scout_two_star)));
                if (!text(scout_three).isEmpty()) dbHelper.update_scout_three(name, text(scout_three));
                if (!text(scout_three_star).isEmpty()) dbHelper.update_scout_three_star(name, Integer.parseInt(text(scout_three_star)));
                break;
            case R.id.delete_button:
                dbHelper.delete(name);
                break;
        }
        // Every scout book button, look-up included, shows the list afterwards.
        result.setText(dbHelper.getResult());
    }

    /**
     * An empty field gives an empty string, which the update branch reads as leave this column
     * unchanged.
     */
    private static String text(EditText field) {
        return field.getText().toString();
    }
}
