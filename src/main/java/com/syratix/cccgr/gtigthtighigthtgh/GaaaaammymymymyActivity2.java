/*
 * Hosts the game screen: on creation it restores saved state through the superclass and sets the
 * game layout as its content.
 */
package com.syratix.cccgr.gtigthtighigthtgh;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syratix.cccgr.R;

public final class GaaaaammymymymyActivity2 extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gaaaame);
    }
}
