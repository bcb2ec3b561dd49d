package app.galretro.community;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import app.galretro.community.service.ConnectivityReceiver;
import app.galretro.community.service.ConnectivityReceiver.ConnectivityReceiverListener;

/**
 * A fragment that hears the connection state while it is in front (ConnectivityReceiver's one
 * listener) and keeps the snackbar it shows while offline, so a reconnect can dismiss it.
 */
public class InternetListener extends Fragment implements ConnectivityReceiverListener {

    private Snackbar snackBar;

    public Snackbar getSnackBar() {
        return snackBar;
    }

    public void setSnackBar(Snackbar snackBar) {
        this.snackBar = snackBar;
    }

    @Override
    public void onResume() {
        super.onResume();
        ConnectivityReceiver.Companion.setConnectivityReceiverListener(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
    }

    @Override
    public void itemsWereProcessed() {
    }
}
