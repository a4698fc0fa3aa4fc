package com.velteria.nfc.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.FormatException;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import java.io.IOException;

/**
 * NFC tag writer screen (route /nfc/NfcWriter; nothing in the app opens it): writes the text given
 * as extra "value" as an NDEF text record onto the next tag held to the phone, then finishes with
 * RESULT_OK.
 */
public class NfcTagWriterImplActivity extends AppCompatActivity {
    private NfcAdapter nfcAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (nfcAdapter == null) {
            Toast.makeText(this, "设备不支持NFC", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            Intent intent = new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            nfcAdapter.enableForegroundDispatch(this, PendingIntent.getActivity(this, 0, intent, 0), null, null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Tag tag = (Tag) intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        Ndef ndef = tag == null ? null : Ndef.get(tag);
        if (ndef == null) {
            return;
        }
        try {
            ndef.connect();
            // The label ends with one character, which the reader (NfcCodeFragment) drops.
            ndef.writeNdefMessage(new NdefMessage(NdefRecord.createTextRecord("en", getIntent().getStringExtra("value") + "\n")));
            setResult(RESULT_OK);
            finish();
        } catch (IOException | FormatException e) {
            Toast.makeText(this, "写入失败", Toast.LENGTH_SHORT).show();
        } finally {
            try {
                ndef.close();
            } catch (IOException ignored) {
            }
        }
    }
}
