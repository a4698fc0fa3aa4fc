package com.velteria.qrcode.fragment;

import android.content.Context;
import android.content.Intent;
import android.nfc.FormatException;
import android.nfc.NdefMessage;
import android.nfc.tech.Ndef;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrelio.ecsp.uibase.fragment.BaseFragment;
import com.solrelio.ecsp.uibase.util.ParseNfcQrCodeHelper;
import com.velteria.qrcode.NfcCodeBinding;
import com.velteria.qrcode.R;
import com.velteria.qrcode.activity.InspectTypeActivity;
import com.velteria.qrcode.listener.Listener;

import java.io.IOException;

public class NfcCodeFragment extends BaseFragment {
    public static final String TAG = "NfcCodeFragment";
    private NfcCodeBinding mBinding;
    private Listener listener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        hideToolBar();
        mBinding = (NfcCodeBinding) setView(R.layout.fragment_inspect_nfc);
        return view;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected int getCenterTitle() {
        return 0;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement Listener through InspectTypeActivity, or this cast throws;
        // attaching shows the dialog, and detaching dismisses it.
        listener = (InspectTypeActivity) context;
        listener.onDialogDisplayed();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener.onDialogDismissed();
    }

    public void onNFCDetected(Ndef ndef) {
        readFromNFC(ndef);
    }

    private void readFromNFC(Ndef ndef) {
        // A tag without NDEF data (Ndef.get gave null) holds no label: nothing to read.
        if (ndef == null) {
            return;
        }
        try {
            ndef.connect();
            NdefMessage ndefMessage = ndef.getNdefMessage();

            // Only the first record is read, and its bytes are decoded with the platform default
            // charset. A blank tag (no message) reads as empty.
            String message = ndefMessage == null ? "" : new String(ndefMessage.getRecords()[0].getPayload());
            // The substring drops the first three characters and the last one, so "xyzA-1Z"
            // becomes "A-1"; payloads under four characters hold no label and are ignored.
            if (message.length() < 4) {
                return;
            }
            Log.d("Prueba", "readFromNFC: " + message.substring(3, message.length() - 1));

            Intent intent = new Intent();
            intent.putExtra(ParseNfcQrCodeHelper.QRCODE_NFC_VALUE_EXTRA, message.substring(3, message.length() - 1));
            // Result code 110 is the same code the QR scan uses, so the caller handles both
            // sources alike.
            getActivity().setResult(110, intent);
            getActivity().finish();
        } catch (IOException | FormatException e) {
            e.printStackTrace();
        } finally {
            try {
                ndef.close();
            } catch (IOException ignored) {
            }
        }
    }



}
