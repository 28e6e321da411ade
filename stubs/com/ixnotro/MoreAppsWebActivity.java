/*
 * Stand-in for the "more apps" page of the ad / cross-promotion service that the start menu opens.
 * That service is not part of this project and is not rebuilt here: this plain screen only lets
 * Main's buttons and its rate dialog open the page.
 */
package com.ixnotro;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class MoreAppsWebActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("More apps");
        setContentView(text);
    }
}
