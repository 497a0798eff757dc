// Stand-in for NiceSpinner's OnSpinnerItemSelectedListener (org.angmarch.views), not served.
package org.angmarch.views;

import android.view.View;

public interface OnSpinnerItemSelectedListener {
    void onItemSelected(NiceSpinner parent, View view, int position, long id);
}
