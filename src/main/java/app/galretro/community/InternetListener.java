package app.galretro.community;

import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import app.galretro.community.service.ConnectivityReceiver;
import app.galretro.community.service.ConnectivityReceiver.ConnectivityReceiverListener;

/**
 * A fragment that hears the connection state while it is in front (ConnectivityReceiver's one
 * listener, told by the receiver it registers) and keeps the snackbar it shows while offline, so a
 * reconnect can dismiss it.
 */
public class InternetListener extends Fragment implements ConnectivityReceiverListener {

    private Snackbar snackBar;
    private final ConnectivityReceiver receiver = new ConnectivityReceiver();
    private boolean hearing;

    public Snackbar getSnackBar() {
        return snackBar;
    }

    public void setSnackBar(Snackbar snackBar) {
        this.snackBar = snackBar;
    }

    @Override
    public void onResume() {
        super.onResume();
        hear(!isHidden());
    }

    @Override
    public void onPause() {
        hear(false);
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        hear(isResumed() && !hidden);
    }

    /**
     * In front, the fragment is the listener and its receiver is registered: the system's last
     * connectivity broadcast (a sticky one) tells it the state at once, and each change follows.
     */
    private void hear(boolean inFront) {
        if (inFront == hearing) return;
        hearing = inFront;
        if (inFront) {
            ConnectivityReceiver.Companion.setConnectivityReceiverListener(this);
            requireContext().registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } else {
            requireContext().unregisterReceiver(receiver);
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
    }

    @Override
    public void itemsWereProcessed() {
    }
}
