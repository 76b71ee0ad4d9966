/*
 * Shows the main layout and opens the GroVoSuccess help screen when its help button is clicked.
 */
package com.garravik.grovo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class GroVoMain extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        final Button helpButton = findViewById(R.id.helpButton);
        // The listener is an anonymous class, so the Intent takes GroVoMain.this as its context; a
        // plain this would be the listener, not an Activity.
        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GroVoMain.this, GroVoSuccess.class));
            }
        });
    }
}
