package com.solrelio.ecsp.uibase.view.dialog;

import android.content.Context;

/**
 * Bottom dialog offering the ways to get a picture (e.g. camera / album) and a cancel line; a tap
 * closes it and reports the choice. The same dialog as SingleChoiceDialog (its Builder and
 * OnItemClickListener), under the name the picture callers use.
 */
public class SelectPicDialog extends SingleChoiceDialog {

    public SelectPicDialog(Context context) {
        super(context);
    }
}
